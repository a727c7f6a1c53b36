/*
 * Wires LoginActivity's views for ButterKnife: it finds each required view in the source
 * hierarchy, stores it in the activity's field, and routes taps on the OTP, login and service
 * views into onViewClicked. The three clickable views are also kept here so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.up.thumbs.yc.model.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

import earning.elliance.money.lock.down.R;

public class LoginActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses the null state to reject a second call.
     */
    private LoginActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View sendOtpView;
    private View loginButtonView;
    private View serviceView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);
        this.target = target;
        // The findRequiredView helpers throw if the id is missing from the layout, naming the
        // field in the message.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.tvSendOTP, "field 'tvSendOTP' and method 'onViewClicked'");
        target.tvSendOTP = Utils.castView(view, R.id.tvSendOTP, "field 'tvSendOTP'", TextView.class);
        sendOtpView = view;
        // DebouncingOnClickListener filters rapid repeat taps before passing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.etOTP = Utils.findRequiredViewAsType(source, R.id.etOTP, "field 'etOTP'", EditText.class);
        target.etReferrerCode = Utils.findRequiredViewAsType(source, R.id.etReferrerCode, "field 'etReferrerCode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ivService, "field 'ivService' and method 'onViewClicked'");
        target.ivService = Utils.castView(view, R.id.ivService, "field 'ivService'", ImageView.class);
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails at once instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.etPhone = null;
        target.tvSendOTP = null;
        target.etOTP = null;
        target.etReferrerCode = null;
        target.btnLogin = null;
        target.tvTip = null;
        // After this, activity callbacks that touch these views must null-check them, as
        // LoginActivity's countdown and service-icon code do.
        target.ivService = null;

        sendOtpView.setOnClickListener(null);
        this.sendOtpView = null;
        loginButtonView.setOnClickListener(null);
        this.loginButtonView = null;
        serviceView.setOnClickListener(null);
        this.serviceView = null;

        // Parent bindings are released last.
        super.unbind();
    }
}
