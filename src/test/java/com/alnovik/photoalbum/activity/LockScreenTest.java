/*
 * Covers the PIN screen: setting a PIN on first run with a repeat entry, unlocking with the saved
 * PIN, the delete key, the guest PIN that opens the phone gallery, closing every screen on back,
 * and changing the PIN. Digits go in through Ui.type, and results are read from toasts and the
 * PrefsStore keys "pwd" and "grpwd".
 */
package com.alnovik.photoalbum.activity;

import static com.alnovik.photoalbum.Ui.*;
import static org.junit.Assert.*;

import com.alnovik.photoalbum.imagescan.ShowMobileImageActivity;
import com.alnovik.photoalbum.prefs.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    /**
     * The screen started by every successful owner unlock or first-run setting.
     */
    private static final String MAIN = MainFV2Activity.class.getName();

    @Test
    public void firstRunSetsThePinWhenBothEntriesMatch() {
        SetPwdActivity screen = Robolectric.setupActivity(SetPwdActivity.class);
        assertEquals("请设置密码", screen.titleView.getText().toString());
        type(screen, "1234");
        // The title changes once four digits are in, asking for the repeat.
        assertEquals("请再次输入密码", screen.titleView.getText().toString());
        type(screen, "1234");
        assertEquals("1234", PrefsStore.get("pwd"));
        assertEquals("设置成功", toast());
        assertEquals(MAIN, started(screen));
    }

    @Test
    public void differentSecondEntrySavesNothing() {
        SetPwdActivity screen = Robolectric.setupActivity(SetPwdActivity.class);
        // Eight digits arrive as 1234 then 5678, which is a mismatch.
        type(screen, "12345678");
        assertEquals("两次密码输入不一致", toast());
        assertNull(PrefsStore.get("pwd"));
        assertFalse(screen.isFinishing());
        // The first entry survives the mismatch, so one matching repeat completes the setting.
        type(screen, "1234");
        assertEquals("1234", PrefsStore.get("pwd"));
    }

    @Test
    public void savedPinUnlocksAfterAWrongOneAndADeletedDigit() {
        PrefsStore.put("pwd", "1234");
        SetPwdActivity screen = Robolectric.setupActivity(SetPwdActivity.class);
        assertEquals("请输入密码", screen.titleView.getText().toString());
        // 1299 against the saved 1234 is rejected, and the boxes are emptied.
        type(screen, "1299");
        assertEquals("密码输入错误,请重新输入", toast());
        assertEquals("", screen.pinBox1.getText().toString());
        // Presses 1, 2, 9, then delete removes the 9, then 3 and 4 complete 1234, which unlocks.
        type(screen, "129x34");
        assertEquals(MAIN, started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backClosesEveryOpenScreen() {
        PrefsStore.put("pwd", "1234");
        PwdSafeEmailActivity other = Robolectric.setupActivity(PwdSafeEmailActivity.class);
        SetPwdActivity screen = Robolectric.setupActivity(SetPwdActivity.class);
        screen.onBackPressed();
        // Back on the PIN screen finishes other live screens too, not just itself.
        assertTrue(other.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void guestPinClosesEverythingAndOpensTheGuestGallery() {
        PrefsStore.put("pwd", "1234");
        PrefsStore.put("grpwd", "5555");
        PwdSafeEmailActivity other = Robolectric.setupActivity(PwdSafeEmailActivity.class);
        SetPwdActivity screen = Robolectric.setupActivity(SetPwdActivity.class);
        type(screen, "5555");
        // The guest PIN opens the phone gallery instead of the main screen and closes the other
        // screen.
        assertEquals(ShowMobileImageActivity.class.getName(), started(screen));
        assertTrue(other.isFinishing());
    }

    @Test
    public void changedPinReplacesTheOldOne() {
        PrefsStore.put("pwd", "1234");
        AlertPwdActivity change = Robolectric.setupActivity(AlertPwdActivity.class);
        // No old PIN is typed here; entering 9876 twice sets it.
        type(change, "98769876");
        assertEquals("9876", PrefsStore.get("pwd"));
        SetPwdActivity screen = Robolectric.setupActivity(SetPwdActivity.class);
        type(screen, "1234");
        // The old PIN no longer unlocks.
        assertEquals("密码输入错误,请重新输入", toast());
        type(screen, "9876");
        assertEquals(MAIN, started(screen));
    }
}
