// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// All server state, in memory for the life of the process. Endpoint classes read and write these
// public fields; other areas may keep their own state in extra (or in their own files).
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class Store {

    public static class Device {
        public String hash, deviceId, make, model, platform, appVersion, pushToken, privateKey;
        public int userId;
        public long createdAt;
    }

    public static class Session {
        public String idToken, refreshToken, deviceHash;
        public int userId;            // 0 = the device's anonymous session
        public long expiresAt;
    }

    public static class User {
        public int id;
        public String uid;            // Firebase-style user id (chat, custom token)
        public int userType;          // 1 shopper, 2 seller
        public String firstName = "", lastName = "", email = "", dialCode = "", phone = "", password = "";
        public String profilePic = "", currency = "", language = "", autoTranslate = "0", pushToken = "";
        public String googleId = "", facebookId = "", referCode = "";
        public String lastLatitude = "", lastLongitude = "";   // last position a call sent
        public int points;
        public long createdAt;
        public final Set<Integer> favShops = new LinkedHashSet<>();
        public final Set<Integer> favItems = new LinkedHashSet<>();
        public final Set<Integer> following = new LinkedHashSet<>();
    }

    public static class SizeSet {
        public int id, userId;
        public JSONObject data = new JSONObject();   // as sent by addsizeset/updatesizeset
        public long createdAt;
    }

    public static class Address {
        public int id, userId, shopId;
        public String label = "", line1 = "", line2 = "", town = "", region = "", postCode = "";
        public String country = "", countryId = "", latitude = "", longitude = "";
        public boolean isDefault;
    }

    public static class Image {
        public int id;
        public String url;
    }

    public static class Hours {
        public int id;
        public String day = "", openTime = "", closeTime = "";
    }

    public static class Shop {
        public int id, userId;
        public String name = "", email = "", phone = "", countryCode = "", currency = "", timezone = "+00:00";   // offset the app appends to "GMT"
        public boolean verified;
        public final List<Address> addresses = new ArrayList<>();
        public final List<Image> images = new ArrayList<>();
        public final List<Hours> hours = new ArrayList<>();
        public final Set<Integer> likes = new LinkedHashSet<>();
        public long createdAt;
    }

    public static class Item {
        public int id, shopId;
        public String code = "", name = "", format = "", formatId = "", weightUnit = "kg", unit = "cm";
        public String description = "", image = "", custom = "", isTube = "0", isPublished = "1";
        public double value, weight, length, width, depth;
        public int availableQty;
        public final Map<Integer, Integer> ratings = new LinkedHashMap<>();
        public final Map<Integer, String> comments = new LinkedHashMap<>();   // review text by user id
        public final Set<Integer> likes = new LinkedHashSet<>();
        public long createdAt;
    }

    public static class CartLine {
        public int id, itemId, shopId, qty;
        public boolean saved;         // saved for later
    }

    public static class Cart {
        public int userId, addressId, carrierId;
        public String discountCode = "";
        public double discountPercentage;
        public boolean includeItems = true, includeShipping = true;
        public final List<CartLine> lines = new ArrayList<>();
    }

    public static class OrderLine {
        public int itemId, qty;
        public String name = "", code = "", format = "", image = "", description = "", weightUnit = "kg";
        public double value, weight;
    }

    public static class Order {
        public int id, userId, shopId, carrierId, statusId = 1;   // statuses: lookups.json order_statuses
        public String ref = "", flow = "normal", paymentId = "", trackingNumber = "", shippingImage = "";
        public String currencySymbol = "", cardLastDigits = "";
        public final List<OrderLine> lines = new ArrayList<>();
        public JSONObject address = new JSONObject();
        public double itemsTotal, shipping, discount, total;
        public boolean paid;
        public final List<JSONObject> track = new ArrayList<>();
        public long createdAt;
    }

    public static class Review {
        public int id, orderId, shopId, userId;
        public String ratings = "", comments = "";
        public final Set<Integer> likes = new LinkedHashSet<>();
        public long createdAt;
    }

    public static class Notification {
        public int id, userId, userType, shopId, orderId, senderId;
        public String key = "", text = "", html = "", status = "0", orderRef = "", type = "";   // status "0" unread, "1" read
        public JSONObject data = new JSONObject();
        public long createdAt;
    }

    public static class Ticket {
        public int id, parentId, userId, categoryId;
        public String description = "", status = "open", ref = "";
        public long createdAt;
    }

    public static class Card {
        public int id, userId;
        public String brand = "", methodName = "", expMonth = "", expYear = "", lastFour = "", holder = "";
        public String paymentType = "1", paymentMethodId = "";
        public boolean isDefault;
    }

    public static class Payment {
        public int id, userId;
        public String kind;
        public JSONObject request;
        public boolean approved;
        public long createdAt;
    }

    public final Map<String, Device> devices = new LinkedHashMap<>();        // by device hash
    public final Map<String, Session> sessions = new LinkedHashMap<>();      // by id_token
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, String> codes = new LinkedHashMap<>();          // verification codes, e.g. "email:a@b" -> "123456"
    public final Map<Integer, SizeSet> sizeSets = new LinkedHashMap<>();
    public final Map<Integer, Address> addresses = new LinkedHashMap<>();    // user addresses
    public final Map<Integer, Shop> shops = new LinkedHashMap<>();
    public final Map<Integer, Item> items = new LinkedHashMap<>();
    public final Map<Integer, Cart> carts = new LinkedHashMap<>();           // by user id
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, Review> reviews = new LinkedHashMap<>();
    public final Map<Integer, Notification> notifications = new LinkedHashMap<>();
    public final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    public final Map<Integer, Card> cards = new LinkedHashMap<>();
    public final Map<Integer, Payment> payments = new LinkedHashMap<>();
    public final List<JSONObject> logs = new ArrayList<>();                  // storelogevent posts
    public final Map<String, byte[]> files = new LinkedHashMap<>();          // uploads, by name
    /** Lookup lists and seed data from lookups.json. */
    public JSONObject lookups = new JSONObject();
    /** State kept by other endpoint files: extra(key, factory). */
    public final Map<String, Object> extra = new LinkedHashMap<>();

    private int lastId = 1000;
    private final SecureRandom random = new SecureRandom();

    public synchronized int nextId() {
        return ++lastId;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T extra(String key, Supplier<T> factory) {
        return (T) extra.computeIfAbsent(key, k -> factory.get());
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    public User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email) && email.length() > 0) return u;
        return null;
    }

    /** The user's first shop, or null. */
    public Shop shopOf(int userId) {
        for (Shop s : shops.values()) if (s.userId == userId) return s;
        return null;
    }

    public Cart cartOf(int userId) {
        return carts.computeIfAbsent(userId, k -> {
            Cart c = new Cart();
            c.userId = userId;
            return c;
        });
    }

    public List<Address> addressesOf(int userId) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses.values()) if (a.userId == userId) out.add(a);
        return out;
    }

    /** A lookup list from lookups.json, or an empty array. */
    public JSONArray lookup(String name) {
        JSONArray a = lookups.optJSONArray(name);
        return a == null ? new JSONArray() : a;
    }

    /** Loads lookups.json: lookup lists as they are, and "seed" users, shops and items into state. */
    void load(JSONObject json) {
        lookups = json;
        JSONObject seed = json.optJSONObject("seed");
        if (seed == null) return;
        JSONArray us = seed.optJSONArray("users");
        for (int i = 0; us != null && i < us.length(); i++) {
            JSONObject o = us.optJSONObject(i);
            User u = new User();
            u.id = nextId();
            u.uid = o.optString("uid", "u" + randomHex(8));
            u.userType = o.optInt("user_type", 1);
            u.firstName = o.optString("first_name");
            u.lastName = o.optString("last_name");
            u.email = o.optString("email");
            u.dialCode = o.optString("dial_code");
            u.phone = o.optString("phone_number");
            u.password = o.optString("password");
            u.currency = o.optString("currency");
            u.referCode = randomHex(4);
            u.createdAt = System.currentTimeMillis();
            users.put(u.id, u);
            JSONObject so = o.optJSONObject("shop");
            if (so == null) continue;
            Shop s = new Shop();
            s.id = nextId();
            s.userId = u.id;
            s.name = so.optString("name");
            s.email = so.optString("email");
            s.phone = so.optString("phone");
            s.countryCode = so.optString("country_code");
            s.currency = so.optString("currency");
            s.verified = so.optBoolean("verified", true);
            s.createdAt = System.currentTimeMillis();
            JSONObject ao = so.optJSONObject("address");
            if (ao != null) {
                Address a = new Address();
                a.id = nextId();
                a.shopId = s.id;
                a.line1 = ao.optString("address_line1");
                a.line2 = ao.optString("address_line2");
                a.town = ao.optString("town");
                a.region = ao.optString("region");
                a.postCode = ao.optString("post_code");
                a.country = ao.optString("country");
                a.countryId = ao.optString("country_id");
                a.latitude = ao.optString("latitude");
                a.longitude = ao.optString("longitude");
                a.isDefault = true;
                s.addresses.add(a);
            }
            JSONArray hs = so.optJSONArray("hours");
            for (int h = 0; hs != null && h < hs.length(); h++) {
                JSONObject ho = hs.optJSONObject(h);
                Hours x = new Hours();
                x.id = nextId();
                x.day = ho.optString("day");
                x.openTime = ho.optString("open_time");
                x.closeTime = ho.optString("close_time");
                s.hours.add(x);
            }
            shops.put(s.id, s);
            JSONArray is = so.optJSONArray("items");
            for (int k = 0; is != null && k < is.length(); k++) {
                JSONObject io = is.optJSONObject(k);
                Item it = new Item();
                it.id = nextId();
                it.shopId = s.id;
                it.code = io.optString("code", "IT" + it.id);
                it.name = io.optString("name");
                it.value = io.optDouble("value", 0);
                it.weight = io.optDouble("weight", 0);
                it.weightUnit = io.optString("weight_unit", "kg");
                it.format = io.optString("format");
                it.formatId = io.optString("formatid");
                it.isTube = io.optString("is_tube", "0");
                it.length = io.optDouble("length", 0);
                it.width = io.optDouble("width", 0);
                it.depth = io.optDouble("depth", 0);
                it.description = io.optString("description");
                it.availableQty = io.optInt("available_qty", 10);
                it.isPublished = "1";
                it.createdAt = System.currentTimeMillis();
                items.put(it.id, it);
            }
        }
    }
}
