/*
 * Shows a pageable list of withdrawal records in a RecyclerView inside a SmartRefreshLayout,
 * following the MVPArms view and presenter split. initData builds the adapter and starts the first
 * load. Pull-to-refresh repeats that load, and pull-up asks the presenter for more. The presenter
 * answers through the WithdrawRecordView callbacks showWithdrawRecords, finishRefresh, showContent
 * and setLoadMoreEnabled. The Dagger component built in setupFragmentComponent must have injected
 * the presenter before initData runs, because every load goes through mPresenter.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.up.thumbs.yc.app.base.AppBaseFragment;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;
import com.up.thumbs.yc.model.mine.adapter.RecordWithDrawlAdapter;
import com.up.thumbs.yc.model.mine.presenter.RecordWithdrawPresenter;
import com.up.thumbs.yc.model.contract2.WithdrawRecordView;
import com.up.thumbs.yc.model.di.component.DaggerRecordWithdrawComponent;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

public class RecordWithdrawFragment extends AppBaseFragment<RecordWithdrawPresenter> implements WithdrawRecordView {

    /**
     * Assigned by RecordWithdrawFragment_ViewBinding and set back to null on unbind, which is why
     * the callbacks below check for null before use.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private RecordWithDrawlAdapter adapter;
    /**
     * The list handed to the adapter; it is replaced by the incoming list when records arrive and
     * is reused for the placeholder row when none do.
     */
    List<RecordWithDrawlItemBean> records = new ArrayList<>();


    public static RecordWithdrawFragment newInstance() {
        return new RecordWithdrawFragment();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_withdraw;
    }


    /**
     * Creates the adapter before any load reads adapter.getData(), then starts the first load.
     */
    private void initRecycler() {
        adapter = new RecordWithDrawlAdapter();
        recyclerview.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // The first argument is true here, as on pull-to-refresh, and false on the load-more path;
        // the second is true only when the adapter already holds items.
        mPresenter.loadRecords(true, !ListUtils.isEmpty(adapter.getData()));
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerRecordWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showWithdrawRecords(List<RecordWithDrawlItemBean> recordWithDrawlItemBeans) {
        // A non-empty result replaces the records reference outright. An empty one, as
        // ListUtils.isEmpty judges it, becomes a single item of type 1, so the adapter always
        // receives at least one row.
        if (!ListUtils.isEmpty(recordWithDrawlItemBeans)) {
            records = recordWithDrawlItemBeans;
        } else {
            records.clear();
            // placeholder item shown when there are no records
            RecordWithDrawlItemBean recordWithDrawlItemBean = new RecordWithDrawlItemBean();
            recordWithDrawlItemBean.setItemType(1);
            records.add(recordWithDrawlItemBean);
        }
        // Hands the adapter the new list and then redraws the whole list.
        adapter.setNewData(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecycler must run first, since both listeners below go through loads that read
        // adapter.getData().
        initRecycler();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {    //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData();

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {  //上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadRecords(false, !ListUtils.isEmpty(adapter.getData()));
            }
        });
    }

    @Override
    public void finishRefresh() {
        // Guards against a presenter reply arriving after unbind has nulled the view fields.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showContent() {
        if (smartRefreshLayout != null) {
            // The pull-up counterpart of finishRefresh: it ends the load-more animation.
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Lets the presenter switch pull-up loading on or off; the null check covers calls that
        // arrive after unbind.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(enabled);
        }
    }

}
