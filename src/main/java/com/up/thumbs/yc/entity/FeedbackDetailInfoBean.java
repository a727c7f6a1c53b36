/*
 * A read-only holder of one feedback thread and its replies: there are getters but no setters, so
 * code that receives a thread cannot change it through this class.
 */
package com.up.thumbs.yc.entity;

import java.util.Date;
import java.util.List;

import com.thumbsup.code.base.IVO;

/**
 * A feedback thread: what the user sent first, with up to three pictures, and the messages that
 * followed (userType 2 is the support team). status 1 marks it closed.
 */
public class FeedbackDetailInfoBean implements IVO {
    private static final long serialVersionUID = 1L;

    private int id;
    private Date gmtCreated;
    private String content;
    private String orderNumber;
    /**
     * Each picture slot is a separate field, not a list, so a thread with fewer than three
     * pictures leaves the later slots unset.
     */
    private String picture1;
    private String picture2;
    private String picture3;
    /**
     * A bare int; any value other than 1 leaves the thread open.
     */
    private int status;
    /**
     * Not initialized here, so it stays null unless filled; check it before iterating.
     */
    private List<MessagesBean> messages;

    public int getId() {
        return id;
    }

    public Date getGmtCreated() {
        return gmtCreated;
    }

    public String getContent() {
        return content;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPicture1() {
        return picture1;
    }

    public String getPicture2() {
        return picture2;
    }

    public String getPicture3() {
        return picture3;
    }

    public int getStatus() {
        return status;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    /**
     * One message of the thread; userType tells who wrote it, and its time is a Date like the
     * thread's own.
     */
    public static class MessagesBean implements IVO {
        private static final long serialVersionUID = 1L;

        private Date gmtCreated;
        private String content;
        private int userType;

        public Date getGmtCreated() {
            return gmtCreated;
        }

        public String getContent() {
            return content;
        }

        public int getUserType() {
            return userType;
        }
    }
}
