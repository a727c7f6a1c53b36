/*
 * Renders a feedback thread. Type 1 is the top entry, with time, content, an optional order number
 * and a nested three-column image grid. Type 0 rows are messages showing the sender's name, icon,
 * time and content. The image grid reuses one SuggestImgAdapter per RecyclerView, kept in the
 * view's tag. Tapping an image opens PhotoDetailActivity with every image URL and the tapped
 * index.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.thumbsup.code.base.utils.DateUtils;
import com.up.thumbs.yc.entity.FeedbackDetailBean;
import com.up.thumbs.yc.entity.SuggestImgBean;
import com.up.thumbs.yc.model.mine.activity.PhotoDetailActivity;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈列表的项目
 */
public class FeedbackDetailAdapter extends BaseMultiItemQuickAdapter<FeedbackDetailBean, BaseViewHolder> {

    public FeedbackDetailAdapter() {
        this.addItemType(0, R.layout.item_feedback_detail);
        this.addItemType(1, R.layout.item_feedback_detail_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackDetailBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The icon is the customer-service drawable only when memberType equals
                // TYPE_MEMBER_CUSTOMER_SERVICE; any other value gets the user icon.
                helper.setText(R.id.tvName, item.getName())
                        .setImageResource(R.id.iv, item.getMemberType() == FeedbackDetailBean.TYPE_MEMBER_CUSTOMER_SERVICE ? R.drawable.ic_customer_service : R.drawable.ic_user)
                        .setText(R.id.tvTime, DateUtils.format(item.getTime(), DateUtils.PATTERN))
                        .setText(R.id.tvContent, item.getContent());
                break;
            case 1:
                // Order-number visibility is decided on every bind, so a recycled row that showed
                // a number hides it when the new item's number is empty or null.
                helper.setText(R.id.tvTime, DateUtils.format(item.getTime(), DateUtils.PATTERN))
                        .setText(R.id.tvContent, item.getContent())
                        .setVisible(R.id.tvOrderNo, !TextUtils.isEmpty(item.getOrderNo()))
                        .setText(R.id.tvOrderNo, "Issue Order No." + item.getOrderNo());
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // With nested scrolling off, the image grid moves with the outer list instead of
                // scrolling on its own.
                recyclerView.setNestedScrollingEnabled(false);
                // The child adapter lives in the RecyclerView tag. A recycled holder reuses it, so
                // the layout manager and the click listener are set up only once per grid view.
                SuggestImgAdapter adapter = (SuggestImgAdapter) recyclerView.getTag();
                if (adapter == null) {
                    adapter = new SuggestImgAdapter();
                    ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(getContext(), 3));
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                            // Builds the URL list in adapter order, so the clicked index i points
                            // at the same image in PhotoDetailActivity. For example, tapping the
                            // second of three images passes index 1 and three URLs.
                            List<?> data = baseQuickAdapter.getData();
                            ArrayList<String> list = new ArrayList<>();
                            for (SuggestImgBean imgBean : (List<SuggestImgBean>) data) {
                                list.add(imgBean.getUrl());
                            }
                            PhotoDetailActivity.start(getContext(), i, list);
                        }
                    });
                    recyclerView.setAdapter(adapter);
                    recyclerView.setTag(adapter);
                }
                // Runs on every bind, so a cached adapter still swaps in this item's image list.
                adapter.setNewData(item.getImgBeanList());

                break;
        }
    }
}
