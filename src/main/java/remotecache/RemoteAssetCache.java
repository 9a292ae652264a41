/*
 * Answers an r5_2 request by way of a ParcelFileDescriptor instead of building a response itself.
 * b copies the request headers into parallel arrays and creates an lb from the context, a looper
 * from ServiceLocator and two listeners sharing one ms, storing it in session. It then waits on a
 * future for the descriptor, limited by a flag-configured number of milliseconds. From that
 * descriptor it reads a length-prefixed parcel and turns the gj it holds into a p5_2. Each path
 * logs the elapsed time, and an interrupted or failed wait returns null.
 */
package remotecache;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.ed0;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.n01;
import com.google.android.gms.internal.ads.nz0;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.oz;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.u5_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import adsclient.FlagConfig;

import logging.ErrorLogger;

import parcelable.BaseParcelable;

import runtime.ParcelHelper;

import services.ServiceLocator;

public final class RemoteAssetCache implements m5_2 {

    /**
     * Replaced on every call to b; volatile so other threads see the newest value.
     */
    public volatile Object session;
    /**
     * Typed Object because the two constructors store different things. b casts it to Context, so
     * b needs an instance made with the Context constructor.
     */
    public final Object context;

    public RemoteAssetCache(Context context) {
        this.context = context;
    }

    @Override
    public final p5_2 b(r5_2 request) {
        p5_2 response;
        try {
            Map<String, String> headers = request.c();
            // Both arrays are filled in the map's iteration order, so keys[i] and values[i] always
            // come from one entry; an empty map gives two empty arrays.
            String[] keys = new String[headers.size()];
            String[] values = new String[headers.size()];
            int i = 0;
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                keys[i] = entry.getKey();
                values[i] = entry.getValue();
                i++;
            }
            String url = request.l;
            fj fileRequest = new fj(url, keys, values);
            ServiceLocator serviceLocator = ServiceLocator.instance;
            serviceLocator.clock.getClass();
            // Taken before any work so every exit below logs the time since this point.
            final long startElapsedRealtime = SystemClock.elapsedRealtime();
            ParcelFileDescriptor parcelFileDescriptor;
            try {
                ms parcelFileDescriptorMs = new ms();
                oz connectionSuccessListener = new oz(this, parcelFileDescriptorMs, 9);
                kj sessionWarmupListener = new kj(parcelFileDescriptorMs, 0);
                Context context = (Context) this.context;
                Looper looper = serviceLocator.looperSource.getLooper();
                this.session = new lb(context, looper, connectionSuccessListener, sessionWarmupListener, 1);
                ((lb) this.session).i();
                ed0 flowForRequest = new ed0(fileRequest);
                js singleThreadExecutor = ks.a;
                nz0 flowFuture = ParcelHelper.transform(parcelFileDescriptorMs, flowForRequest, singleThreadExecutor);
                ke maxTimeoutKey = oe.I3;
                // The flag value must be present, since intValue on a null lookup result throws
                // NullPointerException.
                int maxTimeoutMs = ((Integer) FlagConfig.instance.values.get(maxTimeoutKey)).intValue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                n01 timedFlowFuture = ParcelHelper.withTimeout(flowFuture, maxTimeoutMs, timeUnit, ks.d);
                timedFlowFuture.a(new e8(9, this), singleThreadExecutor);
                // get blocks the calling thread until the timed future completes.
                parcelFileDescriptor = (ParcelFileDescriptor) timedFlowFuture.get();
            }
            catch (InterruptedException | ExecutionException e) {
                ServiceLocator serviceLocator2 = ServiceLocator.instance;
                serviceLocator2.clock.getClass();
                ErrorLogger.info("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startElapsedRealtime) + "ms");
                return null;
            }
            catch (Throwable th) {
                ServiceLocator serviceLocator3 = ServiceLocator.instance;
                serviceLocator3.clock.getClass();
                ErrorLogger.info("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startElapsedRealtime) + "ms");
                throw th;
            }
            serviceLocator.clock.getClass();
            ErrorLogger.info("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startElapsedRealtime) + "ms");
            Parcelable.Creator<gj> creator = gj.CREATOR;
            BaseParcelable parcelable = null;
            // A null descriptor only logs a warning; parcelable stays null and b returns null
            // below.
            if (parcelFileDescriptor == null) {
                ErrorLogger.warn("File descriptor is empty, returning null.");
            }
            else {
                DataInputStream parcelableInputStream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
                try {
                    // Expected format is a 4-byte big-endian length and then that many bytes of a
                    // marshalled Parcel; for example, a length of 120 is followed by 120 bytes
                    // passed whole to unmarshall.
                    int length = parcelableInputStream.readInt();
                    byte[] byteArray = new byte[length];
                    // readFully throws EOFException, an IOException, if fewer bytes arrive; that
                    // is logged and leaves parcelable null.
                    parcelableInputStream.readFully(byteArray, 0, length);
                    Parcel unmarshall = Parcel.obtain();
                    try {
                        unmarshall.unmarshall(byteArray, 0, length);
                        // unmarshall leaves the position at the end of the data, so it is reset to
                        // 0 before createFromParcel reads.
                        unmarshall.setDataPosition(0);
                        parcelable = (BaseParcelable) creator.createFromParcel(unmarshall);
                        unmarshall.recycle();
                    }
                    catch (Throwable th2) {
                        // Recycled on the failure path as well, before the throwable propagates.
                        unmarshall.recycle();
                        throw th2;
                    }
                }
                catch (IOException e) {
                    ErrorLogger.error("Could not read from parcel file descriptor", e);
                }
                finally {
                    // Closing the stream also closes the descriptor through AutoCloseInputStream.
                    try { parcelableInputStream.close(); } catch (IOException ignored) { }
                }
            }
            gj parcelable2 = (gj) parcelable;
            if (parcelable2 == null) {
                return null;
            }
            // When j is set, b throws u5_2 carrying k instead of returning a response.
            if (parcelable2.j) {
                throw new u5_2(parcelable2.k);
            }
            String[] names = parcelable2.n;
            // n and o are paired by index below, so if their lengths differ b returns null instead
            // of pairing them.
            if (names.length != parcelable2.o.length) {
                return null;
            }
            String[] headerNames = parcelable2.n;
            Map<String, String> newHashMap = new HashMap<>();
            for (int index = 0; index < headerNames.length; index++) {
                // A repeated name keeps the value of its last occurrence, since HashMap.put
                // replaces the earlier entry.
                newHashMap.put(headerNames[index], parcelable2.o[index]);
            }
            int statusCode = parcelable2.l;
            byte[] result = parcelable2.m;
            boolean notModified = parcelable2.p;
            List headerList = p5_2.a(newHashMap);
            response = new p5_2(statusCode, result, newHashMap, headerList, notModified);
        }
        catch (Throwable th3) {
            // Any throwable, checked or not, leaves b unwrapped even though b declares no checked
            // exceptions.
            throw rethrow(th3);
        }
        return response;
    }

    public RemoteAssetCache() {
        context = new CopyOnWriteArraySet<>();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and never fails at run time, so the original throwable is what
        // propagates; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
