// Stand-in for the unserved PDF viewer library (com.github.barteksc:android-pdf-viewer): hears that PDFView could not draw a page.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
