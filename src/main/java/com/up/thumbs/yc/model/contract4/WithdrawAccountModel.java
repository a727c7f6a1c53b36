/*
 * Model contract that lists withdrawal accounts and deletes one by int id, both returning an
 * RxJava Observable of BaseResponse.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawAccountModel extends IModel {
    Observable<BaseResponse<List<MyWithdrawAccountBean>>> loadWithdrawAccountList();

    Observable<BaseResponse<Object>> deleteWithdrawAccount(int id);
}
