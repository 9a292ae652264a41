/*
 * Robolectric tests of the support classes for ranges, Material chips, font loading, colour lists,
 * the decor layout, startup initialisation and the main handler, each checked through the calls
 * its library makes. Chip tests use a Material Components themed context, because Material chips
 * need such a theme.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.work.WorkManagerInitializer;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.chip.ChipAccessibilityHelper;
import app.chip.ChipGroupHierarchyListener;
import app.chip.FontLoadCallback;
import app.core.DecorLayout;
import app.core.PanelState;
import app.core.WindowHost;
import app.range.IntRange;
import app.resources.ResourceLoader;
import app.util.MainThreadHandler;
import startup.ComponentInitializer;
import text.TextHelper;

@RunWith(RobolectricTestRunner.class)
public final class LibraryCopiesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Context themed = new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light);

    @Test
    public void intRangesCompareByBoundsAndAllEmptyOnesAreEqual() {
        // A range whose first is above last is empty, and all empty ranges are equal and share one
        // hash.
        assertEquals(new IntRange(5, 1), new IntRange(3, 0));
        assertEquals(new IntRange(5, 1).hashCode(), new IntRange(3, 0).hashCode());
        assertEquals(new IntRange(2, 5), new IntRange(2, 5));
        // A non-empty range hashes as 31 * first + last: 31 * 2 + 5 = 67.
        assertEquals(67, new IntRange(2, 5).hashCode());
        assertNotEquals(new IntRange(2, 5), new IntRange(2, 6));
        assertEquals("2..5", new IntRange(2, 5).toString());
    }

    @Test
    public void chipHelperListsTheCloseIconAndDescribesIt() {
        Chip chip = new Chip(themed);
        chip.setText("Surah");
        ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip, chip);
        List<Integer> ids = new ArrayList<>();
        // With the close icon hidden only virtual view 0 is listed; showing the icon adds 1.
        helper.getVisibleVirtualViews(ids);
        assertEquals(List.of(0), ids);

        chip.setCloseIconVisible(true);
        ids.clear();
        helper.getVisibleVirtualViews(ids);
        assertEquals(List.of(0, 1), ids);
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        // Virtual view 1 is described as "Remove" followed by the chip's text.
        helper.onPopulateNodeForVirtualView(1, node);
        assertEquals("Remove Surah", node.getContentDescription().toString());
        boolean[] closed = {false};
        chip.setOnCloseIconClickListener(v -> closed[0] = true);
        // A click on virtual view 1 runs the close-icon listener and reports the action handled.
        assertTrue(helper.onPerformActionForVirtualView(1, AccessibilityNodeInfoCompat.ACTION_CLICK, null));
        assertTrue(closed[0]);
    }

    @Test
    public void chipGroupListenerGivesIdsAndKeepsTheGroupChecked() {
        ChipGroup group = new ChipGroup(themed);
        group.setSingleSelection(true);
        ChipGroupHierarchyListener listener = new ChipGroupHierarchyListener(group);
        Chip first = new Chip(themed);
        first.setCheckable(true);
        first.setChecked(true);
        // The listener gives the chip without an id a generated one, and a chip already checked
        // becomes the group's checked chip.
        listener.onChildViewAdded(group, first);
        assertNotEquals(-1, first.getId());
        assertEquals(first.getId(), group.getCheckedChipId());
        Chip second = new Chip(themed);
        second.setCheckable(true);
        // second joins the group before it is checked, so the group's single-selection handling
        // sees the change.
        group.addView(second);
        listener.onChildViewAdded(group, second);
        second.setChecked(true);
        // In single-selection mode the checked id moves to second.
        assertEquals(second.getId(), group.getCheckedChipId());
    }

    @Test
    public void fontCallbackMarksTextDirtyAndRefreshesOnlyWhenAsynchronous() {
        int[] refreshes = {0};
        TextHelper helper = new TextHelper(() -> refreshes[0]++);
        FontLoadCallback callback = new FontLoadCallback(1, helper);
        // With true nothing changes: the text stays clean and no refresh happens.
        callback.onFontRetrieved(Typeface.DEFAULT, true);
        assertFalse(helper.textDirty);
        // With false the text is marked dirty and the screen refreshed.
        callback.onFontRetrieved(Typeface.DEFAULT, false);
        assertTrue(helper.textDirty);
        helper.textDirty = false;
        // A failed retrieval also marks the text dirty and refreshes, making two refreshes in all.
        callback.onFontRetrievalFailed(1);
        assertTrue(helper.textDirty);
        assertEquals(2, refreshes[0]);
    }

    @Test
    public void resourceLoaderCachesInflatedColourListsBeforeApi23() {
        // SDK_INT is forced to 22 so the loader takes its path for API levels below 23; the
        // finally block sets it back to 35 for the other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            int id = com.google.android.material.R.color.mtrl_chip_text_color;
            ColorStateList list = ResourceLoader.getColorStateList(themed, id);
            assertTrue(list.isStateful());
            // The list is cached under the context it was loaded for, so the second call returns
            // the same object.
            assertTrue(ResourceLoader.colorStateListCache.containsKey(themed));
            assertSame(list, ResourceLoader.getColorStateList(themed, id));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void decorLayoutClosesPanelZeroOnATouchOutsideAndLetsTheHostSeeKeysFirst() {
        List<Object> seen = new ArrayList<>();
        PanelState panel = new PanelState(0);
        WindowHost host = new WindowHost(app) {
            public boolean dispatchKey(KeyEvent keyEvent) {
                seen.add(keyEvent);
                return true;
            }

            public PanelState getPanel(int panelId) {
                return panelId == 0 ? panel : null;
            }

            public void closePanel(PanelState state, boolean animate) {
                seen.add(state);
            }
        };
        DecorLayout layout = new DecorLayout(host, (ContextThemeWrapper) themed);
        // The layout is 100 by 100, so (50, 50) lies inside it and (120, 50) outside.
        layout.layout(0, 0, 100, 100);
        long now = SystemClock.uptimeMillis();
        // A touch inside is not intercepted and closes nothing.
        assertFalse(layout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0)));
        assertTrue(seen.isEmpty());
        // A touch outside is intercepted and closes panel 0 through the host's closePanel.
        assertTrue(layout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 50, 0)));
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The host's dispatchKey sees the key first and returns true, so the layout reports it
        // handled.
        assertTrue(layout.dispatchKeyEvent(key));
        assertEquals(List.of(panel, key), seen);
    }

    @Test
    public void componentInitializerStartsWorkManagerOnceAndRefusesACycle() {
        ComponentInitializer initializer = new ComponentInitializer(app);
        initializer.initializeComponent(WorkManagerInitializer.class, new HashSet());
        // mInitialized keeps what each initializer class produced.
        Object workManager = initializer.mInitialized.get(WorkManagerInitializer.class);
        // A second call takes the cached one; initialising WorkManager again would throw.
        initializer.initializeComponent(WorkManagerInitializer.class, new HashSet());
        assertSame(workManager, initializer.mInitialized.get(WorkManagerInitializer.class));
        // A path already holding String.class makes initialising it again look like a dependency
        // cycle, which throws IllegalStateException.
        HashSet path = new HashSet();
        path.add(String.class);
        try {
            initializer.initializeComponent(String.class, path);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("Cycle detected"));
        }
    }

    @Test
    public void mainHandlerIsAsynchronousOnTheGivenLooper() {
        Handler handler = MainThreadHandler.createMainHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = handler.obtainMessage();
        // The send time is far ahead, so the message stays queued; the handler marks each message
        // it sends as asynchronous.
        handler.sendMessageAtTime(message, SystemClock.uptimeMillis() + 100000);
        assertTrue(message.isAsynchronous());
    }
}
