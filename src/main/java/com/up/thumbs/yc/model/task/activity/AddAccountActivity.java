/*
 * Shows the two account kinds as buttons. Either one starts InputAccountInfoActivity for a new
 * account of that type, carrying the prefill that came in the intent, and then closes this screen.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.contract4.BaseView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerAddAccountComponent;
import com.up.thumbs.yc.model.task.presenter.AddAccountPresenter;

import earning.elliance.money.lock.down.R;

/**
 * First step of adding a withdrawal account: the user picks a UPI account or a bank card, and the
 * form for it opens (filled in with the given account's personal details, if any).
 */
public class AddAccountActivity extends AppBaseActivity<AddAccountPresenter> implements BaseView {

    /**
     * prefill may be null; the extra then holds null, and initData reads null back.
     */
    public static void start(Context context, @Nullable MyWithdrawAccountBean prefill) {
        Intent intent = new Intent(context, AddAccountActivity.class);
        intent.putExtra("account", prefill);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component from the app graph with this activity as the view, then
        // injects this activity.
        DaggerAddAccountComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Add account");
        // Read once and captured by both click lambdas, so either form gets the same prefill.
        MyWithdrawAccountBean prefill = (MyWithdrawAccountBean) getIntent().getSerializableExtra("account");
        findViewById(R.id.btnUpi).setOnClickListener(v -> openForm(1, prefill));
        findViewById(R.id.btnBankCard).setOnClickListener(v -> openForm(2, prefill));
    }

    private void openForm(int type, MyWithdrawAccountBean prefill) {
        // Type 1 is the UPI form and 2 the bank card form; edit is false, so the form starts as a
        // new account even when a prefill is given.
        InputAccountInfoActivity.start(this, type, prefill, false);
        // Finishing removes this chooser from the back stack, so Back from the form skips it.
        finish();
    }
}
