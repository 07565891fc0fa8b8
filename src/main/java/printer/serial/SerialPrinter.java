/*
 * Sends one receipt to a printer over a serial device. It opens the port named by the printer
 * entity at that entity's baud rate, writes the receipt text in GB2312, can add a centred QR code
 * under a bold heading, then sends line feeds and a cut command and closes the port. Bitmaps go
 * through writeBitmap, which builds raster bytes with PrintFormatter.
 */
package printer.serial;

import android.graphics.Bitmap;
import android.text.TextUtils;

import android_serialport_api.SerialPort;

import printer.util.EscCommands;
import printer.util.PrintFormatter;
import printer.util.QrCodeUtils;

import com.dormetia.baselib.storage.entity.PrinterEntity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class SerialPrinter {
	/**
	 * The method is synchronized on the class, so concurrent calls run one after another and their
	 * bytes never interleave on the device. The port argument is not a device path: it carries the
	 * receipt text that is written at the next step.
	 */
	public static synchronized void print(PrinterEntity printer, String port, boolean beep, int orientation, boolean autoweight, String printcmd) {
		// These are two line-feed bytes, so each write of newline advances the paper two lines.
		byte[] newline = new byte[]{10, 10};

		SerialPort serialPort = null;
		OutputStream outputStream = null;
		try {
			serialPort = new SerialPort(new File(printer.getPort()), printer.getBaudRate(), 0, true);

			System.err.println("mSerialPort:" + serialPort);
			outputStream = serialPort.getOutputStream();

			if (autoweight) {
				writeBitmap(outputStream, null, 200);
				outputStream.write(newline);
			}

			outputStream.write(port.getBytes("GB2312"));
			if (!TextUtils.isEmpty(printcmd)) {
				Bitmap bitmap = QrCodeUtils.createQrCode(printcmd);
				if (bitmap != null) {
					String qrtext = EscCommands.boldOn() + "如需发票请扫描下方二维码" + EscCommands.boldOff() + "\n\n";
					outputStream.write(EscCommands.alignCenter().getBytes());
					outputStream.write(qrtext.getBytes("GB2312"));
					// toRasterBytes rounds the 250 px width up to 256. writeBitmap recycles the
					// bitmap, so it must not be used after this call.
					writeBitmap(outputStream, bitmap, 250);
					outputStream.write(newline);
				}
			}
			outputStream.write(newline);
			outputStream.write(newline);//换行
			outputStream.write(new byte[]{0x1b, 0x69});//格式化切纸
			outputStream.flush();
			outputStream.close();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// This block runs after success or after any caught exception, so the serial port is
			// released even when a write fails.
			if (outputStream != null) {
				try {
					outputStream.flush();
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (serialPort != null) {
				serialPort.close();
			}
		}
	}


	/**
	 * A null bitmap writes nothing. Otherwise the method centres, writes the GS v 0 raster bytes,
	 * restores left alignment for the text that follows and recycles the bitmap, so the caller
	 * gives up the bitmap.
	 */
	private static void writeBitmap(OutputStream os, Bitmap bitmap, int width) throws UnsupportedEncodingException, IOException {
		if (bitmap != null) {
			os.write(EscCommands.alignCenter().getBytes());//居中打印,打印图片
			byte[] data = PrintFormatter.toRasterBytes(bitmap, width);
			os.write(data);
			os.write(EscCommands.alignLeft().getBytes());//恢复左对齐 继续打印
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
	}
}
