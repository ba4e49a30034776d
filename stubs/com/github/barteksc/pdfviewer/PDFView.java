// Stand-in for com.github.barteksc.pdfviewer.PDFView (barteksc AndroidPdfViewer), drawn with Apache
// PDFBox where the real widget uses Pdfium. fromFile(file) gives
// a Configurator; its load() opens the file with the password off the main thread, renders every
// page into a Bitmap at a modest width and shows the pages as ImageViews in a vertical scroller (a
// horizontal one with swipeHorizontal), inverted in night mode. The listeners are called on the
// main thread. Pages do not snap or fling page by page, and there is no pinch zoom.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfPasswordException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class PDFView extends RelativeLayout {
    /** Width in pixels that every page is rendered at. */
    private static final int PAGE_WIDTH = 540;
    private static final int SPACING = 8;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LinearLayout pages;
    private Configurator shown;
    private int loads;
    private int currentPage = -1;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Draws the pages inverted (dark) or as they are, from the next draw on. */
    public void setNightMode(boolean nightMode) {
        // Unlike AndroidPdfViewer, which keeps the flag, a call made before pages are shown is
        // lost; show applies the Configurator's n instead.
        if (pages == null) {
            return;
        }
        ColorMatrixColorFilter filter = nightMode ? new ColorMatrixColorFilter(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0}) : null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            ((ImageView) pages.getChildAt(i)).setColorFilter(filter);
        }
    }

    private void show(Configurator config, Bitmap[] bitmaps) {
        shown = config;
        currentPage = -1;
        Context context = getContext();
        boolean horizontal = config.f;
        ViewGroup scroller = horizontal ? new HorizontalScrollView(context) : new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (Bitmap bitmap : bitmaps) {
            ImageView page = new ImageView(context);
            page.setImageBitmap(bitmap);
            page.setAdjustViewBounds(true);
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = horizontal
                    ? new LinearLayout.LayoutParams(getWidth() > 0 ? getWidth() : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, horizontal ? SPACING : 0, horizontal ? 0 : SPACING);
            pages.addView(page, params);
        }
        scroller.addView(pages);
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> pageAt(horizontal ? x + getWidth() / 2 : y + getHeight() / 2));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setNightMode(config.n);
        if (config.h != null) {
            config.h.setupLayout(this);
        }
        if (config.b != null) {
            config.b.loadComplete(bitmaps.length);
        }
        pageChanged(0);
    }

    /** The page at the middle of the view is the current one. */
    private void pageAt(int offset) {
        for (int i = pages.getChildCount() - 1; i >= 0; i--) {
            View page = pages.getChildAt(i);
            if ((shown.f ? page.getLeft() : page.getTop()) <= offset) {
                pageChanged(i);
                return;
            }
        }
    }

    private void pageChanged(int page) {
        if (page == currentPage || pages.getChildCount() == 0) {
            return;
        }
        currentPage = page;
        if (shown.h != null) {
            shown.h.setPageNum(page + 1);
        }
        if (shown.d != null) {
            shown.d.onPageChanged(page, pages.getChildCount());
        }
    }

    /**
     * The load settings. The one-letter fields are the names the code sets: b onLoad, c onError,
     * d onPageChange, f swipeHorizontal, g password, h scrollHandle, j autoSpacing, l pageFling,
     * m pageSnap, n nightMode.
     */
    public class Configurator {
        private final File file;
        public OnLoadCompleteListener b;
        /** The error listener: called when it is an OnErrorListener, otherwise the error is logged. */
        public Object c;
        public OnPageChangeListener d;
        public boolean f;
        public String g;
        public DefaultScrollHandle h;
        /**
         * autoSpacing is never read here: the gap between pages is always SPACING pixels.
         */
        public boolean j;
        public boolean l;
        public boolean m;
        public boolean n;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            int load = ++loads;
            removeAllViews();
            pages = null;
            new Thread(() -> {
                try {
                    Bitmap[] bitmaps = render();
                    mainHandler.post(() -> {
                        if (load == loads) {
                            show(this, bitmaps);
                        }
                    });
                } catch (Throwable t) {
                    mainHandler.post(() -> {
                        if (load != loads) {
                            return;
                        }
                        if (c instanceof OnErrorListener) {
                            ((OnErrorListener) c).onError(t);
                        } else {
                            Log.e("PDFView", "load pdf error", t);
                        }
                    });
                }
            }, "PDFView load").start();
        }

        private Bitmap[] render() throws IOException {
            // A null password is passed as an empty one; a wrong password surfaces as
            // PdfPasswordException, as it does with Pdfium.
            try (PDDocument doc = Loader.loadPDF(file, g == null ? "" : g)) {
                PDFRenderer renderer = new PDFRenderer(doc);
                Bitmap[] bitmaps = new Bitmap[doc.getNumberOfPages()];
                for (int i = 0; i < bitmaps.length; i++) {
                    // Every page is rendered before anything shows, where AndroidPdfViewer renders
                    // visible parts on demand. Memory grows with the page count: an A4-shaped
                    // 595×842 page becomes about 540×764 ARGB pixels, roughly 1.6 MB.
                    BufferedImage image = renderer.renderImage(i, PAGE_WIDTH / Math.max(1, doc.getPage(i).getCropBox().getWidth()));
                    int width = image.getWidth();
                    int height = image.getHeight();
                    bitmaps[i] = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmaps[i].setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
                }
                return bitmaps;
            } catch (InvalidPasswordException e) {
                throw new PdfPasswordException(e.getMessage());
            }
        }
    }
}
