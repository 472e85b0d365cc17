/*
 * Shows Google Mobile Ads banner and interstitial ads over a Cocos2d-x activity through static
 * methods that can be called from any thread. Each step that touches views or ad objects is posted
 * to the activity's UI thread via AppActivity.cppSharedContext. The ad objects live in static
 * fields and are created on first use. setAdmobIDs must run before the first show or load, because
 * the unit IDs are read only when each ad object is built. The interstitial listener keeps isReady
 * in step with the ad's lifecycle and requests a fresh ad after each close.
 */
package org.briritra.bridge;

import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.cpp.AppActivity;

/**
 * Admob 广告视图
 */
public class AdmobBridge {
    private static final String TAG = AdmobBridge.class.getSimpleName();
    /**
     * Both IDs are added to every ad request built in this class, so those devices receive test
     * ads.
     */
    private static final String TEST_DEVICE = "6496D9F1B063EE8DAC23E5760D513DAA";
    private static final String TEST_DEVICE_HW = "033B3DFC1417DAC9E58356178AA6571C";

    /**
     * Read only when adView or interAd is first created, so changing them later does not affect ad
     * objects that already exist.
     */
    private static String admobBannerID;
    private static String admobInterstitialID;

    public static AdView adView;

    /**
     * Written on the UI thread but read by isAdmobInterstitialReady on the caller's thread, hence
     * volatile.
     */
    public static volatile InterstitialAd interAd;
    /**
     * True from onAdLoaded until onAdOpened, so readiness can be answered without touching the UI
     * thread.
     */
    private static volatile boolean isReady = false;



    public static void setAdmobIDs(String bannerID, String interstitialID) {
        admobBannerID = bannerID;
        admobInterstitialID = interstitialID;
    }

    public static void showAdmobBanner() {
        // Posting keeps view creation and layout changes on the UI thread whichever thread calls
        // in.
        AppActivity.cppSharedContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first call builds, loads and attaches the banner. Later calls only reattach
                // the same view if hideAdmobBanner removed it.
                if (adView == null) {
                    adView = new AdView(AppActivity.cppSharedContext);
                    // SMART_BANNER sizes the banner to the screen width.
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(admobBannerID);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice(TEST_DEVICE)
                            .addTestDevice(TEST_DEVICE_HW)
                            .build();
                    adView.loadAd(adRequest);

                    // This listener only logs events and does not retry a failed load.
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Log.d(TAG, "BANNER onAdClosed: ");
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Log.d(TAG, "BANNER onAdFailedToLoad: " + errorCode);
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdLeftApplication() {
                            Log.d(TAG, "BANNER onAdLeftApplication: ");
                            super.onAdLeftApplication();
                        }

                        @Override
                        public void onAdOpened() {
                            Log.d(TAG, "BANNER onAdOpened: ");
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdLoaded() {
                            Log.d(TAG, "BANNER onAdLoaded: ");
                            super.onAdLoaded();
                        }
                    });
                    // Full width and content height, pinned to the bottom edge of the shared
                    // layout.
                    RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    AppActivity.getSharedLayout().addView(adView, rllp);
                } else {
                    // A null parent means hideAdmobBanner detached the banner, so it is added back
                    // and its paused ad is resumed. If the banner is still attached, nothing
                    // happens.
                    if (adView.getParent() == null) {
                        AppActivity.getSharedLayout().addView(adView);
                        adView.resume();
                    }
                }
            }
        });
    }

    public static void hideAdmobBanner() {
        AppActivity.cppSharedContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    // Pausing before removal stops ad activity while the banner is off screen, and
                    // showAdmobBanner resumes it later.
                    adView.pause();
                    AppActivity.getSharedLayout().removeView(adView);
                }
            }
        });

    }

    public static void loadAdmobInterstitial() {

        AppActivity.cppSharedContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An existing interstitial keeps its listener, so only a new request is needed.
                if (interAd != null) {
                    interAdLoadNew();
                } else {
                    interAd = new InterstitialAd(AppActivity.cppSharedContext);
                    interAd.setAdUnitId(admobInterstitialID);

                    interAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Log.d(TAG, "onAdClosed: ");
                            super.onAdClosed();
                            // Requests the next ad as soon as one is dismissed, so a later show
                            // can succeed without an explicit load.
                            interAdLoadNew();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Log.d(TAG, "onAdFailedToLoad: ");
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdOpened() {
                            Log.d(TAG, "onAdOpened: ");
                            super.onAdOpened();
                            // A shown interstitial cannot be shown again, so readiness drops until
                            // the next onAdLoaded.
                            isReady = false;
                        }

                        @Override
                        public void onAdLoaded() {
                            Log.d(TAG, "onAdLoaded: ");
                            super.onAdLoaded();
                            isReady = true;
                        }

                        @Override
                        public void onAdLeftApplication() {
                            Log.d(TAG, "onAdLeftApplication: ");
                            super.onAdLeftApplication();
                        }
                    });

                    interAdLoadNew();
                }
            }
        });
    }

    private static void interAdLoadNew() {
        // Called from the UI thread, runOnUiThread runs the request at once; from any other thread
        // the request is queued.
        AppActivity.cppSharedContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(TEST_DEVICE)
                        .addTestDevice(TEST_DEVICE_HW)
                        .build();

                interAd.loadAd(adRequest);
                // Copies the loaded state at this moment, and onAdLoaded sets the flag to true
                // when the request finishes.
                isReady = interAd.isLoaded();
            }
        });
    }

    public static void showAdmobInterstitial() {

        AppActivity.cppSharedContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no loaded ad nothing is shown. Instead, a load is started so that a later
                // call can show the ad.
                if (interAd != null && interAd.isLoaded()) {
                    interAd.show();
                } else {
                    loadAdmobInterstitial();
                }
            }
        });

    }

    /**
     * Reads the two volatile fields directly without posting to the UI thread, so it returns false
     * until the first onAdLoaded.
     */
    public static boolean isAdmobInterstitialReady() {
        return interAd != null && isReady;
    }
}
