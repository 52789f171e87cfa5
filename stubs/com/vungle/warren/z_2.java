// Stand-in for the Vungle (Liftoff Monetize) SDK, which no registry serves: not the real SDK. Ads are
// not served here; init completes so the app's platform setup runs.
package com.vungle.warren;

/** The SDK's settings: the storage it needs to init and to load ads, and its Android id opt-out. */
public final class z_2 {
    public final long minimumSpaceForInit;
    public final long minimumSpaceForAd;
    public final boolean androidIdOptOut;

    z_2(a_2 builder) {
        this.minimumSpaceForInit = builder.a;
        this.minimumSpaceForAd = builder.b;
        this.androidIdOptOut = builder.c;
    }

    public static final class a_2 {
        public long a;
        public long b;
        public boolean c;

        public z_2 a() {
            return new z_2(this);
        }
    }
}
