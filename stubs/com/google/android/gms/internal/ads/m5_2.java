// Stand-in for a Google Mobile Ads internal type: something that answers HTTP requests.
package com.google.android.gms.internal.ads;

public interface m5_2 {
    p5_2 b(r5_2 request);
}
