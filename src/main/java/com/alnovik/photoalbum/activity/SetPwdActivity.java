/*
 * Four-digit PIN screen that either creates the password or checks it. initData reads "pwd" and
 * "grpwd" from PrefsStore, and an empty "pwd" switches the screen into setting mode. Keypad taps
 * arrive through KeypadItemClickListener and go into appendDigit or removeLastDigit. These fill
 * pinBox1 to pinBox4 and track inputLength, and the fourth digit triggers the set-or-check logic.
 * Setting takes two passes: the first entry is held and cleared, then the second entry must match
 * it. When checking, a match with "pwd" opens the main screen, and a match with "grpwd" opens
 * ShowMobileImageActivity after clearing the stack.
 */
package com.alnovik.photoalbum.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.adapter.NumAdapter;
import com.alnovik.photoalbum.domain.NumDes;
import com.alnovik.photoalbum.imagescan.ShowMobileImageActivity;
import com.alnovik.photoalbum.log.Logger;
import com.alnovik.photoalbum.prefs.PrefsStore;
import com.alnovik.photoalbum.util.ActivityStack;
import com.alnovik.photoalbum.util.Toaster;
import com.alnovik.photoalbum.widgets.LineTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

public class SetPwdActivity extends BaseActivity {

    TextView pinBox1;
    TextView pinBox2;
    TextView pinBox3;
    TextView pinBox4;
    /**
     * Number of digits entered, from 0 to 4. The last entered digit is in the box at position
     * inputLength.
     */
    int inputLength = 0;
    private TextView hintText;

    private GridView keypadGrid;
    private NumAdapter keypadAdapter;

    private List keypadItems;

    private int pendingCount = 0;

    /**
     * isSettingPassword is true when no password is stored. isConfirming becomes true once the
     * first entry has been accepted.
     */
    boolean   isSettingPassword = false;
    boolean   isConfirming      = false;
    /**
     * In setting mode this holds the first entry. In checking mode it holds the stored "pwd"
     * loaded in initData.
     */
    String    firstPassword;
    private String savedGroupPassword;

    private boolean needFinish;

    Handler handler = new PwdHandler(this);

    // Removes the last entered digit
    static void removeLastDigit(SetPwdActivity activity) {
        // Decrements first, then clears the box at the new count. For example, 3 becomes 2 and
        // clears pinBox3. At 0 nothing changes.
        if (activity.inputLength > 0) {
            activity.inputLength--;
            switch (activity.inputLength) {
                case 0:
                    activity.pinBox1.setText("");
                    break;
                case 1:
                    activity.pinBox2.setText("");
                    break;
                case 2:
                    activity.pinBox3.setText("");
                    break;
                case 3:
                    activity.pinBox4.setText("");
                    break;
                default:
                    break;
            }
        }
    }

    // Enters a digit; the fourth digit stores the first entry or checks the password
    static void appendDigit(SetPwdActivity activity, String digit) {
        // Increments first, then fills the box at the new count; 2 becomes 3 and fills pinBox3.
        // Taps are ignored once 4 digits are entered, until something resets inputLength.
        if (activity.inputLength < 4) {
            activity.inputLength++;
            switch (activity.inputLength) {
                case 1:
                    activity.pinBox1.setText(digit);
                    break;
                case 2:
                    activity.pinBox2.setText(digit);
                    break;
                case 3:
                    activity.pinBox3.setText(digit);
                    break;
                case 4:
                    activity.pinBox4.setText(digit);
                    // First pass of setting mode: the four digits are joined into firstPassword,
                    // the boxes and count are reset, isConfirming is set and the title changes.
                    // verifyPassword is not called on this pass.
                    if (activity.isSettingPassword) {
                        if (!activity.isConfirming) {
                            if (activity.inputLength < 4) {
                                Toaster.show("请完成密码");
                                break;
                            }
                            // Boxes showing "1", "2", "3", "4" join into "1234".
                            activity.firstPassword = activity.pinBox1.getText().toString().trim()
                                    + activity.pinBox2.getText().toString().trim()
                                    + activity.pinBox3.getText().toString().trim()
                                    + activity.pinBox4.getText().toString().trim();
                            Logger.log("=========pwd=========");
                            activity.pinBox1.setText("");
                            activity.pinBox2.setText("");
                            activity.pinBox3.setText("");
                            activity.pinBox4.setText("");
                            activity.inputLength = 0;
                            activity.isConfirming = true;
                            activity.titleView.setText(R.string.string_pwd_again);
                            break;
                        }
                        // Both the confirmation pass in setting mode and every entry in checking
                        // mode end up in verifyPassword.
                        activity.verifyPassword();
                        break;
                    }
                    activity.verifyPassword();
                    break;
                default:
                    break;
            }
        }
    }

