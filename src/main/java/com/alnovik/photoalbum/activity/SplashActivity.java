/*
 * Splash screen that only sets its layout. In initEvents it schedules a one-shot SplashTimerTask
 * one second later on a static Timer. An earlier Timer is cancelled and replaced first, because a
 * cancelled Timer rejects new tasks, so only the most recent instance's task stays pending.
 */
package com.alnovik.photoalbum.activity;

import com.alnovik.photoalbum.R;

import java.util.Timer;

public class SplashActivity   extends BaseActivity {


    private static Timer timer = new Timer();

    private static SplashTimerTask delayTask;


    @Override
    protected final void initLayout() {

        setContentView(R.layout.splash_layout);
    }

    @Override
    protected final void initData() {


    }

    @Override
    protected final void initViews() {


    }

    @Override
    protected final void initEvents() {

        if(timer != null){
            timer.cancel();
            timer.purge();
            timer = new Timer();
        }else{
            timer = new Timer();
        }

        delayTask = new SplashTimerTask(this);
        // The task runs once, 1000 ms after initEvents.
        timer.schedule(delayTask, 1000L);
    }

    @Override
    protected final void loadData() {


    }
}
