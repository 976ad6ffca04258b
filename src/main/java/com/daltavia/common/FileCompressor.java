package com.daltavia.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a camera photo before it is shown and uploaded: scales it to fit within 612 x 816
 * pixels and saves it as a quality-75 JPEG under the app's cache directory, leaving the original
 * untouched.
 */
public class FileCompressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 75;

    private final String destinationDirectoryPath;

    public FileCompressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public File compressToFile(File imageFile) throws IOException {
        File destination = new File(destinationDirectoryPath, imageFile.getName());
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }

        Bitmap bitmap = decodeSampledBitmapFromFile(imageFile);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        try (FileOutputStream out = new FileOutputStream(destination)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return destination;
    }

    private Bitmap decodeSampledBitmapFromFile(File imageFile) {
        // First pass reads only the size, to pick a power-of-two sample size
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }

        int inSampleSize = 1;
        while (width / (inSampleSize * 2) >= MAX_WIDTH && height / (inSampleSize * 2) >= MAX_HEIGHT) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap sampled = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (sampled == null) {
            return null;
        }

        // Then scale exactly into the bounds, keeping the aspect ratio
        float ratio = Math.min((float) MAX_WIDTH / sampled.getWidth(), (float) MAX_HEIGHT / sampled.getHeight());
        if (ratio >= 1f) {
            return sampled;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(sampled,
                Math.max(1, Math.round(sampled.getWidth() * ratio)),
                Math.max(1, Math.round(sampled.getHeight() * ratio)), true);
        if (scaled != sampled) {
            sampled.recycle();
        }
        return scaled;
    }
}
