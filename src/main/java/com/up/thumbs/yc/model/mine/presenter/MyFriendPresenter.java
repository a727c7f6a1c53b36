/*
 * Loads a user's friends at a given degree for FriendView. loadMyFriends zips one page of friends
 * with the friend summary and, inside the zip function, rebuilds the page as typed rows: two
 * placeholder rows when the page is empty, otherwise summary rows on page 1 followed by the
 * friends as type 0 rows. The level of the user passed to setUser decides whether the
 * missed-amount row is added, so setUser has to run before a page 1 load for that row to appear.
 * The rebuilt rows replace the response data and go to showFriendList, with showEmpty on errors.
 */
package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.FriendSummaryModel;
import com.up.thumbs.yc.model.contract2.FriendView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyFriendPresenter extends BasePresenter<FriendSummaryModel, FriendView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set only through setUser; while it is null, page 1 gets the earned-amount row but never the
     * missed-amount row.
     */
    private UserVO mUser;

    @Inject
    public MyFriendPresenter(FriendSummaryModel friendSummaryModel, FriendView friendView) {
        super(friendSummaryModel, friendView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and drops the injected helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }



    /**
     * 加载我的朋友
     */
    public void loadMyFriends(final int pageNum,int pageSize,int degree){
         // Both requests run for every page, even though the summary is used only on page 1; if
         // either fails, the whole zip fails.
         Observable.zip(mModel.getFriendList(pageNum, pageSize, degree), mModel.getFriendSummary(), new BiFunction<BaseResponse<List<FriendItemBean>>, BaseResponse<TotalFriendSummary>, BaseResponse<List<FriendItemBean>>>() {
             @Override
             public BaseResponse<List<FriendItemBean>> apply(BaseResponse<List<FriendItemBean>> listBaseResponse, BaseResponse<TotalFriendSummary> totalFriendSummaryBaseResponse) throws Exception {

                 List<FriendItemBean> list = new ArrayList<>();

                 // An empty or null page is replaced by two placeholder rows, type 3 then type 4.
                 // The summary rows are skipped even on page 1.
                 if (ListUtils.isEmpty(listBaseResponse.getData())){
                     list.add(new FriendItemBean(3));
                     list.add(new FriendItemBean(4));
                     // The same response object is returned with its data swapped, so the view
                     // receives the rebuilt rows in place of the server list.
                     listBaseResponse.setData(list);
                     return listBaseResponse;
                 }


                 // Summary rows appear only on page 1. Example: page 1, level 5, three friends
                 // gives rows 1, 2, 0, 0, 0; level 6 drops row 2.
                 if (pageNum==1){

                     list.add(new FriendItemBean(1,totalFriendSummaryBaseResponse.getData().getTotalEarnedAmount(),null));

                     // 新注册用户不显示错过的提成
                     if (mUser!=null&&mUser.getLevel()!=6){
                         list.add(new FriendItemBean(2,null,totalFriendSummaryBaseResponse.getData().getTotalMissedAmount()));
                     }
                 }
                 if (!ListUtils.isEmpty(listBaseResponse.getData())){
                     for (FriendItemBean itemBean : listBaseResponse.getData()) {
                         // Every friend is forced to type 0 whatever type it came with, so types 1
                         // to 4 only ever come from the rows built here.
                         itemBean.setItemType(0);
                         list.add(itemBean);
                     }
                 }
                 listBaseResponse.setData(list);
                 return listBaseResponse;
             }
         }).doOnSubscribe(new Consumer<Disposable>() {
             @Override
             public void accept(Disposable disposable) throws Exception {
                 // This call has no null check, so the view must be attached when the request is
                 // subscribed.
                 mRootView.showLoading();
             }
         }).doFinally(new Action() {
             @Override
             public void run() throws Exception {
                 // The screen may be gone by the time the answer comes; its view is then null.
                 if (mRootView != null)
                     mRootView.hideLoading();
             }
         }).doOnError(new Consumer<Throwable>() {
             @Override
             public void accept(Throwable throwable) throws Exception {
                 // After an error the empty state is shown whatever page was being loaded;
                 // doFinally then hides the loading view.
                 if (mRootView != null)
                     mRootView.showEmpty();
             }
         }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<FriendItemBean>>>(mErrorHandler) {
             @Override
             public void onNext(BaseResponse<List<FriendItemBean>> listBaseResponse) {
                 if (mRootView != null)
                     mRootView.showFriendList(listBaseResponse.getData());
             }
         });
    }

    public void setUser(UserVO user) {
       // Read by the zip function of later loadMyFriends calls; a load already running uses
       // whatever value is set when its page 1 rows are built.
       mUser=user;
    }
}
