/*
 * Raised for a business error reported by a remote Feign call. The error decoder gives it the
 * remote message, as FeignExceptionConfigTest checks.
 */
package com.zw.common.exception.hystrix;

import com.zw.common.exception.BaseException;

/**
 * <p>
 * 服务调用(Feign/Hystrix)返回的业务异常
 * </p>
 */
public class HytrixException extends BaseException {

    private static final long serialVersionUID = 4120375049406612437L;

    public HytrixException(String msg) {
        super(msg);
    }
}
