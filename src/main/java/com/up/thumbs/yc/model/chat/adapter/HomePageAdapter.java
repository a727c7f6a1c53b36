/*
 * Builds the home page from three row kinds. Type 0 is the user header with nickname, level icon,
 * level name and avatar. Type 1 uses the leaderboard top layout and gets no data here. Type 2
 * holds a nested two-column grid filled by HomePageAdapterChild from the item's sub-list.
 */
package com.up.thumbs.yc.model.chat.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.app.utils.GridDividerItemDecoration;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.HomePageItemBean;
import com.up.thumbs.yc.view.RotatingCircleView;

import earning.elliance.money.lock.down.R;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageItemBean, BaseViewHolder> {

    public HomePageAdapter() {
        // The numbers must match the item type each HomePageItemBean reports. An unregistered type
        // has no layout.
        addItemType(0, R.layout.item_homepage_header);
        addItemType(1, R.layout.item_leader_board_list_top);
        addItemType(2, R.layout.item_homepage_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tvUserName, item.getNickName())
                        .setImageResource(R.id.ivLevelIcon, UserManager.getInstance().getLevelBigIcon(item.getLevel()))
                        .setText(R.id.tvLevelName, UserManager.getInstance().getLevelName(item.getLevel()));

                RotatingCircleView ivUserAvater = helper.getView(R.id.ivUserAvater);
                GlideImageLoader.loadAvatar(getContext(), item.getAvatar(), ivUserAvater);
                break;

            case 2:
                // Each type 2 row owns its own nested RecyclerView. Its child adapter is cached in
                // the view's tag.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);

                HomePageAdapterChild adapter = (HomePageAdapterChild) recyclerView.getTag();
                // The setup runs only the first time a given row view is bound. Adding the
                // decoration on every bind would stack spacing on recycled rows.
                if (adapter == null) {
                    adapter = new HomePageAdapterChild();
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    // 15 dp spacing in one direction and 0 dp in the other, passed as pixels.
                    recyclerView.addItemDecoration(new GridDividerItemDecoration(getContext(), SizeUtils.dp2px(15f), SizeUtils.dp2px(0f), true));
                    recyclerView.setAdapter(adapter);

                    // With nested scrolling off, the inner grid does not take scroll gestures from
                    // the outer home list.
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setTag(adapter);
                }
                // Rebinding replaces the child data, so a recycled row shows the current item's
                // sub-list.
                adapter.setNewData(item.getHomePageItemBeans());
                break;
        }
    }
}
