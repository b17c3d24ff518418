/*
 * Fetches the background music address from the server, downloads that file and records where it
 * was saved. Each start runs getMusic: a response with data triggers a storage write permission
 * request through the current activity, and only a grant leads to the download, which saves the
 * path under SPConfig.MUSIC_PATH and posts a DownMusicBean on RxBus. The service stops itself as
 * soon as the address request finishes.
 */
package com.telnono.lib;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnono.common.base.AppManager;
import com.telnono.common.base.HttpData;
import com.telnono.common.rxbus2.RxBus;
import com.telnono.common.util.PermissionTipUtil;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.bean.DownMusicBean;
import com.telnono.lib.http.JsonCallBack;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class MusicService extends Service {
    /**
     * Binding is not supported; the service is only started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getMusic();
        return super.onStartCommand(intent, flags, startId);
    }

    private void getMusic() {
        OkGo.<HttpData<MusicBean>>post(BaseHttpConfig.BASE_URL + "/Home/Users/getBgMusic")
                .tag(this)
                .execute(new JsonCallBack<HttpData<MusicBean>>() {
                    @Override
                    public void onHTTPSuccess(HttpData<MusicBean> data) {
                        // With no data there is no permission request or download, and onFinish
                        // below still stops the service.
                        if (data.getData() == null) return;
                        // The permission request is tied to whatever activity AppManager reports
                        // as current when the response arrives, not to this service.
                        new RxPermissions(AppManager.getAppManager().currentActivity())
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(b -> {
                                    if (b) {
                                        OkGo.<File>get(data.getData().getAddr_muisc())
                                                .execute(new FileCallback() {
                                                    @Override
                                                    public void onSuccess(Response<File> response) {
                                                        SPUtil.put(SPConfig.MUSIC_PATH, response.body().getPath());

                                                    }


                                                    @Override
                                                    public void onStart(Request<File, ? extends Request> request) {
                                                        super.onStart(request);
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        super.onFinish();
                                                        // Runs after success or error, so subscribers
                                                        // receive DownMusicBean even when the download
                                                        // failed and the stored path was left unchanged.
                                                        RxBus.getDefault().post(new DownMusicBean());

                                                    }

                                                    @Override
                                                    public void onError(Response<File> response) {
                                                        super.onError(response);
                                                        ToastUtils.show("音乐文件下载失败");
                                                    }
                                                });
                                    } else {
                                        // On refusal no download starts and no DownMusicBean is
                                        // posted; the user only sees a tip about storage
                                        // permission.
                                        PermissionTipUtil.tip(MusicService.this, "存储");
                                    }
                                });
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs once the address request ends, whatever its outcome; the file
                        // download started inside the callback has its own callbacks and is not
                        // awaited here.
                        stopSelf();
                    }
                });
    }

    class MusicBean {
        private String addr_muisc;

        private MusicBean() {
        }

        public String getAddr_muisc() {
            // Null is mapped to an empty string, so the download call above never receives null as
            // its address.
            return addr_muisc == null ? "" : addr_muisc;
        }

        public void setAddr_muisc(String addr_muisc) {
            this.addr_muisc = addr_muisc;
        }
    }
}
