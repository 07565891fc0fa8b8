/*
 * Renders a string as a black-on-white QR code bitmap with ZXing. It then trims the quiet zone by
 * cropping an equal margin from every side, measured from the first dark module.
 */
package printer.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QrCodeUtils {
    /**
     * Requested edge length in pixels. The field is public and mutable, so changing it affects
     * every code created afterwards.
     */
    public static int qrSize = 300;
    private static final int backgroundColor = Color.parseColor("#ffffff");

    public static Bitmap createQrCode(String str) {
        Hashtable hashtable = new Hashtable();
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix bitMatrix = null;
        try {
            // The text is encoded as UTF-8. On WriterException, bitMatrix stays null and the
            // method returns null.
            bitMatrix = (new MultiFormatWriter()).encode(str, BarcodeFormat.QR_CODE, qrSize, qrSize, hashtable); // 导入zxing包，生成二维码
        } catch (WriterException e) {
            e.printStackTrace();
        }
        if (bitMatrix == null) {
            return null;
        }
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];

        // 下面这里按照二维码的算法，逐个生成二维码的图片,
        // 两个for循环是图片横列扫描的结果
        int offsetX = 0;
        int offsetY = 0;
        boolean hasOffset = false;
        // The scan runs row by row from the top and left to right, so the first dark module found
        // is the top-left corner of the symbol, which gives the margin size.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    if (!hasOffset) {
                        Log.d("createQRCode" , "x y = " + x + " " + y);
                        hasOffset = true;
                        offsetY = y;
                        offsetX = x;
                    }
                    pixels[y * width + x] = 0xff000000; // 设置二维码显示内容为黑色
                } else {
                    pixels[y * width + x] = backgroundColor; // 背景颜色
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 生成二维码图片
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        // The crop assumes the right and bottom margins equal the left and top ones: a 300 px
        // matrix whose first dark module sits at (20, 20) gives a 260×260 bitmap taken from (20,
        // 20). A first dark module in column 0 means no crop.
        if (offsetX > 0) {
            int w = offsetX - 0;
            int h = offsetY - 0;
            if (w >= 0 && h >= 0) {
                bitmap = Bitmap.createBitmap(bitmap, w, h, width - w * 2, height - h * 2);
            }
        }

        return bitmap;
    }
}
