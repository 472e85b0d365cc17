/*
 * Runnable walkthrough that launches AppActivity and then drives AdmobBridge in the order a game
 * would: set IDs, show, hide and reshow the banner, then load and show an interstitial. It then
 * sends an AlarmReceiver broadcast. After each step it prints the resulting state to standard
 * output, and it asserts nothing.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.briritra.bridge.AdmobBridge;
import org.briritra.bridge.AlarmReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: Android (Robolectric) launches the app; the game's calls follow. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * Idles the main looper first so that posted ad loads have finished. It then reports the
     * banner's bounds as left,top-right,bottom, or that the banner is detached or absent, together
     * with interstitial readiness.
     */
    private static void print(String step) {
        shadowOf(Looper.getMainLooper()).idle();
        View banner = AdmobBridge.adView;
        System.out.println(step + " -> banner " + (banner == null || banner.getParent() == null ? "not in layout"
                : "in layout at " + banner.getLeft() + "," + banner.getTop() + "-" + banner.getRight() + ","
                + banner.getBottom()) + ", interstitial ready " + AdmobBridge.isAdmobInterstitialReady());
    }

    @Test
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        System.out.println("launch -> " + activity.getLocalClassName() + " shows a layout of "
                + AppActivity.getSharedLayout().getWidth() + "x" + AppActivity.getSharedLayout().getHeight()
                + ", started " + shadowOf(activity).getNextStartedService().getComponent().getShortClassName());

        // The IDs are set before any ad call, as in the tests; with an empty interstitial ID,
        // loads would fail.
        AdmobBridge.setAdmobIDs("banner-unit", "interstitial-unit");
        AdmobBridge.showAdmobBanner();
        print("showAdmobBanner");
        AdmobBridge.hideAdmobBanner();
        print("hideAdmobBanner");
        AdmobBridge.showAdmobBanner();
        print("showAdmobBanner");
        AdmobBridge.loadAdmobInterstitial();
        print("loadAdmobInterstitial");
        AdmobBridge.showAdmobInterstitial();
        // Showing spends the ad, which opens and closes at once; the reload started on close
        // completes during print's idle, so readiness prints true.
        print("showAdmobInterstitial, closed, next loaded");

        app.sendBroadcast(new Intent(app, AlarmReceiver.class)
                .putExtra("title", "Lunch rush").putExtra("action", "Customers are waiting"));
        // Runs the queued broadcast so the notification exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Prints each posted notification; this broadcast carries both extras, so one is expected.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("AlarmReceiver -> notification \"" + shadowOf(notification).getContentTitle()
                    + "\": " + shadowOf(notification).getContentText());
        }
    }
}
