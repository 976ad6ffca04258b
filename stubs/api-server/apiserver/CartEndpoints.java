// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Add to cart, the cart (tube/other/saved items, weight limit, carrier, coupon, totals),
// quantity and setting updates, carriers, payment methods at checkout, place order, pay.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CartEndpoints {

    private CartEndpoints() {
    }

    static void register(ApiServer s) {
        s.register("addcart", CartEndpoints::addCart);
        s.register("getcart", CartEndpoints::getCart);
        s.register("updatecart", CartEndpoints::updateCart);
        s.register("cart_items_update", CartEndpoints::updateItems);
        s.register("listcarrier", CartEndpoints::carriers);
        s.register("getcheckoutpaymentmethods", CartEndpoints::paymentMethods);
        s.register("defaultpaymentmethod", CartEndpoints::defaultMethod);
        s.register("deletecard", CartEndpoints::deleteCard);
        s.register("placeorder", CartEndpoints::placeOrder);
        s.register("payments", CartEndpoints::pay);
    }

    static JSONObject addCart(Call c) throws Exception {
        Store.User me = c.me();
        Store.Item item = c.store.items.get(c.id("item_id"));
        if (item == null || !item.isPublished.equals("1")) throw ApiError.notFound("Item");
        int qty = c.has("item_qty") ? c.num("item_qty") : 1;
        if (qty < 1) throw ApiError.refused("Quantity must be at least 1");
        Store.Cart cart = c.store.cartOf(me.id);
        Store.CartLine line = null;
        for (Store.CartLine l : cart.lines) if (l.itemId == item.id && !l.saved) line = l;
        int want = qty + (line == null ? 0 : line.qty);
        if (want > item.availableQty) throw ApiError.refused("Only " + item.availableQty + " of " + item.name + " available");
        if (line == null) {
            line = new Store.CartLine();
            line.id = c.store.nextId();
            line.itemId = item.id;
            line.shopId = item.shopId;
            cart.lines.add(line);
        }
        line.qty = want;
        return new JSONObject().put("message", "Item added to cart").put("cart_item_id", line.id);
    }

    static double carrierCost(Store store, int carrierId) {
        JSONObject carrier = carrier(store, carrierId);
        return carrier == null ? 0 : carrier.optDouble("cost", 0);
    }

    static JSONObject carrier(Store store, int carrierId) {
        JSONArray all = store.lookup("carriers");
        for (int i = 0; i < all.length(); i++) {
            if (all.optJSONObject(i).optInt("carrier_id") == carrierId) return all.optJSONObject(i);
        }
        return null;
    }

    static JSONObject line(Call c, Store.CartLine l, Store.Item i) throws Exception {
        return new JSONObject()
                .put("cart_item_id", l.id)
                .put("item_id", String.valueOf(i.id))
                .put("shop_id", String.valueOf(i.shopId))
                .put("item_qty", l.qty)
                .put("item_name", i.name)
                .put("item_code", i.code)
                .put("item_price", Views.money(i.value))
                .put("image_url", i.image)
                .put("item_image", i.image)
                .put("ratings", (int) Math.round(Double.parseDouble(ShopEndpoints.itemRating(i))))
                .put("item_format", i.format)
                .put("available_qty", i.availableQty)
                .put("is_tube", Integer.parseInt(i.isTube.equals("1") ? "1" : "0"))
                .put("weight", i.weight)
                .put("weight_unit", i.weightUnit)
                .put("status", l.saved ? 1 : 0);
    }

    /** The whole cart as the cart, address and checkout screens read it. */
    static JSONObject getCart(Call c) throws Exception {
        Store.User me = c.me();
        Store.Cart cart = c.store.cartOf(me.id);
        JSONArray tube = new JSONArray(), other = new JSONArray(), saved = new JSONArray();
        List<Store.CartLine> tubeLines = new ArrayList<>(), otherLines = new ArrayList<>(), savedLines = new ArrayList<>();
        double weight = 0;
        int badge = 0;
        JSONArray problems = new JSONArray();
        for (Iterator<Store.CartLine> it = cart.lines.iterator(); it.hasNext(); ) {
            Store.CartLine l = it.next();
            Store.Item i = c.store.items.get(l.itemId);
            if (i == null) {
                it.remove();
                continue;
            }
            if (l.saved) {
                saved.put(line(c, l, i));
                savedLines.add(l);
                continue;
            }
            weight += i.weight * l.qty;
            badge += l.qty;
            if (l.qty > i.availableQty) problems.put("Only " + i.availableQty + " of " + i.name + " available. ");
            if (i.isTube.equals("1")) {
                tube.put(line(c, l, i));
                tubeLines.add(l);
            } else {
                other.put(line(c, l, i));
                otherLines.add(l);
            }
        }
        // the group checkout orders: tube items first, then other items, then saved items
        List<Store.CartLine> group = !tubeLines.isEmpty() ? tubeLines : !otherLines.isEmpty() ? otherLines : savedLines;
        double items = 0;
        int shopId = 0;
        for (Store.CartLine l : group) {
            Store.Item i = c.store.items.get(l.itemId);
            items += i.value * l.qty;
            if (shopId == 0) shopId = i.shopId;
        }
        Store.Shop shop = c.store.shops.get(shopId);
        String currency = shop != null ? shop.currency : me.currency;
        double shipping = carrierCost(c.store, cart.carrierId);
        double discount = Math.round(items * cart.discountPercentage) / 100.0;
        JSONObject limits = c.store.lookups.optJSONObject("cart");
        double maxWeight = limits == null ? 20 : limits.optDouble("max_weight", 20);
        int addressId = cart.addressId;
        if (c.store.addresses.get(addressId) == null) {
            addressId = 0;
            for (Store.Address a : c.store.addressesOf(me.id)) if (a.isDefault) addressId = a.id;
        }
        String cardId = "";
        for (Store.Card k : c.store.cards.values()) if (k.userId == me.id && k.isDefault) cardId = String.valueOf(k.id);
        JSONObject cartObj = new JSONObject()
                .put("currency_symbol", Views.currencySymbol(c.store, currency))
                .put("cart_carrier_id", cart.carrierId == 0 ? "" : String.valueOf(cart.carrierId))
                .put("cart_carrier_cost", Views.money(shipping))
                .put("discount_code", cart.discountCode)
                .put("discount_percentage", Views.num(cart.discountPercentage))
                .put("discount_total", Views.money(discount))
                .put("items_total", Views.money(items))
                .put("cart_total", Views.money(items + shipping))
                .put("cart_payment_id", cardId)
                .put("cart_carrier_address", addressId == 0 ? "" : String.valueOf(addressId))
                .put("cart_shop_id", shopId == 0 ? "" : String.valueOf(shopId))
                .put("weight_unit", limits == null ? "kg" : limits.optString("weight_unit", "kg"));
        boolean error = problems.length() > 0;
        JSONObject reply = new JSONObject()
                .put("cart", cartObj)
                .put("include_items", new JSONObject()
                        .put("disable", true)
                        .put("itemvalue", cart.includeItems)
                        .put("shippingvalue", cart.includeShipping))
                .put("payment", new JSONObject().put("paymentstype", 1))
                .put("tube_items", tube)
                .put("other_items", other)
                .put("saved_items", saved)
                .put("cart_weight", weight)
                .put("max_weight", maxWeight)
                .put("is_exceeds", weight > maxWeight)
                .put("badge", badge)
                .put("error", error);
        if (error) {
            reply.put("cart_error_details", new JSONObject().put("shipping", new JSONObject()
                    .put("message", "Some items are not available in the quantity asked")
                    .put("error_details", problems)));
        }
        return reply;
    }

    static Store.CartLine lineById(Store.Cart cart, int id) {
        for (Store.CartLine l : cart.lines) if (l.id == id) return l;
        return null;
    }

    /** Sets a line's quantity; 0 removes it. */
    static void setQty(Call c, Store.Cart cart, Store.CartLine l, int qty) throws ApiError {
        if (qty <= 0) {
            cart.lines.remove(l);
            return;
        }
        Store.Item i = c.store.items.get(l.itemId);
        if (i != null && qty > i.availableQty) throw ApiError.refused("Only " + i.availableQty + " of " + i.name + " available");
        l.qty = qty;
    }

    static JSONObject updateCart(Call c) throws Exception {
        c.need("update_type");
        Store.User me = c.me();
        Store.Cart cart = c.store.cartOf(me.id);
        String type = c.str("update_type");
        switch (type) {
            case "address": {
                Store.Address a = c.store.addresses.get(c.id("address_id"));
                if (a == null || a.userId != me.id) throw ApiError.notFound("Address");
                cart.addressId = a.id;
                break;
            }
            case "discount": {
                c.need("discount_code");
                JSONArray all = c.store.lookup("discounts");
                JSONObject found = null;
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i).optString("code").equalsIgnoreCase(c.str("discount_code"))) found = all.getJSONObject(i);
                }
                if (found == null) throw ApiError.refused("Invalid discount code");
                cart.discountCode = found.optString("code");
                cart.discountPercentage = found.optDouble("percentage", 0);
                break;
            }
            case "includeitemvalue":
                cart.includeItems = c.str("value").equals("true") || c.str("value").equals("1");
                break;
            case "includeshippingvalue":
                cart.includeShipping = c.str("value").equals("true") || c.str("value").equals("1");
                break;
            case "carrier":
                break;
            case "item": {
                if (c.has("item_id")) {
                    int id = c.num("item_id");
                    Store.CartLine l = lineById(cart, id);
                    if (l == null) for (Store.CartLine x : cart.lines) if (x.itemId == id && !x.saved) l = x;
                    if (l == null) throw ApiError.notFound("Cart item");
                    setQty(c, cart, l, c.num("item_qty"));
                }
                break;
            }
            case "save_later": {
                Store.CartLine l = lineById(cart, c.id("cart_item_id"));
                if (l == null) throw ApiError.notFound("Cart item");
                l.saved = c.str("status").equals("1");
                break;
            }
            default:
                throw ApiError.refused("Unknown update type " + type);
        }
        if (c.has("carrier_id")) {
            int id = c.num("carrier_id");
            if (id != 0 && carrier(c.store, id) == null) throw ApiError.notFound("Carrier");
            cart.carrierId = id;
        }
        return new JSONObject().put("message", "Cart updated");
    }

    static JSONObject updateItems(Call c) throws Exception {
        Store.User me = c.me();
        Store.Cart cart = c.store.cartOf(me.id);
        JSONArray items = c.body.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            Store.CartLine l = lineById(cart, o.optInt("cart_item_id"));
            if (l == null) throw ApiError.notFound("Cart item " + o.optString("cart_item_id"));
            setQty(c, cart, l, o.optInt("item_qty"));
        }
        return new JSONObject().put("message", "Cart updated");
    }

    static JSONObject carriers(Call c) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray all = c.store.lookup("carriers");
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            out.put(new JSONObject().put("carrier_id", String.valueOf(o.getInt("carrier_id")))
                    .put("carrier_name", o.getString("carrier_name"))
                    .put("cost", Views.money(o.optDouble("cost", 0))));
        }
        return new JSONObject().put("carriers", out);
    }

    static JSONObject paymentMethods(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        for (Store.Card k : c.store.cards.values()) if (k.userId == me.id) out.put(Views.card(k));
        return new JSONObject().put("card_details", out);
    }

    static Store.Card myCard(Call c) throws Exception {
        Store.User me = c.me();
        Store.Card k = c.store.cards.get(c.id("pm_id"));
        if (k == null || k.userId != me.id) throw ApiError.notFound("Payment method");
        return k;
    }

    static JSONObject defaultMethod(Call c) throws Exception {
        Store.Card k = myCard(c);
        for (Store.Card x : c.store.cards.values()) if (x.userId == k.userId) x.isDefault = x == k;
        return new JSONObject().put("message", "Default payment method updated");
    }

    static JSONObject deleteCard(Call c) throws Exception {
        Store.Card k = myCard(c);
        c.store.cards.remove(k.id);
        if (k.isDefault) {
            for (Store.Card x : c.store.cards.values()) {
                if (x.userId == k.userId) {
                    x.isDefault = true;
                    break;
                }
            }
        }
        return new JSONObject().put("message", "Payment method deleted");
    }

    /** Turns the listed items into an order (status 1, awaiting payment) and takes them out of the cart. */
    static JSONObject placeOrder(Call c) throws Exception {
        Store.User me = c.me();
        Store.Shop shop = ShopEndpoints.shop(c);
        JSONObject req = c.obj("order");
        JSONArray items = req.optJSONArray("items");
        if (items == null || items.length() == 0) {
            throw new ApiError(422, "20100", "Validation failed", new JSONArray().put("The order has no items."));
        }
        Store.Address address = c.store.addresses.get(req.optInt("order_carrier_address_id"));
        if (address == null || address.userId != me.id) throw ApiError.refused("Please choose a delivery address");
        Store.Order o = new Store.Order();
        o.id = c.store.nextId();
        o.userId = me.id;
        o.shopId = shop.id;
        o.flow = c.has("flow") ? c.str("flow") : "normal";
        o.carrierId = req.optInt("order_carrier_id");
        o.paymentId = req.optString("order_payment_id", "");
        o.address = Views.address(address);
        o.currencySymbol = Views.currencySymbol(c.store, shop.currency);
        o.createdAt = System.currentTimeMillis();
        for (int k = 0; k < items.length(); k++) {
            JSONObject it = items.getJSONObject(k);
            Store.Item i = c.store.items.get(it.optInt("item_id"));
            int qty = it.optInt("item_qty", 1);
            if (i == null || i.shopId != shop.id) throw ApiError.notFound("Item " + it.optString("item_id") + " in this shop");
            if (qty < 1 || qty > i.availableQty) throw ApiError.refused("Only " + i.availableQty + " of " + i.name + " available");
            Store.OrderLine l = new Store.OrderLine();
            l.itemId = i.id;
            l.qty = qty;
            l.name = i.name;
            l.code = i.code;
            l.format = i.format;
            l.image = i.image;
            l.description = i.description;
            l.value = i.value;
            l.weight = i.weight;
            l.weightUnit = i.weightUnit;
            o.lines.add(l);
            o.itemsTotal += i.value * qty;
        }
        Store.Cart cart = c.store.cartOf(me.id);
        o.shipping = carrierCost(c.store, o.carrierId);
        o.discount = Math.round(o.itemsTotal * cart.discountPercentage) / 100.0;
        o.total = o.itemsTotal + o.shipping - o.discount;
        o.ref = "DLT" + o.id;
        for (Store.OrderLine l : o.lines) {
            c.store.items.get(l.itemId).availableQty -= l.qty;
            cart.lines.removeIf(x -> x.itemId == l.itemId);
        }
        cart.discountCode = "";
        cart.discountPercentage = 0;
        c.store.orders.put(o.id, o);
        me.points += 10;
        Views.notify(c.store, shop.userId, 2, "ordercreate", "New order " + o.ref + " from " + me.firstName,
                new JSONObject().put("order_id", o.id).put("order_ref", o.ref));
        return new JSONObject().put("order_reference_number", o.ref).put("message", "Order placed successfully");
    }

    /** Pays an order through approvePayment; this server declines, and the order stays unpaid. */
    static JSONObject pay(Call c) throws Exception {
        Store.User me = c.me();
        JSONObject req = c.obj("order");
        Store.Order o = OrderEndpoints.byRef(c.store, req.optString("ref"));
        if (o == null || o.userId != me.id) throw ApiError.notFound("Order");
        if (o.paid) throw ApiError.refused("This order is already paid");
        Store.Payment p = c.server.recordPayment("payments", me.id, c.body);
        if (!p.approved) throw new ApiError(402, "40200", "Payment declined");
        o.paid = true;
        o.paymentId = req.optString("payment_id", o.paymentId);
        Store.Card k = c.store.cards.get(req.optInt("payment_id"));
        if (k != null) o.cardLastDigits = k.lastFour;
        o.statusId = 2;
        return new JSONObject().put("payment", new JSONObject().put("status", "succeeded").put("return_url", ""));
    }
}
