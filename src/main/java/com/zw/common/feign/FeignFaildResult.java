package com.zw.common.feign;

import lombok.Data;

/**
 * Feign调用失败时对方返回的结果
 */
@Data
public class FeignFaildResult {

    /**
     * 状态码
     */
    private int status;

    /**
     * 失败信息
     */
    private String message;
}
