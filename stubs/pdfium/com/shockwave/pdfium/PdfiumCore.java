// Stand-in for pdfium-android's PdfiumCore (its renderer is native code that can't run here):
// reads each page's size from the PDF's /MediaBox entries and renders a blank white page of that
// size. Not the library's code.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*]");

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        byte[] data;
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            data = in.readAllBytes();
        }
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("Not a PDF document");
        }
        List<float[]> sizes = new ArrayList<>();
        Matcher m = MEDIA_BOX.matcher(text);
        while (m.find()) {
            sizes.add(new float[]{Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)),
                    Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2))});
        }
        if (sizes.isEmpty()) {
            throw new IOException("No page in the PDF document");
        }
        return new PdfDocument(sizes);
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // The returned handle is the page index plus one, not a native page pointer as in the
        // library.
        return page(doc, pageIndex) == null ? 0 : pageIndex + 1;
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return Math.round(page(doc, index)[0]);
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return Math.round(page(doc, index)[1]);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        page(doc, pageIndex);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(startX, startY, startX + drawSizeX, startY + drawSizeY);
        // Only a blank white area is drawn; the library renders the page's content into the
        // bitmap.
        canvas.drawColor(Color.WHITE);
    }

    /**
     * Nothing is released here; the library frees the native document.
     */
    public void closeDocument(PdfDocument doc) {
    }

    private static float[] page(PdfDocument doc, int index) {
        if (index < 0 || index >= doc.pageSizes.size()) {
            throw new IllegalArgumentException("No page " + index);
        }
        return doc.pageSizes.get(index);
    }
}
