/*
 * Binds the four view fields of TaskHomeFragment from the inflated layout and sends clicks on the
 * wallet and service icons to onViewClicked. The constructor does all the binding, and unbind
 * undoes it and may run only once.
 */
package com.up.thumbs.yc.model.task.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.app.base.AppBaseLazyFragment_ViewBinding;

import earning.elliance.money.lock.down.R;

public class TaskHomeFragment_ViewBinding extends AppBaseLazyFragment_ViewBinding {
    private TaskHomeFragment target;

    private View view17;
    private View view18;

    @UiThread
    public TaskHomeFragment_ViewBinding(final TaskHomeFragment target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups fail with an exception when the layout lacks the id or the view has the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ivWallet, "field 'ivWallet' and method 'onViewClicked'");
        target.ivWallet = Utils.castView(view, R.id.ivWallet, "field 'ivWallet'", ImageView.class);
        // The view is kept so unbind can detach its listener.
        view17 = view;
        // The debouncing listener drops a click that closely follows another click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivService, "field 'ivService' and method 'onViewClicked'");
        target.ivService = Utils.castView(view, R.id.ivService, "field 'ivService'", ImageView.class);
        view18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        final TaskHomeFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.ivWallet = null;
        target.ivService = null;
        target.smartRefreshLayout = null;

        view17.setOnClickListener(null);
        view17 = null;

        view18.setOnClickListener(null);
        view18 = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
