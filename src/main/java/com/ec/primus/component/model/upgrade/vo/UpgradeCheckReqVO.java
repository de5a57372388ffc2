package com.ec.primus.component.model.upgrade.vo;

/**
 * @Description: 升级检查的请求
 */
public class UpgradeCheckReqVO {

    /**
     * 升级类型
     */
    private String type;

    /**
     * 当前版本
     */
    private String version;

    public String getType() {
        return this.type;
    }

    public String getVersion() {
        return this.version;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
