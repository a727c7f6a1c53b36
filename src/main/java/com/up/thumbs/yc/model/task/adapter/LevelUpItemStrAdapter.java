/*
 * Shows a list of plain strings, one per row, writing each into the row's tv view;
 * LevelUpItemAdapter uses it for the lines nested inside level rows.
 */
package com.up.thumbs.yc.model.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import earning.elliance.money.lock.down.R;

public class LevelUpItemStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


  public LevelUpItemStrAdapter() {
    super(R.layout.item_level_up_info_child_str);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.tv, item);
  }
}
