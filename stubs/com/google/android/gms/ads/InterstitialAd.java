// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what AdmobBridge calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. Showing a loaded ad opens it and closes it at once, and spends it. */
public class InterstitialAd {
    private final AdLoader loader = new AdLoader();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        loader.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        loader.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loader.load();
    }

    public boolean isLoaded() {
        return loader.loaded;
    }

    /**
     * Closes at once; the SDK waits for the user to dismiss it.
     */
    public void show() {
        if (loader.loaded) {
            loader.loaded = false;
            loader.adListener.onAdOpened();
            loader.adListener.onAdClosed();
        }
    }
}
