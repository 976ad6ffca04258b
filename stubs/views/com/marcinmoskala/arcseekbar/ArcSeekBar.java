// Stand-in for ArcSeekBar (com.marcinmoskala.arcseekbar), used only by the app's layouts; not the vendor's code.
package com.marcinmoskala.arcseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc-shaped seek bar of the video screen; a plain view here.
 */
public class ArcSeekBar extends View {

    public ArcSeekBar(Context context) {
        super(context);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
