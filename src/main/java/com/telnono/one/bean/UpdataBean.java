/*
 * Adds the server's version string to the update fields that BaseVersion already carries, filled
 * from the version-check response.
 */
package com.telnono.one.bean;

import sskj.lee.appupdatelibrary.BaseVersion;

/**
 * The newest version (/Home/Version/check_version). version is compared with the installed versionName; the
 * rest (versionName, title, content, mustUp, downloadUrl) is the update dialog's.
 */
public class UpdataBean extends BaseVersion {

    private String version;

    public String getVersion() {
        return version;
    }
}
