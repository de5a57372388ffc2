/*
 * Runtime exception for business rule failures. It pairs a message with the code from
 * UpgradeExceptionEnum and has no other state.
 */
package com.ec.primus.component.model.base.exception;

import com.ec.primus.component.model.upgrade.enums.UpgradeExceptionEnum;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * @Description: 业务异常
 */
@ResponseStatus(HttpStatus.BAD_REQUEST)
public class BizBusinessException extends RuntimeException {

    /**
     * 错误码
     */
    private final String code;

    /**
     * Uses the enum's own message, e.g. ILLEGAL_PARAMETER gives the message 参数不合法.
     */
    public BizBusinessException(UpgradeExceptionEnum exceptionEnum) {
        this(exceptionEnum, exceptionEnum.getMessage());
    }

    /**
     * The code always comes from the enum, while the message can be more specific than the enum's
     * default.
     */
    public BizBusinessException(UpgradeExceptionEnum exceptionEnum, String message) {
        super(message);
        this.code = exceptionEnum.getCode();
    }

    public String getCode() {
        return this.code;
    }
}
