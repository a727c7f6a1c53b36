/*
 * Shows a leaderboard in pages. The first load and every pull-down ask the presenter for the
 * zipped first page, which is the user's own place with the first rows. Tapping the list footer
 * asks for the next page while the pager says there is one. Each answer comes back through
 * showLeaderboard, which replaces or extends the rows by the pager's page and then lets the pager
 * move on. A failed later page arrives as showLeaderboardEmpty.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.app.utils.PageController;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.contract4.LeaderboardView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerLeaderboardsComponent;
import com.up.thumbs.yc.model.task.adapter.LeaderboardAdapter;
import com.up.thumbs.yc.model.task.presenter.LeaderboardsPresenter;

import earning.elliance.money.lock.down.R;

import java.util.List;

/**
 * One leaderboard (type 0 the week, 1 the month, 2 all time): the user's own place on top, then
 * the ranked users, a page at a time. Pulling down loads it again from the first page.
 */
public class LeaderboardsActivity extends AppBaseActivity<LeaderboardsPresenter> implements LeaderboardView {
    /**
     * Indexed by type, so type must be 0, 1 or 2.
     */
    private static final String[] TITLES = {"Weekly Leaderboard", "Monthly Leaderboard", "Total Leaderboard"};

    private SmartRefreshLayout smartRefreshLayout;
    private LeaderboardAdapter adapter;
    /**
     * The page to ask for next: a pull-down resets it, and only finishPageLoad moves it on.
     */
    private final PageController pager = new PageController();
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LeaderboardsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLeaderboardsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_leaderboards;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        setTitleText(TITLES[type]);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new LeaderboardAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The footer loads the next page only when it is tapped, not when it is scrolled to.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pager.hasMore()) {
                mPresenter.loadLeaderboardPage(type, pager.getPageIndex(), pager.getPageSize());
            } else {
                // There is no further page: the footer ends without a request, and true hides it.
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pager.reset();
            // The refresh passes true where the first load below passes false.
            mPresenter.loadZippedLeaderboard(type, pager.getPageIndex(), pager.getPageSize(), true);
        });
        mPresenter.loadZippedLeaderboard(type, pager.getPageIndex(), pager.getPageSize(), false);
    }

    /** The first page (with the user's own place in front) replaces the rows, later ones add to them. */
    @Override
    public void showLeaderboard(List<LeaderboardItemBean> items) {
        smartRefreshLayout.finishRefresh();
        // Checked before finishPageLoad moves the pager on. Right after a reset it is true, so a
        // refresh replaces the rows.
        if (pager.isFirstPage()) {
            adapter.setNewData(items);
        } else {
            adapter.addData(items);
        }
        pager.finishPageLoad(items, adapter.getLoadMoreModule());
    }

    /** A further page failed to load: the footer offers to try again. */
    @Override
    public void showLeaderboardEmpty() {
        // The pager is not moved on, so a retry asks for the same page again.
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
