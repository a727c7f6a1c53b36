/*
 * Binds a mixed list of post items into a RecyclerView. Type 0 rows show a post with its author,
 * counts, like state and a nested three-column image grid, type 1 rows are an empty placeholder,
 * and type 2 rows show a banner carousel. The banner page creator is built in
 * onAttachedToRecyclerView. initBanner stores it as the banner view's tag, which convert then
 * checks so a recycled banner is not set up twice. Taps on the child ids registered in the
 * constructor are reported through the base adapter's child-click listener.
 */
package com.up.thumbs.yc.model.chat.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.yc.app.base.Icons;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.model.task.adapter.LocalImageHolderView;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.util.List;

public class PostMessageListAdapter extends BaseMultiItemQuickAdapter<PostMessageItemBean, BaseViewHolder> {
    /**
     * Built when the adapter is attached to a RecyclerView and shared by every banner row;
     * initBanner also stores it as the banner's tag to mark that banner as set up.
     */
    private CBViewHolderCreator bannerHolderCreator;//banner创建器


    public PostMessageListAdapter() {

        // Each bean's item type picks one of these layouts: 0 is a post, 1 is the empty
        // placeholder that PostMessageListFragment adds for an empty result, and 2 is the banner
        // header.
        addItemType(0, R.layout.item_chat_message_list_layout);
        addItemType(1, R.layout.item_record_empty_layout);
        addItemType(2, R.layout.item_chat_top_banner);

        // Taps on these views go to the listener set with setOnItemChildClickListener;
        // PostMessageListFragment maps them to like, post details or the author's profile.
        addChildClickViewIds(R.id.ivHeader);
        addChildClickViewIds(R.id.tvName);
        addChildClickViewIds(R.id.ivLevel);
        addChildClickViewIds(R.id.llLike);
        addChildClickViewIds(R.id.tvContent);
        addChildClickViewIds(R.id.llMessage);
        addChildClickViewIds(R.id.llRose);
        addChildClickViewIds(R.id.tvDate);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Every banner page is drawn with item_task_home_banner and held by a
        // LocalImageHolderView.
        bannerHolderCreator = new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_task_home_banner;
            }
        };
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostMessageItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The counts are joined with "" so that setText gets text; an int would be read as
                // a string resource id. The like flag sets the icon, turns the counter red when
                // liked and sets llLike's enabled state through Icons.invert.
                helper.setText(R.id.tvName, item.getUserNickName())
                        .setText(R.id.tvDate, item.getGmtCreated())
                        .setText(R.id.tvContent, Html.fromHtml(item.getContent()))
                        .setText(R.id.tvLikeNumber, item.getLikes() + "")
                        .setBackgroundResource(R.id.ivlike, Icons.getGoodIcon(item.isThumbUp()))
                        .setTextColor(R.id.tvLikeNumber, ContextCompat.getColor(getContext(), item.isThumbUp() ? R.color.color_ff1c24 : R.color.black))
                        .setEnabled(R.id.llLike, Icons.invert(item.isThumbUp()))
                        .setVisible(R.id.ivOffice, false)
                        .setText(R.id.tvMessageNumber, item.getReplies() + "")
                        .setBackgroundResource(R.id.ivLevel, UserManager.getInstance().getLevelSmallIcon(item.getUserLevel()))
                        .setText(R.id.tvFlowerNumber, item.getRoses() + "");//玫瑰花

                ImageView imageView = helper.getView(R.id.ivHeader);
                GlideImageLoader.loadAvatar(getContext(),item.getUserAvatar(),imageView);

                // The grid's adapter is cached in the RecyclerView's tag, so a recycled row reuses
                // its adapter and layout manager and only swaps the data; for example, 5 images
                // fill two rows of the 3-column grid.
                RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);
                if(!ListUtils.isEmpty(item.getImgs())){
                    mRecyclerView.setVisibility(View.VISIBLE);
                    PostMessageImgAdapter adapter = (PostMessageImgAdapter) mRecyclerView.getTag();
                    if(adapter==null){
                        adapter = new PostMessageImgAdapter();

                        ArmsUtils.configRecyclerView(mRecyclerView, new GridLayoutManager(getContext(), 3));
                        mRecyclerView.setAdapter(adapter);
                        mRecyclerView.setTag(adapter);
                    }
                    adapter.setNewData(item.getImgs());
                }else {
                    // With no images the grid is hidden, but its cached adapter stays in the tag
                    // for the next post that has images.
                    mRecyclerView.setVisibility(View.GONE);
                }

                break;
            case 1:
                break;
            case 2:
                ConvenientBanner bgaBanner = helper.getView(R.id.convenientBanner);
                List<BannerBean> banners = item.getBanners();
                // Auto-turning is stopped before the carousel is hidden, so a hidden banner does
                // not keep paging.
                if(ListUtils.isEmpty(banners)){
                    if(bgaBanner.isTurning()){
                        bgaBanner.stopTurning();
                    }
                    helper.setGone(R.id.convenientBanner,true);
                }else {
                    helper.setVisible(R.id.convenientBanner,true);

                    CBViewHolderCreator holderCreator = (CBViewHolderCreator) bgaBanner.getTag();
                    // Only two or more pages auto-turn: 3 banners turn every 3000 ms, while 1
                    // banner passes -1 to startTurning.
                    boolean isAutoTurning = banners.size() > 1;
                    // initBanner runs only on the first bind of this banner view, so the pages and
                    // click list set then are kept on later binds.
                    if(holderCreator == null){
                        initBanner(bgaBanner,banners,isAutoTurning);

                    }
                    if (!bgaBanner.isTurning()) {
                        bgaBanner.startTurning(isAutoTurning ? 3000L : -1L);
                    }
                }
                break;
        }

    }

    private void initBanner(ConvenientBanner bgaBanner, final List<BannerBean> models, boolean isAutoTurning) {
        bgaBanner.setPages(bannerHolderCreator,models);
        bgaBanner.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The listener captures the list given at setup; a position past its end or an
                // empty link does nothing.
                if (null != models && models.size() > position) {
                    BannerBean model = models.get(position);
                    if (!TextUtils.isEmpty(model.getLink())) {
                        // An openInBrowser value of 1 opens the external browser; any other value
                        // opens the link in WebActivity.
                        if (model.getOpenInBrowser() != 1) {
                            WebActivity.startWebActivity(getContext(),model.getLink());
                        } else {
                            BrowserUtils.openInBrowser(getContext(), model.getLink());
                        }
                    }
                }
            }
        });

        // convert reads this tag and does not call initBanner again for this view.
        bgaBanner.setTag(bannerHolderCreator);

        // Looping and the dot indicator are turned on only when there are several pages.
        if(isAutoTurning){
            bgaBanner.setCanLoop(true);
            bgaBanner.setPointViewVisible(true);
            bgaBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
            bgaBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }else {
            bgaBanner.setCanLoop(false);
            bgaBanner.setPointViewVisible(false);
        }

    }
}
