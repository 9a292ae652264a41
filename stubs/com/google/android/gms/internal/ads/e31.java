// Stand-in for a Google Mobile Ads internal type: ChaCha20 (RFC 8439, 12-byte nonce), through the JDK.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class e31 extends d31 {
    public e31(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    @Override
    public int a() {
        return 12;
    }

    @Override
    public ByteBuffer c(int counter, byte[] nonce) throws GeneralSecurityException {
        // The JDK's own provider: Robolectric puts Conscrypt first, whose "ChaCha20" ignores a
        // ChaCha20ParameterSpec and draws a random nonce, so its key stream is not this block.
        Cipher cipher = Cipher.getInstance("ChaCha20", "SunJCE");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new ChaCha20ParameterSpec(nonce, counter));
        return ByteBuffer.wrap(cipher.doFinal(new byte[64]));
    }
}
