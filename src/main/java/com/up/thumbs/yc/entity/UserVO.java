/*
 * A mutable holder of the signed-in user's profile; its id is an int, while other beans such as
 * HomePageDataBean carry user ids as Strings.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * The signed-in user as the backend returns it; kept as JSON in MMKV "loginInfo".
 */
public class UserVO implements IVO {
    private static final long serialVersionUID = 1L;

    /**
     * Compare with String ids through String.valueOf, e.g. 42 against "42".
     */
    private int id;
    private String mobile;
    private String nickName;
    private String avatar;
    private int level;
    private String referrer;
    /**
     * A boolean, so the getter is isRegister; it is false unless set.
     */
    private boolean register;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }
}
