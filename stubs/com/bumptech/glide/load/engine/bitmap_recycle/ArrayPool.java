// Stand-in for Glide's byte-array pool (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool):
// the pool the header lookup hands on to its parsers and streams; nothing here calls into it.
package com.bumptech.glide.load.engine.bitmap_recycle;

/**
 * No methods, unlike Glide's ArrayPool.
 */
public interface ArrayPool {
}
