package app.print.raster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 点阵数据编码和USB打印机查找
 */
public class BitmapEncoder {

    /**
     * 每个像素转为一个字节：1为黑点，0为白点，按行从左到右排列
     *
     * @param bm 已灰度化的图片
     * @return 长度为宽×高的像素数据
     */
    public static byte[] toPixelBytes(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        int[] pixels = new int[width * height];
        bm.getPixels(pixels, 0, width, 0, 0, width, height);

        byte[] data = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // 按亮度取阈值，暗于中灰的打印为黑点
            int gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
            data[i] = (byte) (gray < 128 ? 1 : 0);
        }
        return data;
    }

    /**
     * 每8个像素压成一个字节，高位在前（GS v 0 的位顺序）
     *
     * @param data toPixelBytes得到的像素数据
     * @return 压缩后的点阵数据
     */
    public static byte[] packPixels(byte[] data) {
        byte[] result = new byte[(data.length + 7) / 8];
        for (int i = 0; i < data.length; i++) {
            if (data[i] != 0) {
                result[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        return result;
    }

    /**
     * 查找已接入的USB打印机（含打印机类接口的设备）
     *
     * @param context
     * @return 设备列表，没有时为空列表
     */
    public static List<UsbDevice> findUsbDevices(Context context) {
        List<UsbDevice> devices = new ArrayList<>();
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return devices;
        }

        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                    devices.add(device);
                    break;
                }
            }
        }
        return devices;
    }
}
