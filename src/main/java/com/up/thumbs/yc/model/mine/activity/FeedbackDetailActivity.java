/*
 * Shows one feedback thread and lets the user reply to it. The screen is started with a feedback
 * id, and initData sets up the list and builds two button backgrounds and two input backgrounds
 * before it requests the thread. The presenter returns the thread and a read-only flag through
 * showFeedbackList, which fills the list, shows the reply controls and applies the matching state.
 * Submitting sends the trimmed text. handleFeedbackResult then clears the input and reloads the
 * thread. Callbacks check their views for null so late results after unbind do nothing.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.noober.background.drawable.DrawableCreator;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FeedbackDetailBean;
import com.up.thumbs.yc.model.contract2.FeedbackView;
import com.up.thumbs.yc.model.di.component.FeedbackDetailComponent;
import com.up.thumbs.yc.model.mine.adapter.FeedbackDetailAdapter;
import com.up.thumbs.yc.model.mine.presenter.FeedbackDetailPresenter;

import earning.elliance.money.lock.down.R;

import java.util.List;

public class FeedbackDetailActivity extends AppBaseActivity<FeedbackDetailPresenter> implements FeedbackView {

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, FeedbackDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.groupBtn)
    Group groupBtn;
    private FeedbackDetailAdapter feedbackAdapter;
    private int feedbackId;
    /**
     * Set only by showFeedbackList; until the first result arrives it is false, so submit is not
     * blocked before then.
     */
    private boolean isReadOnly;

    /**
     * Four backgrounds are built once in initData, and updateViewState switches between them
     * instead of creating new ones each time.
     */
    private Drawable disabledButtonBackground;
    private Drawable normalButtonBackground;
    private Drawable lockedInputBackground;
    private Drawable normalInputBackground;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Detail");
        // Falls back to id 1 when no "id" extra was passed.
        feedbackId = getIntent().getIntExtra("id", 1);
        ArmsUtils.configRecyclerView(recyclerView,new LinearLayoutManager(this));
        feedbackAdapter = new FeedbackDetailAdapter();
        recyclerView.setAdapter(feedbackAdapter);

        // Button background used in read-only mode: rounded 3 dp corners and a solid color_a2a8b7
        // fill.
        disabledButtonBackground = new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(this, 3.0F))
                .setSolidColor(ContextCompat.getColor(this,R.color.color_a2a8b7))
                .build();
        normalButtonBackground = new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(this, 3.0F))
                .setSolidColor(ContextCompat.getColor(this,R.color.colorAccent))
                .build();

        // Locked input background: same corners, solid color_f0f4f6 and no stroke.
        lockedInputBackground=new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(this, 3.0F))
                .setSolidColor(ContextCompat.getColor(this,R.color.color_f0f4f6))
                .build();
        // Editable input background: a 1-pixel-wide color_adb9c9 stroke around a white fill.
        normalInputBackground=new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(this, 3.0F))
                .setStrokeWidth(1.0F)
                .setStrokeColor(ContextCompat.getColor(this,R.color.color_adb9c9))
                .setSolidColor(ContextCompat.getColor(this,R.color.white))
                .build();

        // Runs last, after the adapter and backgrounds exist, because its result calls into both.
        mPresenter.loadFeedbackDetail(feedbackId);
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // A read-only thread ignores taps, even though the button stays visible with the disabled
        // background.
        if (isReadOnly) return;
        // Leading and trailing spaces are trimmed; an empty result is still passed on to the
        // presenter.
        String content = et.getText()
                .toString()
                .trim();
        mPresenter.sendReply(content, feedbackId);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        FeedbackDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showFeedbackList(List<FeedbackDetailBean> data, boolean isReadOnly) {
        // Returns early when initData has not created the adapter; the flag and view state are
        // then left unchanged.
        if (feedbackAdapter == null) return;
        feedbackAdapter.setNewData(data);
        // The flag is stored before updateViewState, which reads it to choose the backgrounds.
        this.isReadOnly=isReadOnly;
        // The reply controls become visible only once the first result has arrived.
        groupBtn.setVisibility(View.VISIBLE);
        updateViewState();
    }

    @Override
    public void handleFeedbackResult(BaseResponse<Object> result) {
        // After unbind et is null, so a late result is dropped without any message or reload.
        if (et == null) return;
        showMessage("submit success");
        et.setText("");
        // The thread is reloaded so the new reply shows; this also refreshes the read-only flag.
        mPresenter.loadFeedbackDetail(feedbackId);
    }

    private void updateViewState() {
        // Returns early after unbind, when the bound views are null.
        if (btnSubmit == null) return;
        if (isReadOnly) {
            btnSubmit.setBackground(disabledButtonBackground);
            et.setBackground(lockedInputBackground);
            // Disabling the field and making it not clickable stops any edits in read-only mode.
            et.setEnabled(false);
            et.setClickable(false);
        } else {
            btnSubmit.setBackground(normalButtonBackground);
            et.setBackground(normalInputBackground);
            et.setEnabled(true);
            et.setClickable(true);
        }
    }
}
