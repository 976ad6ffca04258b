// Stand-in for Firebase Authentication: signs users in inside the process (SMS codes, the Google and
// Facebook stand-in accounts, "fbt-<uid>" custom tokens); no network. Not the vendor's code.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * One shared instance holds the signed-in user. Every sign-in answers an already completed Task,
 * whose listeners the Tasks library calls on the main thread.
 */
public class FirebaseAuth {
    private static final String CUSTOM_TOKEN_PREFIX = "fbt-";
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            return signedIn(credential.verify());
        } catch (FirebaseAuthInvalidCredentialsException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Accepts the tokens the app's API issues ("fbt-<uid>") and signs in as that uid.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || !token.startsWith(CUSTOM_TOKEN_PREFIX)
                || token.length() == CUSTOM_TOKEN_PREFIX.length()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The custom token format is incorrect."));
        }
        String uid = token.substring(CUSTOM_TOKEN_PREFIX.length());
        return signedIn(new FirebaseUser(uid, null, null, null, null, false));
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(final FirebaseUser user) {
        synchronized (this) {
            currentUser = user;
        }
        AuthResult result = new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        };
        return Tasks.forResult(result);
    }
}
