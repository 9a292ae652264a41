// Stand-in for Google Mobile Ads' cipher helpers.
package cipher;

import java.nio.ByteBuffer;

public final class CoroutineUtils {
    // Writes length bytes of input XOR key stream to output.
    public static void xorBlock(ByteBuffer output, ByteBuffer input, ByteBuffer keyStream, int length) {
        for (int i = 0; i < length; i++) {
            output.put((byte) (input.get() ^ keyStream.get()));
        }
    }

    // Whether an algorithm may be used: only a FIPS-only mode refuses them, and it is off here.
    public static boolean isAllowed(int algorithm) {
        return true;
    }
}
