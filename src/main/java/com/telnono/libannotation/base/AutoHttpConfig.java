/*
 * Type-level annotation carrying required string settings that name the paths, URLs and classes of
 * an HTTP module; CLASS retention keeps it in bytecode but out of runtime reflection.
 */
package com.telnono.libannotation.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.TYPE})//类、接口、enum
@Retention(value = RetentionPolicy.CLASS)// 编译时
public @interface AutoHttpConfig {
    String moduleName();

    String baseUrl();

    String beanPath();

    String presenterPath();

    String httpConfigClassName();

    String serviceClassName();

    String iserviceClassName();

    String servicePath();

    String ftlPath();
}
