/*
 * Shows one post with its comments in a single list: a MergeAdapter puts the post row from
 * PostDetailsAdapter above the comment rows from DetailsPostMessageListAdapter. refreshPostDetails
 * removes the old post row and asks the presenter for both the post and its comments; the replies
 * arrive in showPostDetails and showComments. A like or a rose raises the matching count on
 * postDetailsData, while a comment triggers a refresh. Each of these then posts the shared
 * operationEvent on EVENT_TAG_EVENT_CHAT so ChatRoomActivity reloads. A TAG_EVENT_SEND_ROSE event
 * carrying this post's id is passed on to sendRose.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.MergeAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.up.thumbs.app.utils.KeyboardScrollListener;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.UserManager;
import com.thumbsup.code.base.utils.ClickUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract.PostDetailsView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerPostDetailsComponent;
import com.up.thumbs.yc.model.chat.adapter.DetailsPostMessageListAdapter;
import com.up.thumbs.yc.model.chat.adapter.PostDetailsAdapter;
import com.up.thumbs.yc.model.chat.fragment.SendFlowersDialogFragment;
import com.up.thumbs.yc.model.chat.presenter.PostDetailsPresenter;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PostDetailsActivity extends AppBaseActivity<PostDetailsPresenter> implements PostDetailsView {
    private PostDetailsAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set once from the postId extra; requests use it, and incoming like replies and rose events
     * are checked against it.
     */
    private String postId;
    private DetailsPostMessageListAdapter messageAdapter;
    /**
     * Replaced by each showComments result; the comment click handler looks rows up in it by the
     * clicked position.
     */
    private List<PostDetailsForMessageBean> messageList= new ArrayList<>();
    private ConstraintLayout layout;
    private KeyboardScrollListener layoutListener;
    /**
     * Null until the first showPostDetails. refreshPostDetails removes it from the adapter before
     * fetching again, and the like, rose and avatar handlers read it.
     */
    private PostDetailsBean postDetailsData;
    private UserAccountInfo userAccountInfo;
    /**
     * A single object, created in initData and posted on EVENT_TAG_EVENT_CHAT; its setters change
     * it in place, and nothing resets its fields between posts.
     */
    private PostOperationEvent operationEvent;
    @BindView(R.id.etComment)
    EditText etComment;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        layout = findViewById(R.id.constrantLayout);
        // The same layout and listener objects are used to remove the listener in onDestroy.
        layoutListener = new KeyboardScrollListener(this, layout, layout);
        layout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        setTitleText("Details");
        setToolbarColor(R.color.white);
        postId = getIntent().getStringExtra("postId");
        // Read once. Only the giftable rose count is changed locally afterwards, in
        // showRoseSent.
        userAccountInfo = UserManager.getInstance().getUserAccountInfo(this);
        // initAdapters calls refreshPostDetails, which reads postId, so postId has to be set
        // before this line.
        initAdapters();
        operationEvent = new PostOperationEvent();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPostDetails();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false marks a load-more request; the second argument reports whether comment
                // rows are already shown.
                mPresenter.getMessageList(postId, false,!ListUtils.isEmpty(messageAdapter.getData()));

            }
        });
    }

    private void initAdapters() {
        adapter = new PostDetailsAdapter();
        messageAdapter = new DetailsPostMessageListAdapter();
        recyclerview.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(false);
        ArmsUtils.configRecyclerView(recyclerview, linearLayoutManager);
        // The post adapter comes first, so its row always sits above the comments.
        MergeAdapter mergeAdapter = new MergeAdapter(adapter, messageAdapter);
        recyclerview.setAdapter(mergeAdapter);
        // Sends the first requests once both adapters are attached.
        refreshPostDetails();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ivFlower:
                    case R.id.viewline1:
                    case R.id.tvFlowerNumber:
                        // Returns early when ClickUtils.isFastClick reports a quick repeated tap,
                        // so a burst of taps does not open several dialogs.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The dialog receives a flower count of 1 and the user's current giftable
                        // roses; showRoseSent lowers that count by one after each rose sent.
                        showSendFlowersDialog(1, userAccountInfo.getGiftableRoses(), postId);
                        break;
                    case R.id.ivHeader:
                        // Relies on showPostDetails having run, since postDetailsData is read
                        // here.
                        PersonalHomePageActivity.start(PostDetailsActivity.this, postDetailsData.getPublishUserId());
                        break;
                    case R.id.iv_like:
                    case R.id.tv_LikeNumber:
                        mPresenter.thumbUp(postId);
                        break;

                }
            }
        });
        messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PostDetailsForMessageBean bean = messageList.get(position);
                switch (view.getId()) {
                    case R.id.ivHeader:
                        PersonalHomePageActivity.start(PostDetailsActivity.this, bean.getUserId());
                        break;
                }
            }
        });
    }

    private void refreshPostDetails() {
        setupTouchListener();
        etComment.clearFocus();
        // Removing the old bean first keeps the post adapter from showing two post rows once
        // showPostDetails adds the new one.
        adapter.remove(postDetailsData);
        // Both requests go out together; their replies may arrive in either order, because each
        // updates its own adapter.
        mPresenter.getPostDetails(postId);
        mPresenter.getMessageList(postId, true,!ListUtils.isEmpty(messageAdapter.getData()));

    }

    /**
     * Runs on every refresh, and each call replaces the list's touch listener with an identical
     * one.
     */
    private void setupTouchListener() {
        // Any touch on the list hides the keyboard for the comment box; returning false leaves the
        // touch to the list, so scrolling still works.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //①获得InputMethodManager对象
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                //②强制隐藏键盘
                imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0 /*隐藏方式*/);
                return false;
            }
        });
    }

    /**
     * The post id travels as the postId extra, which initData reads.
     */
    public static void start(Context context, String postId) {
        Intent intent = new Intent(context, PostDetailsActivity.class);
        intent.putExtra("postId", postId);
        context.startActivity(intent);
    }

    @Subscriber(tag = "TAG_EVENT_SEND_ROSE")
    public void onEventBusEvent(PostOperationEvent event) {
        // Only events that report at least one rose and carry this post's id reach sendRose; getId
        // must be non-null for the equals call.
        if (event.getFlowerNumber() > 0) {
            if (event.getId().equals(postId)) {
                mPresenter.sendRose(event.getId());
            }

        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPostDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Set before the layout is returned, so that when the keyboard opens the window pans to
        // keep the focused field visible instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_chat_details;
    }

    @OnClick(R.id.btnSend)
    public void onSend() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String content = etComment.getText().toString();
        // Empty text shows a message and sends nothing; text made only of spaces is not empty and
        // is sent.
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.string_content_cannot_empty));
            return;
        }
        mPresenter.sendComment(postId, content);
    }

    private void showSendFlowersDialog(int flowerNumber, int giftableRoses, String postId) {
        // Any exception while creating or showing the dialog is printed and swallowed, so the tap
        // then does nothing visible.
        try {
            final SendFlowersDialogFragment sendFlowersDialog = new SendFlowersDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("flower_number", flowerNumber);
            // The giftable rose count is passed under the meeting_describe key.
            bundle.putInt("meeting_describe", giftableRoses);
            bundle.putString("postId", postId);
            sendFlowersDialog.setArguments(bundle);
            sendFlowersDialog.show(getSupportFragmentManager(), "SendFlowersDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older devices use the
        // earlier removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else {
            layout.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
    }

    @Override
    public void showCommentSent(String msg) {
        // Falls back to a fixed text when the reply carries no message.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }else{
            showMessage("Evaluation of successful submission");
        }
        // Reloads the post and comments so the new comment appears, clears the input, then tells
        // the chat list to reload.
        refreshPostDetails();
        etComment.setText("");
        // A message number of 1 meets ChatRoomActivity's reload condition.
        operationEvent.setMessageNumber(1);
        EventBusManager.getInstance().post(operationEvent, "EVENT_TAG_EVENT_CHAT");
    }

    @Override
    public void showComments(List<PostDetailsForMessageBean> data, int total) {
        messageList=data;
        if(!ListUtils.isEmpty(data)){
            // The total is stored only on the first comment; an empty result stores no total
            // anywhere.
            data.get(0).setTotal(total);
        }
        messageAdapter.setNewData(data);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRoseSent(String postId,String msg) {
        PostDetailsBean dataBean = postDetailsData;
        // Requires postDetailsData to be loaded; counts change only if the reply is for the shown
        // post. For example, 4 roses on the post and 10 giftable become 5 and 9.
        if (postId.equals(dataBean.getId())) {
            dataBean.setRoses(dataBean.getRoses() + 1);
            adapter.notifyDataSetChanged();
            userAccountInfo.setGiftableRoses(userAccountInfo.getGiftableRoses() - 1);
            operationEvent.setFlowerNumber(1);
            EventBusManager.getInstance().post(operationEvent, "EVENT_TAG_EVENT_CHAT");
            // This event carries only a plain Object, so its tag is the only information it sends.
            EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        }
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
    }

    @Override
    public void showPostDetails(PostDetailsBean data) {
        // The kept reference must be the same object added to the adapter, because
        // refreshPostDetails later removes exactly this object.
        postDetailsData = data;
        adapter.addData(postDetailsData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPostLiked(String postId,String msg) {
        // Checked against this screen's postId rather than the bean's id; postDetailsData must be
        // loaded. The count goes up by one, so 7 likes become 8.
        if (postId.equals(this.postId)) {
            PostDetailsBean dataBean = postDetailsData;
            dataBean.setThumbUp(true);
            dataBean.setLikes(dataBean.getLikes() + 1);
            adapter.notifyDataSetChanged();
            operationEvent.setThumbUp(true);
            EventBusManager.getInstance().post(operationEvent, "EVENT_TAG_EVENT_CHAT");
        }
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after unbind has cleared the bound views.
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading() {
        // Ends a pull-to-refresh in progress.
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if(smartRefreshLayout!=null){
            // Only the load-more setting changes here; no other views are shown or hidden.
            smartRefreshLayout.setEnableLoadMore(enabled);
        }
    }
}
