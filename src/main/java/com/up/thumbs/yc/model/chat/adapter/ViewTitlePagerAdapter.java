/*
 * A pager adapter that adds page titles and a way to reload one page on top of ViewPagerAdapter;
 * it keeps its own references to the manager and fragment list it passes up, so refreshItem works
 * on the same fragments the pager shows.
 */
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
    private final FragmentManager fragmentManager;
    private final List<? extends Fragment> fragments;
    /**
     * Keyed by position; a position with no entry gets a null title from SparseArray.get.
     */
    private final SparseArray<String> titles;

    public ViewTitlePagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, SparseArray<String> titles) {
        super(fragmentManager, fragments);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Has the page's fragment, if it is shown in the pager, build its view again, so it loads its
     * content anew.
     */
    public void refreshItem(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside the list.
        Fragment fragment = fragments.get(position);
        // A fragment not yet added has no view to rebuild, so it is left alone.
        if (fragment.isAdded()) {
            // Detach destroys the view and attach builds it again; committing now, with state loss
            // allowed, runs both at once even after the state is saved.
            fragmentManager.beginTransaction().detach(fragment).attach(fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
