// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// State of the social, messaging, wallet and seller areas (H–O) that Store has no field for:
// follow and size-access requests, survey answers, shop staff, verification files, suppliers,
// generated QR codes and shipping labels. One instance per Store (kept in Store.extra), plus
// small helpers those areas share: the caller's shop, month series for charts, money sums.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class SellerStore {

    static class Staff {
        int id, shopId;
        String name = "", email = "", dialCode = "", phone = "", image = "";
    }

    /** One shop verification document; verify "0" pending review, "1" accepted, "2" rejected. */
    static class VerificationFile {
        int type;
        String url = "", verify = "0";
        long uploadedAt;
    }

    static class SurveyAnswer {
        int userId, surveyId;
        JSONArray answer;
        long createdAt;
    }

    /** Pending follow requests: "requester:target" → the target's notification id. */
    final Map<String, Integer> followRequests = new LinkedHashMap<>();
    /** Size access: "requester:owner" → 1 requested, 2 granted, 3 rejected. */
    final Map<String, Integer> sizeAccess = new LinkedHashMap<>();
    final List<SurveyAnswer> surveyAnswers = new ArrayList<>();
    final Map<Integer, Staff> staff = new LinkedHashMap<>();
    /** Shop id → document type (1 selfie, 2 ID document, 3 shop photo, 4 ownership proof) → file. */
    final Map<Integer, Map<Integer, VerificationFile>> verification = new LinkedHashMap<>();
    /** User id → supplier shop ids, in the order they were added. */
    final Map<Integer, Set<Integer>> suppliers = new LinkedHashMap<>();
    /** Shop id → URL of its QR code image. */
    final Map<Integer, String> qrCodes = new LinkedHashMap<>();
    /** Order id → URL of its shipping label. */
    final Map<Integer, String> labels = new LinkedHashMap<>();

    static SellerStore of(Store store) {
        return store.extra("seller", SellerStore::new);
    }

    static String pair(int from, int to) {
        return from + ":" + to;
    }

    Set<Integer> suppliersOf(int userId) {
        return suppliers.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    // ---- shops ----

    /** The shop named by shop_id, which must be the caller's; without shop_id the caller's first shop. */
    static Store.Shop myShop(Call c) throws ApiError {
        Store.User me = c.me();
        Store.Shop s = c.has("shop_id") ? c.store.shops.get(c.num("shop_id")) : c.store.shopOf(me.id);
        if (s == null || s.userId != me.id) throw ApiError.notFound("Shop");
        return s;
    }

    static List<Store.Shop> shopsOf(Store store, int userId) {
        List<Store.Shop> out = new ArrayList<>();
        for (Store.Shop s : store.shops.values()) if (s.userId == userId) out.add(s);
        return out;
    }

    /** Orders that count as sales: paid and not cancelled (ready to send, in transit, delivered). */
    static boolean isSale(Store.Order o) {
        return o.statusId == 2 || o.statusId == 4 || o.statusId == 5;
    }

    static double amount(JSONObject request) {
        try {
            return Double.parseDouble(request.optString("amount", "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- month series for the charts ----

    /** Calendar months of a period: "SM"/"LM" the last six, "LY" last calendar year, else this year so far. */
    static List<Calendar> months(String period) {
        List<Calendar> out = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.clear();
        int count;
        if (period.equals("SM") || period.equals("LM")) {
            start.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
            start.add(Calendar.MONTH, -5);
            count = 6;
        } else if (period.equals("LY")) {
            start.set(now.get(Calendar.YEAR) - 1, Calendar.JANUARY, 1);
            count = 12;
        } else {
            start.set(now.get(Calendar.YEAR), Calendar.JANUARY, 1);
            count = now.get(Calendar.MONTH) + 1;
        }
        for (int i = 0; i < count; i++) {
            Calendar m = (Calendar) start.clone();
            m.add(Calendar.MONTH, i);
            out.add(m);
        }
        return out;
    }

    /** Index of the month in the series that contains millis, or -1. */
    static int monthIndex(List<Calendar> months, long millis) {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(millis);
        for (int i = 0; i < months.size(); i++) {
            Calendar m = months.get(i);
            if (m.get(Calendar.YEAR) == t.get(Calendar.YEAR) && m.get(Calendar.MONTH) == t.get(Calendar.MONTH)) return i;
        }
        return -1;
    }

    static JSONArray monthLabels(List<Calendar> months) {
        SimpleDateFormat f = new SimpleDateFormat("MMM", Locale.US);
        JSONArray out = new JSONArray();
        for (Calendar m : months) out.put(f.format(m.getTime()));
        return out;
    }

    static JSONArray ints(double[] values) {
        JSONArray out = new JSONArray();
        for (double v : values) out.put((int) Math.round(v));
        return out;
    }
}
