/*
 * Shows the user's total earned and withdrawn amounts above a two-tab pager that holds an income
 * fragment and a withdraw fragment. initData sets the title and asks the injected presenter for
 * account info, whose result later arrives in showUserAccount to fill the two totals. It then
 * pairs the titles with the fragments by index, gives both to one adapter, and attaches the pager
 * to the tab layout. setupActivityComponent supplies mPresenter, which initData relies on.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.listener.IndexListener;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract2.UserAccountView;
import com.up.thumbs.yc.model.di.component.AmountOfRecordsComponent;
import com.up.thumbs.yc.model.chat.adapter.ViewTitlePagerAdapter;
import com.up.thumbs.yc.model.mine.fragment.RecordIncomeFragment;
import com.up.thumbs.yc.model.mine.fragment.RecordWithdrawFragment;
import com.up.thumbs.yc.model.mine.presenter.AmountOfRecordsPresenter;
import com.up.thumbs.yc.view.SlidingTabLayout;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;

public class AmountOfRecordsActivity extends AppBaseActivity<AmountOfRecordsPresenter>
        implements UserAccountView, IndexListener {

    /**
     * Only needs a Context; it adds no extras, because the screen loads its data through the
     * presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AmountOfRecordsActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tvIncomeNumber)
    TextView tvIncomeNumber;

    @BindView(R.id.tvWithdrawNmuber)
    TextView tvWithdrawNmuber;

    /**
     * Keys 0 and 1 line up with the positions of the fragments list, so the adapter can give each
     * page its tab title.
     */
    protected SparseArray<String> titles = new SparseArray<>();
    private List<Fragment> fragments=new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_amount_of_records;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitleText("Record");
        // The request is sent before the pager is built; the totals appear only when the presenter
        // calls showUserAccount.
        mPresenter.loadUserAccountInfo();

        titles.append(0,"Income");
        titles.append(1,"Withdraw");
        fragments.add(RecordIncomeFragment.newInstance());
        fragments.add(RecordWithdrawFragment.newInstance());

        ViewTitlePagerAdapter pagerAdapter =
                new ViewTitlePagerAdapter(getSupportFragmentManager(), fragments, titles);

        // With the limit equal to the page count (2), the pager keeps both fragments alive, so
        // switching tabs does not rebuild either of them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Removes any earlier page listeners before one is added, so only the listener below is
        // attached.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.getCurrentItem();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(pagerAdapter);
        // Attached after setAdapter, so the pager already has its pages and titles when the tab
        // layout is linked to it.
        tabLayout.setViewPager(viewPager);
        // Page 0, the income tab, is selected at start.
        viewPager.setCurrentItem(0);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AmountOfRecordsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void select(int position) {

    }

    @Override
    public void remove(int position) {

    }

    @Override
    public void showUserAccount(UserAccountInfo userAccountInfo) {
        // Each total is shown after a rupee sign and a space; for example, an earned value of 120
        // is shown as "₹ 120".
        tvIncomeNumber.setText("₹ "+userAccountInfo.getEarned());
        tvWithdrawNmuber.setText("₹ "+ userAccountInfo.getWithdraw());

    }
}
