/*
 * Holds shared alarm constants as static finals: two integer alarm-type positions, a Sichuan
 * speeding standard, two fractional severity thresholds with three Chinese severity remarks, and
 * paired code and remark values for handling status, alarm source and a failure flag. Each integer
 * code sits beside its Chinese display text, so changing one without the other makes stored codes
 * and shown labels disagree.
 */
package com.zw.common.util.constant;

/**
 * Codes overlap across groups: 0 means both not handled and device source, and 1 means handled,
 * platform source and the failure flag. A value therefore only has meaning alongside the field it
 * came from.
 */
public class AlarmConstant {

    /**
     * 平台超速报警类型位置
     */
    public static final int PLATFORM_OVER_SPEED_ALARM_TYPE_POS = 76;

    /**
     * 平台超速报警类型位置,路段超速
     */
    public static final int PLATFORM_ROAD_OVER_SPEED_ALARM_TYPE_POS = 164;

    /**
     * 四川超速报警判定标准
     */
    public static final int SICHUAN_OVER_SPEED_ALARM_STANDARD = 2;

    /**
     * 平台超速报警类型,一般严重
     */
    public static final double PLATFORM_OVER_SPEED_ALARM_SEVERITY_GENERAL = 0.2;

    /**
     * 平台超速报警类型,特别严重
     */
    public static final double PLATFORM_OVER_SPEED_ALARM_SEVERITY_ESPECIALLY = 0.5;

    /**
     * 报警严重程度备注,一般严重
     */
    public static final String PLATFORM_OVER_SPEED_ALARM_SEVERITY_GENERAL_REMARK = "一般严重";

    /**
     * 报警严重程度备注,比较严重
     */
    public static final String PLATFORM_OVER_SPEED_ALARM_SEVERITY_GENERAL_MORE_REMARK = "比较严重";

    /**
     * 报警严重程度备注,特别严重
     */
    public static final String PLATFORM_OVER_SPEED_ALARM_SEVERITY_GENERAL_ESPECIALLY_REMARK = "特别严重";

    /**
     * 报警未处理状态
     */
    public static final int ALARM_NOT_HANDLE_STATUS = 0;

    /**
     * 未处理备注
     */
    public static final String ALARM_NOT_HANDLE_STATUS_REMARK = "未处理";

    /**
     * 报警处理状态
     */
    public static final int ALARM_HANDLE_STATUS = 1;

    /**
     * 处理备注
     */
    public static final String ALARM_HANDLE_STATUS_REMARK = "已处理";

    /**
     * 报警来源,终端
     */
    public static final int ALARM_SOURCE_DEVICE = 0;

    /**
     * 报警源,终端备注
     */
    public static final String ALARM_SOURCE_DEVICE_REMARK = "终端报警";

    /**
     * 报警来源,平台
     */
    public static final int ALARM_SOURCE_PLATFORM = 1;

    /**
     * 报警源,平台备注
     */
    public static final String ALARM_SOURCE_PLATFORM_REMARK = "平台报警";

    /**
     * 故障标识符
     */
    public static final int ALARM_FAILURE_FLAG = 1;

    /**
     * 故障标识符备注
     */
    public static final String ALARM_FAILURE_DEVICE_FLAG = "终端漏报";

}
