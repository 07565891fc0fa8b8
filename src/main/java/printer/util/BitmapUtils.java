/*
 * Prepares bitmaps for a thermal printer. It desaturates them into a new RGB_565 bitmap and scales
 * them to a width that is a multiple of eight, keeping the height in proportion.
 */
package printer.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public class BitmapUtils {

    /**
     * 灰度化并缩放
     * @param bm
     * @param width
     * @return
     */
    public static Bitmap toPrinterBitmap(Bitmap bm, int width) {
        // Null gives null. Otherwise the width rounds up to a multiple of 8 and the height follows
        // by truncating division: a 300×150 bitmap at width 250 becomes 256 wide and 150*256/300 =
        // 128 high.
        if (bm == null) {
            return null;
        }

        //图片宽度约束为8倍数
        int constrainedWidth = (width + 7) / 8 * 8;
        //等比缩放高度
        int scaledHeight = (bm.getHeight() * constrainedWidth / bm.getWidth());

        //灰度化
        Bitmap grayBitmap = toGrayscale(bm);

        //缩放
        bm = scaleBitmap(grayBitmap, constrainedWidth, scaledHeight);

        return bm;
    }

    /**
     * 灰度化bitmap
     * @param bm
     * @return
     */
    public static Bitmap toGrayscale(Bitmap bm) {
        int height = bm.getHeight();
        int width = bm.getWidth();

        Bitmap grayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(grayBitmap);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bm, 0, 0, paint);

        return grayBitmap;
    }

    public static Bitmap scaleBitmap(Bitmap destBm, int dstWidth, int dstHeight) {
        int width = destBm.getWidth();
        int height = destBm.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled by target over source, so the result comes out at about the
        // requested size. The source bitmap is left as it is.
        matrix.postScale(dstWidth / (float) width, dstHeight / (float) height);
        destBm = Bitmap.createBitmap(destBm, 0, 0, width, height, matrix, true);
        return destBm;
    }
}
