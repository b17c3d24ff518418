/*
 * Holds one fixed menu row built in code; it is set once in the constructor and read only through
 * getters, since there are no setters.
 */
package com.telnono.one.bean;

/**
 * One row of the "mine" menu: its title, its icon and the screen it opens.
 */
public class Menu {
    private String text;
    private int icon;
    private Class<?> clz;

    public Menu(String text, int icon, Class<?> clz) {
        this.text = text;
        this.icon = icon;
        this.clz = clz;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
