/*
 * Unchecked service-layer error. The Feign error decoder also raises it, with its own message, for
 * an error body that has no code.
 */
package com.zw.common.exception.service;

import com.zw.common.exception.BaseException;

/**
 * <p>
 * service异常
 * </p>
 */
public class ServiceException extends BaseException {

    private static final long serialVersionUID = -2905270786307384218L;

    public ServiceException(String msg) {
        super(msg);
    }
}
