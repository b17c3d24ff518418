package sskj.lee.appupdatelibrary;

import java.io.Serializable;

/**
 * Stand-in for the app-update library's version (sskj.lee.appupdatelibrary): what a new version is (name, title,
 * what is new, whether it must be installed, where its apk is) and the dialog style picked for it.
 */
public class BaseVersion implements Serializable {
    private String versionName;
    private String title;
    private String content;
    private boolean mustUp;
    private String downloadUrl;
    private int viewStyle;

    public String getVersionName() {
        return versionName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isMustUp() {
        return mustUp;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /** The dialog style; the stand-in has one, the subclass's layout. */
    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }
}
