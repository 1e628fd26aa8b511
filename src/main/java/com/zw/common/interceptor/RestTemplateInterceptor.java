/*
 * Adds the caller's access token and a trace id as headers on each outgoing RestTemplate request,
 * then passes the request on through the execution chain. Both values come from the current
 * thread: the token from the servlet request bound to it, and the trace id from the logging MDC.
 */
package com.zw.common.interceptor;

import cn.hutool.core.util.StrUtil;

import com.zw.common.constant.TraceConstant;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class RestTemplateInterceptor implements ClientHttpRequestInterceptor {

    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // getRequestAttributes returns null when no request is bound to the thread, so the cast
        // result is only usable on a request-handling thread.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest httpRequest = attributes.getRequest();
        String header = httpRequest.getHeader("Authorization");
        String token = StringUtils.isBlank(StringUtils.substringAfter(header, "Bearer "))?
                httpRequest.getParameter("access_token"):StringUtils.substringAfter(header, "Bearer ");
        // The final order of precedence is: the accessToken header, then the text after "Bearer "
        // in Authorization, then the access_token parameter. TokenUtil.getToken applies the same
        // order.
        token = StringUtils.isBlank(httpRequest.getHeader("accessToken")) ? token : httpRequest.getHeader("accessToken");
        HttpHeaders headers = request.getHeaders();
        headers.add("accessToken", token);
        // The MDC traceId is preferred over the B3 trace id; when both are empty, no trace header
        // is sent.
        String traceId = StrUtil.isNotEmpty(MDC.get(TraceConstant.LOG_TRACE_ID)) ? MDC.get(TraceConstant.LOG_TRACE_ID)
                : MDC.get(TraceConstant.LOG_B3_TRACEID);
        if (StrUtil.isNotEmpty(traceId)) {
            headers.add(TraceConstant.HTTP_HEADER_TRACE_ID, traceId);
        }
        return execution.execute(request, body);
    }

}
