/*
 * Shows a centered, full-width dialog with an image code and a text field, and reports submit and
 * refresh requests to an OtpListener instead of acting on them itself. The caller sets the
 * listener, loads the image through loadImage and can empty the field with clearInput, for
 * instance after a refresh. Setup turns off closing by outside touch, and the close icon dismisses
 * the dialog.
 */
package com.up.thumbs.yc.model.task.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.thumbsup.code.base.utils.ClickUtils;
import com.thumbsup.code.base.utils.ToastUtils;
import com.up.thumbs.app.utils.GlideImageLoader;

import earning.elliance.money.lock.down.R;

public class ImgOTPDialog extends Dialog {

    @BindView(R.id.ivOTP)
    ImageView ivOTP;
    @BindView(R.id.etOTP)
    EditText etOtp;

    public ImgOTPDialog(@NonNull Context context) {
        super(context, R.style.defaultColorBottomDialog);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_img_otp, null));
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        // Outside taps are ignored, but the dialog stays cancelable by other means.
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.ivClose, R.id.btnSubmit, R.id.ivOTP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            // Tapping the image only asks the listener for a new one; the dialog does not reload
            // the image by itself.
            case R.id.ivOTP:
                // ignore repeated taps within two seconds
                if (ClickUtils.isFastClick(2000L)) return;
                if (listener != null) {
                    listener.onRefreshRequested();
                }
                break;
            // With no listener set, submit does nothing, not even the empty check. The input is
            // trimmed, so spaces alone count as empty and show a toast.
            case R.id.btnSubmit:
                if (listener != null) {
                    String code = etOtp.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.show("Invalid code");
                        return;
                    }
                    listener.onSubmit(code);
                }
                break;
        }
    }

    private OtpListener listener;

    public void setListener(OtpListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing before the views are bound or when the url is null or empty; banner_default is
     * passed to the loader as its drawable argument.
     */
    public void loadImage(String url) {
        if (ivOTP == null) return;
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.loadInside(getContext(), url, ivOTP, R.drawable.banner_default);
        }
    }

    public void clearInput() {
        if (etOtp != null) {
            etOtp.setText("");
        }
    }

    /**
     * Implemented by the caller. onSubmit receives the trimmed, non-empty code, and
     * onRefreshRequested receives image taps that pass the fast-click check.
     */
    public interface OtpListener {
        void onSubmit(String otp);

        void onRefreshRequested();
    }
}
