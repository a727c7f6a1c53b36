/*
 * Carries one completed-task record: a numeric id, a string task id and name, an int profit and a
 * completion time held as text. It has no constructor, so an unset field stays 0 or null.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * 任务记录的Bean
 */
public class TaskRecordBean implements IVO {

    private static final long serialVersionUID = -2082625285866125287L;

    /**
     * The time is held as a String; nothing here parses or checks its format.
     */
    private String gmtDone;
    private int id;
    private String taskId;
    private String taskName;
    private int taskProfit;

    public String getGmtDone() {
        return gmtDone;
    }

    public int getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskProfit() {
        return taskProfit;
    }

    public void setGmtDone(String gmtDone) {
        this.gmtDone = gmtDone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskProfit(int taskProfit) {
        this.taskProfit = taskProfit;
    }
}
