// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what AdmobBridge calls.
package com.google.android.gms.ads;

/** Hears what an ad does; each callback does nothing unless overridden. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
