/*
 * Spring repository bean that binds the shared CommonJpaRepositoryBean base to the Upgrade entity
 * with String ids, using the injected EntityManager, and adds no queries of its own.
 */
package com.ec.primus.component.service.upgrade.dao.repository;

import com.ec.primus.component.service.upgrade.dao.po.Upgrade;
import com.ec.primus.jpa.repository.CommonJpaRepositoryBean;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * @Description: 升级数据访问层实现
 */
@Repository
public class UpgradeRepositoryImpl extends CommonJpaRepositoryBean<Upgrade, String> implements UpgradeDao {

    public UpgradeRepositoryImpl(@Autowired EntityManager em) {
        super(Upgrade.class, em);
    }
}
