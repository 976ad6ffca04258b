// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Shops (and the home screen's shop summary): shop lists, map, search suggestions, country filter,
// shop info and items, likes, favourites, reviews, item details, item ratings, sharing.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ShopEndpoints {

    private ShopEndpoints() {
    }

    static void register(ApiServer s) {
        s.register("getshops", ShopEndpoints::shops);
        s.register("getmaplist", ShopEndpoints::mapList);
        s.registerTyped("autocomplete", "listshop", ShopEndpoints::suggestShops);
        s.registerTyped("autocomplete", "listshopitems", ShopEndpoints::suggestItems);
        s.registerTyped("filter", "shops", ShopEndpoints::shopCountries);
        s.registerTyped("filter", "*", ShopEndpoints::allCountries);
        s.register("likes", ShopEndpoints::like);
        s.register("addfavourite", ShopEndpoints::favourite);
        s.register("getfavouritelist", ShopEndpoints::favourites);
        s.register("getshop", ShopEndpoints::myShops);
        s.register("getshopdetails", ShopEndpoints::shopDetails);
        s.register("getshopinfo", ShopEndpoints::shopInfo);
        s.register("getshopitems", ShopEndpoints::shopItems);
        s.register("listorderreviews", ShopEndpoints::reviews);
        s.register("itemdetails", ShopEndpoints::itemDetails);
        s.register("additemrating", ShopEndpoints::rateItem);
        s.register("sharethisitem", ShopEndpoints::shareItem);
    }

    // ---- shared views ----

    static Store.Address shopAddress(Store.Shop s) {
        return s.addresses.isEmpty() ? null : s.addresses.get(0);
    }

    /** Distance from (lat, lng) — or the user's last position — to the shop, in km; -1 if unknown. */
    static double distance(Call c, Store.Shop s) {
        Store.Address a = shopAddress(s);
        if (a == null) return -1;
        String lat = c.str("latitude"), lng = c.str("longitude");
        Store.User me = c.user();
        if (Views.distanceKm(lat, lng, "0", "0") <= 0 && me != null) {
            lat = me.lastLatitude;
            lng = me.lastLongitude;
        }
        return Views.distanceKm(lat, lng, a.latitude, a.longitude);
    }

    static String km(double d) {
        return d < 0 ? "" : String.format(java.util.Locale.US, "%.1f km", d);
    }

    static String shopRating(Store store, Store.Shop s) {
        int n = 0, sum = 0;
        for (Store.Review r : store.reviews.values()) {
            if (r.shopId == s.id) {
                n++;
                sum += Integer.parseInt(r.ratings.isEmpty() ? "0" : r.ratings);
            }
        }
        return n == 0 ? "0" : String.format(java.util.Locale.US, "%.1f", sum / (double) n);
    }

    static int purchases(Store store, Store.Shop s) {
        int n = 0;
        for (Store.Order o : store.orders.values()) if (o.shopId == s.id && o.statusId != 3) n++;
        return n;
    }

    static JSONArray images(Store.Shop s) throws Exception {
        JSONArray a = new JSONArray();
        for (Store.Image i : s.images) a.put(new JSONObject().put("id", String.valueOf(i.id)).put("url", i.url));
        return a;
    }

    static JSONObject addressInfo(Call c, Store.Shop s) throws Exception {
        Store.Address a = shopAddress(s);
        JSONObject o = a == null ? new JSONObject()
                .put("address_line1", "").put("address_line2", "").put("town", "").put("region", "")
                .put("post_code", "").put("country", "").put("latitude", "").put("longitude", "")
                : Views.address(a);
        o.put("distance", km(distance(c, s)));
        if (a != null) o.put("CountryName", a.country);
        return o;
    }

    /** A shop as the shop lists show it (getshops, favourites, map). */
    static JSONObject shopRow(Call c, Store.Shop s) throws Exception {
        Store.User me = c.user();
        Store.User owner = c.store.users.get(s.userId);
        boolean fav = me != null && me.favShops.contains(s.id);
        return new JSONObject()
                .put("shop_id", String.valueOf(s.id))
                .put("id", String.valueOf(s.id))
                .put("user_id", String.valueOf(s.userId))
                .put("user_uuid", owner == null ? "" : owner.uid)
                .put("name", s.name)
                .put("mail", s.email)
                .put("phone", s.phone)
                .put("country_code", s.countryCode)
                .put("purchases", String.valueOf(purchases(c.store, s)))
                .put("shop_rating", shopRating(c.store, s))
                .put("shop_image", images(s))
                .put("address_info", addressInfo(c, s))
                .put("shop_likes", String.valueOf(s.likes.size()))
                .put("shop_fav", String.valueOf(fav))
                .put("url", s.images.isEmpty() ? "" : s.images.get(0).url)
                .put("user_action", new JSONObject()
                        .put("likes", me != null && s.likes.contains(me.id))
                        .put("favourite", fav));
    }

    static String itemRating(Store.Item i) {
        if (i.ratings.isEmpty()) return "0";
        int sum = 0;
        for (int r : i.ratings.values()) sum += r;
        return String.format(java.util.Locale.US, "%.1f", sum / (double) i.ratings.size());
    }

    /** An item as the shopper's lists show it. */
    static JSONObject itemRow(Call c, Store.Item i) throws Exception {
        Store.User me = c.user();
        Store.Shop s = c.store.shops.get(i.shopId);
        boolean fav = me != null && me.favItems.contains(i.id);
        return new JSONObject()
                .put("item_id", String.valueOf(i.id))
                .put("shop_id", String.valueOf(i.shopId))
                .put("code", i.code)
                .put("name", i.name)
                .put("value", Views.money(i.value))
                .put("format", i.format)
                .put("formatid", i.formatId)
                .put("weight", Views.num(i.weight))
                .put("weight_unit", i.weightUnit)
                .put("description", i.description)
                .put("is_published", i.isPublished)
                .put("is_tube", i.isTube)
                .put("available_qty", String.valueOf(i.availableQty))
                .put("currency_symbol", Views.currencySymbol(c.store, s == null ? "" : s.currency))
                .put("rating", itemRating(i))
                .put("item_fav", String.valueOf(fav))
                .put("likes", String.valueOf(i.likes.size()))
                .put("image", i.image)
                .put("user_action", new JSONObject()
                        .put("likes", me != null && i.likes.contains(me.id))
                        .put("favourite", fav));
    }

    static boolean matches(String text, String search) {
        return search.isEmpty() || text.toLowerCase().contains(search.toLowerCase());
    }

    static Store.Shop shop(Call c) throws ApiError {
        Store.Shop s = c.store.shops.get(c.id("shop_id"));
        if (s == null) throw ApiError.notFound("Shop");
        return s;
    }

    // ---- endpoints ----

    /** sort "1" name A–Z, "2" Z–A, otherwise nearest first; filter = country id (0 = all). */
    static JSONObject shops(Call c) throws Exception {
        List<Store.Shop> list = filteredShops(c);
        String sort = c.str("sort");
        if (sort.equals("1")) list.sort(Comparator.comparing(x -> x.name.toLowerCase()));
        else if (sort.equals("2")) list.sort(Comparator.comparing((Store.Shop x) -> x.name.toLowerCase()).reversed());
        else list.sort(Comparator.comparingDouble(x -> nearness(c, x)));
        JSONArray out = new JSONArray();
        for (Store.Shop s : c.pageOf(list)) out.put(shopRow(c, s));
        return new JSONObject().put("total", list.size()).put("list", out);
    }

    private static double nearness(Call c, Store.Shop s) {
        double d = distance(c, s);
        return d < 0 ? Double.MAX_VALUE : d;
    }

    static List<Store.Shop> filteredShops(Call c) {
        String search = c.str("search");
        String country = c.str("filter");
        List<Store.Shop> list = new ArrayList<>();
        for (Store.Shop s : c.store.shops.values()) {
            Store.Address a = shopAddress(s);
            if (!matches(s.name, search) && (a == null || !matches(a.town, search))) continue;
            if (!country.isEmpty() && !country.equals("0") && (a == null || !country.equals(a.countryId))) continue;
            list.add(s);
        }
        return list;
    }

    static JSONObject mapList(Call c) throws Exception {
        List<Store.Shop> list = new ArrayList<>(c.store.shops.values());
        list.sort(Comparator.comparingDouble(x -> nearness(c, x)));
        JSONArray out = new JSONArray();
        for (Store.Shop s : list) out.put(shopRow(c, s));
        return new JSONObject().put("list", out);
    }

    static JSONObject suggestShops(Call c) throws Exception {
        JSONArray out = new JSONArray();
        for (Store.Shop s : c.store.shops.values()) {
            if (!matches(s.name, c.str("search"))) continue;
            Store.Address a = shopAddress(s);
            out.put(new JSONObject()
                    .put("id", String.valueOf(s.id))
                    .put("shop_id", String.valueOf(s.id))
                    .put("user_id", String.valueOf(s.userId))
                    .put("name", s.name)
                    .put("mail", s.email)
                    .put("town", a == null ? "" : a.town)
                    .put("region", a == null ? "" : a.region)
                    .put("country", a == null ? "" : a.country));
        }
        return new JSONObject().put("list", out);
    }

    /** Items of shop_id (or of the caller's own shop), by name. */
    static JSONObject suggestItems(Call c) throws Exception {
        Store.Shop s = c.has("shop_id") ? c.store.shops.get(c.num("shop_id")) : c.store.shopOf(c.me().id);
        JSONArray out = new JSONArray();
        for (Store.Item i : c.store.items.values()) {
            if (s == null || i.shopId != s.id || !matches(i.name, c.str("search"))) continue;
            boolean own = c.user() != null && c.user().id == s.userId;
            if (!own && !i.isPublished.equals("1")) continue;
            out.put(new JSONObject().put("item_id", String.valueOf(i.id)).put("id", String.valueOf(i.id))
                    .put("name", i.name).put("code", i.code).put("shop_id", String.valueOf(s.id)));
        }
        return new JSONObject().put("list", out);
    }

    static JSONObject shopCountries(Call c) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray all = c.store.lookup("countries");
        for (int k = 0; k < all.length(); k++) {
            JSONObject country = all.getJSONObject(k);
            for (Store.Shop s : c.store.shops.values()) {
                Store.Address a = shopAddress(s);
                if (a != null && a.countryId.equals(country.optString("id"))) {
                    out.put(new JSONObject().put("id", country.getInt("id")).put("CountryName", country.getString("CountryName")));
                    break;
                }
            }
        }
        return new JSONObject().put("filters", out);
    }

    static JSONObject allCountries(Call c) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray all = c.store.lookup("countries");
        for (int k = 0; k < all.length(); k++) {
            JSONObject country = all.getJSONObject(k);
            out.put(new JSONObject().put("id", country.getInt("id")).put("CountryName", country.getString("CountryName")));
        }
        return new JSONObject().put("filters", out);
    }

    /** type "1" shop, "2" review, "3" item; a second like takes it back ("Unliked"). */
    static JSONObject like(Call c) throws Exception {
        c.need("type");
        Store.User me = c.me();
        java.util.Set<Integer> likes;
        String type = c.str("type");
        if (type.equals("1")) {
            likes = shop(c).likes;
        } else if (type.equals("2")) {
            Store.Review r = c.store.reviews.get(c.id("review_id"));
            if (r == null) throw ApiError.notFound("Review");
            likes = r.likes;
        } else if (type.equals("3")) {
            Store.Item i = c.store.items.get(c.id("item_id"));
            if (i == null) throw ApiError.notFound("Item");
            likes = i.likes;
        } else {
            throw ApiError.refused("Unknown like type");
        }
        if (likes.remove(me.id)) return new JSONObject().put("message", "Unliked");
        likes.add(me.id);
        me.points += 1;
        return new JSONObject().put("message", "Liked");
    }

    /** type "shop" or "item"; a second call removes it. */
    static JSONObject favourite(Call c) throws Exception {
        c.need("type", "type_id");
        Store.User me = c.me();
        int id = c.id("type_id");
        java.util.Set<Integer> set;
        if (c.str("type").equals("shop")) {
            if (!c.store.shops.containsKey(id)) throw ApiError.notFound("Shop");
            set = me.favShops;
        } else if (c.str("type").equals("item")) {
            if (!c.store.items.containsKey(id)) throw ApiError.notFound("Item");
            set = me.favItems;
        } else {
            throw ApiError.refused("Unknown favourite type");
        }
        if (set.remove(id)) return new JSONObject().put("message", "Favourite Deleted successfully");
        set.add(id);
        return new JSONObject().put("message", "Favourite added successfully");
    }

    static JSONObject favourites(Call c) throws Exception {
        c.need("type");
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        int total;
        if (c.str("type").equals("shop")) {
            List<Store.Shop> list = new ArrayList<>();
            for (int id : me.favShops) if (c.store.shops.containsKey(id)) list.add(c.store.shops.get(id));
            for (Store.Shop s : c.pageOf(list)) out.put(shopRow(c, s));
            total = list.size();
        } else {
            List<Store.Item> list = new ArrayList<>();
            for (int id : me.favItems) if (c.store.items.containsKey(id)) list.add(c.store.items.get(id));
            List<Store.Item> page = c.body.has("paginate") ? c.pageOf(list) : list;
            for (Store.Item i : page) out.put(itemRow(c, i));
            total = list.size();
        }
        return new JSONObject().put("total", total).put("list", out);
    }

    /** The caller's shops (getshop [user_id]). */
    static JSONObject myShops(Call c) throws Exception {
        Store.User u = Views.target(c);
        JSONArray out = new JSONArray();
        for (Store.Shop s : c.store.shops.values()) {
            if (s.userId != u.id) continue;
            out.put(new JSONObject()
                    .put("shop_id", String.valueOf(s.id))
                    .put("name", s.name)
                    .put("mail", s.email)
                    .put("phone", s.phone)
                    .put("country_code", s.countryCode)
                    .put("currency", s.currency)
                    .put("is_verified", s.verified ? "1" : "0"));
        }
        return new JSONObject().put("list", out);
    }

    static JSONObject shopDetails(Call c) throws Exception {
        Store.Shop s = shop(c);
        return new JSONObject().put("detail", new JSONArray().put(detail(c, s)));
    }

    /** Everything the shop screens read about one shop. */
    static JSONObject detail(Call c, Store.Shop s) throws Exception {
        Store.User me = c.user();
        JSONObject d = shopRow(c, s);
        int live = 0, orders = 0;
        for (Store.Order o : c.store.orders.values()) {
            if (o.shopId != s.id) continue;
            orders++;
            boolean mine = me != null && (o.userId == me.id || s.userId == me.id);
            if (mine && (o.statusId == 2 || o.statusId == 4)) live++;
        }
        JSONArray addresses = new JSONArray();
        for (Store.Address a : s.addresses) {
            addresses.put(Views.address(a).put("shop_id", String.valueOf(s.id))
                    .put("distance", km(distance(c, s))));
        }
        JSONArray hours = new JSONArray();
        for (Store.Hours h : s.hours) {
            hours.put(new JSONObject().put("id", String.valueOf(h.id)).put("day", h.day)
                    .put("open_time", h.openTime).put("close_time", h.closeTime));
        }
        return d.put("shop_address", addresses)
                .put("shop_business_hours", hours)
                .put("shop_timezone", s.timezone)
                .put("live_order", String.valueOf(live))
                .put("shop_order", String.valueOf(orders))
                .put("currency", s.currency)
                .put("currency_symbol", Views.currencySymbol(c.store, s.currency))
                .put("is_verified", s.verified ? "1" : "0");
    }

    static JSONObject shopInfo(Call c) throws Exception {
        Store.Shop s = shop(c);
        return new JSONObject().put("detail", new JSONArray().put(detail(c, s)));
    }

    /** sort{name: 1 date / 2 ratings, direction: ascending|descending}; shoppers see published items. */
    static JSONObject shopItems(Call c) throws Exception {
        Store.Shop s = shop(c);
        Store.User me = c.user();
        boolean own = me != null && me.id == s.userId;
        List<Store.Item> list = new ArrayList<>();
        for (Store.Item i : c.store.items.values()) {
            if (i.shopId != s.id || !matches(i.name, c.str("search"))) continue;
            if (!own && !i.isPublished.equals("1")) continue;
            list.add(i);
        }
        JSONObject sort = c.obj("sort");
        Comparator<Store.Item> cmp = sort.optString("name").equals("2")
                ? Comparator.comparingDouble(i -> Double.parseDouble(itemRating(i)))
                : Comparator.comparingLong((Store.Item i) -> i.createdAt).thenComparingInt(i -> i.id);
        if (sort.optString("direction").equals("descending")) cmp = cmp.reversed();
        list.sort(cmp);
        JSONArray out = new JSONArray();
        for (Store.Item i : c.pageOf(list)) out.put(itemRow(c, i));
        return new JSONObject().put("total", list.size()).put("item_lists", out);
    }

    static JSONObject reviews(Call c) throws Exception {
        Store.Shop s = shop(c);
        Store.User me = c.user();
        List<Store.Review> list = new ArrayList<>();
        for (Store.Review r : c.store.reviews.values()) if (r.shopId == s.id) list.add(0, r);
        JSONArray out = new JSONArray();
        for (Store.Review r : c.pageOf(list)) {
            Store.User u = c.store.users.get(r.userId);
            out.put(new JSONObject()
                    .put("id", r.id)
                    .put("shop_id", r.shopId)
                    .put("order_id", r.orderId)
                    .put("ratings", Integer.parseInt(r.ratings.isEmpty() ? "0" : r.ratings))
                    .put("comments", r.comments)
                    .put("first_name", u == null ? "" : u.firstName)
                    .put("last_name", u == null ? "" : u.lastName)
                    .put("profile_pic", u == null ? "" : u.profilePic)
                    .put("created_date", Store.date(r.createdAt))
                    .put("likes", String.valueOf(r.likes.size()))
                    .put("user_action", new JSONObject().put("likes", me != null && r.likes.contains(me.id))));
        }
        Store.Address a = shopAddress(s);
        JSONObject details = new JSONObject()
                .put("shop_id", String.valueOf(s.id))
                .put("shop_name", s.name)
                .put("purchases", String.valueOf(purchases(c.store, s)))
                .put("CountryName", a == null ? "" : a.country)
                .put("town", a == null ? "" : a.town)
                .put("likes", String.valueOf(s.likes.size()))
                .put("useraction", new JSONObject()
                        .put("likes", me != null && s.likes.contains(me.id))
                        .put("favourite", me != null && me.favShops.contains(s.id)));
        return new JSONObject()
                .put("shop_details", details)
                .put("total_reviews", list.size())
                .put("total", list.size())
                .put("reviews", out);
    }

    static JSONObject itemDetails(Call c) throws Exception {
        Store.Item i = c.store.items.get(c.id("item_id"));
        if (i == null) throw ApiError.notFound("Item");
        Store.Shop s = c.store.shops.get(i.shopId);
        JSONObject o = itemRow(c, i)
                .put("item_id", i.id)
                .put("shop_id", i.shopId)
                .put("symbol", Views.currencySymbol(c.store, s == null ? "" : s.currency))
                .put("shop_name", s == null ? "" : s.name);
        return new JSONObject().put("item", o);
    }

    static JSONObject rateItem(Call c) throws Exception {
        Store.User me = c.me();
        Store.Item i = c.store.items.get(c.id("item_id"));
        if (i == null) throw ApiError.notFound("Item");
        int r = c.num("item_ratings");
        if (r < 1 || r > 5) throw ApiError.refused("Ratings must be from 1 to 5");
        i.ratings.put(me.id, r);
        i.comments.put(me.id, c.str("comments"));
        return new JSONObject().put("message", "Thank you for rating this item");
    }

    static JSONObject shareItem(Call c) throws Exception {
        Store.Item i = c.store.items.get(c.id("item_id"));
        if (i == null) throw ApiError.notFound("Item");
        Store.Shop s = c.store.shops.get(i.shopId);
        String text = "Have a look at " + i.name + (s == null ? "" : " from " + s.name)
                + " (" + Views.currencySymbol(c.store, s == null ? "" : s.currency) + Views.money(i.value) + ")"
                + ": https://daltavia.example/share?page=item&id=" + i.id;
        return new JSONObject().put("data", text);
    }
}