    final void verifyPassword() {
        // When called from appendDigit the count is always 4, so this guard only matters for other
        // callers.
        if (this.inputLength < 4) {
            Toaster.show("请完成密码");
            return;
        }

        String currentPassword = this.pinBox1.getText().toString().trim()
                + this.pinBox2.getText().toString().trim()
                + this.pinBox3.getText().toString().trim()
                + this.pinBox4.getText().toString().trim();

        if (isSettingPassword) {
            // On a mismatch the boxes and count are reset, but isConfirming stays true. The next
            // four digits are therefore compared with the same first entry again.
            if (!this.firstPassword.equals(currentPassword)) {
                Toaster.show("两次密码输入不一致");
                this.pinBox1.setText("");
                this.pinBox2.setText("");
                this.pinBox3.setText("");
                this.pinBox4.setText("");
                inputLength = 0;
                return;
            }else{

                // On a match the password is saved under "pwd", MainFV2Activity is started, and
                // this screen closes.
                PrefsStore.put( "pwd", this.firstPassword );
                Toaster.show("设置成功");

                Intent intent = new Intent(SetPwdActivity.this,MainFV2Activity.class);
                startActivity(intent);

                this.finish();
            }
        } else {

            // The stored password is compared first, then the "grpwd" value. If "grpwd" was never
            // stored, equals(null) is false, so only the main password or the error path remain.
            if ( !firstPassword.equals( currentPassword ) )
            {
                if(!currentPassword.equals(savedGroupPassword)){
                    Toaster.show( "密码输入错误,请重新输入" );
                    this.pinBox1.setText("");
                    this.pinBox2.setText("");
                    this.pinBox3.setText("");
                    this.pinBox4.setText("");
                    inputLength = 0;
                    return;

                } else{
                    // All activities tracked by ActivityStack are finished before
                    // ShowMobileImageActivity starts.
                    Intent intent = new Intent(this,ShowMobileImageActivity.class);
                    ActivityStack.finishAll();
                    startActivity(intent);

                }
            }else{
                // MainFV2Activity passes needFinish=true when it asks for the password again. In
                // that case a correct entry only closes this screen and does not start another
                // main activity.
                if(!needFinish){
                    Intent intent = new Intent(this,MainFV2Activity.class);
                    startActivity(intent);
                }
            }

            // Reached only by the two success branches; the wrong-password branch has already
            // returned.
            this.finish();

        }
    }

    @Override
    protected final void initLayout() {

        setContentView(R.layout.pwd_table_activity);
        UmengUpdateAgent.update( this );

    }

    @Override
    protected final void initData() {

        // The list order is the grid order: positions 0 to 8 are digits 1 to 9, position 9 is
        // "+*#", position 10 is "0", and position 11 is the delete key.
        NumDes num1 = new NumDes("1", "  ");
        NumDes num2 = new NumDes("2", "ABC");
        NumDes num3 = new NumDes("3", "DEF");
        NumDes num4 = new NumDes("4", "GHI");
        NumDes num5 = new NumDes("5", "JKL");
        NumDes num6 = new NumDes("6", "MNO");
        NumDes num7 = new NumDes("7", "PQRS");
        NumDes num8 = new NumDes("8", "TUV");
        NumDes num9 = new NumDes("9", "WXYZ");
        NumDes numSymbols = new NumDes("+*#", "");
        NumDes num0 = new NumDes("0", "");
        NumDes numDelete = new NumDes("删除", "");

        keypadItems = new ArrayList();
        keypadItems.add(num1);
        keypadItems.add(num2);
        keypadItems.add(num3);
        keypadItems.add(num4);
        keypadItems.add(num5);
        keypadItems.add(num6);
        keypadItems.add(num7);
        keypadItems.add(num8);
        keypadItems.add(num9);
        keypadItems.add(numSymbols);
        keypadItems.add(num0);
        keypadItems.add(numDelete);
        needFinish = getIntent().getBooleanExtra("needFinish", false);

        firstPassword = PrefsStore.get( "pwd" );
        savedGroupPassword = PrefsStore.get( "grpwd" );

        // A missing or empty stored password puts the screen into setting mode. This also changes
        // the title and hides the hint in initViews.
        if(firstPassword == null || firstPassword.equals( "" ) ){

            isSettingPassword = true;
        }

        if ( isSettingPassword ) {

            super.titleText = getString(R.string.string_second_create_pwd);
        }else{

            super.titleText = getString(R.string.string_input_pwd_hint);
        }
    }

    @Override
    protected final void initViews() {

        hintText = (LineTextView) this.findViewById(R.id.numHint);

        pinBox1 = (TextView) this.findViewById(R.id.pin_box_1);
        pinBox2 = (TextView) this.findViewById(R.id.pin_box_2);
        pinBox3 = (TextView) this.findViewById(R.id.pin_box_3);
        pinBox4 = (TextView) this.findViewById(R.id.pin_box_4);

        this.keypadGrid = (GridView) this.findViewById(R.id.keypad);

        this.keypadAdapter = new NumAdapter(this, keypadItems);

        this.keypadGrid.setAdapter(this.keypadAdapter);

        // The hint is shown only when checking an existing password. Its clicks go to onClick,
        // which leaves handling to BaseActivity.
        if (isSettingPassword) hintText.setVisibility(View.GONE);

        // The on-screen back button is hidden, so the system back press goes through onBackPressed
        // below.
        backButton.setVisibility(View.GONE);
        hintText.setOnClickListener(this);
    }

    @Override
    protected final void initEvents() {

        this.keypadGrid.setOnItemClickListener(new KeypadItemClickListener(this));
    }

    @Override
    protected final void loadData() {

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // After the normal back, every activity tracked by ActivityStack is finished as well.
        ActivityStack.finishAll();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onResume ()
    {
        // MobclickAgent.onResume and onPause are called as a pair, so Umeng analytics can track
        // the session.
        MobclickAgent.onResume( this );
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause( this );
    }
}
