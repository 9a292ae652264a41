/*
 * A frame layout whose height is its children's measured height times expansion, from 0 to 1.
 * setExpanded either jumps to the target or animates toward it with a ValueAnimator whose listener
 * is given this layout; setExpansion stores the fraction, derives the state and requests a layout
 * pass, and onMeasure applies the scale.
 */
package com.mireno.holyquran.animator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.quran.animator.ExpansionUpdateListener;

/**
 * A layout that opens and closes vertically. state: 0 collapsed, 1 collapsing, 2 expanding,
 * 3 expanded. It starts collapsed; its state comes from code.
 */
public final class ExpandableLayout extends FrameLayout {
    // animation length in ms
    public static final int DEFAULT_VALUE = 300;
    public int state;
    public float expansion;
    public ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public final void setExpanded(boolean expanded, boolean animate) {
        float target = expanded ? 1.0f : 0.0f;
        // A running animation is cancelled first so two animators never write expansion at once.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || target == expansion) {
            setExpansion(target);
            return;
        }
        state = expanded ? 2 : 1;
        // Starts from the current fraction, so reversing midway continues from there: at 0.4,
        // expanding runs 0.4 to 1 over the full 300 ms.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DEFAULT_VALUE);
        animator.addUpdateListener(new ExpansionUpdateListener(this));
        animator.start();
    }

    public final void setExpansion(float expansion) {
        if (expansion == 0.0f) {
            state = 0;
        } else if (expansion == 1.0f) {
            state = 3;
        } else {
            // Example: going from 0.5 to 0.3 gives 1, collapsing.
            state = expansion > this.expansion ? 2 : 1;
        }
        this.expansion = expansion;
        setVisibility(expansion == 0.0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: children 200 px tall measure as 100 px at expansion 0.5.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
