// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Create and edit the seller's shop, its address, business hours, staff, photos,
// share text, verification documents, QR code; the seller's items (list, add, edit, photo,
// delete). Shop info and currency are served by ShopEndpoints and ProfileEndpoints.
package apiserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

final class SellerShopEndpoints {

    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    /** The standard parcel sizes SellerAddItem offers ("custom" 1–6): name, length, width, depth in cm. */
    static final Object[][] SIZES = {
            {"Letter", 24.0, 16.5, 0.05},
            {"Very Small", 10.0, 5.0, 5.0},
            {"Small", 15.0, 10.0, 7.0},
            {"Medium", 20.0, 15.0, 15.0},
            {"Large", 100.0, 50.0, 50.0},
            {"Extra Large", 150.0, 150.0, 100.0},
    };

    /** Verification document types as ShopVerification uploads them, with their reply keys. */
    static final String[] DOCUMENTS = {"", "selfie", "id_document", "shop_image", "ownership_proof"};

    private SellerShopEndpoints() {
    }

    public static void register(ApiServer s) {
        s.register("addshop", c -> saveShop(c, false));
        s.register("editshop", c -> saveShop(c, true));
        s.register("getshopaddress", SellerShopEndpoints::shopAddresses);
        s.register("addshopaddress", c -> saveAddress(c, false));
        s.register("editshopaddress", c -> saveAddress(c, true));
        s.register("addshopbusinesshours", c -> saveHours(c, false));
        s.register("editshopbusinesshours", c -> saveHours(c, true));
        s.register("liststaff", SellerShopEndpoints::staffList);
        s.register("addstaff", c -> saveStaff(c, false));
        s.register("updatestaff", c -> saveStaff(c, true));
        s.register("deletestaff", SellerShopEndpoints::deleteStaff);
        s.register("addstaffimage", SellerShopEndpoints::staffImage);
        s.register("addshopimage", SellerShopEndpoints::shopImage);
        s.register("deleteshopimage", SellerShopEndpoints::deleteShopImage);
        s.register("sharethisshop", SellerShopEndpoints::shareShop);
        s.register("shopverificationupload", SellerShopEndpoints::verificationUpload);
        s.register("shopverificationfileslist", SellerShopEndpoints::verificationFiles);
        s.register("getshopqrcode", SellerShopEndpoints::qrCode);
        s.register("listshopitem", SellerShopEndpoints::items);
        s.register("addshopitem", c -> saveItem(c, false));
        s.register("editshopitem", c -> saveItem(c, true));
        s.register("editshopitemimage", SellerShopEndpoints::itemImage);
        s.register("deleteshopitem", SellerShopEndpoints::deleteItem);
    }

    static byte[] file(Call c, String part) throws ApiError {
        byte[] data = c.files.get(part);
        if (data == null || data.length == 0) {
            throw new ApiError(422, "20100", "Validation failed", new JSONArray().put("The " + part.replace('_', ' ') + " field is required."));
        }
        return data;
    }

    // ---- shop ----

    /** addshop [user_id, name, email, country_code, phone]; editshop adds shop_id. One shop per seller. */
    static JSONObject saveShop(Call c, boolean edit) throws Exception {
        c.need("name");
        Store.User me = c.me();
        Store.Shop s;
        if (edit) {
            c.need("shop_id");
            s = SellerStore.myShop(c);
        } else {
            if (c.store.shopOf(me.id) != null) throw ApiError.refused("You already have a shop");
            s = new Store.Shop();
            s.id = c.store.nextId();
            s.userId = me.id;
            s.createdAt = System.currentTimeMillis();
        }
        s.name = c.str("name");
        s.email = c.str("email");
        s.countryCode = c.str("country_code");
        s.phone = c.str("phone");
        c.store.shops.put(s.id, s);
        return new JSONObject().put("message", edit ? "Shop details updated" : "Your shop has been created")
                .put("shop_id", s.id);
    }

    /** The addresses of shop_id (any shop); without shop_id, of the caller's shop. */
    static JSONObject shopAddresses(Call c) throws Exception {
        Store.Shop s = c.has("shop_id") ? ShopEndpoints.shop(c) : SellerStore.myShop(c);
        JSONArray out = new JSONArray();
        for (Store.Address a : s.addresses) out.put(Views.address(a).put("shop_id", String.valueOf(s.id)));
        return new JSONObject().put("addresses", out);
    }

