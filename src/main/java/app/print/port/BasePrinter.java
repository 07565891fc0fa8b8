/*
 * Minimal printer contract for alignment, bitmap and text output; UsbPrinter implements it over
 * USB.
 */
package app.print.port;

import android.graphics.Bitmap;

/**
 * 打印机基类：对齐、图片和文字打印
 */
public abstract class BasePrinter {

  public abstract void setAlign(byte nAlign);


  public abstract void printImage(Bitmap bitmap, int printpos);

  public abstract void printText(String text);
}
