// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Home summary (countries, user details, dashboard, role upgrade, notification
// badge, currencies), profile edits and photo, lookups, size sets, user addresses.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(ApiServer s) {
        s.register("countrieslist", c -> new JSONObject().put("countries", c.store.lookup("countries")));
        s.register("getuserdetails", c -> new JSONObject().put("user", Views.user(c.server, Views.target(c))));
        s.register("userdashboard", c -> new JSONObject().put("dashboard", Views.dashboard(c.store, Views.target(c))));
        s.register("upgradeuser", ProfileEndpoints::upgradeUser);
        s.register("notifications", ProfileEndpoints::notifications);
        s.register("usercurrency", ProfileEndpoints::userCurrency);
        s.register("setshopcurrency", ProfileEndpoints::shopCurrency);
        s.register("editprofile", ProfileEndpoints::editProfile);
        s.register("storeimage", ProfileEndpoints::storeImage);
        s.register("getlookupdata", ProfileEndpoints::lookupData);
        s.register("getlookupforclothshoe", ProfileEndpoints::clothShoe);
        s.register("getsizeset", ProfileEndpoints::sizeSets);
        s.register("addsizeset", c -> saveSizeSet(c, false));
        s.register("updatesizeset", c -> saveSizeSet(c, true));
        s.register("deletesizeset", ProfileEndpoints::deleteSizeSet);
        s.register("useraddress_list", ProfileEndpoints::addresses);
        s.register("addaddress", ProfileEndpoints::addAddress);
        s.register("edituseraddress", ProfileEndpoints::editAddresses);
        s.register("deleteuseraddress", ProfileEndpoints::deleteAddress);
    }

    static JSONObject upgradeUser(Call c) throws Exception {
        Store.User u = c.me();
        u.userType = 2;
        return new JSONObject().put("message", "Your account can now sell");
    }

    /** Request status: "1" unread only, "2" read only, anything else all. Item status "0" = unread, "1" = read. */
    static JSONObject notifications(Call c) throws Exception {
        Store.User u = c.me();
        String filter = c.str("status");
        JSONArray list = new JSONArray();
        List<Store.Notification> mine = new ArrayList<>();
        for (Store.Notification n : c.store.notifications.values()) {
            if (n.userId != u.id) continue;
            if (filter.equals("1") && !n.status.equals("0")) continue;
            if (filter.equals("2") && n.status.equals("0")) continue;
            mine.add(0, n);
        }
        for (Store.Notification n : mine) list.put(Views.notification(n));
        return new JSONObject().put("notifications", list);
    }

    /** An empty currency_format (MainActivity sends one before it knows the country) changes nothing. */
    static JSONObject userCurrency(Call c) throws Exception {
        Store.User u = c.me();
        if (c.has("currency_format")) u.currency = Views.currencyCode(c.store, c.str("currency_format"));
        return new JSONObject().put("message", "Currency updated");
    }

    static JSONObject shopCurrency(Call c) throws Exception {
        Store.User u = c.me();
        Store.Shop shop = c.has("shop_id") ? c.store.shops.get(c.num("shop_id")) : c.store.shopOf(u.id);
        if (shop == null || shop.userId != u.id) throw ApiError.notFound("Shop");
        if (c.has("currency_format")) shop.currency = Views.currencyCode(c.store, c.str("currency_format"));
        return new JSONObject().put("message", "Shop currency updated");
    }

    static JSONObject editProfile(Call c) throws Exception {
        Store.User u = Views.target(c);
        if (c.has("email") && !c.str("email").equalsIgnoreCase(u.email)) {
            if (c.store.userByEmail(c.str("email")) != null) throw ApiError.refused("Email already exists");
            u.email = c.str("email");
        }
        if (c.has("phone_number")) {
            u.phone = c.str("phone_number");
            u.dialCode = c.str("dial_code");
        }
        if (c.has("first_name")) u.firstName = c.str("first_name");
        if (c.body.has("last_name")) u.lastName = c.str("last_name");
        return new JSONObject().put("message", "Profile updated");
    }

    /** Multipart: user_id (the user's own id) + file "image" → the profile photo. */
    static JSONObject storeImage(Call c) throws Exception {
        Store.User u = c.me();
        byte[] image = c.files.get("image");
        if (image == null) throw new ApiError(422, "20100", "Validation failed", new JSONArray().put("The image field is required."));
        u.profilePic = c.server.storeFile(c.fileNames.get("image"), image);
        return new JSONObject().put("message", "Profile photo updated").put("url", u.profilePic);
    }

    static JSONObject lookupData(Call c) throws Exception {
        JSONArray types = c.arr("type");
        JSONObject lookups = new JSONObject();
        for (int i = 0; i < types.length(); i++) {
            String t = types.optString(i);
            if (t.equals("country")) {
                JSONArray names = new JSONArray();
                JSONArray countries = c.store.lookup("countries");
                for (int k = 0; k < countries.length(); k++) names.put(countries.getJSONObject(k).getString("CountryName"));
                lookups.put("country", names);
            } else if (t.equals("buildtypes")) {
                lookups.put("buildtypes", c.store.lookups.optJSONObject("buildtypes"));
            } else {
                lookups.put(t, c.store.lookup(t));
            }
        }
        return new JSONObject().put("lookups", lookups);
    }

    static JSONObject clothShoe(Call c) throws Exception {
        String gender = c.str("gender");
        JSONObject lookups = new JSONObject();
        for (String list : new String[]{"clothing_size", "shoe_size"}) {
            JSONArray out = new JSONArray();
            JSONArray all = c.store.lookup(list);
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.getJSONObject(i);
                if (gender.isEmpty() || o.optString("gender").equalsIgnoreCase(gender)) {
                    out.put(new JSONObject().put("id", o.getString("id")).put("value", o.getString("value")));
                }
            }
            lookups.put(list, out);
        }
        return new JSONObject().put("lookups", lookups);
    }

    static JSONObject sizeSets(Call c) throws Exception {
        Store.User u = Views.target(c);
        JSONArray list = new JSONArray();
        for (Store.SizeSet s : c.store.sizeSets.values()) {
            if (s.userId == u.id) list.put(Views.sizeSet(c.store, s));
        }
        return new JSONObject().put("sizesets", list);
    }

    static JSONObject saveSizeSet(Call c, boolean update) throws Exception {
        c.need("name", "gender");
        Store.User u = Views.target(c);
        Store.SizeSet s;
        if (update) {
            s = c.store.sizeSets.get(c.id("id"));
            if (s == null || s.userId != u.id) throw ApiError.notFound("Size set");
        } else {
            s = new Store.SizeSet();
            s.id = c.store.nextId();
            s.userId = u.id;
            s.createdAt = System.currentTimeMillis();
        }
        JSONObject data = new JSONObject(c.body.toString());
        data.remove("user_id");
        data.remove("id");
        boolean first = true;
        for (Store.SizeSet x : c.store.sizeSets.values()) if (x.userId == u.id && x != s) first = false;
        boolean makeDefault = first || c.str("is_default").equals("1");
        if (makeDefault) {
            for (Store.SizeSet x : c.store.sizeSets.values()) {
                if (x.userId == u.id && x != s) x.data.put("is_default", "0");
            }
        }
        data.put("is_default", makeDefault ? "1" : "0");
        s.data = data;
        c.store.sizeSets.put(s.id, s);
        return new JSONObject().put("message", update ? "Size set updated" : "Size set added").put("id", s.id);
    }

    static JSONObject deleteSizeSet(Call c) throws Exception {
        Store.User u = Views.target(c);
        Store.SizeSet s = c.store.sizeSets.get(c.id("id"));
        if (s == null || s.userId != u.id) throw ApiError.notFound("Size set");
        c.store.sizeSets.remove(s.id);
        if (s.data.optString("is_default").equals("1")) {
            for (Store.SizeSet x : c.store.sizeSets.values()) {
                if (x.userId == u.id) {
                    x.data.put("is_default", "1");
                    break;
                }
            }
        }
        return new JSONObject().put("message", "Size set deleted");
    }

    static JSONObject addresses(Call c) throws Exception {
        Store.User u = Views.target(c);
        JSONArray list = new JSONArray();
        for (Store.Address a : c.store.addressesOf(u.id)) list.put(Views.address(a));
        return new JSONObject().put("addresses", list);
    }

    static JSONObject addAddress(Call c) throws Exception {
        c.need("address_line1", "town", "post_code", "country");
        Store.User u = Views.target(c);
        Store.Address a = new Store.Address();
        a.id = c.store.nextId();
        a.userId = u.id;
        a.label = c.str("label");
        fill(c.store, a, c.body, -1);
        boolean makeDefault = c.store.addressesOf(u.id).isEmpty() || c.str("is_default").equals("1");
        if (makeDefault) for (Store.Address x : c.store.addressesOf(u.id)) x.isDefault = false;
        a.isDefault = makeDefault;
        c.store.addresses.put(a.id, a);
        return new JSONObject().put("message", "Address added").put("address_id", a.id);
    }

    /** Copies address fields from o (entry i of parallel arrays, or plain values when i < 0). */
    static void fill(Store store, Store.Address a, JSONObject o, int i) {
        a.line1 = field(o, "address_line1", i, a.line1);
        a.line2 = field(o, "address_line2", i, a.line2);
        a.town = field(o, "town", i, a.town);
        a.region = field(o, "region", i, a.region);
        a.postCode = field(o, "post_code", i, a.postCode);
        a.country = field(o, "country", i, a.country);
        a.countryId = field(o, "country_id", i, a.countryId);
        a.latitude = field(o, "latitude", i, a.latitude);
        a.longitude = field(o, "longitude", i, a.longitude);
        if (a.countryId.isEmpty()) a.countryId = Views.countryId(store, a.country);
    }

    private static String field(JSONObject o, String key, int i, String old) {
        if (i < 0) return o.has(key) ? o.optString(key, old).trim() : old;
        JSONArray arr = o.optJSONArray(key);
        if (arr == null || i >= arr.length() || arr.isNull(i)) return old;
        return arr.optString(i, old).trim();
    }

    static JSONObject editAddresses(Call c) throws Exception {
        c.need("address_id");
        Store.User u = Views.target(c);
        JSONArray ids = c.arr("address_id");
        int defaultId = 0;
        for (int i = 0; i < ids.length(); i++) {
            Store.Address a = c.store.addresses.get(ids.optInt(i));
            if (a == null || a.userId != u.id) throw ApiError.notFound("Address " + ids.optString(i));
            JSONArray labels = c.body.optJSONArray("label");
            if (labels != null && i < labels.length()) a.label = labels.optString(i);
            fill(c.store, a, c.body, i);
            JSONArray defaults = c.body.optJSONArray("is_default");
            if (defaults != null && i < defaults.length() && defaults.optString(i).equals("1")) defaultId = a.id;
        }
        if (defaultId != 0) {
            for (Store.Address x : c.store.addressesOf(u.id)) x.isDefault = x.id == defaultId;
        }
        return new JSONObject().put("message", "Addresses updated");
    }

    static JSONObject deleteAddress(Call c) throws Exception {
        Store.User u = Views.target(c);
        Store.Address a = c.store.addresses.get(c.id("address_id"));
        if (a == null || a.userId != u.id) throw ApiError.notFound("Address");
        // The app reads a refusal of the default address from a status-false success reply
        // (AddAddressField 1002 turns its delete page into a notice).
        if (a.isDefault) return new JSONObject().put("status", false).put("message", "The default address cannot be deleted");
        c.store.addresses.remove(a.id);
        return new JSONObject().put("message", "Address deleted");
    }
}
