// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Seller sales and shipping: the sales report (monthly products and value, sales by
// delivery country), the parcel photo, marking an order as sent, the shipping label (a one-page
// PDF written here and served from the file store) and carrier drop-off points near the seller.
// Order lists and details are served by OrderEndpoints.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SellerSalesEndpoints {

    /** Colours for the countries of the sales report, in order. */
    static final String[] PALETTE = {"#9DCFFB", "#FFAA90", "#A5D6A7", "#FFD54F", "#CE93D8", "#80CBC4", "#F48FB1", "#BCAAA4"};

    /**
     * Carrier drop-off points used when lookups.json has no "dropoff_points" list: carrier_id
     * (lookups carriers), name, email, phone_number, image, StreetLines, City,
     * StateOrProvinceCode, PostalCode, CountryCode, Residential, latitude, longitude.
     */
    static final String DROPOFF_POINTS = "["
            + "{\"carrier_id\":1,\"name\":\"Royal Mail Camden drop-off\",\"email\":\"camden.dropoff@carrier.example\",\"phone_number\":\"+44 20 7946 0101\",\"image\":\"\",\"StreetLines\":\"112 Camden High Street\",\"City\":\"London\",\"StateOrProvinceCode\":\"LND\",\"PostalCode\":\"NW1 0LU\",\"CountryCode\":\"GB\",\"Residential\":\"false\",\"latitude\":51.5376,\"longitude\":-0.1405},"
            + "{\"carrier_id\":1,\"name\":\"Royal Mail Kentish Town drop-off\",\"email\":\"kentish.dropoff@carrier.example\",\"phone_number\":\"+44 20 7946 0102\",\"image\":\"\",\"StreetLines\":\"250 Kentish Town Road\",\"City\":\"London\",\"StateOrProvinceCode\":\"LND\",\"PostalCode\":\"NW5 2AA\",\"CountryCode\":\"GB\",\"Residential\":\"false\",\"latitude\":51.5505,\"longitude\":-0.1410},"
            + "{\"carrier_id\":1,\"name\":\"Royal Mail Brixton drop-off\",\"email\":\"brixton.dropoff@carrier.example\",\"phone_number\":\"+44 20 7946 0103\",\"image\":\"\",\"StreetLines\":\"420 Brixton Road\",\"City\":\"London\",\"StateOrProvinceCode\":\"LND\",\"PostalCode\":\"SW9 7AW\",\"CountryCode\":\"GB\",\"Residential\":\"false\",\"latitude\":51.4627,\"longitude\":-0.1145},"
            + "{\"carrier_id\":1,\"name\":\"Royal Mail Holborn drop-off\",\"email\":\"holborn.dropoff@carrier.example\",\"phone_number\":\"+44 20 7946 0104\",\"image\":\"\",\"StreetLines\":\"10 High Holborn\",\"City\":\"London\",\"StateOrProvinceCode\":\"LND\",\"PostalCode\":\"WC1V 6PX\",\"CountryCode\":\"GB\",\"Residential\":\"false\",\"latitude\":51.5178,\"longitude\":-0.1163},"
            + "{\"carrier_id\":1,\"name\":\"Royal Mail Clapham drop-off\",\"email\":\"clapham.dropoff@carrier.example\",\"phone_number\":\"+44 20 7946 0105\",\"image\":\"\",\"StreetLines\":\"5 Clapham High Street\",\"City\":\"London\",\"StateOrProvinceCode\":\"LND\",\"PostalCode\":\"SW4 7TS\",\"CountryCode\":\"GB\",\"Residential\":\"false\",\"latitude\":51.4650,\"longitude\":-0.1300},"
            + "{\"carrier_id\":2,\"name\":\"DHL ServicePoint King's Cross\",\"email\":\"kingscross.dropoff@carrier.example\",\"phone_number\":\"+44 20 7946 0201\",\"image\":\"\",\"StreetLines\":\"30 Pancras Road\",\"City\":\"London\",\"StateOrProvinceCode\":\"LND\",\"PostalCode\":\"N1C 4AG\",\"CountryCode\":\"GB\",\"Residential\":\"false\",\"latitude\":51.5335,\"longitude\":-0.1276},"
            + "{\"carrier_id\":2,\"name\":\"DHL ServicePoint Stockwell\",\"email\":\"stockwell.dropoff@carrier.example\",\"phone_number\":\"+44 20 7946 0202\",\"image\":\"\",\"StreetLines\":\"200 Clapham Road\",\"City\":\"London\",\"StateOrProvinceCode\":\"LND\",\"PostalCode\":\"SW9 0PZ\",\"CountryCode\":\"GB\",\"Residential\":\"false\",\"latitude\":51.4720,\"longitude\":-0.1220},"
            + "{\"carrier_id\":3,\"name\":\"FedEx drop-off Euston\",\"email\":\"euston.dropoff@carrier.example\",\"phone_number\":\"+44 20 7946 0301\",\"image\":\"\",\"StreetLines\":\"1 Eversholt Street\",\"City\":\"London\",\"StateOrProvinceCode\":\"LND\",\"PostalCode\":\"NW1 2DN\",\"CountryCode\":\"GB\",\"Residential\":\"false\",\"latitude\":51.5282,\"longitude\":-0.1337},"
            + "{\"carrier_id\":4,\"name\":\"UPS Access Point Vauxhall\",\"email\":\"vauxhall.dropoff@carrier.example\",\"phone_number\":\"+44 20 7946 0401\",\"image\":\"\",\"StreetLines\":\"60 Wandsworth Road\",\"City\":\"London\",\"StateOrProvinceCode\":\"LND\",\"PostalCode\":\"SW8 2LF\",\"CountryCode\":\"GB\",\"Residential\":\"false\",\"latitude\":51.4830,\"longitude\":-0.1260}"
            + "]";

    private SellerSalesEndpoints() {
    }

    public static void register(ApiServer s) {
        s.register("shopreport", SellerSalesEndpoints::report);
        s.register("addshippingimage", SellerSalesEndpoints::shippingImage);
        s.register("addordershipping", SellerSalesEndpoints::ship);
        s.register("printshippinglabel", SellerSalesEndpoints::label);
        s.register("servicelocation", SellerSalesEndpoints::dropOffPoints);
    }

    /** An order of one of the caller's shops, named by order_id. */
    static Store.Order myOrder(Call c) throws ApiError {
        Store.User me = c.me();
        Store.Order o = c.store.orders.get(c.id("order_id"));
        Store.Shop s = o == null ? null : c.store.shops.get(o.shopId);
        if (s == null || s.userId != me.id) throw ApiError.notFound("Order");
        return o;
    }

    // ---- report ----

    /**
     * period LM (last six months), LY (last year) or YTD: label = months; detail = Products (items
     * sold) and Value per month; countries of the delivery addresses with Sales (orders) and Value,
     * their colours and map positions (mean of the delivery coordinates); total_sales = orders.
     */
    static JSONObject report(Call c) throws Exception {
        Store.User me = c.me();
        List<Calendar> months = SellerStore.months(c.str("period"));
        double[] products = new double[months.size()];
        double[] value = new double[months.size()];
        Map<String, double[]> countries = new LinkedHashMap<>();   // name → sales, value, lat sum, lng sum, positions
        int total = 0;
        String currency = "";
        for (Store.Shop s : SellerStore.shopsOf(c.store, me.id)) if (currency.isEmpty()) currency = s.currency;
        for (Store.Order o : c.store.orders.values()) {
            Store.Shop s = c.store.shops.get(o.shopId);
            if (s == null || s.userId != me.id || !SellerStore.isSale(o)) continue;
            int m = SellerStore.monthIndex(months, o.createdAt);
            if (m < 0) continue;
            total++;
            for (Store.OrderLine l : o.lines) products[m] += l.qty;
            value[m] += o.total;
            String country = o.address.optString("country");
            double[] k = countries.computeIfAbsent(country.isEmpty() ? "Unknown" : country, x -> new double[5]);
            k[0] += 1;
            k[1] += o.total;
            double lat = OrderEndpoints.coordinate(o.address.optString("latitude"));
            double lng = OrderEndpoints.coordinate(o.address.optString("longitude"));
            if (lat != 0 || lng != 0) {
                k[2] += lat;
                k[3] += lng;
                k[4] += 1;
            }
        }
        JSONArray colors = new JSONArray(), names = new JSONArray(), places = new JSONArray();
        double[] sales = new double[countries.size()], values = new double[countries.size()];
        int i = 0;
        for (Map.Entry<String, double[]> e : countries.entrySet()) {
            double[] k = e.getValue();
            String color = PALETTE[i % PALETTE.length];
            colors.put(color);
            names.put(e.getKey());
            sales[i] = k[0];
            values[i] = k[1];
            places.put(new JSONObject()
                    .put("name", e.getKey())
                    .put("latitude", String.valueOf(k[4] == 0 ? 0.0 : k[2] / k[4]))
                    .put("longitude", String.valueOf(k[4] == 0 ? 0.0 : k[3] / k[4]))
                    .put("color", color));
            i++;
        }
        return new JSONObject()
                .put("label", SellerStore.monthLabels(months))
                .put("currencysymbol", Views.currencySymbol(c.store, currency))
                .put("color", colors)
                .put("countrylabel", names)
                .put("countrydetail", new JSONArray()
                        .put(new JSONObject().put("label", "Sales").put("data", SellerStore.ints(sales)))
                        .put(new JSONObject().put("label", "Value").put("data", SellerStore.ints(values))))
                .put("detail", new JSONArray()
                        .put(new JSONObject().put("label", "Products").put("data", SellerStore.ints(products)))
                        .put(new JSONObject().put("label", "Value").put("data", SellerStore.ints(value))))
                .put("countryvalues", places)
                .put("total_sales", String.valueOf(total));
    }

    // ---- shipping ----

    /** Multipart: order_id + file image, the photo of the packed parcel. */
    static JSONObject shippingImage(Call c) throws Exception {
        Store.Order o = myOrder(c);
        if (!o.paid) throw ApiError.refused("This order has not been paid yet");
        byte[] data = SellerShopEndpoints.file(c, "image");
        o.shippingImage = c.server.storeFile(c.fileNames.get("image"), data);
        return new JSONObject().put("message", "Parcel photo saved");
    }

    static JSONObject ship(Call c) throws Exception {
        Store.Order o = myOrder(c);
        if (o.statusId == 4 || o.statusId == 5) throw ApiError.refused("This order has already been sent");
        if (o.statusId == 3) throw ApiError.refused("This order was cancelled");
        OrderEndpoints.ship(c.store, o);
        return new JSONObject().put("message", "Order " + o.ref + " marked as sent");
    }

    /** The label of a paid order as a one-page PDF: carrier, tracking number, sender and receiver. */
    static JSONObject label(Call c) throws Exception {
        Store.Order o = myOrder(c);
        if (!SellerStore.isSale(o)) throw ApiError.refused("This order has not been paid yet");
        Store.Shop shop = c.store.shops.get(o.shopId);
        Store.Address from = ShopEndpoints.shopAddress(shop);
        Store.User shopper = c.store.users.get(o.userId);
        JSONObject carrier = CartEndpoints.carrier(c.store, o.carrierId);
        double weight = 0;
        int items = 0;
        for (Store.OrderLine l : o.lines) {
            weight += l.weight * l.qty;
            items += l.qty;
        }
        List<String> lines = new ArrayList<>();
        lines.add("DALTAVIA SHIPPING LABEL");
        lines.add("");
        lines.add("Order: " + o.ref);
        lines.add("Carrier: " + (carrier == null ? "" : carrier.optString("carrier_name")));
        lines.add("Tracking number: " + (o.trackingNumber.isEmpty() ? "(assigned when sent)" : o.trackingNumber));
        lines.add("Items: " + items + "   Weight: " + Views.num(weight) + " " + (o.lines.isEmpty() ? "kg" : o.lines.get(0).weightUnit));
        lines.add("");
        lines.add("FROM:");
        lines.add(shop.name);
        if (from != null) addAddress(lines, Views.address(from));
        lines.add("");
        lines.add("TO:");
        lines.add(shopper == null ? "" : SocialEndpoints.name(shopper));
        addAddress(lines, o.address);
        SellerStore ss = SellerStore.of(c.store);
        String url = c.server.storeFile("label-" + o.ref + ".pdf", pdf(lines));
        ss.labels.put(o.id, url);
        return new JSONObject().put("url", url);
    }

    static void addAddress(List<String> lines, JSONObject a) {
        for (String k : new String[]{"address_line1", "address_line2"}) {
            if (!a.optString(k).isEmpty()) lines.add(a.optString(k));
        }
        lines.add((a.optString("town") + " " + a.optString("post_code")).trim());
        String region = a.optString("region"), country = a.optString("country");
        lines.add(region.isEmpty() ? country : region + ", " + country);
    }

    /** A minimal one-page PDF (A6, Helvetica) showing the lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 24 390 Td 14 TL\n");
        for (String line : lines) {
            StringBuilder esc = new StringBuilder();
            for (char ch : line.toCharArray()) {
                if (ch == '(' || ch == ')' || ch == '\\') esc.append('\\');
                esc.append(ch < 32 || ch > 126 ? '?' : ch);
            }
            text.append('(').append(esc).append(") Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 298 420] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- drop-off points ----

    /**
     * Drop-off points of carrier carrier_type, nearest first (at most ten), measured from the
     * caller's last known position, else from their shop's address.
     */
    static JSONObject dropOffPoints(Call c) throws Exception {
        Store.User me = c.me();
        int carrier = c.has("carrier_type") ? c.num("carrier_type") : 1;
        String lat = me.lastLatitude, lng = me.lastLongitude;
        if (Views.distanceKm(lat, lng, "0", "0") <= 0) {
            Store.Shop s = c.store.shopOf(me.id);
            Store.Address a = s == null ? null : ShopEndpoints.shopAddress(s);
            lat = a == null ? "" : a.latitude;
            lng = a == null ? "" : a.longitude;
        }
        JSONArray all = c.store.lookup("dropoff_points");
        if (all.length() == 0) all = new JSONArray(DROPOFF_POINTS);
        List<JSONObject> points = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.optInt("carrier_id") == carrier) points.add(p);
        }
        final String fromLat = lat, fromLng = lng;
        points.sort((a, b) -> Double.compare(far(fromLat, fromLng, a), far(fromLat, fromLng, b)));
        JSONArray out = new JSONArray();
        for (JSONObject p : points.subList(0, Math.min(10, points.size()))) {
            double d = Views.distanceKm(fromLat, fromLng, p.optString("latitude"), p.optString("longitude"));
            out.put(new JSONObject()
                    .put("details", new JSONObject()
                            .put("name", p.optString("name"))
                            .put("email", p.optString("email"))
                            .put("phone_number", p.optString("phone_number"))
                            .put("image", p.optString("image")))
                    .put("distance", ShopEndpoints.km(d))
                    .put("address", new JSONObject()
                            .put("StreetLines", p.optString("StreetLines"))
                            .put("City", p.optString("City"))
                            .put("StateOrProvinceCode", p.optString("StateOrProvinceCode"))
                            .put("PostalCode", p.optString("PostalCode"))
                            .put("CountryCode", p.optString("CountryCode"))
                            .put("Residential", p.optString("Residential", "false"))
                            .put("GeographicCoordinates", p.optDouble("latitude") + "," + p.optDouble("longitude"))
                            .put("latitude", p.optDouble("latitude"))
                            .put("longitude", p.optDouble("longitude"))));
        }
        return new JSONObject().put("carrier_details", out);
    }

    private static double far(String lat, String lng, JSONObject p) {
        double d = Views.distanceKm(lat, lng, p.optString("latitude"), p.optString("longitude"));
        return d < 0 ? Double.MAX_VALUE : d;
    }
}
