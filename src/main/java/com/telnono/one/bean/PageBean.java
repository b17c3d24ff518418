/*
 * Wraps the element list of one page of a paged response.
 */
package com.telnono.one.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list.
 */
public class PageBean<T> {
    private List<T> lists;

    /**
     * A null list gives a fresh, unstored empty ArrayList.
     */
    public List<T> getLists() {
        if (lists == null) return new ArrayList<>();
        return lists;
    }
}
