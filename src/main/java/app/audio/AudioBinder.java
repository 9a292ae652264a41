/*
 * An empty Binder subclass that declares no members of its own.
 */
package app.audio;

import android.os.Binder;

public final class AudioBinder extends Binder {
}
