// Stand-in for a Google Mobile Ads internal type: an Open Measurement session configuration.
package com.google.android.gms.internal.ads;

public final class bo0 {
    public final as0 creativeType;
    public final cs0 impressionType;
    public final ds0 impressionOwner;
    public final ds0 videoEventsOwner;

    public bo0(as0 creativeType, cs0 impressionType, ds0 impressionOwner, ds0 videoEventsOwner) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.videoEventsOwner = videoEventsOwner;
    }

    public static bo0 J(as0 creativeType, cs0 impressionType, ds0 impressionOwner, ds0 videoEventsOwner) {
        return new bo0(creativeType, impressionType, impressionOwner, videoEventsOwner);
    }
}
