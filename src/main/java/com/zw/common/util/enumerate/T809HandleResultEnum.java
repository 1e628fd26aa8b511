package com.zw.common.util.enumerate;

/**
 * 告警处理措施枚举类
 */
public enum T809HandleResultEnum {

    /** 平台处理类型 0：监听
     * 转换为 1：已处理*/
    MONITOR(0, 1),

    /** 平台处理类型 1：拍照
     * 转换为 1：已处理*/
    TAKE_PICTURE(1, 1),

    /** 平台处理类型 2：下发短信
     * 转换为 1：已处理*/
    SEND_MSG(2, 1),

    /** 平台处理类型 3：人工确认报警
     * 转换为 2：无效*/
    MANUALLY_ACKNOWLEDGE_THE_ALARM(3, 2),

    /** 平台处理类型 4：不做处理
     * 转换为 2：无效*/
    DO_NOTHING(4, 2),

    /** 平台处理类型：5: 将来处理
     * 转换为  3：不确认*/
    FUTURE_PROCESSING(5, 3),

    /** 平台处理类型 6：处理中
     * 转换为 0：未处理*/
    PROCESSING(6, 0),

    /** 平台处理类型 7：已处理
     * 转换为 1：已处理*/
    Processed(7, 1),

    /** 平台处理类型 8：确认误报
     * 转换为 2：无效*/
    CONFIRM_FALSE_POSITIVE(8, 2);

    private int platformHandleType;
    private int t809HandleResult;

    /**
     * The first argument is the HandleTypeEnum code and the second is the outgoing result. Codes 0
     * to 8 each appear exactly once, so the first match is the only match.
     */
    T809HandleResultEnum(int code, int status){
        this.platformHandleType = code;
        this.t809HandleResult = status;
    }

    public int getPlatformHandleType() {
        return platformHandleType;
    }

    public int getT809HandleResult() {
        return t809HandleResult;
    }

    /**
     * Codes outside 0 to 8 return null. Several types share a result, such as 0, 1, 2 and 7 all
     * giving 1, so a result cannot be mapped back to a type.
     */
    public static Integer getT809HandleResultByPlatformHandleType(int platformHandleType){
        for (T809HandleResultEnum s : T809HandleResultEnum.values()){
            if (platformHandleType == s.getPlatformHandleType()){
                return s.getT809HandleResult();
            }
        }
        return null;
    }

}
