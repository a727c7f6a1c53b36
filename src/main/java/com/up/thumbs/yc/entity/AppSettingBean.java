/*
 * Serializable settings holder with a customer link and an ad source number, exposed through plain
 * getters and setters.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

public class AppSettingBean implements IVO {
    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds of this class.
     */
    private static final long serialVersionUID = -7161226682550207382L;

    /**
     *客户连接链接地址
     */
    private String customerLink;

    /**
     * 广告来源
     */
    private int adSource;


    public int getAdSource() {
        return adSource;
    }

    public String getCustomerLink() {
        return customerLink;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public void setCustomerLink(String customerLink) {
        this.customerLink = customerLink;
    }
}
