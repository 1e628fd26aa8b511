/*
 * Shared constants for the program: date-time pattern strings, small integer literals, Redis
 * database indexes 0 to 15, HBase table names, placeholder texts for empty data or a missing
 * location, a longitude and latitude bounding box, two boolean switches, a list of plate colour
 * codes, map-key names and size limits. Nothing here is computed at run time; every value is fixed
 * at class initialization.
 */
package com.zw.common.util;

import java.util.Arrays;
import java.util.List;

/**
 * IS_GPS, IS_MILE_SENSOR and the int and String fields are compile-time constants, so they are
 * copied into the classes that use them, and changing one means recompiling those classes.
 * SIGN_COLOR comes from Arrays.asList, so add and remove throw UnsupportedOperationException,
 * while set changes the one shared list for every caller.
 */
public class PublicVariable {

    /**
     * 时间格式
     */
    public static final String DATE_FORMAT_FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间格式(yyyyMM)
     */
    public static final String DATE_MONTH_FORMAT = "yyyyMM";
    /**
     * The same month granularity as DATE_MONTH_FORMAT, but with a hyphen between year and month;
     * the trailing 1 only tells the two names apart.
     */
    public static final String DATE_MONTH_FORMAT1 = "yyyy-MM";

    /**
     * 时间格式(yyyy-MM-dd)
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * utc时间格式
     */
    public static final String DATE_UTC_FORMAT = "yyyyMMddHHmmss";
    /**
     * The date part of DATE_UTC_FORMAT with no time fields. Like the other patterns it has no zone
     * letter, so the zone comes from the formatter that uses it.
     */
    public static final String DATE_UTC_FORMAT1 = "yyyyMMdd";

    /**
     * utc时间格式
     */
    public static final String DATE_UTC_FORMAT_MILL = "yyyyMMddHHmmssSSS";

    /**
     * 长度为0
     */
    public static final int LENGTH_NUMBER_ZERO = 0;

    /**
     * 长度为1
     */
    public static final int LENGTH_NUMBER_ONE = 1;

    /**
     * 长度为2
     */
    public static final int LENGTH_NUMBER_TWO = 2;

    /**
     * 长度为3
     */
    public static final int LENGTH_NUMBER_THREE = 3;

    /**
     * 长度为4
     */
    public static final int LENGTH_NUMBER_FOUR = 4;

    /**
     * 长度为6
     */
    public static final int LENGTH_NUMBER_SIX = 6;

    /**
     * 长度为7
     */
    public static final int LENGTH_NUMBER_SEVEN = 7;

    /**
     * 长度为10
     */
    public static final int LENGTH_NUMBER_TEN = 10;

    /**
     * 长度为13
     */
    public static final int LENGTH_NUMBER_THIRTEEN = 13;

    /**
     * 数字0
     */
    public static final int NUMBER_ZERO = 0;

    /**
     * 数字2
     */
    public static final int NUMBER_TWO = 2;

    /**
     * 数字3
     */
    public static final int NUMBER_THREE = 3;

    /**
     * 数字10
     */
    public static final int NUMBER_TEN = 10;

    /**
     * redis数据库0
     */
    public static final int REDIS_DATABASE_ZERO = 0;

    /**
     * redis数据库1
     */
    public static final int REDIS_DATABASE_ONE = 1;

    /**
     * redis数据库2
     */
    public static final int REDIS_DATABASE_TWO = 2;

    /**
     * redis数据库3
     */
    public static final int REDIS_DATABASE_THREE = 3;

    /**
     * redis数据库4
     */
    public static final int REDIS_DATABASE_FOUR = 4;

    /**
     * redis数据库5
     */
    public static final int REDIS_DATABASE_FIVE = 5;

    /**
     * redis数据库6
     */
    public static final int REDIS_DATABASE_SIX = 6;

    /**
     * redis数据库7
     */
    public static final int REDIS_DATABASE_SEVEN = 7;

