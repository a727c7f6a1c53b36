/*
 * Model contract for a task summary: it loads the task totals, banners and account info, and
 * completes a task by its int id, each as an RxJava Observable of BaseResponse.
 */
package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.TaskTotalBean;
import com.up.thumbs.yc.entity.UserAccountInfo;

import io.reactivex.Observable;

import java.util.List;

public interface TaskTotalModel extends IModel {
    Observable<BaseResponse<TaskTotalBean>> loadTaskTotal();

    Observable<BaseResponse<List<BannerBean>>> loadTaskBanners();

    Observable<BaseResponse<Object>> completeTask(int id);

    Observable<BaseResponse<UserAccountInfo>> loadTaskAccount();
}
