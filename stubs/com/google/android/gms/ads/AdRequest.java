// Stand-in for the ad service's AdRequest, so the app builds and runs without the ad SDK.
// A request carries nothing: the stand-in serves no ads.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
