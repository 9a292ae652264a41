/*
 * Runs startup initializers under one global lock, tracking the classes in progress to catch
 * cycles and caching finished results in mInitialized. initializeComponent creates the class
 * through its no-argument constructor and casts it to WorkManagerInitializer. It then initializes
 * WorkManager with a default Configuration and stores WorkManager.getInstance as that class's
 * result. A class already in mInitialized is not created again.
 */
package startup;

import android.content.Context;

import androidx.startup.StartupException;
import androidx.tracing.Trace;
import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ComponentInitializer {

    /**
     * Shared by every instance, so only one initialization runs at a time; a recursive call on the
     * same thread re-enters it, since synchronized is reentrant.
     */
    public static final Object sLock = new Object();
    public static volatile ComponentInitializer sInstance;
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public ComponentInitializer(final Context context) {
        // Only the application context is kept, so no shorter-lived context passed in is held.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet();
        mInitialized = new HashMap();
    }

    public final void initializeComponent(final Class cls, HashSet set) {
        synchronized (sLock) {
            final boolean isTracingEnabled = Trace.isEnabled();
            try {
                if (isTracingEnabled) {
                    Trace.beginSection(cls.getSimpleName());
                }
                // set holds the classes whose initialization is in progress on this call chain.
                // Meeting one again means a cycle such as A needs B needs A, so the call fails at
                // once instead of recursing.
                if (set.contains(cls)) {
                    throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
                }
                if (!mInitialized.containsKey(cls)) {
                    set.add(cls);
                    try {
                        Class cls2 = cls;
                        // The class needs a no-argument constructor. Any failure from here down is
                        // wrapped in StartupException.
                        final Object newInstance = cls2.getDeclaredConstructor().newInstance();

                        // The cast requires the class to be a WorkManagerInitializer; anything
                        // else throws, and that is wrapped in StartupException.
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
                        final Logger logger = Logger.get();
                        // The initializer's own tag.
                        final String tag = Logger.tagWithPrefix("WrkMgrInitializer");
                        final String str = "Initializing WorkManager with default configuration.";
                        final Throwable[] array = new Throwable[0];
                        logger.debug(tag, str, array);
                        final Configuration.Builder ukVar = new Configuration.Builder();
                        WorkManager.initialize(context, ukVar.build());
                        final WorkManager workRuntime = WorkManager.getInstance(context);
                        // The class leaves the in-progress set only on success; on failure it
                        // stays there and the error is rethrown as StartupException.
                        set.remove(cls);
                        // The cached entry makes a later call for the same class take the else
                        // branch and create nothing.
                        mInitialized.put(cls, workRuntime);
                    } catch (Throwable th2) {
                        throw new StartupException(th2);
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
