package com.zw.common.util.enumerate;

/**
 * 告警处理措施枚举类
 */
public enum T809HandleTypeEnum {

    /** 平台处理类型 0：监听
     * 转换为 3：其他*/
    MONITOR(0, 3),

    /** 平台处理类型 1：拍照
     * 转换为 0：拍照*/
    TAKE_PICTURE(1, 0),

    /** 平台处理类型 2：下发短信
     * 转换为 1：信息点播(菜单)*/
    SEND_MSG(2, 1),

    /** 平台处理类型 3：人工确认报警
     * 转换为 2：业务确认*/
    MANUALLY_ACKNOWLEDGE_THE_ALARM(3, 2),

    /** 平台处理类型 4：不做处理
     * 转换为 2：业务确认*/
    DO_NOTHING(4, 2),

    /** 平台处理类型：5: 将来处理
     * 转换为  3：其他*/
    FUTURE_PROCESSING(5, 3),

    /** 平台处理类型 6：处理中
     * 转换为 3：其他 */
    PROCESSING(6, 3),

    /** 平台处理类型 7：已处理
     * 转换为 3：其他*/
    Processed(7, 3),

    /** 平台处理类型 8：确认误报
     * 转换为 2：业务确认*/
    CONFIRM_FALSE_POSITIVE(8, 2);

    private int platformHandleType;
    private int t809handleType;

    /**
     * The first argument is the HandleTypeEnum code and the second is the outgoing type. Types 3,
     * 4 and 8 all give 2, so the mapping has no reverse.
     */
    T809HandleTypeEnum(int code, int type){
        this.platformHandleType = code;
        this.t809handleType = type;
    }

    public int getPlatformHandleType() {
        return platformHandleType;
    }

    public int getT809handleType() {
        return t809handleType;
    }

    /**
     * Codes outside 0 to 8 return null, so callers unboxing into int must check first.
     */
    public static Integer getT809HandleTypeByPlatformHandleType(int platformHandleType){
        for (T809HandleTypeEnum s : T809HandleTypeEnum.values()){
            if (platformHandleType == s.getPlatformHandleType()){
                return s.getT809handleType();
            }
        }
        return null;
    }

}
