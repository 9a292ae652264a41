/*
 * Content frame that offers key events to its WindowHost before normal dispatch, closes the host's
 * panel 0 when a touch with action 0 lands more than 5 pixels outside its bounds, and loads
 * background resources through ResourceLoader.
 */
package app.core;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import app.resources.ResourceLoader;
import androidx.appcompat.view.ContextThemeWrapper;

public final class DecorLayout extends ContentFrameLayout {
    public final WindowHost host;

    public DecorLayout(final WindowHost host, final ContextThemeWrapper context) {
        super(context, null);
        this.host = host;
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        // Short-circuit: when the host consumes the key, the superclass never sees it.
        return this.host.dispatchKey(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            final int x = (int) motionEvent.getX();
            final int y = (int) motionEvent.getY();
            // a touch outside the bounds (with a small slop) closes the panel
            if (x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
                // With width 100, x = 105 still passes, while x = 106 closes the panel and the
                // event is intercepted.
                this.host.closePanel(this.host.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(final int n) {
        this.setBackgroundDrawable(ResourceLoader.getDrawable(this.getContext(), n));
    }
}
