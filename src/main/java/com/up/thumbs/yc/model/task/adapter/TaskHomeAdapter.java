/*
 * Binds the home list: a top row (type 1) shows balance, missed commission, the level icon, a
 * notification marquee and an image banner, and task rows (type 0) each offer an action button.
 * Drawables and the banner holder creator are built once on attach and shared by all rows. The
 * user's level is cached in setNewData and compared with each task's level in convert to label the
 * action. startMarquee and stopMarquee reach the marquee through adapter position 0, which assumes
 * the top row comes first. onViewDetachedFromWindow also stops the marquee when that row leaves
 * the window.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.sunfusheng.marqueeview.MarqueeView;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.TaskHomeItemBean;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.util.List;

/**
 * 首页任务列表
 */
public class TaskHomeAdapter extends BaseMultiItemQuickAdapter<TaskHomeItemBean, BaseViewHolder> {


    /**
     * Gradient pill for task rows that are usable.
     */
    private Drawable doNowGradientBackground;
    private Drawable doNowDisabledBackground;
    /**
     * Creates banner page holders that inflate item_task_home_banner. The same instance is also
     * stored as the banner's tag to mark it as set up.
     */
    private CBViewHolderCreator bannerHolderCreator;
    /**
     * Read in setNewData; data supplied by other means keeps the last value read, or 0 before any
     * call.
     */
    private int userLevel;
    /**
     * When true, binding the top row starts the marquee animating; when false, binding only sets
     * its messages.
     */
    private boolean useFlipping = true;

