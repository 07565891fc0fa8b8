/*
 * Sends one receipt to a thermal printer over either TCP port 9100 or USB, using the same command
 * order on both paths. That order is: reset, body text, optional item blocks, an optional centered
 * invoice caption with a QR image, four empty lines, a cut, a four-byte setting command, and an
 * optional cash-drawer pulse. The network path reports to a PrintSink: it flushes the sink after a
 * connected job, or passes it the title and a message when the connection fails. The USB path only
 * logs, and it holds a class-wide lock so USB jobs never interleave. Construction attaches a USB
 * printer once, which can start the system permission request before the first job.
 */
package app.print.port;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import app.printer.PrintSink;
import app.print.model.FieldPair;
import printer.util.BitmapUtils;
import printer.util.EscCommands;
import printer.util.QrCodeUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ReceiptPrinter {

	/**
	 * Milliseconds printNetworkFull waits after closing the socket, added only when a QR code was
	 * sent.
	 */
	int delayMillis = 1000;

	public ReceiptPrinter(Context context) {
		new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 在Activity时初始化USB连接
		this.context = context;
		this.findPrinter();

	}

	private Context context;

	
	public void printNetwork(String ip, String title, String content,
		boolean drawerAuto, int copies,PrintSink printSink,boolean withPort,String qrCode){

		printNetworkFull(ip, title, content, drawerAuto, copies, true, withPort, qrCode,printSink);

	}

	/**
	 * 通过网络小票机(9100端口)打印
	 */
	public void printNetworkFull(String ip, String title, String content,
			boolean drawerAuto, int copies, boolean withImage,boolean withPort,String qrCode, PrintSink printSink) {
		SocketPrinter mPrinter = new SocketPrinter();
		// Port 9100 is the raw printing port. connect waits at most 3 seconds and returns false on
		// any socket error.
		boolean isConnected = mPrinter.connect(ip, 9100);
		long openDelay = 0;
		if (isConnected) {
			// prepare sends three wake bytes, pauses 100 ms, then sends ESC @. resetMode then
			// sends ESC ! 0, so bold or size settings from earlier jobs do not carry over.
			mPrinter.prepare();
			mPrinter.resetMode();
			//打印文本
			mPrinter.printText(content);
			//图片打印
			if(withImage){
				printItems(mPrinter, copies, null);
			}
			//打印二维码
			if(!TextUtils.isEmpty(qrCode)){
				try {
					mPrinter.printText("\n" + EscCommands.alignCenter() + EscCommands.boldOn() + "如需发票请扫描下方二维码" + EscCommands.boldOff() + "\n");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				this.appendText(mPrinter, qrCode);
				// The wait goes from 0 to 1000 ms only when a QR image was queued. A job without a
				// QR code returns right after closing.
				openDelay+=this.delayMillis;
			}
			mPrinter.printText("\n\n\n\n");
			// Four empty lines are fed before the partial cut (ESC i).
			mPrinter.partialCut();
			mPrinter.setTabs((byte) 2, (byte) 3);
			if(drawerAuto){	
				// Sends ESC p on pin 0. ESC/POS counts these times in 2 ms units, so 0x3c (60)
				// gives a 120 ms on time and 255 gives a 510 ms off time.
				mPrinter.kickDrawer((byte) 0x00, (byte) 0x3c,
						(byte) 255);
			}
			//notify Printed
			finishPrint(printSink);
		} else { 
			// Only a failed connect reaches the sink's printText. A write error after connecting
			// drops the rest of the output, and the job still ends in flush.
			notifyError(printSink,title,"请检查小票机网络，如已设置请在订单列表中补打");
		}


		// Runs on both branches, so a failed connect still releases its socket object.
		mPrinter.closeSocket();

		try {
			// Blocks the calling thread for openDelay ms, after the socket is already closed.
			Thread.sleep(openDelay);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取USB Printer的连接
	 */
	public void findPrinter() {


		// Attaching here only scans USB devices and asks the user for any printer that lacks
		// permission. The printer instance is not kept.
		UsbPrinter RP80USBPrinter = new UsbPrinter();
		UsbConnector usb = new UsbConnector(context);

		usb.attach(RP80USBPrinter);

	}

	public void printUsb(String content, boolean drawerAuto, int copies,boolean withPort,String qrCode) {
		// Locks on the class object, which every instance shares, so USB jobs from different
		// ReceiptPrinter objects run one after another.
		synchronized (ReceiptPrinter.class) {
			Log.e("CashierDesk", "RTPrintUtil开始USB打印--------------");
			UsbPrinter RP80USBPrinter = new UsbPrinter();
			UsbConnector usb = new UsbConnector(context);
			// A fresh UsbConnector rescans each time. False means no permitted printer-class
			// device was present at this moment, and the job is dropped after logging.
			boolean isConnected = usb.attach(RP80USBPrinter);
			if (!isConnected) {
				Log.e("CashierDesk", "RTPrintUtil开始USB连接失败--------------");
				return;
			}
			RP80USBPrinter.release();
			RP80USBPrinter.setNormalMode();
			Log.d("printer",content);
			RP80USBPrinter.printText(content);
			//图片打印
			if(withPort){
				// Here withPort gates the item blocks, while the network path uses withImage.
				printItems(RP80USBPrinter,copies,null);
			}

			if (!TextUtils.isEmpty(qrCode)) {
				try {
					RP80USBPrinter.printText(EscCommands.alignCenter() + EscCommands.boldOn() + "如需发票请扫描下方二维码" + EscCommands.boldOff() + "\n");

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				appendText(RP80USBPrinter, qrCode);
			}

			RP80USBPrinter.printText("\n\n\n\n");
			RP80USBPrinter.cutPaper();
			RP80USBPrinter.setCharParams((byte) 2, (byte) 3);
			if(drawerAuto){
				RP80USBPrinter.openCashDrawer((byte) 0x00, (byte) 0x3c,
						(byte) 255);
			}

			Log.e("CashierDesk", "RTPrintUtilUSB小票机打印成功--------------");

			RP80USBPrinter.close();
		}

	}
	/**
	 * print item images
	 */
	private void printItems(BasePrinter printer, int copies, List<FieldPair> items) {
		// A null or empty list prints nothing.
		if(items == null || items.size() ==0)

			return;

		for (int i = 0; i < items.size(); i++) {

			// Align 1 is center, and it stays set for the caption, image and second text of each
			// item.
			printer.setAlign((byte) 1);
			printer.printText(app.printer.ReceiptPrinter.buildBannerBox(items.get(i).getFirst(), copies));
			// The image is printed at mode 1, which scales it to the 640-dot width. A null bitmap
			// skips only the image.
			Bitmap img = BitmapUtils.toPrinterBitmap(null, 200);
			if( img != null){
				printer.printImage(img,1);
			}
			printer.printText(items.get(i).getSecond());


		}
	}

	private void appendText(BasePrinter printer, String printCode){
		// The invoice code as a QR image, at the 384-dot width.
		Bitmap qrCode = QrCodeUtils.createQrCode(printCode);
		if (qrCode != null) {
			printer.printImage(qrCode, 0);
		}
	}


	/**
	 * Reached only after a successful connect. A null sink is ignored.
	 */
	private void finishPrint(PrintSink printSink) {
		if(printSink!=null){
			printSink.flush();
		}
	}

	private void notifyError(PrintSink printSink, String name, String s) {
		if(printSink!=null){
			printSink.printText(name,s);
		}
	}
}
