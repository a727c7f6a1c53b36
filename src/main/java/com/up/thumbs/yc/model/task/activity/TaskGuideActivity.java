/*
 * Runs a five-page horizontal guide in which each reached page waits out a three-second countdown
 * before its item is enabled and swiping is allowed again. initData builds the pages, a paging
 * list whose layout manager consults canScroll, and the countdown for page 0. Each time a scroll
 * settles past currentPage, scrolling locks and the next page's countdown starts. A child tap on
 * the last page stores a shown flag in MMKV for startIndex 1 or 2, opens the task list or
 * withdrawal screen and finishes, while taps on earlier pages scroll one page forward.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mmkv.MMKV;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.TaskGuideBean;
import com.up.thumbs.yc.model.task.adapter.TaskGuideAdapter;

import earning.elliance.money.lock.down.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TaskGuideActivity extends AppBaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TaskGuideAdapter adapter;
    /**
     * startIndex picks where the last page leads: 1 the task list, 2 withdrawal, anything else
     * just closes; itemCount is the page count set in initData.
     */
    private int startIndex, itemCount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_task_guide;
    }

    @Override
    protected void onDestroy() {
        // Disposes the countdown so its main-thread callback no longer touches the adapter once
        // the activity is destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Highest page whose countdown has started; it only grows, by one per forward settle.
     */
    private int currentPage = 0;

    private Disposable countdownDisposable;
    private static int countdownSeconds = 3;
    private void startCountdown(int position) {
        // intervalRange(0, 4, 0, 1 s) emits 0 at once and then 1, 2 and 3 a second apart, giving
        // (3), (2), (1) and, at 0, enabling the item, clearing the text and unlocking scroll;
        // observeOn moves each tick to the main thread for the adapter work.
        countdownDisposable = Flowable.intervalRange(0, countdownSeconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        TaskGuideBean item = adapter.getData().get(position);
                        long time = countdownSeconds - aLong;
                        item.setExtraStr("(" + time + ")");
                        if (time == 0) {
                            item.setEnable(true);
                            item.setExtraStr("");
                            canScroll = true;
                        }
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    private boolean canScroll = false;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        startIndex = getIntent().getExtras().getInt("startIndex");

        adapter = new TaskGuideAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // Returning false while canScroll is off makes the list ignore horizontal drags
                // until the current page's countdown finishes.
                if (!canScroll) return false;
                return super.canScrollHorizontally();
            }
        });
        recyclerView.setAdapter(adapter);
        // Without an item animator, the once-a-second notifyItemChanged calls redraw the page in
        // place instead of running a change animation.
        recyclerView.setItemAnimator(null);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        List<TaskGuideBean> list = new ArrayList<>();
        list.add(new TaskGuideBean(R.drawable.ic_guide_1, 1));
        list.add(new TaskGuideBean(R.drawable.ic_guide_2, 2));
        list.add(new TaskGuideBean(R.drawable.ic_guide_3, 3));
        list.add(new TaskGuideBean(R.drawable.ic_guide_4, 4));
        list.add(new TaskGuideBean(R.drawable.ic_guide_5, 5));
        itemCount = list.size();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView1, int newState) {
                super.onScrollStateChanged(recyclerView1, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前显示的页码
                    RecyclerView.LayoutManager layoutManager = recyclerView1.getLayoutManager();
                    View view = snapHelper.findSnapView(layoutManager);
                    if (view == null) return;

                    int pos = layoutManager.getPosition(view);
                    // Only a settle past currentPage locks scrolling and starts a countdown, e.g.
                    // settling on page 1 from page 0 starts page 1's; going back to an earlier
                    // page changes nothing. The countdown targets currentPage + 1, which equals
                    // pos when pages advance one at a time.
                    if (pos > currentPage) {
                        canScroll = false;
                        currentPage++;
                        startCountdown(currentPage);
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // With five pages the last index is 4; only a tap there leaves the guide.
                if (position == itemCount - 1) {
                    if (startIndex == 1) {
                        MMKV.defaultMMKV().encode("KEY_IS_SHOWED_TASK_GUIDE_BY_TASKLIST", true);
                        TaskListActivity.start(TaskGuideActivity.this, UserManager.getInstance().getLevel(TaskGuideActivity.this));
                    } else if (startIndex == 2) {
                        MMKV.defaultMMKV().encode("KEY_IS_SHOWED_TASK_GUIDE_BY_WITHDRAW", true);
                        WithDrawalActivity.start(TaskGuideActivity.this);
                    }
                    finish();
                } else {
                    // On earlier pages a tap scrolls one page on; once that scroll settles, the
                    // listener above starts the next countdown.
                    recyclerView.smoothScrollToPosition(position + 1);
                }
            }
        });
        adapter.setNewData(list);
        // Data is set first so the countdown's get(0) finds page 0; scrolling stays locked until
        // that countdown reaches zero.
        canScroll = false;
        startCountdown(0);
    }

    public static void start(Context context, int startIndex) {
        Intent intent = new Intent(context, TaskGuideActivity.class);
        intent.putExtra("startIndex", startIndex);
        context.startActivity(intent);
    }
}
