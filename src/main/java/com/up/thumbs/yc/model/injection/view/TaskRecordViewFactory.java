/*
 * Dagger factory that builds a BaseView for injection. Each get() asks the provider for the
 * current TaskRecordView and wraps that view's activity, so nothing is cached between calls. The
 * constructor is private, which leaves provideView as the only way to make one.
 */
package com.up.thumbs.yc.model.injection.view;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.TaskRecordView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The loading view of TaskRecordComponent: a BaseView around the activity of the TaskRecordView the
 * provider gives, made anew on each get().
 */
public final class TaskRecordViewFactory implements Factory<BaseView> {
    private final Provider<TaskRecordView> viewProvider;

    private TaskRecordViewFactory(Provider<TaskRecordView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static TaskRecordViewFactory provideView(Provider<TaskRecordView> viewProvider) {
        return new TaskRecordViewFactory(viewProvider);
    }

    @Override
    public BaseView get() {
        return new BaseView(viewProvider.get().getActivity());
    }
}
