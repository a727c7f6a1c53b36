/*
 * Binds the task list screen with three row types. Task rows show progress and an action button;
 * the top row shows level income progress, a tips marquee, an upgrade prompt and a banner; the
 * limit row shows a fixed expiry message. Backgrounds and the banner holder creator are built once
 * on attach and shared across rows. The top row reads the user's level from UserManager on each
 * bind, and level 5 or above hides the upgrade link and the coupon tip. Taps on tvDoNow and
 * tvToUpgrade reach the adapter's child-click listener.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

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
import com.up.thumbs.yc.entity.TaskListBean;
import com.up.thumbs.yc.entity.TaskListTopBean;
import com.up.thumbs.yc.model.web.WebActivity;
import com.up.thumbs.yc.view.LongMarksView;

import earning.elliance.money.lock.down.R;

import java.util.List;

/**
 * 任务列表
 */

public class TaskListAdapter extends BaseMultiItemQuickAdapter<TaskListBean, BaseViewHolder> {

    /**
     * Button background for tasks that still have quota left.
     */
    private Drawable doNowGradientBackground;
    /**
     * Grey button background for tasks whose quota is used up.
     */
    private Drawable doNowDisabledBackground;
    private CBViewHolderCreator bannerHolderCreator;

    public TaskListAdapter() {
        addItemType(0, R.layout.item_task_list_default);
        addItemType(1, R.layout.item_task_list_top);
        addItemType(2, R.layout.item_task_list_limit);
        addChildClickViewIds(R.id.tvDoNow, R.id.tvToUpgrade);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        doNowGradientBackground = new DrawableCreator.Builder()
                .setCornersRadius(com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 14f))
                .setGradientAngle(45)
                .setGradientColor(ContextCompat.getColor(getContext(), R.color.color_f1a239), ContextCompat.getColor(getContext(), R.color.color_EA3525))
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
    protected void convert(BaseViewHolder helper, TaskListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                int quota = item.getQuota();
                int doneCount = item.getDoneCount();
                // A used-up quota disables the button. For example, 5/5 and 6/5 both disable it.
                boolean disabled = false;
                if (doneCount >= quota) {
                    disabled = true;
                }
                // Progress shows as done/quota, for example "3/10".
                helper.setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvPrice, "₹ " + item.getBonus())
                        .setText(R.id.tvDesc, item.getDescription())
                        .setText(R.id.tvSize, doneCount + "/" + quota);
                // Both clickable and enabled are cleared, so a used-up button neither reacts nor
                // reports taps.
                View btnView = helper.getView(R.id.tvDoNow);
                btnView.setBackground(disabled ? doNowDisabledBackground : doNowGradientBackground);
                btnView.setClickable(!disabled);
                btnView.setEnabled(!disabled);
                break;
            case 1:
                TaskListTopBean bean = item.getTopBean();
                // Without a top bean, the row keeps whatever it showed when it was last bound.
                if (bean == null) return;
                // The level name and the numeric level both come from UserManager at bind time,
                // not from the item.
                String str = UserManager.getInstance().getLevelNameOf(getContext(), null);
                int level = UserManager.getInstance().getLevel(getContext());

                // With no tips, the whole top background block is hidden; otherwise the marquee
                // starts with the tips on every bind.
                if (ListUtils.isEmpty(item.getTopBean().getTips())) {
                    helper.setGone(R.id.clTopBg, true);
                } else {
                    helper.setGone(R.id.clTopBg, false);
                    MarqueeView marqueeView = helper.getView(R.id.marqueeView);
                    marqueeView.startWithList(item.getTopBean().getTips());
                }

                // The upgrade link shows only below level 5: level 4 shows it, while level 5 or 6
                // hides it.
                helper.setGone(R.id.tvToUpgrade, level >= 5);
                LongMarksView longMarksView = helper.getView(R.id.longMarksView);
                // The progress view and the text receive the same current and total income, for
                // example 120/500.
                longMarksView.setContentAndDraw(bean.getCurrentIncome(), bean.getTotalIncome());
                helper.setText(R.id.tvIncome, bean.getCurrentIncome() + "/" + bean.getTotalIncome())
                        .setText(R.id.tvLevelTip, str + " members can earn " + bean.getLevelPerMoney() + " Rupees per day ");
                // The coupon tip needs both a coupon and a level below 5. For example, level 3
                // with a coupon valid for 7 days shows "Enjoy discount upgrades within 7 days".
                if (bean.isHashCoupon() && level < 5) {
                    helper.setGone(R.id.tvMemberTip, false)
                            .setText(R.id.tvMemberTip, "Enjoy discount upgrades within " + bean.getCouponValidDays() + " days");
                } else {
                    helper.setGone(R.id.tvMemberTip, true);
                }

                ConvenientBanner banner = helper.getView(R.id.convenientBanner);
                List<BannerBean> banners = item.getBannerBeans();
                if (ListUtils.isEmpty(banners)) {
                    if (banner.isTurning()) {
                        banner.stopTurning();
                    }
                    helper.setGone(R.id.convenientBanner, true);
                } else {
                    helper.setVisible(R.id.convenientBanner, true);
                    // One banner turns off looping and dots and passes -1; more than one banner
                    // loops with a 3000 ms interval.
                    boolean needToScroll = banners.size() > 1;
                    // the banner is set up only once; the tag marks it as initialised
                    if (banner.getTag() == null) {
                        banner.setPages(bannerHolderCreator, banners);
                        // Set only on the first bind, so taps resolve against the banner list
                        // captured at that point.
                        banner.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (banners != null && banners.size() > position) {
                                    BannerBean bannerBean = banners.get(position);
                                    if (!TextUtils.isEmpty(bannerBean.getLink())) {
                                        // A value of 1 opens the link externally and anything else
                                        // opens WebActivity. Empty links do nothing.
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
                    // Avoids restarting a banner that is already turning when the row is rebound.
                    if (!banner.isTurning()) {
                        banner.startTurning(needToScroll ? 3000L : -1L);
                    }
                }
                break;
            case 2:
                // A fixed message; the limit row uses no item data.
                helper.setText(R.id.tv, "Membership expired, please upgrade to keep on.");
                break;
        }
    }
}