    public TaskHomeAdapter() {
        addItemType(0, R.layout.item_task_home_task);
        addItemType(1, R.layout.item_task_home_top);
        // All of these ids route to the child-click listener, so taps anywhere on the balance or
        // missed-commission blocks are reported, not just taps on the action button.
        addChildClickViewIds(R.id.viewDoNow, R.id.tvDoNow,
                R.id.tvMissedCommissionTitle, R.id.tvMissedCommission, R.id.tvMissedCommissionPrefix,
                R.id.tvBalanceTitle, R.id.tvBalancePrefix, R.id.tvBalance);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        doNowGradientBackground = new DrawableCreator.Builder()
                .setCornersRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 14f))
                .setGradientColor(ContextCompat.getColor(getContext(), R.color.color_f1a239), ContextCompat.getColor(getContext(), R.color.color_EA3525))
                .setGradientAngle(45)
                .build();
        doNowDisabledBackground = new DrawableCreator.Builder()
                .setCornersRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 14f))
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.color_d7d7db))
                .build();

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

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Starts the marquee only when the top row is bound, the marquee is idle and item 0 has
     * notifications. getViewByPosition yields null when position 0 is not bound, and then nothing
     * happens. Any exception, such as a failed cast, is printed and swallowed.
     */
    public void startMarquee() {
        try {
            MarqueeView marqueeView = (MarqueeView) getViewByPosition(0, R.id.marqueeView);
            if (marqueeView != null && !marqueeView.isFlipping()
                    && !ListUtils.isEmpty(getData()) &&
                    !ListUtils.isEmpty(getData().get(0).getNotifications())) {
                marqueeView.startFlipping();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the top row is not bound or the marquee is not flipping.
     */
    public void stopMarquee() {
        try {
            MarqueeView marqueeView = (MarqueeView) getViewByPosition(0, R.id.marqueeView);
            if (marqueeView != null && marqueeView.isFlipping()) {
                marqueeView.stopFlipping();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only the top row type has a marquee; stopping it here keeps it from animating while it
        // is out of the window.
        if (holder.getItemViewType() == 1) {
            MarqueeView marqueeView = holder.getView(R.id.marqueeView);
            if (marqueeView != null) {
                marqueeView.stopFlipping();
            }
        }
    }

    @Override
    public void setNewData(List<TaskHomeItemBean> data) {
        // The level is read before super.setNewData so that the rows bound by that call compare
        // against the fresh value.
        userLevel = UserManager.getInstance().getLevel(getContext());
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskHomeItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setBackgroundResource(R.id.ivLevel, UserManager.getInstance().getLevelBigIcon(item.getLevel()))
                        .setText(R.id.tvTaskTitle, item.getName() + " Task")
                        .setText(R.id.tvPrice, "₹ " + item.getDailyIncome());
                // Locked tasks get the grey background, a disabled button and "UnLock". Unlocked
                // tasks are enabled and read "View" only when the task level equals the cached
                // user level. For example, user level 2 on a level-3 task gives an enabled
                // "UnLock".
                if (item.isNotUse()) {
                    helper.getView(R.id.viewDoNow).setBackground(doNowDisabledBackground);
                    helper.setEnabled(R.id.viewDoNow, false)
                            .setText(R.id.tvDoNow, "UnLock");
                } else {
                    helper.getView(R.id.viewDoNow).setBackground(doNowGradientBackground);
                    helper.setEnabled(R.id.viewDoNow, true)
                            .setText(R.id.tvDoNow, userLevel == item.getLevel() ? "View" : "UnLock");
                }
                helper.setText(R.id.tvLevelTip, item.getDescription());
                break;
            case 1:
                // A null balance or missed amount displays as "0" rather than "null".
                helper.setText(R.id.tvBalance, item.getBalance() != null ? item.getBalance().toString() : "0")
                        .setText(R.id.tvMissedCommission, item.getTotalMissedAmount() != null ? item.getTotalMissedAmount().toString() : "0")
                        .setImageResource(R.id.ivLevel, UserManager.getInstance().getLevelBigIcon(item.getLevel()));
                MarqueeView marqueeView = helper.getView(R.id.marqueeView);
                // A non-empty notification list shows the container and the marquee. An empty or
                // missing list hides both and stops any running animation, so a recycled view does
                // not keep flipping.
                if (!ListUtils.isEmpty(item.getNotifications())) {
                    helper.setGone(R.id.clNotification, false);
                    marqueeView.setVisibility(View.VISIBLE);
                    if (useFlipping) {
                        marqueeView.startWithList(item.getNotifications());
                    } else {
                        marqueeView.setMessages(item.getNotifications());
                    }
                } else {
                    helper.setGone(R.id.clNotification, true)
                            .setGone(R.id.marqueeView, true);
                    if (marqueeView.isFlipping()) {
                        marqueeView.stopFlipping();
                    }
                }

                ConvenientBanner banner = helper.getView(R.id.convenientBanner);
                List<BannerBean> banners = item.getBanners();
                if (ListUtils.isEmpty(banners)) {
                    if (banner.isTurning()) {
                        banner.stopTurning();
                    }
                    helper.setGone(R.id.convenientBanner, true);
                } else {
                    helper.setVisible(R.id.convenientBanner, true);
                    // With one banner there is no looping, no indicator, and -1 is passed instead
                    // of an interval. With two or more there is looping, indicator dots and a 3000
                    // ms page interval.
                    boolean needToScroll = banners.size() > 1;
                    // the banner is set up only once; the tag marks it as initialised
                    if (banner.getTag() == null) {
                        banner.setPages(bannerHolderCreator, banners);
                        // Later binds skip this block, so the pages and this listener keep the
                        // banner list from the first bind.
                        banner.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Guards against a position outside the captured list.
                                if (banners != null && banners.size() > position) {
                                    BannerBean bannerBean = banners.get(position);
                                    if (!TextUtils.isEmpty(bannerBean.getLink())) {
                                        // An openInBrowser value of exactly 1 opens the link in an
                                        // external browser, and any other value opens it in
                                        // WebActivity. Empty links do nothing.
                                        if (bannerBean.getOpenInBrowser() != 1) {
                                            WebActivity.startWebActivity(getContext(), bannerBean.getLink());
                                        } else {
                                            BrowserUtils.openInBrowser(getContext(), bannerBean.getLink());
                                        }
                                    }
                                }
                            }
                        });
                        banner.setTag(bannerHolderCreator);
                        banner.setCanLoop(needToScroll);
                        banner.setPointViewVisible(needToScroll);
                        if (needToScroll) {
                            banner.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                            banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        }
                    }
                    // Checked on every bind so that rebinding does not restart a banner that is
                    // already turning.
                    if (!banner.isTurning()) {
                        banner.startTurning(needToScroll ? 3000L : -1L);
                    }
                }
                break;
        }
    }

    /**
     * Takes effect on the next bind of the top row; a marquee that is already running is left as
     * it is.
     */
    public void setUseFlipping(boolean useFlipping) {
        this.useFlipping = useFlipping;
    }
}
