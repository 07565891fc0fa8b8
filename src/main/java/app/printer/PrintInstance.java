/*
 * Sends one receipt to a printer chosen by the stored printer type. Type 0 writes GB2312 text, an
 * optional QR-code block and a cut command through the SDK printer channel. If any step throws, it
 * reprints the whole receipt through ReceiptPrinter's USB path. Other types go to the serial
 * printer, but only when a baud rate and port are set. After either route, the same receipt is
 * also sent to the built-in printer helper when the brand and device checks pass. getInstance
 * caches one instance in a static field.
 */
package app.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import app.device.loader.PrinterChannel;
import app.print.port.ReceiptPrinter;
import app.print.raster.RasterEncoder;
import printer.serial.SerialPrinter;
import printer.sunmi.SunmiPrinterHelper;
import printer.util.EscCommands;
import printer.util.QrCodeUtils;

import com.dormetia.baselib.storage.entity.PrinterEntity;
import com.dormetia.baselib.util.LogUtils2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PrintInstance {

    private static PrintInstance instance;
    private Context context;
    private ReceiptPrinter usbPrinter;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());;


    public static PrintInstance getInstance(Context context) {
        if (instance == null) {
            instance = new PrintInstance(context);
        }
        return instance;
    }

    /**
     * Any failure while creating the USB printer is logged and swallowed, leaving usbPrinter null.
     * print recreates it in its fallback branch.
     */
    public PrintInstance(Context context) {
        try {
            this.context = context;
            usbPrinter = new ReceiptPrinter(context);
        } catch (Throwable e) {
            Log.d("PrintInstance ", e.getMessage());
            e.printStackTrace();
        }
    }

    public void print(PrinterEntity printerEntity, String text, boolean midCut, int midCutCount, boolean needQrCode, String qrCode) {
        // Empty text or a missing printer configuration returns before any route is used,
        // including the built-in printer at the end.
        if (TextUtils.isEmpty(text) || printerEntity == null) return;
        if (printerEntity.getPrinterType() == 0) {
            //usb打印
            PrinterChannel pc = null;
            byte[] mLineFeed = {10, 10};
            try {
                pc = PrinterChannel.getInstance();
                pc.write(new byte[] {27, 64});  // initialize printer
                pc.getOutputStream().write(text.getBytes("GB2312"));
                pc.getOutputStream().write(mLineFeed);

                // With a QR code, two feed pairs follow the image; without one, a single pair
                // follows. In both cases one more pair is written before the cut bytes.
                if (needQrCode && !TextUtils.isEmpty(qrCode)) {
                    printQrCode(pc, qrCode);
                    pc.getOutputStream().write(mLineFeed); //打印完换行符
                    pc.getOutputStream().write(mLineFeed); //打印完换行符
                } else {
                    pc.getOutputStream().write(mLineFeed); //打印完换行符
                }

                pc.getOutputStream().write(mLineFeed); //打印完换行符
                byte[] DEVICE_CUT = { 29, 86, 1};  //控制打印机切割的指令
                pc.getOutputStream().write(DEVICE_CUT);
            } catch (Throwable t) {
                // Any throwable on the channel path, including the SDK failing to load, leads
                // here. The complete receipt is then resent through ReceiptPrinter.printUsb with
                // the same cut and QR options.
                LogUtils2.logTagged("PrintInstance", "127打印失败:--------------" + t.getMessage());
                t.printStackTrace();
                if (usbPrinter == null) {
                    usbPrinter = new ReceiptPrinter(context);
                }
                usbPrinter.printUsb(text, midCut, midCutCount, needQrCode, qrCode);
            } finally {
                // The channel is closed whether or not writing succeeded. pc is still null if
                // PrinterChannel.getInstance threw.
                if (pc != null)
                    pc.close();
            }
        } else {
            //串口打印
            if (printerEntity.getBaudRate() == 0 || TextUtils.isEmpty(printerEntity.getPort())) {
                // A zero baud rate or an empty port counts as unconfigured, so the receipt is only
                // logged and not sent.
                LogUtils2.logTagged("PrintInstance", "请设置串口打印机");
            } else {
                SerialPrinter.print(printerEntity, text, midCut, midCutCount, needQrCode, qrCode);
            }
        }

        if ("SUNMI".equals(SunmiPrinterHelper.getBrand())) {
            if (SunmiPrinterHelper.isSunmiPrinter(context)) {
                SunmiPrinterHelper.getInstance(context).printAndCut(text, midCut, needQrCode, qrCode);
            }
        }
    }

    // 打印发票提示语和二维码图片
    private void printQrCode(PrinterChannel pc, String qrCode) throws UnsupportedEncodingException, IOException {
        // If no bitmap is produced, nothing is written here, and the caller still emits its feed
        // lines.
        Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(qrCode);
        if (qrCodeBitmap != null) {
            String qrCodeTip = EscCommands.boldOn() + "如需发票请扫描下方二维码" + EscCommands.boldOff() + "\n\n";
            // Center alignment is sent first, so both the bold tip text and the raster image after
            // it are printed with that alignment.
            pc.getOutputStream().write(EscCommands.alignCenter().getBytes());
            pc.getOutputStream().write(qrCodeTip.getBytes("GB2312"));
            byte[] result = RasterEncoder.encodeRaster(qrCodeBitmap, 250);
            pc.getOutputStream().write(result);
        }
    }

}
