/*
 * Request body that names the record to disable by its id.
 */
package com.ec.primus.component.model.upgrade.vo;

/**
 * @Description: 删除升级信息的请求
 */
public class UpgradeDisableReqVO {

    /**
     * 主键
     */
    private String id;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
