/*
 * Confirm dialog with a message and two buttons, built as an AlertDialog around the dialog_common
 * layout. The constructor inflates and binds the views at once, so the chained setters can change
 * text, visibility and listeners before show. show then sets the window width.
 */
package com.telnono.one.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnono.lib.util.ScreenUtil;
import com.telnono.one.R;

public class TipDialog extends AlertDialog {
    private ClickListener listener;
    private LeftClickListener leftClickListener;

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    public TipDialog(Context context) {
        super(context, R.style.lib_custom_dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setView(inflate);
        // Binds against the inflated view rather than the window, because the window has no
        // content until the dialog is created.
        ButterKnife.bind(this, inflate);
        tv_confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(TipDialog.this);
            }
            // Confirm always dismisses, after calling the listener if one is set.
            this.dismiss();
        });
        tv_cancel.setOnClickListener(v -> {

            // With a left listener set, cancel does not dismiss, so that listener must close the
            // dialog itself.
            if (leftClickListener != null) {
                leftClickListener.onClick(TipDialog.this);
            } else {
                this.dismiss();
            }

        });
    }

    public TipDialog setCancel(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public TipDialog setContentText(String text) {
        tv_content.setText(text);
        return this;
    }

    public TipDialog setCancelText(String text) {
        tv_cancel.setText(text);
        return this;
    }

    public TipDialog setConfirmText(String text) {
        tv_confirm.setText(text);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public TipDialog setCancelVisible(int visible) {
        tv_cancel.setVisibility(visible);
        return this;
    }

    public TipDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    public TipDialog setLeftClickListener(LeftClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Width is set after super.show so it applies to the created window. It is 90% of screen
        // width: for example, 1080 px gives 972.
        attributes.width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.9);
        getWindow().setAttributes(attributes);
    }


    public interface ClickListener {
        void onClick(TipDialog dialog);
    }

    public interface LeftClickListener {
        void onClick(TipDialog dialog);
    }
}
