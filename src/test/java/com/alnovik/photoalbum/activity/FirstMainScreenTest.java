/*
 * Drives the first main screen, whose menu panel has a left margin of 0 when open and -200 when
 * slid shut. The test follows it through an automatic close, a reopen, each menu item and the
 * two-press exit.
 */
package com.alnovik.photoalbum.activity;

import static com.alnovik.photoalbum.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alnovik.photoalbum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstMainScreenTest {
    @Test
    public void menuPanelSlidesClosedAndItsItemsOpenTheirScreens() throws Exception {
        MainFActivity main = Robolectric.setupActivity(MainFActivity.class);
        settle(100);
        // The panel is open 100 ms after start.
        assertEquals(0, main.slidingParams.leftMargin);
        assertTrue(main.findViewById(R.id.tv_take_photo).isShown());
        settle(1500);
        // By about 1.6 s it has slid shut on its own.
        assertEquals(-200, main.slidingParams.leftMargin);
        main.findViewById(R.id.left_icon).performClick();
        settle(500);
        // The left icon reopens it within 500 ms.
        assertEquals(0, main.slidingParams.leftMargin);

        main.findViewById(R.id.tv_item_email).performClick();
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(PwdSafeEmailActivity.class.getName(), email.getComponent().getClassName());
        assertTrue(email.getBooleanExtra("updateEmail", false));
        // Opening a screen from an item slides the panel shut again.
        settle(500);
        assertEquals(-200, main.slidingParams.leftMargin);
        main.findViewById(R.id.tv_item_pwd).performClick();
        assertEquals(AlertPwdActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_item_about).performClick();
        // The about item leaves the panel's expanded flag false.
        assertFalse(main.isExpanded);

        main.onBackPressed();
        // The first back press only shows the exit toast; the second one finishes the screen.
        assertEquals("再按一次退出私密相册", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
