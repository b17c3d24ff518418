/*
 * Tab entry for the tab layout's CustomTabEntity interface, carrying a title and two drawable
 * resource ids fixed at construction.
 */
package com.telnono.lib.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab with a title and two icons: the plain one while unselected, the theme-coloured "_t" one
 * while selected.
 */
public class TabItem implements CustomTabEntity {
    private final String title;
    private final int unselectedIcon;
    private final int selectedIcon;

    /**
     * The unselected icon comes before the selected one; swapping the two arguments shows the
     * coloured icon on idle tabs and the plain one on the active tab.
     */
    public TabItem(String title, int unselectedIcon, int selectedIcon) {
        this.title = title;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
