/*
 * Lists income records using either a record layout or an empty layout; only type 0 rows get data.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;

import earning.elliance.money.lock.down.R;

/**
 * 收入记录的项目
 */
public class RecordIncomeAdapter extends BaseMultiItemQuickAdapter<RecordIncomeItemBean,BaseViewHolder> {

    public RecordIncomeAdapter() {
        this.addItemType(0, R.layout.item_record_income_layout);
        this.addItemType(1, R.layout.item_record_empty_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordIncomeItemBean item) {

        switch (helper.getItemViewType()) {
            case 0:
                // Status 4 shows the status icon and a red amount with no sign. Any other status
                // hides the icon and shows a green amount with a plus sign. For example, an amount
                // of 50 reads "₹ 50" at status 4 and "+₹ 50" otherwise.
                helper.setText(R.id.tvName,item.getBizName())
                        .setText(R.id.tvDate,item.getGmtModified())
                        .setVisible(R.id.ivStutas,item.getStatus()==4)
                        .setTextColor(R.id.tvMoney,Color.parseColor(item.getStatus()==4?"#FF0606":"#0A9F2F"))
                        .setText(R.id.tvMoney,item.getStatus()==4?"₹ "+item.getAmount():"+₹ "+item.getAmount());


                break;
        }
    }

}
