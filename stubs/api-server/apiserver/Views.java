// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Shared reply builders and small computations: how users, addresses, size sets, shops, items,
// orders and notifications look in replies; distances, totals, dashboard statistics.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

final class Views {

    private Views() {
    }

    static JSONObject user(ApiServer s, Store.User u) throws Exception {
        return new JSONObject()
                .put("uid", u.uid)
                .put("user_id", String.valueOf(u.id))
                .put("first_name", u.firstName)
                .put("last_name", u.lastName)
                .put("email", u.email)
                .put("phone_number", u.phone)
                .put("dial_code", u.dialCode)
                .put("profile_pic", u.profilePic)
                .put("user_type", String.valueOf(u.userType))
                .put("language", u.language)
                .put("currency", u.currency)
                .put("auto_translate", u.autoTranslate.equals("1"));
    }

    /** A user named by referral code or user id. */
    static Store.User userByRef(Store store, String ref) {
        for (Store.User u : store.users.values()) {
            if (ref.equals(u.referCode) || ref.equals(String.valueOf(u.id))) return u;
        }
        return null;
    }

    /** The user named by the body's user_id (a customer or friend may be named), else the caller. */
    static Store.User target(Call c) throws ApiError {
        Store.User u = c.has("user_id") ? c.store.users.get(c.num("user_id")) : null;
        return u != null ? u : c.me();
    }

    static int followers(Store store, Store.User u) {
        int n = 0;
        for (Store.User x : store.users.values()) if (x.following.contains(u.id)) n++;
        return n;
    }

    /** Likes the user has received on shops, items and reviews. */
    static int likesReceived(Store store, Store.User u) {
        int n = 0;
        for (Store.Shop s : store.shops.values()) {
            if (s.userId != u.id) continue;
            n += s.likes.size();
            for (Store.Item i : store.items.values()) if (i.shopId == s.id) n += i.likes.size();
        }
        for (Store.Review r : store.reviews.values()) if (r.userId == u.id) n += r.likes.size();
        return n;
    }

    /** Orders placed by the user plus orders received by the user's shops. */
    static int orderCount(Store store, Store.User u) {
        int n = 0;
        for (Store.Order o : store.orders.values()) {
            Store.Shop s = store.shops.get(o.shopId);
            if (o.userId == u.id || (s != null && s.userId == u.id)) n++;
        }
        return n;
    }

    static String league(Store store, int points) {
        String name = "";
        JSONArray leagues = store.lookup("leagues");
        for (int i = 0; i < leagues.length(); i++) {
            JSONObject l = leagues.optJSONObject(i);
            if (points >= l.optInt("min")) name = l.optString("name");
        }
        return name;
    }

    static JSONObject dashboard(Store store, Store.User u) throws Exception {
        int orders = orderCount(store, u);
        int likes = likesReceived(store, u);
        int followers = followers(store, u);
        int reviews = 0;
        for (Store.Review r : store.reviews.values()) if (r.userId == u.id) reviews++;
        JSONObject stats = new JSONObject()
                .put("activity", String.valueOf(orders + reviews))
                .put("likes", String.valueOf(likes))
                .put("daltavia_points", String.valueOf(u.points))
                .put("league", league(store, u.points));
        JSONArray achievements = new JSONArray();
        JSONArray all = store.lookup("achievements");
        for (int i = 0; i < all.length(); i++) {
            JSONObject a = all.getJSONObject(i);
            String kind = a.optString("kind");
            int have = kind.equals("orders") ? orders : kind.equals("likes") ? likes : kind.equals("followers") ? followers : 0;
            achievements.put(new JSONObject()
                    .put("name", a.optString("name"))
                    .put("active", have >= a.optInt("min") ? "true" : "false")
                    .put("image", a.optString("image")));
        }
        return new JSONObject()
                .put("statistics", stats)
                .put("following", String.valueOf(u.following.size()))
                .put("followers", String.valueOf(followers))
                .put("achievements", achievements);
    }

    /** Adds a notification for a user. */
    static Store.Notification notify(Store store, int userId, int userType, String key, String text, JSONObject data) {
        Store.Notification n = new Store.Notification();
        n.id = store.nextId();
        n.userId = userId;
        n.userType = userType;
        n.key = key;
        n.text = text;
        n.html = "<p>" + text + "</p>";
        n.data = data;
        n.createdAt = System.currentTimeMillis();
        store.notifications.put(n.id, n);
        return n;
    }

    static JSONObject notification(Store.Notification n) throws Exception {
        return new JSONObject()
                .put("notification_id", String.valueOf(n.id))
                .put("notification_key", n.key)
                .put("notification_text", n.text)
                .put("notification_html", n.html)
                .put("status", n.status)
                .put("created_time", Store.date(n.createdAt))
                .put("notification_data", n.data);
    }

