/*
 * Unlike the beans it does not implement IVO; it is a plain mutable object with one field per kind
 * of change, and the boolean flags tell a receiver which change an event reports.
 */
package com.up.thumbs.yc.entity;

/**
 * Tells the chat screens, through the event bus, what changed on a post or its author: likes,
 * roses, comments, a new post, a new name or avatar.
 */
public class PostOperationEvent {
    private String id;
    /**
     * Ints default to 0, so a receiver cannot tell an unset count from a real 0 unless a flag says
     * which field applies.
     */
    private int flowerNumber;
    private int messageNumber;
    /**
     * Several flags can be set on one event; nothing here keeps them exclusive.
     */
    private boolean thumbUp;
    private boolean published;
    private boolean rename;
    private boolean replaceHead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFlowerNumber() {
        return flowerNumber;
    }

    public void setFlowerNumber(int flowerNumber) {
        this.flowerNumber = flowerNumber;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    public boolean isThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(boolean thumbUp) {
        this.thumbUp = thumbUp;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public boolean isRename() {
        return rename;
    }

    public void setRename(boolean rename) {
        this.rename = rename;
    }

    public boolean isReplaceHead() {
        return replaceHead;
    }

    public void setReplaceHead(boolean replaceHead) {
        this.replaceHead = replaceHead;
    }
}
