/*
 * Exercises the second main screen. Its menus show briefly at start and toggle from the title
 * icons, and its entries open the email and change-PIN screens. The test also covers saving a
 * four-digit guest PIN, the two-press exit, and re-locking after the screen turns off.
 */
package com.alnovik.photoalbum.activity;

import static com.alnovik.photoalbum.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.prefs.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static Intent next(MainFV2Activity main, int clicked) {
        // Clicks the view and returns the next started intent.
        main.findViewById(clicked).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void menusPeekOpenAndSaveTheGuestPin() {
        MainFV2Activity main = Robolectric.setupActivity(MainFV2Activity.class);
        idle();
        assertTrue(main.findViewById(R.id.album_list).isShown());
        View leftMenu = main.findViewById(R.id.fl_left_menu);
        // Advancing the looper clock shows the left menu is still open at 0.8 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(leftMenu.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // By 2 s the left menu has closed by itself.
        assertFalse(leftMenu.isShown());
        main.findViewById(R.id.left_icon).performClick();
        assertTrue(leftMenu.isShown());
        // The right icon toggles the right menu: the first click shows its take-photo entry and
        // the second hides the menu.
        main.findViewById(R.id.right_icon).performClick();
        assertTrue(main.findViewById(R.id.tv_take_photo).isShown());
        main.findViewById(R.id.right_icon).performClick();
        assertFalse(main.findViewById(R.id.fl_right_menu).isShown());

        Intent email = next(main, R.id.tv_menu_email);
        assertEquals(PwdSafeEmailActivity.class.getName(), email.getComponent().getClassName());
        assertTrue(email.getBooleanExtra("updateEmail", false));
        assertEquals(AlertPwdActivity.class.getName(), next(main, R.id.tv_menu_pwd).getComponent().getClassName());
        TextView guestPwd = (TextView) main.findViewById(R.id.et_guest_pwd);
        guestPwd.setText("432");
        main.findViewById(R.id.tv_guest_pwd).performClick();
        // Three digits are refused with a toast, and nothing is stored.
        assertEquals("请完成密码", toast());
        assertNull(PrefsStore.get("grpwd"));
        guestPwd.setText("4321");
        main.findViewById(R.id.tv_guest_pwd).performClick();
        assertEquals("4321", PrefsStore.get("grpwd"));

        main.onBackPressed();
        assertEquals("再按一次退出锁你", toast());
        // Closing the system dialogs resets the pending back press, so the next back counts as the
        // first again and only the one after it exits.
        main.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        idle();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void screenOffAsksForThePinOnReturn() {
        PrefsStore.put("pwd", "1234");
        ActivityController controller = Robolectric.buildActivity(MainFV2Activity.class).setup();
        MainFV2Activity main = (MainFV2Activity) controller.get();
        main.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        // A full stop and restart after screen-off, driven by the controller, makes the screen ask
        // for the PIN again.
        controller.pause().stop().restart().start().resume();
        Intent pinIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(SetPwdActivity.class.getName(), pinIntent.getComponent().getClassName());
        // Built from the very intent the main screen sent, so the PIN screen runs in its return
        // mode.
        SetPwdActivity pin = Robolectric.buildActivity(SetPwdActivity.class, pinIntent).setup().get();
        type(pin, "1234");
        assertTrue(pin.isFinishing());
        // Unlocking in this mode just finishes, starting no new main screen and leaving the
        // existing one running.
        assertNull(shadowOf(pin).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
