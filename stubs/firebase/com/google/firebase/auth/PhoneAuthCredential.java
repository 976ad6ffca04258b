// Stand-in for Firebase Auth's PhoneAuthCredential; not the vendor's code.
package com.google.firebase.auth;

/**
 * A verification id with the SMS code the user typed. It signs in only when the code is the one
 * PhoneAuthProvider sent for that verification.
 */
public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    FirebaseUser verify() throws FirebaseAuthInvalidCredentialsException {
        String phoneNumber = PhoneAuthProvider.phoneNumberFor(verificationId, smsCode);
        if (phoneNumber == null) {
            throw new FirebaseAuthInvalidCredentialsException(
                    "The sms verification code used to create the phone auth credential is invalid.");
        }
        return new FirebaseUser(FirebaseUser.uidFor("phone:" + phoneNumber), null, null, null,
                phoneNumber, false);
    }
}
