// Stand-in for Glide's RecyclableBufferedInputStream
// (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream): a buffered stream with
// mark and reset whose buffer comes from, and on close goes back to, an array pool.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.b_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
   private static final int BUFFER_SIZE = 64 * 1024;
   private final b_2 pool;

   public RecyclableBufferedInputStream(InputStream in, b_2 pool) {
      // A one-byte buffer for the constructor, replaced at once by the pool's (or a new) array.
      super(in, 1);
      this.pool = pool;
      buf = pool != null ? pool.get(BUFFER_SIZE) : new byte[BUFFER_SIZE];
   }

   @Override
   public void close() throws IOException {
      byte[] buffer = buf;
      super.close();
      if(pool != null && buffer != null) {
         pool.put(buffer);
      }
   }
}
