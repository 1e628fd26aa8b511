/*
 * Signals an export that found no data. Constructors taking a cause pass it to BaseException and
 * log it at error level.
 */
package com.zw.common.exception.export;

import com.zw.common.exception.BaseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 导出异常无数据
 * </p>
 */
public class NoDataExportException extends BaseException {

    private final Logger logger = LoggerFactory.getLogger(NoDataExportException.class);

    public NoDataExportException(String msg) {
        super(msg);
    }

    public NoDataExportException(Exception e) {
        super(e);
        logger.error("{}", e.getMessage(), e);
    }

    public NoDataExportException(String msg, Exception e) {
        super(msg, e);
        // msg and the cause's message fill the two placeholders, and the trailing exception adds
        // its stack trace.
        logger.error("{}|{}", msg, e.getMessage(), e);
    }

}
