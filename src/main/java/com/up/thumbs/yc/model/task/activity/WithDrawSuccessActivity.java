/*
 * Result page shown after a withdrawal, with a button back to the main screen and a banner that
 * opens the invite rules page. It does no loading of its own: initData only sets the title, and
 * the injected presenter is built through WithDrawSuccessComponent. The two click targets are
 * wired in the matching view binding, and both reach onViewClicked.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.contract4.ExtraView;
import com.up.thumbs.yc.model.mvp.di.component.WithDrawSuccessComponent;
import com.up.thumbs.yc.model.task.presenter.WithDrawSuccessPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

/**
 * @Description 提现成功页
 */
public class WithDrawSuccessActivity extends AppBaseActivity<WithDrawSuccessPresenter> implements ExtraView {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_with_draw_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Result");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WithDrawSuccessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * This only starts the activity; no extras are passed, and the page reads none.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, WithDrawSuccessActivity.class));
    }

    /**
     * Both ids arrive here through the binding's debounced listeners, so a quick second tap on
     * either view is ignored before this switch runs.
     */
    @OnClick({R.id.btnSubmit, R.id.ivBanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // The main screen is opened on tab 0.
                MainActivity.startWithTab(this, 0);
                break;
            case R.id.ivBanner:
                // The banner opens the in-app web page at AppConfig.inviteRulesUrl.
                WebActivity.startWebActivity(this, AppConfig.inviteRulesUrl);
                break;
        }
    }
}
