// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// One request as an endpoint sees it: decrypted body (or multipart fields), files, caller, helpers.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Call {
    public final String path;
    public final JSONObject body;
    public final Map<String, byte[]> files;
    public final Map<String, String> fileNames;
    public final Store store;
    public final ApiServer server;
    /** The session named by the bearer token (null for registerdevice and plain-JSON calls). */
    public final Store.Session session;
    /** The device named by the Device-Hash header or the session, or null. */
    public final Store.Device device;

    Call(String path, JSONObject body, Map<String, byte[]> files, Map<String, String> fileNames,
         ApiServer server, Store.Session session, Store.Device device) {
        this.path = path;
        this.body = body;
        this.files = files;
        this.fileNames = fileNames;
        this.server = server;
        this.store = server.store;
        this.session = session;
        this.device = device;
    }

    /** The signed-in user from the bearer token, or null for guests and bare devices. */
    public Store.User user() {
        return session == null || session.userId == 0 ? null : store.users.get(session.userId);
    }

    /** The signed-in user; 401 when the token belongs to a guest. */
    public Store.User me() throws ApiError {
        Store.User u = user();
        if (u == null) throw new ApiError(401, "40100", "Please sign in to continue");
        return u;
    }

    public String str(String key) {
        Object v = body.opt(key);
        return v == null || v == JSONObject.NULL ? "" : String.valueOf(v).trim();
    }

    public int num(String key) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double dbl(String key) {
        try {
            return Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean has(String key) {
        return str(key).length() > 0;
    }

    public JSONObject obj(String key) {
        JSONObject o = body.optJSONObject(key);
        return o == null ? new JSONObject() : o;
    }

    public JSONArray arr(String key) {
        JSONArray a = body.optJSONArray(key);
        if (a != null) return a;
        JSONArray one = new JSONArray();
        if (has(key)) one.put(str(key));
        return one;
    }

    /** 20100 with errorDetails naming every missing or empty key. */
    public void need(String... keys) throws ApiError {
        JSONArray missing = new JSONArray();
        for (String k : keys) {
            if (!body.has(k) || (str(k).length() == 0 && body.optJSONArray(k) == null
                    && body.optJSONObject(k) == null)) {
                missing.put("The " + k.replace('_', ' ') + " field is required.");
            }
        }
        if (missing.length() > 0) throw new ApiError(422, "20100", "Validation failed", missing);
    }

    /** The id of a record named by key; 20100 when absent or not a number. */
    public int id(String key) throws ApiError {
        need(key);
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            JSONArray d = new JSONArray().put("The " + key.replace('_', ' ') + " is invalid.");
            throw new ApiError(422, "20100", "Validation failed", d);
        }
    }

    /** paginate{page, limit} (page from 1); defaults page 1, limit 10. */
    public int page() {
        int p = obj("paginate").optInt("page", 1);
        return p < 1 ? 1 : p;
    }

    public int limit() {
        int l = obj("paginate").optInt("limit", 10);
        return l < 1 ? 10 : l;
    }

    /** The slice of list for the requested page. */
    public <T> List<T> pageOf(List<T> list) {
        int from = (page() - 1) * limit();
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit())));
    }
}
