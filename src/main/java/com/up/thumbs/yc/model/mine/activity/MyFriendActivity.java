/*
 * Shows a paged list of the logged-in user's friends at a chosen degree, starting with degree 1.
 * initData gives the user to the presenter, builds the list and asks for the first page. The
 * presenter answers through showFriendList or showEmpty. The shared PageController tracks which
 * page comes next, and both load-more and the degree menu request pages through it. The first page
 * also sets the header styling, based on whether it holds a banner item.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.PageController;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BottomFriendItemBean;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.FriendView;
import com.up.thumbs.yc.model.di.component.DaggerMyFriendComponent;
import com.up.thumbs.yc.model.mine.adapter.FriendAdapter;
import com.up.thumbs.yc.model.mine.dialog.BottomPopDialog;
import com.up.thumbs.yc.model.mine.presenter.MyFriendPresenter;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 朋友
 */
@Deprecated
public class MyFriendActivity extends AppBaseActivity<MyFriendPresenter> implements FriendView {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private FriendAdapter adapter;

    /**
     * Shared by loadData, the degree menu and showFriendList. It is created in initData after the
     * list is set up, and the load-more callback only reads it when it fires.
     */
    private PageController pageController;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewBg)
    View viewBg;

    @BindView(R.id.ivMore)
    ImageView ivMore;

    /**
     * Friend degree sent with each page request. It starts at 1 and changes only through the
     * bottom menu.
     */
    private int degree = 1;

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_friend;
    }


    /**
     * Builds the adapter and its callbacks. It must run before any page arrives, since
     * showFriendList writes into the adapter.
     */
    private void initRecyclerView() {
        adapter = new FriendAdapter();
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);

        // Auto-loading is off, so the next page is not fetched just because the list end comes
        // into view. The load-more module stays usable even when the first page does not fill the
        // screen.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The banner background and the banner text both open the level-up screen. The
                // banner image opens the invite rules page.
                switch (view.getId()) {
                    case R.id.viewBgBanner:
                    case R.id.tvBanner:
                        LevelUpActivity.start(MyFriendActivity.this);
                        break;
                    case R.id.ivBanner:
                        WebActivity.startWebActivity(MyFriendActivity.this, AppConfig.inviteRulesUrl);
                        break;
                }
            }
        });

    }

    /**
     * Requests the next page for the current degree. When the controller reports no more pages, it
     * ends load-more instead, and passing true hides the end footer.
     */
    private void loadData() {
        if (pageController.hasMore()) {
            mPresenter.loadMyFriends(pageController.getPageIndex(), pageController.getPageSize(), degree);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public void showEmpty() {
        // Returns early if the list has not been built yet. Otherwise it marks the pending load as
        // failed.
        if (adapter == null) {
            return;
        }
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @OnClick(R.id.ivMore)
    public void onViewClicked() {
        // Offers degrees 1 to 3 plus a fourth entry made with no arguments.
        BottomPopDialog dialog = new BottomPopDialog(this);
        List<BottomFriendItemBean> list = new ArrayList<>();
        list.add(new BottomFriendItemBean("Direct friend", 1));
        list.add(new BottomFriendItemBean("2nd degree", 2));
        list.add(new BottomFriendItemBean("3rd degree", 3));
        list.add(new BottomFriendItemBean());

        dialog.setData(list);
        dialog.setListener(new BottomPopDialog.ItemClickListener() {
            @Override
            public void onItemClick(BottomFriendItemBean bean, int position) {
                // Picking the degree already shown does nothing. A new degree, say going from 1 to
                // 2, resets the controller and requests the page index it then reports, using the
                // new degree.
                if (bean.getDegree() != degree) {
                    degree = bean.getDegree();
                    pageController.reset();
                    mPresenter.loadMyFriends(pageController.getPageIndex(), pageController.getPageSize(), degree);
                }
            }
        });

        dialog.show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("My Friends");
        adjustTopMargin(toolbar);

        adjustTopMargin(ivMore);

        // The presenter receives the user before the first load is requested.
        UserVO vo = UserManager.getInstance().getLoginUser(this);
        mPresenter.setUser(vo);

        initRecyclerView();

        // Created only after initRecyclerView. The first request uses its starting page index and
        // size.
        pageController = new PageController();
        mPresenter.loadMyFriends(pageController.getPageIndex(), pageController.getPageSize(), degree);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Runs injection for this activity and passes it as the FriendView that the presenter
        // calls back.
        DaggerMyFriendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showFriendList(List<FriendItemBean> list) {
        // viewBg is set to null when the bindings are released, so a result that arrives after
        // that is ignored.
        if (viewBg == null) {
            return;
        }
        // An item of type 4 marks a banner, and one such item is enough to choose the light
        // header.
        boolean hasBanner = false;
        for (FriendItemBean bean : list) {
            if (bean.getItemType() == 4) {
                hasBanner = true;
                break;
            }
        }

        // Header styling is set only from the first page. With a banner, the background view and
        // menu button are hidden, and a dark title and back icon sit on a light status bar.
        // Without one, a white title and icon sit over the visible background.
        if (pageController.isFirstPage()) {
            this.toolbar.setVisibility(View.VISIBLE);
            if (hasBanner) {
                setStatusBarLight(true);
                viewBg.setVisibility(View.GONE);

                ivMore.setVisibility(View.GONE);

                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

                setTitleColor(R.color.black);

                ((ImageView) findViewById(R.id.imageBack)).setImageResource(R.drawable.ic_default_back);

            } else {
                setStatusBarLight(false);
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

                setTitleColor(R.color.white);

                ((ImageView) findViewById(R.id.imageBack)).setImageResource(R.drawable.ic_arrow_white_left);

                viewBg.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
            }
        }

        // The first page replaces the adapter data. Later pages are appended.
        if (pageController.isFirstPage()) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }

        // The controller receives the page just shown and the load-more module, so it can update
        // its paging state.
        pageController.finishPageLoad(list, adapter.getLoadMoreModule());
    }

    /**
     * Sets the top margin to the status bar height rather than adding to it, so repeated calls
     * give the same result. The view must have ConstraintLayout params or the cast fails.
     */
    protected void adjustTopMargin(View view) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = com.thumbsup.code.base.statusbar.StatusBarUtils.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }

}
