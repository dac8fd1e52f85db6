/*
 * Runs the main screen, which has a slide-out left panel. The BaseFragementActivity hooks run in
 * order: initLayout inflates the layout, initViews sizes the sliding layout and the panel and
 * installs HomeFragment, and initEvents schedules a one-shot MainTimerTask one second later.
 * Clicks on the left icon and the menu items all go through onClick, and each of them toggles the
 * panel through toggleSlide. isExpanded records which way the next slide goes. Leaving needs two
 * back presses, and the count resets on every resume. The Timer, the task and slideOffset are
 * static, so every instance shares them.
 */
package com.alnovik.photoalbum.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alnovik.photoalbum.FrameApp;
import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.fragment.HomeFragment;

import java.util.Timer;

public class MainFActivity extends BaseFragementActivity
{

    private boolean isMenuOpen = true;
    public boolean isExpanded = true;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private LinearLayout leftPanel;
    private LinearLayout fragmentContainer;
    private LinearLayout emailButton;
    private LinearLayout aboutButton;
    private LinearLayout pwdButton;
    private LinearLayout exitButton;
    private int backPressCount = 0;
    private LinearLayout.LayoutParams panelParams;

    private int screenWidth;

    /**
     * Static and overwritten in initViews, so the last created instance decides its value for all
     * instances.
     */
    private static int slideOffset = 120;

    private static Timer timer = new Timer();
    private static MainTimerTask timerTask;

    LinearLayout       slidingLayout;
    LinearLayout.LayoutParams slidingParams;

    /**
     * The flag is flipped before the SlideTask starts, so the next call goes the other way.
     * Collapsing passes -50 to SlideTask and expanding passes +50.
     */
    final void toggleSlide ()
    {
        if ( isExpanded )
        {
            isExpanded = false;
            new SlideTask( MainFActivity.this ).execute( -50 );
        }
        else
        {
            isExpanded = true;
            new SlideTask( MainFActivity.this ).execute( 50 );
        }
    }

    @Override
    protected final void initLayout ()
    {
        setContentView( R.layout.main_activity );
    }

    @Override
    protected final void initViews ()
    {
        // Example: a screen 1080 px wide at density 3.0 gives 3.0*120+0.5 = 360.5, truncated to
        // 360, so slideOffset = 1080-360 = 720.
        screenWidth = FrameApp.instance.screen.getWidth();
        // 120dp converted to pixels
        slideOffset = screenWidth - ( int ) ( FrameApp.instance.screen.getDensity() * 120.0F + 0.5F );


        slidingLayout = ( LinearLayout ) findViewById( R.id.sliding_layout );
        slidingLayout.setOnClickListener( this );

        leftPanel = ( LinearLayout ) findViewById( R.id.left_panel );

        fragmentContainer = ( LinearLayout ) findViewById( R.id.fragment_container );
        emailButton = ( LinearLayout ) findViewById( R.id.tv_item_email );
        aboutButton = ( LinearLayout ) findViewById( R.id.tv_item_about );
        pwdButton = ( LinearLayout ) findViewById( R.id.tv_item_pwd );
        exitButton = ( LinearLayout ) findViewById( R.id.tv_item_exit );

        leftPanel.setOnClickListener( this );
        emailButton.setOnClickListener( this );
        aboutButton.setOnClickListener( this );
        pwdButton.setOnClickListener( this );
        exitButton.setOnClickListener( this );

        slidingParams = ( LinearLayout.LayoutParams ) slidingLayout.getLayoutParams();
        panelParams = ( LinearLayout.LayoutParams ) leftPanel.getLayoutParams();
        // The sliding layout gets a fixed width of 200 pixels, and the left panel spans the full
        // screen width.
        slidingParams.width = 200;
        panelParams.width = screenWidth;

        leftIcon = ( ImageView ) findViewById( R.id.left_icon );
        rightIcon = ( ImageView ) findViewById( R.id.right_icon );
        leftIcon.setOnClickListener( this );
        rightIcon.setOnClickListener( this );

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add( R.id.fragment_container, new HomeFragment() );
        transaction.commit();

        // isMenuOpen starts true and this file never changes it, so this branch sets leftMargin to
        // 0. The else branch would shift the layout left by its own width.
        if ( isMenuOpen )
        {
            isMenuOpen = true;
            slidingParams.leftMargin = 0;

        }
        else
        {
            isMenuOpen = false;
            slidingParams.leftMargin = 0 - slidingParams.width;
        }

        // The edited params are written back so that the new margin takes effect.
        slidingLayout.setLayoutParams( slidingParams );

    }

    @Override
    protected final void initEvents ()
    {
        // The static Timer may still hold a task from an earlier instance. Cancelling and purging
        // drops that task, and a new Timer is needed because a cancelled Timer rejects further
        // schedule calls.
        if ( timer != null )
        {
            timer.cancel();
            timer.purge();
            timer = new Timer();
        }
        else
        {
            timer = new Timer();
        }

        timerTask = new MainTimerTask(this);
        // The task runs once, 1000 ms after initEvents.
        timer.schedule( timerTask, 1000 );
    }

    @Override
    public void onBackPressed()
    {

        // The first press only shows a toast and raises the count to 1. A later press, while the
        // count is still at least 1, does the normal back.
        if(backPressCount<=0){
            backPressCount++;
            Toast.makeText( this, "再按一次退出私密相册", Toast.LENGTH_SHORT ).show();
        }else{
            super.onBackPressed();
        }

    }


    @Override
    public void onClick( View v )
    {
        switch ( v.getId() )
        {
            case R.id.left_icon:
                toggleSlide();
                break;
            // The updateEmail flag tells PwdSafeEmailActivity to just close after saving, so it
            // does not open another main screen.
            case R.id.tv_item_email:
                toggleSlide();
                Intent intent = new Intent( MainFActivity.this, PwdSafeEmailActivity.class );
                intent.putExtra( "updateEmail", true );
                startActivity( intent );
                break;
            case R.id.tv_item_about:
                toggleSlide();
                break;
            case R.id.tv_item_pwd:
                toggleSlide();
                startActivity( new Intent( MainFActivity.this, AlertPwdActivity.class ) );

                break;
            case R.id.tv_item_exit:
                toggleSlide();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume ()
    {
        // The count resets on every resume, so coming back to this screen always needs two presses
        // again.
        backPressCount = 0;
        super.onResume();
    }
}
