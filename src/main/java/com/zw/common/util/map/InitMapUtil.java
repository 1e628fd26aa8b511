/*
 * Computes an initial HashMap capacity large enough that size entries fit under the load factor,
 * as size divided by the factor plus one, rounded down.
 */
package com.zw.common.util.map;

import java.util.Objects;

public class InitMapUtil {
    /**
     * 最小的hash值长度
     */
    public static final Integer MIN_HASH_MAP_INIT_SIZE = 1;
    /**
     * hashMap的默认初始化的长度
     */
    public static final Integer DEFAULT_HASH_MAP_INIT_SIZE = 16;

    /**
     * 根据源集合的元素数目和扩容因子计算hashMap的初始化容量
     *
     * @param size       源集合的元素数目
     * @param loadFactor 扩容因子，为空时取0.75
     * @return 初始化的容量
     */
    public static int getInitMapCapacity(Integer size, Float loadFactor) {
        // Null size gives 1; zero gives 0 + 1 = 1.
        if (Objects.isNull(size) || size <= 0) {
            return Objects.isNull(size) ? MIN_HASH_MAP_INIT_SIZE : size + MIN_HASH_MAP_INIT_SIZE;
        }
        // A null factor falls back to 0.75, so size 12 gives 12 / 0.75 + 1 = 17.
        if (Objects.isNull(loadFactor)) {
            loadFactor = 0.75F;
        }
        // 相对数目
        float relativeNum = size / loadFactor;
        //  初始化大小为相对数目 +1 后向下取整
        return (int) Math.floor(relativeNum + 1);
    }

    /**
     * 按扩容因子0.75计算hashMap的初始化容量
     *
     * @param size 源集合的元素数目
     * @return 初始化的容量
     */
    public static int getInitMapCapacity(Integer size) {
        // Uses double division; size 3 gives 3 / 0.75 + 1 = 5, and null or non-positive sizes give
        // 1.
        if (Objects.isNull(size) || size <= 0) {
            return MIN_HASH_MAP_INIT_SIZE;
        }
        // 相对数目
        double relativeNum = size / 0.75;
        //  初始化大小为相对数目 +1 后向下取整
        return (int) Math.floor(relativeNum + MIN_HASH_MAP_INIT_SIZE);
    }
}