    /** Address fields as addaddress; is_default "1" makes it the shop's main (first) address. */
    static JSONObject saveAddress(Call c, boolean edit) throws Exception {
        c.need("address_line1", "town", "country");
        Store.Shop s = SellerStore.myShop(c);
        Store.Address a = null;
        if (edit) {
            int id = c.id("address_id");
            for (Store.Address x : s.addresses) if (x.id == id) a = x;
            if (a == null) throw ApiError.notFound("Address");
        } else {
            a = new Store.Address();
            a.id = c.store.nextId();
            a.shopId = s.id;
        }
        a.line1 = c.str("address_line1");
        a.line2 = c.str("address_line2");
        a.town = c.str("town");
        a.region = c.str("region");
        a.postCode = c.str("post_code");
        a.country = c.str("country");
        a.countryId = c.has("country_id") ? c.str("country_id") : Views.countryId(c.store, a.country);
        if (c.has("latitude") && c.has("longitude")) {
            a.latitude = c.str("latitude");
            a.longitude = c.str("longitude");
        }
        boolean main = c.str("is_default").equals("1") || s.addresses.isEmpty() || (s.addresses.size() == 1 && edit);
        s.addresses.remove(a);
        if (main) s.addresses.add(0, a);
        else s.addresses.add(a);
        for (Store.Address x : s.addresses) x.isDefault = x == s.addresses.get(0);
        return new JSONObject().put("message", edit ? "Shop address updated" : "Shop address added");
    }

    static String day(String value) throws ApiError {
        for (String d : DAYS) {
            if (d.equalsIgnoreCase(value) || d.substring(0, 3).equalsIgnoreCase(value)) return d;
        }
        throw ApiError.refused("Unknown day " + value);
    }

    static int minutes(String time) throws ApiError {
        String[] p = time.split(":");
        try {
            int h = Integer.parseInt(p[0].trim()), m = p.length > 1 ? Integer.parseInt(p[1].trim()) : 0;
            if (h < 0 || h > 23 || m < 0 || m > 59) throw new NumberFormatException();
            return h * 60 + m;
        } catch (RuntimeException e) {
            throw ApiError.refused("Invalid time " + time);
        }
    }

    /** One row per day: adding a day that already has hours replaces them. */
    static JSONObject saveHours(Call c, boolean edit) throws Exception {
        c.need("day", "open_time", "close_time");
        Store.Shop s = SellerStore.myShop(c);
        String day = day(c.str("day"));
        if (minutes(c.str("open_time")) >= minutes(c.str("close_time"))) {
            throw ApiError.refused("The closing time must be after the opening time");
        }
        Store.Hours h = null;
        if (edit) {
            int id = c.id("id");
            for (Store.Hours x : s.hours) if (x.id == id) h = x;
            if (h == null) throw ApiError.notFound("Business hours");
        } else {
            for (Store.Hours x : s.hours) if (x.day.equals(day)) h = x;
        }
        if (h == null) {
            h = new Store.Hours();
            h.id = c.store.nextId();
            s.hours.add(h);
        }
        for (Store.Hours x : new ArrayList<>(s.hours)) if (x != h && x.day.equals(day)) s.hours.remove(x);
        h.day = day;
        h.openTime = c.str("open_time");
        h.closeTime = c.str("close_time");
        return new JSONObject().put("message", "Business hours saved");
    }

    // ---- staff ----

    static SellerStore.Staff staff(Call c, Store.Shop s) throws ApiError {
        SellerStore.Staff st = SellerStore.of(c.store).staff.get(c.id("staff_id"));
        if (st == null || (s != null && st.shopId != s.id)) throw ApiError.notFound("Staff member");
        return st;
    }

    static JSONObject staffList(Call c) throws Exception {
        Store.Shop s = SellerStore.myShop(c);
        JSONArray out = new JSONArray();
        for (SellerStore.Staff st : SellerStore.of(c.store).staff.values()) {
            if (st.shopId != s.id) continue;
            out.put(new JSONObject()
                    .put("staff_id", String.valueOf(st.id))
                    .put("staff_name", st.name)
                    .put("staff_email", st.email)
                    .put("staff_dial_code", st.dialCode)
                    .put("staff_phone_number", st.phone)
                    .put("staff_image", st.image));
        }
        return new JSONObject().put("staffs", out);
    }

