package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for ARouter's serialization service type (com.alibaba:arouter-api). The generated injectors ask for
 * it; no route provides one here, so they get null, as with ARouter when the app registers none.
 */
public interface SerializationService extends IProvider {
}
