package device;

import android.graphics.Bitmap;

/**
 * 打印设备接口：对齐、图片和文字打印
 */
public interface Printer {

    void setAlign(byte align);

    void printImage(Bitmap bitmap, int mode);

    void printText(String text);
}
