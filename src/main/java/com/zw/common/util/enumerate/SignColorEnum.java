/*
 * Enumerates vehicle sign colours by code, 1 to 5 and 9 for ordinary colours and 90 to 94 for the
 * agricultural ones, with linear lookups between code and label that accept null.
 */
package com.zw.common.util.enumerate;

import java.util.Objects;

/**
 * 车辆标志牌颜色
 */
public enum SignColorEnum {

    BLUE(1,"蓝色"),
    YELLOW(2,"黄色"),
    BLACK(3,"黑色"),
    WHITE(4,"白色"),
    GREEN(5,"绿色"),
    OTHER(9,"其他"),
    //这里是农车的标志
    DARK_BLUE(90,"农蓝"),
    DARK_YELLOW(91,"农黄"),
    DARK_GREEN(92,"农绿"),
    YELLOWGREEN(93,"黄绿色"),
    GRADIENTGREEN(94,"渐变绿色");


    private int code;
    private String name;

    /**
     * Arguments come code first, name second, the reverse of the label-first order used by
     * HandleTypeEnum.
     */
    SignColorEnum(int code, String name){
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
     * A null or unmatched name returns null, since Objects.equals never throws on null.
     */
    public static Integer getCodeByName(String name){
        for (SignColorEnum s : SignColorEnum.values()){
            if (Objects.equals(s.getName(), name)){
                return s.getCode();
            }
        }
        return null;
    }

    /**
     * A null or unmatched code, such as 6, falls back to an empty string.
     */
    public static String getNameByCode(Integer code){
        for (SignColorEnum s : SignColorEnum.values()){
            if (Objects.equals(s.getCode(), code)){
                return s.getName();
            }
        }

        return "";
    }

    public static boolean validation(Integer status) {
        for (SignColorEnum s : SignColorEnum.values()) {
            if (Objects.equals(s.getCode(), status)) {
                return true;
            }
        }
        return false;
    }
}
