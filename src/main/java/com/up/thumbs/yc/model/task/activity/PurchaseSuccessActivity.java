/*
 * Shows the outcome of a purchase from three int extras: rose, level and price. The rose count is
 * always shown. When the level is non-zero, a group with the level icon and gift text is shown as
 * well. The banner opens the invite rules page in WebActivity, and the submit button returns to
 * MainActivity.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.contract4.PlainView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerPurchaseSuccessComponent;
import com.up.thumbs.yc.model.task.presenter.PurchaseSuccessPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

public class PurchaseSuccessActivity extends AppBaseActivity<PurchaseSuccessPresenter> implements PlainView {


    @BindView(R.id.ivRose)
    ImageView ivRose;
    @BindView(R.id.tvRoseNum)
    TextView tvRoseNum;
    @BindView(R.id.ivLevel)
    ImageView ivLevel;
    @BindView(R.id.tvLevelTip)
    TextView tvLevelTip;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    @BindView(R.id.tvGift)
    TextView tvGift;
    @BindView(R.id.group1)
    Group group1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchase_success;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitleText("Result");
        // Any missing extra reads as 0, which for level hides the whole level section.
        int rose = getIntent().getIntExtra("rose", 0);
        int level = getIntent().getIntExtra("level", 0);
        int price = getIntent().getIntExtra("price", 0);

        tvRoseNum.setText("Rose X" + rose);

        // With level 0 the group is hidden and setup stops, so the gift text and icons keep their
        // layout defaults.
        if (level == 0) {
            group1.setVisibility(View.GONE);
            return;
        }
        group1.setVisibility(View.VISIBLE);
        tvLevelTip.setVisibility(View.GONE);

        // Levels below 5 add a coupon line with the price. For example, a price of 99 gives
        // "<level name> level for task\n₹99 Upgrade coupon valid for 7 days", while level 5 and
        // above show only the first line.
        if (level < 5) {
            tvGift.setText(UserManager.getInstance().getLevelNameOf(this, null) + " level for task\n\u20B9" + price + " Upgrade coupon valid for 7 days");
        } else {
            tvGift.setText(UserManager.getInstance().getLevelNameOf(this, null) + " level for task");
        }

        // The same small icon is used for both the level and the gift image.
        int levelSmallIcon = UserManager.getInstance().getLevelSmallIcon(level);
        ivLevel.setImageResource(levelSmallIcon);
        ivGift.setImageResource(levelSmallIcon);
    }


    @OnClick({R.id.ivBanner, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBanner:
                WebActivity.startWebActivity(this, AppConfig.inviteRulesUrl);
                break;
            case R.id.btnSubmit:
                MainActivity.start(this);
                break;
        }
    }

    /**
     * The keys must match those read in initData.
     */
    public static void start(Context context, int rose, int level, int price) {
        Intent intent = new Intent(context, PurchaseSuccessActivity.class);
        intent.putExtra("rose", rose);
        intent.putExtra("level", level);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseSuccessComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
