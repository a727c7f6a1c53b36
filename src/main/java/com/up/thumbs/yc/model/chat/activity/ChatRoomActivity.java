/*
 * Shows the user's chat posts in a pull-to-refresh list and sends taps on a post row to liking,
 * the poster's homepage or the post's details. The first load and pull-to-refresh both go through
 * loadMessages, which calls getPostList with true. Load-more calls it with false. Results come
 * back through the MyPostMessageView methods below. After showPosts, the messages field is the
 * same list the adapter shows, so a tap position indexes it directly. Events tagged
 * EVENT_TAG_EVENT_CHAT, which PostDetailsActivity posts after a comment, rose or like, trigger a
 * full reload.
 */
package com.up.thumbs.yc.model.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.app.utils.LDividerDecoration;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.model.contract.MyPostMessageView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerChatRoomComponent;
import com.up.thumbs.yc.model.chat.adapter.ChatRoomAdapter;
import com.up.thumbs.yc.model.chat.presenter.ChatRoomPresenter;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChatRoomActivity extends AppBaseActivity<ChatRoomPresenter> implements MyPostMessageView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    ChatRoomAdapter adapter;
    /**
     * Starts empty and is replaced by each non-empty result in showPosts; the child-click handler
     * reads rows from it by position.
     */
    List<MyPostMessageItemBean> messages=new ArrayList<>();
    @BindView(R.id.v_bottom)
    View viewBottom;
    @BindView(R.id.iv_reminder)
    ImageView imageViewReminder;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    /**
     * Opens the screen with no extras; the posts are requested from the presenter as the list is
     * set up.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("My Chat");
        initRecyclerView();
        // A pull-down repeats the same request as the first load.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMessages();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false marks this as a load-more request, unlike the true sent by loadMessages;
                // the second argument reports whether the adapter already holds rows.
                mPresenter.getPostList(false,!ListUtils.isEmpty(adapter.getData()));

            }
        });

    }

    private void initRecyclerView() {
        adapter=new ChatRoomAdapter();
        recyclerview.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(recyclerview,new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new LDividerDecoration(30, Color.parseColor("#F5F5F5")));
        recyclerview.setAdapter(adapter);
        // Must run after the adapter is created, because loadMessages reads adapter.getData().
        loadMessages();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener(){
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MyPostMessageItemBean itemBean=messages.get(position);
                switch (view.getId()){
                    // The row position goes along with the post id, so showPostLiked can check
                    // that the row still holds that post when the reply arrives.
                    case R.id.llLike:
                        mPresenter.thumbUp(position,itemBean.getId());
                        break;
                    // Avatar, name and level open the publisher's homepage; date, text, rose and
                    // message areas open the post's details.
                    case R.id.ivLevel:
                    case R.id.tvName:
                    case R.id.ivHeader:
                        PersonalHomePageActivity.start(ChatRoomActivity.this,itemBean.getPublishUserId());
                        break;
                    case R.id.tvDate:
                    case R.id.tvContent:
                    case R.id.llRose:
                    case R.id.llMessage:
                        PostDetailsActivity.start(ChatRoomActivity.this,itemBean.getId());
                        break;
                }
            }
        });
    }

    /**
     * 加载消息
     */
    private void loadMessages() {
        // Used by the first load, by pull-to-refresh and by matching chat events; true marks a
        // refresh rather than a load-more.
        mPresenter.getPostList(true,!ListUtils.isEmpty(adapter.getData()));
    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity; loadMessages and the listeners call mPresenter, so they rely on this
        // injection.
        DaggerChatRoomComponent.builder().appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain every id the binding class looks up, since each lookup there is
        // required.
        return R.layout.activity_chat_room;
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after unbind has cleared the bound views;
        // finishLoadMore stops a load-more in progress.
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showPostLiked(int position,String postId,String msg) {
        // The position and id checks keep a like from landing on another post, or on a row that
        // is gone, if the list was reloaded after the request went out.
        MyPostMessageItemBean bean=position<messages.size()?messages.get(position):null;
        if(bean!=null&&postId.equals(bean.getId())){
            bean.setLikes(bean.getLikes()+1);
            bean.setThumbUp(true);
            adapter.notifyDataSetChanged();
        }
        if(!TextUtils.isEmpty(msg)){
            showMessage(msg);
        }
    }

    @Override
    public void showLoading() {
        // Ends a pull-to-refresh in progress, with the same null check as hideLoading.
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showPosts(List<MyPostMessageItemBean> postMessageData) {
        // A non-empty result replaces messages by reference, so the adapter and the click handler
        // index the same list.
        if(!ListUtils.isEmpty(postMessageData)){
            messages=postMessageData;
        }else{
            // With no posts, the bottom view and reminder are hidden, and a single item of type 1
            // is shown in place of posts.
            viewBottom.setVisibility(View.GONE);
            imageViewReminder.setVisibility(View.GONE);
            tvReminder.setVisibility(View.GONE);
             messages.clear();
             MyPostMessageItemBean bean=new MyPostMessageItemBean();
             bean.setItemType(1);
             messages.add(bean);
        }
        adapter.setNewData(messages);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if(smartRefreshLayout!=null){
            smartRefreshLayout.setEnableLoadMore(enabled);
        }
        // The bottom view and reminder are visible only while more posts can be loaded.
        if(enabled){
            viewBottom.setVisibility(View.VISIBLE);
            imageViewReminder.setVisibility(View.VISIBLE);
            tvReminder.setVisibility(View.VISIBLE);
        }else{
            viewBottom.setVisibility(View.GONE);
            imageViewReminder.setVisibility(View.GONE);
            tvReminder.setVisibility(View.GONE);
        }
    }
    @Subscriber(tag = "EVENT_TAG_EVENT_CHAT")
    public void onEventBusEvent(PostOperationEvent operationEvent) {
        // Only an event reporting at least one rose, a like or at least one message causes a
        // reload; any other event on this tag is ignored.
        if(operationEvent.getFlowerNumber()>0||operationEvent.isThumbUp()||operationEvent.getMessageNumber()>0){
            loadMessages();
        }
    }

}
