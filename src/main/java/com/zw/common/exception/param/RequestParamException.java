/*
 * Signals an invalid request parameter. The cause is logged here but not chained, so only its
 * message survives.
 */
package com.zw.common.exception.param;

import com.zw.common.exception.BaseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 端口请求参数异常
 * </p>
 */
public class RequestParamException extends BaseException {

    private Logger logger = LoggerFactory.getLogger(RequestParamException.class);

    public RequestParamException(String msg) {
        super(msg);
    }

    public RequestParamException(String msg, Exception e) {
        this(msg);
        // msg and the cause's message fill the placeholders, and the trailing exception adds the
        // stack trace.
        logger.error("{}|{}", msg, e.getMessage(), e);
    }

    public RequestParamException(Exception e) {
        this(e.getMessage());
        logger.error("{}", e.getMessage(), e);
    }
}
