/*
 * Drives an ESC/POS receipt printer over a TCP socket. connect opens the socket with a 3 second
 * timeout, takes its output stream and sets state to 1. Every command method then goes through
 * writeBytes or writeBytesCount, which drop the bytes unless state is 1; the inner writer then
 * sends them synchronously on the caller's thread. A write failure sets state to 0, so the rest of
 * the job is skipped. State changes and connect results are posted to an optional Handler as
 * Bundles with a flag key, plus a state key for state changes.
 */
package app.print.port;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import printer.BitmapUtils;
import printer.Printer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Arrays;

/**
 * 以太网接口操作类
 */
public class SocketPrinter extends BasePrinter implements Printer {
	public Socket socket = null;
	public OutputStream outputStream = null;
	/**
	 * printText2 encodes text with this charset. String.getBytes substitutes a replacement byte
	 * for characters GBK cannot map.
	 */
	private String charset = "GBK";
	private Handler handler;
	private SocketPrinter.WriterThread writer;
	/**
	 * 1 means connected and writable, 0 means not. Only connect sets 1; only a write failure or
	 * disconnect sets 0.
	 */
	private int state = 0;
	public SocketPrinter() {
	}

	/**
	 * Synchronized so the field and its notification change together. State 1 posts flag 32 with
	 * state 19, state 0 posts flag 32 with state 16, and any other value posts nothing.
	 */
	private synchronized void setState(int state) {
		this.state = state;
		switch (this.state) {
		case 1:

			notifyState(32, 19);

			
			break;
		case 0:
			notifyState(32, 16);

			break;
		}


	}

	
	/**
	 * 切纸命令
	 */
	public void partialCut() {

		// ESC i, the partial-cut command.
		writeBytes(new byte[] { 0x1B, 0x69 });
	}
	/**
	 * 初始化打印机
	 */
	public boolean initialize() {

		byte[] initArray = { 0x1B, 0x40 };
		// Returns false without sending when not connected, so callers can tell whether ESC @ went
		// out.
		if (this.state != 1) {
			return false;
		}else{
			writeBytes(initArray);
			return true;
		}
	}

	/**
	 * 用户关闭Socket连接
	 */
	public void closeSocket() {

		try {

			// Flushes pending bytes before closing. An IOException from either step is swallowed,
			// and socket is cleared only after a successful close.
			if (this.outputStream != null) {
				this.outputStream.flush();
			}

			if (this.socket != null) {
				this.socket.close();
				this.socket = null;
			}
		} catch (IOException localIOException) {

		}
	}

	/**
	 * 断开连接，在新线程中关闭Socket
	 */
	public synchronized void disconnect() {

		if (this.writer != null) {
			// The close runs on a new thread, but state becomes 0 right away, so writes stop
			// before the socket actually closes.
			new Thread(new Runnable() {
				@Override
				public void run() {
					writer.closeSocket();
					writer = null;
				}
			}).start();

		}
		this.setState(0);

	}



	/**
	 * Posts a Bundle with only the flag key: 33 after a failed connect, 34 after a successful one.
	 */
	private void notifyStatus(int b) {
		if (handler != null) {
			Message msg = handler.obtainMessage();
			Bundle state = new Bundle();
			state.putInt("flag", b);
			msg.setData(state);
			handler.sendMessage(msg);
		}
	}

	private void notifyState(int flag, int state) {
		if (handler != null) {
			Message msg = handler.obtainMessage();
			Bundle bundle = new Bundle();
			bundle.putInt("flag", flag);
			bundle.putInt("state", state);
			msg.setData(bundle);
			handler.sendMessage(msg);
		}
	}

	private class WriterThread extends Thread {
		public WriterThread(Socket mmSocket) {

			try {
				// The streams are requested but not stored. Writes use the outer class's
				// outputStream field.
				mmSocket.getInputStream();
				mmSocket.getOutputStream();
			} catch (IOException e) {
			}
		}

		/**
		 * 将命令写入打印机
		 */
		public void write(byte[] send) {
			// A failed write sets state to 0, which notifies the handler and drops later writes.
			try {
				// Flushes after each chunk, so each command is handed to the socket before the
				// method returns.
				outputStream.write(send);
				outputStream.flush();
			} catch (Exception localException) {
				setState(0);
			}
		}

		public void writeCount(byte[] send, int count) {
			try {
				for (int i = 0; i < count; i++) {

					// Sends only the first count bytes, one write call per byte, then flushes
					// once.
					outputStream.write(send[i]);
				}
				outputStream.flush();
			} catch (IOException localIOException) {
				setState(0);
			}
		}

		public void closeSocket() {

			try {
				socket.close();
			} catch (IOException localIOException) {

			}
		}
	}

	/**
	 * 打印换行
	 */
	public void lineFeed() {
		writeBytes(new byte[] { 0x0A });
	}

	/**
	 * 回车
	 */
	public void carriageReturn() {
		writeBytes(new byte[] { 0x0D });
	}

