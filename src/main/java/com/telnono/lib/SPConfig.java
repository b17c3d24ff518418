/*
 * Key names for values saved through SPUtil; MusicService stores the downloaded music file's path
 * under MUSIC_PATH.
 */
package com.telnono.lib;

public class SPConfig {
    public static final String ACCOUNT = "account";
    public static final String MOBILE = "sp_mobile";
    public static final String ID = "id";
    public static final String SESSIONID = "sessionId";
    public static final String TOKEN = "token";
    public static final String MUSIC = "is_open";
    public static final String MUSIC_PATH = "music_path";

    public static final String LOGIN = "sp_login_status";
    public static String GOOGLETYPE = "google_type";
    public static final String IS_SEE = "isSee";

}
