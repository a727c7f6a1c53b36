/*
 * Binds leaderboard rows, each showing a rank label, a rounded avatar, a level icon, a nickname
 * and an amount. applyRankStyle sets the rank label's text, colour and size from the item's rank.
 * convert picks the row background from the row's position in the list. The three backgrounds and
 * the corner radius are built once in onAttachedToRecyclerView and shared by every row, so convert
 * relies on that having run first. LoadMoreModule lets the list page in more rows.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.LeaderboardItemBean;

import earning.elliance.money.lock.down.R;

/**
 * 排行榜
 */

public class RankAdapter extends BaseQuickAdapter<LeaderboardItemBean, BaseViewHolder> implements LoadMoreModule {

    private Drawable topBackground;
    private Drawable bottomBackground;
    private Drawable middleBackground;
    /**
     * Corner radius in pixels for the avatar and the row backgrounds. It stays 0 until the adapter
     * is attached; for example, 12 dp becomes about 36 px at a density of 3.
     */
    private int cornerRadius;

    public RankAdapter() {
        super(R.layout.item_home_rank);
    }

    /**
     * The label comes from the item's rank, not the row position, so a page that starts partway
     * down the leaderboard still shows the right ranks. Ranks 1 to 3 each get their own colour and
     * a 16sp label. Every other value, including 0 or a negative one, falls to the default case
     * with black 13sp text; for example, rank 17 shows "17st".
     */
    private void applyRankStyle(BaseViewHolder helper, LeaderboardItemBean item) {
        int position = item.getRank();
        switch (position) {
            case 1:
                helper.setText(R.id.tvRankPosition, "1st")
                        .setTextColor(R.id.tvRankPosition, ContextCompat.getColor(getContext(), R.color.color_eb9d00));
                ((TextView) helper.getView(R.id.tvRankPosition)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                break;
            case 2:
                helper.setText(R.id.tvRankPosition, "2st")
                        .setTextColor(R.id.tvRankPosition, ContextCompat.getColor(getContext(), R.color.color_ff7000));
                ((TextView) helper.getView(R.id.tvRankPosition)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                break;
            case 3:
                helper.setText(R.id.tvRankPosition, "3st")
                        .setTextColor(R.id.tvRankPosition, ContextCompat.getColor(getContext(), R.color.color_8997b1));
                ((TextView) helper.getView(R.id.tvRankPosition)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                break;
            default:
                helper.setText(R.id.tvRankPosition, item.getRank() + "st")
                        .setTextColor(R.id.tvRankPosition, ContextCompat.getColor(getContext(), R.color.black));
                ((TextView) helper.getView(R.id.tvRankPosition)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                break;
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        cornerRadius = com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 12.0F);

        // Rounds only the corners passed as the last two builder arguments and is used for the
        // first row.
        topBackground = new DrawableCreator.Builder()
                .setCornersRadius(0, 0, cornerRadius, cornerRadius)
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.white))
                .build();

        // Square corners, so middle rows sit flush against their neighbours.
        middleBackground = new DrawableCreator.Builder()
                .setCornersRadius(0, 0, 0, 0)
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.white))
                .build();

        // Mirrors topBackground by rounding only the corners passed as the first two arguments; it
        // is used for the last row.
        bottomBackground = new DrawableCreator.Builder()
                .setCornersRadius(cornerRadius, cornerRadius, 0, 0)
                .setSolidColor(ContextCompat.getColor(getContext(), R.color.white))
                .build();
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaderboardItemBean item) {
        applyRankStyle(helper, item);
        // The avatar uses the same radius as the row backgrounds.
        GlideImageLoader.loadRounded(getContext(), item.getUserAvatar(), helper.getView(R.id.ivHeader), cornerRadius);

        helper.setImageResource(R.id.ivLevel, UserManager.getInstance().getLevelSmallIcon(item.getUserLevel()))
                .setText(R.id.tvName, item.getUserNickName())
                .setText(R.id.tvPrice, "₹ " + item.getAmount());

        // Position decides both the background and the divider. With 5 rows, row 0 gets the top
        // background, row 4 the bottom one, and rows 1 to 3 the middle one. With a single row,
        // position 0 is also the last position, but this first branch wins, so that row keeps
        // topBackground and a visible line.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.viewBg).setBackground(topBackground);
            helper.setVisible(R.id.viewLine1, true);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.viewBg).setBackground(bottomBackground);
            helper.setVisible(R.id.viewLine1, false);
        } else {
            helper.getView(R.id.viewBg).setBackground(middleBackground);
            helper.setVisible(R.id.viewLine1, true);
        }
    }
}
