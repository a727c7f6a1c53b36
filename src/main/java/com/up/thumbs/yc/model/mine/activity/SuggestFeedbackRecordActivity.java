/*
 * Pages through the user's past feedback. initData wires the adapter and asks the presenter for
 * the first page. Scrolling to the end asks for the next page while pageController reports more,
 * and showSuggestRecords takes each answer. pageController is the shared state: its page index and
 * size go out with every request, and it decides whether a page replaces or extends the list.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.app.utils.PageController;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.SuggestRecordBean;
import com.up.thumbs.yc.model.contract2.SuggestRecordView;
import com.up.thumbs.yc.model.di.component.DaggerSuggestFeedbackRecordComponent;
import com.up.thumbs.yc.model.mine.adapter.SuggestFeedbackRecordAdapter;
import com.up.thumbs.yc.model.mine.presenter.SuggestFeedbackRecordPresenter;

import earning.elliance.money.lock.down.R;

import java.util.List;

/**
 * The feedback the user sent, page by page; a row opens its thread.
 */
public class SuggestFeedbackRecordActivity extends AppBaseActivity<SuggestFeedbackRecordPresenter>
        implements SuggestRecordView {

    /**
     * Opens the screen with no extras, so the list is fetched from scratch each time the screen
     * starts.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SuggestFeedbackRecordActivity.class));
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SuggestFeedbackRecordAdapter adapter;
    private final PageController pageController = new PageController();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent with this activity as the view. The
        // inject call fills mPresenter, which initData and the load-more listener call.
        DaggerSuggestFeedbackRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_suggest_feedback_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Feedback records");
        adapter = new SuggestFeedbackRecordAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Reads the id from the adapter's own data at the clicked position and opens that
                // item's detail screen.
                FeedbackDetailActivity.start(SuggestFeedbackRecordActivity.this, adapter.getData().get(position).getId());
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for another page only while pageController reports one. Otherwise it ends
                // load-more, and the true argument asks the module to hide its end footer.
                if (pageController.hasMore()) {
                    mPresenter.loadFeedbackRecords(pageController.getPageIndex(), pageController.getPageSize(), true);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        });
        // The first request uses the same page index and size as the later ones, but its last
        // argument is false where load-more passes true.
        mPresenter.loadFeedbackRecords(pageController.getPageIndex(), pageController.getPageSize(), false);
    }

    @Override
    public void showSuggestRecords(List<SuggestRecordBean> records) {
        // The empty layout is attached only when the first answer arrives, so it can't show while
        // the first page is still loading, and later pages leave it as it is.
        if (adapter.getEmptyLayout() == null) {
            adapter.setEmptyView(R.layout.recyclerview_empty);
        }
        // This is checked before finishPageLoad runs below, so it still describes the page just
        // received: the first page replaces the list and any later page is appended.
        if (pageController.isFirstPage()) {
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
        pageController.finishPageLoad(records, adapter.getLoadMoreModule());
    }
}
