// Stand-in for the unserved PDF viewer library (com.github.barteksc:android-pdf-viewer): the label at PDFView's top right corner showing the page number.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        setTextColor(Color.WHITE);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    /** pageNum counts from 1. */
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
