package com.zw.common.web;

/**
 * 功能描述：高德地图API 网关错误码
 *          状态码 返回消息    整体描述
 *          10000   OK          正确
 *          10001   INVALID_USER_KEY        用户key无效
 *          10002   SERVICE_NOT_AVAILABLE   服务不可用，维护中
 *          10003   DAILY_QUERY_OVER_LIMIT  访问已超出日访问量
 *          10004   ACCESS_TOO_FREQUENT 	    用户访问过于频繁
 *          10005   INVALID_USER_IP 	        用户IP无效
 *          10006   INVALID_USER_DOMAIN 	    用户域名无效
 *          10007   INVALID_USER_SIGNATURE 	用户签名无效
 *          10008   INVALID_USER_SCODE 	    用户MD5安全码未通过验证
 *          10009   USERKEY_PLAT_NOMATCH 	    请求key与绑定平台不符
 *          10010   IP_QUERY_OVER_LIMIT 	    IP访问频率超出限制
 *          10011   NOT_SUPPORT_HTTPS 	    服务不支持https请求
 *          10012   INSUFFICIENT_PRIVILEGES 	权限不足，服务请求被拒绝
 *          10013   USER_KEY_RECYCLED 	    Key被删除
 *          10014   QPS_HAS_EXCEEDED_THE_LIMIT  云图服务QPS超限
 *          10015   GATEWAY_TIMEOUT 	        受单机QPS限流限制
 *          10016   SERVER_IS_BUSY 	        服务器负载过高
 *          10017   RESOURCE_UNAVAILABLE 	    请检查服务绑定的IP
 *          10019   CQPS_HAS_EXCEEDED_THE_LIMIT 天配额超限，限制访问
 *          10020   CKQPS_HAS_EXCEEDED_THE_LIMIT     已经到达该业务的QPS限制, 限制访问
 *          10021   CIQPS_HAS_EXCEEDED_THE_LIMIT     当前Key的QPS超出限制
 *          10022   CIKQPS_HAS_EXCEEDED_THE_LIMIT 	您的Key已达单机Qps上限，限制访问
 *          10023   KQPS_HAS_EXCEEDED_THE_LIMIT 	已经到达该业务QPS限制
 *
 *  整体描述：请求成功时的返回码
 *  返回消息：请求成功时的返回消息
 */

public enum ApiCodeEnum {

    /**
     * The value is the status code in an AMap API response. 1xxxx covers key, IP and quota checks,
     * 2xxxx covers request and route errors, 3xxxx covers engine errors, and 4xxxx covers quota
     * and service state.
     */
    OK(10000),

    INVALID_USER_KEY(10001),

    SERVICE_NOT_AVAILABLE(10002),

    DAILY_QUERY_OVER_LIMIT(10003),

    ACCESS_TOO_FREQUENT(10004),

    INVALID_USER_IP(10005),

    INVALID_USER_DOMAIN(10006),

    INVALID_USER_SIGNATURE(10007),

    INVALID_USER_SCODE(10008),

    USERKEY_PLAT_NOMATCH(10009),

    /** 当前IP调用量已经超限，具体值与实际绑定有关*/
    IP_QUERY_OVER_LIMIT(10010),

    NOT_SUPPORT_HTTPS(10011),

    INSUFFICIENT_PRIVILEGES(10012),

    USER_KEY_RECYCLED(10013),

    /** 当前Key的QPS超出限制*/
    QPS_HAS_EXCEEDED_THE_LIMIT(10014),

    /**
     * Despite the name, the class table gives 10015 as the single-machine QPS limit, not a
     * timeout.
     */
    GATEWAY_TIMEOUT(10015),

    SERVER_IS_BUSY(10016),

    RESOURCE_UNAVAILABLE(10017),

    /**
     * 10018 is not defined, so the jump from 10017 to 10019 is intentional to the table.
     */
    CQPS_HAS_EXCEEDED_THE_LIMIT(10019),

    CKQPS_HAS_EXCEEDED_THE_LIMIT(10020),

    CIQPS_HAS_EXCEEDED_THE_LIMIT(10021),

    CIKQPS_HAS_EXCEEDED_THE_LIMIT(10022),

    KQPS_HAS_EXCEEDED_THE_LIMIT(10023),

    /** 请求参数非法*/
    INVALID_PARAMS(20000),

    MISSING_REQUIRED_PARAMS(20001),

    /** 请求协议非法*/
    ILLEGAL_REQUEST(20002),

    /** 其他未知错误*/
    UNKNOWN_ERROR(20003),

    /** 权限不足服务请求被拒绝*/
    INSUFFICIENT_ABROAD_PRIVILEGES(20011),

    /** 请求内容存在非法值 比如中文='▲'*/
    ILLEGAL_CONTENT(20012),

    /** 服务不存在*/
    OUT_OF_SERVICE(20800),

    /** 路线规划没有道路图信息*/
    NO_ROADS_NEARBY(20801),

    /** 路线规划失败*/
    ROUTE_FAIL(20802),

    /** 步行路线规划起点终点位置与道路的最大方向偏离角小于指定值没有找到可以移动的道路*/
    OVER_DIRECTION_RANGE(20803),

    /** 引擎返回数据异常*/
    ENGINE_RESPONSE_DATA_ERROR_3001(30001),

    /** 引擎服务超时*/
    ENGINE_RESPONSE_DATA_ERROR_3002(30002),

    /** CU免费配额用完的情况下，达到日上限配额用完就会返回*/
    QUOTA_PLAN_RUN_OUT(40000),

    /** GeoFence的API，创建围栏时，一个key最多只能创建30个围栏。此错误代表达到了该限制*/
    GEOFENCE_MAX_COUNT_REACHED(40001),

    /** 服务过期 */
    SERVICE_EXPIRED(40002),

    /** CU免费配额用完的情况下，达到日上限配额用完且海外版有购买但是今日份配额用完就会返回*/
    ABROAD_QUOTA_PLAN_RUN_OUT(40003);

    /** 状态码*/
    private int value;

    ApiCodeEnum(int statusCode){
        this.value = statusCode;
    }

    /**
     * The enum has no lookup from a code. Compare getValue() with the returned status.
     * ENGINE_RESPONSE_DATA_ERROR_3001 and ENGINE_RESPONSE_DATA_ERROR_3002 hold 30001 and 30002, so
     * rely on the value rather than the name suffix.
     */
    public int getValue(){
        return value;
    }
}
