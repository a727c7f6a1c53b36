/*
 * A mutable holder of one feedback row; it shares id, content, status and gmtCreated with
 * FeedbackDetailInfoBean but adds type and lacks the pictures and messages.
 */
package com.up.thumbs.yc.entity;

import java.util.Date;

import com.thumbsup.code.base.IVO;

/**
 * A feedback the user sent, as the record list shows it.
 */
public class SuggestRecordBean implements IVO {
    private static final long serialVersionUID = 1L;

    private int id;
    /**
     * type and status are bare ints; their meanings are not defined in this class.
     */
    private int type;
    private String content;
    private int status;
    /**
     * A Date, unlike the String times of the post beans.
     */
    private Date gmtCreated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(Date gmtCreated) {
        this.gmtCreated = gmtCreated;
    }
}
