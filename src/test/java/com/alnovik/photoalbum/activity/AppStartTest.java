/*
 * Checks that the splash screen is visible, starts the PIN screen after its delay, and finishes
 * itself.
 */
package com.alnovik.photoalbum.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashOpensThePinScreenAfterASecond() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertTrue(splash.findViewById(android.R.id.content).isShown());
        // A real sleep, not a looper clock advance, lets 1.3 s pass, a margin over the one-second
        // wait; idle then runs whatever was posted in the meantime.
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SetPwdActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
