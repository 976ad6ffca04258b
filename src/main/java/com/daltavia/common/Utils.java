/*
 * Encrypts and decrypts strings with AES through the AESCrypt library, choosing the password per
 * method. The methods taking only a message and an activity (other than the Pwd pair) read
 * SharedPreferences on every call: a registered device uses its stored "private_key", any other
 * uses Constants.encryptPublickey. The Pwd methods always use the public key, and the overloads
 * taking a key use that key directly. All fields are static, so each call overwrites
 * FIX_KEY_AES256 or CHAT_FIX_KEY_AES256, and the device-dependent methods also overwrite
 * Constants.encryptprivateKey.
 */
package com.daltavia.common;

import android.app.Activity;
import android.content.SharedPreferences;

import com.scottyab.aescrypt.AESCrypt;

import java.security.GeneralSecurityException;

public class Utils {

    /**
     * Seeded from Constants.encryptprivateKey when the class loads, then reassigned by each
     * keyless method, so it holds the key of the latest such call.
     */
    public static String FIX_KEY_AES256 = Constants.encryptprivateKey;
    /**
     * Seeded from Constants.encryptPublickey, then replaced by the caller's key on every
     * key-taking overload call.
     */
    public static String CHAT_FIX_KEY_AES256 = Constants.encryptPublickey;

    /**
     * Refreshed from the "deviceRegister" preference by each keyless method; it is "" when that
     * preference is absent.
     */
    public static String deviceRegister = "";
    static SharedPreferences preferences;



    public static String aes256Encryption(String msg, Activity activity){


        preferences = activity.getSharedPreferences(Constants.PrefName, 0);
        deviceRegister = preferences.getString("deviceRegister","");

        // Registered devices use their own private key, others fall back to the public key
        if(deviceRegister!=null && !deviceRegister.equals("false") && deviceRegister.length()!=0) {
            // Example: a deviceRegister value of "" or "false" takes the else branch, while any
            // other value such as "1" lands here. A missing "private_key" preference gives an
            // empty key string.
            Constants.encryptprivateKey = preferences.getString("private_key","");
            FIX_KEY_AES256 = Constants.encryptprivateKey;
        }else {
            Constants.encryptprivateKey = Constants.encryptPublickey;
            FIX_KEY_AES256 = Constants.encryptprivateKey;
        }

        // Only GeneralSecurityException is caught, and it makes the method return an empty string;
        // other exceptions propagate to the caller.
        try {
            String encryptedMsg = AESCrypt.encrypt(FIX_KEY_AES256, msg);
            return  encryptedMsg.trim();
        }catch(GeneralSecurityException e){
        }

        return "";
    }

    /**
     * Encrypts with the caller's key instead of a stored one and records that key in
     * CHAT_FIX_KEY_AES256.
     */
    public static String aes256Encryption(String msg, String key, Activity activity){

        CHAT_FIX_KEY_AES256 = key;

        try {
            String encryptedMsg = AESCrypt.encrypt(CHAT_FIX_KEY_AES256, msg);
            return  encryptedMsg.trim();
        }catch(GeneralSecurityException e){
        }

        return "";
    }

    /**
     * Chooses the key exactly as aes256Encryption(String, Activity) does, so both directions agree
     * while the preferences stay unchanged.
     */
    public static String aes256Decription(String msg, Activity activity){


        preferences = activity.getSharedPreferences(Constants.PrefName, 0);
        deviceRegister = preferences.getString("deviceRegister","");

        if(deviceRegister!=null && !deviceRegister.equals("false")&& deviceRegister.length()!=0) {
            Constants.encryptprivateKey = preferences.getString("private_key","");
            FIX_KEY_AES256 = Constants.encryptprivateKey;
        }else {
            Constants.encryptprivateKey = Constants.encryptPublickey;
            FIX_KEY_AES256 = Constants.encryptprivateKey;
        }

        try {
            String msgAfterDecrypt = AESCrypt.decrypt(FIX_KEY_AES256, msg);
                    return  msgAfterDecrypt.trim();
        }catch(GeneralSecurityException e){
        }

        return "";
    }

    public static String aes256Decription(String msg, String key, Activity activity){

        CHAT_FIX_KEY_AES256 = key;

        // Catches every Exception, not only GeneralSecurityException, so any failure while
        // decrypting returns an empty string.
        try {
            String msgAfterDecrypt = AESCrypt.decrypt(CHAT_FIX_KEY_AES256, msg);
            return  msgAfterDecrypt.trim();
        }catch(Exception e){
        }

        return "";
    }

    public static String aes256EncryptionPwd(String msg, Activity activity){

        preferences = activity.getSharedPreferences(Constants.PrefName, 0);
        deviceRegister = preferences.getString("deviceRegister","");

        // The public key is used whatever the registration state, so these results do not depend
        // on the stored private key.
        FIX_KEY_AES256 = Constants.encryptPublickey;

        try {
            String encryptedMsg = AESCrypt.encrypt(FIX_KEY_AES256, msg);
            return  encryptedMsg.trim();
        }catch(GeneralSecurityException e){
        }

        return "";
    }
    public static String aes256DecriptionPwd(String msg,Activity activity){


        preferences = activity.getSharedPreferences(Constants.PrefName, 0);
        deviceRegister = preferences.getString("deviceRegister","");

        FIX_KEY_AES256 = Constants.encryptPublickey;

        try {
            String msgAfterDecrypt = AESCrypt.decrypt(FIX_KEY_AES256, msg);
            return  msgAfterDecrypt.trim();
        }catch(GeneralSecurityException e){
        }

        return "";
    }
}
