/*
 * Builds the editable rows of a withdraw account form, then saves those rows as a new account or
 * as an update. buildAccountItems stores the account it is given and emits typed rows;
 * saveAccountInfo reads the rows back by their numeric type codes and uses the stored account's id
 * when updating. The type codes are the only link between the two methods, so they must match on
 * both sides. buildAccountItems must run before an edit save so that the id is available.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.InputAccountItemBean;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.contract4.InputAccountView;
import com.up.thumbs.yc.model.contract4.SubmitModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InputAccountInfoPresenter extends BasePresenter<SubmitModel, InputAccountView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Holds the account from the latest buildAccountItems call; if that call passed null, an edit
     * save sends id 0.
     */
    private MyWithdrawAccountBean accountInfo;

    @Inject
    public InputAccountInfoPresenter(SubmitModel model, InputAccountView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Always emits Name, Phone and Email rows with codes 1, 2 and 3. Type 1 adds a UPI row with
     * code 7; type 2 adds Bank Card No. with code 5 and ISFC Code with code 6. Each of these types
     * also ends with a notice row built with the one-string constructor. Any other type gives only
     * the three common rows.
     */
    public void buildAccountItems(int type, MyWithdrawAccountBean accountInfo, boolean edit) {
        List<InputAccountItemBean> beans = new ArrayList<>();
        this.accountInfo = accountInfo;
        // Every getter call on accountInfo is guarded by this flag, so a null account gives blank
        // rows instead of a NullPointerException.
        boolean needShowData = accountInfo != null;
        InputAccountItemBean nameItemBean = new InputAccountItemBean(
                "Name",
                1,
                "please enter",
                false,
                needShowData ? accountInfo.getName() : null
        );
        beans.add(nameItemBean);
        InputAccountItemBean phoneItemBean = new InputAccountItemBean(
                "Phone",
                2,
                "please enter",
                false,
                needShowData ? accountInfo.getMobile() : null
        );
        beans.add(phoneItemBean);
        InputAccountItemBean emailItemBean = new InputAccountItemBean(
                "Email",
                3,
                "please enter",
                false,
                needShowData ? accountInfo.getEmail() : null
        );
        beans.add(emailItemBean);
        switch (type) {
            case 1:
                // Payment rows are prefilled only when edit is also true, so an existing account
                // opened without edit shows filled contact rows but a blank payment row.
                InputAccountItemBean upiItemBean = new InputAccountItemBean(
                        "UPI",
                        7,
                        "please enter",
                        false,
                        needShowData && edit ? accountInfo.getUpi() : null
                );
                beans.add(upiItemBean);
                beans.add(new InputAccountItemBean("Please make sure that you have entered the correct information, The money will be disbursed to this bank account."));
                break;
            case 2:
                InputAccountItemBean bankNumItemBean = new InputAccountItemBean(
                        "Bank Card No.",
                        5,
                        "please enter",
                        false,
                        needShowData && edit ? accountInfo.getBankCardNo() : null
                );
                beans.add(bankNumItemBean);
                // This is the only row built with true as its fourth argument.
                InputAccountItemBean isfcItemBean = new InputAccountItemBean(
                        "ISFC Code",
                        6,
                        "please enter",
                        true,
                        needShowData && edit ? accountInfo.getIfscCode() : null
                );
                beans.add(isfcItemBean);
                beans.add(new InputAccountItemBean("Please make sure that you have entered the correct information, The money will be disbursed to this bank account."));
                break;
        }
        mRootView.showInputAccounts(beans);
    }

    /**
     * Reads each row's text by its type code. For example, rows 1:"A", 2:"98", 3:"a@b" and
     * 7:"x@upi" give name "A", mobile "98", email "a@b" and upi "x@upi", and leave bankCardNo and
     * ifscCode null. A repeated code overwrites the earlier value, and unknown codes are skipped.
     */
    public void saveAccountInfo(int type, List<InputAccountItemBean> accounts, boolean edit) {
        String name = "";
        String mobile = "";
        String email = "";
        // Keeps this preset value unless a row with code 4 is present; none of the coded rows from
        // buildAccountItems uses code 4.
        String aadharCardNo = "xxx";
        // Payment fields start as null rather than empty strings, so the fields that do not belong
        // to the chosen account type are sent as null.
        String bankCardNo = null;
        String upi = null;
        String ifscCode = null;
        for (InputAccountItemBean account : accounts) {
            switch (account.getType()) {
                case 1:
                    name = account.getText();
                    break;
                case 2:
                    mobile = account.getText();
                    break;
                case 3:
                    email = account.getText();
                    break;
                case 4:
                    aadharCardNo = account.getText();
                    break;
                case 5:
                    bankCardNo = account.getText();
                    break;
                case 6:
                    ifscCode = account.getText();
                    break;
                case 7:
                    upi = account.getText();
                    break;
            }
        }
        Observable<BaseResponse<Object>> request;
        // The two calls take their arguments in different orders: updateWithdrawAccount puts name
        // before type, and createWithdrawAccount puts type first.
        if (edit) {
            request = mModel.updateWithdrawAccount(
                    name,
                    type,
                    mobile,
                    email,
                    aadharCardNo,
                    bankCardNo,
                    upi,
                    ifscCode,
                    accountInfo != null ? accountInfo.getId() : 0
            );
        } else {
            request = mModel.createWithdrawAccount(
                    type,
                    name,
                    mobile,
                    email,
                    aadharCardNo,
                    bankCardNo,
                    upi,
                    ifscCode
            );
        }
        // Both branches share the same loading hooks and result handling: on success the view is
        // told the account was saved, and errors go to errorHandler.
        request.doOnSubscribe(new Consumer<Disposable>() {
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.showAccountSaved();
                    }
                });
    }
}
