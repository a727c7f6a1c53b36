/*
 * One tab of the post list. The tab title picks the sort order that is passed to the presenter,
 * which answers through showMessages, showPostLiked and the loading callbacks. The first load and
 * pull-to-refresh request the first page (true), and load-more requests the next one (false); the
 * third argument tells whether the adapter already has data. messageItems is both the adapter's
 * data and the list the click handler indexes into. Event-bus events about roses, likes, replies,
 * renames, avatar changes or publishing reload the list.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.up.thumbs.yc.app.base.AppBaseFragment;
import com.up.thumbs.app.utils.LDividerDecoration;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.entity.PostOperationEvent;
import com.up.thumbs.yc.model.contract.PostMessageView;
import com.up.thumbs.yc.model.mvp.di.component.DaggerPostMessageListComponent;
import com.up.thumbs.yc.model.chat.activity.PersonalHomePageActivity;
import com.up.thumbs.yc.model.chat.activity.PostDetailsActivity;
import com.up.thumbs.yc.model.chat.adapter.PostMessageListAdapter;
import com.up.thumbs.yc.model.chat.presenter.PostMessageListPresenter;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @desc :  信息列表页面
 */
public class PostMessageListFragment extends AppBaseFragment<PostMessageListPresenter> implements PostMessageView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Its positions must match the adapter's, because child clicks use the adapter position to
     * index this list.
     */
    List<PostMessageItemBean> messageItems = new ArrayList<>();
    PostMessageListAdapter adapter;

    private String postTitle;//tab名
    /**
     * Stays null for any title other than LATEST or HOT.
     */
    private String sortOrder;

    public static PostMessageListFragment newInstance(String postTitle) {
        PostMessageListFragment fragment = new PostMessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("postTitle",postTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_chat_message_list_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved state is used first and the arguments second; both carry "postTitle", which
        // onSaveInstanceState writes.
        if(savedInstanceState == null){
            savedInstanceState = getArguments();
        }
        if(savedInstanceState != null){
            postTitle = savedInstanceState.getString("postTitle");
            // LATEST sorts by "id,desc" and HOT by "likes,desc".
            if(postTitle.equals("LATEST")){
                sortOrder = "id,desc";
            }else if(postTitle.equals("HOT")){
                sortOrder = "likes,desc";
            }
        }
        initRecyclerView();

        // 刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false asks for the next page rather than a reload.
                mPresenter.getPostList(sortOrder, false, !ListUtils.isEmpty(adapter.getData()));
            }
        });
    }

    private void initRecyclerView() {
        adapter = new PostMessageListAdapter();

        recyclerview.setNestedScrollingEnabled(false);
        ArmsUtils.configRecyclerView(recyclerview, new LinearLayoutManager(getContext()));
        // setHideFirstDivider(true) leaves no divider above the first row.
        LDividerDecoration divider = new LDividerDecoration(30, Color.parseColor("#F5F5F5"));
        divider.setHideFirstDivider(true);
        recyclerview.addItemDecoration(divider);

        recyclerview.setAdapter(adapter);

        // The first page is requested as soon as the list is set up.
        loadData();

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                final PostMessageItemBean item = messageItems.get(position);
                switch (view.getId()) {
                    case R.id.llLike://点赞
                        // The position is sent along so showPostLiked can find the row again.
                        mPresenter.thumbUp(position,item.getId());
                        break;
                    case R.id.llMessage://评论
                    case R.id.tvContent:
                    case R.id.tvDate:
                    case R.id.llRose:
                        PostDetailsActivity.start(getContext(),item.getId());
                        break;
                    case R.id.ivHeader:
                    case R.id.tvName:
                    case R.id.ivLevel:
                        PersonalHomePageActivity.start(getContext(),item.getPublishUserId());
                        break;

                }
            }
        });


    }

    //加载数据
    private void loadData(){
        // true asks for the first page.
        mPresenter.getPostList(sortOrder, true,!ListUtils.isEmpty(adapter.getData()));
    }

    @Override
    public void showPostLiked(int position,String postId, String msg) {
        // The bounds check and the id match skip the local update if the list was replaced
        // meanwhile; for example, if a reload put another post at position 2, its count is left
        // alone, though the message is still shown.
        PostMessageItemBean item = position < messageItems.size() ? messageItems.get(position) : null;
        if(item != null && postId.equals(item.getId())){
            // The count and flag are updated in place instead of reloading the list.
            item.setLikes(item.getLikes()+1);
            item.setThumbUp(true);
            adapter.notifyDataSetChanged();
        }
        if(!TextUtils.isEmpty(msg)){
            showMessage(msg);
        }
    }

    @Override
    public void showMessages(List<PostMessageItemBean> messages) {
        if(!ListUtils.isEmpty(messages)){
            // The presenter's list becomes the shared reference that the click handler indexes
            // into.
            messageItems = messages;
        }else {
            // An empty result becomes one type 1 row, which the adapter draws as the empty layout.
            messageItems.clear();
            PostMessageItemBean bean=new PostMessageItemBean();
            bean.setItemType(1);
            messageItems.add(bean);
        }

        adapter.setNewData(messageItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // This callback ends the pull-to-refresh animation, while hideLoading ends load-more.
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if(smartRefreshLayout!=null){
            smartRefreshLayout.setEnableLoadMore(enabled);
        }
    }

    @Override
    public void hideLoading() {
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Keeps the tab title so initData() can restore the sort order after recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("postTitle",postTitle);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPostMessageListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    /**
     * Any of these changes reloads the first page.
     */
    @Subscriber(tag = "EVENT_TAG_EVENT_CHAT")
    public void onEventBusEvent(PostOperationEvent event){
        if(event.getFlowerNumber()>0 || event.isThumbUp()
                || event.getMessageNumber()>0 || event.isRename()
                || event.isReplaceHead()
                || event.isPublished()
        ){
            //刷新
            loadData();
        }
    }


}
