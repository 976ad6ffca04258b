package com.daltavia.profile;

import android.Manifest;
import android.app.Activity;

/**
 * Camera runtime permission: true when held; otherwise asks for it under request code 111, which
 * the screens handle in onRequestPermissionsResult by opening the camera.
 */
public class CameraPermission {

    public static boolean checkPermission(final Activity activity, String from) {
        return GalleyCameraPermission.check(activity, from,
                new String[]{Manifest.permission.CAMERA}, GalleyCameraPermission.REQUEST_CAMERA);
    }
}
