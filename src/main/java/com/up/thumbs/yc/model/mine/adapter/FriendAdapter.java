/*
 * Shows the invited-friends list in five row types: friend rows with earned and possibly missed
 * amounts, a total-earned header, a total-missed banner, an invite banner and an empty state. The
 * logged-in user is read when the adapter is attached to its RecyclerView. Convert then compares
 * each friend's level against that user, so binding relies on the attach happening first. Taps on
 * the banner views reach the caller through the base adapter's child-click listener.
 */
package com.up.thumbs.yc.model.mine.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thumbsup.code.base.text.span.SpannableHelper;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.view.RotatingCircleView;

import earning.elliance.money.lock.down.R;

@Deprecated
public class FriendAdapter extends BaseMultiItemQuickAdapter<FriendItemBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The logged-in user, set in onAttachedToRecyclerView; friend rows compare their level against
     * it.
     */
    private UserVO user;

    public FriendAdapter() {
        this.addItemType(0, R.layout.item_friend_default);
        this.addItemType(1, R.layout.item_friend_top);
        this.addItemType(2, R.layout.item_friend_more);
        this.addItemType(3, R.layout.item_setting_banner);
        this.addItemType(4, R.layout.item_friend_empty);
        // Registers the banner views so that the caller's child-click listener receives their
        // taps.
        addChildClickViewIds(R.id.tvBanner, R.id.viewBgBanner, R.id.ivBanner);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        user = UserManager.getInstance().getLoginUser(recyclerView.getContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendItemBean item) {
        // Type 4, the empty layout, has no case and is inflated with nothing bound.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tvName, item.getNickName())
                        .setImageResource(R.id.ivLevel, UserManager.getInstance().getLevelSmallIcon(item.getLevel()));

                helper.setText(R.id.tvEarnMoney, SpannableHelper.of("Earned for you ")
                        .append("₹ " + item.getEarnedAmount())
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_0a9f2f))
                        .build());
                RotatingCircleView ivHeader = helper.getView(R.id.ivHeader);
                GlideImageLoader.loadAvatar(getContext(), item.getAvatar(), ivHeader);
                // The missed amount shows when the user is at level 1 or 2, or when the friend's
                // level is above the user's. For example, a user at level 3 sees it for a friend
                // at level 4 but not for a friend at level 3.
                if (user.getLevel()==2 ||user.getLevel()==1|| item.getLevel() > user.getLevel()) {
                    helper.setVisible(R.id.tvMissMoney,true)
                            .setVisible(R.id.viewRed,true)
                            .setText(R.id.tvMissMoney, SpannableHelper.of("Missed for you ")
                                    .append("₹ " + item.getMissedAmount())
                                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_ff0606))
                                    .build());
                }else {
                    // Hiding explicitly matters because holders are recycled; a row that once
                    // showed a missed amount would otherwise keep showing it.
                    helper.setVisible(R.id.tvMissMoney,false)
                            .setVisible(R.id.viewRed,false);
                }
                break;
            case 1:
                helper.setText(R.id.tvTotalPrice, "₹ " + item.getTotalEarnedAmount());
                break;
            case 3:
                helper.setImageResource(R.id.ivBanner,R.drawable.ic_mine_invite);
                break;
            case 2:
                helper.setText(R.id.tvBanner,"Total Missed ₹ "+item.getTotalMissedAmount());
                break;

        }
    }
}
