/*
 * Error codes for the upgrade component, each with a default message. BizBusinessException copies
 * the code, and the message is used when no more specific one is given.
 */
package com.ec.primus.component.model.upgrade.enums;

/**
 * @Description: 升级组件的错误码
 */
public enum UpgradeExceptionEnum {

    /**
     * 参数不合法
     */
    ILLEGAL_PARAMETER("UPGRADE_001", "参数不合法"),

    /**
     * 已存在同版本或更新的版本
     */
    UPGRADE_VERSION_EXPIRED("UPGRADE_002", "已存在同版本或更新的版本");

    /**
     * Stable identifier copied into BizBusinessException.getCode().
     */
    private final String code;

    private final String message;

    UpgradeExceptionEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
