// Stand-in for Glide's RecyclableBufferedInputStream
// (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream): a buffered stream with
// mark and reset, built with the array pool of its caller.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.b_2;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
   public RecyclableBufferedInputStream(InputStream in, b_2 pool) {
      super(in, 64 * 1024);
   }
}
