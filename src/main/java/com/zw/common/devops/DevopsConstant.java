package com.zw.common.devops;

/**
 * 运维监控常量
 */
public class DevopsConstant {

    /**
     * 消息类型：心跳
     */
    public static final int MESSAGE_TYPE_HEART = 1;

    /**
     * 消息类型：告警
     */
    public static final int MESSAGE_TYPE_ALARM = 2;
}
