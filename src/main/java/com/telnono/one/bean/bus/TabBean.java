/*
 * Mutable holder for one integer tab position, set when constructed and changeable afterwards
 * through its setter.
 */
package com.telnono.one.bean.bus;

public class TabBean {

    private int tabPos;
    public TabBean(int tabPos) {
        this.tabPos = tabPos;
    }

    public int getTabPos() {
        return tabPos;
    }

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }
}
