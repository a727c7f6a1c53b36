/*
 * Shows income records in a list with pull-to-refresh and load-more. initData builds the adapter,
 * triggers the first load, and wires both refresh and load-more to
 * RecordIncomePresenter.loadRecords. The presenter reports back through showIncomeRecords,
 * finishRefresh, onLoadFinished and setLoadMoreEnabled. When no records come back, a single
 * placeholder item is shown in place of an empty list.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.up.thumbs.yc.entity.RecordIncomeItemBean;
import com.up.thumbs.yc.model.contract2.IncomeRecordView;
import com.up.thumbs.yc.model.di.component.DaggerRecordIncomeComponent;
import com.up.thumbs.yc.model.mine.adapter.RecordIncomeAdapter;
import com.up.thumbs.yc.model.mine.presenter.RecordIncomePresenter;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

public class RecordIncomeFragment extends AppBaseFragment<RecordIncomePresenter> implements IncomeRecordView {
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  private RecordIncomeAdapter adapter;
  /**
   * Holds the list last handed to the adapter. It is replaced by the presenter's list when that
   * list has rows, and cleared and reused when it does not.
   */
  List<RecordIncomeItemBean> items = new ArrayList<>();

  private void refreshRecords() {
    // The first argument is true for a refresh and false for load-more. The second reports whether
    // the adapter already has rows, and it is also true while only the placeholder row is shown.
    mPresenter.loadRecords(true, !ListUtils.isEmpty(adapter.getData()));
  }

  public static RecordIncomeFragment newInstance() {
    return new RecordIncomeFragment();
  }

  private void initRecyclerView() {
    adapter = new RecordIncomeAdapter();
    recyclerview.setNestedScrollingEnabled(false);
    ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(getContext()));
    recyclerview.setAdapter(adapter);
    // The first load starts here, after the adapter is set, because refreshRecords reads
    // adapter.getData().
    refreshRecords();
  }

  @Override
  public void showIncomeRecords(List<RecordIncomeItemBean> itemBeans) {
    // A null or empty result leaves the list with a single item whose item type is 1, so the list
    // shows one row of that type and not nothing.
    if (!ListUtils.isEmpty(itemBeans)) {
      items = itemBeans;
    }else{

      items.clear();
      RecordIncomeItemBean recordIncomeItemBean=new RecordIncomeItemBean();
      recordIncomeItemBean.setItemType(1);
      items.add(recordIncomeItemBean);
    }
    adapter.setNewData(items);
    adapter.notifyDataSetChanged();
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_income, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initRecyclerView();
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshRecords();
      }
    });
    smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Load-more passes false as the first argument; otherwise it is the same call that
        // refreshRecords makes.
        mPresenter.loadRecords(false, !ListUtils.isEmpty(adapter.getData()));
      }
    });
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_income;
  }

  @Override
  public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    DaggerRecordIncomeComponent.builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public void finishRefresh() {
    if (smartRefreshLayout != null) {
      smartRefreshLayout.finishRefresh();
    }
  }

  @Override
  public void setLoadMoreEnabled(boolean enabled) {
    // The presenter switches load-more on or off. The null checks here and in finishRefresh and
    // onLoadFinished skip calls that arrive after the views are unbound.
    if (smartRefreshLayout != null) {
      smartRefreshLayout.setEnableLoadMore(enabled);
    }
  }

  @Override
  public void onLoadFinished() {
    if (smartRefreshLayout != null) {
      smartRefreshLayout.finishLoadMore();
    }
  }
}
