/*
 * Shows a photo with pinch zoom and panning, driven by one Matrix. A ScaleGestureDetector and a
 * touch listener on the ImageView both update the same matrix and scale. Pinching scales around
 * the fingers' midpoint, and one finger pans once the photo is zoomed in. Whenever scale falls
 * back to 1, the matrix is cleared and the view returns to FIT_CENTER. startMatrix() runs before
 * each change, because the first time MATRIX mode is entered it seeds the matrix from the fitted
 * image.
 */
package com.daltavia.dashboard;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltavia.R;
import com.daltavia.databinding.ActivityImageZoomBinding;
import com.squareup.picasso.Picasso;

/**
 * Shows one photo full screen with pinch zoom and one-finger panning. Extras: "name" (the title)
 * and "imageUrl" (the photo). The back arrow, the cross and Done close it.
 */
public class ImageZoomActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Bounds on the total zoom; every pinch step clamps scale into this range.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 5f;

    ActivityImageZoomBinding binding;
    ScaleGestureDetector scaleGestureDetector;
    /**
     * Shared by the pinch and pan handlers, it holds the image's full transform while the view is
     * in MATRIX mode.
     */
    Matrix matrix = new Matrix();
    float scale = 1f;
    /**
     * The last position of the panning finger; each move translates the photo by the difference
     * from it.
     */
    float lastX, lastY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageZoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String name = getIntent().getStringExtra("name");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        binding.profileTitle.setText(name != null ? name : "");
        binding.tvdone.setText(getResources().getString(R.string.done));

        // Picasso rejects an empty path, so a missing URL leaves the view empty.
        if (imageUrl != null && imageUrl.trim().length() != 0) {
            Picasso.get().load(imageUrl).into(binding.imageView);
        }

        binding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Example: at scale 4, a step factor of 1.5 would give 6, so newScale is clamped
                // to 5 and the applied factor becomes 5 / 4 = 1.25. This keeps the matrix in step
                // with the clamped scale.
                float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                startMatrix();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        binding.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleGestureDetector.onTouchEvent(event);
                // When one of two fingers lifts, the pan anchor moves to the finger still down.
                // Without this, its first move would jump by the distance between the two fingers.
                if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(remaining);
                    lastY = event.getY(remaining);
                }
                // One finger pans the zoomed photo; at scale 1 it stays fitted.
                if (event.getPointerCount() == 1 && !scaleGestureDetector.isInProgress()) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = event.getX();
                            lastY = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // At scale 1 the photo is fitted and does not pan, but the anchor is
                            // still updated so a later pan starts from the right point.
                            if (scale > MIN_SCALE) {
                                startMatrix();
                                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                                applyMatrix();
                            }
                            lastX = event.getX();
                            lastY = event.getY();
                            break;
                    }
                }
                // Checked after every touch event, so the matrix is cleared and the next gesture
                // starts again from the fitted image through startMatrix().
                if (scale <= MIN_SCALE) {
                    // Back at full size the photo is fitted again.
                    matrix.reset();
                    binding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                return true;
            }
        });

        binding.imgBackArrow.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        binding.tvdone.setOnClickListener(this);
    }

    /**
     * The first gesture starts from the fitted position, so the photo does not jump.
     */
    private void startMatrix() {
        // The scale type doubles as the flag: the fitted matrix is copied in only when leaving
        // FIT_CENTER, so later calls keep building on the same matrix.
        if (binding.imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            matrix.set(binding.imageView.getImageMatrix());
            binding.imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
    }

    private void applyMatrix() {
        binding.imageView.setImageMatrix(matrix);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBackArrow || id == R.id.imgClose || id == R.id.tvdone) {
            finish();
        }
    }
}
