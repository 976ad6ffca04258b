// Stand-in for DownloadButtonProgress (com.github.abdularis.buttonprogress), used only by the app's layouts; not the vendor's code.
package com.github.abdularis.buttonprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download button with progress ring of the attachment message layouts; a plain view here.
 */
public class DownloadButtonProgress extends View {

    public DownloadButtonProgress(Context context) {
        super(context);
    }

    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
