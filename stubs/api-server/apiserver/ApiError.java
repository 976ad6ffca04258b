// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// An error reply: HTTP status plus the app's error code, message and (for 20100) errorDetails.
package apiserver;

import org.json.JSONArray;

public class ApiError extends Exception {
    public final int http;
    public final String code;
    public final JSONArray errorDetails;

    public ApiError(int http, String code, String message) {
        this(http, code, message, null);
    }

    public ApiError(int http, String code, String message, JSONArray errorDetails) {
        super(message);
        this.http = http;
        this.code = code;
        this.errorDetails = errorDetails;
    }

    /** 404 with code 40400, for an id that names nothing. */
    public static ApiError notFound(String what) {
        return new ApiError(404, "40400", what + " not found");
    }

    /** 422 with code 42200, for a request the current state refuses. */
    public static ApiError refused(String message) {
        return new ApiError(422, "42200", message);
    }
}
