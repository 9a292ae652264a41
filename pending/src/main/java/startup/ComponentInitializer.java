package startup;

import android.content.Context;
import android.os.Trace;

import androidx.fragment.app.q_2;
import androidx.work.WorkManagerInitializer;

import com.google.android.gms.internal.ads.uk;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tracing.TraceUtils;

import workconfig.WorkLogger;
import workconfig.WorkSettings;

import workimpl.WorkRuntime;

/**
 * Initializes each component class once. It caches the result by class and detects dependency
 * cycles.
 */
public final class ComponentInitializer {

    public static final Object sLock = new Object();
    public static volatile ComponentInitializer sInstance;
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public ComponentInitializer(final Context context) {
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet();
        mInitialized = new HashMap();
    }

    public final void initializeComponent(final Class cls, HashSet set) {
        // One global lock serializes all initialization. The recursive calls re-enter it on the
        // same thread, which Java monitors allow.
        synchronized (sLock) {
            final boolean isTracingEnabled = TraceUtils.isEnabled();
            try {
                if (isTracingEnabled) {
                    Trace.beginSection(cls.getSimpleName());
                }
                // set holds the classes on the current initialization path. Meeting one of them
                // again means there is a cycle.
                if (set.contains(cls)) {
                    throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
                }
                if (!mInitialized.containsKey(cls)) {
                    set.add(cls);
                    try {
                        Class cls2 = cls;
                        // The class needs a no-argument constructor. Any failure from here down is
                        // wrapped in q_2.
                        final Object newInstance = cls2.getDeclaredConstructor().newInstance();

                        // Only WorkManagerInitializer instances are handled; any other class fails
                        // this cast.
                        final WorkManagerInitializer workManagerInitializer = (WorkManagerInitializer) newInstance;
                        workManagerInitializer.getClass();
                        final List<Class> emptyList = Collections.emptyList();
                        if (!emptyList.isEmpty()) {
                            for (final Class cls3 : emptyList) {
                                if (!mInitialized.containsKey(cls3)) {
                                    initializeComponent(cls3, set);
                                }
                            }
                        }
                        final Context context = mContext;
                        final WorkLogger logger = WorkLogger.get();
                        final String tag = WorkManagerInitializer.a;
                        final String str = "Initializing WorkManager with default configuration.";
                        final Throwable[] array = new Throwable[0];
                        logger.debug(tag, str, array);
                        final uk ukVar = new uk();
                        WorkRuntime.initialize(context, new WorkSettings(ukVar));
                        final WorkRuntime workRuntime = WorkRuntime.getInstance(context);
                        // The class leaves the in-progress set only on success. The map then
                        // caches the runtime so later calls skip this work.
                        set.remove(cls);
                        mInitialized.put(cls, workRuntime);
                    } catch (Throwable th2) {
                        throw new q_2(th2);
                    }
                } else {
                    mInitialized.get(cls);
                }
            } finally {
                Trace.endSection();
            }
        }
    }
}
