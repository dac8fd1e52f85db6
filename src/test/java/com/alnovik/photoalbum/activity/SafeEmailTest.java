/*
 * Tests the safe-email screen. Typing offers address completions, a malformed address is refused,
 * and a valid one is saved under "email". Without the update flag, a confirm also closes the PIN
 * screen and opens the main screen.
 */
package com.alnovik.photoalbum.activity;

import static com.alnovik.photoalbum.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.prefs.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeEmailTest {
    @Test
    public void typingOffersDomainsAndAGoodAddressIsSaved() throws Exception {
        PwdSafeEmailActivity screen = Robolectric.buildActivity(PwdSafeEmailActivity.class,
                new Intent().putExtra("updateEmail", true)).setup().get();
        AutoCompleteTextView input = (AutoCompleteTextView) screen.findViewById(R.id.et_auto_email);
        input.setText("abc");
        // Completion filtering runs off the main thread, so real time must pass before the list
        // updates.
        settle(300);
        ListAdapter offers = input.getAdapter();
        // A bare "abc" gets ten completions, the first one appending "@qq.com".
        assertEquals(10, offers.getCount());
        assertEquals("abc@qq.com", offers.getItem(0));
        input.setText("abc@1");
        settle(300);
        assertEquals(3, offers.getCount());
        assertEquals("abc@126.com", offers.getItem(1));

        input.setText("abc");
        screen.findViewById(R.id.tv_email_confirm).performClick();
        // "abc" is refused: a toast appears, nothing is stored and the screen stays open.
        assertEquals("请输入正确的邮箱地址", toast());
        assertNull(PrefsStore.get("email"));
        assertFalse(screen.isFinishing());
        input.setText("abc@163.com");
        screen.findViewById(R.id.tv_email_confirm).performClick();
        assertEquals("abc@163.com", PrefsStore.get("email"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void outsideUpdateModeItClosesThePinScreenAndOpensTheMainScreen() {
        SetPwdActivity pin = Robolectric.setupActivity(SetPwdActivity.class);
        PwdSafeEmailActivity screen = Robolectric.setupActivity(PwdSafeEmailActivity.class);
        ((AutoCompleteTextView) screen.findViewById(R.id.et_auto_email)).setText("a@qq.com");
        screen.findViewById(R.id.tv_email_confirm).performClick();
        // Without "updateEmail", the confirm also finishes the PIN screen left open underneath.
        assertTrue(pin.isFinishing());
        assertEquals(MainFV2Activity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }
}
