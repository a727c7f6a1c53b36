/*
 * Lists upgrade and prop items and takes the user from choosing one to paying for it.
 * loadPropsList fills the list through showPropsItems. Tapping a "do now" button, or a row of item
 * type 2, stores selectedItem and requests an order preview. showOrderPreview shows a purchase
 * dialog, whose callback either calls payForProps or opens TaskGuideActivity. showPayResult opens
 * the payment redirect in WebActivity, and showPurchaseEmpty ends the flow by saving the new level
 * and opening PurchaseSuccessActivity. selectedItem is the state shared by every one of these
 * steps.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.EventBusManager;
import com.tencent.mmkv.MMKV;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract4.PropsPurchaseView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerPropsPurchaseComponent;
import com.up.thumbs.yc.model.task.adapter.PropsPurchaseAdapter;
import com.up.thumbs.yc.model.task.dialog.TaskLevelPurchaseDialog;
import com.up.thumbs.yc.model.task.presenter.PropsPurchasePresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.util.Arrays;
import java.util.List;

public class PropsPurchaseActivity extends AppBaseActivity<PropsPurchasePresenter> implements PropsPurchaseView {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private PropsPurchaseAdapter adapter;
    /**
     * Set before each loadOrderPreview call and read by the dialog callback, showPayResult and
     * finishPurchase. Its rose count is overwritten by the preview.
     */
    private PropsPurchaseItemBean selectedItem;//选中的item

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_props_purchase;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Upgrade");
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
        adapter = new PropsPurchaseAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {


                // Only the tvDoNow child reacts, and it does so for any item type.
                switch (view.getId()) {
                    case R.id.tvDoNow:
                        List<PropsPurchaseItemBean> data = adapter.getData();
                        selectedItem = data.get(position);
                        mPresenter.loadOrderPreview(selectedItem.getId());
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PropsPurchaseItemBean itemBean = (PropsPurchaseItemBean) adapter.getData().get(position);
                // Row taps only start a preview for items whose type is 2; the others need their
                // tvDoNow button.
                if (itemBean.getItemType() != 2) return;

                selectedItem = itemBean;
                mPresenter.loadOrderPreview(selectedItem.getId());
            }
        });

        mPresenter.loadPropsList();
    }


    @OnClick({R.id.ivService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivService:
                // The support link comes from the default MMKV store; if the key is missing or
                // empty, the tap does nothing.
                String serviceUrl = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
                if (!TextUtils.isEmpty(serviceUrl)) {
                    BrowserUtils.openInBrowser(this, serviceUrl);
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPropsPurchaseComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showPropsItems(List<PropsPurchaseItemBean> data) {
        // Ignores results that arrive before initData has created the adapter.
        if (adapter == null) return;
        adapter.setNewData(data);
    }

    @Override
    public void showPayResult(PayBean bean) {
        if (adapter == null) return;
        if (selectedItem == null) return;

        // Payment continues only when the response has a redirect URL. The amount is passed as a
        // string, along with the selected item's level and rose count.
        if (!TextUtils.isEmpty(bean.getRedirect_url())) {
            WebActivity.startWithRewards(this, bean.getRedirect_url(), bean.getAmount() + "", selectedItem.getLevel(), selectedItem.getRose(), false);
        }
    }

    @Override
    public void showOrderPreview(OrderPreviewBean bean) {
        TaskLevelPurchaseDialog dialog = new TaskLevelPurchaseDialog(this);
        dialog.setListener(new TaskLevelPurchaseDialog.LevelPurchaseListener() {
            @Override
            public void onPurchase(int payType) {
                dialog.dismiss();

                PropsPurchaseItemBean data = selectedItem;
                // Pays when the item has type 2 or its level is above the user's stored level.
                // Otherwise it opens the task guide instead; for example, a user at level 3
                // choosing a level-2 item of another type goes to the guide.
                if (data.getItemType() == 2 || data.getLevel() > UserManager.getInstance().getLevel(PropsPurchaseActivity.this)) {
                    mPresenter.payForProps(payType);
                } else {
                    TaskGuideActivity.start(PropsPurchaseActivity.this, 1);
                }

            }
        });
        dialog.show();

        // The dialog is filled after show(); the rose list holds a single entry such as "Rose X5".
        dialog.bindData(bean.getProductId(),
                bean.getProductName(),
                bean.getAmount(),
                bean.getCouponAmount(),
                bean.getBalanceAmount(),
                bean.getPayAmount(),
                Arrays.asList(bean.getGift()),
                Arrays.asList("Rose X" + bean.getRose()),
                bean.getCouponValidDays()
        );

        // Copies the previewed rose count into selectedItem, so the pay redirect and the success
        // screen show the same number.
        if (selectedItem != null) {
            selectedItem.setRose(bean.getRose());
        }
    }

    @Override
    public void showPurchaseEmpty() {
        finishPurchase();
    }

    //购买结束
    private void finishPurchase() {
        // Nothing happens if no item has been chosen in this session.
        if (selectedItem == null) return;
        updateUserLevel();
        // The price is passed as an int, so any fractional part is dropped; for example, 99.9
        // becomes 99.
        PurchaseSuccessActivity.start(this, selectedItem.getRose(), selectedItem.getLevel(), selectedItem.getPrice().intValue());
        finish();
    }

    /**
     * A level of 0 means the item changes no level, so the event and the profile update are both
     * skipped. Otherwise the event is posted and the stored login user is saved with the new
     * level.
     */
    private void updateUserLevel() {
        int level = selectedItem.getLevel();
        if (level == 0) return;
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        UserVO user = UserManager.getInstance().getLoginUser(this);
        user.setLevel(level);
        UserManager.getInstance().saveLoginUser(this, user);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PropsPurchaseActivity.class);
        context.startActivity(intent);
    }

}
