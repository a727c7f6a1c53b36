package com.up.thumbs.yc.model.contract4;

import com.jess.arms.mvp.IModel;
import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.Observable;

public interface SubmitModel extends IModel {
    /**
     * Six String parameters sit in a row, so a swapped argument still compiles.
     */
    Observable<BaseResponse<Object>> submitTaskWithId(String taskId, int round, String content, String content1,
                                                      String content2, String content3, String content4, String content5,
                                                      int is_tips);

    /**
     * Seven Strings follow in fixed order, so swapped arguments also compile here.
     */
    Observable<BaseResponse<Object>> submitTask(int taskType, String audio, String image, String title,
                                 String text, String publish, String tag, String position);
}
