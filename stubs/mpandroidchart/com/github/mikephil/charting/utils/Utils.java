// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Small helpers: dp to pixel conversion (after {@link #init(Context)}) and the SDK level.
 */
public abstract class Utils {

    private static DisplayMetrics sMetrics;

    /** Called by every chart so text sizes and line widths given in dp can be converted. */
    public static void init(Context context) {
        sMetrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        return sMetrics == null ? dp : dp * sMetrics.density;
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
