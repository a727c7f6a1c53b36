/*
 * Shows the user's task records as a paged list with pull-to-refresh and manual load-more.
 * initData wires the RecyclerView, adapter and both refresh paths, then asks the presenter for the
 * first page. Every request reads its page index and size from one shared PageController. The
 * presenter answers through showTaskRecords, which either replaces or appends the list depending
 * on whether the pager is on its first page, then hands the result back to the pager and ends the
 * refresh animation.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.app.utils.PageController;
import com.up.thumbs.yc.entity.TaskRecordBean;
import com.up.thumbs.yc.model.contract4.TaskRecordView;
import com.up.thumbs.yc.model.component.TaskRecordComponent;
import com.up.thumbs.yc.model.task.adapter.TaskRecordAdapter;
import com.up.thumbs.yc.model.task.presenter.TaskRecordPresenter;

import earning.elliance.money.lock.down.R;

import java.util.List;

/**
 * @Description 任务记录
 */

public class TaskRecordActivity extends AppBaseActivity<TaskRecordPresenter> implements TaskRecordView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TaskRecordAdapter adapter;
    //页码控制
    private PageController pager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_task_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Task Record");

        // The empty view is not set here; showTaskRecords attaches it when the first response
        // arrives.
        adapter = new TaskRecordAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Paging at the bottom is left to the adapter's load-more module, so the refresh layout
        // only handles the pull-down refresh.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The pager is reset before its index is read, so the refresh request uses the
                // reset position; true is passed only from this path.
                pager.reset();
                mPresenter.loadTaskRecords(pager.getPageIndex(), pager.getPageSize(), true);
            }
        });
        // Auto load-more is off, so loadMoreRecords runs only when the adapter's load-more module
        // fires its listener.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreRecords();
            }
        });

        // The pager is created after the listeners are registered; that is safe only because
        // neither listener can fire before initData returns.
        pager = new PageController();
        mPresenter.loadTaskRecords(pager.getPageIndex(), pager.getPageSize(), false);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        TaskRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showTaskRecords(List<TaskRecordBean> data) {
        // The bound views are set to null on unbind, so a response that arrives after the screen
        // is gone is dropped here.
        if (smartRefreshLayout == null) {
            return;
        }
        if (adapter.getEmptyLayout() == null) {
            adapter.setEmptyView(R.layout.item_record_empty_layout);
        }

        // On the first page the list is replaced, which also clears rows left from before a
        // pull-to-refresh; on later pages the rows are appended.
        if (pager.isFirstPage()) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // The pager gets the page just received plus the load-more module, so it can update its
        // own position and the module's load-more state.
        pager.finishPageLoad(data, adapter.getLoadMoreModule());
        smartRefreshLayout.finishRefresh();
    }

    private void loadMoreRecords() {
        // When the pager reports no more pages, no request is sent, and loadMoreEnd(true) closes
        // load-more on the list.
        if (pager.hasMore()) {
            mPresenter.loadTaskRecords(pager.getPageIndex(), pager.getPageSize(), false);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskRecordActivity.class));
    }

}
