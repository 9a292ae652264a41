// Stand-in for a Google Mobile Ads internal type: watches the app for the Open Measurement registry.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;

public final class es0 {
    public final Handler handler;
    public final Context context;
    public final is0 registry;

    public es0(Handler handler, Context context, is0 registry) {
        this.handler = handler;
        this.context = context;
        this.registry = registry;
    }
}
