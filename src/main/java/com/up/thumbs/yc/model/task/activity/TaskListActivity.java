/*
 * Lists tasks and lets the user start one, either by opening its link in WebActivity or by playing
 * a rewarded ad after a minimum wait since the last completion. initData sets up the toolbar, list
 * and adapter and registers a reward-ad callback that claims the bonus through the presenter, and
 * onStart reloads the list whenever the screen becomes visible. A tap stores the task in
 * selectedTask, which both completion paths require. Completion arrives through showTaskListEmpty,
 * which shows the balance change, records the time and reloads list and account, or through a
 * tagged event carrying the reward as text.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.dialog.DialogUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.RewardAdManager;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.TaskListBean;
import com.up.thumbs.yc.model.contract3.RewardCallback;
import com.up.thumbs.yc.model.contract4.TaskListView;
import com.up.thumbs.yc.model.component.TaskListComponent;
import com.up.thumbs.yc.model.task.adapter.TaskListAdapter;
import com.up.thumbs.yc.model.task.dialog.BalanceChangeDialog;
import com.up.thumbs.yc.model.task.presenter.TaskListPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TaskListActivity extends AppBaseActivity<TaskListPresenter> implements TaskListView {
    @BindView(R.id.tvTopRight)
    TextView tvTopRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initData; until then showTaskList drops incoming lists.
     */
    private TaskListAdapter adapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @OnClick({R.id.ivService})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivService) {
            String serviceLink = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
            if (!TextUtils.isEmpty(serviceLink)) {
                BrowserUtils.openInBrowser(TaskListActivity.this, serviceLink);
            }
        }
    }

    /**
     * Receives a completed task's reward as a string; a non-numeric string makes Integer.parseInt
     * throw.
     */
    @Subscriber(tag = "TAG_EVENT_COMPLETE_TASK")
    public void onEventBusEvent(String rewardStr) {
        // tvTopRight is nulled by the view binding's unbind, so null here means the views are gone
        // and the event is ignored.
        if (tvTopRight == null) {
            return;
        }
        if (!TextUtils.isEmpty(rewardStr)) {
            // E.g. "50" shows the change dialog with the stored balance and 50, then asks the
            // presenter to refresh the account.
            showBalanceDialog(Integer.parseInt(rewardStr));
            mPresenter.refreshUserAccount();
        }
    }

    @Override
    protected int getTopOffset() {
        return 0;
    }

    private void showBalanceDialog(int reward) {
        // Without a tapped task in this activity no dialog is shown, even for a reward from an
        // event; the task's own fields aren't used here.
        if (selectedTask == null) {
            return;
        }
        BalanceChangeDialog balanceChangeDialog = new BalanceChangeDialog(this);
        // Reads the locally stored balance, which the refreshUserAccount calls that follow haven't
        // updated yet.
        balanceChangeDialog.showBalanceChange(UserManager.getInstance().getUserAccountInfo(this).getBalance(), new BigDecimal(reward));
        balanceChangeDialog.show();
    }

    @Override
    public void showTaskList(List<TaskListBean> list) {
        if (adapter == null) {
            return;
        }
        adapter.setNewData(list);
    }


    @Override
    public void showTaskListEmpty() {
        if (selectedTask == null) {
            return;
        }
        showMessage("complete task");
        showBalanceDialog(selectedTask.getBonus());
        // Recording the completion time here starts the wait that claimReward enforces before the
        // next ad.
        MMKV.defaultMMKV().encode("KEY_LAST_READ_AD_TIME", System.currentTimeMillis());

        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");

        // Reloads both the list and the account so the screen reflects the completed task.
        mPresenter.loadTaskList();
        mPresenter.refreshUserAccount();
    }

    @Override
    protected void onDestroy() {
        // Pairs with loadRewardAd in initData, which handed RewardAdManager a callback bound to
        // this activity.
        RewardAdManager.clearListener();
        super.onDestroy();
    }

    public static void start(Context context, int userLevel) {
        Intent intent = new Intent(context, TaskListActivity.class);
        intent.putExtra("level", userLevel);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TaskListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adjustTopMargin(toolbar);

        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("Task Record");
        tvTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskRecordActivity.start(TaskListActivity.this);
            }
        });
        setToolbarColor(R.color.transparent);
        setBackIcon(R.drawable.ic_arrow_white_left);

        tvTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskRecordActivity.start(TaskListActivity.this);
            }
        });

        smartRefreshLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        adapter = new TaskListAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvDoNow) {
                    // selectedTask is replaced on every tap, even when the quota check below
                    // fails.
                    TaskListBean item = (TaskListBean) adapter.getData().get(position);
                    selectedTask = item;
                    if (item.isAlsoCanDo()) {
                        if (!TextUtils.isEmpty(item.getLink())) {
                            // Tasks with a link open in WebActivity with bonus and id appended;
                            // tasks without one go through the ad path.
                            WebActivity.startWebActivity(TaskListActivity.this, buildLink(item.getLink(), selectedTask.getBonus(), selectedTask.getId()));
                        } else {
                            TaskListActivity.this.claimReward(selectedTask);
                        }
                    } else {
                        TaskListActivity.this.showMessage("The quota has been exhausted, please come back at 9 o'clock PM");
                    }
                } else if (view.getId() == R.id.tvToUpgrade) {
                    LevelUpActivity.start(TaskListActivity.this);
                } else if (view.getId() == R.id.tvToUpgrade) {
                    LevelUpActivity.start(TaskListActivity.this);
                }
            }
        });

        // The callback's taskId, not the tapped task's bonus, is what claimBonus sends.
        RewardAdManager.loadRewardAd(this, new RewardCallback() {
            @Override
            public void onValue(int taskId) {
                mPresenter.claimBonus(taskId);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs each time the screen becomes visible again, e.g. back from WebActivity, so the list
        // is reloaded every time.
        mPresenter.loadTaskList();
    }

    private TaskListBean selectedTask;

    /**
     * Appends with & if the link already has a query, else with ?; e.g. page with bonus 10 and id
     * 7 gives page?price=10&taskId=7, and page?a=1 gives page?a=1&price=10&taskId=7. A null link
     * comes back null.
     */
    private String buildLink(String link, int bonus, int taskId) {
        if (link == null) {
            return link;
        }
        if (link.contains("?")) {
            link += ("&price=" + bonus + "&taskId=" + taskId);
        } else {
            link += ("?price=" + bonus + "&taskId=" + taskId);
        }
        return link;
    }

    private void claimReward(TaskListBean item) {
        // 检测广告播放频率
        long lastReadTime = MMKV.defaultMMKV().decodeLong("KEY_LAST_READ_AD_TIME", 0L);
        // 0 is the default for a missing key, meaning no completion has been recorded, so the ad
        // plays at once.
        if (lastReadTime != 0) {
            // 读取过视频了， 检测频率
            long duration = System.currentTimeMillis() - lastReadTime;
            // 还未到时间
            if (duration < AppConfig.adIntervalMillis) {
                // The clock is read again, so remain can be slightly less than the interval minus
                // duration; integer division truncates, e.g. 15999 ms left shows 15 seconds.
                long remain = AppConfig.adIntervalMillis - (System.currentTimeMillis() - lastReadTime);
                long remainSeconds = remain / 1000;
                final AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage("Please try again in " + remainSeconds + " seconds")
                        .setPositiveButton("ok", null)
                        .create();
                dialog.show();
                DialogUtils.applyStyle(dialog);
                return;
            }
        }
        // 播放广告
        RewardAdManager.playRewardAd(item.getUnit(), item.getId(), item.getBonus(), this);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_task_list;
    }
}
