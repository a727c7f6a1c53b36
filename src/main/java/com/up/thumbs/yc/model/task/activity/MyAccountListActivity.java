/*
 * Lists the withdrawal accounts, which the presenter loads every time the screen starts. A row tap
 * posts that account on the event bus and closes the screen. Edit opens InputAccountInfoActivity
 * in edit mode, and Delete asks first, then has the presenter delete by id. The presenter answers
 * with showWithdrawAccountList, or with showWithdrawAccountEmpty after a deletion; that method
 * posts an empty account and loads the list again.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.thumbsup.code.base.dialog.DialogUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.contract4.WithdrawAccountView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerMyAccountListComponent;
import com.up.thumbs.yc.model.task.adapter.MyAccountListAdapter;
import com.up.thumbs.yc.model.task.presenter.MyAccountListPresenter;

import earning.elliance.money.lock.down.R;

import java.util.List;

/**
 * The user's withdrawal accounts. Tapping one picks it for the withdrawal (posted under
 * "TAG_SELECT_ACCOUNT_WITHDRAW") and goes back; accounts are added, edited and deleted here. After
 * a deletion an empty account is posted, which clears the withdrawal's choice.
 */
public class MyAccountListActivity extends AppBaseActivity<MyAccountListPresenter> implements WithdrawAccountView {

    private MyAccountListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAccountListActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyAccountListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_account_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("My Account");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new MyAccountListAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Shown while the list has no rows, including before the first answer.
        adapter.setEmptyView(R.layout.recyclerview_empty);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter names the field, because the lambda's adapter parameter shadows it; the
            // posted bean is the same object held in the list.
            EventBusManager.getInstance().post(this.adapter.getData().get(position), "TAG_SELECT_ACCOUNT_WITHDRAW");
            finish();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyWithdrawAccountBean account = this.adapter.getData().get(position);
            // Edit passes the account itself, with edit true, under the account's own type.
            if (view.getId() == R.id.tvEdit) {
                InputAccountInfoActivity.start(this, account.getType(), account, true);
            } else if (view.getId() == R.id.tvDelete) {
                // Nothing is deleted until confirm is pressed; cancel only closes the dialog.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage("Delete the account " + account.getAccountNo() + "?")
                        .setPositiveButton("confirm", (d, which) -> mPresenter.deleteAccount(account.getId()))
                        .setNegativeButton("cancel", null)
                        .create();
                dialog.show();
                // Comes after show(), because an AlertDialog builds its views only when it is
                // first shown.
                DialogUtils.applyStyle(dialog);
            }
        });
        // A new account is filled in with the name, phone and email of the first one.
        findViewById(R.id.btnSubmit).setOnClickListener(v -> AddAccountActivity.start(this,
                adapter.getData().isEmpty() ? null : adapter.getData().get(0)));
    }

    /** Loads the accounts each time the list shows, so it is current after the editor. */
    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.loadAccounts();
    }

    @Override
    public void showWithdrawAccountList(List<MyWithdrawAccountBean> accounts) {
        // Replaces every row; an empty list brings back the empty view.
        adapter.setNewData(accounts);
    }

    /** An account was deleted. */
    @Override
    public void showWithdrawAccountEmpty() {
        // A new, unfilled bean, posted whichever account was deleted, so the withdrawal drops its
        // choice even when another account was picked.
        EventBusManager.getInstance().post(new MyWithdrawAccountBean(), "TAG_SELECT_ACCOUNT_WITHDRAW");
        // Loads again so the deleted row disappears.
        mPresenter.loadAccounts();
    }
}
