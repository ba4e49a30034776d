// Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android), backed by Apache PDFBox: opens a
// PDF (with its password), gives page sizes in points and renders a page into a Bitmap. The
// one-letter members are the names the code calls: j newDocument, k openPage, g page width,
// d page height, m renderPageBitmap, a closeDocument.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {
    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return new PdfDocument(Loader.loadPDF(in.readAllBytes(), password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public PdfDocument j(ParcelFileDescriptor fd, String password) throws IOException {
        return newDocument(fd, password);
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Returns the index itself, where Pdfium returns a native page pointer; nothing stays
        // open.
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    public long k(PdfDocument doc, int pageIndex) {
        return openPage(doc, pageIndex);
    }

    private static PDRectangle size(PdfDocument doc, int pageIndex) {
        PDPage page = doc.document.getPage(pageIndex);
        return page.getCropBox();
    }

    public int getPageWidthPoint(PdfDocument doc, int pageIndex) {
        return (int) size(doc, pageIndex).getWidth();
    }

    public int getPageHeightPoint(PdfDocument doc, int pageIndex) {
        return (int) size(doc, pageIndex).getHeight();
    }

    /** The width of the first page, in points. */
    public int g(PdfDocument doc) {
        return getPageWidthPoint(doc, 0);
    }

    /** The height of the first page, in points. */
    public int d(PdfDocument doc) {
        return getPageHeightPoint(doc, 0);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        try {
            PDRectangle box = size(doc, pageIndex);
            // Keeps the page's aspect ratio, fitting inside drawSizeX by drawSizeY; Pdfium
            // stretches the page to exactly that size.
            float scale = Math.min(drawSizeX / box.getWidth(), drawSizeY / box.getHeight());
            // renderAnnot is ignored: PDFBox draws annotations either way, while Pdfium draws them
            // only when it is true.
            BufferedImage image = new PDFRenderer(doc.document).renderImage(pageIndex, scale);
            int w = Math.min(image.getWidth(), bitmap.getWidth() - startX);
            int h = Math.min(image.getHeight(), bitmap.getHeight() - startY);
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            bitmap.setPixels(pixels, 0, w, startX, startY, w, h);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot render page " + pageIndex, e);
        }
    }

    public void m(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, renderAnnot);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
        }
    }

    public void a(PdfDocument doc) {
        closeDocument(doc);
    }
}
