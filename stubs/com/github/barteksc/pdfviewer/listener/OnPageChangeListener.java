// Stand-in for com.github.barteksc.pdfviewer.listener.OnPageChangeListener (barteksc
// AndroidPdfViewer): told the page now shown (from 0) and the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
