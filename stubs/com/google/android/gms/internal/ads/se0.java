// Stand-in for a Google Mobile Ads internal type: an ad request's result: response, signals, request.
package com.google.android.gms.internal.ads;

public final class se0 {
    public final ye0 a;
    public final Object b;
    public final Request c;

    public se0(ye0 a, Object b, Request c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // Base URL, post body, request URL and flags of the request.
    public static final class Request {
        public final String b;
        public final String c;
        public final String f;
        public final Object h;

        public Request(String b, String c, String f, Object h) {
            this.b = b;
            this.c = c;
            this.f = f;
            this.h = h;
        }
    }
}
