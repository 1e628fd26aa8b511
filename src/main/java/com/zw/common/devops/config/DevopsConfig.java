/*
 * Binds properties under system.devops into a bean that DevOpsUtil reads; Lombok generates the
 * accessors, and enable defaults to false.
 */
package com.zw.common.devops.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "system.devops", ignoreUnknownFields = true)
@Data
public class DevopsConfig {


    /**
     * 开启开关
     */
    private boolean enable = Boolean.FALSE;
    /**
     * 管理项目地址
     */
    private String monitorUrl;

    /**
     * 项目版本
     */
    private String version;

    /**
     * 项目名称
     */
    private String artifactId;

}
