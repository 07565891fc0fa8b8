/*
 * Renders text as a QR code bitmap: ZXing encodes it with UTF-8, dark modules become opaque black
 * pixels and the rest stay transparent, then a wide outer margin is cropped to five pixels.
 */
package com.dormetia.myselfpay.helper;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QrCodeGenerator {

    public static Bitmap createQrCode(String content, int width, int height) {

        int imgWidth = width <= 0 ? 300 : width;
        int imgHeight = height <= 0 ? 300 : height;

        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

        BitMatrix bitMatrix = null;
        try {
            bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, imgWidth, imgHeight, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            // Encoding failures return null, so callers must handle a missing bitmap.
            return null;
        }
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        // Sized from the matrix itself, not the requested values; entries left at 0 are fully
        // transparent in ARGB_8888.
        int[] pixels = new int[w * h];
        int firstOffsetX = 0;
        int firstOffsetY = 0;
        boolean foundOffset = false;

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (bitMatrix.get(x, y)) {
                    // 用于获取二维码的边框
                    if (!foundOffset) {
                        foundOffset = true;
                        firstOffsetY = y;
                        firstOffsetX = x;
                    }
                    pixels[y * w + x] = 0xff000000;
                }
            }
        }
        // 创建二维码
        Bitmap qrCode = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        qrCode.setPixels(pixels, 0, w, 0, 0, w, h);
        // 二维码边框必须大于5px才进行裁切
        if (firstOffsetX > 5) {
            // Example: a 300 by 300 matrix whose first dark pixel is at (30, 30) gives dx = dy =
            // 25 and crops to 250 by 250.
            int dx = firstOffsetX - 5;
            int dy = firstOffsetY - 5;
            // 剔除边框
            if (dx >= 0 && dy >= 0) {
                qrCode = Bitmap.createBitmap(qrCode, dx, dy, w - dx * 2, h - dy * 2);
            }
        }
        return qrCode;
    }

}
