/*
 * Finds an image's orientation or type by asking a list of header parsers in order and stopping at
 * the first definite answer. The stream variants protect one shared stream with mark and reset.
 * They wrap it in a pooled buffered stream when mark is not supported, so every parser reads from
 * the same start. The buffer variant does the same with a rewind. A parser that throws ends the
 * search with that exception, but only after the stream or buffer has been reset. An empty parser
 * list gives -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import buffer.ByteBufferUtils;

/**
 * Asks a list of header parsers in turn and returns the first definite answer.
 */
public final class ImageHeaderParserUtils {
   /**
    * Returns the first orientation a parser reports, or -1 if the stream is null or no parser
    * recognises it.
    */
   public static int getOrientation(ArrayPool pool, InputStream stream, List parsers) throws IOException {
      // A null stream gets an answer at once, before any parser or the pool is used.
      if(stream == null) {
         return -1;
      } else {
         // Each parser must start from the same position, so a stream without mark support is
         // wrapped in a buffered stream drawing on pool.
         if(!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
         }

         // Mark limit of 5 MB (5242880 bytes): a parser that reads further invalidates the mark,
         // and reset may then fail.
         stream.mark(5242880);
         // The size is read once, and parsers are tried in list order, so an earlier parser wins
         // when two could answer.
         int size = parsers.size();

         for(int index = 0; index < size; ++index) {
            ImageHeaderParser parser = (ImageHeaderParser)parsers.get(index);
            int orientation;

            try {
               // The parser receives the possibly wrapped stream, so its reads go through the
               // buffer that the mark protects.
               orientation = parser.getOrientation(stream, pool);
            } finally {
               // Reset runs even when a parser throws, so the next parser, or the caller, sees the
               // stream from the start.
               stream.reset();
            }

            // -1 means this parser could not tell. For example, with parsers answering -1 and then
            // 3, the stream is reset after the first and 3 comes back from the second.
            if(orientation != -1) {
               return orientation;
            }
         }

         // Reached when the list is empty or every parser returned -1; the stream is left reset to
         // the mark.
         return -1;
      }
   }

   /**
    * Same as a, but for the image type; UNKNOWN means the stream is null or no parser recognised
    * it.
    */
   public static ImageHeaderParser.ImageType getType(ArrayPool pool, InputStream stream, List parsers) throws IOException {
      if(stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         // Same wrapping as in getOrientation; the wrapper lives only inside this call.
         if(!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
         }

         stream.mark(5242880);
         int size = parsers.size();

         ImageHeaderParser.ImageType type;
         for(int index = 0; index < size; ++index) {
            ImageHeaderParser parser = (ImageHeaderParser)parsers.get(index);

            try {
               type = parser.getType(stream);
            } finally {
               stream.reset();
            }

            // UNKNOWN plays the part that -1 plays for orientation: the next parser is asked.
            if(type != ImageHeaderParser.ImageType.UNKNOWN) {
               return type;
            }
         }

         type = ImageHeaderParser.ImageType.UNKNOWN;
         return type;
      }
   }

   /**
    * ByteBuffer variant: no mark is needed, and the buffer is rewound after each parser, even one
    * that throws.
    */
   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
      // A null buffer gives UNKNOWN without calling any parser.
      if(buffer == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         // The first parser reads from wherever the caller left the position; every later parser
         // starts at 0 because of the rewind before it.
         int size = parsers.size();

         ImageHeaderParser.ImageType type;
         for(int index = 0; index < size; ++index) {
            ImageHeaderParser parser = parsers.get(index);

            try {
               type = parser.getType(buffer);
            } finally {
               ByteBufferUtils.rewind(buffer);
            }

            // Whichever parser answers, the buffer's position is back at 0 when this returns.
            if(type != ImageHeaderParser.ImageType.UNKNOWN) {
               return type;
            }
         }

         type = ImageHeaderParser.ImageType.UNKNOWN;
         return type;
      }
   }
}
