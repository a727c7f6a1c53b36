/*
 * Factory in Dagger's style: provideView keeps a Provider of TaskListView, and each get() builds a
 * new BaseView from that view's activity.
 */
package com.up.thumbs.yc.model.injection.view;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.TaskListView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The loading view of TaskListComponent: a BaseView around the activity of the TaskListView the
 * provider gives, made anew on each get().
 */
public final class TaskListViewFactory implements Factory<BaseView> {
    /**
     * Held unresolved; nothing reads it until get().
     */
    private final Provider<TaskListView> viewProvider;

    private TaskListViewFactory(Provider<TaskListView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Static entry point, since the constructor is private.
     */
    public static TaskListViewFactory provideView(Provider<TaskListView> viewProvider) {
        return new TaskListViewFactory(viewProvider);
    }

    @Override
    public BaseView get() {
        return new BaseView(viewProvider.get().getActivity());
    }
}
