/*
 * Carries a single int exit value, fixed at construction and not exposed.
 */
package com.telnono.lib.bean;

/***
 *退出登录
 */
public class ExitBean {

    private  int exit;


    public  ExitBean(int exit){
        this.exit = exit;
    }
}
