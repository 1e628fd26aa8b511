/*
 * The key is the caller's token followed by the request URI, checked against a static map shared
 * by every instance, including the ones ApiIdempotentConfig creates. A refused request gets a JSON
 * failure body and never reaches the controller.
 */
package com.zw.common.interceptor;

import com.zw.common.annotation.ApiIdempotent;
import com.zw.common.util.ReturnMessageUtil;
import com.zw.common.util.TokenUtil;
import com.zw.common.web.ApiCodeEnum;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.MediaType;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Refuses a repeat of the same token and request URI within INTERVAL_TIME seconds on handler
 * methods marked {@link ApiIdempotent}.
 */
public class ApiIdempotentInterceptor implements HandlerInterceptor {

    /**
     * Last pass time, in epoch seconds, per token + URI key.
     */
    private static Map<String, Long> REQUEST_TIME_CACHE = new ConcurrentHashMap<>();

    /**
     * Minimum gap in seconds between two requests with the same key.
     */
    private static Integer INTERVAL_TIME = 3;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
            throws IOException {
        // Only an annotation on the method itself counts. Handlers that are not controller
        // methods, such as static resources, always pass.
        if (!(handler instanceof HandlerMethod) || !((HandlerMethod) handler).hasMethodAnnotation(ApiIdempotent.class)) {
            return true;
        }
        // Times are whole seconds. Example: if the last pass was at 100, a call at 103 gives 3,
        // which is not more than 3, so it is refused; a call at 104 passes.
        Long nowTime = System.currentTimeMillis() / 1000;
        String key = TokenUtil.getToken() + request.getRequestURI();
        // 0 stands for no earlier pass. A refused request writes nothing, so refusals do not push
        // the window forward.
        Long lastTime = REQUEST_TIME_CACHE.getOrDefault(key, 0L);
        // Like DevOpsUtil.checkMessage, only one of two concurrent requests that read the same
        // lastTime wins the write.
        if ((nowTime - lastTime) > INTERVAL_TIME && (lastTime == 0L ? REQUEST_TIME_CACHE.putIfAbsent(key, nowTime) == null
                : REQUEST_TIME_CACHE.replace(key, lastTime, nowTime))) {
            return true;
        }
        // Encoding and type are set before getWriter, because getWriter otherwise fixes the
        // writer's charset at the default.
        response.setCharacterEncoding("UTF-8");
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.getWriter().write(ReturnMessageUtil.returnFailedMessage(ApiCodeEnum.ACCESS_TOO_FREQUENT));
        // Returning false ends the chain, so the handler does not run.
        return false;
    }
}
