/*
 * Integer event codes for RxBus posts, starting at 1000. They are not declared in numeric order,
 * and numbers such as 1004 to 1012 and 1027 are unused, so a new code should take a free number,
 * because two events sharing a value could not be told apart.
 */
package com.telnono.lib;

public class RxBusCode {
    public static final int WALLET_LIST_REFRESH = 1000;
    public static final int LEVEL_FRESH = 1001;
    public static final int LEVEL_CURRENT_HOLDER_REFRESH = 1002;
    public static final int LOGOUT = 1003;
    public static final int DRAWER_OPEN = 1013;
    public static final int BIBI_FRESH = 1014;
    public static final int ORDER_FRAGMENT = 1019;
    public static final int LOGIN = 1020;
    public static final int CHANGE_LANGUAGE = 1021;
    public static final int FABI_DATING_REFRESH = 1022;
    public static final int REFRESH_HANGQING = 1023;
    public static final int VERSION_UPDATE = 1026;
    public static final int LEVEL_ALL_PC = 1024;
    public static final int MINING_LEVEL = 1025;
    public static final int ALL_PINGCANG_DISMISS = 1029;
    public static final int ALL_PINGCANG_SHOW = 1030;

    public static final int CHANGE_ZIXUN = 1028;



}
