/*
 * Model contract that creates or updates a withdrawal account from its contact and payment fields.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.Observable;

public interface SubmitModel extends IModel {
    Observable<BaseResponse<Object>> updateWithdrawAccount(String name, int type, String mobile, String email,
                                                      String address, String bankCardNo, String upi, String ifscCode,
                                                      int id);

    /**
     * Puts type before name, while updateWithdrawAccount puts name first and adds the account id
     * at the end, so argument positions differ between the two calls.
     */
    Observable<BaseResponse<Object>> createWithdrawAccount(int type, String name, String mobile, String email,
                                 String address, String bankCardNo, String upi, String ifscCode);
}
