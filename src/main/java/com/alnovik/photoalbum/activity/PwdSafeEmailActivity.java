/*
 * Asks for an email address, offers autocomplete suggestions from InputEmailAdapater, and stores
 * the address in PrefsStore under "email". When opened with the updateEmail extra, as
 * MainFActivity's menu does, it just closes after saving. Otherwise it finishes SetPwdActivity
 * through ActivityStack, opens MainFV2Activity, and closes itself.
 */
package com.alnovik.photoalbum.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.adapter.InputEmailAdapater;
import com.alnovik.photoalbum.prefs.PrefsStore;
import com.alnovik.photoalbum.util.ActivityStack;
import com.alnovik.photoalbum.util.Toaster;

public class PwdSafeEmailActivity extends BaseActivity {

    private AutoCompleteTextView emailInput;

    private InputEmailAdapater emailAdapter;
    private TextView confirmButton;

    private String emailText;

    private boolean isUpdateEmail;


    @Override
    protected final void initLayout() {

        setContentView(R.layout.pwd_set_email_activity);

    }

    @Override
    protected final void initData() {

        super.titleText = getString(R.string.safe_email_title);
       // The extra defaults to false, which selects the first-time flow in onClick.
       isUpdateEmail = getIntent().getBooleanExtra("updateEmail",false );
    }

    @Override
    protected final void initViews() {

        emailInput = (AutoCompleteTextView) findViewById(R.id.et_auto_email);
        confirmButton = (TextView) findViewById(R.id.tv_email_confirm);

        emailAdapter = new InputEmailAdapater(this);

        emailInput.setAdapter(emailAdapter);
        // The dropdown is anchored to the input itself with zero horizontal offset, so suggestions
        // line up under the field.
        emailInput.setDropDownAnchor(R.id.et_auto_email);

        emailInput.setDropDownHorizontalOffset(0);
        confirmButton.setOnClickListener(this);

    }

    @Override
    protected final void initEvents() {

    }

    @Override
    protected final void loadData() {

    }

    @Override
    public void onClick(View v) {

        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_email_confirm:
                emailText = emailInput.getText().toString().trim();
                // The address is trimmed first. " a@b " passes as "a@b", while "" or "ab" shows a
                // toast and nothing is stored.
                if (emailText.equals("") || !emailText.contains("@")) {
                    Toaster.show("请输入正确的邮箱地址");
                    return;
                }

                PrefsStore.put("email", emailText);
                if(isUpdateEmail){
                    this.finish();
                    return;
                }
                // First-time flow: any SetPwdActivity tracked by ActivityStack is finished before
                // the main screen is opened.
                ActivityStack.finishActivity(SetPwdActivity.class);
                Intent intent = new Intent(this, MainFV2Activity.class);
                startActivity(intent);
                this.finish();

                break;
        }
    }
}
