// Stand-in for Google Mobile Ads' device broadcast receiver (held by app.core.ServiceBridge).
package device;

import android.content.BroadcastReceiver;

public abstract class ReceiverSource extends BroadcastReceiver {
}
