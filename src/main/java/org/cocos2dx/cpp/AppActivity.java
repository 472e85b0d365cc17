/*
 * Launcher activity: on create it stores itself and a new RelativeLayout in static fields, shows
 * that layout as its content and starts the GameGuaJiSvc service; other code reaches the layout
 * through getSharedLayout to add ad views.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import org.briritra.bridge.GameGuaJiSvc;

/**
 * The launcher activity. Its layout holds the ad views that AdmobBridge adds.
 */
public class AppActivity extends Activity {
    public static AppActivity cppSharedContext;
    private static RelativeLayout sharedLayout;

    public static RelativeLayout getSharedLayout() {
        return sharedLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cppSharedContext = this;
        // Each onCreate overwrites both statics, so they refer to the most recently created
        // activity.
        sharedLayout = new RelativeLayout(this);
        setContentView(sharedLayout);
        startService(new Intent(this, GameGuaJiSvc.class));
    }
}
