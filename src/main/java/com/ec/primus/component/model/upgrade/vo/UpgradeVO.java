/*
 * Upgrade record as returned to callers: every create property plus the id.
 */
package com.ec.primus.component.model.upgrade.vo;

/**
 * @Description: 对外展示的升级信息，即添加时的升级信息加上主键
 */
public class UpgradeVO extends UpgradeCreateReqVO {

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
