// Stand-in for PlayPauseView (com.ohoussein.playpause), used only by the app's layouts; not the vendor's code.
package com.ohoussein.playpause;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Play/pause toggle of the audio and video message layouts; a plain, empty frame here.
 */
public class PlayPauseView extends FrameLayout {

    public PlayPauseView(Context context) {
        super(context);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
