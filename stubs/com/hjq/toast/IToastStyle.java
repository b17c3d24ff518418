package com.hjq.toast;

/**
 * Stand-in for the style type of hjq's toast library (com.hjq.toast): where a toast shows.
 */
public interface IToastStyle {
    int getGravity();
}
