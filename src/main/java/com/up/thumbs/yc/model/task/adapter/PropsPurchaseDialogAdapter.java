/*
 * Shows title and content pairs, one per row, colouring the content red or dark according to the
 * item's red flag. The colour is set on every bind, so a recycled row never keeps the colour of
 * the item it showed before.
 */
package com.up.thumbs.yc.model.task.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.entity.PropsPurchaseDialogItemBean;

import earning.elliance.money.lock.down.R;

public class PropsPurchaseDialogAdapter extends BaseQuickAdapter<PropsPurchaseDialogItemBean, BaseViewHolder> {


  public PropsPurchaseDialogAdapter() {
    super(R.layout.item_purchase_props_dialog_item);
  }

  @Override
  protected void convert(final BaseViewHolder helper, PropsPurchaseDialogItemBean item) {
    helper.setText(R.id.tvTitle, item.getTitle())
        .setText(R.id.tvContent, item.getContent())
        .setTextColor(R.id.tvContent,
            ContextCompat.getColor(getContext(), item.isRed() ? R.color.color_ff1c24 : R.color.color_1b1c33));
  }
}
