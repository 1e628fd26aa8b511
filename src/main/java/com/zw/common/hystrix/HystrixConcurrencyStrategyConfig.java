/*
 * Registers a RequestAttributeHystrixConcurrencyStrategy as a Spring bean, so the application
 * context creates one instance and manages it.
 */
package com.zw.common.hystrix;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class HystrixConcurrencyStrategyConfig {

    @Bean
    public RequestAttributeHystrixConcurrencyStrategy requestAttributeHystrixConcurrencyStrategy() {
        return new RequestAttributeHystrixConcurrencyStrategy();
    }

}
