/*
 * Enumerates alarm handling measures, each pairing a display label with an integer code from 0 to
 * 8, and offers static lookups that scan values() in declaration order and stop at the first
 * match.
 */
package com.zw.common.util.enumerate;

import java.util.Objects;

/**
 * 告警处理措施枚举类
 */
public enum HandleTypeEnum {
    /** 0：监听 */
    MONITOR("监听", 0),

    /** 1：拍照 */
    TAKE_PICTURE("拍照", 1),

    /** 2：下发短信 */
    SEND_MSG("下发短信", 2),

    /** 3：人工确认报警 */
    MANUALLY_ACKNOWLEDGE_THE_ALARM("人工确认报警", 3),

    /** 4：不做处理 */
    DO_NOTHING("不做处理", 4),

    /** 5: 将来处理 */
    FUTURE_PROCESSING("将来处理", 5),

    /** 6：处理中 */
    PROCESSING("处理中", 6),

    /** 7：已处理*/
    Processed("已处理", 7),

    /** 8：确认误报 */
    CONFIRM_FALSE_POSITIVE("确认误报", 8);

    private int code;
    private String name;

    HandleTypeEnum(String name, int code) {
        this.name = name;
        this.code = code;
    }
    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
    /**
     * Falls back to an empty string when no constant has the code, for example 9.
     */
    public static String getNameByCode(int code) {
        for (HandleTypeEnum s : HandleTypeEnum.values()) {
            if (code == s.getCode()) {
                return s.getName();
            }
        }
        return "";
    }

    /**
     * Name must not be null because equals is called on it; an unmatched label yields null.
     */
    public static Integer getCodeByName(String name) {
        for (HandleTypeEnum s : HandleTypeEnum.values()) {
            if (name.equals(s.getName())) {
                return s.getCode();
            }
        }
        return null;
    }

    /**
     * Objects.equals boxes each code, so a null status matches nothing and returns false.
     */
    public static boolean validation(Integer status) {
        for (HandleTypeEnum s : HandleTypeEnum.values()) {
            if (Objects.equals(s.getCode(), status)) {
                return true;
            }
        }
        return false;
    }
}
