/*
 * ARouter.inject calls inject with the object whose fields are to be filled.
 */
package com.alibaba.android.arouter.facade.template;

/**
 * Stand-in for ARouter's injector type (com.alibaba:arouter-api), implemented by the generated
 * {@code <class>$$ARouter$$Autowired} classes.
 */
public interface ISyringe {
    void inject(Object target);
}
