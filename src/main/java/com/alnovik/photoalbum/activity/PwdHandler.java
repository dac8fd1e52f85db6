/*
 * Applies keypad messages to the PIN being typed, through static helpers on SetPwdActivity.
 */
package com.alnovik.photoalbum.activity;

import android.os.Handler;
import android.os.Message;

// Message 0 enters the digit in obj, message 1 removes the last digit
final class PwdHandler extends Handler {
    final SetPwdActivity activity;

    PwdHandler(SetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            SetPwdActivity.appendDigit(activity, (String) msg.obj);
        } else {
            SetPwdActivity.removeLastDigit(activity);
        }
    }
}
