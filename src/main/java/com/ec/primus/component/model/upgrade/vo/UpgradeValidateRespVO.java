/*
 * Result of checking whether a version can be added. It holds a Boolean verdict and a version
 * string, both read and written through plain accessors.
 */
package com.ec.primus.component.model.upgrade.vo;

/**
 * @Description: 验证版本是否可以新增的结果
 */
public class UpgradeValidateRespVO {

    /**
     * 是否可以新增
     */
    private Boolean isValidate;

    /**
     * 不能新增时，库中的最新版本
     */
    private String newestVersion;

    /**
     * The getIsValidate name makes the JSON key isValidate, as the API tests read it.
     */
    public Boolean getIsValidate() {
        return this.isValidate;
    }

    public String getNewestVersion() {
        return this.newestVersion;
    }

    public void setIsValidate(Boolean isValidate) {
        this.isValidate = isValidate;
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }
}
