// Stand-in for Google Mobile Ads' crypto and future helpers: the Poly1305 MAC (RFC 8439) and future
// listeners.
package crypto;

import com.google.android.gms.internal.ads.h01;
import com.google.android.gms.internal.ads.nz0;

import java.math.BigInteger;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class CryptoUtils {
    // Tells the callback of the future's outcome, on the executor.
    public static void addListener(nz0 future, h01 callback, Executor executor) {
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                callback.c(value);
            } else {
                callback.F(error instanceof CompletionException ? error.getCause() : error);
            }
        }, executor);
    }

    // Poly1305 of data under a 32-byte one-time key; a 16-byte tag.
    public static byte[] computeMac(byte[] key, byte[] data) {
        BigInteger p = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
        BigInteger r = little(key, 0, 16).and(new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16));
        BigInteger s = little(key, 16, 16);
        BigInteger acc = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            int n = Math.min(16, data.length - i);
            acc = acc.add(little(data, i, n).setBit(8 * n)).multiply(r).mod(p);
        }
        byte[] tag = new byte[16];
        byte[] sum = acc.add(s).toByteArray();
        for (int i = 0; i < 16 && i < sum.length; i++) {
            tag[i] = sum[sum.length - 1 - i];
        }
        return tag;
    }

    public static BigInteger little(byte[] bytes, int offset, int length) {
        byte[] big = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            big[length - i] = bytes[offset + i];
        }
        return new BigInteger(big);
    }
}
