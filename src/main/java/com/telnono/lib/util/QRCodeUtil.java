/*
 * Decodes QR codes from an image path or a Bitmap, and encodes text into a QR Bitmap. Each method
 * runs the blocking library call on the io scheduler and delivers the outcome to its callback on
 * the Android main thread. The returned subscription is not kept, so a started job cannot be
 * cancelled from here.
 */
package com.telnono.lib.util;

import android.graphics.Bitmap;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 二维码的生成与扫描
 */
public class QRCodeUtil {
    public interface OnAnalyzeCallback {
        void onAnalyzeSuccess(String result);

        void onAnalyzeFailed();
    }

    /**
     * The encode callback reuses the decode method names: onAnalyzeSuccess receives the generated
     * Bitmap.
     */
    public interface OnEncodeQRCodeCallback {
        void onAnalyzeSuccess(Bitmap bitmap);

        void onAnalyzeFailed();
    }

    //获取二维码信息 1.图片路径
    public static void analyzeBitmap(String url, OnAnalyzeCallback callback) {
        // A null url makes just throw on the calling thread, before any callback runs.
        Flowable
                .just(url)
                .map(QRCodeDecoder::syncDecodeQRCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s == null) {
                        callback.onAnalyzeFailed();
                    } else {
                        callback.onAnalyzeSuccess(s);
                    }
                }, e -> callback.onAnalyzeFailed());
    }

    //获取二维码信息 2.Bitmap
    public static void analyzeBitmap(Bitmap bitmap, OnAnalyzeCallback callback) {
        Observable
                .just(bitmap)
                .map(QRCodeDecoder::syncDecodeQRCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s == null) {
                        callback.onAnalyzeFailed();
                    } else {
                        callback.onAnalyzeSuccess(s);
                    }
                }, e -> callback.onAnalyzeFailed());
    }

    //生成二维码
    public static void createImage(String content, int size, OnEncodeQRCodeCallback callback) {
        Observable
                .just(content)
                .map(url -> QRCodeEncoder.syncEncodeQRCode(url, size))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (bitmap == null) {
                        callback.onAnalyzeFailed();
                    } else {
                        callback.onAnalyzeSuccess(bitmap);
                    }
                }, e -> callback.onAnalyzeFailed());
    }
}
