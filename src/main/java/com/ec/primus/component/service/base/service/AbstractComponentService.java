/*
 * Base class for component services. It provides string primary keys built from random UUIDs.
 */
package com.ec.primus.component.service.base.service;

import java.util.UUID;

/**
 * @Description: 组件服务基类
 */
public abstract class AbstractComponentService {

    /**
     * 生成新的字符串主键
     *
     * @return 不重复的32位主键
     */
    protected String nextStringId() {
        // The 36-character UUID form minus its four hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
