/*
 * Static helper that ImageHeaderParserUtils uses to rewind a ByteBuffer after each parser has read
 * it.
 */
package buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferUtils {
    /**
     * Sets the position back to 0, so the next reader starts from the beginning.
     */
    public static void rewind(ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
    }
}
