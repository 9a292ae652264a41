// Stand-in for Google Mobile Ads' overlay intent data: a ready intent, or a URL and what to open it with.
package overlay;

import android.content.Intent;

public final class IntentData {
    public Intent intent;
    public boolean useDataUri;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
