package com.zw.common.filter;

import com.zw.common.constant.TraceConstant;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Order is just after the highest precedence, so this runs ahead of filters with larger order
 * values and the trace id is in the MDC before they log.
 */
@Component
@Order(Ordered.HIGHEST_PRECEDENCE + 8)
@ConditionalOnClass(WebMvcConfigurer.class)
public class TraceContextFilter extends OncePerRequestFilter {

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        // The incoming app_trace_id header wins; when it is absent, the existing X-B3-TraceId MDC
        // value is used instead.
        String appTraceId = StringUtils.defaultString(request.getHeader(TraceConstant.HTTP_HEADER_TRACE_ID),
                MDC.get(TraceConstant.LOG_B3_TRACEID));
        // An already populated traceId is never overwritten, and an empty candidate is never
        // written. The traceId put here is removed after the request, so a pooled thread does not
        // carry it into the next one.
        boolean put = false;
        if (StringUtils.isBlank(MDC.get(TraceConstant.LOG_TRACE_ID)) && StringUtils.isNotEmpty(appTraceId)) {
            MDC.put(TraceConstant.LOG_TRACE_ID, appTraceId);
            put = true;
        }
        try {
            filterChain.doFilter(request, response);
        } finally {
            if (put) {
                MDC.remove(TraceConstant.LOG_TRACE_ID);
            }
        }
    }
}
