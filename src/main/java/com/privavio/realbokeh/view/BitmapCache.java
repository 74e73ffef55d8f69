/*
 * Keeps bitmaps in an LRU cache keyed by string, where capacity counts bytes, because each entry
 * weighs its bitmap's byte size instead of the default one.
 */
package com.privavio.realbokeh.view;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Bitmap Cache
 */
class BitmapCache extends LruCache<String, Bitmap> 
{
    final BokehView bokehView;

    BitmapCache(BokehView bokehView, int size) 
    {
        super(size);
        this.bokehView = bokehView;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) 
    {
        return this.bitmapByteSize(key, value);
    }

    protected int bitmapByteSize(String key, Bitmap bitmap) 
    {
        // The long byte count narrows to int; before Honeycomb it is computed as row bytes times
        // height.
        return (int)BokehView.getBitmapSize(bitmap);
    }
}
