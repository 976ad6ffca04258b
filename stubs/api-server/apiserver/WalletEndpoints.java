// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// The shopper's wallet: the kinds of payment method one can add, the user's saved payment
// methods, adding one, the list of sellers to tip, and sending a tip. Tips go through ApiServer.recordPayment, which this replacement declines,
// so a tip answers "Payment declined" and is stored as not made. Default/delete of a method and
// the checkout list are served by CartEndpoints.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class WalletEndpoints {

    /** payment_method_id → name, as the payment screens spell them (1 card … 5 PayPal). */
    static final String[] METHOD_NAMES = {"", "Card", "AliPay", "Google Pay", "Apple Pay", "PayPal"};
    /** payment_method_id → name as the add-method list spells it; Apple Pay is not offered on Android. */
    static final String[] ADD_NAMES = {"", "Credit", "AliPay", "GPay", "Apple Pay", "PayPal"};

    private WalletEndpoints() {
    }

    public static void register(ApiServer s) {
        s.register("getpaymentmethods", WalletEndpoints::methodKinds);
        s.register("getuserpaymentmethods", WalletEndpoints::paymentMethods);
        s.register("addcard", WalletEndpoints::addCard);
        s.register("adduserpaymentmethod", WalletEndpoints::addMethod);
        s.register("sellerslist", WalletEndpoints::sellers);
        s.register("sellertips", WalletEndpoints::tip);
    }

    static List<Store.Card> cardsOf(Store store, int userId) {
        List<Store.Card> out = new ArrayList<>();
        for (Store.Card k : store.cards.values()) if (k.userId == userId) out.add(k);
        return out;
    }

    /** The kinds of method AddPaymentMethod offers; disable "true" hides one. */
    static JSONObject methodKinds(Call c) throws Exception {
        c.me();
        JSONArray out = new JSONArray();
        for (int i = 1; i < ADD_NAMES.length; i++) {
            out.put(new JSONObject().put("id", String.valueOf(i)).put("method_name", ADD_NAMES[i])
                    .put("disable", String.valueOf(i == 4)));
        }
        return new JSONObject().put("list", out);
    }

    static JSONObject paymentMethods(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        for (Store.Card k : cardsOf(c.store, me.id)) out.put(Views.card(k));
        return new JSONObject().put("card_details", out);
    }

    /**
     * Saves the payment method the card form created (payment_id) under its kind
     * (payment_method_id). Stripe test ids of the form pm_card_&lt;brand&gt; name the card brand.
     */
    static JSONObject addCard(Call c) throws Exception {
        c.need("payment_method_id", "payment_id");
        Store.User me = c.me();
        int kind = c.num("payment_method_id");
        if (kind < 1 || kind >= METHOD_NAMES.length) throw ApiError.refused("Unknown payment method");
        String paymentId = c.str("payment_id");
        for (Store.Card k : cardsOf(c.store, me.id)) {
            if (k.paymentMethodId.equals(paymentId)) throw ApiError.refused("This payment method is already saved");
        }
        Store.Card k = new Store.Card();
        k.id = c.store.nextId();
        k.userId = me.id;
        k.paymentType = String.valueOf(kind);
        k.methodName = METHOD_NAMES[kind];
        k.paymentMethodId = paymentId;
        if (kind == 1 && paymentId.startsWith("pm_card_")) k.brand = paymentId.substring(8);
        k.isDefault = cardsOf(c.store, me.id).isEmpty();
        c.store.cards.put(k.id, k);
        return new JSONObject().put("message", "Payment method added").put("id", k.id);
    }

    /** Links a method that needs no card details (AliPay, Google Pay, PayPal); one of each kind. */
    static JSONObject addMethod(Call c) throws Exception {
        c.need("payment_method_id");
        Store.User me = c.me();
        int kind = c.num("payment_method_id");
        if (kind < 2 || kind >= METHOD_NAMES.length || kind == 4) throw ApiError.refused("Unknown payment method");
        for (Store.Card k : cardsOf(c.store, me.id)) {
            if (k.paymentType.equals(String.valueOf(kind))) throw ApiError.refused("This payment method is already saved");
        }
        Store.Card k = new Store.Card();
        k.id = c.store.nextId();
        k.userId = me.id;
        k.paymentType = String.valueOf(kind);
        k.methodName = METHOD_NAMES[kind];
        k.paymentMethodId = "pm_" + c.store.randomHex(8);
        k.isDefault = cardsOf(c.store, me.id).isEmpty();
        c.store.cards.put(k.id, k);
        return new JSONObject().put("message", k.methodName + " added");
    }

    /** Shops the caller can tip (not their own), nearest first. */
    static JSONObject sellers(Call c) throws Exception {
        Store.User me = c.me();
        List<Store.Shop> list = new ArrayList<>();
        for (Store.Shop s : c.store.shops.values()) if (s.userId != me.id) list.add(s);
        list.sort(Comparator.comparingDouble((Store.Shop s) -> {
            double d = ShopEndpoints.distance(c, s);
            return d < 0 ? Double.MAX_VALUE : d;
        }).thenComparing(s -> s.name.toLowerCase()));
        JSONArray out = new JSONArray();
        for (Store.Shop s : c.pageOf(list)) {
            Store.Address a = ShopEndpoints.shopAddress(s);
            out.put(new JSONObject()
                    .put("shop_id", s.id)
                    .put("shop_name", s.name)
                    .put("address_line1", a == null ? "" : a.line1)
                    .put("address_line2", a == null ? "" : a.line2)
                    .put("town", a == null ? "" : a.town)
                    .put("region", a == null ? "" : a.region)
                    .put("post_code", a == null ? "" : a.postCode)
                    .put("country_id", a == null ? "" : a.countryId)
                    .put("CountryName", a == null ? "" : a.country)
                    .put("image", s.images.isEmpty() ? "" : s.images.get(0).url)
                    .put("kilometer", ShopEndpoints.km(ShopEndpoints.distance(c, s)))
                    .put("purchases", ShopEndpoints.purchases(c.store, s))
                    .put("ratings", (int) Math.round(Double.parseDouble(ShopEndpoints.shopRating(c.store, s)))));
        }
        return new JSONObject().put("total", list.size()).put("seller_details", out);
    }

    /** The caller's saved method named by payment_id. */
    static Store.Card card(Call c, Store.User me) throws ApiError {
        Store.Card k = c.store.cards.get(c.id("payment_id"));
        if (k == null || k.userId != me.id) throw ApiError.notFound("Payment method");
        return k;
    }

    static double positiveAmount(Call c) throws ApiError {
        c.need("amount");
        double amount = SellerStore.amount(c.body);
        if (amount <= 0) throw ApiError.refused("Please enter an amount");
        return amount;
    }

    /** The reply to a payment once ApiServer has decided it; a declined payment is an error. */
    static JSONObject paid(Store.Payment p) throws Exception {
        if (!p.approved) throw new ApiError(402, "40200", "Payment declined");
        return new JSONObject().put("payment", new JSONObject().put("status", "succeeded").put("return_url", ""));
    }

    static JSONObject tip(Call c) throws Exception {
        Store.User me = c.me();
        Store.Shop shop = ShopEndpoints.shop(c);
        if (shop.userId == me.id) throw ApiError.refused("You cannot tip your own shop");
        card(c, me);
        positiveAmount(c);
        if (c.has("currency_format")) Views.currencyCode(c.store, c.str("currency_format"));
        return paid(c.server.recordPayment("sellertips", me.id, c.body));
    }
}
