/*
 * Fetches the levels from LevelModel and turns them into rows for LevelUpView: a header row, one
 * row per level, and a separate item type on the final row. Loading is shown for the whole
 * request, and errors go to an ErrorHandleSubscriber built on the injected RxErrorHandler.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.LevelUpInfoItemBean;
import com.up.thumbs.yc.model.contract4.LevelModel;
import com.up.thumbs.yc.model.contract4.LevelUpView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LevelUpPresenter extends BasePresenter<LevelModel, LevelUpView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LevelUpPresenter(LevelModel model, LevelUpView rootView) {
        super(model, rootView);
    }

    public void loadLevelUpInfo() {
        mModel.loadLevels()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LevelBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LevelBean>> response) {
                        List<LevelBean> beans = response.getData();
                        List<LevelUpInfoItemBean> levelUpInfoItemBeans = new ArrayList<>();
                        // The header row from the no-argument constructor is added first, so level
                        // rows start at index 1.
                        levelUpInfoItemBeans.add(new LevelUpInfoItemBean());
                        // If the levels list is empty, the loop adds nothing and the header row
                        // becomes the last row, so it is the one that gets item type 2.
                        for (LevelBean bean : beans) {
                            // Each level becomes a row holding its name, its level and four values
                            // in a fixed order: daily income, maximum income, withdraw limit and
                            // commission limit. A price of 0 is shown as "For Free", and any other
                            // price gets a rupee prefix, so 99 becomes "₹ 99".
                            levelUpInfoItemBeans.add(new LevelUpInfoItemBean(
                                    bean.getName(),
                                    bean.getLevel(),
                                    Arrays.asList(
                                            bean.getDailyIncome(),
                                            bean.getMaximumIncome(),
                                            bean.getWithdrawLimit(),
                                            bean.getCommissionLimit()
                                    ),
                                    bean.getPrice() == 0 ? "For Free" : "₹ " + bean.getPrice()
                            ));
                        }
                        // The last item gets its own item type
                        levelUpInfoItemBeans.get(levelUpInfoItemBeans.size() - 1).setItemType(2);
                        mRootView.showLevelUpInfo(levelUpInfoItemBeans);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The four injected helpers are cleared only after the base class teardown has run.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
