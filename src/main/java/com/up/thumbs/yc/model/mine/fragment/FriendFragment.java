/*
 * Shows the logged-in user's friends in a paged list under a header with earned and missed totals
 * and a banner carousel, with data loaded through FriendPresenter. initViews builds the adapter
 * and header, creates the PageController and starts an auto-refresh. Pull-to-refresh resets the
 * paginator and requests the first page, while load-more requests further pages only while the
 * paginator reports more. The presenter answers through showFriendList, showFriendSummary,
 * finishRefresh and showEmpty, which check for views already released by unbinding. Buttons open
 * the invite rules, a stored service link or the level-up screen.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.text.span.SpannableHelper;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.PageController;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.FriendListView;
import com.up.thumbs.yc.model.di.component.DaggerFriendComponent;
import com.up.thumbs.yc.model.mine.adapter.FriendHomeAdapter;
import com.up.thumbs.yc.model.mine.presenter.FriendPresenter;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.adapter.LocalImageHolderView;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class FriendFragment extends AppBaseLazyFragment<FriendPresenter>
        implements FriendListView {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    @BindView(R.id.tvTopRight)
    TextView tvTopRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnInvite)
    Button btnInvite;
    /**
     * Has the header view added to it and owns the load-more footer that the callbacks below
     * update.
     */
    private FriendHomeAdapter friendAdapter;
    private ViewHolder headerHolder;
    /**
     * Shared page state: the refresh and load-more listeners read it to build requests, and
     * showFriendList advances it after each result.
     */
    private PageController paginator;

    /**
     * Loads the next page with the refresh flag false; once the paginator has no more pages, it
     * tells the load-more module that the end was reached instead of requesting again.
     */
    private void requestFriends() {
        if (paginator.hasMore()) {
            mPresenter.loadFriends(paginator.getPageIndex(), paginator.getPageSize(), false);
        } else {
            friendAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void initViews() {
        adjustTopMargin(flTitle);
        setTitleText("Friends");
        friendAdapter = new FriendHomeAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(friendAdapter);
        // The header is inflated with no parent, added to the adapter, and wrapped in ViewHolder
        // so its views get bound.
        View header = LayoutInflater.from(getContext())
                .inflate(R.layout.header_friend_home, null, false);
        friendAdapter.addHeaderView(header);
        headerHolder = new ViewHolder(header);
        tvTopRight.setVisibility(View.GONE);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset runs before the request, so the request asks for the first page and
                // showFriendList replaces the list instead of appending to it.
                paginator.reset();
                mPresenter.loadFriends(paginator.getPageIndex()
                        , paginator.getPageSize()
                        , true);
            }
        });
        // Load-more fires only when the footer is triggered rather than automatically, and the
        // footer is allowed even when the first page does not fill the screen.
        friendAdapter.getLoadMoreModule().setAutoLoadMore(false);
        friendAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        friendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestFriends();
            }
        });
        // Keeps the header visible while the empty view is shown.
        friendAdapter.setHeaderWithEmptyEnable(true);
        UserVO user = UserManager.getInstance().getLoginUser(getContext());
        // The upgrade link is hidden when no user is logged in or when the user's level is 6.
        headerHolder.tvToUpgrade.setVisibility(user == null || user.getLevel() == 6 ? View.GONE : View.VISIBLE);
        mPresenter.setUser(user);
        // Must be created before autoRefresh, because the refresh listener triggered by
        // autoRefresh reads the paginator immediately.
        paginator = new PageController();
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.btnInvite, R.id.ivService})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btnInvite:
                WebActivity.startWebActivity(getContext(), AppConfig.inviteRulesUrl);
                break;
            case R.id.ivService:
                // The service link is read from default MMKV storage; if it is missing or empty,
                // the tap does nothing.
                String link = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
                if (!TextUtils.isEmpty(link)) {
                    BrowserUtils.openInBrowser(getActivity(), link);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the bound header views and fills the banner carousel.
     */
    static class ViewHolder {
        @BindView(R.id.tvTotalEarn)
        TextView tvTotalEarn;
        @BindView(R.id.viewLine1)
        View viewLine1;
        @BindView(R.id.tvTotalMissed)
        TextView tvTotalMissed;
        @BindView(R.id.tvToUpgrade)
        TextView tvToUpgrade;
        @BindView(R.id.convenientBanner)
        ConvenientBanner convenientBanner;
        /**
         * Also stored as the banner's tag, which marks that the carousel has already been set up.
         */
        private CBViewHolderCreator bannerHolderCreator;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            bannerHolderCreator = new CBViewHolderCreator() {
                @Override
                public LocalImageHolderView createHolder(View itemView) {
                    return new LocalImageHolderView(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_task_home_banner;
                }
            };
        }

        /**
         * An empty or null list stops turning and hides the carousel. The first non-empty call,
         * found by the null tag, sets pages, the click handler, the tag and the loop settings.
         * Later non-empty calls skip that setup and only make the carousel visible and resume
         * turning.
         */
        public void bindBanners(List<BannerBean> datas, final Context context) {
            if (ListUtils.isEmpty(datas)) {
                if (convenientBanner.isTurning()) {
                    convenientBanner.stopTurning();
                }
                convenientBanner.setVisibility(View.GONE);
            } else {
                convenientBanner.setVisibility(View.VISIBLE);
                CBViewHolderCreator oldCreator = (CBViewHolderCreator) convenientBanner.getTag();
                // For example, one banner gives canLoop false, so there is no loop and no
                // indicator, and startTurning gets -1; three banners loop with indicators and turn
                // every 3000 ms.
                final boolean canLoop = datas.size() > 1;
                if (oldCreator == null) {
                    convenientBanner.setPages(bannerHolderCreator, datas);
                    convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The click handler uses the list from the first setup call; taps on
                            // positions past its end are ignored.
                            if (datas == null || datas.size() <= position) return;
                            BannerBean bannerBean = datas.get(position);
                            if (TextUtils.isEmpty(bannerBean.getLink())) {
                                return;
                            }
                            // openInBrowser equal to 1 opens the link in an external browser; any
                            // other value opens the in-app WebActivity.
                            if (bannerBean.getOpenInBrowser() != 1) {
                                WebActivity.startWebActivity(context, bannerBean.getLink());
                            } else {
                                BrowserUtils.openInBrowser(context, bannerBean.getLink());
                            }
                        }
                    });
                    convenientBanner.setTag(bannerHolderCreator);
                    convenientBanner.setCanLoop(canLoop);
                    convenientBanner.setPointViewVisible(canLoop);
                    if (canLoop) {
                        convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    }
                }
                // Turning starts only if it is not already running, so repeated summaries do not
                // restart the timer.
                if (!convenientBanner.isTurning()) {
                    convenientBanner.startTurning(canLoop ? 3000L : -1L);
                }
            }
        }

        /**
         * Header taps: the upgrade text opens the level-up screen, and the missed-total title
         * opens the page at aboutMissedMoneyUrl.
         */
        @OnClick({R.id.tvToUpgrade, R.id.tvTotalMissedTitle})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tvToUpgrade:
                    LevelUpActivity.start(view.getContext());
                    break;
                case R.id.tvTotalMissedTitle:
                    WebActivity.startWebActivity(view.getContext(), AppConfig.aboutMissedMoneyUrl);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // initViews and the listeners call.
        DaggerFriendComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showFriendList(List<FriendItemBean> datas) {
        // smartRefreshLayout is nulled by unbind, so a result that arrives after the view is gone
        // is dropped.
        if (smartRefreshLayout == null) {
            return;
        }
        // The empty view is attached only when the first result arrives, so it does not show while
        // the first load is still running.
        if (friendAdapter.getEmptyLayout() == null) {
            friendAdapter.setEmptyView(R.layout.recyclerview_empty);
        }
        // A first-page result replaces the rows and later pages are appended; finishPageLoad then
        // uses the returned list to update the paginator and the load-more footer.
        if (paginator.isFirstPage()) {
            friendAdapter.setNewData(datas);
        } else {
            friendAdapter.addData(datas);
        }
        paginator.finishPageLoad(datas, friendAdapter.getLoadMoreModule());
    }

    @Override
    public void showFriendSummary(TotalFriendSummary summaryInfo, List<BannerBean> banners) {
        // Skips the update when the header holder exists but its views have been cleared by
        // unbind.
        if (headerHolder != null && headerHolder.tvTotalEarn == null) {
            return;
        }
        // Builds text such as "₹ 120" from a currency prefix and the amount's toString, then
        // applies size 18 through setTextSize.
        SpannableHelper.Builder earnedText = SpannableHelper.of("₹ ");
        earnedText.append(summaryInfo.getTotalEarnedAmount().toString());
        earnedText.setTextSize(18, true);
        headerHolder.tvTotalEarn.setText(earnedText.build());
        SpannableHelper.Builder missedText = SpannableHelper.of("₹ ");
        missedText.append(summaryInfo.getTotalMissedAmount().toString());
        missedText.setTextSize(18, true);
        headerHolder.tvTotalMissed.setText(missedText.build());
        headerHolder.bindBanners(banners, getContext());
    }

    @Override
    public void finishRefresh() {
        // The view is null after unbind. A late refresh callback must not touch it.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showEmpty() {
        if (friendAdapter == null) {
            return;
        }
        // Puts the load-more footer into its failed state.
        friendAdapter.getLoadMoreModule().loadMoreFail();
    }
}
