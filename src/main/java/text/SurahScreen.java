/*
 * Single-method callback, so a lambda can stand in for a screen.
 */
package text;

/**
 * What a TextHelper refreshes once its text must be measured again.
 */
public interface SurahScreen {
    void refresh();
}
