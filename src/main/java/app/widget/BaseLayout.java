/*
 * Abstract ConstraintLayout that also implements LayoutHandler. Its only constructor passes null
 * for both the context and the attribute set, and DEFAULT_STATE is set to 0 in a static block.
 */
package app.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.LayoutHandler;

public abstract class BaseLayout extends ConstraintLayout implements LayoutHandler {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected BaseLayout() {
        super(null, null);
    }
}
