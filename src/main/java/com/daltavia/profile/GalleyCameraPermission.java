package com.daltavia.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks for picking photos and files, saving camera pictures and recording
 * audio. Each check returns true when the permissions are already held; otherwise it asks for the
 * missing ones and returns false, and the screen carries on in onRequestPermissionsResult.
 * Request codes: 111 camera (CameraPermission), 123 gallery and storage, 124 audio, 125 all.
 */
public class GalleyCameraPermission {

    static final int REQUEST_CAMERA = 111;
    static final int REQUEST_STORAGE = 123;
    static final int REQUEST_AUDIO = 124;
    static final int REQUEST_ALL = 125;

    /**
     * Permission to read the user's pictures (Android 13+ asks for images only).
     */
    public static boolean checkPermission(final Activity activity, String from) {
        return check(activity, from, new String[]{readImagesPermission()}, REQUEST_STORAGE);
    }

    /**
     * Permission to write pictures and files. From Android 10 the app keeps them in its own storage,
     * which needs no permission.
     */
    public static boolean checkFilePermission(final Activity activity, String from) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return check(activity, from, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    public static boolean checkAudioPermission(final Activity activity, String from) {
        return check(activity, from, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO);
    }

    /**
     * Asks at once for every permission the chat needs that is not yet held.
     */
    public static void allAccessPermission(Activity activity) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(readImagesPermission());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_ALL);
        }
    }

    private static String readImagesPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * True when all of permissions are held. Otherwise requests them under requestCode, first
     * explaining why (naming from, e.g. "Camera") if the user has refused before.
     */
    static boolean check(final Activity activity, String from, final String[] permissions, final int requestCode) {
        boolean granted = true;
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (granted) {
            return true;
        }
        if (showRationale) {
            new AlertDialog.Builder(activity)
                    .setCancelable(true)
                    .setTitle("Permission necessary")
                    .setMessage(from + " permission is necessary")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, permissions, requestCode);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
        return false;
    }
}
