/*
 * Reads the version from its arguments in onCreate, before onCreateView passes it to the
 * subclass's initView, and blocks back-dismissal when it must be installed. startDownload streams
 * the apk into the cache directory on OkHttp's callback thread, and posts progress changes, the
 * failure toast or the install intent back to the main looper. A mandatory version stays open
 * after the installer starts.
 */
package sskj.lee.appupdatelibrary;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the app-update library's dialog (sskj.lee.appupdatelibrary): shows the version given in its
 * arguments under {@link #INTENT_KEY} in the subclass's layout, downloads the apk through OkGo's client, reporting
 * the progress, and hands it to the system's installer through the app's FileProvider (authority: the package name +
 * ".fileprovider"). A version that must be installed cannot be dismissed with back.
 */
public abstract class BaseUpdateDialogFragment extends DialogFragment {
    public static final String INTENT_KEY = "update_version";

    protected BaseVersion mVersionData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVersionData = (BaseVersion) getArguments().getSerializable(INTENT_KEY);
        setCancelable(!mVersionData.isMustUp());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view, mVersionData);
        return view;
    }

    public abstract int getLayoutId();

    protected abstract void initView(View view, BaseVersion version);

    protected abstract void onDownLoadStart();

    /** progress: 0 to 100. */
    protected abstract void onDownLoadUpdate(int progress);

    /** Tells that this version must be installed, and offers to start. */
    protected void showMustUpDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage("此版本需要更新后才能继续使用")
                .setPositiveButton("立即更新", (dialog, which) -> startDownload())
                .show();
    }

    protected void startDownload() {
        onDownLoadStart();
        Context context = getActivity().getApplicationContext();
        File apk = new File(context.getCacheDir(), "update.apk");
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(mVersionData.getDownloadUrl()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> failed(context));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int shown = -1;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != shown) {
                            shown = progress;
                            main.post(() -> onDownLoadUpdate(progress));
                        }
                    }
                } catch (IOException e) {
                    main.post(() -> failed(context));
                    return;
                }
                main.post(() -> install(context, apk));
            }
        });
    }

    private void failed(Context context) {
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        dismissAllowingStateLoss();
    }

    private void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        if (!mVersionData.isMustUp()) {
            dismissAllowingStateLoss();
        }
    }
}
