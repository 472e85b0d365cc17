/*
 * Robolectric tests of AdmobBridge's banner and interstitial handling on a launched AppActivity.
 * Ad loads finish in a Runnable posted to the main looper, so each test calls idle() before
 * checking anything a load sets up. The @Before step resets the bridge's static ads and sets the
 * unit IDs, so tests share no state.
 */
package org.briritra.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobBridgeTest {
    @Before
    public void launch() {
        // Static fields outlive each test, so they are cleared before a new activity is launched.
        AdmobBridge.adView = null;
        AdmobBridge.interAd = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        AdmobBridge.setAdmobIDs("banner-unit", "interstitial-unit");
    }

    /**
     * Runs the queued main-looper tasks, which is where ad loads complete.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsFullWidthAtTheBottomAndComesBackAfterHide() {
        RelativeLayout layout = AppActivity.getSharedLayout();
        AdmobBridge.showAdmobBanner();
        idle();
        AdView banner = AdmobBridge.adView;
        assertSame(layout, banner.getParent());
        assertEquals(layout.getWidth(), banner.getWidth());
        assertEquals(layout.getHeight(), banner.getBottom());
        // A loaded banner sets its minimum height to 50dp: density 1.0 gives 50px and density 2.0
        // gives 100px.
        assertEquals(Math.round(50 * layout.getResources().getDisplayMetrics().density), banner.getHeight());

        // Hiding only detaches the view; the next show must reuse the same AdView and place it at
        // the bottom again.
        AdmobBridge.hideAdmobBanner();
        assertNull(banner.getParent());

        AdmobBridge.showAdmobBanner();
        idle();
        assertSame(banner, AdmobBridge.adView);
        assertSame(layout, banner.getParent());
        assertEquals(layout.getHeight(), banner.getBottom());
    }

    @Test
    public void interstitialIsReadyOnceLoadedAndLoadsTheNextAfterItCloses() {
        AdmobBridge.loadAdmobInterstitial();
        // Not ready yet, because the posted load has not run.
        assertFalse(AdmobBridge.isAdmobInterstitialReady());
        idle();
        assertTrue(AdmobBridge.isAdmobInterstitialReady());
        InterstitialAd ad = AdmobBridge.interAd;

        // Showing spends the loaded ad, then opens and closes it at once; the bridge is expected
        // to start a new load on close, reusing the same InterstitialAd object.
        AdmobBridge.showAdmobInterstitial();
        assertFalse(AdmobBridge.isAdmobInterstitialReady());
        idle();
        assertTrue(AdmobBridge.isAdmobInterstitialReady());
        assertSame(ad, AdmobBridge.interAd);
    }

    @Test
    public void showingWithNoAdLoadedStartsALoad() {
        AdmobBridge.showAdmobInterstitial();
        idle();
        assertTrue(AdmobBridge.isAdmobInterstitialReady());
    }

    @Test
    public void interstitialWithoutAnIdFailsToLoadAndIsNotReady() {
        // An empty interstitial ID makes the load report onAdFailedToLoad, so readiness stays
        // false.
        AdmobBridge.setAdmobIDs("banner-unit", "");
        AdmobBridge.loadAdmobInterstitial();
        idle();
        assertFalse(AdmobBridge.isAdmobInterstitialReady());
    }
}
