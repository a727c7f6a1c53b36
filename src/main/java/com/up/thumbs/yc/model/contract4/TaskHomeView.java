/*
 * View contract for the task home screen: an order preview, a single item, a pay result, a count,
 * and the item list passed along with a hasCoupon flag, plus refreshTaskHome.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.OrderPreviewBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.TaskHomeItemBean;

import java.util.List;

public interface TaskHomeView extends IView {
    void showTaskOrderPreview(OrderPreviewBean previewBean);

    void showTaskHomeItem(TaskHomeItemBean item);

    void showTaskPayResult(PayBean payBean);

    void refreshTaskHome();

    void showTaskHomeItems(boolean hasCoupon, List<TaskHomeItemBean> items);
    void showTaskHomeCount(int count);
}