    /**
     * redis数据库8
     */
    public static final int REDIS_DATABASE_EIGHT = 8;

    /**
     * redis数据库9
     */
    public static final int REDIS_DATABASE_NINE = 9;

    /**
     * redis数据库10
     */
    public static final int REDIS_DATABASE_TEN = 10;

    /**
     * redis数据库11
     */
    public static final int REDIS_DATABASE_ELEVEN = 11;

    /**
     * redis数据库12
     */
    public static final int REDIS_DATABASE_TWELVE = 12;

    /**
     * redis数据库13
     */
    public static final int REDIS_DATABASE_THIRTEEN = 13;

    /**
     * redis数据库14
     */
    public static final int REDIS_DATABASE_FOURTEEN = 14;

    /**
     * redis数据库15
     */
    public static final int REDIS_DATABASE_FIFTEEN = 15;

    /**
     * 符号逗号
     */
    public static final String SYMBOL_COMMA = ",";

    /**
     * hbase风险事件表
     */
    public static final String HTABLE_RISK_EVENT = "RISK_EVENT";

    /**
     * hbase风险表
     */
    public static final String HTABLE_HTABLE_RISK = "RISK";

    /**
     * hbase风险多媒体表
     */
    public static final String HTABLE_RISK_MEDIA = "RISK_MEDIA";

    /**
     * 车辆位置HBASE表
     */
    public static final String HBASE_POSITION_INFO = "POSITION_INFO";

    /**
     * 空数据
     */
    public static final String EMPTY_DATA = "[]";

    /**
     * 空JSON
     */
    public static final String EMPTY_JSON = "{}";

    /**
     * 未定位
     */
    public static final String NO_LOCATION = "未定位";

    /**
     * 位置信息为空
     */
    public static final String NULL_LOCATION = "--";

    /**
     * A third placeholder beside NO_LOCATION ("not located") and NULL_LOCATION ("--"); this one
     * reads "location information not obtained".
     */
    public static final String UNKNOWN_LOCATION = "未获取到位置信息";

    /**
     * 全国经纬度最大范围
     */
    public static final Float CHAIN_MAX_LONGITUDE = 135.05f;
    /**
     * The boxed Float values hold float approximations: 135.05f is about 135.050003 when widened
     * to double, so edge comparisons against double coordinates use that value.
     */
    public static final Float CHAIN_MIN_LONGITUDE = 73.33f;
    /**
     * Pairs with CHAIN_MIN_LATITUDE to give the north and south bounds. Both are boxed, so a
     * null-free comparison unboxes them.
     */
    public static final Float CHAIN_MAX_LATITUDE = 53.33f;
    /**
     * Together with the two longitude fields, this closes a rectangular box; it is a rectangle and
     * not a border shape.
     */
    public static final Float CHAIN_MIN_LATITUDE = 3.51f;

    /**
     * 字符串null
     */
    public static final String NULL_STR = "null";

    /**
     * 校正启用Gps校正 true启用
     */
    public static final boolean IS_GPS = false;

    /**
     * 使用里程传感器判断设备是否在线
     */
    public static final boolean IS_MILE_SENSOR = true;

    /**
     * 10进制车牌颜色
     */
    public static final List<Integer> SIGN_COLOR = Arrays.asList(1, 2, 3, 4, 5, 9, 93, 94);

    /**
     * 组织下的所有子组织
     */
    public static final String ORG_CHILD = "org_child_uuid_list";

    /**
     * 模糊查询车牌、终端、sim卡
     */
    public static final String VEHICLE_DEVICE_SIMCARD_FUZZY_SEARCH= "vehicle_device_simcard_fuzzy_search";

    /**
     * 请求接口[车辆id]参数集合的最大长度
     */
    public static final Integer API_IDS_PARAM_MAX_LENGTH = 500;

    /**
     * 默认HashMap初始值
     */
    public static final Integer DEFAULT_HASH_MAP_INIT_SIZE = 16;
}
