/*
 * Opens the PIN screen already in password-setting mode.
 */
package com.alnovik.photoalbum.activity;

import android.os.Bundle;

// Changes the password: the setting flow of SetPwdActivity, though a password is saved
public class AlertPwdActivity extends SetPwdActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag already holds while the parent class builds the
        // screen.
        isSettingPassword = true;
        super.onCreate(savedInstanceState);
    }
}
