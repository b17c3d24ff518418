/*
 * Shows an app update dialog built on BaseUpdateDialogFragment. initView fills in the title,
 * version and scrollable release notes from the BaseVersion and wires the two buttons. The base
 * class then calls onDownLoadStart and onDownLoadUpdate as the download runs. Whether mVersionData
 * marks the update as mandatory decides if cancel is shown and what it does.
 */
package com.telnono.one.login;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.telnono.one.R;

import sskj.lee.appupdatelibrary.BaseUpdateDialogFragment;
import sskj.lee.appupdatelibrary.BaseVersion;
import sskj.lee.appupdatelibrary.NumberProgressBar;

public class AppUpDateFragment extends BaseUpdateDialogFragment {

    private View mDialogCancel;
    private View mDialogConfirm;
    private NumberProgressBar mUpdateProgressbar;

    @Override
    protected void initView(View view, BaseVersion version) {
        mDialogCancel = view.findViewById(R.id.app_update_cancel);
        mDialogConfirm = view.findViewById(R.id.app_update_confirm);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvVersion = view.findViewById(R.id.tvVersion);
        TextView tvContent = view.findViewById(R.id.tvContent);

        // For a mandatory update, cancel opens showMustUpDialog instead of closing the dialog.
        mDialogCancel.setOnClickListener(v -> {
            if(mVersionData.isMustUp()){
                showMustUpDialog();
            }else
                dismiss();
        });

        mDialogConfirm.setOnClickListener(v -> startDownload());
        mUpdateProgressbar = view.findViewById(R.id.update_dialog_progressbar);

        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Mandatory updates hide cancel completely, so confirming is the only way forward.
        if(mVersionData.isMustUp()){
            mDialogCancel.setVisibility(View.GONE);
        }else
            mDialogCancel.setVisibility(View.VISIBLE);

        // Puts a V in front of the version name, so 1.2.0 is shown as V1.2.0.
        tvVersion.setText("V"+version.getVersionName());
        tvTitle.setText(version.getTitle());
        tvContent.setText(version.getContent());

    }

    @Override
    protected void onDownLoadStart() {
        // Both buttons are disabled once the download starts, so neither can be tapped again while
        // it runs.
        mDialogCancel.setEnabled(false);
        mDialogConfirm.setEnabled(false);
        mUpdateProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDownLoadUpdate(int progress) {
        mUpdateProgressbar.setProgress(progress);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_update;
    }
}
