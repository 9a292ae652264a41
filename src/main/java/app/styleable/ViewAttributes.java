/*
 * Holds one public static array of twelve int constants in a fixed order; any code that reads it
 * by index depends on that order staying unchanged.
 */
package app.styleable;

public abstract class ViewAttributes {
    public static final int[] ATTRS = {
            16842948,
            16842987,
            16842993,
            2130968974,
            2130968975,
            2130968976,
            2130968977,
            2130968978,
            2130969111,
            2130969383,
            2130969436,
            2130969460
    };
}
