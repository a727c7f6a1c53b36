/*
 * Binds each withdrawal account to a row of item_my_account, with Edit and Delete as child clicks.
 */
package com.up.thumbs.yc.model.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.up.thumbs.app.utils.AccountTypeUtils;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;

import earning.elliance.money.lock.down.R;

/**
 * The user's withdrawal accounts: type (marked when it is the default) and account number, with
 * Edit and Delete.
 */
public class MyAccountListAdapter extends BaseQuickAdapter<MyWithdrawAccountBean, BaseViewHolder> {

    public MyAccountListAdapter() {
        super(R.layout.item_my_account);
        // Taps on these two views reach the child click listener rather than the row's.
        addChildClickViewIds(R.id.tvEdit, R.id.tvDelete);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWithdrawAccountBean item) {
        // Only isDefault == 1 adds " (default)"; any other value shows the bare type name.
        helper.setText(R.id.tvAccountType, AccountTypeUtils.getTypeName(item.getType()) + (item.getIsDefault() == 1 ? " (default)" : ""))
                .setText(R.id.tvAccount, item.getAccountNo());
    }
}
