/*
 * Abstract holder whose two untyped fields, receiver and owner, take different types depending on
 * the constructor, and each method casts them to the types it expects. The pairings are a
 * broadcast receiver registered on a WindowHost's context, a g1_2 with a CancellationSignal, a
 * creator class loaded by name from the com.google.android.gms package, a ChaCha20Poly1305
 * decryptor built from two keys, and an ms with an AtomicInteger counter. Calling a method that
 * belongs to another pairing fails with ClassCastException or sees null.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.appcompat.widget.r0_2;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.g1_2;

import com.google.android.gms.internal.ads.d31;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.l60;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.oz;
import com.google.android.gms.internal.ads.xw;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;

import binder.ViewBinder;
import cipher.CoroutineUtils;
import crypto.CryptoUtils;
import device.ReceiverSource;
import flags.Flags;
import loader.LoaderException;

public abstract class ServiceBridge {
    /**
     * Depending on the constructor this is a receiver, a class name, a g1_2, a key object or an
     * ms.
     */
    public Object receiver;
    /**
     * Likewise an oz or WindowHost, the cached creator, a CancellationSignal, a key object or an
     * AtomicInteger counter.
     */
    public Object owner;

    public abstract IntentFilter createFilter();

    public abstract int getVersion();

    public abstract Object wrapBinder(IBinder binder);

    public abstract void refresh();

    public abstract d31 createKey(int i, byte[] bArr) throws InvalidKeyException;

    public ServiceBridge(oz app, ReceiverSource device) {
        owner = app;
        receiver = device;
    }

    public final void unregister() {
        if (receiver != null) {
            Context context = ((WindowHost) owner).context;
            try {
                context.unregisterReceiver((BroadcastReceiver) receiver);
            } catch (IllegalArgumentException ignored) {}
            receiver = null;
        }
    }

    public final void complete() {
        g1_2 g1 = (g1_2) receiver;
        CancellationSignal c = (CancellationSignal) owner;
        // b runs only when this call removed the signal and left the collection empty: with two
        // signals the first completion does nothing, the second calls b, and a repeated call
        // removes nothing.
        if (g1.e.remove(c) && g1.e.isEmpty()) {
            g1.b();
        }
    }

    public final Object loadCreator(Context context) throws LoaderException {
        // The creator is loaded once and cached in owner, so later calls return it without
        // touching the other package.
        if (owner == null) {
            ViewBinder.init(context);
            AtomicBoolean flagged = Flags.initialized;
            Context remote = null;
            try {
                // CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY
                remote = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException ignored) {}
            if (remote == null) {
                throw new LoaderException();
            }
            ClassLoader loader = remote.getClassLoader();
            try {
                // receiver holds the class name from the String constructor, and the new instance
                // is adapted through the subclass's wrapBinder.
                owner = wrapBinder((IBinder) loader.loadClass((String) receiver).newInstance());
            } catch (ClassNotFoundException e) {
                throw new LoaderException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new LoaderException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new LoaderException("Could not access creator.", e);
            }
        }
        return owner;
    }

    public final boolean hasMatchingState() {
        g1_2 g1 = (g1_2) receiver;
        int version = r0_2.c(g1.c.getView());
        int min = g1.a;
        // Equal values always match, and unequal ones match unless either is 2, so 1 and 3 match
        // while 2 and 1 do not.
        if (version != min) {
            return version != 2 && min != 2;
        } else {
            return true;
        }
    }

    public final void register() {
        unregister();
        IntentFilter filter = createFilter();
        // A null filter or one without actions registers nothing and leaves receiver null.
        if (filter != null && filter.countActions() != 0) {
            if (receiver == null) {
                // Kind 0 makes DispatchReceiver call refresh on this bridge for every matching
                // broadcast.
                receiver = new DispatchReceiver(0, this);
            }
            ((WindowHost) owner).context.registerReceiver((BroadcastReceiver) receiver, filter);
        }
    }

    public final byte[] decrypt(ByteBuffer originalCtPt, byte[] nonce, byte[] additionalData) throws GeneralSecurityException {
        if (originalCtPt.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int ptCtOldPosition = originalCtPt.position();
        byte[] tag = new byte[16];
        // The last 16 bytes are the tag; after this the limit is cut by 16 and stays that way in
        // the caller's buffer.
        originalCtPt.position(originalCtPt.limit() - 16);
        originalCtPt.get(tag);
        originalCtPt.position(ptCtOldPosition);
        originalCtPt.limit(originalCtPt.limit() - 16);
        if (additionalData == null) {
            additionalData = new byte[0];
        }
        // verify the tag before decrypting
        try {
            // The one-time MAC key is the first 32 bytes of owner's keystream block for counter 0
            // and this nonce.
            ByteBuffer firstBlock = ((e31) owner).c(0, nonce);
            byte[] counterKey = new byte[32];
            firstBlock.get(counterKey);
            int paddedAadLength = additionalData.length;
            if ((paddedAadLength & 0x0F) != 0) {
                paddedAadLength = paddedAadLength + 16 - (paddedAadLength & 0x0F);
            }

            int aadLength = additionalData.length;
            int ciphertextLength = originalCtPt.remaining();
            int paddedCiphertextLength = ciphertextLength;
            if ((ciphertextLength % 16) != 0) {
                paddedCiphertextLength = ciphertextLength + 16 - ciphertextLength % 16;
            }

            // MAC input is the additional data padded to 16, the ciphertext padded to 16, then
            // both lengths as little-endian 64-bit values; 5 data bytes and 70 ciphertext bytes
            // give 16 + 80 + 16 = 112 bytes.
            ByteBuffer ctPt = ByteBuffer.allocate(paddedAadLength + 16 + paddedCiphertextLength)
                    .order(ByteOrder.LITTLE_ENDIAN);
            ctPt.put(additionalData);
            ctPt.position(paddedAadLength);
            ctPt.put(originalCtPt);
            ctPt.position(paddedAadLength + paddedCiphertextLength);
            ctPt.putLong(aadLength);
            ctPt.putLong(ciphertextLength);
            byte[] mac = CryptoUtils.computeMac(counterKey, ctPt.array());
            if (!MessageDigest.isEqual(mac, tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException ex) {
            // Any failure during verification, the constant-time MAC mismatch included, surfaces
            // as AEADBadTagException and no plaintext is produced.
            throw new AEADBadTagException(ex.toString());
        }
        // Copying into ctPt moved the caller's buffer to its limit, so the position is rewound
        // before decrypting.
        originalCtPt.position(ptCtOldPosition);

        e31 cipher = (e31) receiver;
        cipher.getClass();
        ByteBuffer output = ByteBuffer.allocate(originalCtPt.remaining());
        if (nonce.length != cipher.a()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + cipher.a());
        }

        // Counters start at cipher.a and rise by one per 64-byte block, and the extra iteration
        // handles the tail: 70 bytes use 64 from block a and 6 from block a + 1, while 64 or 0
        // bytes end with an iteration that XORs nothing.
        int ctr = cipher.a;
        int remaining = originalCtPt.remaining();
        int numBlocks = remaining / 64;
        for (int index = 0; index < numBlocks + 1; index++) {
            ByteBuffer block0 = cipher.c(ctr + index, nonce);
            if (index == numBlocks) {
                CoroutineUtils.xorBlock(output, originalCtPt, block0, remaining % 64);
            } else {
                CoroutineUtils.xorBlock(output, originalCtPt, block0, 64);
            }
        }
        return output.array();
    }

    public final void setException() {
        ((ms) this.receiver).c(new Exception());
    }

    public final int getCount() {
        return ((AtomicInteger) owner).get();
    }

    public final void addCallback(os onSuccessListener, ns onFailureListener) {
        CryptoUtils.addListener((ms) receiver, new l60(onSuccessListener, onFailureListener, 14), ks.f);
    }

    public ServiceBridge(byte[] key) throws GeneralSecurityException {
        // receiver, built by createKey(1, key), decrypts, and owner, built by createKey(0, key),
        // yields the MAC key.
        if (!CoroutineUtils.isAllowed(1)) {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        } else {
            this.receiver = this.createKey(1, key);
            this.owner = this.createKey(0, key);
        }
    }

    public ServiceBridge(String creatorClass) {
        this.receiver = creatorClass;
    }

    public ServiceBridge() {
        receiver = new ms();
        owner = new AtomicInteger(0);
        // The counter starts at 0, and an xw listener bound to this bridge is attached to the ms
        // on ks.f.
        CryptoUtils.addListener((ms) receiver, new xw(6, this), ks.f);
    }

    public ServiceBridge(g1_2 device, CancellationSignal callback) {
        receiver = device;
        owner = callback;
    }

    public ServiceBridge(WindowHost app) {
        owner = app;
    }
}
