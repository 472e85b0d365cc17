/*
 * Turns a received broadcast into a status-bar notification. onReceive reads the "title" and
 * "action" extras and passes them to sendNotification. That method builds a notification which
 * opens AppActivity when tapped and clears itself once tapped.
 */
package org.briritra.bridge;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.cpp.AppActivity;
import org.briritra.simresturant.R;

//发离线通知
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("cocos2d-x", "onReceive: cocos2d-x");
        try {
            // If the intent carries no extras, bundle is null and the resulting exception is
            // caught below, so nothing is posted.
            Bundle bundle = intent.getExtras();
            String nTitle = bundle.getString("title");
            String nContentText = bundle.getString("action");

            sendNotification(context,nTitle,nContentText);

        }catch( Exception e ) {
            e.printStackTrace();
        }
    }

    private void sendNotification(Context context,String contentTitle,String contentText) {
        Log.d("cocos2d-x", "cocos2d-x sendNotification: ");
        NotificationManager mNotificationManager = null;
        try {
            mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);// 取得系统的通知服务
            Log.d("cocos2d-x", "cocos2d-x sendNotification: " + mNotificationManager );

            int icon=R.mipmap.icon; //需要相同res中的图标
            long when=System.currentTimeMillis();
            // contentTitle also serves as the ticker text shown when the notification arrives, and
            // when stamps it with the current time.
            Notification notification=new Notification(icon,contentTitle,when);

            notification.defaults = Notification.DEFAULT_ALL; //0xFFFFFFFF  接收通知时自动提示铃声、自动显示Vibrating、自动显示Light

            notification.flags = Notification.FLAG_AUTO_CANCEL; //用户点击后自动清除

            //点击通知时打开的Activity
            Intent notificationIntent = new Intent(context.getApplicationContext(), AppActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
            // notification and updates it in place instead of creating another.
            PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            notification.setLatestEventInfo(context.getApplicationContext(), contentTitle, contentText, contentIntent);

            // Every notification is posted under the same fixed id, so a new one replaces any
            // earlier one still showing.
            if(notification != null) {
                //调用系统的通知器
                mNotificationManager.notify(186658993, notification);

            } else {
                Log.d("cocos2d-x", "cocos2d-x sendNotification: notification==null");
            }
        }catch (Exception e ){
            // Failures are logged and not rethrown, so onReceive always returns normally.
            Log.e("cocos2d-x", "cocos2d-x ERR: " + e.toString() );
        }
    }
}
