/*
 * Model contract for buying props by int id: the item list, an order preview, product payment data
 * and the payment itself.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public interface PropsPurchaseModel2 extends IModel {
    Observable<BaseResponse<List<PropsPurchaseItemBean>>> loadPropsItems();

    /**
     * Typed as ObservableSource rather than Observable, so it fits into flatMap but offers no
     * Observable operators directly.
     */
    ObservableSource<BaseResponse<PayBean>> payProps(int id);

    Observable<BaseResponse<OrderPreviewBean>> loadOrderPreview(int id);

    Observable<BaseResponse<ProductPayBean>> loadProductPay(int id);
}
