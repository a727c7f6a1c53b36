/*
 * Lazy-loading counterpart of AppBaseFragment built on the framework BaseLazyLoadFragment: the
 * same inflation of the subclass layout and the same forwarding of loading calls to an
 * AppBaseActivity host, plus a title setter and a status-bar margin helper. The optional views may
 * be null when the layout lacks them.
 */
package com.up.thumbs.yc.app.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.R;
import com.thumbsup.code.base.statusbar.StatusBarUtils;
import com.thumbsup.code.base.utils.ToastUtils;

/**
 * 懒加载基类
 * <p>
 * 注意：
 *
 * <ol>
 *     <li>布局由{@link #getLayoutResId()}返回</li>
 *     <li>如果要设置标题，请在子类调用{@link #setTitleText(String)}</li>
 * </ol>
 *
 */
public abstract class AppBaseLazyFragment<P extends IPresenter> extends BaseLazyLoadFragment<P> implements IView {


    @BindView(R.id.toolbar_title)
    @Nullable
    TextView titleView;

    @Nullable
    @BindView(earning.elliance.money.lock.down.R.id.flTitle)
    FrameLayout toolbarFrameLayout;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    /**
     * Does nothing when the layout has no toolbar_title view.
     */
    public void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    /**
     * Returns silently when the fragment is detached or hosted elsewhere, since getActivity() is
     * then null or of another type.
     */
    @Override
    public void hideLoading() {
        if (this.getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity) this.getActivity()).hideLoading();
        }

    }

    @Override
    public void showLoading() {
        if (this.getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity) this.getActivity()).showLoading();
        }
    }

    @Override
    public void killMyself() {

    }

    protected abstract int getLayoutResId();

    /**
     * Adds the status bar height minus 12dp to a ConstraintLayout child's top margin, on API 23+
     * only, and does nothing before the fragment has a context. Repeated calls add again: margin
     * 0, bar 72 and 12dp of 36 give 36, then 72.
     */
    protected void adjustTopMargin(View view) {
        if (view == null || getContext() == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int offset = StatusBarUtils.getStatusBarHeight(this.getContext());
            if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                marginLayoutParams.topMargin = marginLayoutParams.topMargin + offset - ArmsUtils.dip2px(this.getContext(), 12.0F);
                view.setLayoutParams(marginLayoutParams);
            }
        }
    }
}
