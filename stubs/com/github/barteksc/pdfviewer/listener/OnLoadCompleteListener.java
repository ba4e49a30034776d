// Stand-in for com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener (barteksc
// AndroidPdfViewer): told, on the main thread, that the document is open and how many pages it has.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
