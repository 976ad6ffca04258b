// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Shared reply builders: how users, shops, items, addresses and orders look in replies.
package apiserver;

import org.json.JSONObject;

final class Views {

    private Views() {
    }

    static JSONObject user(ApiServer s, Store.User u) throws Exception {
        return new JSONObject()
                .put("uid", u.uid)
                .put("user_id", String.valueOf(u.id))
                .put("first_name", u.firstName)
                .put("last_name", u.lastName)
                .put("email", u.email)
                .put("phone_number", u.phone)
                .put("dial_code", u.dialCode)
                .put("profile_pic", u.profilePic)
                .put("user_type", String.valueOf(u.userType))
                .put("language", u.language)
                .put("currency", u.currency)
                .put("auto_translate", u.autoTranslate.equals("1"));
    }

    /** A user named by referral code or user id. */
    static Store.User userByRef(Store store, String ref) {
        for (Store.User u : store.users.values()) {
            if (ref.equals(u.referCode) || ref.equals(String.valueOf(u.id))) return u;
        }
        return null;
    }
}
