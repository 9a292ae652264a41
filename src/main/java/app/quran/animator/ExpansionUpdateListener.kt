/*
 * Forwards each animation frame's value, read as a Float, to the layout's setExpansion so the
 * layout follows the animator.
 */
package app.quran.animator

import android.animation.ValueAnimator
import com.mireno.holyquran.animator.ExpandableLayout

class ExpansionUpdateListener(val layout: ExpandableLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation : ValueAnimator) {
        layout.setExpansion(animation.animatedValue as Float)
    }
}
