// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Device registration, tokens, referral on launch, sign-in and sign-up,
// verification codes, password reset, push token, sign-out; plus firebasetoken and storelogevent.
package apiserver;

import org.json.JSONObject;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(ApiServer s) {
        s.register("registerdevice", AccountEndpoints::registerDevice);
        s.register("getaccesstoken", AccountEndpoints::accessToken);
        s.register("addappfriend", AccountEndpoints::addAppFriend);
        s.register("signupverification", AccountEndpoints::signupVerification);
        s.register("emailverify", AccountEndpoints::emailVerify);
        s.register("signup", AccountEndpoints::signup);
        s.register("signin", AccountEndpoints::signin);
        s.register("password/forgot", AccountEndpoints::forgot);
        s.register("password/confirm", AccountEndpoints::confirm);
        s.register("updatepushtoken", AccountEndpoints::updatePushToken);
        s.register("logout", AccountEndpoints::logout);
        // The firebase_custom_token is just "fbt-" followed by the uuid. A real Firebase custom
        // token is a signed JWT, so Firebase's own custom-token sign-in would not accept this
        // value.
        s.register("firebasetoken", c -> new JSONObject()
                .put("firebase_custom_token", "fbt-" + c.str("uuid")));
        s.register("storelogevent", c -> {
            c.store.logs.add(c.body);
            return new JSONObject();
        });
    }

    /** Same device_id keeps its device (hash and key); a fresh anonymous session each time. */
    static JSONObject registerDevice(Call c) throws Exception {
        c.need("device_id");
        Store.Device d = null;
        for (Store.Device x : c.store.devices.values()) {
            if (x.deviceId.equals(c.str("device_id"))) d = x;
        }
        if (d == null) {
            d = new Store.Device();
            d.hash = c.store.randomHex(20);
            d.privateKey = c.store.randomHex(16);
            d.deviceId = c.str("device_id");
            d.createdAt = System.currentTimeMillis();
            c.store.devices.put(d.hash, d);
        }
        d.make = c.str("make");
        d.model = c.str("model");
        d.platform = c.str("platform");
        d.appVersion = c.str("app_version");
        if (c.has("push_token")) d.pushToken = c.str("push_token");
        d.userId = 0;
        return tokens(c.server.newSession(d.hash, 0), d);
    }

    static JSONObject tokens(Store.Session s, Store.Device d) throws Exception {
        return new JSONObject()
                .put("id_token", s.idToken)
                .put("refresh_token", s.refreshToken)
                .put("private_key", d.privateKey)
                .put("device_hash", d.hash);
    }

    static JSONObject accessToken(Call c) throws Exception {
        c.need("refresh_token");
        Store.Session old = null;
        for (Store.Session s : c.store.sessions.values()) {
            if (s.refreshToken.equals(c.str("refresh_token"))) old = s;
        }
        if (old == null) throw new ApiError(401, "40101", "Invalid refresh token");
        c.store.sessions.remove(old.idToken);
        Store.Session s = c.server.newSession(old.deviceHash, old.userId);
        return new JSONObject().put("id_token", s.idToken).put("refresh_token", s.refreshToken);
    }

    /** A referral from a deep link: the referrer is named by referral code or user id. */
    static JSONObject addAppFriend(Call c) throws Exception {
        c.need("refer_id");
        Store.User referrer = Views.userByRef(c.store, c.str("refer_id"));
        if (referrer == null) throw ApiError.notFound("Referrer");
        java.util.List<JSONObject> referrals = c.store.extra("referrals", java.util.ArrayList::new);
        Store.User me = c.user();
        referrals.add(new JSONObject().put("refer_id", referrer.id)
                .put("device_hash", c.device == null ? "" : c.device.hash)
                .put("user_id", me == null ? 0 : me.id));
        if (me != null && me.id != referrer.id) {
            me.following.add(referrer.id);
            referrer.following.add(me.id);
        }
        return new JSONObject().put("message", "Referral accepted");
    }

    /** Makes a code for an e-mail address or a phone number; the code stays in the store (the mailbox or phone it goes to), never in the answer. */
    static JSONObject signupVerification(Call c) throws Exception {
        c.need("type", "value");
        String type = c.str("type");
        String value = c.str("value");
        String key;
        if (type.equals("email")) {
            Store.User owner = c.store.userByEmail(value);
            Store.User me = c.user();
            if (owner != null && me != null && owner.id == me.id) throw ApiError.refused("Email already verified");
            if (owner != null) throw ApiError.refused("Email already exists");
            key = "email:" + value.toLowerCase();
        } else {
            key = "phone:" + c.str("dial_code") + value;
        }
        String code = c.store.randomDigits(6);
        c.store.codes.put(key, code);
        return new JSONObject().put("message", "Verification code sent");
    }

    static JSONObject emailVerify(Call c) throws Exception {
        c.need("email_id", "email_code");
        String key = "email:" + c.str("email_id").toLowerCase();
        String code = c.store.codes.get(key);
        if (code == null || !code.equals(c.str("email_code"))) throw ApiError.refused("Invalid verification code");
        c.store.codes.remove(key);
        c.store.codes.put("verified:" + c.str("email_id").toLowerCase(), "1");
        return new JSONObject().put("message", "Email verified");
    }

    static JSONObject signup(Call c) throws Exception {
        c.need("email", "password", "first_name", "user_type");
        if (c.store.userByEmail(c.str("email")) != null) throw ApiError.refused("Email already exists");
        Store.User u = new Store.User();
        u.id = c.store.nextId();
        u.uid = c.has("firebase_userid") ? c.str("firebase_userid") : "u" + c.store.randomHex(10);
        u.userType = c.num("user_type") == 2 ? 2 : 1;
        u.email = c.str("email");
        u.password = c.str("password");
        u.firstName = c.str("first_name");
        u.lastName = c.str("last_name");
        u.dialCode = c.str("dial_code");
        u.phone = c.str("phone_number");
        u.referCode = c.store.randomHex(4);
        u.createdAt = System.currentTimeMillis();
        c.store.users.put(u.id, u);
        return signedIn(c, u, true).put("message", "Account created");
    }

    static JSONObject signin(Call c) throws Exception {
        c.need("login_type");
        String type = c.str("login_type");
        Store.User u = null;
        boolean created = false;
        if (type.equals("1")) {
            c.need("email", "password");
            u = c.store.userByEmail(c.str("email"));
            if (u == null || !u.password.equals(c.str("password"))) {
                throw new ApiError(401, "40101", "Invalid email or password");
            }
        } else if (type.equals("2") || type.equals("3")) {
            c.need("token_id");
            String prefix = type.equals("2") ? "google-" : "facebook-";
            String token = c.str("token_id");
            // Google and Facebook sign-in only checks that the token starts with "google-" or
            // "facebook-" and has text after it. That text is used as the account id. Real Google
            // ID tokens are signed JWTs, and no signature or issuer check happens here.
            if (!token.startsWith(prefix) || token.length() == prefix.length()) {
                throw new ApiError(401, "40101", "Invalid sign-in token");
            }
            // An id that no stored user has yet creates a new account on the spot. For example,
            // "google-abc" makes a user whose googleId and first name are both "abc".
            String id = token.substring(prefix.length());
            for (Store.User x : c.store.users.values()) {
                if (id.equals(type.equals("2") ? x.googleId : x.facebookId)) u = x;
            }
            if (u == null) {
                u = new Store.User();
                u.id = c.store.nextId();
                u.uid = "u" + c.store.randomHex(10);
                u.userType = 1;
                u.firstName = id;
                u.referCode = c.store.randomHex(4);
                u.createdAt = System.currentTimeMillis();
                if (type.equals("2")) u.googleId = id;
                else u.facebookId = id;
                c.store.users.put(u.id, u);
                created = true;
            }
        } else if (type.equals("4")) {
            c.need("dial_code", "phone");
            for (Store.User x : c.store.users.values()) {
                if (x.phone.equals(c.str("phone")) && x.dialCode.equals(c.str("dial_code"))) u = x;
            }
            if (u == null) throw ApiError.notFound("Account with this phone number");
        } else {
            throw ApiError.refused("Unknown login type");
        }
        return signedIn(c, u, created);
    }

    /** Tokens, key and user details for a user signing in on the calling device. */
    static JSONObject signedIn(Call c, Store.User u, boolean newUser) throws Exception {
        Store.Device d = c.device;
        if (d == null) throw new ApiError(401, "40102", "Access token expired");
        d.userId = u.id;
        Store.Session s = c.server.newSession(d.hash, u.id);
        JSONObject details = Views.user(c.server, u);
        return tokens(s, d)
                .put("newuser", newUser)
                .put("firebase_custom_token", "fbt-" + u.uid)
                .put("user_details", details)
                .put("next_action", !c.store.addressesOf(u.id).isEmpty());
    }

    static JSONObject forgot(Call c) throws Exception {
        c.need("email");
        if (c.store.userByEmail(c.str("email")) == null) throw ApiError.notFound("Account with this email");
        String code = c.store.randomDigits(6);
        c.store.codes.put("reset:" + c.str("email").toLowerCase(), code);
        return new JSONObject().put("message", "A reset code has been sent to your email");
    }

    static JSONObject confirm(Call c) throws Exception {
        c.need("email", "code", "password");
        String key = "reset:" + c.str("email").toLowerCase();
        String code = c.store.codes.get(key);
        Store.User u = c.store.userByEmail(c.str("email"));
        if (u == null || code == null || !code.equals(c.str("code"))) throw ApiError.refused("Invalid reset code");
        c.store.codes.remove(key);
        u.password = c.str("password");
        return new JSONObject().put("message", "Password changed");
    }

    static JSONObject updatePushToken(Call c) throws Exception {
        Store.User u = c.me();
        u.pushToken = c.str("push_token");
        if (c.device != null) c.device.pushToken = u.pushToken;
        return new JSONObject().put("message", "Push token updated");
    }

    /** Ends the user's sessions on this device and answers fresh anonymous tokens. */
    static JSONObject logout(Call c) throws Exception {
        Store.Device d = c.device;
        if (d == null) throw new ApiError(401, "40102", "Access token expired");
        c.store.sessions.values().removeIf(s -> s.deviceHash.equals(d.hash) && s.userId != 0);
        d.userId = 0;
        return tokens(c.server.newSession(d.hash, 0), d);
    }
}
