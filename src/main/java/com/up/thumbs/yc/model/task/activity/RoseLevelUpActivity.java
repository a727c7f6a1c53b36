/*
 * Shows level upgrades priced in roses and lets the logged-in user buy one. initData positions the
 * toolbar, loads the user, builds the adapter and then asks the presenter for items, which come
 * back through showRoseLevelUpItems. An exchange tap stores the item in selectedItem, then either
 * reports that the user already has that level or asks for confirmation before calling
 * upgradeRose. showRoseLevelUpEmpty treats its call as a finished upgrade: it writes
 * selectedItem's level into the saved user, posts a user-change event and reloads after Confirm,
 * so a tap must have set selectedItem first.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.dialog.DialogUtils;
import com.thumbsup.code.base.statusbar.StatusBarUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.RoseLevelUpItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract4.RoseLevelUpView;
import com.up.thumbs.yc.model.component.RoseLevelUpComponent;
import com.up.thumbs.yc.model.task.adapter.RoseLevelUpAdapter;
import com.up.thumbs.yc.model.task.presenter.RoseLevelUpPresenter;

import earning.elliance.money.lock.down.R;

import java.util.List;

public class RoseLevelUpActivity extends AppBaseActivity<RoseLevelUpPresenter> implements RoseLevelUpView {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RoseLevelUpAdapter levelAdapter;
    /**
     * The id comes from the picture library's R class, not the app's, so the layout must contain a
     * view with that id or binding fails.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    private void initAdapter() {
        levelAdapter = new RoseLevelUpAdapter();
        recyclerview.setAdapter(levelAdapter);
        levelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.btnExchange) {
                    // Compares against the user field as loaded in initData or re-read after the
                    // last upgrade, not a fresh read from UserManager.
                    int level = user.getLevel();
                    // Kept in a field because the Confirm listener and showRoseLevelUpEmpty read
                    // it later; each new tap overwrites it.
                    selectedItem = (RoseLevelUpItemBean) adapter.getData().get(position);
                    // Example: a user at level 2 who taps a level 2 or level 1 item gets only the
                    // info dialog and no request; a level 3 item leads to the confirmation.
                    if (level >= selectedItem.getLevel()) {
                        final AlertDialog dialog = new AlertDialog.Builder(RoseLevelUpActivity.this)
                                .setMessage("You are already " + UserManager.getInstance().getLevelNameOf(RoseLevelUpActivity.this, user) + " level")
                                .setPositiveButton("Confirm", null)
                                .create();
                        dialog.show();
                        DialogUtils.applyStyle(dialog);
                        return;
                    }
                    final AlertDialog dialog = new AlertDialog.Builder(RoseLevelUpActivity.this)
                            .setMessage("Are you sure you want to use " + selectedItem.getPrice()
                                    + " roses to exchange for " + UserManager.getInstance().getLevelName(selectedItem.getLevel()) + " level?")
                            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the target level is sent; the price in the message is
                                    // display text.
                                    mPresenter.upgradeRose(selectedItem.getLevel());
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .create();
                    dialog.show();
                    DialogUtils.applyStyle(dialog);
                }
            }
        });
    }
    @OnClick(R.id.ivService)
    public void onViewClicked() {
        // A missing or empty service link makes the tap do nothing.
        String serviceLink = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
        if (!TextUtils.isEmpty(serviceLink)) {
            BrowserUtils.openInBrowser(RoseLevelUpActivity.this, serviceLink);
         }
    }
    @Override
    protected int getTopOffset() {
        return 0;
    }
    /**
     * Starts the screen with no extras; a context that is not an Activity would need
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RoseLevelUpActivity.class);
        context.startActivity(intent);
    }

    private UserVO user;


    @Override
    public void showRoseLevelUpItems(List<RoseLevelUpItemBean> list) {
        // Drops a list that arrives before initAdapter has built the adapter.
        if (levelAdapter==null){
            return;
        }
        levelAdapter.setNewData(list);
    }
    private RoseLevelUpItemBean selectedItem;
    @Override
    public void showRoseLevelUpEmpty() {
        // Re-reads the stored user rather than reusing the field, then takes the new level from
        // the tapped item; e.g. tapping a level 3 item saves level 3.
        user = UserManager.getInstance().getLoginUser(this);
        user.setLevel(selectedItem.getLevel());
        UserManager.getInstance().saveLoginUser(this, user);
        // 发布事件, level 等信息变化需要更新
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("Congratulations, you are now " + UserManager.getInstance().getLevelNameOf(this, user) + " level")
                .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 刷新数据
                        mPresenter.loadLevelUp();
                    }
                }).create();

        // Outside taps can't dismiss it, so the reload runs when the user presses Confirm.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DialogUtils.applyStyle(dialog);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide component and this view, then injects
        // into the activity.
        RoseLevelUpComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast requires the toolbar's parent to be a ConstraintLayout; a top margin equal to
        // the status bar height keeps the toolbar below the status bar.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) toolbar.getLayoutParams();
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(lp);


        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        setTitleColor(R.color.white);
        ImageView ivBack = findViewById(R.id.imageBack);
        ivBack.setImageResource(R.drawable.ic_arrow_white_left);
        setTitleText("Upgrade with Roses");

        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        user = UserManager.getInstance().getLoginUser(this);

        initAdapter();

        // Called last so the adapter exists when showRoseLevelUpItems delivers; otherwise its null
        // guard would drop the list.
        mPresenter.loadLevelUp();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rose_level_up;
    }
}
