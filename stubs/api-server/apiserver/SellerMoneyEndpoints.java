// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Seller money: balance and payout account, withdrawal, money in and out (list and
// monthly chart), suppliers (list, search, countries, add) and paying a supplier.
// Money in = paid orders of the seller's shops, tips and transfers received; money out =
// transfers sent and withdrawals. Transfers, tips and withdrawals go through
// ApiServer.recordPayment, which this replacement declines, so by default they answer
// "Payment declined" and only count once approved.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class SellerMoneyEndpoints {

    private SellerMoneyEndpoints() {
    }

    public static void register(ApiServer s) {
        s.register("balance", SellerMoneyEndpoints::balance);
        s.register("withdrawal", SellerMoneyEndpoints::withdraw);
        s.register("sellermoneylist", SellerMoneyEndpoints::moneyList);
        s.register("sellerchart", SellerMoneyEndpoints::chart);
        s.registerTyped("autocomplete", "listsellermoney", SellerMoneyEndpoints::suggestMoney);
        s.register("listsupplier", SellerMoneyEndpoints::suppliers);
        s.registerTyped("autocomplete", "listsupplier", SellerMoneyEndpoints::suggestSuppliers);
        s.registerTyped("filter", "suppliers", SellerMoneyEndpoints::supplierCountries);
        s.register("addsupplier", SellerMoneyEndpoints::addSupplier);
        s.register("sendmoney", SellerMoneyEndpoints::sendMoney);
    }

    /** One movement of money as the transaction screens show it. */
    static class Entry {
        boolean in;
        Store.User other;
        double amount;
        String symbol = "", reference = "", notes = "", method = "", brand = "";
        int orderId;
        long at;
    }

    static Entry entry(Store store, boolean in, int otherId, double amount, String symbol, long at) {
        Entry e = new Entry();
        e.in = in;
        e.other = store.users.get(otherId);
        e.amount = amount;
        e.symbol = symbol;
        e.at = at;
        return e;
    }

    static void method(Store store, Entry e, String paymentId) {
        Store.Card k = paymentId.matches("\\d+") ? store.cards.get(Integer.parseInt(paymentId)) : null;
        if (k == null) return;
        e.method = k.methodName;
        e.brand = k.brand.isEmpty() ? k.methodName : k.brand;
    }

    /** Every movement of the seller's money, oldest first. */
    static List<Entry> entries(Store store, Store.User me) {
        List<Entry> out = new ArrayList<>();
        List<Store.Shop> shops = SellerStore.shopsOf(store, me.id);
        Set<Integer> shopIds = new java.util.HashSet<>();
        for (Store.Shop s : shops) shopIds.add(s.id);
        String mySymbol = Views.currencySymbol(store, shops.isEmpty() ? me.currency : shops.get(0).currency);
        for (Store.Order o : store.orders.values()) {
            if (!shopIds.contains(o.shopId) || !SellerStore.isSale(o)) continue;
            Entry e = entry(store, true, o.userId, o.total, o.currencySymbol, o.createdAt);
            e.reference = o.ref;
            e.notes = "Order " + o.ref;
            e.orderId = o.id;
            method(store, e, o.paymentId);
            out.add(e);
        }
        for (Store.Payment p : store.payments.values()) {
            if (!p.approved) continue;
            JSONObject r = p.request;
            if (p.kind.equals("sellertips") && shopIds.contains(r.optInt("shop_id"))) {
                String code = r.optString("currency_format");
                Entry e = entry(store, true, p.userId, SellerStore.amount(r),
                        code.isEmpty() ? mySymbol : currencySymbolOf(store, code), p.createdAt);
                e.reference = "Tip";
                method(store, e, r.optString("payment_id"));
                out.add(e);
            } else if (p.kind.equals("sendmoney")) {
                Store.Shop supplier = store.shops.get(r.optInt("supplier_id"));
                if (supplier != null && shopIds.contains(supplier.id)) {
                    Entry e = entry(store, true, p.userId, SellerStore.amount(r), mySymbol, p.createdAt);
                    e.reference = r.optString("reference");
                    e.notes = r.optString("notes");
                    method(store, e, r.optString("payment_id"));
                    out.add(e);
                }
                if (p.userId == me.id && supplier != null) {
                    Entry e = entry(store, false, supplier.userId, SellerStore.amount(r), mySymbol, p.createdAt);
                    e.reference = r.optString("reference");
                    e.notes = r.optString("notes");
                    method(store, e, r.optString("payment_id"));
                    out.add(e);
                }
            } else if (p.kind.equals("withdrawal") && p.userId == me.id) {
                Entry e = entry(store, false, me.id, SellerStore.amount(r), mySymbol, p.createdAt);
                e.reference = "Withdrawal";
                method(store, e, r.optString("destination"));
                out.add(e);
            }
        }
        out.sort(Comparator.comparingLong(e -> e.at));
        return out;
    }

    static String currencySymbolOf(Store store, String value) {
        try {
            return Views.currencySymbol(store, Views.currencyCode(store, value));
        } catch (ApiError e) {
            return value;
        }
    }

    static double available(Store store, Store.User me) {
        double sum = 0;
        for (Entry e : entries(store, me)) {
            if (e.in) sum += e.amount;
            else if (e.reference.equals("Withdrawal")) sum -= e.amount;
        }
        return sum;
    }

    static String currencyCode(Store store, Store.User me) {
        Store.Shop s = store.shopOf(me.id);
        String code = s != null && !s.currency.isEmpty() ? s.currency : me.currency;
        return code.isEmpty() ? "GBP" : code;
    }

    // ---- balance and withdrawal ----

    /** Where a PayPal payout account's balance is seen (the app opens it in its web step). */
    static final String PAYPAL_ACCOUNT_PAGE = "https://www.paypal.com/myaccount/summary";

    /**
     * Needs an income account (a saved payment method); 20101 otherwise, which sends the app to
     * shop verification. A PayPal account's balance page comes as redirect_url.
     */
    static JSONObject balance(Call c) throws Exception {
        Store.User me = c.me();
        Store.Card account = SellerShopEndpoints.incomeAccount(c.store, me.id);
        if (account == null) {
            throw new ApiError(422, "20101", "Your income account is not set. Please add an income account to receive payments.");
        }
        JSONArray accounts = new JSONArray();
        for (Store.Card k : WalletEndpoints.cardsOf(c.store, me.id)) {
            accounts.put(new JSONObject()
                    .put("id", String.valueOf(k.id))
                    .put("brand", k.brand.isEmpty() ? k.methodName : k.brand)
                    .put("number", k.lastFour.isEmpty() ? "" : "**** **** **** " + k.lastFour)
                    .put("exp_month", k.expMonth)
                    .put("exp_year", k.expYear));
        }
        return new JSONObject()
                .put("balance", new JSONObject()
                        .put("available", new JSONArray().put(new JSONObject()
                                .put("amount", Views.money(available(c.store, me)))
                                .put("currency", currencyCode(c.store, me))))
                        .put("redirect_url", SellerShopEndpoints.incomeType(account).equals("2") ? PAYPAL_ACCOUNT_PAGE : ""))
                .put("onboarding_type", Integer.parseInt(SellerShopEndpoints.incomeType(account)))
                .put("account", accounts);
    }

    /** destination is a saved method of the caller; without one the payout goes to the income account. */
    static JSONObject withdraw(Call c) throws Exception {
        Store.User me = c.me();
        Store.Card k = c.has("destination") ? c.store.cards.get(c.id("destination"))
                : SellerShopEndpoints.incomeAccount(c.store, me.id);
        if (k == null || k.userId != me.id) throw ApiError.notFound("Payout account");
        double amount = WalletEndpoints.positiveAmount(c);
        if (amount > available(c.store, me) + 1e-9) throw ApiError.refused("The amount is more than your balance");
        Store.Payment p = c.server.recordPayment("withdrawal", me.id, c.body);
        if (!p.approved) throw new ApiError(402, "40200", "Withdrawal declined");
        return new JSONObject().put("message", "Withdrawal requested");
    }

    // ---- money in and out ----

    /** type "in"/"out"; month and Year narrow to one month; search the other party's name or the reference; sort 1 oldest first, else newest first. */
    static List<Entry> selected(Call c, Store.User me, String type) {
        String month = c.str("month");
        String year = c.has("Year") ? c.str("Year") : c.str("year");
        String search = c.str("search").toLowerCase();
        List<Entry> list = new ArrayList<>();
        for (Entry e : entries(c.store, me)) {
            if (e.in != !type.equals("out")) continue;
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(e.at);
            if (month.matches("\\d+") && Integer.parseInt(month) != cal.get(Calendar.MONTH) + 1) continue;
            if (year.matches("\\d+") && Integer.parseInt(year) != cal.get(Calendar.YEAR)) continue;
            String name = e.other == null ? "" : SocialEndpoints.name(e.other).toLowerCase();
            if (!search.isEmpty() && !name.contains(search) && !e.reference.toLowerCase().contains(search)) continue;
            list.add(e);
        }
        if (!c.str("sort").equals("1")) java.util.Collections.reverse(list);
        return list;
    }

    static JSONObject row(Entry e) throws Exception {
        Store.User u = e.other;
        return new JSONObject()
                .put("first_name", u == null ? "" : u.firstName)
                .put("last_name", u == null ? "" : u.lastName)
                .put("email", u == null ? "" : u.email)
                .put("dial_code", u == null ? "" : u.dialCode)
                .put("phone_number", u == null ? "" : u.phone)
                .put("profile_pic", u == null ? "" : u.profilePic)
                .put("created_at", Store.date(e.at))
                .put("total_amount", Views.money(e.amount))
                .put("currency_symbol", e.symbol)
                .put("reference", e.reference)
                .put("notes", e.notes)
                .put("payment_method", e.method)
                .put("brand", e.brand)
                .put("order_id", e.orderId == 0 ? "" : String.valueOf(e.orderId));
    }

    static JSONObject moneyList(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        for (Entry e : selected(c, me, c.str("type"))) out.put(row(e));
        return new JSONObject().put("list", out);
    }

    static JSONObject suggestMoney(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        for (Entry e : selected(c, me, c.str("money_type"))) out.put(row(e));
        return new JSONObject().put("list", out);
    }

    /** period SM (last six months), LY or YTD: money_in and money_out per month, whole units. */
    static JSONObject chart(Call c) throws Exception {
        Store.User me = c.me();
        List<Calendar> months = SellerStore.months(c.str("period"));
        double[] in = new double[months.size()], out = new double[months.size()];
        for (Entry e : entries(c.store, me)) {
            int m = SellerStore.monthIndex(months, e.at);
            if (m < 0) continue;
            if (e.in) in[m] += e.amount;
            else out[m] += e.amount;
        }
        return new JSONObject()
                .put("label", SellerStore.monthLabels(months))
                .put("color", new JSONArray()
                        .put(new JSONObject().put("backgroundColor", "#9DCFFB"))
                        .put(new JSONObject().put("backgroundColor", "#FFAA90")))
                .put("detail", new JSONArray()
                        .put(new JSONObject().put("label", "money_in").put("data", SellerStore.ints(in)))
                        .put(new JSONObject().put("label", "money_out").put("data", SellerStore.ints(out))));
    }

    // ---- suppliers ----

    static List<Store.Shop> supplierShops(Call c, Store.User me) {
        List<Store.Shop> out = new ArrayList<>();
        for (int id : SellerStore.of(c.store).suppliersOf(me.id)) {
            Store.Shop s = c.store.shops.get(id);
            if (s != null) out.add(s);
        }
        return out;
    }

    static boolean matches(Store.Shop s, String search) {
        if (search.isEmpty()) return true;
        Store.Address a = ShopEndpoints.shopAddress(s);
        String q = search.toLowerCase();
        return s.name.toLowerCase().contains(q) || (a != null && (a.town.toLowerCase().contains(q) || a.country.toLowerCase().contains(q)));
    }

    /** search name or place; filter = country id (0 all); sort 1 name A–Z, 2 Z–A, else in the order added. */
    static JSONObject suppliers(Call c) throws Exception {
        Store.User me = c.me();
        String filter = c.str("filter");
        List<Store.Shop> list = new ArrayList<>();
        for (Store.Shop s : supplierShops(c, me)) {
            Store.Address a = ShopEndpoints.shopAddress(s);
            if (!matches(s, c.str("search"))) continue;
            if (!filter.isEmpty() && !filter.equals("0") && (a == null || !filter.equals(a.countryId))) continue;
            list.add(s);
        }
        if (c.str("sort").equals("1")) list.sort(Comparator.comparing(s -> s.name.toLowerCase()));
        else if (c.str("sort").equals("2")) list.sort(Comparator.comparing((Store.Shop s) -> s.name.toLowerCase()).reversed());
        JSONArray out = new JSONArray();
        for (Store.Shop s : c.pageOf(list)) {
            Store.Address a = ShopEndpoints.shopAddress(s);
            Store.User owner = c.store.users.get(s.userId);
            out.put(new JSONObject()
                    .put("supplier_id", s.id)
                    .put("shop_name", s.name)
                    .put("shop_mail", s.email)
                    .put("shop_phone", (s.countryCode + " " + s.phone).trim())   // "<dial code> <number>", as the supplier forms write it
                    .put("uid", owner == null ? "" : owner.uid)
                    .put("town", a == null ? "" : a.town)
                    .put("region", a == null ? "" : a.region)
                    .put("post_code", a == null ? "" : a.postCode)
                    .put("country", a == null ? "" : a.country)
                    .put("address_line1", a == null ? "" : a.line1)
                    .put("address_line2", a == null ? "" : a.line2)
                    .put("image_url", s.images.isEmpty() ? "" : s.images.get(0).url)
                    .put("purchases", ShopEndpoints.purchases(c.store, s)));
        }
        return new JSONObject().put("total", list.size()).put("suppliers", out);
    }

    static JSONObject suggestSuppliers(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        for (Store.Shop s : supplierShops(c, me)) {
            if (!matches(s, c.str("search"))) continue;
            Store.Address a = ShopEndpoints.shopAddress(s);
            out.put(new JSONObject()
                    .put("supplier_id", String.valueOf(s.id))
                    .put("user_id", String.valueOf(s.userId))
                    .put("shop_name", s.name)
                    .put("town", a == null ? "" : a.town)
                    .put("country", a == null ? "" : a.country));
        }
        return new JSONObject().put("list", out);
    }

    static JSONObject supplierCountries(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        Set<String> seen = new java.util.LinkedHashSet<>();
        for (Store.Shop s : supplierShops(c, me)) {
            Store.Address a = ShopEndpoints.shopAddress(s);
            JSONObject country = a == null ? null : Views.country(c.store, a.countryId.isEmpty() ? a.country : a.countryId);
            if (country == null || !seen.add(country.optString("id"))) continue;
            out.put(new JSONObject().put("id", country.getInt("id")).put("CountryName", country.getString("CountryName")));
        }
        return new JSONObject().put("filters", out);
    }

    /** supplier_id is a shop; the caller's own shops cannot be added. */
    static JSONObject addSupplier(Call c) throws Exception {
        Store.User me = c.me();
        Store.Shop s = c.store.shops.get(c.id("supplier_id"));
        if (s == null) throw ApiError.notFound("Shop");
        if (s.userId == me.id) throw ApiError.refused("This is your own shop");
        if (!SellerStore.of(c.store).suppliersOf(me.id).add(s.id)) throw ApiError.refused(s.name + " is already one of your suppliers");
        return new JSONObject().put("message", s.name + " added to your suppliers");
    }

    /** Pays one of the caller's suppliers with a saved method; declined by this replacement. */
    static JSONObject sendMoney(Call c) throws Exception {
        Store.User me = c.me();
        if (c.has("shop_id")) SellerStore.myShop(c);
        Store.Shop supplier = c.store.shops.get(c.id("supplier_id"));
        if (supplier == null || !SellerStore.of(c.store).suppliersOf(me.id).contains(supplier.id)) {
            throw ApiError.notFound("Supplier");
        }
        WalletEndpoints.card(c, me);
        WalletEndpoints.positiveAmount(c);
        return WalletEndpoints.paid(c.server.recordPayment("sendmoney", me.id, c.body));
    }
}
