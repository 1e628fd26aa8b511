/*
 * Unchecked root of the library's exceptions, so throwers need no throws clause.
 */
package com.zw.common.exception;

/**
 * <p>
 * 异常基类，非受检异常，供controller、service等直接抛出
 * </p>
 */
public class BaseException extends RuntimeException {

    private static final long serialVersionUID = -6386937316785271736L;

    public BaseException(String msg) {
        super(msg);
    }

    /**
     * Given no message of its own, getMessage() returns the cause's toString().
     */
    public BaseException(Exception e) {
        super(e);
    }

    public BaseException(String msg, Exception e) {
        super(msg, e);
    }
}
