/*
 * Shows a list of plain strings, one per row, writing each string into the tv text view of its
 * purchase-string row layout.
 */
package com.up.thumbs.yc.model.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import earning.elliance.money.lock.down.R;

public class LevelUpPurchaseStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


  public LevelUpPurchaseStrAdapter() {
    super(R.layout.item_level_up_purchase_string);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.tv, item);
  }
}
