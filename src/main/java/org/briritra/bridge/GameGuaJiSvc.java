/*
 * A background service that stores its running instance in a static field and hands out a binder
 * returning that instance, so both bound clients and static code can reach it. Start and destroy
 * are only logged.
 */
package org.briritra.bridge;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

/**
 * 后台服务
 */
public class GameGuaJiSvc extends Service
{
    public class ServiceBinder extends Binder
    {
        public GameGuaJiSvc getService()
        {
            return GameGuaJiSvc.this;
        }
    }
    /**
     * Set in onCreate, so it stays null until the service has been created.
     */
    public static GameGuaJiSvc instance;

    @Override
    public IBinder onBind(Intent intent)
    {
        // Each bind returns a new binder, but every binder points at this same service.
        return new ServiceBinder();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);
        Log.d("cocos2d-x","cocos2d-x GameGuaJiSvc onStart: ");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Log.d("cocos2d-x","cocos2d-x GameGuaJiSvc onDestroy: ");
    }
}
