/*
 * An immutable report: the id is fixed at construction and has no setter.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * An app event to report to the backend (event/track), by its id: 4 the splash, 5 the login page.
 */
public class ThumbsupEventBean implements IVO {
    private static final long serialVersionUID = 1L;

    /**
     * final, so one instance always reports the one event it was built with.
     */
    private final int eventId;

    public ThumbsupEventBean(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }
}
