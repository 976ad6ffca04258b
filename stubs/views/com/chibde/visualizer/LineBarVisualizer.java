// Stand-in for LineBarVisualizer (com.chibde.visualizer), used only by the app's layouts; not the vendor's code.
package com.chibde.visualizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Audio bar visualizer of the audio message layouts; a plain view here (nothing is visualised).
 */
public class LineBarVisualizer extends View {

    public LineBarVisualizer(Context context) {
        super(context);
    }

    public LineBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
