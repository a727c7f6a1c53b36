/*
 * Factory in Dagger's style: provideView stores a provider of the view, and each get() asks it for
 * the RoseLevelUpView and builds a BaseView from that view's activity.
 */
package com.up.thumbs.yc.model.injection.view;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.RoseLevelUpView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The loading view of RoseLevelUpComponent: a BaseView around the activity of the RoseLevelUpView the
 * provider gives, made anew on each get().
 */
public final class RoseLevelUpViewFactory implements Factory<BaseView> {
    private final Provider<RoseLevelUpView> viewProvider;

    /**
     * Private, so instances come only from provideView.
     */
    private RoseLevelUpViewFactory(Provider<RoseLevelUpView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static RoseLevelUpViewFactory provideView(Provider<RoseLevelUpView> viewProvider) {
        return new RoseLevelUpViewFactory(viewProvider);
    }

    @Override
    public BaseView get() {
        // The provider is read here rather than in the constructor, so the view is resolved again
        // at each get().
        return new BaseView(viewProvider.get().getActivity());
    }
}
