/*
 * Main screen built on SlidingMenu's SlidingFragmentActivity. onCreate puts AlbumFragment in the
 * main frame, HomeFragment in the right menu and MenuFragment in the left menu, and adds this
 * activity to AppConfig.activities until onDestroy. Between onStart and onStop it listens for
 * screen events through ScreenMonitor and for system-dialog-close broadcasts. When the screen
 * turns off, AppConfig.needSetPwd is set, and the next onResume opens SetPwdActivity so the
 * password must be entered again. Exiting needs two back presses.
 */
package com.alnovik.photoalbum.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.broadcast.ScreenEventListener;
import com.alnovik.photoalbum.broadcast.ScreenMonitor;
import com.alnovik.photoalbum.config.AppConfig;
import com.alnovik.photoalbum.fragment.AlbumFragment;
import com.alnovik.photoalbum.fragment.HomeFragment;
import com.alnovik.photoalbum.fragment.LockStateListener;
import com.alnovik.photoalbum.fragment.MenuFragment;
import com.alnovik.photoalbum.log.Logger;

public class MainFV2Activity extends SlidingFragmentActivity implements LockStateListener, ScreenEventListener
{
    private int backPressCount = 0;

    /**
     * Part of LockStateListener. Clearing the count means the next back press shows the toast
     * again instead of exiting.
     */
    @Override
    public final void resetBackPress(){
        backPressCount= 0;
    }

    @Override
    public final void onActivityBackgrounded(){
        backPressCount= 0;
    }

    private ScreenMonitor screenMonitor;
    /**
     * Created once per activity instance. It is registered in onStart and unregistered in onStop,
     * so it only receives broadcasts while the activity is started.
     */
    private BroadcastReceiver closeDialogReceiver = new CloseDialogsReceiver(this);

    @Override
    public final void onScreenOn() {
        Logger.log( "======onScreenOn========" );
    }

    @Override
    public final void onScreenOff() {
        Logger.log( "======onScreenOff========" );
        // Only raises the flag; onResume acts on it.
        AppConfig.needSetPwd= true;
    }

    @Override
    public final void onUserPresent() {
        Logger.log( "======onUserPresent========" );
    }

    private AlbumFragment mainFragment;
    SlidingMenu            slidingMenu;
    private ImageView           leftButton;
    private ImageView           rightButton;

    @Override
    public void onBackPressed() {

        // The first press shows a toast and counts; a second press before the count is reset does
        // the normal back.
        if(backPressCount<=0){
            backPressCount++;
            Toast.makeText( this, "再按一次退出锁你", Toast.LENGTH_SHORT ).show();
        }else{
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate (Bundle savedState) {
        super.onCreate(savedState);
        AppConfig.activities.add( this );
        setBehindContentView(getLayoutInflater().inflate(R.layout.slidingmenu_left,null));

        // When state is being restored, the fragment manager already holds the AlbumFragment, so
        // it is looked up rather than added a second time.
        if (savedState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            mainFragment = new AlbumFragment();
            transaction.replace(R.id.fl_main, mainFragment);
            transaction.commit();
        } else {
            mainFragment = (AlbumFragment) getSupportFragmentManager().findFragmentById(R.id.fl_main);
        }

        slidingMenu = getSlidingMenu();
        slidingMenu.l();
        slidingMenu.setShadowDrawable(R.drawable.shadow);
        slidingMenu.m();
        slidingMenu.d(false);
        slidingMenu.j();
        slidingMenu.a(2);
        slidingMenu.b(1);
        setContentView(R.layout.slidingmenu_right);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_right_menu, new HomeFragment()).commit();

        slidingMenu.c();
        slidingMenu.k();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_left_menu, new MenuFragment()).commit();

        leftButton= (ImageView)findViewById( R.id.left_icon );
        rightButton= (ImageView)findViewById( R.id.right_icon );

        // Two delayed runnables are posted to the main looper. The 800 ms one runs before the 2000
        // ms one, even though it is posted second.
        new Handler().postDelayed( new LongDelayRunnable(this), 2000 );
        new Handler().postDelayed( new ShortDelayRunnable(this), 800 );

        leftButton.setOnClickListener( new LeftIconClickListener(this) );
        rightButton.setOnClickListener( new RightIconClickListener(this) );
    }



    @Override
    protected void onDestroy() {
        // Matches the add in onCreate, so AppConfig.activities only holds activities that have not
        // been destroyed.
        AppConfig.activities.remove( this );
        super.onDestroy();
    }

    @Override
    protected void onResume ()  {
        backPressCount = 0;
        super.onResume();
        Logger.log( "------Constants.needSetPwd--------" + AppConfig.needSetPwd );
        // After a screen-off, SetPwdActivity opens with needFinish=true. A correct password then
        // only closes that screen instead of starting another MainFV2Activity. The flag is cleared
        // right away, so one screen-off causes only one prompt.
        if ( AppConfig.needSetPwd ) {
            Intent intent = new Intent( MainFV2Activity.this, SetPwdActivity.class );
            intent.putExtra( "needFinish", true );
            startActivity( intent );
            AppConfig.needSetPwd = false;
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        // The monitor is created lazily on the first start and reused across later start/stop
        // cycles.
        if(screenMonitor==null){
            screenMonitor = new ScreenMonitor( this );
        }
        screenMonitor.register( this );
        registerReceiver( closeDialogReceiver, new IntentFilter( Intent.ACTION_CLOSE_SYSTEM_DIALOGS ) );
    }

    @Override
    protected void onStop(){
        super.onStop();
        // Balances the two registrations made in onStart.
        screenMonitor.unregister();
        unregisterReceiver( closeDialogReceiver );
    }
}
