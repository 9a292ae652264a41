// Stand-in for Google Mobile Ads' services: its intent launcher, which opens links with the
// activities on the device.
package core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class Services {
    public static final Services instance = new Services();
    public final IntentLauncher intentLauncher = new IntentLauncher();

    public static final class IntentLauncher {
        // Opens the link in a new task; 5 means opened.
        public int launchData(Context context, Uri data) {
            launch(context, new Intent(Intent.ACTION_VIEW, data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return 5;
        }

        public void launch(Context context, Intent intent) {
            context.startActivity(intent);
        }

        // Asks for the link to open in a custom tab.
        public void prepare(Context context, Intent intent) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }
    }
}
