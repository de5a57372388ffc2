package com.ec.primus.component.service.upgrade.config;

import com.ec.primus.component.service.upgrade.annotation.EnableUpgrade;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * @Description: 升级组件的配置
 */
@ConditionalOnBean(annotation = EnableUpgrade.class)
@Configuration
@EntityScan(basePackages = {"com.ec.primus.component.service.upgrade.dao.po"})
@EnableJpaRepositories(value = "com.ec.primus.component.service.upgrade.dao.repository")
@ComponentScan(basePackages = {"com.ec.primus.component.service.upgrade.api", "com.ec.primus.component.service.upgrade.service"})
public class UpgradeAutoConfiguration {
}
