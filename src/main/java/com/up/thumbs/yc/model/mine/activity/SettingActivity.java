/*
 * Settings screen built from rows the presenter supplies for the logged-in user. Row clicks
 * dispatch on the row type to avatar picking, renaming, level-up, the main screen's tab 1, chat, a
 * WhatsApp link or feedback. Child clicks open the invite rules page or ask to confirm logout. A
 * picked avatar is shown in row 0 at once and then uploaded, and a name-change event refreshes row
 * 1. Presenter results come back through onUserInfoUpdated, showSettings and onLogoutSuccess.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.thumbsup.code.base.dialog.DialogUtils;
import com.thumbsup.code.base.utils.ClickUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.GlideImageEngine;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.entity.SettingItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.SettingView;
import com.up.thumbs.yc.model.di.component.DaggerSettingComponent;
import com.up.thumbs.yc.model.chat.activity.ChatRoomActivity;
import com.up.thumbs.yc.model.main.activity.LoginActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mine.adapter.SettingAdapter;
import com.up.thumbs.yc.model.mine.presenter.SettingPresenter;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @Desc 设置
 */

public class SettingActivity extends AppBaseActivity<SettingPresenter> implements SettingView {
    /**
     * The logged-in user, read at start and read again before renaming so the nickname passed on
     * is current.
     */
    private UserVO user;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Its rows are edited by position: row 0 holds the avatar and row 1 the nickname, so the
     * presenter's list must keep that order.
     */
    private SettingAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Settings");
        user = UserManager.getInstance().getLoginUser(this);

        adapter = new SettingAdapter();
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));

        recyclerview.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row type decides the action, not the position. Types without a case do
                // nothing.
                SettingItemBean item = (SettingItemBean) adapter.getData().get(position);
                switch (item.getType()) {
                    case SettingItemBean.TYPE_HEADER:
                        // Opens the gallery for one image, with no camera and no GIFs, a circular
                        // crop and compression. The result arrives in onActivityResult under
                        // CHOOSE_REQUEST.
                        PictureSelector.create(SettingActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideImageEngine.getInstance())
                                .setLanguage(2)
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(false)
                                .isGif(false)
                                .isEnableCrop(true)
                                .circleDimmedLayer(true)
                                .minimumCompressSize(40)
                                .compressQuality(30)
                                .isCompress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case SettingItemBean.TYPE_NAME:
                        // Read again because the stored nickname may have changed since initData.
                        user = UserManager.getInstance().getLoginUser(SettingActivity.this);
                        ChangeNameActivity.start(SettingActivity.this, user.getNickName());
                        break;
                    case SettingItemBean.TYPE_LEVEL:
                        LevelUpActivity.start(SettingActivity.this);
                        break;
                    case SettingItemBean.TYPE_FRIEND:
                        MainActivity.startWithTab(SettingActivity.this, 1);
                        break;
                    case SettingItemBean.TYPE_CHAT:
                        ChatRoomActivity.start(SettingActivity.this);
                        break;
                    case SettingItemBean.TYPE_WHATSAPP:
                        Uri uri = Uri.parse(AppConfig.inviteWhatsappUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        SettingActivity.this.startActivity(intent);
                        break;
                    case SettingItemBean.TYPE_FEEDBACK:
                        SuggestUsActivity.start(SettingActivity.this);
                        break;
                }

            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ivBanner:
                        WebActivity.startWebActivity(SettingActivity.this, AppConfig.inviteRulesUrl);
                        break;
                    case R.id.btnLogout:
                        showLogoutDialog();
                        break;
                }
            }
        });

        // Rows are requested only after both listeners are set, and they arrive through
        // showSettings.
        mPresenter.showSettings(user);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    private void showLogoutDialog() {
        // A second tap in quick succession is ignored, so only one dialog opens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("Are you sure you are want to logout?")
                .setCancelable(true)
                .setNegativeButton("No", null)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only Yes starts logout. Success is handled in onLogoutSuccess.
                        mPresenter.logout();
                    }
                })
                .create();
        dialog.show();
        DialogUtils.applyStyle(dialog);
    }

    /**
     * Reports a finished avatar upload. It posts the name-change tag, which this screen also
     * subscribes to, and a chat event marked as published.
     */
    @Override
    public void onUserInfoUpdated() {
        showMessage("upload Success");
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");

        PostOperationEvent event = new PostOperationEvent();
        event.setPublished(true);
        EventBusManager.getInstance().post(event, "EVENT_TAG_EVENT_CHAT");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled. A cancelled pick leaves the avatar row
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Single selection yields one item. Each item would overwrite row 0 and start its own
            // upload.
            for (LocalMedia media : selectList) {
                SettingItemBean bean = adapter.getData().get(0);
                // The compressed path is shown right away, before the upload finishes.
                bean.setAvatar(media.getCompressPath());
                adapter.notifyItemChanged(0);
                uploadMedia(media);
            }
        }
    }

    /**
     * Picks the upload path: the Android Q copy path if present, else the compressed path, else
     * the cut path. Example: if the Q path and compressed path are empty and a cut path is set,
     * the cut path is used. A null media does nothing.
     */
    private void uploadMedia(LocalMedia media) {
        if (media == null) {
            return;
        }
        //上传头像
        String path;
        path = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getCompressPath() : media.getAndroidQToPath();
        path = TextUtils.isEmpty(path) ? media.getCutPath() : path;
        mPresenter.uploadAvatar(path);

    }

    @Subscriber(tag = "TAG_USER_CHANGE_NAME")
    public void onEventBusEvent(Object event) {
        if (adapter == null) {
            return;
        }
        // Refreshes row 1 from the stored user's nickname. The update is skipped when the adapter
        // does not exist yet.
        SettingItemBean bean = adapter.getData().get(1);
        bean.setContent(UserManager.getInstance().getLoginUser(this).getNickName());
        adapter.notifyItemChanged(1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. Each result entry is checked on its own, so with one
        // granted and one denied, the cache is cleared once and the denial message is shown once.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // 授予权限
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        // 拒绝权限
                        showMessage( "Read memory card access denied");
                    }
                }
                break;
        }
    }

    @Override
    public void showSettings(List<SettingItemBean> list) {
        // Replaces all rows, and their order must match the fixed indices used for the avatar and
        // nickname.
        adapter.setNewData(list);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Completes logout. It clears the user, opens the login screen, and finishes this screen after
     * acting on MainActivity through AppManager.getAppManager().
     */
    @Override
    public void onLogoutSuccess() {
        showMessage( "logOut success");
        // The stored user is cleared before the login screen starts.
        UserManager.getInstance().logout();
        LoginActivity.start(this);
        AppManager.getAppManager().killActivity(MainActivity.class);
        finish();
    }
}
