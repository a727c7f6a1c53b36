/*
 * Shows a list of earning tasks under three fixed header rows and starts a task either by opening
 * the ads router web page or by loading a rewarded video. onResume reloads the logged-in user and
 * asks the presenter for items, and showEarnMoneyItems turns the result into adapter rows. Tapping
 * a task's button stores its placement unit in adRequests and itemIds. The RewardAdHelper listener
 * set in initViews uses those maps to find the request to show once loading succeeds, and the task
 * id to submit once a completed video closes. showEmptyState shows a completion message, posts a
 * user-change event and reloads the list.
 */
package com.up.thumbs.yc.model.task.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.integration.EventBusManager;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.dialog.DialogUtils;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.RewardAdHelper;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract3.RewardVideoAdListener;
import com.up.thumbs.yc.model.contract4.EarnMoneyView;
import com.up.thumbs.yc.model.component.EarnMoneyComponent;
import com.up.thumbs.yc.model.task.activity.LeaderboardsActivity;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.adapter.EarnMoneyAdapter;
import com.up.thumbs.yc.model.task.presenter.EarnMoneyPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class EarnMoneyFragment extends AppBaseLazyFragment<EarnMoneyPresenter> implements EarnMoneyView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Last list received from the presenter; it is checked only for emptiness before the fallback
     * page is opened or a task is submitted.
     */
    private List<EarnMoneyItemBean> items;
    /**
     * Set to 100 in initViews. A level 2 user whose earned amount is at or above it gets the
     * upgrade dialog instead of starting a task.
     */
    private BigDecimal earnLimit;
    /**
     * Keyed by placement unit, so the load-success callback, which only receives the placement id,
     * can find the request to show.
     */
    private Map<String, WindRewardAdRequest> adRequests;
    /**
     * Maps placement unit to task id. A later tap on another task with the same unit overwrites
     * the entry, so the most recent task wins.
     */
    private Map<String, Integer> itemIds;
    private EarnMoneyAdapter adapter;
    /**
     * Reloaded on every onResume. It is also fetched on a task tap if it is still null.
     */
    private UserVO user;

    public static EarnMoneyFragment newInstance() {
        return new EarnMoneyFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_earn_money;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // The listener is registered on the helper class, not on this instance, so it must be
        // cleared in onDestroy or callbacks would keep reaching this fragment.
        RewardAdHelper.setListener(new RewardVideoAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                hideLoading();
                // The request was stored under this placement id when the task was tapped.
                RewardAdHelper.showAd(getActivity(), adRequests.get(placementId));
            }

            @Override
            public void onVideoAdLoadError(WindAdError windAdError, String placementId) {
                hideLoading();
                // Error code 600100 only shows a retry message. Any other error falls back to the
                // ads router page with a countdown, but only if the placement maps to a tapped
                // task.
                if (windAdError.getErrorCode() == 600100) {
                    showMessage("Network error, Please retry later");
                } else {
                    if (!ListUtils.isEmpty(items) && itemIds != null && itemIds.get(placementId) != null) {
                        WebActivity.startWithCountDown(getContext(), AppConfig.adsRouterUrl, 0, itemIds.get(placementId));
                    }
                }
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo windRewardInfo, String placementId) {
                // Only a fully watched video submits the task; a video closed early sends nothing.
                if (windRewardInfo.isComplete()) {
                    if (ListUtils.isEmpty(items)) return;
                    if (itemIds == null || itemIds.get(placementId) == null) {
                        return;
                    }
                    // The id is the one stored for this placement at tap time.
                    mPresenter.submitEarnTask(itemIds.get(placementId));
                }
            }
        });
        adapter = new EarnMoneyAdapter();
        // Both maps are created here, before any tap can write to them.
        adRequests = new HashMap<>();
        itemIds = new HashMap<>();
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        earnLimit = new BigDecimal(100);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The leaderboard and label of each pair open the same leaderboard index: 2 for
                // total, 0 for the 7-day board, 1 for the 30-day board.
                switch (view.getId()) {
                    case R.id.ivLeaderboardTotal:
                    case R.id.tvleaderboardTotal:
                        LeaderboardsActivity.start(getContext(), 2);
                        break;
                    case R.id.ivLeaderboard7:
                    case R.id.tvleaderboard7:
                        LeaderboardsActivity.start(getContext(), 0);
                        break;
                    case R.id.ivLeaderboard30:
                    case R.id.tvleaderboard30:
                        LeaderboardsActivity.start(getContext(), 1);
                        break;
                    case R.id.btnDoNow:
                        if (user == null) {
                            user = UserManager.getInstance().getLoginUser(getContext());
                        }
                        UserAccountInfo info = UserManager.getInstance().getUserAccountInfo(getContext());
                        // Example: earned 100 compares to the limit of 100 as 0, so the dialog
                        // shows and the task is not started; earned 99.99 compares as -1, so the
                        // task continues.
                        if (user.getLevel() == 2 && info != null) {
                            if (info.getEarned().compareTo(earnLimit) >= 0) {
                                AlertDialog dialog = new AlertDialog.Builder(getContext())
                                        .setMessage("Your mission earning has reached the upper limit of ₹ 100, you can earn more by upgrading members")
                                        .setPositiveButton("Upgrade", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                LevelUpActivity.start(getContext());
                                            }
                                        })
                                        .setNegativeButton("Cancel", null)
                                        .create();
                                dialog.show();
                                // The style is applied after show().
                                DialogUtils.applyStyle(dialog);
                                return;
                            }
                        }
                        // The stored ad source defaults to 1, which loads a rewarded video; any
                        // other stored value opens the ads router page instead.
                        boolean useAdsRouter = MMKV.defaultMMKV().decodeInt("adSource", 1) != 1;
                        // position indexes the adapter data including the three header rows, so it
                        // points to the tapped task itself.
                        EarnMoneyItemBean bean = (EarnMoneyItemBean) adapter.getData().get(position);
                        if (useAdsRouter) {
                            WebActivity.startWithCountDown(getContext(), AppConfig.adsRouterUrl, 0, bean.getId());
                        } else {
                            // Loading stays visible until the load success or load error callback
                            // hides it.
                            showLoading();
                            WindRewardAdRequest request = RewardAdHelper.loadAd(getActivity(), bean.getUnit(), null, null);
                            adRequests.put(bean.getUnit(), request);
                            itemIds.put(bean.getUnit(), bean.getId());
                        }
                        break;
                    case R.id.ivBanner:
                        // A level 6 user gets no action from the banner; every other level opens
                        // the level-up screen.
                        if (UserManager.getInstance().getLoginUser(getContext()).getLevel() == 6) {
                            return;
                        }
                        LevelUpActivity.start(getContext());
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The shared listener is cleared before the fragment is torn down.
        RewardAdHelper.clearListener();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here keeps the level check on task taps up to date after the user returns
        // from upgrading.
        user = UserManager.getInstance().getLoginUser(getContext());
        mPresenter.requestEarnMoneyItems();
    }

    @Override
    public void showEarnMoneyItems(List<EarnMoneyItemBean> list) {
        // Results that arrive before initViews has created the adapter are dropped.
        if (adapter == null) return;
        this.items = list;
        List<EarnMoneyItemBean> data = new ArrayList<>();
        // The three fixed rows use item types 1, 2 and 3, and every loaded task is forced to type
        // 0. For example, 4 tasks give 7 rows; an empty or null list gives just the 3 header rows.
        data.add(new EarnMoneyItemBean(1));
        data.add(new EarnMoneyItemBean(2));
        data.add(new EarnMoneyItemBean(3));
        if (!ListUtils.isEmpty(list)) {
            for (EarnMoneyItemBean bean : list) {
                bean.setItemType(0);
                data.add(bean);
            }
        }
        adapter.setNewData(data);
    }

    @Override
    public void showEmptyState() {
        //刷新刷新列表
        showMessage("complete task");
        // Other screens listening on this tag can refresh the user's data.
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        // Reloads the task list so the finished task's state is shown.
        mPresenter.requestEarnMoneyItems();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection graph that supplies mPresenter; it must run before initViews or
        // onResume use the presenter.
        EarnMoneyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }
}
