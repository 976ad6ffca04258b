// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Order lists (shopper and seller views), order details, reviews, reorder, tracking.
// Order status ids: 1 awaiting payment, 2 ready to send (paid), 3 cancelled, 4 in transit,
// 5 delivered. Tracking events (order.track) use the carrier codes the tracking screen knows:
// OC shipment created, IT in transit, OD out for delivery, DL delivered.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(ApiServer s) {
        s.register("listorder", OrderEndpoints::listOrders);
        s.registerTyped("autocomplete", "listorder", OrderEndpoints::suggestOrders);
        s.register("orderdetails", OrderEndpoints::details);
        s.register("addorderreviews", OrderEndpoints::review);
        s.register("reorder", OrderEndpoints::reorder);
        s.register("servicetracker", OrderEndpoints::tracker);
    }

    public static Store.Order byRef(Store store, String ref) {
        for (Store.Order o : store.orders.values()) if (o.ref.equals(ref)) return o;
        return null;
    }

    public static String statusName(Store store, int id) {
        JSONArray all = store.lookup("order_statuses");
        for (int i = 0; i < all.length(); i++) {
            if (all.optJSONObject(i).optInt("id") == id) return all.optJSONObject(i).optString("name");
        }
        return "";
    }

    /**
     * Marks a paid order as sent (refused while unpaid): status 4, a tracking number, and the carrier's first event
     * (OC) at the shop's address. For the seller's shipping endpoints.
     */
    public static void ship(Store store, Store.Order o) throws Exception {
        if (!o.paid) throw ApiError.refused("This order has not been paid yet");
        Store.Shop shop = store.shops.get(o.shopId);
        Store.Address from = shop == null ? null : ShopEndpoints.shopAddress(shop);
        o.statusId = 4;
        if (o.trackingNumber.isEmpty()) o.trackingNumber = "TRK" + o.id + store.randomDigits(6);
        o.track.add(event(store, "OC", "Shipment information sent to carrier", System.currentTimeMillis(),
                from == null ? new JSONObject() : Views.address(from)));
    }

    /** One tracking event at an address (fields as Views.address). */
    public static JSONObject event(Store store, String type, String description, long when, JSONObject address) throws Exception {
        JSONObject country = Views.country(store, address.optString("country"));
        return new JSONObject()
                .put("time", when)
                .put("eventtype", type)
                .put("description", description)
                .put("countrycode", country == null ? "" : country.optString("CountryCode"))
                .put("countryname", address.optString("country"))
                .put("postcode", address.optString("post_code"))
                .put("latitude", coordinate(address.optString("latitude")))
                .put("longitude", coordinate(address.optString("longitude")));
    }

    static double coordinate(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Whether the caller may see the order: its shopper or the shop's owner. */
    static boolean mayRead(Store store, Store.User me, Store.Order o) {
        Store.Shop s = store.shops.get(o.shopId);
        return o.userId == me.id || (s != null && s.userId == me.id);
    }

    /** Orders by the keys the order screens send (user_type, shop_id, shopper_id, type, month, Year, order_status, search). */
    static List<Store.Order> select(Call c, Store.User me) {
        boolean seller = c.str("user_type").equals("2");
        int shopId = c.num("shop_id");
        int shopperId = c.num("shopper_id");
        JSONArray statuses = c.body.optJSONArray("order_status");
        String month = c.str("month");
        String year = c.has("Year") ? c.str("Year") : c.str("year");
        String search = c.str("search");
        long recent = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : c.store.orders.values()) {
            Store.Shop s = c.store.shops.get(o.shopId);
            if (seller) {
                if (s == null || s.userId != me.id) continue;
                if (shopperId != 0 && o.userId != shopperId) continue;
            } else {
                if (o.userId != me.id) continue;
            }
            if (shopId != 0 && o.shopId != shopId) continue;
            if (statuses != null && statuses.length() > 0) {
                boolean ok = false;
                for (int i = 0; i < statuses.length(); i++) if (statuses.optInt(i) == o.statusId) ok = true;
                if (!ok) continue;
            }
            if (c.str("type").equals("recent") && o.createdAt < recent) continue;
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(o.createdAt);
            // the order screens send their spinner hints ("MONTH", "YEAR") while nothing is picked: no filter
            if (month.matches("\\d+") && Integer.parseInt(month) != cal.get(Calendar.MONTH) + 1) continue;
            if (year.matches("\\d+") && Integer.parseInt(year) != cal.get(Calendar.YEAR)) continue;
            if (!search.isEmpty()) {
                boolean hit = o.ref.toLowerCase().contains(search.toLowerCase())
                        || Store.date(o.createdAt).startsWith(search)   // the date picker's yyyy-MM-dd
                        || (s != null && s.name.toLowerCase().contains(search.toLowerCase()));
                for (Store.OrderLine l : o.lines) if (l.name.toLowerCase().contains(search.toLowerCase())) hit = true;
                if (!hit) continue;
            }
            list.add(0, o);
        }
        return list;
    }

    public static JSONObject row(Store store, Store.Order o) throws Exception {
        JSONArray images = new JSONArray();
        for (Store.OrderLine l : o.lines) {
            images.put(new JSONObject().put("shop_items_id", l.itemId).put("shop_item_image", l.image));
        }
        Store.Shop s = store.shops.get(o.shopId);
        return new JSONObject()
                .put("order_id", o.id)
                .put("shop_id", o.shopId)
                .put("shop_name", s == null ? "" : s.name)
                .put("user_id", o.userId)
                .put("order_reference", o.ref)
                .put("order_status", statusName(store, o.statusId))
                .put("orderdate", Store.date(o.createdAt))
                .put("created_at", Store.date(o.createdAt))
                .put("orderstatus", new JSONObject().put("status_id", o.statusId).put("status_name", statusName(store, o.statusId)))
                .put("orderimage", images);
    }

    static JSONObject listOrders(Call c) throws Exception {
        Store.User me = c.me();
        List<Store.Order> list = select(c, me);
        JSONArray out = new JSONArray();
        for (Store.Order o : c.pageOf(list)) out.put(row(c.store, o));
        return new JSONObject().put("total", list.size()).put("listorders", out);
    }

    static JSONObject suggestOrders(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        for (Store.Order o : select(c, me)) out.put(row(c.store, o));
        return new JSONObject().put("list", out);
    }

    static Store.Order readable(Call c, Store.Order o) throws ApiError {
        if (o == null || !mayRead(c.store, c.me(), o)) throw ApiError.notFound("Order");
        return o;
    }

    static JSONObject details(Call c) throws Exception {
        c.need("order_reference_number");
        Store.Order o = readable(c, byRef(c.store, c.str("order_reference_number")));
        Store.Shop s = c.store.shops.get(o.shopId);
        Store.User seller = s == null ? null : c.store.users.get(s.userId);
        Store.User shopper = c.store.users.get(o.userId);
        JSONObject carrier = CartEndpoints.carrier(c.store, o.carrierId);
        JSONArray items = new JSONArray();
        int count = 0;
        double weight = 0;
        String formats = "";
        for (Store.OrderLine l : o.lines) {
            Store.Item i = c.store.items.get(l.itemId);
            items.put(new JSONObject()
                    .put("item_id", l.itemId)
                    .put("item_name", l.name)
                    .put("description", l.description)
                    .put("image_url", i == null ? l.image : i.image)
                    .put("code", l.code)
                    .put("value", Views.money(l.value))
                    .put("format", l.format)
                    .put("item_qty", l.qty)
                    .put("ratings", i == null ? 0 : (int) Math.round(Double.parseDouble(ShopEndpoints.itemRating(i))))
                    .put("symbol", o.currencySymbol));
            count += l.qty;
            weight += l.weight * l.qty;
            if (!formats.contains(l.format)) formats = formats.isEmpty() ? l.format : formats + ", " + l.format;
        }
        Store.Card card = c.store.cards.get(Integer.parseInt(o.paymentId.matches("\\d+") ? o.paymentId : "0"));
        return new JSONObject()
                .put("order_id", o.id)
                .put("order_reference", o.ref)
                .put("date", Store.date(o.createdAt))
                .put("shop_id", o.shopId)
                .put("seller", s == null ? "" : s.name)
                .put("seller_uid", seller == null ? "" : seller.uid)
                .put("shopper", new JSONObject()
                        .put("id", String.valueOf(o.userId))
                        .put("uid", shopper == null ? "" : shopper.uid)
                        .put("first_name", shopper == null ? "" : shopper.firstName)
                        .put("last_name", shopper == null ? "" : shopper.lastName))
                .put("order_status", statusName(c.store, o.statusId))
                .put("status_id", o.statusId)
                .put("shipping", Views.money(o.shipping))
                .put("discount_total", o.discount)
                .put("total_paid", Views.money(o.paid ? o.total : 0))
                .put("order_total", Views.money(o.total))
                .put("payment", o.paid ? (card == null ? "Paid" : card.brand.isEmpty() ? card.methodName : card.brand) : "Unpaid")
                .put("card_last_digits", o.cardLastDigits)
                .put("total_items", count)
                .put("carrier_name", carrier == null ? "" : carrier.optString("carrier_name"))
                .put("tracking_number", o.trackingNumber)
                .put("parcel_format", formats)
                .put("total_weight", Views.num(weight))
                .put("weight_unit", o.lines.isEmpty() ? "kg" : o.lines.get(0).weightUnit)
                .put("delivery_address", o.address)
                .put("items", items);
    }

    static JSONObject review(Call c) throws Exception {
        Store.User me = c.me();
        Store.Order o = c.store.orders.get(c.id("order_id"));
        if (o == null || o.userId != me.id) throw ApiError.notFound("Order");
        int ratings = c.num("ratings");
        if (ratings < 1 || ratings > 5) throw ApiError.refused("Ratings must be from 1 to 5");
        for (Store.Review r : c.store.reviews.values()) {
            if (r.orderId == o.id) throw ApiError.refused("You have already reviewed this order");
        }
        Store.Review r = new Store.Review();
        r.id = c.store.nextId();
        r.orderId = o.id;
        r.shopId = o.shopId;
        r.userId = me.id;
        r.ratings = String.valueOf(ratings);
        r.comments = c.str("comments");
        r.createdAt = System.currentTimeMillis();
        c.store.reviews.put(r.id, r);
        me.points += 5;
        return new JSONObject().put("message", "Thank you for your review");
    }

    /**
     * Puts the items of the caller's latest order at the shop back into the cart; with item_ids (the
     * reorder screen's choice), those items, each in the quantity the caller last ordered it.
     */
    static JSONObject reorder(Call c) throws Exception {
        Store.User me = c.me();
        Store.Shop shop = ShopEndpoints.shop(c);
        JSONArray chosen = c.body.optJSONArray("item_ids");
        Store.Order last = null;
        java.util.Map<Integer, Store.OrderLine> latest = new java.util.LinkedHashMap<>();
        for (Store.Order o : c.store.orders.values()) {
            if (o.userId != me.id || o.shopId != shop.id) continue;
            last = o;
            for (Store.OrderLine l : o.lines) latest.put(l.itemId, l);
        }
        if (last == null) throw ApiError.notFound("Earlier order at this shop");
        List<Store.OrderLine> lines = new ArrayList<>();
        if (chosen == null) lines.addAll(last.lines);
        for (int k = 0; chosen != null && k < chosen.length(); k++) {
            if (latest.containsKey(chosen.optInt(k))) lines.add(latest.get(chosen.optInt(k)));
        }
        Store.Cart cart = c.store.cartOf(me.id);
        int added = 0;
        for (Store.OrderLine l : lines) {
            Store.Item i = c.store.items.get(l.itemId);
            if (i == null || !i.isPublished.equals("1") || i.availableQty < 1) continue;
            Store.CartLine line = null;
            for (Store.CartLine x : cart.lines) if (x.itemId == i.id && !x.saved) line = x;
            if (line == null) {
                line = new Store.CartLine();
                line.id = c.store.nextId();
                line.itemId = i.id;
                line.shopId = i.shopId;
                cart.lines.add(line);
            }
            line.qty = Math.min(i.availableQty, line.qty + l.qty);
            added++;
        }
        if (added == 0) throw ApiError.refused("None of these items is available any more");
        return new JSONObject().put("message", "Items added to your cart");
    }

    static JSONObject place(Store store, JSONObject address) throws Exception {
        JSONObject country = Views.country(store, address.optString("country"));
        return new JSONObject()
                .put("address_line1", address.optString("address_line1"))
                .put("address_line2", address.optString("address_line2"))
                .put("town", address.optString("town"))
                .put("region", address.optString("region"))
                .put("post_code", address.optString("post_code"))
                .put("country_code", country == null ? "" : country.optString("CountryCode"))
                .put("country_name", address.optString("country"))
                .put("latitude", coordinate(address.optString("latitude")))
                .put("longitude", coordinate(address.optString("longitude")));
    }

    static JSONObject tracker(Call c) throws Exception {
        Store.Order o = readable(c, c.store.orders.get(c.id("order_id")));
        if (o.track.isEmpty()) {
            return new JSONObject().put("status", false).put("message", "This order has not been sent yet");
        }
        Store.Shop s = c.store.shops.get(o.shopId);
        Store.Address from = s == null ? null : ShopEndpoints.shopAddress(s);
        JSONObject origin = place(c.store, from == null ? new JSONObject() : Views.address(from));
        JSONObject destination = place(c.store, o.address);
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-mm:ss", Locale.US);
        JSONArray events = new JSONArray();
        long first = 0, last = 0;
        for (JSONObject e : o.track) {
            long t = e.optLong("time");
            if (first == 0) first = t;
            last = t;
            JSONObject out = new JSONObject(e.toString());
            out.remove("time");
            out.put("timestamp", stamp.format(new Date(t)));
            events.put(out);
        }
        JSONObject carrier = CartEndpoints.carrier(c.store, o.carrierId);
        JSONObject details = new JSONObject()
                .put("tradername", s == null ? "" : s.name)
                .put("carrier_name", carrier == null ? "" : carrier.optString("carrier_name"))
                .put("tracking_number", o.trackingNumber)
                .put("shop_id", String.valueOf(o.shopId))
                .put("expected_deliverydate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(first + 3L * 24 * 60 * 60 * 1000)))
                .put("last_updated", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US).format(new Date(last)))
                .put("delivery_address", destination)
                .put("origin_address", origin)
                .put("destination_address", destination);
        return new JSONObject().put("track_details", details).put("track_status", events);
    }
}
