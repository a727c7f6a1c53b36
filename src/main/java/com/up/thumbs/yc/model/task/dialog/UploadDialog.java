/*
 * Shows a centered, full-width app update prompt with release notes and the version name, and
 * hands the bound UploadBean to UploadListener when submit is pressed. bindUpload fills in the
 * text and uses the bean's force flag to decide whether the dialog can be dismissed. Setup turns
 * off closing by outside touch.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.thumbsup.code.base.utils.ToastUtils;
import com.up.thumbs.yc.entity.UploadBean;

import earning.elliance.money.lock.down.R;

public class UploadDialog extends Dialog {

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.ivClose)
    ImageView ivClose;


    public UploadDialog(@NonNull Context context) {
        super(context, R.style.defaultColorBottomDialog);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_upload, null));
        ButterKnife.bind(this);
        Window window = getWindow();
        // A null window returns before outside touches are turned off, not only before the layout
        // changes.
        if (window == null) return;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);

        setCanceledOnTouchOutside(false);

    }

    @OnClick({R.id.ivClose, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnSubmit:
                if (listener != null) {
                    // No bound bean, or a null or empty download URL, shows a toast and keeps the
                    // dialog open instead of calling the listener.
                    if(uploadBean == null || TextUtils.isEmpty(uploadBean.getDownloadUrl())){
                        ToastUtils.show("downloadUrl is null");
                        return;
                    }
                    // Submit does not dismiss the dialog itself after handing off the bean.
                    listener.onUpload(uploadBean);
                }
                break;
        }
    }


    private UploadListener listener;
    /**
     * Held for submit; it stays null until bindUpload receives a non-null bean.
     */
    private UploadBean uploadBean;

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public void bindUpload(UploadBean uploadBean) {
        // Ignored before the views are bound or for a null bean, which leaves any earlier bean in
        // place.
        if (tvContent == null || uploadBean == null) return;
        this.uploadBean = uploadBean;
        // a forced update cannot be dismissed
        setCancelable(uploadBean.getForce() != 1);
        tvContent.setText(uploadBean.getRemark());
        tvVersion.setText("App Version:" + uploadBean.getVersionName());

        // Any force value other than 1, such as 0, keeps the close icon visible.
        ivClose.setVisibility(uploadBean.getForce() == 1 ? View.GONE : View.VISIBLE);
    }

    public interface UploadListener {
        void onUpload(UploadBean uploadBean);
    }
}
