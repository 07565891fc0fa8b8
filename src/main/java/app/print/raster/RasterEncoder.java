/*
 * Converts a bitmap into one complete GS v 0 raster command. It scales the image to the given
 * width while keeping the aspect ratio, writes an 8-byte header with bytes per row and height,
 * then packs each row at one bit per pixel with the leftmost pixel in the high bit. Unlike
 * UsbPrinter.printImage, which sends bands of 30 rows, it returns the whole image as a single
 * array.
 */
package app.print.raster;

import android.graphics.Bitmap;

import printer.util.BitmapUtils;

/**
 * 该类为对图片进行点阵位图的生成
 */
public class RasterEncoder {
    //白色像素值
    private static final int CWHITE = -1;//-1就是0XFFFFFFFF 0 代表了白色，1代表是黑色

    /**
     * 实际点阵化的方法
     * 
     * @param bitmap 待点阵化的图片
     * @param width width必须除以8
     * @return 带GS v 0指令头的点阵数据
     */
    public static byte[] encodeRaster(Bitmap bitmap, int width) {
        // Reused for every row and overwritten in full each time.
        byte[] br = new byte[width / 8];
        // Example: a 200x100 bitmap encoded at width 384 gets height 384 * 100 / 200 = 192.
        int height = (width * bitmap.getHeight()) / bitmap.getWidth();
        // Header plus packed rows: 192 * 48 + 8 = 9224 bytes in the example.
        byte[] retRaster = new byte[(height * (width / 8)) + 8];
        Bitmap scaled = Bitmap.createBitmap(BitmapUtils.scaleBitmap(bitmap, width, height), 0, 0, width, height);
        int i = -1;
        // Starts at 7 so the first data byte lands at index 8, just after the header.
        int base = 7;
        retRaster[++i] = (byte) 29;
        retRaster[++i] = (byte) 118;
        retRaster[++i] = (byte) 48;
        retRaster[++i] = (byte) 0;
        // Bytes per row go into a single byte, and the next header byte is fixed at 0.
        retRaster[++i] = (byte) (width / 8);
        retRaster[++i] = (byte) 0;
        // Height as low then high byte: a height of 300 gives 44 and 1.
        retRaster[++i] = (byte) (height % 256);
        retRaster[++i] = (byte) (height / 256);
        int pixelIndex = 0;
        for (int j = 0; j < height; j++) {
            for (int k = 0; k < width / 8; k++) {
                // bitmap.getPixel 返回值为站位整个int  获取一个宽度为8bit的取值
                br[k] = (byte) ((scaled.getPixel(pixelIndex + 0, j) == CWHITE ? 0 : 1) * 128
                        + (scaled.getPixel(pixelIndex + 1, j) == CWHITE ? 0 : 1) * 64
                        + (scaled.getPixel(pixelIndex + 2, j) == CWHITE ? 0 : 1) * 32
                        + (scaled.getPixel(pixelIndex + 3, j) == CWHITE ? 0 : 1) * 16
                        + (scaled.getPixel(pixelIndex + 4, j) == CWHITE ? 0 : 1) * 8
                        + (scaled.getPixel(pixelIndex + 5, j) == CWHITE ? 0 : 1) * 4
                        + (scaled.getPixel(pixelIndex + 6, j) == CWHITE ? 0 : 1) * 2
                        + (scaled.getPixel(pixelIndex + 7, j) == CWHITE ? 0 : 1));
                pixelIndex += 8;
            }
            pixelIndex = 0;
            // 添加到输出的对象中去
            for (int k = 0; k < width / 8; k++) {
                retRaster[++base] = br[k];
            }
        }
        // Recycles the input bitmap, so the caller must not use it afterwards.
        if (bitmap != null) bitmap.recycle();
        // 返回该数据
        return retRaster;
    }
}
