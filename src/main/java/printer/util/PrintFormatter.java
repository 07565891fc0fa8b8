/*
 * Number and byte helpers for printing: rounding, two-decimal money strings, array concatenation,
 * and toRasterBytes. toRasterBytes grey-scales and scales a bitmap through BitmapUtils, encodes it
 * with BitmapEncoder and puts an ESC/POS GS v 0 raster header in front.
 */
package printer.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.print.raster.BitmapEncoder;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PrintFormatter {

    /**
     * 四舍五入保留指定位数小数
     *
     * @param num
     * @param scale  保留小数位数
     * @return
     */
    public static double roundDecimal(double num, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 2.675
        // rounds to 2.68.
        BigDecimal bd = BigDecimal.valueOf(num);
        // HALF_UP rounds ties away from zero, so -1.5 at scale 0 becomes -2.0.
        BigDecimal result = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }

    /**
     * 把字符串类型的金额格式化成0.00
     * @param amountStr
     * @return
     */
    public static String formatMoney(String amountStr) {
        // Null or empty input comes back unchanged, and other non-numeric text makes the
        // BigDecimal constructor throw NumberFormatException. DecimalFormat rounds half-even by
        // default, so 2.345 becomes 2.34 and 2.355 becomes 2.36.
        if (TextUtils.isEmpty(amountStr)) {
            return amountStr;
        }

        DecimalFormat moneyFormat = new DecimalFormat("0.00");
        BigDecimal amount = new BigDecimal(amountStr);
        return moneyFormat.format(amount);
    }

    /**
     * 把double类型的金额格式化成0.00
     * @param amount
     * @return
     */
    public static String formatMoney(double amount) {
        DecimalFormat moneyFormat = new DecimalFormat("0.00");
        // new BigDecimal(double) keeps the exact binary value, and 2.675 is stored as slightly
        // less than that, so it prints as 2.67. roundDecimal gives 2.68 for the same input.
        BigDecimal amount2 = new BigDecimal(amount);
        return moneyFormat.format(amount2);
    }

    /**
     * bytes1和bytes2两个byte数组连接，bytes1在前，bytes2在后
     * @param bytes1
     * @param bytes2
     * @return
     */
    public static byte[] concatBytes(byte[] bytes1, byte[] bytes2) {
        // Returns null, not the other array, when either input is null or empty.
        if (bytes1 == null || bytes1.length == 0) {
            return null;
        }

        if (bytes2 == null || bytes2.length == 0) {
            return null;
        }

        byte[] bytes3 = new byte[bytes1.length + bytes2.length];
        System.arraycopy(bytes1, 0, bytes3, 0, bytes1.length);
        System.arraycopy(bytes2, 0, bytes3, bytes1.length, bytes2.length);

        return bytes3;
    }

    /**
     * 图片转为适合打印机打印的raster格式数据
     * @param bm
     * @param width
     * @return
     */
    public static byte[] toRasterBytes(Bitmap bm, int width) {
        //图片宽度约束为8倍数
        int constrainedWidth = (width + 7) / 8 * 8;
        //等比缩放高度
        int scaledHeight = (bm.getHeight() * constrainedWidth / bm.getWidth());

        Bitmap grayBitmap = BitmapUtils.toGrayscale(bm);
        //缩放
        grayBitmap = BitmapUtils.scaleBitmap(grayBitmap, constrainedWidth, scaledHeight);

        byte[] data = BitmapEncoder.toPixelBytes(grayBitmap);

        // The row count assumes data holds one entry per pixel. The header is GS v 0 in mode 0,
        // followed by bytes per row and then rows, each split into a low byte and a high byte: 256
        // px by 300 rows gives 1D 76 30 00 20 00 2C 01.
        byte[] widthAndHeight = new byte[8];
        int rowCount = data.length / constrainedWidth;
        widthAndHeight[0] = 0x1D;
        widthAndHeight[1] = 'v';
        widthAndHeight[2] = 0x30;
        widthAndHeight[3] = 0;
        widthAndHeight[4] = (byte) ((constrainedWidth / 8) % 256);
        widthAndHeight[5] = (byte) ((constrainedWidth / 8) / 256);
        widthAndHeight[6] = (byte) (rowCount % 256);
        widthAndHeight[7] = (byte) (rowCount / 256);


        byte[] result = BitmapEncoder.packPixels(data);
        return concatBytes(widthAndHeight, result);
    }
}
