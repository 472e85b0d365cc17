/*
 * Checks that creating GameGuaJiSvc stores it in its static instance field and that the binder
 * returned by onBind hands back that same service object.
 */
package org.briritra.bridge;

import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameGuaJiSvcTest {
    @Test
    public void createdServiceIsInstanceAndItsBinderHandsItBack() {
        GameGuaJiSvc service = Robolectric.setupService(GameGuaJiSvc.class);
        assertSame(service, GameGuaJiSvc.instance);
        GameGuaJiSvc.ServiceBinder binder = (GameGuaJiSvc.ServiceBinder) service.onBind(new Intent());
        assertSame(service, binder.getService());
    }
}
