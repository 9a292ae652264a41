/*
 * Holds one public static array of four int constants whose order any reader that indexes it
 * relies on.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] ATTRS = new int[]{
            16842948,
            2130968927,
            2130968928,
            2130968929
    };
}
