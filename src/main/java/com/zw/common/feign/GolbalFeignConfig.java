/*
 * Sets Feign logging to FULL, recording headers and bodies of requests and responses.
 */
package com.zw.common.feign;

import feign.Logger;

import org.springframework.context.annotation.Bean;

public class GolbalFeignConfig {
    @Bean
    public Logger.Level feignLoggerLevel(){
        return Logger.Level.FULL;
    }
}
