package com.ec.primus.component.model.upgrade.vo;

/**
 * @Description: 对外展示的升级信息
 */
public class UpgradeVO {

    /**
     * 主键
     */
    private String id;

    /**
     * 版本
     */
    private String version;

    /**
     * 升级类型
     */
    private String type;

    /**
     * 是否强制升级
     */
    private Boolean isForce;

    /**
     * 升级链接
     */
    private String url;

    /**
     * 文件MD5值
     */
    private String md5;

    /**
     * 版本描述
     */
    private String description;

    public String getId() {
        return this.id;
    }

    public String getVersion() {
        return this.version;
    }

    public String getType() {
        return this.type;
    }

    public Boolean getIsForce() {
        return this.isForce;
    }

    public String getUrl() {
        return this.url;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getDescription() {
        return this.description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsForce(Boolean isForce) {
        this.isForce = isForce;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
