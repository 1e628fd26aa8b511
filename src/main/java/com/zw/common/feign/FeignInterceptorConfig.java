/*
 * Registers a Feign interceptor that copies the current access token and trace id onto each
 * outgoing request, so downstream calls carry the same credentials and trace.
 */
package com.zw.common.feign;

import com.zw.common.constant.TraceConstant;
import com.zw.common.util.TokenUtil;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FeignInterceptorConfig {
    @Bean
    public RequestInterceptor requestInterceptor() {
        RequestInterceptor requestInterceptor = new RequestInterceptor() {
            @Override
            public void apply(RequestTemplate template) {

                // A blank or missing token adds no accessToken header.
                if (StringUtils.isNotBlank(TokenUtil.getToken())) {

                    template.header("accessToken", TokenUtil.getToken());
                }

                // Uses the MDC traceId first and falls back to the B3 key. The chosen value is
                // sent under app_trace_id only when it is not empty.
                String traceId = StringUtils.isNotEmpty(MDC.get(TraceConstant.LOG_TRACE_ID)) ? MDC.get(TraceConstant.LOG_TRACE_ID)
                        : MDC.get(TraceConstant.LOG_B3_TRACEID);
                if (StringUtils.isNotEmpty(traceId)) {

                    template.header(TraceConstant.HTTP_HEADER_TRACE_ID, traceId);
                }
            }
        };
        return requestInterceptor;

    }

}
