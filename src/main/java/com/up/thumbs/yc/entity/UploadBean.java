/*
 * Describes one version-update record: app id, platform, a numeric version and a display name, a
 * download link, a force value, a remark and created and modified times as text. It is a plain
 * holder filled through setters, with no comparison or checks of its own.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * 版本更新的Bean
 */
public class UploadBean implements IVO {

    private static final long serialVersionUID = 6181255935555889631L;

    private int appId;
    private String downloadUrl;
    /**
     * Held as an int rather than a boolean; no range or meaning of its values is enforced here.
     */
    private int force;
    private String gmtCreated;
    private String gmtModified;
    private int id;
    private String platform;
    private String remark;
    /**
     * The int version and the string versionName are separate fields and are not kept in step;
     * setting one leaves the other unchanged.
     */
    private int version;
    private String versionName;

    public int getAppId() {
        return appId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForce() {
        return force;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRemark() {
        return remark;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
