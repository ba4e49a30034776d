// Stand-in for com.wxiwei.office.IOffice (the wxiwei office document engine), showing a document's
// text: openFile(path) reads it off the main thread (.txt as it is; .doc, .docx, .xls, .xlsx, .ppt
// and .pptx through Apache POI 3.9's text extractors: a line per paragraph, sheet row or slide
// text), puts it in a scrolling TextView (getView()) and then calls openFileFinish() on the main
// thread, as the engine does. A file it cannot read shows a toast and calls error(int) instead.
// Layout, pictures, zoom and editing are left out.
package com.wxiwei.office;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import org.apache.poi.POITextExtractor;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public abstract class IOffice {
    /** The code error(int) gets for a file the engine cannot read. */
    public static final int BAD_FILE = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScrollView view;
    private TextView text;

    public abstract Activity getActivity();

    public abstract String getAppName();

    public abstract File getTemporaryDirectory();

    /** Called on the main thread once the document is read and shown in getView(). */
    public abstract void openFileFinish();

    /** The view that shows the document; the caller adds it to its layout. */
    public View getView() {
        if (view == null) {
            text = new TextView(getActivity());
            text.setPadding(32, 32, 32, 32);
            text.setTextIsSelectable(true);
            view = new ScrollView(getActivity());
            view.addView(text);
        }
        return view;
    }

    public void openFile(String filepath) {
        new Thread(() -> {
            try {
                String content = read(new File(filepath));
                mainHandler.post(() -> {
                    getView();
                    text.setText(content);
                    openFileFinish();
                });
            } catch (Throwable t) {
                Log.e("IOffice", "cannot open " + filepath, t);
                mainHandler.post(() -> {
                    Toast.makeText(getActivity(), "This file cannot be opened", Toast.LENGTH_LONG).show();
                    error(BAD_FILE);
                });
            }
        }, "IOffice open").start();
    }

    private static String read(File file) throws Exception {
        String text;
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".txt")) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                POITextExtractor extractor = ExtractorFactory.createExtractor(in);
                // POI 3.9's .docx extractor fails on a document without section properties
                text = extractor instanceof XWPFWordExtractor
                        ? wordText((XWPFDocument) ((XWPFWordExtractor) extractor).getDocument())
                        : extractor.getText();
            }
        }
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }

    private static String wordText(XWPFDocument document) {
        StringBuilder text = new StringBuilder();
        for (IBodyElement element : document.getBodyElements()) {
            if (element instanceof XWPFParagraph) {
                text.append(((XWPFParagraph) element).getText()).append('\n');
            } else if (element instanceof XWPFTable) {
                for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                    for (XWPFTableCell cell : row.getTableCells()) {
                        text.append(cell.getText()).append('\t');
                    }
                    text.append('\n');
                }
            }
        }
        return text.toString();
    }

    /** How the pages fit the view; the text already wraps to the view's width. */
    public void setFitSize(int fitSize) {
    }

    /** The engine's progress bar while pages lay out; the text has nothing to wait for. */
    public void showProgressBar(boolean visible) {
    }

    /** Told that the file could not be opened (BAD_FILE). */
    public void error(int errorCode) {
    }
}
