/*
 * Exception raised from controllers that carries only a message. Constructors taking a cause log
 * it at error level but do not hand it to the superclass.
 */
package com.zw.common.exception.controller;

import com.zw.common.exception.BaseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * controller异常
 * </p>
 */
public class ControllerException extends BaseException {

    private static final long serialVersionUID = 1412104290896291466L;

    /**
     * 日志
     */
    private Logger logger = LoggerFactory.getLogger(ControllerException.class);


    /**
     * 构造统一异常
     *
     * @param msg
     */
    public ControllerException(String msg) {
        super(msg);
    }

    /**
     * 构造统一异常
     *
     * @param msg 异常信息
     * @param ex  异常
     */
    public ControllerException(String msg, Exception ex) {
        super(msg);
        logger.error(ex.getMessage(), ex);
    }


    public ControllerException(Exception e) {
        // The cause's message becomes this exception's message. The cause is logged after the
        // delegated constructor has set up the logger.
        this(e.getMessage());
        logger.error(e.getMessage(), e);
    }
}
