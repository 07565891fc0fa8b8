/*
 * Contract a printer implements for alignment, bitmap and text output.
 */
package printer;

import android.graphics.Bitmap;

/**
 * 打印机接口：对齐、图片和文字打印
 */
public interface Printer {

    void setAlign(byte align);

    void printImage(Bitmap bitmap, int printpos);

    void printText(String text);
}
