/*
 * Holds the MDC keys and the HTTP header name used to carry a trace id between services.
 */
package com.zw.common.constant;

/**
 * trace 方面常量
 */
public class TraceConstant {

    public static final String LOG_TRACE_ID = "traceId";

    public static final String LOG_B3_TRACEID = "X-B3-TraceId";

    public static final String HTTP_HEADER_TRACE_ID = "app_trace_id";
}
