// Stand-in for pdfium-android's PdfDocument (its renderer is native code that can't run here):
// an open PDF file and the page sizes read from its /MediaBox entries. Not the library's code.
package com.shockwave.pdfium;

import java.util.List;

public class PdfDocument {
    final List<float[]> pageSizes;

    PdfDocument(List<float[]> pageSizes) {
        this.pageSizes = pageSizes;
    }
}
