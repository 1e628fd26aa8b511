/*
 * Adds ApiIdempotentInterceptor to Spring MVC's interceptor chain. The class carries no stereotype
 * annotation, so it takes effect only when imported.
 */
package com.zw.common.config;

import com.zw.common.interceptor.ApiIdempotentInterceptor;

import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * <p>
 * API接口幂等控制配置，仅由{@link com.zw.common.annotation.EnableApiIdempotent}导入
 * </p>
 */
public class ApiIdempotentConfig implements WebMvcConfigurer {

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No path patterns are set, so every request passes through the interceptor, which itself
        // skips handlers without @ApiIdempotent.
        registry.addInterceptor(new ApiIdempotentInterceptor());
    }
}
