// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// The seller's customers: the people who ordered from the caller's shops (list, search,
// countries), one customer's profile with addresses and size sets, and following a customer.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CustomerEndpoints {

    private CustomerEndpoints() {
    }

    public static void register(ApiServer s) {
        s.register("shopcustomerdetails", CustomerEndpoints::customers);
        s.registerTyped("autocomplete", "listcustomerdetails", CustomerEndpoints::suggestCustomers);
        s.registerTyped("filter", "customers", CustomerEndpoints::customerCountries);
        s.register("getcustomerdetails", CustomerEndpoints::customer);
        s.register("addfriend", CustomerEndpoints::addFriend);
    }

    /** A customer of the seller: their orders at the seller's shops, newest last. */
    static class Customer {
        Store.User user;
        final List<Store.Order> orders = new ArrayList<>();

        Store.Order latest() {
            return orders.get(orders.size() - 1);
        }
    }

    /** The seller's customers by user id, ordered by their latest order, newest first. */
    static List<Customer> customersOf(Store store, Store.User me) {
        Map<Integer, Customer> byUser = new LinkedHashMap<>();
        for (Store.Order o : store.orders.values()) {
            Store.Shop s = store.shops.get(o.shopId);
            Store.User u = store.users.get(o.userId);
            if (s == null || s.userId != me.id || u == null) continue;
            Customer c = byUser.computeIfAbsent(u.id, k -> new Customer());
            c.user = u;
            c.orders.add(o);
        }
        List<Customer> list = new ArrayList<>(byUser.values());
        list.sort(Comparator.comparingLong((Customer c) -> -c.latest().createdAt));
        return list;
    }

    /** The country (lookups entry) of the customer's latest delivery address, or null. */
    static JSONObject country(Store store, Customer c) {
        JSONObject a = c.latest().address;
        String id = a.optString("country_id");
        return Views.country(store, id.isEmpty() ? a.optString("country") : id);
    }

    static boolean matches(Customer c, String search) {
        if (search.isEmpty()) return true;
        String q = search.toLowerCase();
        return SocialEndpoints.name(c.user).toLowerCase().contains(q) || c.user.email.toLowerCase().contains(q)
                || c.latest().address.optString("town").toLowerCase().contains(q);
    }

    /** filter = country id (0 or empty: all); sort 1 name A–Z, 2 Z–A, else latest order first. */
    static JSONObject customers(Call c) throws Exception {
        Store.User me = c.me();
        String filter = c.str("filter");
        List<Customer> list = new ArrayList<>();
        for (Customer x : customersOf(c.store, me)) {
            if (!matches(x, c.str("search"))) continue;
            if (!filter.isEmpty() && !filter.equals("0")) {
                JSONObject country = country(c.store, x);
                if (country == null || !filter.equals(country.optString("id"))) continue;
            }
            list.add(x);
        }
        Comparator<Customer> byName = Comparator.comparing(x -> SocialEndpoints.name(x.user).toLowerCase());
        if (c.str("sort").equals("1")) list.sort(byName);
        else if (c.str("sort").equals("2")) list.sort(byName.reversed());
        JSONArray out = new JSONArray();
        for (Customer x : c.pageOf(list)) {
            JSONObject a = x.latest().address;
            int live = 0;
            for (Store.Order o : x.orders) if (o.statusId == 2 || o.statusId == 4) live++;
            out.put(new JSONObject()
                    .put("order_user_id", x.user.id)
                    .put("first_name", x.user.firstName)
                    .put("last_name", x.user.lastName)
                    .put("profile_pic", x.user.profilePic)
                    .put("address_line1", a.optString("address_line1"))
                    .put("address_line2", a.optString("address_line2"))
                    .put("town", a.optString("town"))
                    .put("region", a.optString("region"))
                    .put("post_code", a.optString("post_code"))
                    .put("total_orders", x.orders.size())
                    .put("live_orders", live)
                    .put("shop_id", x.latest().shopId));
        }
        return new JSONObject().put("total", list.size()).put("customer_details", out);
    }

    static JSONObject suggestCustomers(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        for (Customer x : customersOf(c.store, me)) {
            if (!matches(x, c.str("search"))) continue;
            JSONObject country = country(c.store, x);
            out.put(new JSONObject()
                    .put("order_user_id", String.valueOf(x.user.id))
                    .put("first_name", x.user.firstName)
                    .put("last_name", x.user.lastName)
                    .put("town", x.latest().address.optString("town"))
                    .put("CountryName", country == null ? x.latest().address.optString("country") : country.optString("CountryName")));
        }
        return new JSONObject().put("list", out);
    }

    static JSONObject customerCountries(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        Set<String> seen = new LinkedHashSet<>();
        for (Customer x : customersOf(c.store, me)) {
            JSONObject country = country(c.store, x);
            if (country == null || !seen.add(country.optString("id"))) continue;
            out.put(new JSONObject().put("id", country.getInt("id")).put("CountryName", country.getString("CountryName")));
        }
        return new JSONObject().put("filters", out);
    }

    /** A size set as the customer screen reads it: clothing/shoe {size {value}}, basic build_type and build_type_name. */
    static JSONObject sizeSet(Store store, Store.SizeSet s) throws Exception {
        JSONObject set = Views.sizeSet(store, s);
        set.put("clothing", new JSONObject().put("size", new JSONObject().put("value", set.getJSONObject("clothing").optString("size"))));
        set.put("shoe", new JSONObject().put("size", new JSONObject().put("value", set.getJSONObject("shoe").optString("size"))));
        JSONObject basic = set.getJSONObject("basic");
        JSONObject build = basic.getJSONObject("build_type");
        basic.put("build_type", build.optString("type")).put("build_type_name", build.optString("size"));
        return set;
    }

    /** user_id names the customer; the caller must be them or own a shop they ordered from. */
    static JSONObject customer(Call c) throws Exception {
        Store.User me = c.me();
        Store.User u = c.store.users.get(c.id("user_id"));
        boolean allowed = u != null && u.id == me.id;
        if (u != null && !allowed) {
            for (Customer x : customersOf(c.store, me)) if (x.user.id == u.id) allowed = true;
        }
        if (!allowed) throw ApiError.notFound("Customer");
        JSONArray addresses = new JSONArray();
        for (Store.Address a : c.store.addressesOf(u.id)) addresses.put(Views.address(a));
        JSONArray sizes = new JSONArray();
        for (Store.SizeSet s : c.store.sizeSets.values()) if (s.userId == u.id) sizes.put(sizeSet(c.store, s));
        JSONObject user = new JSONObject()
                .put("uid", u.uid)
                .put("user_id", String.valueOf(u.id))
                .put("first_name", u.firstName)
                .put("last_name", u.lastName)
                .put("email", u.email)
                .put("dial_code", u.dialCode)
                .put("phone_number", u.phone)
                .put("profile_pic", u.profilePic)
                .put("facebook", Views.likesReceived(c.store, u))
                .put("twitter", u.points)
                .put("address", addresses)
                .put("sizeset", sizes);
        return new JSONObject().put("message", "Customer details").put("user", user);
    }

    /** The seller asks to follow the customer (refer_id), as friendlistactions "follow" does. */
    static JSONObject addFriend(Call c) throws Exception {
        c.need("refer_id");
        c.body.put("follower_id", c.str("refer_id")).put("type", "follow");
        return SocialEndpoints.friendAction(c);
    }
}
