/*
 * Renders level rows together with title rows. Types 0 and 2 share one binding: the level title, a
 * price line in accent colour and a nested vertical list of text lines built by
 * LevelUpItemStrAdapter. Type 1 rows get no binding and keep what their layout defines.
 */
package com.up.thumbs.yc.model.task.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.thumbsup.code.base.text.span.SpannableHelper;
import com.up.thumbs.yc.entity.LevelUpInfoItemBean;

import earning.elliance.money.lock.down.R;

public class LevelUpItemAdapter extends BaseMultiItemQuickAdapter<LevelUpInfoItemBean, BaseViewHolder> {

  public LevelUpItemAdapter() {
    addItemType(0, R.layout.item_level_up_info);
    addItemType(1, R.layout.item_level_up_info_title);
    addItemType(2, R.layout.item_level_up_info_bottom);
    addChildClickViewIds(R.id.ivQuestion);
  }

  @Override
  protected void convert(BaseViewHolder helper, LevelUpInfoItemBean item) {
    // Both types bind the same ids, so both layouts must contain tvLevel, tvLevelPrice and
    // recyclerview.
    if (item.getItemType() == 0 || item.getItemType() == 2) {
      helper.setText(R.id.tvLevel, item.getLevelTitle());
      SpannableHelper.Builder builder = SpannableHelper.of("Price ");
      builder.append(item.getPriceStr());
      builder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
      helper.setText(R.id.tvLevelPrice, builder.build());

      RecyclerView recyclerView = helper.getView(R.id.recyclerview);

      LevelUpItemStrAdapter adapter = (LevelUpItemStrAdapter) recyclerView.getTag();
      // A new nested adapter is made, configured with a vertical layout manager and attached only
      // when the tag holds none.
      if (adapter == null) {
        adapter = new LevelUpItemStrAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
      }
      // The nested rows are replaced with this item's lines, so a recycled row shows no lines left
      // from its previous item.
      adapter.setNewData(item.getContentList());

    }
  }
}
