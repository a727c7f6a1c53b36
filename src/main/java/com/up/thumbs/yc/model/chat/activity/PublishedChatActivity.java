/*
 * Screen for writing a chat post with up to three pictures. Picking images opens PictureSelector;
 * each picked file is uploaded through the presenter at once, and showUploadResult adds a
 * thumbnail when the server answers. The grid's data list, selectedMedia and mediaMap are shared
 * state. While fewer than three pictures are shown, position 0 of the grid holds a placeholder
 * "add" cell (status 0), so grid positions are one ahead of selectedMedia indexes. Submitting
 * sends only the text; on success an event is posted and the screen closes.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.app.utils.GlideImageEngine;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.entity.PublishedChatImgBean;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.model.contract.UploadView;
import com.up.thumbs.yc.model.mvp.di.component.PublishedChatComponent;
import com.up.thumbs.yc.model.chat.adapter.UploadImgAdapter;
import com.up.thumbs.yc.model.chat.presenter.PublishedChatPresenter;
import com.up.thumbs.yc.view.LinesEditView;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishedChatActivity extends AppBaseActivity<PublishedChatPresenter> implements UploadView {

    @BindView(R.id.lineEditView)
    LinesEditView lineEditView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UploadImgAdapter imgAdapter;


    /**
     * PictureSelector
     */
    private int currentPosition;
    // 已经选中的图片
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Pictures waiting for their upload result, keyed by file name (last path segment).
     * showUploadResult looks them up by the server's original file name and moves them into
     * selectedMedia.
     */
    private Map<String, LocalMedia> mediaMap = new HashMap<>();

    /**
     * submit
     */
    private void submitContent() {
        String content = lineEditView.getContentText();
        // Empty or null text is refused with a message and nothing is sent, even when pictures are
        // attached.
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.string_please_say_something));
            return;
        }

        mPresenter.publishPost(content);
    }

    /**
     * upload
     */
    private void uploadFile(String path) {
        // Skips media for which getMediaPath found no usable path.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mPresenter.uploadFile(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, and nothing changes.
        if (resultCode == RESULT_OK) {
            // Get the selected image
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Selected to return the image
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String localMediaPath = getMediaPath(media);
                        // A picture with no path is skipped, as uploadFile skips it.
                        if (TextUtils.isEmpty(localMediaPath)) {
                            continue;
                        }
                        // The key is the text after the last slash, for example
                        // "/storage/pics/a.jpg" gives "a.jpg". Two picks with the same name share
                        // one key, so the later one replaces the earlier.
                        String[] split = localMediaPath.split("/");
                        String fileName = split[split.length - 1];
                        mediaMap.put(fileName, media);
                        // Each picture is uploaded on its own. Thumbnails appear in the order the
                        // server replies, not the order they were picked.
                        uploadFile(localMediaPath);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Each granted entry clears PictureSelector's image cache, and each denied entry
                // shows a message. Two granted entries clear it twice.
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

    @OnClick({R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // submit
                submitContent();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_published_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Chat");

        // RecyclerView
        imgAdapter = new UploadImgAdapter();
        // Three columns, so the placeholder plus up to three pictures fit in at most two rows.
        ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(this, 3));
        recyclerView.setAdapter(imgAdapter);

        imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List data = adapter.getData();
                int i = position;
                // With three pictures there is no placeholder, so the grid position is the list
                // index. Otherwise the placeholder at 0 shifts every picture by one. For example,
                // position 2 in [add, p1, p2] is selectedMedia index 1.
                if (selectedMedia.size() == 3) {
                    i = position;
                } else {
                    i = position - 1;
                }
                selectedMedia.remove(i);

                // Three grid cells with a placeholder first means two pictures, so the cell is
                // simply removed. Three pictures and no placeholder means the removed picture is
                // replaced by a new placeholder at the front, and the whole grid is redrawn.
                if (data.size() == 3) {
                    PublishedChatImgBean item = (PublishedChatImgBean) data.get(0);
                    if (item.getStatus() == 0) {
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

        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List data = adapter.getData();
                PublishedChatImgBean item = (PublishedChatImgBean) data.get(position);
                currentPosition = position;
                // The placeholder opens the gallery. It allows only the free slots: with one
                // picture chosen, at most two more can be picked.
                if (item.getStatus() == 0) {
                    PictureSelector.create(PublishedChatActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideImageEngine.getInstance())
                            .setLanguage(2)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(3 - selectedMedia.size())
                            .isCamera(false)
                            .isGif(false)
                            .minimumCompressSize(200)
                            .compressQuality(50)
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // A picture cell opens a full-screen preview of selectedMedia. The start index
                    // uses the same placeholder shift as the delete handler.
                    int index;
                    if (selectedMedia.size() == 3) {
                        index = currentPosition;
                    } else {
                        index = currentPosition - 1;
                    }
                    //预览
                    PictureSelector.create(PublishedChatActivity.this).themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideImageEngine.getInstance())
                            .openExternalPreview(index, selectedMedia);
                }
            }
        });

        // The grid starts with a single placeholder cell so that a picture can be added.
        List<PublishedChatImgBean> chatImgBeans = new ArrayList<>();
        chatImgBeans.add(new PublishedChatImgBean());
        imgAdapter.setNewData(chatImgBeans);

    }

    // --------------------------------------view---------------------------------------------------------------

    public static void start(Context context) {
        Intent intent = new Intent(context, PublishedChatActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PublishedChatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showUploadResult(UploadFileBean bean) {
        // The media is matched by the original file name sent back by the server. If no match is
        // found, a thumbnail is still added, but nothing enters selectedMedia.
        String originalFilename = bean.getOriginalFilename();
        LocalMedia media = mediaMap.get(originalFilename);
        if (media != null) {
            selectedMedia.add(media);
            mediaMap.remove(originalFilename);
        }

        List<PublishedChatImgBean> data = imgAdapter.getData();
        // Below three cells the new picture is appended. [add, p1] becomes [add, p1, p2].
        if (data.size() < 3) {
            PublishedChatImgBean imgBean = new PublishedChatImgBean();
            imgBean.setStatus(1);
            imgBean.setLocalImgUrl(bean.getUrl());
            data.add(imgBean);
            imgAdapter.notifyItemInserted(data.size() - 1);
        } else if (data.size() == 3) {
            PublishedChatImgBean item = data.get(0);
            if (item.getStatus() == 0) {
                data.remove(item);
                PublishedChatImgBean imgBean = new PublishedChatImgBean();
                imgBean.setStatus(1);
                imgBean.setLocalImgUrl(bean.getUrl());
                data.add(imgBean);
            }
            imgAdapter.notifyDataSetChanged();
        }

    }

    // ---------------------------------For return image selection--------------------------------------------
    private String getMediaPath(LocalMedia media) {
        if (media == null) {
            return null;
        }
        String localMediaPath = null;
        // The path is chosen in this order: the Android Q copy path if it is set, otherwise the
        // compressed path, and the crop path only when both are empty.
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            localMediaPath = media.getAndroidQToPath();
        } else {
            localMediaPath = media.getCompressPath();
        }
        if (TextUtils.isEmpty(localMediaPath)) {
            localMediaPath = media.getCutPath();
        }
        return localMediaPath;
    }

    @Override
    public void showPublished(String message) {
        // A blank server message is replaced by a default success text.
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        } else {
            showMessage("Submitted successfully");
        }

        // Listeners subscribed to "EVENT_TAG_EVENT_CHAT" learn that a post was published. The
        // screen is then closed.
        PostOperationEvent postOperationEvent = new PostOperationEvent();
        postOperationEvent.setPublished(true);
        com.jess.arms.integration.EventBusManager.getInstance().post(postOperationEvent, "EVENT_TAG_EVENT_CHAT");
        killMyself();
    }
}
