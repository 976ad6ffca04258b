// Stand-in for Google Sign-In (play-services-auth): signs in with an account of the stand-in's own;
// no Play services, no network. Not the vendor's code. GoogleSignInAccount and GoogleSignInOptions
// are the served play-services-base classes.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/**
 * The sign-in intent carries the stand-in account; handing that intent back as the activity result
 * data completes the sign-in (getSignedInAccountFromIntent reads the account from it).
 */
public final class GoogleSignIn {
    // Status code of a sign-in the user cancelled (GoogleSignInStatusCodes.SIGN_IN_CANCELLED).
    private static final int SIGN_IN_CANCELLED = 12501;

    static final String EXTRA_ID = "com.google.android.gms.auth.standin.ID";
    static final String EXTRA_EMAIL = "com.google.android.gms.auth.standin.EMAIL";
    static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.standin.DISPLAY_NAME";
    static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.standin.ID_TOKEN";

    private static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /**
     * The account in the sign-in result; fails with ApiException (sign-in cancelled) when the
     * result carries none, e.g. when the user backed out.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ID);
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        // play-services-base's own factory: id, idToken, email, display name, given name, family
        // name, photo, expiry (seconds), obfuscated id, granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id,
                data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME), null, null, null,
                System.currentTimeMillis() / 1000 + 3600, id, Collections.<Scope>emptySet());
        synchronized (GoogleSignIn.class) {
            lastSignedInAccount = account;
        }
        return Tasks.forResult(account);
    }

    static synchronized void signedOut() {
        lastSignedInAccount = null;
    }
}
