/*
 * Builds the rose level-up list and sends level upgrades. loadLevelUp zips the account info with
 * the level list. The zip function stores the account response in mUserAccountResponse, and onNext
 * then reads that field, so the field only holds this load's data after zip has emitted. The list
 * is a header row with the total roses, a fixed notice row, then one row per paid, enabled level
 * above the user's current level. upgradeRose sends the chosen level to the model and tells the
 * view when it succeeds.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.RoseLevelUpItemBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract4.RoseLevelUpView;
import com.up.thumbs.yc.model.contract4.UserAccountModel;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RoseLevelUpPresenter extends BasePresenter<UserAccountModel, RoseLevelUpView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RoseLevelUpPresenter(UserAccountModel model, RoseLevelUpView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadLevelUp() {
        Observable.zip(mModel.loadUserAccountInfo(), mModel.loadUserLevels(),
                new BiFunction<BaseResponse<UserAccountInfo>, BaseResponse<List<LevelBean>>, BaseResponse<List<LevelBean>>>() {
                    @Override
                    public BaseResponse<List<LevelBean>> apply(BaseResponse<UserAccountInfo> userAccountInfoBaseResponse,
                                                               BaseResponse<List<LevelBean>> listBaseResponse) throws Exception {
                        // zip can pass only the level list downstream, so storing the account
                        // response here is what lets onNext reach it. Each load overwrites the
                        // stored response.
                        mUserAccountResponse = userAccountInfoBaseResponse;
                        return listBaseResponse;
                    }
                }
        ).doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LevelBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LevelBean>> response) {
                        List<LevelBean> data = response.getData();
                        // A null or empty level list returns before anything is built, so even the
                        // header row is not shown.
                        if (ListUtils.isEmpty(data)) return;
                        List<RoseLevelUpItemBean> items = new ArrayList<>();
                        // 设置第一行数据，列表头数据
                        UserAccountInfo accountInfo = mUserAccountResponse.getData();
                        // 获取当前等级
                        int userLevel = UserManager.getInstance().getLevel(mRootView.getActivity());
                        // 总的ROSE
                        items.add(new RoseLevelUpItemBean(
                                1,
                                accountInfo.getGiftableRoses() + accountInfo.getReceivedRoses())
                        );
                        items.add(new RoseLevelUpItemBean("There is no discount for upgrading from low level to high level"));
                        // 可以升级的ROSE
                        for (LevelBean bean : data) {
                            // 免费的过滤掉
                            if (bean.getExchangeRose() == 0) continue;
                            if (bean.getStatus() == 0) continue;
                            if (bean.getLevel() <= userLevel) continue;
                            items.add(new RoseLevelUpItemBean(bean.getName() + " level for task",
                                    bean.getExchangeRose(), bean.getLevel()));
                        }
                        mRootView.showRoseLevelUpItems(items);
                    }
                });
    }

    /**
     * This field is null until the first zip emission, and it is only meant to be read from
     * loadLevelUp's onNext.
     */
    private BaseResponse<UserAccountInfo> mUserAccountResponse;

    public void upgradeRose(int rExchangeLevel) {
        // The level goes to the model unchanged. On success showRoseLevelUpEmpty is called
        // whatever the response holds, and the list is not reloaded here.
        mModel.applyLevelReward(rExchangeLevel)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.showRoseLevelUpEmpty();
                    }
                });
    }
}
