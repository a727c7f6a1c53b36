/*
 * Lists the member levels. The presenter loads them and answers through showLevelUpInfo, which
 * fills the adapter. A child click in a row shows that level's title and content lines in a styled
 * dialog, and the submit button opens PropsPurchaseActivity.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.thumbsup.code.base.dialog.DialogUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.LevelUpInfoItemBean;
import com.up.thumbs.yc.model.contract4.LevelUpView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerLevelUpComponent;
import com.up.thumbs.yc.model.task.adapter.LevelUpItemAdapter;
import com.up.thumbs.yc.model.task.presenter.LevelUpPresenter;

import earning.elliance.money.lock.down.R;

import java.util.List;

/**
 * The member levels: what each one earns and allows, and its price. "Upgrade now" leads to buying
 * a level (PropsPurchaseActivity); a level's help shows its lines in a dialog.
 */
public class LevelUpActivity extends AppBaseActivity<LevelUpPresenter> implements LevelUpView {

    private LevelUpItemAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LevelUpActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLevelUpComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_level_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Level Up");
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        adapter = new LevelUpItemAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is looked up by position in the adapter's data. The clicked view is not
            // checked, so every child-click view of a row opens this help.
            LevelUpInfoItemBean item = (LevelUpInfoItemBean) adapter.getData().get(position);
            // One line per content entry: a list of A and B becomes A, a newline, then B.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(item.getLevelTitle())
                    .setMessage(TextUtils.join("\n", item.getContentList()))
                    .setPositiveButton("ok", null)
                    .create();
            dialog.show();
            // Comes after show(), because an AlertDialog builds its views only when it is first
            // shown.
            DialogUtils.applyStyle(dialog);
        });
        // Starts the purchase screen with nothing but a context, so no level is handed over.
        findViewById(R.id.btnSubmit).setOnClickListener(v -> PropsPurchaseActivity.start(this));
        // The list stays empty until the presenter answers.
        mPresenter.loadLevelUpInfo();
    }

    @Override
    public void showLevelUpInfo(List<LevelUpInfoItemBean> items) {
        // Replaces all rows with the loaded levels.
        adapter.setNewData(items);
    }
}
