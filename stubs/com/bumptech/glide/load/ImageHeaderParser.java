// Stand-in for Glide's ImageHeaderParser (com.bumptech.glide.load.ImageHeaderParser): reads an
// image's orientation and type from its header.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
   /** The EXIF orientation, or -1 when unknown. */
   int getOrientation(InputStream stream, ArrayPool pool) throws IOException;

   ImageType getType(InputStream stream) throws IOException;

   ImageType getType(ByteBuffer buffer) throws IOException;

   enum ImageType {
      /**
       * Only UNKNOWN; Glide's enum also has GIF, JPEG and PNG.
       */
      UNKNOWN
   }
}
