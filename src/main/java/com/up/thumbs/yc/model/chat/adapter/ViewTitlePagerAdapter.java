package com.up.thumbs.yc.model.chat.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.thumbsup.code.base.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * Fragment pages with a title each, keyed by page index (a tab layout reads them).
 */
public class ViewTitlePagerAdapter extends ViewPagerAdapter {
    private final SparseArray<String> titles;

    public ViewTitlePagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, SparseArray<String> titles) {
        super(fragmentManager, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
