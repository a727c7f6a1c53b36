/*
 * Renders purchase offers of two row types, 0 and 2. Type 0 rows show name, price, a level icon
 * from UserManager and two nested non-scrolling lists, one of introduction lines and one of gift
 * lines. Type 2 rows show a rose count and a price. Taps on the do-now view are reported to the
 * adapter's child-click listener.
 */
package com.up.thumbs.yc.model.task.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;

import earning.elliance.money.lock.down.R;

public class PropsPurchaseAdapter extends BaseMultiItemQuickAdapter<PropsPurchaseItemBean, BaseViewHolder> {

  public PropsPurchaseAdapter() {
    addItemType(0, R.layout.item_props_purchase_default);
    addItemType(2, R.layout.item_props_purchase_buy_one_rose);
    addChildClickViewIds(R.id.tvDoNow);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
  }

  @Override
  protected void convert(BaseViewHolder helper, PropsPurchaseItemBean item) {
    switch (helper.getItemViewType()) {
      case 0:
        helper.setText(R.id.tvTitle, item.getName())
            .setText(R.id.tvPrice, "₹ " + item.getPrice())
            .setImageResource(R.id.ivLevel, UserManager.getInstance().getLevelSmallIcon(item.getLevel()));
        RecyclerView recyclerProduct = helper.getView(R.id.recyclerviewProduct);
        RecyclerView recyclerGift = helper.getView(R.id.recyclerviewGift);

        // Each nested adapter is stored in its RecyclerView's tag on first bind, so a recycled row
        // reuses it and only swaps its data instead of rebuilding the list.
        PropsPurchaseStrAdapter adapterProduct = (PropsPurchaseStrAdapter) recyclerProduct.getTag();
        if (adapterProduct == null) {
          adapterProduct = new PropsPurchaseStrAdapter();
          // Nested scrolling is off so the inner list does not scroll on its own inside the outer
          // one.
          recyclerProduct.setNestedScrollingEnabled(false);
          ArmsUtils.configRecyclerView(recyclerProduct, new LinearLayoutManager(getContext()));
          recyclerProduct.setAdapter(adapterProduct);
          recyclerProduct.setTag(adapterProduct);
        }
        // The inner rows are replaced with this item's lines, so no lines from a previous item
        // remain.
        adapterProduct.setNewData(item.getIntroduces());

        PropsPurchaseStrAdapter adapterGift = (PropsPurchaseStrAdapter) recyclerGift.getTag();
        if (adapterGift == null) {
          adapterGift = new PropsPurchaseStrAdapter();
          recyclerGift.setNestedScrollingEnabled(false);
          ArmsUtils.configRecyclerView(recyclerGift, new LinearLayoutManager(getContext()));
          recyclerGift.setAdapter(adapterGift);
          recyclerGift.setTag(adapterGift);
        }
        adapterGift.setNewData(item.getGifts());
        break;
      case 2:
        // A rose count of 3 and a price of 99 show "Rose x 3" and "₹ 99".
        helper.setText(R.id.tvRoseNum, "Rose x " + item.getRose())
            .setText(R.id.tvPrice, "₹ " + item.getPrice());
        break;
    }
  }
}
