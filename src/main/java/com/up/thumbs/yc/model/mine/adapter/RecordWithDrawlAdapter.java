/*
 * Lists withdrawal records using either a record layout or an empty layout, and binds only type 0
 * rows. Each row shows the requested amount, a total fee, the disbursed amount, the date, the
 * account holder, the card number and the failure message. The status then picks the icon and
 * decides whether the divider and the failure message are shown.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;

/**
 * 提现记录的项目
 */
public class RecordWithDrawlAdapter extends BaseMultiItemQuickAdapter<RecordWithDrawlItemBean,BaseViewHolder> {

    public RecordWithDrawlAdapter() {
        this.addItemType(0, R.layout.item_record_withdrawl_layout);
        this.addItemType(1, R.layout.item_record_empty_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordWithDrawlItemBean item) {

        switch (helper.getItemViewType()) {
            case 0:
                // The total fee is the service fee plus the GST fee, added exactly as BigDecimal.
                // For example, 10.00 and 1.80 give 11.80, shown as "₹  11.80".
                BigDecimal totalFee = item.getServiceFee().add(item.getGstFee());
                helper.setText(R.id.tvAmountName,"Withdrawal Amount")
                        .setText(R.id.tvAmountVaule,new StringBuffer().append("₹  ").append(item.getAmount()).toString())
                        .setText(R.id.tvFeeName,"Total Fee")
                        .setText(R.id.tvFeeVaule,new StringBuffer().append("₹  ").append(totalFee).toString())
                        .setText(R.id.tvName,"Disbursement")
                        .setText(R.id.tvDate,item.getGmtCreated())
                        .setText(R.id.tvMoney,new StringBuffer().append("₹  ").append(item.getDisbursement()).toString())
                        .setText(R.id.tvDescribe,item.getFailMessage())
                        .setText(R.id.tvHolderName,item.getHolderName())
                        .setText(R.id.tvBankCardNo,item.getBankCardNo());
                ImageView stutas=helper.getView(R.id.ivStutas);
                View viewline=helper.getView(R.id.viewline);
                // tvDescribe receives the failure message above for every status, but only the
                // status-3 branch makes it visible.
                TextView describe=helper.getView(R.id.tvDescribe);
                // status: 1 pending, 2 success, 3 failed
                if(item.getStatus()==1){
                    // Every branch sets both the divider and the message visibility, so a recycled
                    // row that showed a failure hides them again for other statuses.
                    stutas.setImageResource(R.drawable.ic_record_pending);
                    viewline.setVisibility(View.GONE);
                    describe.setVisibility(View.GONE);
                }else if(item.getStatus()==2){
                    stutas.setImageResource(R.drawable.ic_record_success);
                    describe.setVisibility(View.GONE);
                    viewline.setVisibility(View.GONE);
                }else if(item.getStatus()==3){
                    stutas.setImageResource(R.drawable.ic_record_failed);
                    viewline.setVisibility(View.VISIBLE);
                    describe.setVisibility(View.VISIBLE);
                }else{
                    // Unknown status codes fall back to the pending icon, with the failure details
                    // hidden.
                    stutas.setImageResource(R.drawable.ic_record_pending);
                    viewline.setVisibility(View.GONE);
                    describe.setVisibility(View.GONE);
                }
                break;
        }
    }

}
