/*
 * View contract for the props purchase screen: it shows the item list, an empty state, an order
 * preview and the result of paying.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;

import java.util.List;

public interface PropsPurchaseView extends IView {
    void showPropsItems(List<PropsPurchaseItemBean> items);

    void showPurchaseEmpty();

    void showOrderPreview(OrderPreviewBean bean);

    void showPayResult(PayBean payBean);
}
