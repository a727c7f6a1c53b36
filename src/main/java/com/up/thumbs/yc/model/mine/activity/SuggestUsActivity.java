/*
 * Feedback form screen. The presenter's answer to loadSuggestTypes fills the adapter's rows, and
 * tapping a picture slot opens a single-image picker. The picked file is shown at once and
 * uploaded straight away. pickedSlot ties the callbacks together: the tap writes it, and
 * onActivityResult and showUploadResult read it again. imageRow finds the row that holds the
 * picture slots. Submitting checks the adapter's validation message first, then sends the type id,
 * the text, the order number and the image row's item.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.up.thumbs.app.utils.GlideImageEngine;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.SuggestImgBean;
import com.up.thumbs.yc.entity.SuggestItemBean;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.model.contract2.SuggestView;
import com.up.thumbs.yc.model.di.component.DaggerSuggestUsComponent;
import com.up.thumbs.yc.model.mine.adapter.SuggestAdapter;
import com.up.thumbs.yc.model.mine.presenter.SuggestUsPresenter;

import earning.elliance.money.lock.down.R;

import java.util.List;

/**
 * Feedback form: the kind, the text, an optional order number and up to three pictures, each
 * uploaded as soon as it is picked. The submitted feedback is listed under Records.
 */
public class SuggestUsActivity extends AppBaseActivity<SuggestUsPresenter> implements SuggestView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SuggestUsActivity.class));
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SuggestAdapter adapter;
    /** The picture slot the picker was opened for. */
    private int pickedSlot;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter from AppComponent with this activity as the SuggestView. initData and
        // the click handlers call the presenter.
        DaggerSuggestUsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_suggest_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Feedback");
        adapter = new SuggestAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setImgClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stored before the picker opens because the result comes back in a later
                // callback. There is only one field, so a new pick made before an upload answers
                // changes where that answer is written.
                pickedSlot = position;
                // Gallery only, one image, no camera, no GIFs, compressed. The answer comes back
                // to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(SuggestUsActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideImageEngine.getInstance())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .isGif(false)
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        // The answer arrives in showSuggestItems, which replaces all rows, so the image row exists
        // only after it.
        mPresenter.loadSuggestTypes(0);
    }

    @OnClick({R.id.btnSubmit, R.id.tvTopRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // A non-empty message from the adapter stops the submit and is shown instead.
                String message = adapter.getValidationMessage();
                if (!TextUtils.isEmpty(message)) {
                    showMessage(message);
                    return;
                }
                // The text goes out as the feedback's content and the order number as its own
                // field (see SuggestUsModel).
                mPresenter.submitSuggestion(adapter.getSelectedType().getId(), adapter.getContent(),
                        adapter.getOrderNo(), adapter.getData().get(imageRow()));
                break;
            case R.id.tvTopRight:
                // The top-right text opens the list of earlier feedback.
                SuggestFeedbackRecordActivity.start(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful answer to the picker's own request. Cancels and other requests
        // return here.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        if (picked.isEmpty()) {
            return;
        }
        LocalMedia media = picked.get(0);
        // The compressed file is preferred. When compressPath is null or empty, the original path
        // is used.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        // The slot shows the local picture until its upload answers with the picture's address.
        SuggestImgBean slot = slot(pickedSlot);
        slot.setLocalFilePath(path);
        // The old address is cleared so the slot does not keep the previous picture's upload while
        // the new one is pending.
        slot.setUrl(null);
        // Redraws only the image row, not the whole list.
        adapter.notifyItemChanged(imageRow());
        mPresenter.uploadImage(path);
    }

    @Override
    public void showUploadResult(UploadFileBean response) {
        // Writes to the slot pickedSlot holds now, which is the one tapped last.
        slot(pickedSlot).setUrl(response.getUrl());
        adapter.notifyItemChanged(imageRow());
    }

    @Override
    public void showSuggestItems(List<SuggestItemBean> items) {
        adapter.setNewData(items);
    }

    @Override
    public void onSuccess() {
        showMessage("submit success");
        finish();
    }

    /**
     * Returns the position of the first row whose item type is 4, scanning from the top; for row
     * types [1, 2, 4] it returns 2. It returns -1 when no row matches, and slot and the submit
     * then index the data list with -1, which throws IndexOutOfBoundsException.
     */
    private int imageRow() {
        List<SuggestItemBean> rows = adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getItemType() == 4) {
                return i;
            }
        }
        return -1;
    }

    private SuggestImgBean slot(int position) {
        // position is an index into the image row's slot list, set from the picker tap.
        return adapter.getData().get(imageRow()).getImgBeanList().get(position);
    }
}
