/*
 * instantiateItem and destroyItem add their attach, add and detach steps to one transaction, and
 * finishUpdate commits it. The pager calls finishUpdate after each batch of changes, so a page
 * change is committed once. Fragments are looked up by a tag built from the container id and the
 * position. The first time a position is shown, the fragment comes from the list. After that,
 * whatever the fragment manager holds under that tag is used, including a fragment it restored
 * itself. setPrimaryItem tracks the current page and moves the user-visible hint to it.
 */
package com.thumbsup.code.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Shows a list of fragments as the pages of a ViewPager: each page's fragment is added to the
 * pager once and then attached or detached as the pager keeps or drops the page. Only the current
 * page's fragment is visible to the user (its user-visible hint), so lazy pages load when shown.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private List<? extends Fragment> fragments;
    /**
     * The transaction is shared by instantiateItem and destroyItem during one update. It is
     * created on first use and set back to null once finishUpdate commits it.
     */
    private FragmentTransaction transaction;
    /**
     * This is the page last given to setPrimaryItem. It is the only fragment whose user-visible
     * hint is true.
     */
    private Fragment primary;

    public ViewPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // A fragment that is already in the fragment manager under this tag is attached again
        // rather than added a second time. This covers fragments the system recreated after a
        // restart, which are not the instances in the list.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = fragments.get(position);
            transaction.add(container.getId(), fragment, tag);
        }
        // A fragment that is not the current page is marked not visible. setPrimaryItem later sets
        // the hint to true only for the page that becomes current.
        if (fragment != primary) {
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primary) {
            if (primary != null) {
                primary.setUserVisibleHint(false);
            }
            primary = fragment;
            fragment.setUserVisibleHint(true);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            // The commit runs at once, so the fragment views exist before the pager calls
            // isViewFromObject. Allowing state loss avoids an exception if the commit happens
            // after the activity has saved its state.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }
}
