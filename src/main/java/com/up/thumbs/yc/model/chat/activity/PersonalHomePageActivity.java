/*
 * Shows one user's homepage. The user id travels as the userId extra set by start, initData passes
 * it to the presenter, and showHomePage turns the returned data into three list rows. initData
 * also moves the toolbar below the status bar and gives it a transparent background, a white title
 * and a white back icon, while isImmersive and getTopOffset override the base activity's defaults.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.thumbsup.code.base.statusbar.StatusBarUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.HomePageDataBean;
import com.up.thumbs.yc.entity.HomePageItemBean;
import com.up.thumbs.yc.model.contract.HomePageView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerPersonalHomePageComponent;
import com.up.thumbs.yc.model.chat.adapter.HomePageAdapter;
import com.up.thumbs.yc.model.chat.presenter.PersonalHomePagePresenter;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalHomePageActivity extends AppBaseActivity<PersonalHomePagePresenter> implements HomePageView {

    /**
     * The toolbar id is taken from the picture library's R class, the same one the binding class
     * imports.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private HomePageAdapter adapter;



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast requires the toolbar's parent to be a ConstraintLayout; a top margin equal to
        // the status bar height keeps the toolbar below it.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) toolbar.getLayoutParams();
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(lp);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        setTitleColor(R.color.white);
        setBackIcon(R.drawable.ic_arrow_white_left);
        setTitleText("Homepage");
        // Null if the activity was opened without start; it is passed to the presenter unchanged.
        String userId=getIntent().getStringExtra("userId");
        // The adapter has to exist before the request, since showHomePage writes into it.
        initAdapter();
        mPresenter.getHomePageData(userId);
    }

    private void initAdapter() {
        adapter=new HomePageAdapter();
        ArmsUtils.configRecyclerView(recyclerview,new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalHomePageComponent.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_home_page;
    }

    @Override
    public void showHomePage(HomePageDataBean data) {
        // A null result leaves the current rows in place.
        if(data==null){
            return;
        }
        List<HomePageItemBean> listData=new ArrayList<>();
        // Row order is fixed: a profile row built from level, avatar, nickname and id, then a row
        // from the no-argument constructor, then one row holding four stat entries.
        listData.add(new HomePageItemBean(data.getLevel(),data.getAvatar(),data.getNickName(),data.getId()));
        listData.add(new HomePageItemBean());
        // Each stat entry takes a label, a value string, three colour strings and an icon; the
        // rose figure adds giftable and received roses, so 3 giftable and 5 received show as 8.
        HomePageItemBean itemBean=new HomePageItemBean(Arrays.asList(
        new HomePageItemBean("Total Earned","₹ "+data.getEarned(),"#BA9425","#ff0606","#BA9425",R.drawable.ic_home_1),
        new HomePageItemBean("Direct Firends",""+data.getDirectFriends(),"#BA8671","#33211B","#BA8671",R.drawable.ic_home_2),
        new HomePageItemBean("Roses",""+(data.getGiftableRoses()+data.getReceivedRoses()),"#DE41A8","#33211B","#DE41A8",R.drawable.ic_home_3),
                new HomePageItemBean("Chats",""+data.getPosts(),"#8389A6","#33211B","#8389A6",R.drawable.ic_home_4)

        ));
        listData.add(itemBean);
        // setNewData replaces earlier rows, so a second result does not stack on the first.
        adapter.setNewData(listData);
    }

    @Override
    public boolean isImmersive() {
        // Together with getTopOffset returning 0, this replaces the base activity's defaults;
        // initData sets the toolbar's top margin by hand instead.
        return false;
    }

    @Override
    protected int getTopOffset() {
        return 0;
    }
}
