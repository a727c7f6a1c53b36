/*
 * Renders leaderboard rows of three types and takes part in load-more paging through
 * LoadMoreModule. Default rows show name, level icon, a coloured earnings line, an avatar and the
 * rank. Top rows show the total and either an ordinal rank or a below-500 label. Type 2 rows are
 * left exactly as their layout defines them.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thumbsup.code.base.text.span.SpannableHelper;
import com.up.thumbs.yc.app.base.Icons;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.model.task.fragment.RankFragment;
import com.up.thumbs.yc.view.RotatingCircleView;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;

@Deprecated
public class LeaderboardAdapter extends BaseMultiItemQuickAdapter<LeaderboardItemBean, BaseViewHolder> implements LoadMoreModule {

  public LeaderboardAdapter() {
    addItemType(0, R.layout.item_leader_board_default);
    addItemType(1, R.layout.item_leader_board_top);
    addItemType(2, R.layout.item_leader_board_list_top);
  }


  @Override
  protected void convert(BaseViewHolder helper, LeaderboardItemBean item) {

    switch (helper.getItemViewType()) {
      case 0:
        helper.setText(R.id.tvName, item.getUserNickName())
            .setImageResource(R.id.ivLevel, Icons.getLevelIcon(item.getUserLevel()));
        // Builds "Earned ₹ <amount>" as styled text with a set foreground colour; an amount of
        // "12.5" reads "Earned ₹ 12.5".
        SpannableHelper.Builder stringBuilder = SpannableHelper.of("Earned ");
        stringBuilder.append("₹ " + item.getAmount());
        stringBuilder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_0a9f2f));
        helper.setText(R.id.tvTipContent, stringBuilder.build());

        RotatingCircleView header = helper.getView(R.id.ivHeader);
        GlideImageLoader.loadAvatar(getContext(), item.getUserAvatar(), header);
        // Ranks above 3 show text padded to two digits below 10, so rank 7 gives "07" and rank 12
        // gives "12". Both visibilities are set on every bind because rows are recycled.
        if (item.getRank() > 3) {
          helper.setVisible(R.id.tvUserLevel, true).setVisible(R.id.ivUserLevel, false);
          helper.setText(R.id.tvUserLevel, item.getRank() < 10 ? ("0" + item.getRank()) : (item.getRank() + ""));
        } else {
          helper.setVisible(R.id.ivUserLevel, true).setVisible(R.id.tvUserLevel, false);
          // Ranks of 3 or lower show a badge image instead of text.
          helper.setImageResource(R.id.ivUserLevel, rankBadgeRes(item.getRank()));
        }

        break;
      case 1:
        BigDecimal total;
        // An empty amount becomes zero, because BigDecimal rejects an empty string with a
        // NumberFormatException.
        if (!TextUtils.isEmpty(item.getAmount())) {
          total = new BigDecimal(item.getAmount());

        } else {
          total = new BigDecimal(0);
        }
        // The rank is shown, as an ordinal such as "1st" or "11th", only when it is under 500 and
        // the amount is above zero. Otherwise "Below The 500th" is shown.
        helper.setText(R.id.tvTotalPrice, "Earned ₹ " + item.getAmount())
            .setText(R.id.tvLeaderboardNum, (item.getRank() < 500 && total.doubleValue() > 0) ? RankFragment.ordinal(item.getRank()) : "Below The 500th");
        break;
      // Type 2 rows get no data, so their content comes only from the layout.
      case 2:

        break;
    }


  }

  /**
   * Ranks 1 and 2 map to their own badges; every other value reaching here, 3 or any rank of 0 or
   * less, gets the third badge.
   */
  private int rankBadgeRes(int rank) {
    switch (rank) {
      case 1:
        return R.drawable.ic_leaderboard_gold;
      case 2:
        return R.drawable.ic_leader_board_silver;
      default:
        return R.drawable.ic_leader_board_copper;
    }
  }

}
