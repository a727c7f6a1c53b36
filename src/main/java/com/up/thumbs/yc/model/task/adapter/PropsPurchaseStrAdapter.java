/*
 * Shows plain strings one per row in tv; PropsPurchaseAdapter uses separate instances for the
 * introduction lines and the gift lines of each offer.
 */
package com.up.thumbs.yc.model.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import earning.elliance.money.lock.down.R;

public class PropsPurchaseStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


  public PropsPurchaseStrAdapter() {
    super(R.layout.item_props_purchase_string);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.tv, item);
  }
}
