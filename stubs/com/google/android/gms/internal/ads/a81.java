// Stand-in for a Google Mobile Ads internal type: turns a result into debug JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface a81 {
    JSONObject c_3(Object value) throws JSONException;
}
