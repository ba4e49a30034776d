// Stands in for Lottie's com.airbnb.lottie.parser.moshi.JsonReader, over android.util.JsonReader.
// peek() gives the token as the code compares it: 1 BEGIN_ARRAY, 2 END_ARRAY, 3 BEGIN_OBJECT,
// 4 END_OBJECT, 5 NAME, 6 STRING, 7 NUMBER, 8 BOOLEAN, 9 NULL, 10 END_DOCUMENT.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

public class JsonReader {
    public static final class Options {
        final List<String> strings;

        Options(String[] strings) {
            this.strings = Arrays.asList(strings);
        }

        public static Options of(String... strings) {
            return new Options(strings.clone());
        }
    }

    private final android.util.JsonReader reader;
    // A name that selectName read but did not find; skipName then has nothing left to read.
    private boolean nameRead;

    public JsonReader(Reader in) {
        this.reader = new android.util.JsonReader(in);
    }

    public int peek() throws IOException {
        return reader.peek().ordinal() + 1;
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    // The index of the next name in options, consuming it; -1 when it is not there.
    public int selectName(Options options) throws IOException {
        // A name that is not found is still consumed here, so a nextName call after -1 fails.
        // moshi leaves the unmatched name unread.
        int index = options.strings.indexOf(reader.nextName());
        nameRead = index < 0;
        return index;
    }

    public void skipName() throws IOException {
        if (nameRead) {
            nameRead = false;
        } else {
            reader.nextName();
        }
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }
}
