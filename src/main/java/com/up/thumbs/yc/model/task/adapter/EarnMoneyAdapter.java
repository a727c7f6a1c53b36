/*
 * Renders a mixed list of four row types, 0 to 3, each with its own layout: task rows, a banner,
 * leaderboard entries and a task-list title. convert fills only task rows and banner rows, so
 * leaderboard and title rows keep the content fixed in their layouts. Taps on the banner image,
 * the do-now button and the leaderboard images and labels are reported to the adapter's
 * child-click listener.
 */
package com.up.thumbs.yc.model.task.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;

import earning.elliance.money.lock.down.R;

public class EarnMoneyAdapter extends BaseMultiItemQuickAdapter<EarnMoneyItemBean, BaseViewHolder> {

  public EarnMoneyAdapter() {
    addItemType(0, R.layout.item_earn_money_task);
    addItemType(1, R.layout.item_earn_money_banner);
    addItemType(2, R.layout.item_earn_money_leaderboards);
    addItemType(3, R.layout.item_earn_money_task_title);
    addChildClickViewIds(R.id.ivBanner, R.id.btnDoNow, R.id.ivLeaderboard7, R.id.ivLeaderboard30, R.id.ivLeaderboardTotal, R.id.tvleaderboard7, R.id.tvleaderboard30, R.id.tvleaderboardTotal);
  }

  @Override
  protected void convert(BaseViewHolder helper, EarnMoneyItemBean item) {
    int itemType = helper.getItemViewType();

    if (itemType == 0) {
      // The price reads as currency plus bonus; a profit of 5 shows "₹ 5 bonus".
      helper.setText(R.id.tvTaskTitle, item.getName())
          .setText(R.id.tvTaskPrice, "₹ " + item.getProfit() + " bonus");
      // A finished task shows the done mark, hides its button and greys both texts; every other
      // status resets all four, because a recycled row would otherwise keep the look of its
      // previous task.
      if (item.getStatus() == EarnMoneyItemBean.TYPE_TASK_DONE) {
        helper.setVisible(R.id.ivDone, true)
            .setVisible(R.id.btnDoNow, false)
            .setTextColor(R.id.tvTaskTitle, ContextCompat.getColor(getContext(), R.color.color_8e8e8e))
            .setTextColor(R.id.tvTaskPrice, ContextCompat.getColor(getContext(), R.color.color_8e8e8e));
      } else {
        helper.setVisible(R.id.ivDone, false)
            .setVisible(R.id.btnDoNow, true)
            .setTextColor(R.id.tvTaskTitle, ContextCompat.getColor(getContext(), R.color.color_33211b))
            .setTextColor(R.id.tvTaskPrice, ContextCompat.getColor(getContext(), R.color.colorAccent));
      }
    } else if (itemType == 1) {
      // Banner rows use a local drawable id taken from the item.
      helper.setImageResource(R.id.ivBanner, item.getBannerResId());
    }
  }
}
