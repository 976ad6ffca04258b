// Stand-in for MPAndroidChart v3.0.0 (not served): written from the app's calls; not the vendor's code.
package com.github.mikephil.charting.components;

/**
 * The chart's legend. The app only disables it and this stand-in never draws it.
 */
public class Legend extends ComponentBase {
}
