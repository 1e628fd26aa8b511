package com.zw.common.devops.models;

import lombok.Data;

/**
 * 上报运维监控的告警信息
 */
@Data
public class DevopsAlarmInfo {

    /**
     * 告警类型
     */
    private String alarmType;

    /**
     * 告警内容
     */
    private String alarmContent;
}
