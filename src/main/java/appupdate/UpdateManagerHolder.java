/*
 * A static slot, null until the main screen assigns it.
 */
package appupdate;

import androidx.appcompat.widget.l3_2;

/**
 * The process-wide update holder, made once by the main screen.
 */
public final class UpdateManagerHolder {
    public static l3_2 instance;
}
