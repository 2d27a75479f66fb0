// Stand-in for the unserved PDF viewer library (com.github.barteksc:android-pdf-viewer): hears that PDFView has shown a document.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
