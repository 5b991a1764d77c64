// Stand-in for the ad SDK's request (no registry here serves that SDK); it asks no server for anything.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
