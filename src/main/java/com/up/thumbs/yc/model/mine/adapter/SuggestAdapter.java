/*
 * Drives the feedback form as a list of rows: a title, a type-selection grid, a content field, an
 * order-number field and an image-upload grid. Callbacks created in convert write the chosen type,
 * the typed content and the order number into this adapter's fields. The screen reads these
 * through the getters and checks them with getValidationMessage before submitting. Image taps in
 * the upload grid are forwarded to a listener the screen supplies. Each nested grid keeps its
 * child adapter in the RecyclerView tag, so it is built only once.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.thumbsup.code.base.SimpleTextWatcher;
import com.up.thumbs.yc.entity.SuggestItemBean;
import com.up.thumbs.yc.entity.SuggestTypeBean;

import earning.elliance.money.lock.down.R;

import java.util.List;

public class SuggestAdapter extends BaseMultiItemQuickAdapter<SuggestItemBean, BaseViewHolder> {
    /**
     * The screen's handler for upload-grid taps. It is read at tap time, so it may be set after
     * the grid is built.
     */
    private OnItemChildClickListener imgClickListener;
    /**
     * Set when a type is tapped in the type grid; it stays null until then.
     */
    private SuggestTypeBean selectedType;
    /**
     * The latest order-number text; it stays null until the field is first edited.
     */
    private String orderNo;
    private String content;

    public SuggestAdapter() {
        this.addItemType(0, R.layout.item_suggest_title);
        this.addItemType(1, R.layout.item_suggest_recyclerview);
        this.addItemType(2, R.layout.item_suggest_edittext);
        this.addItemType(3, R.layout.item_suggest_ordernum);
        this.addItemType(4, R.layout.item_suggest_upload_img);

    }

    public void setImgClickListener(OnItemChildClickListener imgClickListener) {
        this.imgClickListener = imgClickListener;
    }

    /**
     * Returns a message for the first missing required input, checking the type before the
     * content. It returns an empty string when both are present; the order number and images are
     * not checked.
     */
    public String getValidationMessage() {
        if (selectedType == null) {
            return "Please select type";
        }
        if (TextUtils.isEmpty(content)) {
            return "Please enter content";
        }
        return "";
    }

    public String getOrderNo() {
        return orderNo;
    }

    public SuggestTypeBean getSelectedType() {
        return selectedType;
    }

    public String getContent() {
        return content;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SuggestItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tvTitle, item.getTitle());
                break;
            case 1:
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                SuggestTypeChildAdapter childAdapter = (SuggestTypeChildAdapter) recyclerView.getTag();
                // Built on the first bind only; the tag lets recycled holders reuse the adapter
                // along with its grid layout and listener.
                if (childAdapter == null) {
                    childAdapter = new SuggestTypeChildAdapter();
                    ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(getContext(), 3));
                    recyclerView.setAdapter(childAdapter);
                    recyclerView.setNestedScrollingEnabled(false);
                    childAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                            List<?> data = baseQuickAdapter.getData();
                            // Selection is single: the tapped type becomes selectedType and only
                            // its bean stays marked. Tapping index 2 of five types clears the
                            // other four, and notifyDataSetChanged redraws them all.
                            selectedType = (SuggestTypeBean) data.get(i);
                            for (int j = 0; j < data.size(); j++) {
                                SuggestTypeBean typeBean = (SuggestTypeBean) data.get(j);
                                typeBean.setSelect(j == i);
                            }
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                    });
                    recyclerView.setTag(childAdapter);
                }
                // Each bind replaces the grid's data with this item's type list.
                childAdapter.setNewData(item.getTypeBeanList());
                break;
            case 2:

                EditText editText = helper.getView(R.id.editView);

                editText.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit stores the full text in content and updates the counter; for
                        // example, 12 characters shows "12/500".
                        content =s.toString();
                        helper.setText(R.id.tvNum,s.length() + "/500");
                    }
                });

                break;
            case 3:
                EditText orderText = helper.getView(R.id.etOrder);
                orderText.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Keeps the whole current order text, including an empty string after the
                        // field is cleared.
                        orderNo =s.toString();
                    }
                });

                break;
            case 4:
                RecyclerView imgRecyclerView = helper.getView(R.id.recyclerView);

                SuggestImgAdapter imgAdapter = (SuggestImgAdapter) imgRecyclerView.getTag();
                if (imgAdapter == null) {
                    imgAdapter = new SuggestImgAdapter();
                    ArmsUtils.configRecyclerView(imgRecyclerView, new GridLayoutManager(getContext(), 3));
                    imgRecyclerView.setAdapter(imgAdapter);
                    imgRecyclerView.setNestedScrollingEnabled(false);

                    imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                            // Taps are dropped while no listener has been set.
                            if (imgClickListener != null) {
                                imgClickListener.onItemChildClick(baseQuickAdapter, view, i);
                            }
                        }
                    });
                    imgRecyclerView.setTag(imgAdapter);
                    // The item's image list is handed over only when the adapter is created. Later
                    // binds just call notifyDataSetChanged, so images added to that same list
                    // appear after a refresh.
                    imgAdapter.setNewData(item.getImgBeanList());
                }
                imgAdapter.notifyDataSetChanged();
                break;
        }
    }
}
