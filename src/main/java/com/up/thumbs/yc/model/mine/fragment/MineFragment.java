/*
 * Shows the signed-in user's profile and account figures on a pull-to-refresh screen, runs a
 * scrolling keyword marquee, and sends taps on its views to other screens. Dagger injects the
 * MinePresenter in setupFragmentComponent. initViews then starts an automatic refresh whose
 * listener asks the presenter for data, and the presenter answers through the AccountView
 * callbacks showAccountInfo, showKeywords and finishRefresh. The marquee is started and stopped
 * from keyword arrival, visibility hints and updateMarqueeState, and the start and stop helpers
 * check its current state so that repeated calls do nothing. The view binding sets the view fields
 * and sets them back to null on unbind, which is why several callbacks test them for null first.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.mmkv.MMKV;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.AccountView;
import com.up.thumbs.yc.model.di.component.DaggerMineComponent;
import com.up.thumbs.yc.model.chat.activity.PersonalHomePageActivity;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.mine.activity.SettingActivity;
import com.up.thumbs.yc.model.mine.presenter.MinePresenter;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.activity.RoseLevelUpActivity;
import com.up.thumbs.yc.model.task.activity.TaskGuideActivity;
import com.up.thumbs.yc.model.web.WebActivity;
import com.up.thumbs.yc.view.RotatingCircleView;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MineFragment extends AppBaseLazyFragment<MinePresenter> implements AccountView {
    @BindView(R.id.tvEarnMoney)
    TextView tvEarnMoney;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.btnLevel)
    Button btnLevel;
    @BindView(R.id.ivLevel)
    ImageView ivLevel;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tvTotalEarn)
    TextView tvTotalEarn;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.btnRecord)
    Button btnRecord;
    @BindView(R.id.btnWithDrawal)
    Button btnWithDrawal;
    @BindView(R.id.tvGiftableNum)
    TextView tvGiftableNum;
    @BindView(R.id.tvReceivedNum)
    TextView tvReceivedNum;
    @BindView(R.id.ivInvite)
    ImageView ivInvite;
    @BindView(R.id.ivLevelUp)
    ImageView ivLevelUp;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivHeader)
    RotatingCircleView ivHeader;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Passed to the presenter on each refresh: true only for the very first pull and false for
     * every later one, including refreshes started by the name-change event.
     */
    private boolean isFirstRefresh = true;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Starts scrolling only when the marquee exists, is visible and is not already flipping, so a
     * marquee hidden by an empty keyword list stays stopped.
     */
    public void startMarquee() {
        if (marqueeView != null && !marqueeView.isFlipping() && marqueeView.getVisibility() == View.VISIBLE) {
            marqueeView.startFlipping();
        }
    }

    /**
     * Mirror of startMarquee: it stops only a visible marquee that is currently flipping, so
     * calling it twice is harmless.
     */
    public void stopMarquee() {
        if (marqueeView != null && marqueeView.isFlipping() && marqueeView.getVisibility() == View.VISIBLE) {
            marqueeView.stopFlipping();
        }
    }

    @Override
    public void showKeywords(List<String> keywords) {
        // Returns early if the binding has already been cleared.
        if (marqueeView == null) {
            return;
        }
        if (ListUtils.isEmpty(keywords)) {
            marqueeView.stopFlipping();
            marqueeView.setVisibility(View.GONE);
        } else {
            marqueeView.setVisibility(View.VISIBLE);
            marqueeView.startWithList(keywords);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadMineInfo(isFirstRefresh);
                // Set to false after the call so that only the first load passes true.
                isFirstRefresh = false;
            }
        });
        smartRefreshLayout.autoRefresh();
    }

    @Subscriber(tag = "TAG_USER_CHANGE_NAME")
    public void onEventBusEvent(Object event) {
        if (tvName == null) {
            return;
        }
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * One click handler serves every listed id; the binding attaches it to each of those views,
     * and it switches on the id of the clicked view.
     */
    @OnClick({R.id.ivHeader, R.id.ivSetting, R.id.btnLevel, R.id.ivLevelUp, R.id.ivInvite, R.id.btnRecord,
            R.id.tvEarnMoney, R.id.btnWithDrawal,R.id.ivRoseCircleArrow,R.id.tvRoseCircleArrowTip,R.id.viewBgRoseArrow,R.id.ivService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivHeader:
                // Opens the personal home page for the current user's own id.
                PersonalHomePageActivity.start(getContext(), UserManager.getInstance().getUserId(getContext()));
                break;
            case R.id.ivSetting:
                SettingActivity.start(getContext());
                break;
            case R.id.btnLevel:
            case R.id.ivLevelUp:
                LevelUpActivity.start(getContext());
                break;
            case R.id.ivInvite:
                WebActivity.startWebActivity(getContext(), AppConfig.inviteRulesUrl);
                break;
            case R.id.btnRecord:
                AmountOfRecordsActivity.start(getContext());
                break;
            case R.id.tvEarnMoney:
                // Switches MainActivity to tab index 0.
                MainActivity.startWithTab(getContext(), 0);
                break;
            case R.id.btnWithDrawal:
                // Opens the task guide with the argument 2.
                TaskGuideActivity.start(getContext(), 2);
                break;
            case R.id.ivService:
                // The service link is read from the default MMKV store; a missing or empty value
                // means the tap does nothing.
                String url = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
                if (!TextUtils.isEmpty(url)) {
                    BrowserUtils.openInBrowser(getActivity(),url);
                }
                break;
            // Three separate rose-arrow views share one destination.
            case R.id.ivRoseCircleArrow:
            case R.id.tvRoseCircleArrowTip:
            case R.id.viewBgRoseArrow:
                RoseLevelUpActivity.start(getContext());
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            if (isVisibleToUser) {
                startMarquee();
            } else {
                stopMarquee();
            }
        }
    }

    /**
     * Lets callers pause or resume the marquee. The call is ignored until the view is created and
     * the fragment is visible to the user, so a hidden fragment never starts scrolling.
     */
    public void updateMarqueeState(final boolean isShowing) {
        if (!isViewCreated || !isVisibleToUser) {
            return;
        }
        if (isShowing == false) {
            stopMarquee();
        } else {
            startMarquee();
        }
    }

    @Override
    public void showAccountInfo(UserAccountInfo userAccountInfo) {
        // Name, level icon and avatar come from the locally stored login user, while money and
        // rose counts come from the account info passed in.
        UserVO userVO = UserManager.getInstance().getLoginUser(getContext());
        tvName.setText(userVO.getNickName());
        ivLevel.setImageResource(UserManager.getInstance().getLevelSmallIcon(userVO.getLevel()));
        GlideImageLoader.loadAvatar(getContext(), userVO.getAvatar(), ivHeader);
        BigDecimal decimal = userAccountInfo.getEarned();
        // The BigDecimal is concatenated through its toString, so an earned value of 12.50 shows
        // as "₹ 12.50".
        tvTotalEarn.setText("₹ " + decimal);

        tvBalance.setText("₹ " + userAccountInfo.getBalance());
        // Rose counts get an "X " prefix, so 3 giftable roses shows as "X 3".
        tvGiftableNum.setText("X " + userAccountInfo.getGiftableRoses());
        tvReceivedNum.setText("X " + userAccountInfo.getReceivedRoses());
    }

    @Override
    public void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }
}
