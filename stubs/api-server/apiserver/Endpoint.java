// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// One endpoint: turns a request into the reply object (the core wraps and encrypts it).
package apiserver;

import org.json.JSONObject;

public interface Endpoint {
    JSONObject handle(Call call) throws Exception;
}
