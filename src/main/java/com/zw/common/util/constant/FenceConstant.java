/*
 * Pairs each fence shape's identifier string with its Chinese display name, covering rectangle,
 * circle, line, polygon and administrative-region fences.
 */
package com.zw.common.util.constant;

/**
 * 围栏相关常量
 */
public class FenceConstant {

    /**
     * 围栏类型 矩形
     */
    public final static String FENCE_TYPE_RECTANGLE = "zw_m_rectangle";

    /**
     * Display name for FENCE_TYPE_RECTANGLE; each later NAME constant likewise labels the type
     * identifier just above it.
     */
    public final static String FENCE_TYPE_RECTANGLE_NAME = "矩形";

    /**
     * 圆形围栏
     */
    public final static String FENCE_TYPE_CIRCLE = "zw_m_circle";

    public final static String FENCE_TYPE_CIRCLE_NAME = "圆形";

    /**
     * 线路围栏
     */
    public final static String FENCE_TYPE_LINE = "zw_m_line";

    public final static String FENCE_TYPE_LINE_NAME = "线";

    /**
     * 多边形围栏
     */
    public final static String FENCE_TYPE_POLYGON = "zw_m_polygon";

    public final static String FENCE_TYPE_POLYGON_NAME = "多边形";

    /**
     * 行政区划围栏
     */
    public final static String FENCE_TYPE_ADMINISTRATION = "zw_m_administration";

    public final static String FENCE_TYPE_ADMINISTRATION_NAME = "行政区划";

}
