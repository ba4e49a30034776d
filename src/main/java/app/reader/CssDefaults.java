/*
 * Holds a fixed, ordered table built once at class load. It maps each of four layout styles (ltr,
 * rtl, cjkv and cjkh) to an ordered map of Readium CSS setting names and boolean flags. Lookups go
 * first by layout style, then by setting name, and a style or name absent from the table yields
 * null from get.
 */
package app.reader;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import org.readium.r2.shared.ReadiumCSSName;
import org.readium.r2.shared.ContentLayoutStyle;

import java.util.LinkedHashMap;

public final class CssDefaults {
   /**
    * linkedMapOf keeps insertion order at both levels. Every style maps hyphens to FALSE. Only two
    * entries are TRUE: ligatures under rtl and scroll under cjkv. Ligatures under ltr is FALSE,
    * and scroll appears under no other style.
    */
   public static final LinkedHashMap defaultsByLayout = MapsKt.linkedMapOf(new Pair[]{new Pair(ContentLayoutStyle.valueOf("ltr"), MapsKt.linkedMapOf(new Pair[]{new Pair(ReadiumCSSName.valueOf("hyphens"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("ligatures"), Boolean.FALSE)})), new Pair(ContentLayoutStyle.valueOf("rtl"), MapsKt.linkedMapOf(new Pair[]{new Pair(ReadiumCSSName.valueOf("hyphens"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("wordSpacing"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("letterSpacing"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("ligatures"), Boolean.TRUE)})), new Pair(ContentLayoutStyle.valueOf("cjkv"), MapsKt.linkedMapOf(new Pair[]{new Pair(ReadiumCSSName.valueOf("scroll"), Boolean.TRUE), new Pair(ReadiumCSSName.valueOf("columnCount"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("textAlignment"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("hyphens"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("paraIndent"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("wordSpacing"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("letterSpacing"), Boolean.FALSE)})), new Pair(ContentLayoutStyle.valueOf("cjkh"), MapsKt.linkedMapOf(new Pair[]{new Pair(ReadiumCSSName.valueOf("textAlignment"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("hyphens"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("paraIndent"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("wordSpacing"), Boolean.FALSE), new Pair(ReadiumCSSName.valueOf("letterSpacing"), Boolean.FALSE)}))});

   static {
      MapsKt.linkedMapOf(new Pair[]{new Pair(ReadiumCSSName.valueOf("scroll"), Boolean.TRUE)});
   }
}
