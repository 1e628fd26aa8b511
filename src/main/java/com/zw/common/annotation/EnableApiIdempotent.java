package com.zw.common.annotation;

import com.zw.common.selector.ApiIdempotentImportSelector;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * <p>
 * 启用API接口幂等控制
 * </p>
 */

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({ApiIdempotentImportSelector.class})
public @interface EnableApiIdempotent {

}
