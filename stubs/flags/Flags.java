// Stand-in for Google Mobile Ads' flag set-up: whether the flags are initialized.
package flags;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Flags {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
