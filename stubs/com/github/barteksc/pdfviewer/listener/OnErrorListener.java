// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener (barteksc AndroidPdfViewer):
// told, on the main thread, why the document could not be opened (a wrong or missing password is a
// com.shockwave.pdfium.PdfPasswordException).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
