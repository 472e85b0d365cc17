/*
 * Checks that AlarmReceiver posts nothing for a broadcast without extras. For one with "title" and
 * "action" extras it must post a single notification that uses them as title and text, with the
 * app icon, default sound, vibration and lights, auto-cancel, and a tap intent that opens
 * AppActivity.
 */
package org.briritra.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.briritra.simresturant.R;
import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Test
    public void postsTheTitleAndTextAndNothingWithoutExtras() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // Broadcast delivery is queued on the main looper, so it is idled before the notifications
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.size());

        app.sendBroadcast(new Intent(app, AlarmReceiver.class)
                .putExtra("title", "Lunch rush").putExtra("action", "Customers are waiting"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Lunch rush", shadowOf(notification).getContentTitle());
        assertEquals("Customers are waiting", shadowOf(notification).getContentText());
        assertEquals(R.mipmap.icon, notification.icon);
        assertEquals(Notification.DEFAULT_ALL, notification.defaults);
        // Masking keeps other flags from affecting the check; only auto-cancel has to be set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        // The saved Intent behind the content PendingIntent must target AppActivity.
        assertEquals(AppActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
