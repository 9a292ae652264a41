/*
 * Robolectric tests that two parcelable types come back intact when written to one Parcel and read
 * back in order, and that the remote asset cache returns null when no cache service answers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.internal.ads.r5_2;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.KeyValueParcel;
import parcel.NameCountParcel;
import remotecache.RemoteAssetCache;

@RunWith(RobolectricTestRunner.class)
public final class AdCopiesTest {
    @Test
    public void parcelsComeBackFromTheirCreators() {
        // One parcel holds both objects, so each creator must read exactly what its writer wrote.
        Parcel parcel = Parcel.obtain();
        new KeyValueParcel("surah", "Al-Fatiha").writeToParcel(parcel, 0);
        new NameCountParcel("ayat", 7).writeToParcel(parcel, 0);
        // Rewinds to the start so the creators read both objects back in the order they were
        // written; reading in another order would misread fields.
        parcel.setDataPosition(0);
        KeyValueParcel pair = KeyValueParcel.CREATOR.createFromParcel(parcel);
        NameCountParcel count = NameCountParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("surah=Al-Fatiha", pair.key + "=" + pair.value);
        assertEquals("ayat=7", count.name + "=" + count.count);
    }

    @Test
    public void remoteAssetCacheMissesWhenNoCacheServiceAnswers() {
        RemoteAssetCache cache = new RemoteAssetCache(RuntimeEnvironment.getApplication());
        assertNull(cache.b(new r5_2("https://example.com/a.js", Map.of("Accept", "*/*"))));
    }
}
