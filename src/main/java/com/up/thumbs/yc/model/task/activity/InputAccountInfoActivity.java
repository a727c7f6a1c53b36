/*
 * Builds the withdrawal account form from the intent's type, account and edit flag. The presenter
 * turns these into field rows, which come back through showInputAccounts into the adapter. The
 * adapter reports whether every field is filled in, and that report drives the Save button. Save
 * hands the rows back to the presenter, and a successful save arrives as showAccountSaved. Every
 * child click in the rows opens the IFSC help.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.thumbsup.code.base.dialog.DialogUtils;
import com.up.thumbs.app.utils.AccountTypeUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.InputAccountItemBean;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.contract4.InputAccountView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerInputAccountInfoComponent;
import com.up.thumbs.yc.model.task.adapter.InputAccountAdapter;
import com.up.thumbs.yc.model.task.presenter.InputAccountInfoPresenter;

import earning.elliance.money.lock.down.R;

import java.util.List;

/**
 * The form of a withdrawal account (type 1 UPI, 2 bank card): a new one, or the given one when
 * editing. Save is enabled once every field is filled in; a saved account closes the form.
 */
public class InputAccountInfoActivity extends AppBaseActivity<InputAccountInfoPresenter> implements InputAccountView {

    /**
     * Created in initData; showInputAccounts writes into it.
     */
    private InputAccountAdapter adapter;

    /**
     * initData reads the three extras back under the same keys; account may be null.
     */
    public static void start(Context context, int type, @Nullable MyWithdrawAccountBean account, boolean edit) {
        Intent intent = new Intent(context, InputAccountInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        intent.putExtra("edit", edit);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInputAccountInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_account_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing type falls back to 1, the UPI form.
        int type = getIntent().getIntExtra("type", 1);
        boolean edit = getIntent().getBooleanExtra("edit", false);
        MyWithdrawAccountBean account = (MyWithdrawAccountBean) getIntent().getSerializableExtra("account");
        setTitleText(AccountTypeUtils.getTypeName(type));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        Button btnSubmit = findViewById(R.id.btnSubmit);
        adapter = new InputAccountAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Off until the adapter's complete listener passes true; after that it follows every value
        // that listener reports.
        btnSubmit.setEnabled(false);
        adapter.setCompleteListener(btnSubmit::setEnabled);
        // Neither the clicked view nor the position is checked, so every child-click view the
        // adapter registers opens this same help.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("IFSC Code")
                    .setMessage("The 11-character code of your bank branch, printed on your cheque book and passbook.")
                    .setPositiveButton("ok", null)
                    .create();
            dialog.show();
            // Comes after show(), because an AlertDialog builds its content views only when it is
            // first shown.
            DialogUtils.applyStyle(dialog);
        });
        // Passes the adapter's current rows, which hold what was typed, along with the type and
        // edit flag the form was built from.
        btnSubmit.setOnClickListener(v -> mPresenter.saveAccountInfo(type, adapter.getData(), edit));
        // The rows stay empty until the presenter answers through showInputAccounts.
        mPresenter.buildAccountItems(type, account, edit);
    }

    @Override
    public void showInputAccounts(List<InputAccountItemBean> items) {
        adapter.setNewData(items);
    }

    @Override
    public void showAccountSaved() {
        // finish() returns to the screen that opened the form; MyAccountListActivity reloads its
        // list in onStart, so the saved account shows there.
        showMessage("Saved");
        finish();
    }
}
