/*
 * Receives request results: parsed JSON with its task type, raw POST strings, or error codes.
 */
package com.daltavia.common;

import org.json.JSONObject;

public interface VolleyCallback {
    void notifySuccess(JSONObject response, int task_type);
    void notifySuccessPost(String response);
    void notifyError(int status_code, String error, int returncall);
}
