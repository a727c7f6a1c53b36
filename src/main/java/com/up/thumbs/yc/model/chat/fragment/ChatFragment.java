/*
 * Hosts two post-list tabs, LATEST and HOT, in a ViewPager with a sliding tab strip, plus buttons
 * for the chat room, a new post and a service link read from MMKV. initViews builds one
 * PostMessageListFragment per title and hands them to the pager adapter. The TAG_PUBLISH_POST
 * event then refreshes the first page. Dagger injects the presenter in setupFragmentComponent.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.tencent.mmkv.MMKV;
import com.up.thumbs.listener.IndexListener;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.yc.model.contract.IndexView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerChatComponent;
import com.up.thumbs.yc.model.chat.activity.ChatRoomActivity;
import com.up.thumbs.yc.model.chat.activity.PublishedChatActivity;
import com.up.thumbs.yc.model.chat.adapter.ViewTitlePagerAdapter;
import com.up.thumbs.yc.model.chat.presenter.ChatPresenter;
import com.up.thumbs.yc.view.SlidingTabLayout;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChatFragment extends AppBaseLazyFragment<ChatPresenter> implements IndexView, IndexListener {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private ViewTitlePagerAdapter pagerAdapter;
    /**
     * Keyed by tab index; this order sets both the fragment order and the tab labels.
     */
    protected SparseArray<String> titles = new SparseArray<>();

    /**
     * The capacity of 2 matches the two tabs added in initViews.
     */
    private List<Fragment> fragments = new ArrayList<>(2);


    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // Both lists are cleared first so that running initViews() again does not add duplicate
        // tabs.
        titles.clear();
        fragments.clear();
        titles.append(0,"LATEST");
        titles.append(1,"HOT");
        for(int i=0;i< titles.size();i++){
            // Each fragment gets its title, which it later turns into a sort order.
            fragments.add(PostMessageListFragment.newInstance(titles.get(i)));
        }
        // The pager adapter gets an empty title array; the tab labels are given to the tab layout
        // directly below.
        pagerAdapter = new ViewTitlePagerAdapter(getChildFragmentManager(), fragments,new SparseArray<>());
        // A limit equal to the tab count (2) keeps both list fragments alive, so switching tabs
        // does not rebuild them and reload.
        mViewPager.setOffscreenPageLimit(titles.size());
        // Removing old listeners first keeps a second initViews() from stacking another listener.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setAdapter(pagerAdapter);

        // The labels are taken from indices 0 and 1, so titles must hold exactly those keys.
        mTabLayout.setViewPager(mViewPager,new String[]{titles.get(0),titles.get(1)});
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void select(int index) {

    }

    @Override
    public void remove(int type) {

    }




    @OnClick({R.id.image_HomePage, R.id.btn_Add,R.id.ivService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_HomePage:
                ChatRoomActivity.start(getContext());
                break;
            case R.id.btn_Add:
                PublishedChatActivity.start(getContext());

                break;
            case R.id.ivService://服务客服
                // If nothing is stored under KEY_SERVICE_LINK, the tap does nothing.
                String serviceLink = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
                if(!TextUtils.isEmpty(serviceLink)){
                    BrowserUtils.openInBrowser(getActivity(), serviceLink);
                }
                break;
        }

    }




    /**
     * Fired after a post is published. It is ignored before initViews() has built the pager.
     */
    @Subscriber(tag = "TAG_PUBLISH_POST")
    public void receivePublishPost(Object object){
        if(pagerAdapter == null){
            return;
        }
        // Index 0 is the LATEST tab.
        pagerAdapter.refreshItem(0);
    }

}
