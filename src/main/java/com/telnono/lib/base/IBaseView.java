/*
 * Empty marker interface with no methods for implementers to provide.
 */
package com.telnono.lib.base;

public interface IBaseView {
}
