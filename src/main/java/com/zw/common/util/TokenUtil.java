/*
 * Reads the caller's access token from the request bound to the current thread, trying three
 * places in turn.
 */
package com.zw.common.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class TokenUtil {
    public static String getToken() {
        HttpServletRequest request =
                ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        String header = request.getHeader("Authorization");
        String token = StringUtils.isBlank(StringUtils.substringAfter(header, "Bearer "))?
                request.getParameter("access_token"):StringUtils.substringAfter(header, "Bearer ");
        // A non-blank accessToken header overrides both the Bearer value and the access_token
        // parameter.
        token = StringUtils.isBlank(request.getHeader("accessToken")) ? token : request.getHeader("accessToken");
        return token;
    }

}
