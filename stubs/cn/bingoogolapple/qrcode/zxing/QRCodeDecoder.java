/*
 * A failed file decode gives null; otherwise the bitmap's ARGB pixels go to zxing's QR reader, and
 * its ReaderException also gives null.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Stand-in for bga-qrcode-zxing's decoder (cn.bingoogolapple.qrcode.zxing): zxing core reads the QR code in a
 * picture.
 */
public class QRCodeDecoder {

    /** The text of the QR code in the picture file at path, or null when there is none. */
    public static String syncDecodeQRCode(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : syncDecodeQRCode(bitmap);
    }

    /** The text of the QR code in bitmap, or null when there is none. */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
