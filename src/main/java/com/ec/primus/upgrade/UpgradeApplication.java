/*
 * Spring Boot entry point that runs the upgrade component inside a host application. It enables
 * auto-configuration and @EnableUpgrade but declares no component scanning, so its own package
 * contributes no beans.
 */
package com.ec.primus.upgrade;

import com.ec.primus.component.service.upgrade.annotation.EnableUpgrade;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;

/**
 * @Description: 启用升级组件的宿主应用，组件只通过 UpgradeAutoConfiguration 接入
 */
@SpringBootConfiguration
@EnableAutoConfiguration
@EnableUpgrade
public class UpgradeApplication {

    public static void main(String[] args) {
        // Starts the context, including an embedded web server when the web stack is on the
        // classpath.
        SpringApplication.run(UpgradeApplication.class, args);
    }
}
