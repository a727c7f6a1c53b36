/*
 * Creates RankPresenter instances through Dagger's Factory interface from six providers that are
 * resolved only in get(). The leaderboard model and view go to the constructor through
 * newInstance, and RankPresenterMembersInjector then writes the remaining four dependencies into
 * fields.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.up.thumbs.yc.model.contract4.LeaderboardPageModel;
import com.up.thumbs.yc.model.contract4.LeaderboardPageView;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankPresenterFactory implements Factory<RankPresenter> {
	/**
	 * Stored unresolved; the model and the other five dependencies are requested only when get()
	 * runs.
	 */
	private final Provider<LeaderboardPageModel> modelProvider;
	private final Provider<LeaderboardPageView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public RankPresenterFactory(Provider<LeaderboardPageModel> modelProvider,
			Provider<LeaderboardPageView> viewProvider,
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider
	) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	@Override
	public RankPresenter get() {
		// A new presenter results from each call, with every provider queried again, so sharing of
		// the model or view across calls is decided by the providers' scoping.
		RankPresenter rankPresenter = newInstance(modelProvider.get(), viewProvider.get());
		// Field writes follow construction, so the presenter's constructor sees these four fields
		// before this factory sets them.
		RankPresenterMembersInjector.injectErrorHandler(rankPresenter, errorHandlerProvider.get());
		RankPresenterMembersInjector.injectApplication(rankPresenter, applicationProvider.get());
		RankPresenterMembersInjector.injectImageLoader(rankPresenter, imageLoaderProvider.get());
		RankPresenterMembersInjector.injectAppManager(rankPresenter, appManagerProvider.get());
		return rankPresenter;
	}

	public static RankPresenterFactory create(Provider<LeaderboardPageModel> modelProvider,
			Provider<LeaderboardPageView> viewProvider,
			Provider<RxErrorHandler> errorHandlerProvider,
			Provider<Application> applicationProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<AppManager> appManagerProvider) {
		// Wraps the constructor; the six provider types all differ, so passing them out of order
		// does not compile.
		return new RankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Builds from model and view alone; the four field injections in get() are not applied.
	 */
	public static RankPresenter newInstance(LeaderboardPageModel model, LeaderboardPageView rootView) {
		return new RankPresenter(model, rootView);
	}
}
