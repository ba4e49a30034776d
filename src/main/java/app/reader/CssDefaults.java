package app.reader;

import app.maps.MapBuilder;
import app.pairs.KeyValuePair;
import app.publication.CssProperty;
import app.publication.LayoutStyle;

import java.util.LinkedHashMap;

public final class CssDefaults {
   /**
    * For each layout style, only the settings it overrides, with their default values. Linked maps
    * keep the order written. Only rtl sets ligatures TRUE, only cjkv sets scroll TRUE, and cjkv
    * and cjkh also set textAlignment and paraIndent FALSE.
    */
   public static final LinkedHashMap defaultsByLayout = MapBuilder.linkedMapOf(new KeyValuePair[]{new KeyValuePair(LayoutStyle.valueOf("ltr"), MapBuilder.linkedMapOf(new KeyValuePair[]{new KeyValuePair(CssProperty.valueOf("hyphens"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("ligatures"), Boolean.FALSE)})), new KeyValuePair(LayoutStyle.valueOf("rtl"), MapBuilder.linkedMapOf(new KeyValuePair[]{new KeyValuePair(CssProperty.valueOf("hyphens"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("wordSpacing"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("letterSpacing"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("ligatures"), Boolean.TRUE)})), new KeyValuePair(LayoutStyle.valueOf("cjkv"), MapBuilder.linkedMapOf(new KeyValuePair[]{new KeyValuePair(CssProperty.valueOf("scroll"), Boolean.TRUE), new KeyValuePair(CssProperty.valueOf("columnCount"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("textAlignment"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("hyphens"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("paraIndent"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("wordSpacing"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("letterSpacing"), Boolean.FALSE)})), new KeyValuePair(LayoutStyle.valueOf("cjkh"), MapBuilder.linkedMapOf(new KeyValuePair[]{new KeyValuePair(CssProperty.valueOf("textAlignment"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("hyphens"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("paraIndent"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("wordSpacing"), Boolean.FALSE), new KeyValuePair(CssProperty.valueOf("letterSpacing"), Boolean.FALSE)}))});

   static {
      MapBuilder.linkedMapOf(new KeyValuePair[]{new KeyValuePair(CssProperty.valueOf("scroll"), Boolean.TRUE)});
   }
}
