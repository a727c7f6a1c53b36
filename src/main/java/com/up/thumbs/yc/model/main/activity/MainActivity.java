/*
 * Shows the home screen: five fragment pages in a ViewPager with a matching row of bottom tab
 * buttons. The pager starts empty and is filled only when the presenter first reports the user
 * through onUserLoaded, which onStart requests on each start. Taps on the tab buttons, swipes
 * reported by the page listener and a tabIndex extra delivered to onNewIntent each move the pager
 * and recolour the buttons through selectTab. At start it also asks the presenter for settings and
 * update info, showing an update dialog when a newer version is reported.
 */
package com.up.thumbs.yc.model.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.thumbsup.code.base.adapter.ViewPagerAdapter;
import com.thumbsup.code.base.view.ControlScrollViewPager;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.yc.entity.UploadBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.mvp.contract.MainView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerMainComponent;
import com.up.thumbs.yc.model.chat.fragment.ChatFragment;
import com.up.thumbs.yc.model.main.presenter.MainPresenter;
import com.up.thumbs.yc.model.mine.fragment.FriendFragment;
import com.up.thumbs.yc.model.mine.fragment.MineFragment;
import com.up.thumbs.yc.model.task.dialog.UploadDialog;
import com.up.thumbs.yc.model.task.fragment.RankFragment;
import com.up.thumbs.yc.model.task.fragment.TaskHomeFragment;
import com.up.thumbs.yc.view.MainBottomTabRadioButton;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppBaseActivity<MainPresenter> implements
        MainView {
    @BindView(R.id.button_friend)
    MainBottomTabRadioButton buttonFriend;
    @BindView(R.id.button_rank)
    MainBottomTabRadioButton buttonRank;
    @BindView(R.id.button_earn_money)
    MainBottomTabRadioButton buttonEarnMoney;
    @BindView(R.id.button_chat) MainBottomTabRadioButton buttonChat;
    @BindView(R.id.button_me) MainBottomTabRadioButton buttonMe;
    @BindView(R.id.conViewPager) ControlScrollViewPager conViewPager;
    private ViewPagerAdapter pagerAdapter;
    private int currentTab = -1;
    /**
     * Kept in the same order as fragments, so index i in one list matches page i.
     */
    private List<MainBottomTabRadioButton> tabButtons;
    private List<BaseFragment> fragments;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Only onNewIntent reads tabIndex, so the extra takes effect when an existing instance
     * receives this intent.
     */
    public static void startWithTab(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabIndex", tab);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Page order is 0 tasks home, 1 friends, 2 rank, 3 chat, 4 mine, matching the indexes used
        // in onViewClicked.
        fragments = new ArrayList<>(5);
        fragments.add(TaskHomeFragment.newInstance());
        fragments.add(FriendFragment.newInstance());
        fragments.add(RankFragment.newInstance());
        fragments.add(ChatFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        tabButtons = Arrays.asList(buttonEarnMoney, buttonFriend, buttonRank, buttonChat, buttonMe);
        // The adapter starts without fragments; onUserLoaded supplies the list.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), null);
        // A limit of 5 keeps every page's fragment alive once created.
        conViewPager.setOffscreenPageLimit(5);
        conViewPager.setAdapter(pagerAdapter);
        conViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i2) { }
            @Override public void onPageScrollStateChanged(int i) {}
            @Override
            public void onPageSelected(int position) {
                // Swipes and programmatic page changes both land here, keeping the button
                // highlight in step with the page.
                currentTab = position;
                MainActivity.this.selectTab(position);
                onPageChanged(position);
            }
        });
        // Settings are fetched only if no earlier screen has loaded them.
        if (!AppConfig.settingsLoaded) {
            mPresenter.loadAppSetting();
        }
        mPresenter.loadUploadInfo();
    }

    private void onPageChanged(int newPage) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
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
    public void showUpdateDialog(UploadBean uploadBean) {
        if(uploadBean == null)return;
        // Same rule as the login screen: a dialog appears only when the reported version exceeds
        // the value in versionCode.
        int versionCode = 180;
        if(versionCode < uploadBean.getVersion()) {
            UploadDialog uploadDialog = new UploadDialog(this);
            uploadDialog.show();
            uploadDialog.bindUpload(uploadBean);
            uploadDialog.setListener(new UploadDialog.UploadListener() {
                @Override
                public void onUpload(UploadBean bean) {
                    Uri uri = Uri.parse(bean.getDownloadUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onUserLoaded(UserVO user) {
        // Null once the bindings are cleared, so a late response is ignored.
        if (conViewPager == null) return;
        // onStart reloads the user each time, so this block runs only while the pager has no
        // pages, even when a tab was tapped before the first load.
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.setFragments(fragments);
            pagerAdapter.notifyDataSetChanged();
            // setCurrentItem calls made while the adapter was empty were ignored by ViewPager, and
            // choosing the already-current page 0 raises no onPageSelected, so the highlight is
            // set directly.
            conViewPager.setCurrentItem(0);
            selectTab(0);
            currentTab = 0;
        }
    }

    private void selectTab(int index) {
        // An index outside 0 to 4 leaves every button unselected and grey.
        for (int i = 0; i < tabButtons.size(); i++) {
            if (index == i) {
                tabButtons.get(i).setSelected(true);
                tabButtons.get(i).getText().setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else {
                tabButtons.get(i).setSelected(false);
                tabButtons.get(i).getText().setTextColor(ContextCompat.getColor(this, R.color.color_8e8e8e));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left entirely to the presenter, whose return value says whether the key
        // was consumed.
        return mPresenter.handleKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int tab = intent.getIntExtra("tabIndex", -1);
        // -1 is the default when the extra is absent and means stay put; tabIndex 2, for example,
        // moves to the rank page and highlights its button.
        if (tab != -1 && conViewPager != null) {
            conViewPager.setCurrentItem(tab);
            selectTab(tab);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The answer arrives in onUserLoaded, which only fills the pager the first time.
        mPresenter.loadUserInfo();
    }

    @OnClick({R.id.button_earn_money, R.id.button_friend, R.id.button_rank, R.id.button_chat, R.id.button_me})
    public void onViewClicked(View view) {
        // Each case sets the highlight, the page and the status bar; swipes and onNewIntent change
        // only the page and highlight, so the status bar changes only on taps.
        switch (view.getId()) {
            case R.id.button_earn_money:
                selectTab(0);
                conViewPager.setCurrentItem(0);
                currentTab = 0;
                setStatusBarLight(false);
                break;
            case R.id.button_friend:
                selectTab(1);
                conViewPager.setCurrentItem(1);
                currentTab = 1;
                applyStatusBar(true, Color.WHITE);
                break;
            case R.id.button_rank:
                selectTab(2);
                conViewPager.setCurrentItem(2);
                currentTab = 2;
                applyStatusBar(true, Color.WHITE);
                break;
            case R.id.button_chat:
                selectTab(3);
                conViewPager.setCurrentItem(3);
                currentTab = 3;
                setStatusBarLight(true);
                break;
            case R.id.button_me:
                selectTab(4);
                conViewPager.setCurrentItem(4);
                currentTab = 4;
                setStatusBarLight(true);
                break;
        }
    }
}
