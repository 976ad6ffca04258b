// Stand-in for Google Sign-In's GoogleSignInClient; not the vendor's code.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    // The stand-in's own Google account.
    private static final String ACCOUNT_ID = "100000000000000000001";
    private static final String ACCOUNT_EMAIL = "google.user@example.com";
    private static final String ACCOUNT_NAME = "Google User";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * An intent whose result, on a device, is the chosen account. Here it carries the stand-in
     * account itself (the ID token "google-<id>" only when the options asked for one), and the
     * intent can be returned as the result data.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.putExtra(GoogleSignIn.EXTRA_ID, ACCOUNT_ID);
        intent.putExtra(GoogleSignIn.EXTRA_EMAIL, ACCOUNT_EMAIL);
        intent.putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, ACCOUNT_NAME);
        if (options.isIdTokenRequested()) {
            intent.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "google-" + ACCOUNT_ID);
        }
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.signedOut();
        return Tasks.forResult(null);
    }
}
