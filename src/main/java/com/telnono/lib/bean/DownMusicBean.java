/*
 * Holds one private string field, ok, with no constructor arguments or accessors.
 */
package com.telnono.lib.bean;

public class DownMusicBean {

    private String ok;

}
