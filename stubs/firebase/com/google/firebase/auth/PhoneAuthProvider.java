// Stand-in for Firebase Auth's PhoneAuthProvider: "sends" the SMS code by logging it (no network).
// Not the vendor's code.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * verifyPhoneNumber makes a 6-digit code for the number and shows it the way a device would see
 * the SMS: in the log, on standard output and in {@link #lastCodeSent}. The callbacks are called on
 * the main thread.
 */
public class PhoneAuthProvider {
    private static final String TAG = "FirebaseAuth";
    private static final SecureRandom random = new SecureRandom();
    // verification id -> {phone number, code}
    private static final Map<String, String[]> sentCodes = new HashMap<>();

    /**
     * The code of the last SMS "sent", as the phone would receive it.
     */
    public static volatile String lastCodeSent;

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        final OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        final String phoneNumber = normalise(options.phoneNumber);
        if (phoneNumber == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                            "The format of the phone number provided is incorrect."));
                }
            });
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (sentCodes) {
            sentCodes.put(verificationId, new String[]{phoneNumber, code});
        }
        lastCodeSent = code;
        String sms = "FirebaseAuth stand-in: SMS code for " + phoneNumber + " is " + code;
        Log.i(TAG, sms);
        System.out.println(sms);
        main.post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /**
     * The phone number the code was sent to, or null if the code is not the one sent for this
     * verification.
     */
    static String phoneNumberFor(String verificationId, String code) {
        String[] sent;
        synchronized (sentCodes) {
            sent = sentCodes.get(verificationId);
        }
        return sent != null && sent[1].equals(code) ? sent[0] : null;
    }

    /**
     * The number in E.164 form ("+447700900123"), or null if it is not a phone number. Spaces,
     * dashes, dots and brackets are dropped, as in "+44 7700 900123".
     */
    private static String normalise(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        String number = phoneNumber.replaceAll("[\\s\\-().]", "");
        return number.matches("\\+[1-9][0-9]{6,14}") ? number : null;
    }

    /**
     * Handed to onCodeSent so the app can ask for the code again.
     */
    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
