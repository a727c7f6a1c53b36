/*
 * Lets the user edit their display name. The screen is started with the current name, which
 * initData puts into the edit field with the cursor at the end. A text watcher shows the clear
 * icon only while there is text. Done sends a non-empty name to the presenter. When the change
 * succeeds, onSuccess posts two tagged events so other screens can react, and then closes the
 * screen.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.thumbsup.code.base.SimpleTextWatcher;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.model.contract2.ResultView;
import com.up.thumbs.yc.model.di.component.ChangeNameComponent;
import com.up.thumbs.yc.model.mine.presenter.ChangeNamePresenter;

import earning.elliance.money.lock.down.R;

public class ChangeNameActivity extends AppBaseActivity<ChangeNamePresenter> implements ResultView {

    public static void start(Context context, String name) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        // The "name" key is read back in initData; a missing or empty value leaves the field
        // blank.
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.editView)
    EditText editView;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Setting");
        editView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the field has at least one character, and
                // is hidden (GONE) when it is empty.
                ivClose.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            editView.setText(name);
            // Moves the cursor to the end of the prefilled name; for example, "Ravi" puts it at
            // position 4.
            editView.setSelection(name.length());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ChangeNameComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.tvDone, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDone:
                String name = editView.getText().toString();
                // isEmpty does not trim the text, so a name made only of spaces passes this check
                // and is sent.
                if (TextUtils.isEmpty(name)) {
                    showMessage("name can not be empty");
                    return;
                }
                mPresenter.changeName(name);
                break;

            case R.id.ivClose:
                // Clearing the text also triggers the watcher, which then hides this clear icon.
                editView.setText("");
                break;
        }
    }

    @Override
    public void onSuccess() {
        showMessage("success");
        // Posted with the tag "TAG_USER_CHANGE_NAME" and an empty Object payload; subscribers
        // react to the tag, not to any data.
        EventBusManager.getInstance()
                .post(new Object(), "TAG_USER_CHANGE_NAME");
        // A second event, flagged as a rename and tagged for chat, so chat listeners can refresh
        // as well.
        PostOperationEvent event = new PostOperationEvent();
        event.setRename(true);
        EventBusManager.getInstance()
                .post(event, "EVENT_TAG_EVENT_CHAT");
        // Finishes only after both events are posted, so subscribers are told before the screen
        // closes.
        finish();
    }
}
