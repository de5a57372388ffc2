/*
 * Business assertions that throw BizBusinessException when a check fails. The exception carries
 * the enum's code and the caller's message; notNull is only isTrue applied to a null test.
 */
package com.ec.primus.commons.utils;

import com.ec.primus.component.model.base.exception.BizBusinessException;
import com.ec.primus.component.model.upgrade.enums.UpgradeExceptionEnum;

/**
 * @Description: 业务断言，不满足时抛出业务异常
 */
public final class AssertUtils {

    /**
     * Only static methods are offered, so the constructor is hidden.
     */
    private AssertUtils() {
    }

    public static void notNull(Object value, UpgradeExceptionEnum exceptionEnum, String message) {
        isTrue(value != null, exceptionEnum, message);
    }

    /**
     * The message passed in replaces the enum's default message; only the code comes from the
     * enum.
     */
    public static void isTrue(boolean condition, UpgradeExceptionEnum exceptionEnum, String message) {
        if (!condition) {
            throw new BizBusinessException(exceptionEnum, message);
        }
    }
}
