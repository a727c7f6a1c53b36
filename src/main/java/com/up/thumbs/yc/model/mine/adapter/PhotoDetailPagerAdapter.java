/*
 * Pages through a prebuilt list of views for the photo preview. Each page adds its view to the
 * ViewPager when it is created and removes it when it is destroyed, and the view itself serves as
 * the page key.
 */
package com.up.thumbs.yc.model.mine.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 图片预览界面
 */
public class PhotoDetailPagerAdapter extends PagerAdapter {

    private List<View> views;

    public PhotoDetailPagerAdapter(List<View> views) {
        this.views = views;
    }

    public List<View> getViews() {
        return views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null view list counts as zero pages.
        return views != null ? views.size() : 0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == object;
    }
}
