/*
 * Runs a phone-and-OTP sign-in screen that passes input to the injected LoginPresenter and updates
 * itself from the presenter's callbacks. Tapping Get OTP checks the phone and requests a captcha,
 * which appears in ImgOTPDialog; the dialog's submit sends the SMS code, and onOtpSent then
 * dismisses the dialog and runs a one-minute countdown on the same button. Text watchers on the
 * phone and OTP fields keep the login button enabled only while both lengths fit. A successful
 * login opens MainActivity and closes this screen. Update info and app settings are requested at
 * start and come back through showUpdateDialog and showServiceIcon.
 */
package com.up.thumbs.yc.model.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.SimpleTextWatcher;
import com.thumbsup.code.base.text.span.SpannableHelper;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.ThumbsUpEventStarter;
import com.up.thumbs.yc.entity.ImgOTPBean;
import com.up.thumbs.yc.entity.ThumbsupEventBean;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mvp.contract.LoginView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerLoginComponent;
import com.up.thumbs.yc.model.main.presenter.LoginPresenter;
import com.up.thumbs.yc.model.task.dialog.ImgOTPDialog;
import com.up.thumbs.yc.model.task.dialog.UploadDialog;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends AppBaseActivity<LoginPresenter> implements
        LoginView {
    @BindView(R.id.etPhone) EditText etPhone;
    @BindView(R.id.tvSendOTP) TextView tvSendOTP;
    @BindView(R.id.etOTP) EditText etOTP;
    @BindView(R.id.etReferrerCode) EditText etReferrerCode;
    @BindView(R.id.btnLogin) Button btnLogin;
    @BindView(R.id.tvTip) TextView tvTip;
    @BindView(R.id.ivService) ImageView ivService;

    /**
     * Both backgrounds are built once in initData and swapped by updateLoginButton.
     */
    private Drawable disabledBackground;
    private Drawable enabledBackground;
    private ImgOTPDialog imgOtpDialog;
    /**
     * Only the text watchers set these, so they follow the trimmed text of each field; both start
     * false, which keeps login disabled until the user types.
     */
    private boolean phoneValid, otpValid;

    /**
     * Kept so onDestroy can stop the countdown; each startCountdown call replaces it.
     */
    private Disposable countdownDisposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntent().getBooleanExtra("isNeedCheckUpload", false);

        ThumbsUpEventStarter.start(this, new ThumbsupEventBean(5));
        // Both pill backgrounds share a 48 dp corner radius and a 45 degree gradient; the disabled
        // one uses its own colour resources.
        disabledBackground = new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(this, 48.0F))
                .setGradientAngle(45)
                .setGradientColor(ContextCompat.getColor(this, R.color.color_66ff9f00), ContextCompat.getColor(this, R.color.color_66ff0606))
                .build();

        enabledBackground = new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(this, 48.0F))
                .setGradientAngle(45)
                .setGradientColor(ContextCompat.getColor(this, R.color.color_ff9f00), ContextCompat.getColor(this, R.color.color_ff0606))
                .build();

        // Starts disabled because both validity flags begin false and no watcher has fired yet.
        btnLogin.setBackground(disabledBackground);
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Valid at exactly 10 characters after trimming, so " 9876543210 " passes but 11
                // digits do not.
                phoneValid = s.toString().trim().length() == 10;
                updateLoginButton();
            }
        });
        etOTP.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Accepts 4 to 6 trimmed characters: "123" keeps login disabled, while "1234"
                // enables it if the phone is also valid.
                otpValid = s.toString().trim().length() >= 4 && s.toString().trim().length() <= 6;
                updateLoginButton();
            }
        });

        SpannableHelper.Builder builder = SpannableHelper.of("By continuing, you are agree to our ");
        builder.append("Terms and conditions");
        builder.setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        tvTip.setText(builder.build());
        // The whole tip view opens the terms page, not just the coloured words.
        tvTip.setOnClickListener(v -> WebActivity.startWebActivity(this, AppConfig.termsUrl));
        // The Go key on the last field submits through the login button; performClick runs the
        // click handler even while the button is disabled, which is why attemptLogin repeats the
        // checks.
        etReferrerCode.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                btnLogin.performClick();
                return true;
            }
            return false;
        });
        // The answer arrives in showUpdateDialog.
        mPresenter.loadUploadInfo();
        // With settings loaded the service icon is shown at once. Otherwise it appears only when
        // showServiceIcon is called.
        if (!AppConfig.settingsLoaded) {
            mPresenter.loadAppSetting();
        } else {
            ivService.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter, which initData and every click path call into.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getTopOffset() {
        return 0;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void showUpdateDialog(UploadBean uploadBean) {
        // A dialog appears only when the reported version is above the fixed value in versionCode;
        // a null bean or an equal or lower version does nothing.
        if(uploadBean == null)return;
        int versionCode = 180;
        if(versionCode < uploadBean.getVersion()) {
            UploadDialog uploadDialog = new UploadDialog(this);
            uploadDialog.show();
            uploadDialog.bindUpload(uploadBean);
            uploadDialog.setListener(new UploadDialog.UploadListener() {
                @Override
                public void onUpload(UploadBean bean) {
                    // Hands the download link to whatever app handles ACTION_VIEW for that URI.
                    Uri uri = Uri.parse(bean.getDownloadUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showImgOtp(ImgOTPBean imgOTPBean) {
        // The dialog and its listener are created for the first captcha and reused afterwards, so
        // later calls only reshow it with the new image.
        if (imgOtpDialog == null) {
            imgOtpDialog = new ImgOTPDialog(this);
            imgOtpDialog.setListener(new ImgOTPDialog.OtpListener() {
                @Override
                public void onSubmit(String code) {
                    // The OTP button stays disabled from here until the countdown completes or
                    // resetOtpButton re-enables it.
                    tvSendOTP.setEnabled(false);
                    // The phone field is read at submit time and sent together with the captcha
                    // text.
                    mPresenter.sendSmsCode(etPhone.getText().toString().trim(), code);
                }

                @Override
                public void onRefreshRequested() {
                    mPresenter.loadCaptcha(etPhone.getText().toString().trim());
                }
            });
        }
        imgOtpDialog.show();
        imgOtpDialog.loadImage(imgOTPBean.getUrl());
    }

    @Override
    public void onLoginSuccess(UserVO user) {
        showMessage("login success");
        MainActivity.start(this);
        // Finishing removes login from the back stack, so back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void showServiceIcon() {
        // The view is null once the bindings are cleared, so a late settings reply is ignored.
        if (ivService == null) return;
        ivService.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOtpSent() {
        startCountdown();
    }

    public void startCountdown() {
        // The captcha dialog is no longer needed once the code has been sent.
        if (imgOtpDialog != null && imgOtpDialog.isShowing()) {
            imgOtpDialog.dismiss();
        }
        showMessage("OTP sent to your phone");
        // intervalRange(1, 61, 0, 1, SECONDS) emits 1 through 61 one second apart, starting at
        // once; the first tick shows "59s Send", and after the last emission, about 60 seconds
        // later, doOnComplete restores the button.
        countdownDisposable = Flowable.intervalRange(1, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Ticks can land after unbind has nulled the views, hence the check.
                    if (tvSendOTP != null) {
                        tvSendOTP.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_8d8e99));
                        tvSendOTP.setText((60 - aLong) + "s Send");
                    }
                })
                .doOnComplete(() -> {
                    if (tvSendOTP == null) return;
                    // Completion re-enables the button that onSubmit disabled.
                    tvSendOTP.setEnabled(true);
                    tvSendOTP.setText("Get OTP");
                    tvSendOTP.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorAccent));
                })
                .subscribe();
    }

    @Override
    public void resetOtpButton() {
        // Only the enabled state changes; the text and colour stay as they are.
        if (tvSendOTP == null) return;
        tvSendOTP.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown keeps ticks from writing to views after destruction, and
        // dismissing the dialog avoids leaking its window.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (imgOtpDialog != null && imgOtpDialog.isShowing()) {
            imgOtpDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The presenter alone decides whether each key is consumed; super.onKeyDown is not called
        // here, so back handling lives in the presenter.
        return mPresenter.handleKeyDown(keyCode, event);
    }

    @OnClick({R.id.tvSendOTP, R.id.btnLogin, R.id.ivService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSendOTP:
                requestOtp();
                break;
            case R.id.btnLogin:
                attemptLogin();
                break;
            case R.id.ivService:
                // The service link is read from MMKV at tap time; a missing or empty value makes
                // the tap do nothing.
                String link = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
                if (!TextUtils.isEmpty(link)) BrowserUtils.openInBrowser(getActivity(), link);
                break;
        }
    }

    private void updateLoginButton() {
        // Enabled state, clickability and background always switch together.
        if (phoneValid && otpValid) {
            btnLogin.setEnabled(true);
            btnLogin.setClickable(true);
            btnLogin.setBackground(enabledBackground);
        } else {
            btnLogin.setEnabled(false);
            btnLogin.setClickable(false);
            btnLogin.setBackground(disabledBackground);
        }
    }

    private void attemptLogin() {
        Editable phoneEditable = etPhone.getText();
        // The phone check comes first: with a 9-digit phone the phone message shows even if the
        // OTP is fine.
        if (!TextUtils.isEmpty(phoneEditable) && phoneEditable.length() == 10) {
            Editable otpEditable = etOTP.getText();
            if (!TextUtils.isEmpty(otpEditable) && otpEditable.length() >= 4 && otpEditable.length() <= 6) {
                // The referrer code is sent trimmed and may be empty.
                mPresenter.login(phoneEditable.toString().trim(), otpEditable.toString().trim(), etReferrerCode.getText().toString().trim());
            } else {
                showMessage(getResources().getString(R.string.wrong_type_OTP));
            }
        } else {
            showMessage(getResources().getString(R.string.need_correct_phone));
        }
    }

    private void requestOtp() {
        Editable phoneEditable = etPhone.getText();
        // Only a 10-character phone gets a captcha; anything else shows the phone error and leaves
        // the dialog alone.
        if (!TextUtils.isEmpty(phoneEditable) && phoneEditable.length() == 10) {
            if (imgOtpDialog != null) {
                // Clears text typed into a reused dialog before the new captcha arrives.
                imgOtpDialog.clearInput();
            }
            mPresenter.loadCaptcha(phoneEditable.toString());
        } else {
            showMessage(getResources().getString(R.string.need_correct_phone));
        }
    }
}
