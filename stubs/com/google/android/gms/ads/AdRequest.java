// Stand-in for the ad SDK's request (no ad service is reached here); it asks no server.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
