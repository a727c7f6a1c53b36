/*
 * Lets the user attach one image and a note as proof for a task, then submits it through the
 * presenter. initData reads title, price and taskId from the intent extras, shows the title
 * followed by the price, and seeds a three-column grid with one empty item that acts as the picker
 * slot. Tapping a slot whose status is not 1 opens a single-image gallery picker. The picked file
 * path goes to mPresenter.uploadProof, and showUploadResult marks the first item as uploaded
 * (status 1) with the URL the upload returned. Submit then sends taskId, that URL and the typed
 * text to the presenter, and showProofSubmitted posts the price on the event bus and closes the
 * screen.
 */
package com.up.thumbs.yc.model.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.thumbsup.code.base.text.span.SpannableHelper;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.app.utils.GlideImageEngine;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.PublishedChatImgBean;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.model.chat.adapter.UploadImgAdapter;
import com.up.thumbs.yc.model.mine.activity.PhotoDetailActivity;
import com.up.thumbs.yc.model.contract4.UploadView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerPostProofComponent;
import com.up.thumbs.yc.model.task.presenter.PostProofPresenter;
import com.up.thumbs.yc.model.web.WebActivity;
import com.up.thumbs.yc.view.LinesEditView;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

public class PostProofActivity extends AppBaseActivity<PostProofPresenter> implements UploadView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lineEditView)
    LinesEditView lineEditView;

    private UploadImgAdapter imgAdapter;

    /**
     * Set from the "taskId" extra and sent unchanged with the proof in submitProof.
     */
    private String taskId;
    /**
     * Kept after initData because showProofSubmitted posts it as the payload of the completion
     * event.
     */
    private String price;
    /**
     * Grid position of the item that opened the picker, recorded just before the picker starts.
     */
    private int clickedPosition;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_post_proof;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitleText("Submit Proof");

        // Empty defaults apply only when the intent has no extras bundle at all.
        String title = "";
        price = "";
        taskId = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            price = bundle.getString("price");
            title = bundle.getString("title");
            taskId = bundle.getString("taskId");
        }
        // Builds the title, a space, then the rupee sign and price; for example, title "Follow"
        // and price "10" give "Follow ₹ 10".
        SpannableHelper.Builder builder = SpannableHelper.of(title + " ");
        builder.append("\u20B9 " + price);
        builder.setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        tvTitle.setText(builder.build());

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        imgAdapter = new UploadImgAdapter();
        ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(this, 3));
        recyclerView.setAdapter(imgAdapter);

        // Stops the grid from taking part in nested scrolling with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Child-view clicks remove an item. When it is the only item, a status-0 item is simply
        // removed, which leaves the list empty, and submitProof then returns silently. Any other
        // status is swapped for a fresh empty bean, so a slot to pick from always remains.
        imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<PublishedChatImgBean> data = adapter.getData();
                if (data.size() == 1) {
                    PublishedChatImgBean imgBean = data.get(0);
                    if (imgBean.getStatus() == 0) {
                        data.remove(position);
                        adapter.notifyItemRemoved(position);
                    } else {
                        data.remove(position);
                        data.add(0, new PublishedChatImgBean());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    data.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }
        });

        // Tapping an item whose status is not 1 opens the picker. Status 1 means an image is
        // already uploaded, so that image is shown full-screen through PhotoDetailActivity,
        // starting at index 0.
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                PublishedChatImgBean imgBean = (PublishedChatImgBean) data.get(position);

                int status = imgBean.getStatus();
                if (status != 1) {
                    clickedPosition = position;
                    // Gallery of images only, single selection, no camera and no GIFs, with
                    // compression at quality 30. The result comes back in onActivityResult under
                    // CHOOSE_REQUEST.
                    PictureSelector.create(PostProofActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideImageEngine.getInstance())
                            .setLanguage(2)
                            .selectionMode(PictureConfig.SINGLE)
                            .isCamera(false)
                            .isGif(false)
                            .minimumCompressSize(40)
                            .compressQuality(30)
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(imgBean.getLocalImgUrl());
                    PhotoDetailActivity.start(PostProofActivity.this, 0, images);
                }

            }
        });


        // One empty bean is the starting picker slot; setNewData replaces whatever the adapter
        // held.
        List<PublishedChatImgBean> imgBeans = new ArrayList<>();
        imgBeans.add(new PublishedChatImgBean());
        imgAdapter.setNewData(imgBeans);
    }


    @OnClick({R.id.btnSubmit})
    public void onViewClicked() {
        submitProof();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //上传
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The loop handles every result, although single-selection mode gives at most one
            // item.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : selectList) {

                // A path may come back null or empty; uploadPicture drops those.
                String path = getMediaPath(localMedia);
                uploadPicture(path);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Request code 1 is checked once per permission result. Each granted entry clears
                // the picker's image cache, and each denied entry shows its own message.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                    } else {
                        showMessage("Read memory card access denied");
                    }
                }
                break;
        }
    }

    /**
     * Null or empty paths are dropped here, so the presenter only receives a real path.
     */
    private void uploadPicture(String path) {
        if (TextUtils.isEmpty(path)) return;
        mPresenter.uploadProof(path);
    }

    /**
     * 须传入任务id，图片url，提交的说明文字
     */
    private void submitProof() {
        // With no adapter or an empty list (the last item was deleted), the tap does nothing and
        // shows no message.
        if (imgAdapter == null || ListUtils.isEmpty(imgAdapter.getData())) return;
        List<PublishedChatImgBean> data = imgAdapter.getData();
        // Only the first item's URL is sent. showUploadResult stores the uploaded URL there, so an
        // empty value means no upload has finished yet.
        String pictureUrl = data.get(0).getLocalImgUrl();
        if (TextUtils.isEmpty(pictureUrl)) {
            showMessage("please upload picture");
            return;
        }
        // The text is sent as-is; it is not checked for being empty.
        String content =  lineEditView.getContentText();
        mPresenter.submitProof(taskId, pictureUrl, content);

    }

    /**
     * Picks the first non-empty path in this order: the Android Q copy path, then the compress
     * path, then the cut path. For example, an empty Q path and "/c.jpg" as the compress path give
     * "/c.jpg". A null media gives null.
     */
    private String getMediaPath(LocalMedia media) {
        if (media == null) return null;
        String path;
        if (TextUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getCompressPath();
        } else {
            path = media.getAndroidQToPath();
        }

        if (TextUtils.isEmpty(path)) {
            path = media.getCutPath();
        }
        return path;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter; every mPresenter call in this screen depends on this running first.
        DaggerPostProofComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Runs after a proof submission succeeds. It shows the message, notifies through AppManager and
     * EventBusManager with the price under "TAG_EVENT_COMPLETE_TASK", and then closes.
     */
    @Override
    public void showProofSubmitted() {
        showMessage("post proof success");
        // Asks AppManager to close WebActivity before this screen finishes itself.
        AppManager.getAppManager().killActivity(WebActivity.class);

        EventBusManager.getInstance().post(price, "TAG_EVENT_COMPLETE_TASK");

        finish();
    }


    @Override
    public void showUploadResult(UploadFileBean bean) {
        List<PublishedChatImgBean> data = imgAdapter.getData();
        PublishedChatImgBean firstPic = data.get(0);

        if (firstPic.getStatus() == 0) {
            if (firstPic.getStatus() == 0) {
                firstPic.setStatus(1);
                firstPic.setLocalImgUrl(bean.getUrl());
            } else {
                data.get(clickedPosition).setLocalImgUrl(bean.getUrl());
            }
            imgAdapter.notifyDataSetChanged();
        }


    }

    /**
     * The extra keys must match those read in initData: "price", "title" and "taskId".
     */
    public static void start(Context context, String title, String price, String taskId) {
        Intent intent = new Intent(context, PostProofActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("title", title);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }



}
