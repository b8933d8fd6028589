// Stand-in for Glide's byte-array pool (com.bumptech.glide.load.engine.bitmap_recycle.b_2): hands
// out buffers and takes them back for reuse.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface b_2 {
   /** An array of at least size bytes. */
   byte[] get(int size);

   /** Gives an array back to the pool. */
   void put(byte[] array);
}
