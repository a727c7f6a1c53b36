/*
 * Connects RankFragment's view fields to the inflated layout and sends clicks on the three tab
 * labels and the service icon to onViewClicked through debounced listeners. The four clickable
 * views are also kept here so unbind can remove their listeners after clearing the fragment's
 * fields. unbind works once; a second call finds target null and throws IllegalStateException.
 */
package com.up.thumbs.yc.model.task.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment_ViewBinding;

import earning.elliance.money.lock.down.R;

public class RankFragment_ViewBinding extends AppBaseLazyFragment_ViewBinding {
    private RankFragment target;

    /**
     * These references exist only so unbind can detach the click listeners.
     */
    private View totallyView;
    private View monthlyView;
    private View weeklyView;
    private View serviceView;

    @UiThread
    public RankFragment_ViewBinding(RankFragment target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // Each tab label is both a field and a click source, so it is found once and then cast,
        // instead of being looked up by type.
        view = Utils.findRequiredView(source, R.id.tvTotally, "field 'tvTotally' and method 'onViewClicked'");
        target.tvTotally = Utils.castView(view, R.id.tvTotally, "field 'tvTotally'", TextView.class);
        this.totallyView = view;
        // The debounced listener keeps a burst of fast taps from calling onViewClicked several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same onViewClicked, which switches on the view
                // id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMonthly, "field 'tvMonthly' and method 'onViewClicked'");
        target.tvMonthly = Utils.castView(view, R.id.tvMonthly, "field 'tvMonthly'", TextView.class);
        this.monthlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWeekly, "field 'tvWeekly' and method 'onViewClicked'");
        target.tvWeekly = Utils.castView(view, R.id.tvWeekly, "field 'tvWeekly'", TextView.class);
        this.weeklyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no click handler and are bound by type only; any missing id or wrong
        // type fails the binding.
        target.tvEarnTitle = Utils.findRequiredViewAsType(source, R.id.tvEarnTitle, "field 'tvEarnTitle'", TextView.class);
        target.tvEarnPrice = Utils.findRequiredViewAsType(source, R.id.tvEarnPrice, "field 'tvEarnPrice'", TextView.class);
        target.tvRankPosition = Utils.findRequiredViewAsType(source, R.id.tvRankPosition, "field 'tvRankPosition'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        // The service icon has no field on the fragment and is bound only for its click.
        view = Utils.findRequiredView(source, R.id.ivService, "method 'onViewClicked'");
        this.serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RankFragment target = this.target;
        if (target != null) {
            // Target is nulled first, so a second unbind throws instead of clearing fields again.
            this.target = null;
            target.tvTotally = null;
            target.tvMonthly = null;
            target.tvWeekly = null;
            target.tvEarnTitle = null;
            target.tvEarnPrice = null;
            target.tvRankPosition = null;
            target.recyclerView = null;
            target.flTitle = null;
            target.smartRefreshLayout = null;
            target.convenientBanner = null;
            // Each listener is removed so the views no longer point back to the fragment through
            // the listener.
            this.totallyView.setOnClickListener(null);
            this.totallyView = null;
            this.monthlyView.setOnClickListener(null);
            this.monthlyView = null;
            this.weeklyView.setOnClickListener(null);
            this.weeklyView = null;
            this.serviceView.setOnClickListener(null);
            this.serviceView = null;
            // The base class clears its own bindings after this class's fields are cleared.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
