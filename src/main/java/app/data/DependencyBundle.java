/*
 * Groups a files fragment used as data source, a cache index and result callbacks for page data
 * and bitmap data into one object whose fields never change after construction.
 */
package app.data;

import bitmaps.BitmapData;

import pages.PageData;

import files.AllFilesFragment;

import cache.CacheIndex;

public final class DependencyBundle {
    public final AllFilesFragment dataSource;
    public final CacheIndex cacheIndex;
    public final app.callback.Result<PageData> pageLoader;
    public final app.callback.Result<BitmapData> bitmapLoader;

    public DependencyBundle(
            AllFilesFragment dataSource,
            CacheIndex cacheIndex,
            app.callback.Result<PageData> pageLoader,
            app.callback.Result<BitmapData> bitmapLoader
    ) {
        // Arguments are stored as given, with no null checks.
        this.dataSource = dataSource;
        this.cacheIndex = cacheIndex;
        this.pageLoader = pageLoader;
        this.bitmapLoader = bitmapLoader;
    }

}
