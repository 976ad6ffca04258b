// Stand-in for CollageView (com.lopei.collageview), used only by the app's layouts; not the vendor's code.
package com.lopei.collageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Image collage of the image message layouts; a plain, empty vertical layout here.
 */
public class CollageView extends LinearLayout {

    public CollageView(Context context) {
        super(context);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
