/*
 * Checks how tasks finish under Robolectric. continueWith chains a new Task to a source by adding
 * a CompletionDispatcher that runs on the main executor. Listeners are added through
 * ListenerWrapper, with either that executor or a list that collects what is handed to it. Each
 * test completes its sources through TaskCompletionSource or Task, then drains the main looper
 * with idle() or runs the collected runnables by hand. Only then does it check what reached the
 * continuations and listeners.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class TaskTest {

    /**
     * As the tests below show, mode 0 makes the mapper's return value the new task's result. Mode
     * 1 makes the new task take the outcome of the Task the mapper returns.
     */
    private static Task continueWith(Task source, int mode, ResultMapper mapper) {
        Task next = new Task();
        source.addListener(new CompletionDispatcher(TaskExecutors.MAIN_EXECUTOR, mapper, next, mode));
        return next;
    }

    private static void idle() {
        // Runs everything posted to the main looper, which is where MAIN_EXECUTOR puts
        // continuations and listeners.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void continuationMapsResultPassesExceptionAndCancels() {
        TaskCompletionSource ok = new TaskCompletionSource();
        TaskCompletionSource failed = new TaskCompletionSource();
        TaskCompletionSource canceled = new TaskCompletionSource();
        ResultMapper plusOne = task -> (Integer) task.getResult() + 1;
        Task mapped = continueWith(ok.task, 0, plusOne);
        Task failedNext = continueWith(failed.task, 0, plusOne);
        Task canceledNext = continueWith(canceled.task, 0, plusOne);
        ok.task.setResult(1);
        // The second result is ignored: the continuation sees 1 and maps it to 2, so the first
        // completion wins.
        ok.task.setResult(5);
        Exception error = new IllegalStateException("no data");
        failed.setException(error);
        // In the same way, only the first exception reaches failedNext.
        failed.setException(new RuntimeException("later"));
        canceled.task.cancel();
        // The continuation runs on its executor, not on the completing call.
        assertFalse(mapped.done);
        idle();
        assertEquals(2, mapped.getResult());
        assertTrue(mapped.isComplete());
        assertSame(error, failedNext.getException());
        // isComplete stays false for the failed and the canceled outcome, so here it reports a
        // successful finish.
        assertFalse(failedNext.isComplete());
        assertTrue(canceledNext.canceled);
        assertFalse(canceledNext.isComplete());
    }

    @Test
    public void continuationWithTaskTakesTheMappedTasksOutcome() {
        TaskCompletionSource source = new TaskCompletionSource();
        Task inner = new Task();
        Task innerCanceled = new Task();
        Task viaInner = continueWith(source.task, 1, task -> inner);
        Task viaCanceled = continueWith(source.task, 1, task -> innerCanceled);
        Task viaNull = continueWith(source.task, 1, task -> null);
        source.task.setResult("a");
        idle();
        // The continuation has run but is now waiting on inner, which is still pending.
        assertFalse(viaInner.done);
        inner.setResult("b");
        innerCanceled.cancel();
        // No further idle is needed: inner's result reaches viaInner as soon as inner completes.
        assertEquals("b", viaInner.getResult());
        assertTrue(viaCanceled.canceled);
        assertEquals("Continuation returned null", viaNull.getException().getMessage());
    }

    @Test
    public void listenersRunOnTheirExecutorsAlsoWhenAddedLate() {
        List<Runnable> posted = new ArrayList<>();
        List<Object> heard = new ArrayList<>();
        TaskCompletionSource source = new TaskCompletionSource();
        Exception error = new Exception("lost");
        source.task.addListener(new ListenerWrapper(posted::add, (SuccessListener) heard::add));
        source.task.addListener(new ListenerWrapper(posted::add, (FailureListener) heard::add));
        source.setException(error);
        // Nothing runs until the executor runs what was posted to it.
        assertTrue(heard.isEmpty());
        // Added after completion, still told.
        source.task.addListener(new ListenerWrapper(posted::add, (FailureListener) heard::add));
        for (Runnable runnable : posted) {
            runnable.run();
        }
        // The order is the order of posting. The SuccessListener is handed the task itself, and
        // each FailureListener is handed the exception.
        assertEquals(List.of(source.task, error, error), heard);

        Task done = new Task();
        done.setResult("x");
        heard.clear();
        done.addListener(new ListenerWrapper(TaskExecutors.MAIN_EXECUTOR, (FailureListener) heard::add));
        done.addListener(new ListenerWrapper(TaskExecutors.MAIN_EXECUTOR, (SuccessListener) heard::add));
        assertTrue(heard.isEmpty());
        idle();
        // A failure listener stays silent on success.
        assertEquals(List.of(done), heard);
        assertNull(done.getException());
    }
}
