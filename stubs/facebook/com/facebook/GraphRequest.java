// Stand-in for the Facebook SDK's GraphRequest: answers from the stand-in account's graph (no
// friends unless a test gives it some); no network. Not the vendor's code.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    /** The stand-in account's friends, as Graph's "data" objects (id, name, picture); set by tests. */
    public static JSONArray friends = new JSONArray();

    private final String graphPath;
    private final Callback callback;

    private GraphRequest(String graphPath, Callback callback) {
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath,
                                                   Callback callback) {
        return new GraphRequest(graphPath, callback);
    }

    /**
     * Answers on the main thread: "/{id}/friends" answers {"data": friends}; any other path answers
     * an empty object.
     */
    public GraphRequestAsyncTask executeAsync() {
        final JSONObject json = new JSONObject();
        String path = graphPath.split("\\?")[0];
        if (path.endsWith("/friends")) {
            try {
                json.put("data", new JSONArray(friends.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(new GraphResponse(json));
                }
            }
        });
        return new GraphRequestAsyncTask();
    }

    public interface Callback {

        void onCompleted(GraphResponse response);
    }
}
