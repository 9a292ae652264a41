/*
 * Finds a descendant view of root by id through ViewBindings, and gives null when none matches.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The main screen's view lookups, as the generated view bindings make them. */
public final class ViewLookup {

    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