    /** The code of a currency named by code, name or symbol (as sent in currency_format); any ISO 4217 code is taken. */
    static String currencyCode(Store store, String value) throws ApiError {
        JSONArray all = store.lookup("currencies");
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (value.equalsIgnoreCase(o.optString("code")) || value.equalsIgnoreCase(o.optString("currency"))
                    || value.equals(o.optString("symbol"))) {
                return o.optString("code");
            }
        }
        try {
            return java.util.Currency.getInstance(value.toUpperCase(Locale.ROOT)).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            throw ApiError.refused("Unknown currency " + value);
        }
    }

    static String currencySymbol(Store store, String code) {
        JSONArray all = store.lookup("currencies");
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (o.optString("code").equalsIgnoreCase(code)) return o.optString("symbol");
        }
        return code;
    }

    static String countryId(Store store, String name) {
        JSONObject c = country(store, name);
        return c == null ? "" : c.optString("id");
    }

    /** A country by name, code, dial code or id. */
    static JSONObject country(Store store, String value) {
        JSONArray all = store.lookup("countries");
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (value.equalsIgnoreCase(o.optString("CountryName")) || value.equalsIgnoreCase(o.optString("CountryCode"))
                    || value.equals(o.optString("dial_code")) || value.equals(o.optString("id"))) {
                return o;
            }
        }
        return null;
    }

    static JSONObject address(Store.Address a) throws Exception {
        return new JSONObject()
                .put("id", String.valueOf(a.id))
                .put("label", a.label)
                .put("address_line1", a.line1)
                .put("address_line2", a.line2)
                .put("town", a.town)
                .put("region", a.region)
                .put("post_code", a.postCode)
                .put("country", a.country)
                .put("country_id", a.countryId)
                .put("is_default", a.isDefault ? "1" : "0")
                .put("latitude", a.latitude.isEmpty() ? "0.0" : a.latitude)
                .put("longitude", a.longitude.isEmpty() ? "0.0" : a.longitude);
    }

    static JSONObject sizeSet(Store store, Store.SizeSet s) throws Exception {
        JSONObject d = s.data;
        JSONObject basic = d.optJSONObject("basic") == null ? new JSONObject() : d.optJSONObject("basic");
        JSONObject build = basic.optJSONObject("build_type") == null ? new JSONObject() : basic.optJSONObject("build_type");
        JSONObject tail = d.optJSONObject("tailoring") == null ? new JSONObject() : d.optJSONObject("tailoring");
        JSONObject cloth = d.optJSONObject("clothing") == null ? d.optJSONObject("clothing_size") : d.optJSONObject("clothing");
        JSONObject shoe = d.optJSONObject("shoe_size") == null ? d.optJSONObject("shoe") : d.optJSONObject("shoe_size");
        JSONArray colors = new JSONArray();
        JSONArray sent = d.optJSONArray("colors");
        JSONArray known = store.lookup("colors");
        for (int i = 0; sent != null && i < sent.length(); i++) {
            String id = sent.optJSONObject(i) != null ? sent.optJSONObject(i).optString("id") : sent.optString(i);
            for (int k = 0; k < known.length(); k++) {
                if (known.getJSONObject(k).optString("id").equals(id)) colors.put(known.getJSONObject(k));
            }
        }
        return new JSONObject()
                .put("id", String.valueOf(s.id))
                .put("name", d.optString("name"))
                .put("is_default", d.optString("is_default", "0"))
                .put("gender", d.optString("gender"))
                .put("country", d.optString("country"))
                .put("clothing", new JSONObject().put("size", cloth == null ? "" : cloth.optString("size")))
                .put("shoe", new JSONObject().put("size", shoe == null ? "" : shoe.optString("size")))
                .put("basic", new JSONObject()
                        .put("height", basic.optString("height"))
                        .put("h_unit", basic.optString("h_unit"))
                        .put("weight", basic.optString("weight"))
                        .put("w_unit", basic.optString("w_unit"))
                        .put("build_type", new JSONObject()
                                .put("type", build.optString("type"))
                                .put("size", build.optString("size"))))
                .put("tailoring", new JSONObject()
                        .put("type", tail.optString("type"))
                        .put("chest", tail.optString("chest"))
                        .put("waist", tail.optString("waist"))
                        .put("hip", tail.optString("hip"))
                        .put("inside_leg", tail.optString("inside_leg"))
                        .put("neck", tail.optString("neck"))
                        .put("arm", tail.optString("arm")))
                .put("colors", colors);
    }

    /** A saved payment method (card fields only for cards). */
    static JSONObject card(Store.Card k) throws Exception {
        JSONObject o = new JSONObject()
                .put("id", k.id)
                .put("method_name", k.methodName)
                .put("payment_type", k.paymentType)
                .put("is_default", k.isDefault ? 1 : 0);
        if (!k.brand.isEmpty()) {
            o.put("brand", k.brand)
                    .put("last_four", k.lastFour)
                    .put("cardholder_name", k.holder);
            // the card screens cut the year to two digits, so an unknown expiry is left out
            if (!k.expYear.isEmpty()) {
                o.put("exp_month", Integer.parseInt(k.expMonth.isEmpty() ? "0" : k.expMonth))
                        .put("exp_year", Integer.parseInt(k.expYear));
            }
        }
        return o;
    }

    /** Great-circle distance in km; -1 when a coordinate is missing. */
    static double distanceKm(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Double.parseDouble(lat1), o1 = Double.parseDouble(lng1);
            double a2 = Double.parseDouble(lat2), o2 = Double.parseDouble(lng2);
            double dLat = Math.toRadians(a2 - a1), dLng = Math.toRadians(o2 - o1);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(a1)) * Math.cos(Math.toRadians(a2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
