// Stand-in for the Facebook SDK's LoginManager: logs in at once with the stand-in's own account;
// no Facebook app, no network. Not the vendor's code.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    // The stand-in's own Facebook account.
    private static final String ACCOUNT_ID = "100000000000001";

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The login succeeds on the main thread: the stand-in account's token ("facebook-<id>")
     * becomes current and the callback registered by then gets it.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AccessToken token = new AccessToken("facebook-" + ACCOUNT_ID, ACCOUNT_ID);
                AccessToken.setCurrentAccessToken(token);
                FacebookCallback<LoginResult> registered;
                synchronized (LoginManager.this) {
                    registered = callback;
                }
                if (registered != null) {
                    registered.onSuccess(new LoginResult(token));
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public synchronized void registerCallback(CallbackManager callbackManager,
                                              FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
