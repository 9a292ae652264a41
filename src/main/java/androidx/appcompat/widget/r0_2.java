/*
 * Maps Android view states and ad enum codes to fixed ints and strings. Every method is a pure
 * lookup with no shared state.
 */
package androidx.appcompat.widget;

import android.view.View;

/**
 * Names and states kept as ints: c reads a view's state (2 visible, 3 gone, 4 invisible), g and F
 * give an ad creative type's value and name (1 HTML display, 2 native display, 3 video), h an ad
 * impression type's value (1 begin to render, 2 defined by JavaScript, 3 one pixel, 4 unspecified).
 */
public final class r0_2 {
    public static int c(View view) {
        // A fully transparent visible view counts as invisible.
        if (view.getAlpha() == 0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        // INVISIBLE, and any state other than VISIBLE or GONE, falls to 4.
        return view.getVisibility() == View.VISIBLE ? 2 : view.getVisibility() == View.GONE ? 3 : 4;
    }

    public static String g(int creativeType) {
        // g and F name the same codes in two spellings. A code outside 1 to 3 gives the text null,
        // not a null reference.
        return creativeType == 1 ? "htmlDisplay" : creativeType == 2 ? "nativeDisplay" : creativeType == 3 ? "video" : "null";
    }

    public static String F(int creativeType) {
        return creativeType == 1 ? "HTML_DISPLAY" : creativeType == 2 ? "NATIVE_DISPLAY" : creativeType == 3 ? "VIDEO" : "null";
    }

    public static String h(int impressionType) {
        String[] names = {"beginToRender", "definedByJavascript", "onePixel", "unspecified"};
        // Codes 1 to 4 index the array from 0, so 3 gives onePixel; 0 or 5 gives the text null.
        return impressionType >= 1 && impressionType <= 4 ? names[impressionType - 1] : "null";
    }
}