	/**
	 * 向网络打印机连接网络
	 * 
	 * @param IP
	 * @param port
	 */
	public boolean connect(String IP, int port) {
		// A reused SocketPrinter drops its previous connection before opening a new one.
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e1) {

				e1.printStackTrace();
			}
			socket = null;
		}
		boolean isFailed;
		try {
			socket = new Socket();
			SocketAddress addr = new InetSocketAddress(IP, port);
			// A timeout or refusal throws IOException, which posts status 33 and returns false.
			socket.connect(addr, 3 * 1000);
			if (socket != null) {

				outputStream = socket.getOutputStream();
				socket.getInputStream();
				isFailed = false;
				this.writer = new SocketPrinter.WriterThread(socket);

				this.writer.start();
				// State becomes 1 before status 34 is posted, so a handler sees the state message
				// first.
				setState(1);

			} else {
				outputStream = null;
				isFailed = true;
			}

		} catch (IOException e) {

			e.printStackTrace();
			notifyStatus(33);
			return false;
		}

		if (isFailed) {
			disconnect();
			return false;
		}
		notifyStatus(34);
		return true;
	}

	/**
	 * 打印文本并换行.GBK编码
	 */
	@Override
	public void printText(String text) {
		// Sends the text bytes, then CR (0x0D), then LF (0x0A), so every call ends its line.
		printText2(text);
		carriageReturn();
		lineFeed();
	}

	public void writeBytes(byte[] bytes) {
		if (this.state != 1) {
			return;
		}

		// Ignored while state is not 1, so commands sent before connect or after a failure have no
		// effect.
		this.writer.write(bytes);
	}

	public void writeBytesCount(byte[] bytes, int count) {
		if (this.state != 1) {
			return;
		}

		this.writer.writeCount(bytes, count);
	}

	public void prepare() {
		this.wake();
		this.initialize();
	}

	public void setTabs(byte tab1, byte tab2) {
		// Sends ESC B followed by the two bytes, exactly four bytes through the counted write.
		this.writeBytesCount(new byte[] { 0x1B, 0x42, tab1, tab2 }, 4);
	}

	/**
	 * 设置对齐模式，左对齐，居中对齐和右对齐
	 * @param alg 左对齐为0x0, 居中对齐为0x1, 右对齐为0x02
	 */
	@Override
	public void setAlign(byte alg) {
		// ESC a n. The value stays in effect for later lines until it is changed.
		writeBytes(new byte[] { 0x1B, 0x61, alg });
	}

	public void kickDrawer(byte pin, byte time1, byte time2) {
		// ESC p m t1 t2: drawer pin m, then the on and off pulse times.
		writeBytes(new byte[] { 0x1B, 0x70, pin, time1, time2 });
	}



	private void printText2(String mText) {
		if (this.state != 1) {
			return;
		}
		byte[] bmsg = null;
		try {
			bmsg = mText.getBytes(charset);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		this.writer.write(bmsg);
	}

	public void wake() {
		// 唤醒小票机
		try {
			// Sends three zero bytes, then pauses 100 ms before initialize runs. An interrupt is
			// only logged.
			writeBytes(new byte[] { 0, 0, 0 });
			Thread.sleep(100);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void resetMode() {
		// ESC ! 0 returns character size and emphasis flags to their defaults.
		writeBytes(new byte[] { 0x1B, 0x21, 0x00 });
	}

	@Override
	public void printImage(Bitmap source, int mode) {

		int paperSize = 384;
		// Mode 0 targets a width of 384 dots; any other mode targets 640.
		if(mode!=0){
			paperSize = 640;
		}
		Bitmap bitmap = BitmapUtils.resize(source,
				paperSize, 4000);
		int NUM30 = 30;
		// lp and hp are the little-endian bytes-per-row count. A 384-dot width gives (384+7)/8 =
		// 48, so lp is 48 and hp is 0; a 640-dot width gives 80.
		byte lp = (byte) ((bitmap.getWidth() + 7) / 8 % 256);
		byte hp = (byte) ((bitmap.getWidth() + 7) / 8 / 256);

		// Number of 30-row bands, rounded up: a 100-row image gives (100+29)/30 = 4 bands.
		int gca = (bitmap.getHeight() + NUM30 - 1) / NUM30;
		int gs = (bitmap.getWidth() + 7) / 8;
		byte[] gb = BitmapUtils.toRasterBytes(bitmap);
		// 按每30行一段发送光栅位图
		for (int i = 0; i < gca; i++) {
			if (i != gca - 1) {
				writeBytes(new byte[] { 0x1d, 0x76, 0x30, 0, lp, hp, (byte) NUM30, 0 });

				// At 48 bytes per row, band i covers bytes 1440*i up to 1440*(i+1).
				byte[] retData = Arrays.copyOfRange(gb, gs * i * NUM30, gs * NUM30 * (i + 1));


				writeBytes(retData);

				writeBytes(new byte[] { 0x0A });

			} else {
				// The last band's height is what remains: 100 - 3*30 = 10 rows in the example,
				// with bytes taken to the end of the raster.
				writeBytes(new byte[] { 0x1d, 0x76, 0x30, 0, lp, hp,
						(byte) (bitmap.getHeight() - i * NUM30), 0 });


				writeBytes(Arrays.copyOfRange(gb, gs * i * NUM30, gb.length));

				writeBytes(new byte[] { 0x0A });
			}
		}

		// The caller's bitmap is recycled after sending, so it cannot be drawn or printed again.
		if (!source.isRecycled()) {
		source.recycle();
		}
	}
}
