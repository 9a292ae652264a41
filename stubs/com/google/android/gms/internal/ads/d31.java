// Stand-in for a Google Mobile Ads internal type: a ChaCha20 key with its initial block counter.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class d31 {
    public final byte[] key;
    public final int a;

    public d31(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
        this.a = initialCounter;
    }

    // Nonce length in bytes.
    public abstract int a();

    // The 64-byte key stream block for this counter and nonce.
    public abstract ByteBuffer c(int counter, byte[] nonce) throws GeneralSecurityException;
}
