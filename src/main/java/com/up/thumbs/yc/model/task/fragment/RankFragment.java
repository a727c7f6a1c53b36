/*
 * Shows a leaderboard screen with three tabs (weekly 0, monthly 1, total 2), the user's own rank
 * and amount, a paged ranking list and a banner carousel. Each tab has its own PageController in
 * listPages, a cached copy of its list in tabRankItems and its own rank item in myRankItems, all
 * keyed by currentTab. Switching to a tab whose two caches are both filled redraws it from them.
 * Otherwise the tab triggers a pull refresh, which resets that tab's pager and asks the presenter
 * for data. The presenter's callbacks then fill the list and the caches. Load more is manual and
 * also reads the current tab's PageController.
 */
package com.up.thumbs.yc.model.task.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.noober.background.drawable.DrawableCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.text.span.SpannableHelper;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.PageController;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.contract4.LeaderboardPageView;
import com.up.thumbs.yc.model.component.RankComponent;
import com.up.thumbs.yc.model.task.adapter.LocalImageHolderView;
import com.up.thumbs.yc.model.task.adapter.RankAdapter;
import com.up.thumbs.yc.model.task.presenter.RankPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import io.reactivex.annotations.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜
 */
public class RankFragment extends AppBaseLazyFragment<RankPresenter> implements LeaderboardPageView {
    @BindView(R.id.tvEarnTitle)
    TextView tvEarnTitle;
    @BindView(R.id.tvEarnPrice)
    TextView tvEarnPrice;
    @BindView(R.id.tvRankPosition)
    TextView tvRankPosition;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tvTotally)
    TextView tvTotally;
    @BindView(R.id.tvMonthly)
    TextView tvMonthly;
    @BindView(R.id.tvWeekly)
    TextView tvWeekly;

    private RankAdapter rankAdapter;

    private CBViewHolderCreator bannerCreator;
    /**
     * Starts at -1 so the first selectTab(0) in initViews is not skipped by the same-tab check.
     */
    private int currentTab = -1;
    /**
     * The user's own rank item per tab, filled by showLeaderboardItem.
     */
    private Map<Integer, LeaderboardItemBean> myRankItems = new HashMap<>();
    /**
     * Full list shown so far per tab, so switching back to a tab does not request it again.
     */
    private Map<Integer, List<LeaderboardItemBean>> tabRankItems = new HashMap<>();
    private Map<Integer, PageController> listPages = new HashMap<>();
    /**
     * Order is weekly, monthly, total, matching the tab indexes 0, 1 and 2.
     */
    private List<TextView> tabViews;

    private Drawable unselectedBackground;
    private Drawable selectedBackground;

    /**
     * Must run before setupBanner, which passes bannerCreator to the banner and also uses it as
     * the marker tag.
     */
    private void initBanner() {
        bannerCreator = new CBViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_task_home_banner;
            }

            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }
        };
    }

    private void initTabViews() {
        tabViews = Arrays.asList(tvWeekly, tvMonthly, tvTotally);
        unselectedBackground = new DrawableCreator.Builder()
                .setCornersRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 16.0F))
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.white))
                .build();
        selectedBackground = new DrawableCreator.Builder()
                .setCornersRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 16.0F))
                .setGradientAngle(45)
                .setGradientColor(
                        ContextCompat.getColor(getContext(), R.color.color_f1a239),
                        ContextCompat.getColor(getContext(), R.color.color_EA3525))
                .build();
        // Only the total tab gets the unselected background here; selectTab(0) in initViews then
        // restyles all three tabs.
        tabViews.get(2).setBackground(unselectedBackground);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rank;
    }

    private void loadMoreRank() {
        PageController controller = listPages.get(currentTab);
        // If the current tab's controller reports more pages, the next page is requested;
        // otherwise the footer is ended with its gone flag set.
        if (controller.hasMore()) {
            mPresenter.loadRankList(currentTab, controller.getPageIndex(), controller.getPageSize());
        } else {
            rankAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    public static RankFragment newInstance() {
        return new RankFragment();
    }

    @Override
    protected void initViews() {
        // Tabs, pagers and the banner creator must all exist before selectTab(0) runs at the end,
        // because selecting a tab reads all of them.
        adjustTopMargin(flTitle);
        initTabViews();
        setTitleText("Rank");
        rankAdapter = new RankAdapter();
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(rankAdapter);
        listPages.put(0, new PageController());
        listPages.put(1, new PageController());
        listPages.put(2, new PageController());
        //禁用自动加载
        rankAdapter.getLoadMoreModule().setAutoLoadMore(false);
        rankAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreRank();
            }
        });
        //加载数据
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to the first page makes the response replace the list in
                // showLeaderboardPage rather than being appended.
                PageController controller = listPages.get(currentTab);
                controller.reset();
                mPresenter.loadRank(currentTab,
                        controller.getPageIndex(),
                        controller.getPageSize(),
                        true
                );
            }
        });
        //加载Banner
        initBanner();
        selectTab(0);
        rankAdapter.setEmptyView(R.layout.recyclerview_empty);
    }

    @Override
    public void showLeaderboardPage(List<LeaderboardItemBean> list) {
        if (rankAdapter == null) return;
        smartRefreshLayout.finishRefresh();
        PageController controller = listPages.get(currentTab);
        // The first page replaces the list; later pages are appended.
        if (controller.isFirstPage()) {
            rankAdapter.setNewData(list);
        } else {
            rankAdapter.addData(list);
        }
        //保存当前Tab内容，以免切换Tab时再次请求
        tabRankItems.put(currentTab, new ArrayList<>(rankAdapter.getData()));
        controller.finishPageLoad(list, rankAdapter.getLoadMoreModule());
    }

    @Override
    public void showLeaderboardLoading() {
        if (smartRefreshLayout != null) {
            // Stops the pull-refresh indicator.
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showLeaderboardPageEmpty() {
        if (rankAdapter == null) return;
        // Finishes the load-more footer.
        rankAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void showLeaderboardItem(LeaderboardItemBean bean) {
        // The null check ignores a result that arrives after the views were unbound.
        if (tvEarnPrice == null) return;
        String amount = bean.getAmount();
        // Shows the rupee sign followed by the amount.
        SpannableHelper.Builder spanBuilder = SpannableHelper.of("\u20B9 ");
        spanBuilder.append(amount);
        spanBuilder.setTextSize(24, true);
        tvEarnPrice.setText(spanBuilder.build());
        // Shows the ordinal only when the rank is under 500 and the amount is non-empty and
        // positive. For example, rank 12 with "3.5" gives "12th", while rank 12 with "0" gives
        // "Below The 500th".
        tvRankPosition.setText(bean.getRank() < 500 && !TextUtils.isEmpty(amount) && new BigDecimal(amount).compareTo(new BigDecimal(0)) > 0 ? ordinal(bean.getRank()) : "Below The 500th");
        // Cached under the tab that is current when the result arrives.
        myRankItems.put(currentTab, bean);
    }

    // 1 -> "1st", 2 -> "2nd", 3 -> "3rd", 11 -> "11th", ...
    public static String ordinal(int number) {
        // Example: 112 has last two digits 12, so it returns "112th"; 22 returns "22nd"; 101
        // returns "101st".
        int lastTwo = number % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return number + "th";
        }
        switch (number % 10) {
            case 1:
                return number + "st";
            case 2:
                return number + "nd";
            case 3:
                return number + "rd";
            default:
                return number + "th";
        }
    }

    @OnClick({R.id.tvTotally, R.id.tvMonthly, R.id.tvWeekly, R.id.ivService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTotally:
                selectTab(2);
                break;
            case R.id.tvMonthly:
                selectTab(1);
                break;
            case R.id.tvWeekly:
                selectTab(0);
                break;
            case R.id.ivService:
                // If no service link is stored, or it is empty, the tap does nothing.
                String serviceLink = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
                if (!TextUtils.isEmpty(serviceLink)) {
                    BrowserUtils.openInBrowser(getActivity(), serviceLink);
                }
                break;
        }
    }

    private void selectTab(int position) {
        //如果和之前的标签一致，则不进行操作
        if (currentTab == position) return;
        //更新标签样式
        switch (position) {
            case 0:
                updateTabStyle(0);
                break;
            case 1:
                updateTabStyle(1);
                break;
            case 2:
                updateTabStyle(2);
                break;
        }
        currentTab = position;
        PageController controller = listPages.get(position);
        // Only when both the rank item and the list are cached is the tab redrawn locally.
        if (myRankItems.get(currentTab) != null && tabRankItems.get(currentTab) != null) {
            showLeaderboardItem(myRankItems.get(currentTab));
            List<LeaderboardItemBean> list = tabRankItems.get(currentTab);
            rankAdapter.setList(list);
            // A cached list that is empty or not a whole number of pages is treated as complete.
            // Example with a page size of 20: 45 items gives a remainder of 5, so the footer ends;
            // 40 items leave load more open.
            if (list.size() == 0 || list.size() % controller.getPageSize() != 0) {
                rankAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            // autoRefresh fires the refresh listener set in initViews, which loads the first page
            // for the new currentTab.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        RankComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    private void updateTabStyle(int select) {
        for (int i = 0; i < tabViews.size(); i++) {
            // Index i gets the gradient and white text when selected; the others get white and
            // black text.
            tabViews.get(i).setBackground(select == i ? selectedBackground : unselectedBackground);
            tabViews.get(i).setTextColor(ContextCompat.getColor(getContext(), select == i ? R.color.white : R.color.black));
        }
    }

    @Override
    public void showPageBanners(List<BannerBean> result) {
        // The null check skips banners that arrive after the views were unbound.
        if (convenientBanner != null) {
            setupBanner(result, getContext());
        }
    }

    public void setupBanner(List<BannerBean> banners, Context context) {
        if (ListUtils.isEmpty(banners)) {
            // An empty or null list stops the carousel and hides it.
            if (convenientBanner.isTurning()) {
                convenientBanner.stopTurning();
            }
            convenientBanner.setVisibility(View.GONE);
        } else {
            convenientBanner.setVisibility(View.VISIBLE);
            // The tag holds bannerCreator once setup has run. The pages, click handler, looping
            // and indicators are configured only on that first non-empty call.
            // Looping and indicators are used only with two or more banners.
            boolean canLoop = banners.size() > 1;
            if (convenientBanner.getTag() == null) {
                convenientBanner.setPages(bannerCreator, banners);
                convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Clicks are looked up in the list given on the first setup call.
                        if (banners != null && banners.size() > position) {
                            BannerBean bean = banners.get(position);
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                // openInBrowser equal to 1 opens the link in an external browser;
                                // any other value opens the in-app WebActivity.
                                if (bean.getOpenInBrowser() != 1) {
                                    WebActivity.startWebActivity(context, bean.getLink());
                                } else {
                                    //使用外部浏览器打开
                                    BrowserUtils.openInBrowser(context, bean.getLink());
                                }
                            }
                        }
                    }
                });
                convenientBanner.setTag(bannerCreator);
                convenientBanner.setCanLoop(canLoop);
                convenientBanner.setPointViewVisible(canLoop);
                if (canLoop) {
                    convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                    convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                }
            }
            // A carousel that is already turning is left alone; otherwise it starts, with an
            // interval of 3000 ms when looping.
            if (!convenientBanner.isTurning()) {
                //如果支持无限轮播，则启动自动播放功能
                convenientBanner.startTurning(canLoop ? 3000L : -1L);
            }
        }
    }
}
