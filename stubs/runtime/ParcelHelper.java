// Stand-in for Google Mobile Ads' parcel writer and future helpers. A parcel object is its id, its
// size, then each field as its number and value.
package runtime;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ed0;
import com.google.android.gms.internal.ads.n01;
import com.google.android.gms.internal.ads.nz0;

import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ParcelHelper {
    // Returns where the object's fields start.
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeValue(Parcel parcel, int field, Object value) {
        parcel.writeInt(field);
        parcel.writeValue(value);
    }

    public static void writeString(Parcel parcel, int field, String value) {
        writeValue(parcel, field, value);
    }

    public static void writeInt(Parcel parcel, int field, int value) {
        writeValue(parcel, field, value);
    }

    // Reads an object's fields by number, 1 to count - 1; fields it doesn't know end the reading.
    public static Object[] readObject(Parcel parcel, int count) {
        Object[] fields = new Object[count];
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            if (field < 1 || field >= count) {
                break;
            }
            fields[field] = parcel.readValue(ParcelHelper.class.getClassLoader());
        }
        parcel.setDataPosition(end);
        return fields;
    }

    // The function's answer to the input's value, worked out on the executor.
    public static nz0 transform(nz0 input, ed0 function, Executor executor) {
        nz0 output = new nz0();
        input.whenCompleteAsync((value, error) -> {
            try {
                if (error != null) {
                    throw error instanceof CompletionException ? error.getCause() : error;
                }
                output.complete(function.a(value));
            } catch (Throwable e) {
                output.completeExceptionally(e);
            }
        }, executor);
        return output;
    }

    // The input's outcome, or a TimeoutException once the time is up.
    public static n01 withTimeout(nz0 input, int time, TimeUnit unit, ScheduledExecutorService timers) {
        n01 output = new n01();
        ScheduledFuture<?> timer = timers.schedule(() -> output.completeExceptionally(new TimeoutException()), time, unit);
        input.whenComplete((value, error) -> {
            timer.cancel(false);
            if (error != null) {
                output.completeExceptionally(error instanceof CompletionException ? error.getCause() : error);
            } else {
                output.complete(value);
            }
        });
        return output;
    }
}
