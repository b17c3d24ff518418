/*
 * Field-level annotation with optional value, description and key strings, all defaulting to
 * empty; CLASS retention keeps it out of runtime reflection.
 */
package com.telnono.libannotation.request;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD})//字段、枚举的常量
@Retention(value = RetentionPolicy.CLASS)// 编译时
public @interface AutoRequestParamConfig {
    String value() default "";

    String desc()  default "";//描述

    String key()  default "";//键
}
