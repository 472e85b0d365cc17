// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): what AdView and InterstitialAd share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** A load answers later on the main thread: with an ad unit ID the ad is loaded; with none it fails. */
class AdLoader {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    String adUnitId;
    AdListener adListener = new AdListener();
    boolean loaded;

    /**
     * Unlike the SDK, this never makes a network request.
     */
    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                loaded = true;
                onLoaded();
                adListener.onAdLoaded();
            }
        });
    }

    /** Runs when an ad has loaded, before the listener hears of it. */
    void onLoaded() {
    }
}
