// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.utils;

/**
 * Colour helpers. Plain integer arithmetic, so the static colour tables in the app's Constants
 * can be built without the Android Color class.
 */
public class ColorTemplate {

    /** Parses "#RRGGBB" (or "RRGGBB") into an opaque ARGB colour. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return 0xFF000000 | (color & 0xFFFFFF);
    }

    /** The Holo theme's light blue, #33B5E5. */
    public static int getHoloBlue() {
        return 0xFF33B5E5;
    }
}
