/*
 * Draws the logo drawable as a square centred in the view, with half-side zoomControler in pixels.
 * The D-pad up and down keys grow or shrink that half-side by 10 in onKeyDown, which then
 * invalidates the view so onDraw redraws at the new size.
 */
package com.daltavia.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.daltavia.R;

public class Zoom extends View {
	private int zoomControler = 20;
	private Drawable image;
	ImageButton img , img1;

	 public Zoom(Context context) {
		super(context);

		image = context.getResources().getDrawable(R.drawable.logo);

			
		// The view must be focusable to receive the key events that onKeyDown handles.
		setFocusable(true);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	image.setBounds(getWidth() / 2 - zoomControler, getHeight() / 2 - zoomControler,
	getWidth() / 2 + zoomControler, getHeight() / 2 + zoomControler);
image.draw(canvas);
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
	zoomControler += 10;
	}
	if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
	zoomControler -= 10;
	}
	// Floors the half-side at 10: starting from 20, two down presses reach 0, which is reset to
	// 10.
	if (zoomControler < 10) {
	zoomControler = 10;
	}
	invalidate();
	// Only the two D-pad keys are consumed; any other key is passed to the superclass.
	return keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
			|| super.onKeyDown(keyCode, event);
	}
}
