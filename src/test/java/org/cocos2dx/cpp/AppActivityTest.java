/*
 * Launches AppActivity as the system launcher would and checks the three effects of onCreate: the
 * static cppSharedContext, the shared layout used as the content view, and a started GameGuaJiSvc.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.briritra.bridge.GameGuaJiSvc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchSharesItselfAndItsLayoutAndStartsTheService() {
        Context app = RuntimeEnvironment.getApplication();
        // Confirms that the manifest makes AppActivity the package's launch activity before that
        // intent is used.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        assertSame(activity, AppActivity.cppSharedContext);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // setContentView puts the layout as the first child of the android.R.id.content frame.
        assertSame(AppActivity.getSharedLayout(), content.getChildAt(0));
        assertEquals(GameGuaJiSvc.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
