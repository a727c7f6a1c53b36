/*
 * Base fragment for screens that load at once: initView inflates the subclass's getLayoutResId()
 * layout, and loading calls are forwarded to the host activity's loading view when that activity
 * extends AppBaseActivity. Butterknife may bind optional title and title-frame views.
 */
package com.up.thumbs.yc.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.R;
import com.thumbsup.code.base.utils.ToastUtils;

/**
 * 非懒加载，界面直接显示使用此基类
 */

public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> implements IView {

    @BindView(R.id.toolbar_title)
    @Nullable
    TextView titleView;

    @Nullable
    @BindView(earning.elliance.money.lock.down.R.id.flTitle)
    FrameLayout toolbarFrameLayout;

    /**
     * Passing false returns the inflated layout root itself instead of attaching it to the
     * container.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    /**
     * Hosts that are not AppBaseActivity, or a null activity after detach, make this a no-op,
     * since instanceof is false for null.
     */
    @Override
    public void hideLoading() {
        if (this.getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity) this.getActivity()).hideLoading();
        }
    }

    /**
     * 加载Dialog显示
     */
    @Override
    public void showLoading() {
        if (this.getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity) this.getActivity()).showLoading();
        }
    }

    /**
     * Empty: closing is left to the host activity or to subclasses.
     */
    @Override
    public void killMyself() {

    }

    /**
     * Layout resource inflated by initView().
     */
    protected abstract int getLayoutResId();
}
