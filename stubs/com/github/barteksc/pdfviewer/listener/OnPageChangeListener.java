// Stand-in for the unserved PDF viewer library (com.github.barteksc:android-pdf-viewer): hears the page PDFView's reader has reached.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    /** page counts from 0. */
    void onPageChanged(int page, int pageCount);
}
