/*
 * Shows a modal loading dialog with a caller-supplied or default message, and closes it on
 * request, on the back key, or through a delayed message. Each show first closes the dialog it is
 * tracking, so one instance tracks at most one dialog at a time. A timer task can post a flag to a
 * handler, which closes the dialog on the handler's thread when the flag is zero.
 */
package com.telnono.common.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnono.common.R;
import com.telnono.common.base.App;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义消息加载提示框
 */
public class MyProgressDialogs {
    private Dialog dialog = null;
    private Context context;
    /**
     * Created in a field initializer, so it binds to the Looper of the thread that constructs this
     * object, and timer messages are handled there.
     */
    private Handler mHandler = new MyHandler(this);

    public MyProgressDialogs(Context context) {
        this.context = context;
    }

    public void showDialog() {
        showDialog(App.INSTANCE.getString(R.string.commonJavaMyProgressDialogs1));
    }

    public void showDialog(String text) {
        closeDialog();
        dialog = new AlertDialog.Builder(context).create();
        // The loading layout is set only after show(), so it replaces the content the alert dialog
        // installs when shown.
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.common_dialog_loading);
        // A BitmapDrawable with no bitmap draws nothing, so the window's default background is
        // cleared.
        window.setBackgroundDrawable(new BitmapDrawable());
        TextView loadingText = window.findViewById(R.id.loadingText);
        RelativeLayout relativeLayout = window.findViewById(R.id.rl_loading);
        loadingText.setText(text);
        // The empty listener makes the layout clickable, so taps on it are consumed.
        relativeLayout.setOnClickListener(v -> {

        });
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                dialog.dismiss();
            }
            // Returning false lets the key event carry on through default handling. A back-key
            // dismiss leaves the field set, but closeDialog checks isShowing first.
            return false;
        });
    }

    /**
     * Schedules itself on its own Timer to fire once, 30 000 ms after construction, and then sends
     * actionFlags as the message code; the default of 0 asks MyHandler to close the dialog.
     */
    private class DelayCloseController extends TimerTask {
        private Timer timer = null;
        private int actionFlags = 0;

        public DelayCloseController() {
            timer = new Timer();
            timer.schedule(this, 30 * 1000);
        }

        public void setCloseFlags(int flags) {
            this.actionFlags = flags;
        }

        @Override
        public void run() {
            // Timer runs this on a background thread, so the close is handed to the handler rather
            // than done here.
            Message message = new Message();
            message.what = actionFlags;
            mHandler.sendMessage(message);
        }
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                // Cleared so repeated closes do nothing; each showDialog closes the dialog before
                // it replaces this field.
                dialog = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static, and holding the outer object only weakly, so pending messages do not keep it
     * strongly reachable.
     */
    public static class MyHandler extends Handler {

        private WeakReference<MyProgressDialogs> weakReference = null;

        public MyHandler(MyProgressDialogs myCenterDialog) {
            weakReference = new WeakReference<>(myCenterDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only code 0 closes the dialog; any other code is ignored.
            if (msg.what == 0) {
                if (weakReference.get().dialog != null && weakReference.get().dialog.isShowing()) {
                    weakReference.get().closeDialog();
                }
            }
        }
    }


}
