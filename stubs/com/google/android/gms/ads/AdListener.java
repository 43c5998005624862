// Stand-in for the ad service's AdListener, so the app builds and runs without the ad SDK.
// The stand-in serves no ads, so it never calls back.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
