package com.up.thumbs.yc.app.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.thumbsup.code.base.statusbar.StatusBarUtils;
import com.thumbsup.code.base.utils.ToastUtils;
import com.thumbsup.code.base.view.BaseView;

import javax.inject.Inject;

/**
 * 此界面使用butterknife简单绑定布局控件
 * <p>
 * Activity基类
 * <pre> 提供以下接口方法
 *
 * hideLoading关闭Loading视图
 * showLoading显示Loading视图
 * setTitle设置Toolbar标题
 *
 *     </pre>
 *
 *
 */

public abstract class AppBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IView {

    /**
     * Optional binding that stays null when the layout lacks this view, so every use below checks
     * for null first.
     */
    @Nullable
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView titleView;

    /**
     * Injected and may be null, so showLoading() and hideLoading() check it before use.
     */
    @Inject
    @Nullable
    public BaseView loadingView;

    @Nullable
    @BindView(earning.elliance.money.lock.down.R.id.imageBack)
    ImageView image;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    @Nullable
    public Toolbar toolbar;

    @Nullable
    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Both branches apply the offset first. true then calls setLightMode, false calls setDarkMode.
     */
    public void applyStatusBar(boolean isDarkFont, int offsetTop) {
        if (isDarkFont) {
            StatusBarUtils.setStatusBar(this, offsetTop);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtils.setStatusBar(this, offsetTop);
            StatusBarUtils.setDarkMode(this);

        }
    }

    /**
     * Sets only the bound title view. super is not called, so the Activity's own title is left
     * unchanged.
     */
    @Override
    public void setTitle(int resid) {
        if (titleView != null) {
            titleView.setText(resid);
        }
    }

    public void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }


    public void setBackIcon(int resId) {
        if (image != null) image.setImageResource(resId);

    }

    /**
     * Takes a color resource id, not a color value; it is resolved through getResources().
     */
    public void setToolbarColor(int resId) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(this.getResources().getColor(resId));
        }
    }

    @Override
    public void setTitleColor(int colorId) {
        if (titleView != null) {
            titleView.setTextColor(this.getResources().getColor(colorId));
        }
    }

    @Nullable
    public BaseView getLoadingView() {
        return loadingView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Adds the status bar height minus ArmsUtils.dip2px(this, 12.0F) to the current top margin. This happens
     * only on API 23+ and only for ConstraintLayout params. Each call adds again, so call it once
     * per view. Example: margin 20, bar 63, and dip2px giving 36 leave a margin of 47.
     */
    protected void adjustTopMargin(View view) {
        if (view == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int offset = StatusBarUtils.getStatusBarHeight(this);
            if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                marginLayoutParams.topMargin = marginLayoutParams.topMargin + offset - com.jess.arms.utils.ArmsUtils.dip2px(this, 12.0F);
                view.setLayoutParams(marginLayoutParams);
            }
        }
    }

    /**
     * Runs after super.onCreate and uses any subclass overrides of isImmersive and getTopOffset.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight(isImmersive());
    }

    /**
     * Passed to StatusBarUtils.setStatusBar by setStatusBarLight. Override to change it.
     */
    protected int getTopOffset() {
        return -1;
    }

    public boolean isImmersive() {
        return true;
    }

    public void setStatusBarLight(boolean isLight) {
        if (isLight) {
            StatusBarUtils.setStatusBar(this, getTopOffset());
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtils.setStatusBar(this, getTopOffset());
            StatusBarUtils.setDarkMode(this);
        }
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    /**
     * Shows the injected loading view if one is present.
     */
    @Override
    public void showLoading() {
        if (loadingView!=null){
            loadingView.show();
        }
    }

    /**
     * Dismisses only when the view is present and showing, so repeated calls do nothing.
     */
    @Override
    public void hideLoading() {
        if (loadingView!=null &&loadingView.isShowing()){
            loadingView.dismiss();
        }

    }

    /**
     * Finishes this activity.
     */
    @Override
    public void killMyself() {
        finish();
    }


}
