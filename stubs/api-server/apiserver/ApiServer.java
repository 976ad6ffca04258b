// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// The core: an HTTP server on 127.0.0.1 that unwraps the app's AES envelope, finds the caller
// from the bearer token, dispatches to the registered endpoints and wraps the reply again.
// Uploaded files (and the seeded items' placeholder photo) are kept in memory and served back
// under /files/<name>.
//
// Endpoint areas (each class has a static register(ApiServer)):
//   AccountEndpoints   A, B  device, tokens, sign-in/up, verification codes, password reset, logs
//   ProfileEndpoints   C, D  user details, dashboard summary, lookups, size sets, addresses, photo
//   ShopEndpoints      E     shop lists, map, search, shop info and items, likes, favourites, reviews
//   CartEndpoints      F     cart, carriers, payment methods at checkout, place order, pay
//   OrderEndpoints     G     order lists and details, reviews, reorder, tracking
//   HelpEndpoints      P, Q  help/FAQ, tickets, settings, currencies, about
// Further areas are looked up by name (OPTIONAL_AREAS) and registered when present; a later
// register() of the same path replaces the earlier one.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    /** Constants.encryptPublickey: the key before a device is registered. */
    public static final String PUBLIC_KEY = "YOUR_ENCRYPTION_KEY";
    /** How long an id_token lives. */
    public static final long TOKEN_LIFETIME_MS = 24L * 60 * 60 * 1000;

    /** Area classes added by other files; skipped while they don't exist. */
    static final String[] OPTIONAL_AREAS = {
            "apiserver.SocialEndpoints",
            "apiserver.MessagingEndpoints",
            "apiserver.WalletEndpoints",
            "apiserver.SellerShopEndpoints",
            "apiserver.SellerSalesEndpoints",
            "apiserver.SellerMoneyEndpoints",
            "apiserver.CustomerEndpoints",
    };

    /** Paths answered in plain JSON (no envelope, no token check). */
    static final String[] PLAIN_PATHS = {"firebasetoken", "storelogevent"};
    /** Paths that need no valid id_token. */
    static final String[] OPEN_PATHS = {"registerdevice", "getaccesstoken", "firebasetoken", "storelogevent"};

    public final Store store = new Store();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final Map<String, Map<String, Endpoint>> typed = new LinkedHashMap<>();
    private final Map<String, String> fileTypes = new LinkedHashMap<>();
    private HttpServer http;
    private int port;

    public ApiServer() {
        store.load(loadLookups());
        AccountEndpoints.register(this);
        ProfileEndpoints.register(this);
        ShopEndpoints.register(this);
        CartEndpoints.register(this);
        OrderEndpoints.register(this);
        HelpEndpoints.register(this);
        for (String name : OPTIONAL_AREAS) {
            Class<?> c;
            try {
                c = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                c.getMethod("register", ApiServer.class).invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + name, e);
            }
        }
    }

    public ApiServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        this.port = http.getAddress().getPort();
        // the seeded items' photo: a plain grey 1x1 PNG, served as an upload is
        String photo = storeFile("item.png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR42mM4AQAAygDJNEIn8wAAAABJRU5ErkJggg=="));
        for (Store.Item i : store.items.values()) if (i.image.isEmpty()) i.image = photo;
        return this;
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/api/v1/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public void register(String path, Endpoint e) {
        endpoints.put(path, e);
    }

    /**
     * For endpoints that serve several lists by the body's "type" key (autocomplete, filter):
     * registers the handler for one type value; "*" is the fallback for types nobody registered
     * (an empty list when there is none). Areas in different files can each add their own types.
     */
    public void registerTyped(String path, String type, Endpoint e) {
        Map<String, Endpoint> byType = typed.computeIfAbsent(path, k -> new LinkedHashMap<>());
        byType.put(type, e);
        endpoints.put(path, c -> {
            Endpoint h = byType.get(c.str("type"));
            if (h == null) h = byType.get("*");
            if (h == null) return new JSONObject().put("list", new JSONArray());
            return h.handle(c);
        });
    }

    public boolean isRegistered(String path) {
        return endpoints.containsKey(path);
    }

    // ---- files ----

    public String fileUrl(String name) {
        return name == null || name.isEmpty() ? "" : "http://127.0.0.1:" + port + "/files/" + name;
    }

    /** Keeps an upload and returns its absolute URL. */
    public String storeFile(String originalName, byte[] data) {
        String ext = "";
        if (originalName != null && originalName.lastIndexOf('.') >= 0) {
            ext = originalName.substring(originalName.lastIndexOf('.')).toLowerCase();
        }
        String name = store.nextId() + "-" + store.randomHex(4) + ext;
        synchronized (store) {
            store.files.put(name, data);
            fileTypes.put(name, ext.equals(".pdf") ? "application/pdf"
                    : ext.equals(".jpg") || ext.equals(".jpeg") ? "image/jpeg" : "image/png");
        }
        return fileUrl(name);
    }

    // ---- sessions ----

    public void expireTokens() {
        synchronized (store) {
            for (Store.Session s : store.sessions.values()) s.expiresAt = 0;
        }
    }

    /** A new id_token/refresh_token pair for device (and user, 0 = anonymous). */
    public Store.Session newSession(String deviceHash, int userId) {
        Store.Session s = new Store.Session();
        s.idToken = "idt-" + store.randomHex(16);
        s.refreshToken = "rft-" + store.randomHex(16);
        s.deviceHash = deviceHash;
        s.userId = userId;
        s.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        store.sessions.put(s.idToken, s);
        return s;
    }

    // ---- payments ----

    /** Every payment, tip, transfer and withdrawal asks here. This replacement declines them. */
    protected boolean approvePayment(String kind, JSONObject request) {
        return false;
    }

    /** Asks approvePayment and records the outcome. */
    public Store.Payment recordPayment(String kind, int userId, JSONObject request) {
        Store.Payment p = new Store.Payment();
        p.id = store.nextId();
        p.kind = kind;
        p.userId = userId;
        p.request = request;
        p.approved = approvePayment(kind, request);
        p.createdAt = System.currentTimeMillis();
        store.payments.put(p.id, p);
        return p;
    }

    // ---- AES as the app's AESCrypt does it ----

    public static String encrypt(String key, String text) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(new byte[16]));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when the key does not fit. */
    public static String decrypt(String key, String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(new byte[16]));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec aesKey(String key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        return new SecretKeySpec(md.digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath();
            if (p.startsWith("/files/")) {
                serveFile(ex, p.substring(7));
            } else if (p.startsWith("/api/v1/")) {
                api(ex, p.substring(8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        String type;
        synchronized (store) {
            data = store.files.get(name);
            type = fileTypes.get(name);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, data);
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String deviceHash = ex.getRequestHeaders().getFirst("Device-Hash");
        boolean plain = contains(PLAIN_PATHS, path);
        boolean multipart = contentType.startsWith("multipart/form-data");
        boolean open = contains(OPEN_PATHS, path);

        synchronized (store) {
            Store.Device device = deviceHash == null ? null : store.devices.get(deviceHash);
            String key = PUBLIC_KEY;
            JSONObject body = new JSONObject();
            Map<String, byte[]> files = new LinkedHashMap<>();
            Map<String, String> fileNames = new LinkedHashMap<>();
            try {
                if (multipart) {
                    if (device != null) key = device.privateKey;
                    Multipart.parse(raw, contentType, body, files, fileNames);
                } else if (plain) {
                    String s = new String(raw, StandardCharsets.UTF_8).trim();
                    body = s.isEmpty() ? new JSONObject() : new JSONObject(s);
                } else {
                    String s = new String(raw, StandardCharsets.UTF_8).trim();
                    String data = new JSONObject(s.isEmpty() ? "{}" : s).optString("data", "");
                    String[] found = unwrap(data, device);
                    if (found == null) {
                        throw new ApiError(400, "40000", "The request could not be read");
                    }
                    key = found[0];
                    body = found[1].isEmpty() ? new JSONObject() : new JSONObject(found[1]);
                }

                Store.Session session = null;
                if (!open) {
                    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                    session = store.sessions.get(token);
                    if (session == null || session.expiresAt < System.currentTimeMillis()) {
                        throw new ApiError(401, "40102", "Access token expired");
                    }
                    if (device == null) device = store.devices.get(session.deviceHash);
                }

                if (session != null && session.userId != 0) {
                    Store.User me = store.users.get(session.userId);
                    String lat = body.optString("latitude", ""), lng = body.optString("longitude", "");
                    if (me != null && Views.distanceKm(lat, lng, "0", "0") > 0) {
                        me.lastLatitude = lat;
                        me.lastLongitude = lng;
                    }
                }
                Endpoint e = endpoints.get(path);
                if (e == null) throw new ApiError(404, "40400", "Unknown endpoint " + path);
                Call call = new Call(path, body, files, fileNames, this, session, device);
                JSONObject reply = e.handle(call);
                if (reply == null) reply = new JSONObject();
                if (!reply.has("status")) reply.put("status", true);
                if (plain || multipart) {
                    send(ex, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
                } else {
                    JSONObject env = new JSONObject().put("data", encrypt(key, reply.toString()));
                    send(ex, 200, "application/json", env.toString().getBytes(StandardCharsets.UTF_8));
                }
            } catch (ApiError err) {
                sendError(ex, key, err, plain);
            } catch (org.json.JSONException err) {
                sendError(ex, key, new ApiError(422, "20100", "Validation failed",
                        new JSONArray().put(String.valueOf(err.getMessage()))), plain);
            } catch (IOException err) {
                throw err;
            } catch (Exception err) {
                err.printStackTrace();
                sendError(ex, key, new ApiError(500, "50000", "Server error: " + err), plain);
            }
        }
    }

    /** {key, text}: tries the device's key, then the public key, then every device's key. */
    private String[] unwrap(String data, Store.Device device) {
        if (data.isEmpty()) return null;
        if (device != null) {
            String s = decrypt(device.privateKey, data);
            if (isJson(s)) return new String[]{device.privateKey, s};
        }
        String s = decrypt(PUBLIC_KEY, data);
        if (isJson(s)) return new String[]{PUBLIC_KEY, s};
        for (Store.Device d : store.devices.values()) {
            s = decrypt(d.privateKey, data);
            if (isJson(s)) return new String[]{d.privateKey, s};
        }
        return null;
    }

    private static boolean isJson(String s) {
        if (s == null) return false;
        try {
            new JSONObject(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void sendError(HttpExchange ex, String key, ApiError err, boolean plain) throws IOException {
        JSONObject inner = new JSONObject();
        try {
            inner.put("status", "false");
            Object code = err.code;
            try {
                code = Integer.parseInt(err.code);
            } catch (NumberFormatException ignored) {
            }
            inner.put("code", code);
            inner.put("message", err.getMessage());
            if (err.errorDetails != null) inner.put("errorDetails", err.errorDetails);
            String data = plain ? inner.toString() : encrypt(key, inner.toString());
            send(ex, err.http, "application/json",
                    new JSONObject().put("data", data).toString().getBytes(StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static boolean contains(String[] list, String s) {
        for (String x : list) if (x.equals(s)) return true;
        return false;
    }

    /** lookups.json from the class path, else from stubs/api-server/apiserver/ under the working directory. */
    private static JSONObject loadLookups() {
        try {
            byte[] data = null;
            InputStream in = ApiServer.class.getResourceAsStream("lookups.json");
            if (in != null) {
                try (InputStream i = in) {
                    data = readAll(i);
                }
            } else {
                File f = new File(System.getProperty("apiserver.lookups", "stubs/api-server/apiserver/lookups.json"));
                if (f.isFile()) data = Files.readAllBytes(f.toPath());
            }
            return data == null ? new JSONObject() : new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("lookups.json: " + e, e);
        }
    }
}
