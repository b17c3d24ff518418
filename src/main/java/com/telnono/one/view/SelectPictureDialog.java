/*
 * Bottom sheet offering album, photo and cancel choices, reported through SelectListener. onCreate
 * sets the layout, binds the three fields with ButterKnife and installs click handlers. Each
 * choice calls the listener if one is set and then dismisses; cancel only dismisses.
 */
package com.telnono.one.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnono.one.R;

/**
 * 选择图片对话框
 */
public class SelectPictureDialog extends BottomSheetDialog {
    @BindView(R.id.select_by_album)
    TextView selectByAlbum;
    @BindView(R.id.select_by_photo)
    TextView selectByPhoto;
    @BindView(R.id.cancel)
    TextView cancel;
    private SelectListener mListener;
    public SelectPictureDialog(@NonNull Context context) {
        super(context);
    }

    public SelectPictureDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    protected SelectPictureDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_picture);
        // Binding must follow setContentView, since the views are looked up in the dialog's
        // window.
        ButterKnife.bind(this);
        // Stretches the window to full screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        selectByAlbum.setOnClickListener(v -> {
            // Without a listener the choice is dropped, and the sheet still closes.
            if (null!=mListener) {
                mListener.selectByAlbum();
            }
            SelectPictureDialog.this.dismiss();
        });
        selectByPhoto.setOnClickListener(v -> {
            if (null!=mListener){
                mListener.selectByPhoto();
            }
            SelectPictureDialog.this.dismiss();
        });
        cancel.setOnClickListener(v -> SelectPictureDialog.this.dismiss());
    }

    /**
     * Can be called before or after show, because the click handlers read the field at click time.
     */
    public void setOnSelectListener(SelectListener listener){
        this.mListener=listener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface SelectListener{
        void selectByAlbum();
        void selectByPhoto();
    }
}
