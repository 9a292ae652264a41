/*
 * Builds a Handler on the main looper whose messages are asynchronous, so synchronization barriers
 * do not hold them back. The way it is built depends on the platform level.
 */
package app.util

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread wrapper once; any failure is swallowed.
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    /**
     * From API 28 up it calls the public createAsync through reflection. Older levels use the
     * hidden (Looper, Callback, boolean) constructor with async set to true. Only
     * NoSuchMethodException falls back to a plain, non-async Handler; other reflection errors
     * reach the caller.
     */
    @JvmStatic
    fun createMainHandler(mainLooper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, mainLooper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .newInstance(mainLooper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(mainLooper)
            }
        }
    }
}
