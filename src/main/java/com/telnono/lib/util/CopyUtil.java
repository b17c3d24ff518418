/*
 * Copies text to the system clipboard and reads it back. copy uses the application-wide
 * App.INSTANCE context and confirms with a toast, while getTextFromClip uses the context it is
 * given.
 */
package com.telnono.lib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.telnono.common.base.App;
import com.telnono.common.util.ToastUtil;
import com.telnono.lib.R;

public class CopyUtil {
    public static void copy(String content) {
        ClipboardManager cm = (ClipboardManager) App.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("", content);
        // The toast is shown as soon as the clip is set, whatever the content, including an empty
        // string.
        cm.setPrimaryClip(mClipData);
        ToastUtil.showShort(App.INSTANCE.getString(R.string.libCopyUtil1));
    }

    public static String getTextFromClip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 检查剪贴板是否有内容
        if (!clipboard.hasPrimaryClip()) {
            return "";
        } else {
            // 获取剪贴板的剪贴数据集
            ClipData clipData = clipboard.getPrimaryClip();
            // 从数据集中获取（粘贴）第一条文本数据，非文本内容返回空串
            CharSequence text = clipData.getItemAt(0).getText();
            return text == null ? "" : text.toString();
        }
    }
}