    static JSONObject saveStaff(Call c, boolean edit) throws Exception {
        // Like the app's staff form: an e-mail or a mobile number, and an e-mail given must be valid.
        c.need("staff_name", c.has("staff_email") ? "staff_email" : "staff_phone_number");
        Store.Shop s = SellerStore.myShop(c);
        if (c.has("staff_email") && !c.str("staff_email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.refused("Please enter a valid e-mail address");
        SellerStore.Staff st;
        if (edit) {
            st = staff(c, s);
        } else {
            st = new SellerStore.Staff();
            st.id = c.store.nextId();
            st.shopId = s.id;
            SellerStore.of(c.store).staff.put(st.id, st);
        }
        st.name = c.str("staff_name");
        st.email = c.str("staff_email");
        st.dialCode = c.str("staff_dial_code");
        st.phone = c.str("staff_phone_number");
        return new JSONObject().put("staff_id", st.id)
                .put("message", edit ? "Staff member updated" : "Staff member added");
    }

    static JSONObject deleteStaff(Call c) throws Exception {
        SellerStore.Staff st = staff(c, SellerStore.myShop(c));
        SellerStore.of(c.store).staff.remove(st.id);
        return new JSONObject().put("message", "Staff member removed");
    }

    /** Multipart: staff_id + file staff_image. */
    static JSONObject staffImage(Call c) throws Exception {
        Store.User me = c.me();
        SellerStore.Staff st = staff(c, null);
        Store.Shop s = c.store.shops.get(st.shopId);
        if (s == null || s.userId != me.id) throw ApiError.notFound("Staff member");
        st.image = c.server.storeFile(c.fileNames.get("staff_image"), file(c, "staff_image"));
        return new JSONObject().put("message", "Staff photo saved");
    }

    // ---- photos, sharing, QR code ----

    /** Multipart: shop_id (+ image_id to replace that photo) + file image. */
    static JSONObject shopImage(Call c) throws Exception {
        Store.Shop s = SellerStore.myShop(c);
        byte[] data = file(c, "image");
        String url = c.server.storeFile(c.fileNames.get("image"), data);
        if (c.has("image_id")) {
            int id = c.num("image_id");
            for (Store.Image i : s.images) {
                if (i.id == id) {
                    i.url = url;
                    return new JSONObject().put("message", "Shop photo replaced").put("url", url);
                }
            }
        }
        Store.Image i = new Store.Image();
        i.id = c.store.nextId();
        i.url = url;
        s.images.add(i);
        return new JSONObject().put("message", "Shop photo added").put("url", url);
    }

    static JSONObject deleteShopImage(Call c) throws Exception {
        Store.User me = c.me();
        int id = c.id("image_id");
        for (Store.Shop s : SellerStore.shopsOf(c.store, me.id)) {
            for (Store.Image i : s.images) {
                if (i.id == id) {
                    s.images.remove(i);
                    return new JSONObject().put("message", "Shop photo deleted");
                }
            }
        }
        throw ApiError.notFound("Shop photo");
    }

    static JSONObject shareShop(Call c) throws Exception {
        Store.Shop s = ShopEndpoints.shop(c);
        Store.Address a = ShopEndpoints.shopAddress(s);
        String text = "Have a look at " + s.name + (a == null || a.town.isEmpty() ? "" : " in " + a.town)
                + " on Daltavia: https://daltavia.example/share?page=shop&shop_id=" + s.id;
        return new JSONObject().put("data", text);
    }

    /** A PNG of the QR code of the caller's shop id, made once and served from the file store. */
    static JSONObject qrCode(Call c) throws Exception {
        Store.Shop s = SellerStore.myShop(c);
        SellerStore ss = SellerStore.of(c.store);
        String url = ss.qrCodes.get(s.id);
        if (url == null) {
            BitMatrix m = new QRCodeWriter().encode(String.valueOf(s.id), BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            url = c.server.storeFile("qr-" + s.id + ".png", out.toByteArray());
            ss.qrCodes.put(s.id, url);
        }
        return new JSONObject().put("url", url).put("shop_id", s.id);
    }

    // ---- verification ----

    /** Multipart: shop_id, user_id, type (1 selfie, 2 ID document, 3 shop photo, 4 ownership proof) + file image. */
    static JSONObject verificationUpload(Call c) throws Exception {
        Store.Shop s = SellerStore.myShop(c);
        int type = c.id("type");
        if (type < 1 || type >= DOCUMENTS.length) throw ApiError.refused("Unknown document type");
        SellerStore.VerificationFile f = new SellerStore.VerificationFile();
        f.type = type;
        f.url = c.server.storeFile(c.fileNames.get("image"), file(c, "image"));
        f.uploadedAt = System.currentTimeMillis();
        SellerStore.of(c.store).verification.computeIfAbsent(s.id, k -> new TreeMap<>()).put(type, f);
        return new JSONObject().put("message", "Document uploaded; it will be checked shortly");
    }

    /** The seller's income account: their default saved method (type 2 PayPal, 1 otherwise), or null. */
    static Store.Card incomeAccount(Store store, int userId) {
        Store.Card first = null;
        for (Store.Card k : store.cards.values()) {
            if (k.userId != userId) continue;
            if (k.isDefault) return k;
            if (first == null) first = k;
        }
        return first;
    }

    static String incomeType(Store.Card k) {
        return k.methodName.equals("PayPal") ? "2" : "1";
    }

    static JSONObject verificationFiles(Call c) throws Exception {
        Store.User me = c.me();
        Store.Shop s = SellerStore.myShop(c);
        Map<Integer, SellerStore.VerificationFile> files = SellerStore.of(c.store).verification.get(s.id);
        JSONObject out = new JSONObject();
        for (int type = 1; type < DOCUMENTS.length; type++) {
            SellerStore.VerificationFile f = files == null ? null : files.get(type);
            out.put(DOCUMENTS[type], new JSONObject()
                    .put("status", String.valueOf(f != null && !f.verify.equals("2")))
                    .put("verify", f == null ? "" : f.verify)
                    .put("url", f == null ? "" : f.url));
        }
        Store.Card account = incomeAccount(c.store, me.id);
        out.put("income_account", new JSONObject()
                .put("status", String.valueOf(account != null))
                .put("type", account == null ? "0" : incomeType(account)));
        return new JSONObject().put("shop_verification_files", out).put("is_verified", s.verified ? "1" : "0");
    }

    // ---- items ----

    static JSONObject itemRow(Store store, Store.Shop s, Store.Item i) throws Exception {
        return new JSONObject()
                .put("item_id", String.valueOf(i.id))
                .put("code", i.code)
                .put("name", i.name)
                .put("value", Views.money(i.value))
                .put("symbol", Views.currencySymbol(store, s.currency))
                .put("weight", Views.num(i.weight))
                .put("weight_unit", i.weightUnit)
                .put("length", Views.num(i.length))
                .put("width", Views.num(i.width))
                .put("depth", Views.num(i.depth))
                .put("unit", i.unit)
                .put("format", i.format)
                .put("formatid", i.formatId)
                .put("is_tube", i.isTube)
                .put("description", i.description)
                .put("is_published", i.isPublished)
                .put("available_qty", String.valueOf(i.availableQty))
                .put("image", i.image);
    }

    /**
     * The caller's items: unpublished true lists the unpublished ones, false the published ones;
     * filter 1 by date, 2 by code; sort 1 ascending, 2 descending (default newest first).
     */
    static JSONObject items(Call c) throws Exception {
        Store.User me = c.me();
        Store.Shop s = c.store.shopOf(me.id);
        List<Store.Item> list = new ArrayList<>();
        boolean unpublished = c.body.optBoolean("unpublished", false);
        String search = c.str("search").toLowerCase();
        for (Store.Item i : c.store.items.values()) {
            if (s == null || i.shopId != s.id) continue;
            if (i.isPublished.equals("1") == unpublished) continue;
            if (!search.isEmpty() && !i.name.toLowerCase().contains(search) && !i.code.toLowerCase().contains(search)
                    && !i.description.toLowerCase().contains(search)) continue;
            list.add(i);
        }
        Comparator<Store.Item> cmp = c.str("filter").equals("2")
                ? Comparator.comparing((Store.Item i) -> i.code.toLowerCase())
                : Comparator.comparingLong((Store.Item i) -> i.createdAt).thenComparingInt(i -> i.id);
        if (c.str("sort").equals("2") || (!c.str("sort").equals("1") && !c.str("filter").equals("2"))) cmp = cmp.reversed();
        list.sort(cmp);
        JSONArray out = new JSONArray();
        for (Store.Item i : c.pageOf(list)) out.put(itemRow(c.store, s, i));
        return new JSONObject().put("total", list.size()).put("list", out);
    }

    static double number(Call c, String key, String what) throws ApiError {
        String v = c.str(key).replaceAll("[^0-9.]", "");
        if (v.isEmpty()) return 0;
        try {
            double d = Double.parseDouble(v);
            if (d < 0) throw new NumberFormatException();
            return d;
        } catch (NumberFormatException e) {
            throw ApiError.refused("Please enter a valid " + what);
        }
    }

    /** A new code for the shop: the initials of its name and a running number, e.g. MT-004. */
    static String newCode(Store store, Store.Shop s) {
        StringBuilder prefix = new StringBuilder();
        for (String w : s.name.trim().split("\\s+")) {
            if (!w.isEmpty() && Character.isLetter(w.charAt(0)) && prefix.length() < 2) prefix.append(Character.toUpperCase(w.charAt(0)));
        }
        if (prefix.length() == 0) prefix.append("IT");
        int n = 0;
        for (Store.Item i : store.items.values()) if (i.shopId == s.id) n++;
        while (true) {
            String code = String.format("%s-%03d", prefix, ++n);
            boolean used = false;
            for (Store.Item i : store.items.values()) if (i.shopId == s.id && i.code.equals(code)) used = true;
            if (!used) return code;
        }
    }

    /** The caller's item named by item_id. */
    static Store.Item myItem(Call c) throws ApiError {
        Store.User me = c.me();
        Store.Item i = c.store.items.get(c.id("item_id"));
        Store.Shop s = i == null ? null : c.store.shops.get(i.shopId);
        if (s == null || s.userId != me.id) throw ApiError.notFound("Item");
        return i;
    }

    /**
     * addshopitem [name, value, is_tube, weight, weight_unit, custom (1–6 a standard size, 0 own
     * length/width/depth/unit), description, is_published, available_qty] → item_id; editshopitem adds item_id.
     */
    static JSONObject saveItem(Call c, boolean edit) throws Exception {
        c.need("name", "value");
        Store.Item i;
        if (edit) {
            i = myItem(c);
        } else {
            Store.Shop s = SellerStore.myShop(c);
            i = new Store.Item();
            i.id = c.store.nextId();
            i.shopId = s.id;
            i.code = newCode(c.store, s);
            i.createdAt = System.currentTimeMillis();
        }
        double value = number(c, "value", "price");
        if (value <= 0) throw ApiError.refused("Please enter a price");
        i.name = c.str("name");
        i.value = value;
        i.description = c.str("description");
        i.isPublished = c.str("is_published").equals("0") ? "0" : "1";
        i.availableQty = (int) number(c, "available_qty", "quantity");
        if (c.str("is_tube").equals("1")) {
            i.isTube = "1";
            i.format = "Tube";
            i.formatId = "0";
            i.custom = "";
            i.weight = 0;
        } else {
            i.isTube = "0";
            i.weight = number(c, "weight", "weight");
            if (c.has("weight_unit")) i.weightUnit = c.str("weight_unit");
            int custom = c.num("custom");
            if (custom < 0 || custom > SIZES.length) throw ApiError.refused("Unknown parcel size");
            i.custom = String.valueOf(custom);
            i.formatId = String.valueOf(custom);
            if (custom > 0) {
                Object[] size = SIZES[custom - 1];
                i.format = (String) size[0];
                i.length = (Double) size[1];
                i.width = (Double) size[2];
                i.depth = (Double) size[3];
                i.unit = "cm";
            } else {
                i.format = "Custom";
                i.length = number(c, "length", "length");
                i.width = number(c, "width", "width");
                i.depth = number(c, "depth", "depth");
                if (c.has("unit")) i.unit = c.str("unit");
            }
        }
        c.store.items.put(i.id, i);
        return new JSONObject().put("message", edit ? "Item updated" : "Item added").put("item_id", String.valueOf(i.id));
    }

    /** Multipart: item_id, user_id + file image. */
    static JSONObject itemImage(Call c) throws Exception {
        Store.Item i = myItem(c);
        i.image = c.server.storeFile(c.fileNames.get("image"), file(c, "image"));
        return new JSONObject().put("message", "Item photo saved").put("url", i.image);
    }

    /** Removes the item and takes it out of every cart; orders keep their own copy of it. */
    static JSONObject deleteItem(Call c) throws Exception {
        Store.Item i = myItem(c);
        c.store.items.remove(i.id);
        for (Store.Cart cart : c.store.carts.values()) cart.lines.removeIf(l -> l.itemId == i.id);
        return new JSONObject().put("message", "Item deleted");
    }
}
