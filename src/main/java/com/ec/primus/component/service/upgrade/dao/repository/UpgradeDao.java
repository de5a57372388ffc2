package com.ec.primus.component.service.upgrade.dao.repository;

/**
 * @Description: 升级数据访问层定义
 */
public interface UpgradeDao {
}
