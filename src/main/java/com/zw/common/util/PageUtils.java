package com.zw.common.util;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 分页工具类
 *
 */
public class PageUtils {

    private PageUtils() {
    }

    /**
     * 根据每页大小，和页码，返回分页的数据
     *
     * @param data      数据集合
     * @param pageSize  每页大小
     * @param pageCount 页码（从1开始）
     * @param <T>       泛型
     * @return 分页数据
     */
    public static <T> List<T> getPagedList(List<T> data, long pageSize, long pageCount) {
        // Invalid page arguments or empty input return the original list itself, not a copy.
        if (pageSize <= 0 || pageCount <= 0 || data == null || data.isEmpty()) {
            return data;
        }
        // pageCount starts at 1; a page past the end yields an empty list.
        return data.parallelStream().skip((pageCount - 1) * pageSize).limit(pageSize)
                .collect(Collectors.toList());
    }

}
