package com.lzy.okgo.callback;

import android.os.Environment;

import java.io.File;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

/**
 * Stand-in for OkGo's FileCallback (com.lzy.okgo): saves the body in the download folder of the external storage,
 * under the last segment of the URL's path, and hands on that file.
 */
public abstract class FileCallback extends AbsCallback<File> {
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File folder = new File(Environment.getExternalStorageDirectory(), "download");
        folder.mkdirs();
        List<String> segments = response.request().url().pathSegments();
        // Names the file by the URL's last path segment alone; OkGo first tries the
        // Content-Disposition header.
        File file = new File(folder, segments.get(segments.size() - 1));
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(response.body().source());
        }
        return file;
    }
}
