package com.telnono.lib.mvchelper;

import com.shizhefei.mvc.ILoadViewFactory;

/**
 * MVCHelper的LoadViewFactory
 */
public class LoadViewFactory implements ILoadViewFactory {
}
