package com.ec.primus.component.service.upgrade.dao.repository;

import com.ec.primus.component.service.upgrade.dao.po.Upgrade;
import com.ec.primus.jpa.repository.CommonJpaRepository;

/**
 * @Description: 升级数据访问层封装
 */
public interface UpgradeRepository extends CommonJpaRepository<Upgrade, String>, UpgradeDao {

    /**
     * 查询同类型中比指定版本分值(versionScore)新的最新版本信息
     *
     * @param type         升级类型
     * @param versionScore 版本分值
     * @param deleteFlag   是否删除标志
     * @return 比指定版本新的版本信息
     */
    Upgrade findFirstByTypeAndVersionScoreGreaterThanAndDeleteFlagOrderByVersionScoreDesc(String type, Long versionScore, Boolean deleteFlag);

    /**
     * 统计大于等于（含自己）同类型的指定版本分值(versionScore)的版本数
     *
     * @param type         升级类型
     * @param versionScore 版本分值
     * @param deleteFlag   是否删除标志
     * @return 比指定版本新或相同的版本数
     */
    Integer countByTypeAndVersionScoreIsGreaterThanEqualAndDeleteFlag(String type, Long versionScore, Boolean deleteFlag);

}
