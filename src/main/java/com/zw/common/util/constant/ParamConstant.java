/*
 * Collects Chinese validation messages for request parameters, covering bad month, time and date
 * formats and missing or malformed monitor, 809 platform and organization ids.
 */
package com.zw.common.util.constant;

public class ParamConstant {

    public static final String PARAM_START_MONTH_ERROR_MSG = "查询开始月份格式错误";
    public static final String PARAM_END_MONTH_ERROR_MSG = "查询结束月份格式错误";
    public static final String PARAM_MONTH_ERROR_MSG = "查询月份格式错误";
    public static final String PARAM_START_TIME_ERROR_MSG = "查询开始时间格式错误";
    public static final String PARAM_END_TIME_ERROR_MSG = "查询结束时间格式错误";
    public static final String PARAM_START_DATE_ERROR_MSG = "查询开始日期格式错误";
    public static final String PARAM_END_DATE_ERROR_MSG = "查询结束日期格式错误";

    /**
     * Each id gets two messages, one for an absent value and one for a value that is present but
     * is not a valid UUID.
     */
    public static final String MONITOR_ID_NOT_NULL = "监控对象ID不能为空";
    public static final String MONITOR_ID_ERROR_MSG = "参数错误-监控对象不正确,不是合法的UUID";
    public static final String T809_PLATE_ID_NOT_BLANK = "809转发平台ID不能为空";
    public static final String T809_PLATE_ID_ERROR_MSG = "参数错误-809转发平台ID不正确,不是合法的UUID";
    public static final String ORG_ID_NOT_NULL = "企业ID不能为空";
    public static final String ORG_ID_ERROR_MSG = "参数错误-企业ID不正确,不是合法的UUID";

    public static final String PARAM_ERROR = "参数错误,请检查";

}
