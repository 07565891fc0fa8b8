/*
 * Prepares bitmaps for raster printing: resize shrinks an image to fit the printable area, and
 * toRasterBytes packs it into one bit per dot.
 */
package printer;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 打印图片工具：限制尺寸并转换为光栅点阵数据
 */
public class BitmapUtils {

    /**
     * 等比缩小图片，使其不超过给定的宽和高；已在范围内的图片原样返回
     *
     * @param bm        原图
     * @param maxWidth  最大宽度（打印点数）
     * @param maxHeight 最大高度
     * @return 缩放后的图片
     */
    public static Bitmap resize(Bitmap bm, int maxWidth, int maxHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Returns the same instance rather than a copy, and never enlarges a small image.
        if (width <= maxWidth && height <= maxHeight) {
            return bm;
        }

        // The smaller ratio bounds both sides: 800x400 into 384x1000 gives min(0.48, 2.5) = 0.48,
        // so 384x192.
        float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
        // Truncation can reach zero on thin images; 1000x1 scaled by 0.384 gives a height of 0, so
        // each side is held at 1 or more.
        int dstWidth = Math.max(1, (int) (width * scale));
        int dstHeight = Math.max(1, (int) (height * scale));
        return Bitmap.createScaledBitmap(bm, dstWidth, dstHeight, true);
    }

    /**
     * 转为GS v 0光栅数据（不含指令头）：每行(宽+7)/8字节，高位在前，1为黑点
     *
     * @param bm 图片
     * @return 按行排列的点阵数据，长度为每行字节数×高
     */
    public static byte[] toRasterBytes(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Rounds up to whole bytes: width 10 gives 2 bytes, and the last 6 bits of each row stay
        // 0, which prints white.
        int bytesPerRow = (width + 7) / 8;
        byte[] data = new byte[bytesPerRow * height];
        int[] row = new int[width];

        for (int y = 0; y < height; y++) {
            bm.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int pixel = row[x];
                // 透明像素按白色处理，其余按亮度取阈值
                int gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) >= 128 && gray < 128) {
                    // For x = 9 this sets byte 1 of the row with mask 0x80 >> 1 = 0x40.
                    data[y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
}
