/*
 * Has no state; every defaults() call returns a new instance.
 */
package appupdate;

/**
 * The options of an update flow; the defaults ask for the flexible flow.
 */
public final class UpdateOptions {

    public static UpdateOptions defaults() {
        return new UpdateOptions();
    }
}
