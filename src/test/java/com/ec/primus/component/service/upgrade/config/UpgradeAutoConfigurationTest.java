/*
 * Checks that auto-configuration alone does not install the upgrade component. It starts a non-web
 * context from a host configuration without @EnableUpgrade and expects neither
 * UpgradeAutoConfiguration nor UpgradeService to be registered.
 */
package com.ec.primus.component.service.upgrade.config;

import static org.assertj.core.api.Assertions.assertThat;

import com.ec.primus.component.service.upgrade.service.UpgradeService;

import org.junit.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

/**
 * @Description: 宿主应用未标注 EnableUpgrade 时不装配升级组件
 */
public class UpgradeAutoConfigurationTest {

    @Test
    public void hostWithoutEnableUpgradeGetsNoUpgradeBeans() {
        // web(false) avoids starting a server. Try-with-resources closes the context even if an
        // assertion fails.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(HostWithoutUpgrade.class).web(false).run()) {
            assertThat(context.getBeansOfType(UpgradeAutoConfiguration.class)).isEmpty();
            // Also checks the service, so no upgrade bean arrives by another route.
            assertThat(context.getBeansOfType(UpgradeService.class)).isEmpty();
        }
    }

    @Configuration
    @EnableAutoConfiguration
    static class HostWithoutUpgrade {
    }
}
