// Stand-in for Glide's RecyclableBufferedInputStream
// (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream): a buffered stream with
// mark and reset, built with the array pool of its caller.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
   public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
      // pool unused; Glide draws its buffer from it.
      super(in, 64 * 1024);
   }
}
