/*
 * Shows the task home list of levels, lets the user buy a level, and keeps the first list item's
 * balance figures current. Pull-to-refresh and event bus events ask the presenter to reload, and
 * the presenter answers through the view callbacks with items, an order preview, a pay result or a
 * count. A click stores its item in selectedItem, which the later preview, pay-result and
 * purchase-success callbacks all read, so those callbacks rely on a click having come first. The
 * adapter's marquee and flipping follow the fragment's visibility.
 */
package com.up.thumbs.yc.model.task.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mmkv.MMKV;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.ShakeAnimator;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.TaskHomeItemBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.contract4.TaskHomeView;
import com.up.thumbs.yc.model.component.TaskHomeComponent;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;
import com.up.thumbs.yc.model.task.activity.TaskGuideActivity;
import com.up.thumbs.yc.model.task.adapter.TaskHomeAdapter;
import com.up.thumbs.yc.model.task.dialog.TaskLevelPurchaseDialog;
import com.up.thumbs.yc.model.task.presenter.TaskHomePresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import io.reactivex.annotations.Nullable;

import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TaskHomeFragment extends AppBaseLazyFragment<TaskHomePresenter> implements TaskHomeView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ivWallet)
    ImageView ivWallet;

    @BindView(R.id.ivService)
    ImageView ivService;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TaskHomeAdapter taskAdapter;

    //当前点击的item
    private TaskHomeItemBean selectedItem;


    /**
     * Does nothing without a selected item; otherwise it saves the new level first, then opens the
     * success screen with the rose and pay amount that showTaskOrderPreview copied from the
     * preview.
     */
    private void showPurchaseSuccess() {
        if (selectedItem == null)
            return;
        updateUserLevel();
        PurchaseSuccessActivity.start(getContext(), selectedItem.getRose(), selectedItem.getLevel(), selectedItem.getPayAmount());
    }

    public static TaskHomeFragment newInstance() {
        return new TaskHomeFragment();
    }

    // Stores the purchased level in the local user and notifies listeners
    public void updateUserLevel() {
        if (selectedItem == null) {
            return;
        }
        int level = selectedItem.getLevel();
        // Level 0 is skipped, so the stored user keeps its level and no change event is posted.
        // The posted tag is the one onEventBusEvent subscribes to, so this fragment also starts a
        // refresh.
        if (level != 0) {
            EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
            UserVO user = UserManager.getInstance().getLoginUser(getContext());
            user.setLevel(level);
            UserManager.getInstance().saveLoginUser(getContext(), user);
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_task_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        taskAdapter = new TaskHomeAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // When the RecyclerView is detached, its child views go back to the recycled pool.
        manager.setRecycleChildrenOnDetach(true);
        ArmsUtils.configRecyclerView(recyclerView, manager);
        recyclerView.setAdapter(taskAdapter);
        // With no item animator, notifyItemChanged(0) redraws the first row in place without a
        // change animation.
        recyclerView.setItemAnimator(null);

        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TaskHomeItemBean item = (TaskHomeItemBean) adapter.getData().get(position);
                int itemType = item.getItemType();

                // Items of type 1 ignore row clicks entirely.
                if (itemType == 1) {
                    return;
                }

                //点击当前Level
                if (item.getLevel() == UserManager.getInstance().getLevel(getContext())) {
                    TaskGuideActivity.start(getContext(), 1);
                    return;
                }

                if (item.isNotUse()) {
                    showMessage(item.getDescription());
                    return;
                }

                // Purchase Level
                handleItemAction(adapter, position);
            }
        });

        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The do-now views buy through handleItemAction without the type and description
                // checks of a row click, so an unusable item returns silently. The balance views
                // open guide page 2, and the missed-commission views open main tab 1.
                switch (view.getId()) {
                    case R.id.viewDoNow:
                    case R.id.tvDoNow: {
                        handleItemAction(adapter, position);
                        break;
                    }
                    case R.id.tvBalancePrefix:
                    case R.id.tvBalance:
                    case R.id.tvBalanceTitle:
                        TaskGuideActivity.start(getContext(), 2);
                        break;
                    case R.id.tvMissedCommissionPrefix:
                    case R.id.tvMissedCommission:
                    case R.id.tvMissedCommissionTitle:
                        MainActivity.startWithTab(getContext(), 1);
                        break;
                }
            }
        });


        ((AppBaseActivity) getActivity()).setStatusBarLight(false);

        //刷新
        smartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadHomeData();
            }
        });

        // Starts the refresh animation, which fires onRefresh and so loadHomeData; refreshTaskHome
        // ends it.
        smartRefreshLayout.autoRefresh();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before initViews, hence the adapter null check. Once the view exists,
        // becoming visible restarts the marquee and reloads the account summary, and becoming
        // hidden stops the marquee.
        super.setUserVisibleHint(isVisibleToUser);
        if (taskAdapter != null)
            taskAdapter.setUseFlipping(isVisibleToUser);
        if (isViewCreated) {
            if (isVisibleToUser) {
                resumeAdapter();
                mPresenter.loadAccountSummary();
            } else {
                pauseAdapter();
            }
        }
    }

    public void handleVisibility(boolean isSelectedTask) {
        // Acts only while the view exists and the fragment is visible; selecting another tab
        // pauses the marquee, and reselecting resumes it.
        if (isViewCreated && isVisibleToUser) {
            if (!isSelectedTask) {
                pauseAdapter();
            } else {
                resumeAdapter();
            }
        }
    }


    public void resumeAdapter() {
        if (taskAdapter != null)
            taskAdapter.startMarquee();
    }

    public void pauseAdapter() {
        if (taskAdapter != null)
            taskAdapter.stopMarquee();
    }

    @Subscriber(tag = "TAG_USER_CHANGE_NAME")
    public void onEventBusEvent(Object object) {
        // taskAdapter is set only in initViews, so events arriving before the views exist are
        // dropped.
        if (taskAdapter == null) {
            return;
        }
        smartRefreshLayout.autoRefresh();
    }

    @Subscriber(tag = "TAG_EVENT_ACCOUNT_BALANCE_CHANGE")
    public void onEventBusEvent2(Object object) {
        // Copies the balance and earned amount from the stored account info into item 0 and
        // redraws only that row; an empty list is left alone.
        if (taskAdapter != null && !ListUtils.isEmpty(taskAdapter.getData())) {
            TaskHomeItemBean data = taskAdapter.getData().get(0);
            UserAccountInfo info = UserManager.getInstance().getUserAccountInfo(getActivity());
            data.setBalance(info.getBalance());
            data.setTotalEarn(info.getEarned());
            taskAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TaskHomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showTaskHomeCount(int nums) {
        // The count is ignored; the call is taken to mean the purchase finished.
        showPurchaseSuccess();
    }

    private void handleItemAction(@NonNull BaseQuickAdapter adapter, int position) {
        // selectedItem is set before the checks, so even an unusable or current-level item becomes
        // the selection. The preview result arrives in showTaskOrderPreview.
        selectedItem = (TaskHomeItemBean) adapter.getData().get(position);

        if (selectedItem.isNotUse()) {
            return;
        }

        if (selectedItem.getLevel() == UserManager.getInstance().getLevel(getContext())) {
            TaskGuideActivity.start(getContext(), 1);
            return;
        }

        mPresenter.loadOrderPreview(selectedItem.getId());
    }

    @OnClick({R.id.ivService, R.id.ivWallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivService: {
                // The service link comes from the default MMKV store; a missing or empty link
                // makes the icon do nothing.
                String url = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
                if (!TextUtils.isEmpty(url)) {
                    BrowserUtils.openInBrowser(getActivity(), url);
                }
                break;
            }
            case R.id.ivWallet:
                LevelUpActivity.start(getContext());
                break;
        }
    }

    @Override
    public void showTaskOrderPreview(OrderPreviewBean bean) {
        TaskLevelPurchaseDialog dialog = new TaskLevelPurchaseDialog(getContext());
        dialog.setListener(new TaskLevelPurchaseDialog.LevelPurchaseListener() {
            @Override
            public void onPurchase(int id) {
                // A level at or below the user's current one opens guide page 1 instead of paying.
                // Otherwise the payment result comes back through showTaskPayResult. The dialog is
                // dismissed in both cases.
                if (selectedItem.getLevel() <= UserManager.getInstance().getLevel(getContext())) {
                    TaskGuideActivity.start(getContext(), 1);
                } else {
                    //调用接口
                    mPresenter.payProduct(id);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // The gift array becomes a list, and the rose count becomes a single label, for example 3
        // gives "Rose X3".
        dialog.bindData(bean.getProductId(), bean.getProductName(), bean.getAmount(), bean.getCouponAmount(),
                bean.getBalanceAmount(), bean.getPayAmount(), Arrays.asList(bean.getGift()),
                Arrays.asList("Rose X" + bean.getRose()), bean.getCouponValidDays());

        //update items info
        if (selectedItem != null) {
            // The rose and the amount to pay (after coupon) from the preview are what the success
            // screen and the pay redirect show later.
            selectedItem.setRose(bean.getRose());
            selectedItem.setPayAmount(bean.getPayAmount());
        }

    }

    @Override
    public void showTaskHomeItems(boolean hasCoupon, List<TaskHomeItemBean> datas) {
        if (taskAdapter == null) {
            return;
        }
        // Replaces every item, including item 0, which the balance updates later patch in place.
        taskAdapter.setNewData(datas);
        // The wallet shakes only when the user has a coupon and the stored level is below 5.
        if (hasCoupon) {
            if (UserManager.getInstance().getLevel(getActivity()) < 5) {
                ShakeAnimator.shake(ivWallet);
            }
        }
        // The service icon is shown once the items have loaded.
        ivService.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTaskPayResult(PayBean info) {
        if (taskAdapter == null) {
            return;
        }
        if (selectedItem == null) {
            return;
        }
        // An empty redirect URL opens nothing here. Otherwise the web page receives the pay amount
        // as text, along with the selected level and rose.
        if (!TextUtils.isEmpty(info.getRedirect_url())) {
            WebActivity.startWithRewards(getActivity(), info.getRedirect_url(), selectedItem.getPayAmount() + "",
                    selectedItem.getLevel(), selectedItem.getRose(), false);
        }
    }

    @Override
    public void refreshTaskHome() {
        // The null check covers a call that arrives after the views are unbound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showTaskHomeItem(TaskHomeItemBean bean) {
        //更新 Balance  Missed
        if (taskAdapter != null) {
            List<TaskHomeItemBean> data = taskAdapter.getData();
            if (!ListUtils.isEmpty(data)) {
                // Only the missed amount and the balance on item 0 change here, while
                // onEventBusEvent2 changes the balance and the total earned.
                TaskHomeItemBean header = data.get(0);
                header.setTotalMissedAmount(bean.getTotalMissedAmount());
                header.setBalance(bean.getBalance());
                taskAdapter.notifyItemChanged(0);
            }
        }
    }
}
