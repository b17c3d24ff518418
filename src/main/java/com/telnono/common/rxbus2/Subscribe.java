/*
 * RxBus.register finds this annotation through reflection, which is why it is kept at run time.
 */
package com.telnono.common.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public one-parameter method of a registered object as a receiver of the events of the
 * parameter's type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * POSTING adds no scheduler, so the method runs inside post.
     */
    ThreadMode threadMode() default ThreadMode.POSTING;
}
