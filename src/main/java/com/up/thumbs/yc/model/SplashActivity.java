/*
 * Shows a splash screen, posts a start event, waits one second, then opens MainActivity if
 * UserManager reports a login and LoginActivity otherwise. It then closes itself. The pending
 * timer is kept in a field so that onDestroy can cancel it.
 */
package com.up.thumbs.yc.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.app.utils.ThumbsUpEventStarter;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.ThumbsupEventBean;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;

import earning.elliance.money.lock.down.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppBaseActivity {
    private Disposable timer;

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Posts the event built with 4 before the timer starts, so it is sent even if the user
        // leaves early.
        ThumbsUpEventStarter.start(this,new ThumbsupEventBean(4));

        // Observable.timer emits a single value after 1000 ms; the login check runs only on that
        // emission.
        timer = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (UserManager.getInstance().isLogin(SplashActivity.this)) {
                            MainActivity.start(SplashActivity.this);
                        } else {
                            LoginActivity.start(SplashActivity.this);
                        }
                        // Finishing after either start means Back does not return to the splash
                        // screen.
                        finish();
                    }
                });
    }

    /** A user who leaves within the second is not routed on. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending emission.
        timer.dispose();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }
}
