// Stand-in for com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle (barteksc AndroidPdfViewer):
// the bubble at the PDFView's right edge that shows the current page number. It cannot be dragged.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultScrollHandle extends TextView {
    public DefaultScrollHandle(Context context) {
        super(context);
        setBackgroundColor(0xCC555555);
        setTextColor(Color.WHITE);
        setPadding(24, 12, 24, 12);
    }

    public void setupLayout(PDFView pdfView) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The handle always sits at the top right here; the library's handle moves along the
        // scroll edge as the document scrolls and can be dragged.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        pdfView.addView(this, params);
    }

    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
