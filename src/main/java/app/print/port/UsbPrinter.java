/*
 * Drives a USB receipt printer through Android's USB host API. connect starts a CommThread that
 * picks an interface, finds the bulk endpoints, opens and claims the device, then loops sending
 * staged data and polling the input endpoint. connect waits until that loop has run once, stages
 * one startup command and marks the printer LISTEN. After that, the print, cut, align and other
 * command methods build byte arrays and push them through sendBytes, which writes synchronously in
 * chunks on the caller's thread. The connection, endpoints and pending-data flag are shared
 * between the calling thread and CommThread without locks; only setState and disconnect are
 * synchronized.
 */
package app.print.port;

import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.escpos.CommandParser;
import printer.BitmapUtils;
import printer.Printer;
import printer.PrinterConfigException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

public class UsbPrinter extends BasePrinter implements Printer {
    private CommThread commThread;
    private UsbDevice usbDevice = null;
    private UsbManager usbManager;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint outEndpoint;
    private Handler handler;
    private UsbEndpoint inEndpoint;
    /**
     * Filled by the polling reads in the run loop; only the received byte count is logged.
     */
    private byte[] readBuffer = new byte[1024];
    /**
     * sendText encodes text with this charset before sending.
     */
    private String charsetName = "GBK";

    private Exception lastError = null;
    /**
     * Set only by the run loop when a pass throws; disconnect does not set it.
     */
    private Boolean stopRequested = false;
    /**
     * Hand-off flag for pendingData: stageData sets it to true and CommThread clears it after its
     * transfer call returns.
     */
    private Boolean dataPending = false;
    private byte[] pendingData;
    /**
     * CommThread sets this to true after each loop pass and to false before and after the loop;
     * connect polls it.
     */
    boolean commReady = false;

    private static final int NONE = 0;
    private static final int LISTEN = 1;
    /**
     * NONE until connect finishes. sendText and sendBytes drop everything unless the state is
     * LISTEN, so commands sent before connect or after disconnect are silently ignored.
     */
    private int state = NONE;

    public UsbPrinter() {
    }

    public void setUsbManager(UsbManager usbManager) {
        this.usbManager = usbManager;
    }
    
    /**
     * Posts a Bundle carrying only "flag", and only when a handler is present; otherwise it does
     * nothing.
     */
    private void notifyFlag(int flag) {
        if (this.handler != null) {
            Message message = this.handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt("flag", flag);
            message.setData(bundle);
            this.handler.sendMessage(message);
        }

    }

    private void notifyState(int flag, int value) {
        if (this.handler != null) {
            Message message = this.handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt("flag", flag);
            bundle.putInt("state", value);
            message.setData(bundle);
            this.handler.sendMessage(message);
        }

    }

    /**
     * NONE is reported as state 16 and LISTEN as 18, both under flag 32.
     */
    private synchronized void setState(int newState) {
        this.state = newState;
        switch(this.state) {
        case 0:
            this.notifyState(32, 16);
            break;
        case 1:
            this.notifyState(32, 18);
        }

    }

    /**
     * Blocks the calling thread, polling every 50 ms until CommThread sets commReady. If CommThread
     * ends first (no permission for the device, so openDevice returns null, or its setup threw),
     * it returns with state left at NONE, so later sends do nothing.
     */
    public void connect(UsbDevice device) {
        // setUsbManager must be called before connect, otherwise this throws
        // PrinterConfigException.
        if (this.usbManager == null) {
            throw new PrinterConfigException("the UsbManager has not been set,please invoke setUsbManager mothod to set UsbManager");
        } else {
            this.usbDevice = device;
            this.commThread = new CommThread();
            this.commThread.start();
            boolean sleepOk;
            try {
                Thread.sleep(50L);
                sleepOk = true;
            } catch (Exception e) {
                sleepOk = false;
            }

            // 等待通讯线程就绪
            while (true) {
                if (sleepOk) {
                    boolean ready = this.commReady;
                    if (!ready) {
                        if (!this.commThread.isAlive()) {
                            return;
                        }
                        try {
                            Thread.sleep(50L);
                            sleepOk = true;
                        } catch (Exception e) {
                            sleepOk = false;
                        }
                        continue;
                    }
                    if (ready) {
                        // The startup command goes through stageData, so CommThread sends it, not
                        // writeChunked.
                        this.stageData(CommandParser.parse(String.format("GS a 0")));
                    }

                    this.notifyFlag(34);
                    // Switching to LISTEN is what lets sendBytes and sendText start writing.
                    this.setState(1);
                    return;
                }
                sleepOk = true;
            }
        }
    }

    /**
     * Closes the port on the calling thread. The run loop exits when it next finds the connection
     * null, and NONE makes later sends no-ops.
     */
    public synchronized void disconnect() {
        if (this.commThread != null) {
            this.commThread.closePort();
            this.commThread = null;
        }

        this.setState(0);
    }

    /**
     * Waits up to 3000 ms in 50 ms steps for earlier staged data to be consumed. If data is still
     * pending at the deadline, the new data is dropped without any signal. Data is staged only
     * when a connection and an out endpoint exist.
     */
    private void stageData(Vector<Byte> data) {
        if (data != null && data.size() > 0 && this.connection != null && this.outEndpoint != null) {
            Date now = new Date();
            Date deadline = new Date(now.getTime() + 3000L);

            while(this.dataPending && now.before(deadline)) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                }

                now = new Date();
            }

            if (now.before(deadline)) {
                // Copies the Vector<Byte> into the byte array that the run loop transfers.
                this.pendingData = new byte[data.size()];
                if (data.size() > 0) {
                    for(int index = 0; index < data.size(); ++index) {
                        this.pendingData[index] = data.get(index).byteValue();
                    }

                    this.dataPending = true;
                }
            }
        }

    }

    public void sendText(String text) {
        if (state != LISTEN) return;
        byte[] bytes = null;//格式转换 byte 类型
        try {
            // Text is encoded as GBK; characters the charset cannot map are replaced by
            // String.getBytes.
            bytes = text.getBytes(this.charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //给指定设备发送chunked类型的数据
        this.commThread.writeChunked(bytes);

    }

    /**
     * Writes on the caller's thread, blocking until each chunk's bulkTransfer returns or hits its
     * 3000 ms timeout.
     */
    public void sendBytes(byte[] bytes) {
        if (state != LISTEN) return;
        this.commThread.writeChunked(bytes);
    }

    @Override
    public void printText(String text) {
        // Text, carriage return and line feed go out as three separate transfers.
        this.sendText(text);
        this.carriageReturn();
        this.lineFeed();
    }

    @Override
    public void printImage(Bitmap bitmap, int printpos) {
        // Scales to width 384 when printpos is 0, otherwise to 640.
        Bitmap scaled = BitmapUtils.resize(bitmap, printpos == 0 ? 384 : 640, 4000);
        // Row width in bytes, split into low and high bytes: width 640 gives 80 bytes per row, so
        // low is 80 and high is 0.
        byte widthLow = (byte) ((scaled.getWidth() + 7) / 8 % 256);
        byte widthHigh = (byte) ((scaled.getWidth() + 7) / 8 / 256);
        // 每次发送30行点阵
        int bandCount = (scaled.getHeight() + 30 - 1) / 30;
        int bytesPerRow = (scaled.getWidth() + 7) / 8;
        byte[] raster = BitmapUtils.toRasterBytes(scaled);
        for (int band = 0; band < bandCount; band++) {
            if (band != bandCount - 1) {
                // Raster header for a full band: the width bytes, then a row count of 30 with high
                // byte 0.
                this.sendBytes(new byte[]{(byte) 29, (byte) 118, (byte) 48, (byte) 0, widthLow, widthHigh, (byte) 30, (byte) 0});
                // Takes exactly 30 rows of bytesPerRow bytes each, which requires toRasterBytes to
                // pack rows with no padding beyond bytesPerRow.
                this.sendBytes(Arrays.copyOfRange(raster, bytesPerRow * band * 30, bytesPerRow * 30 * (band + 1)));
                this.sendBytes(new byte[]{(byte) 10});
            } else {
                // Rows left for the final band: 100 - 3 * 30 = 10 in the example above. This is
                // always between 1 and 30, so it fits the single header byte.
                int lastBandRows = scaled.getHeight() - band * 30;
                this.sendBytes(new byte[]{(byte) 29, (byte) 118, (byte) 48, (byte) 0, widthLow, widthHigh, (byte) lastBandRows, (byte) 0});
                // The final band takes everything left in the raster, up to its end.
                this.sendBytes(Arrays.copyOfRange(raster, bytesPerRow * band * 30, raster.length));
                this.sendBytes(new byte[]{(byte) 10});
            }
        }
        // The caller's bitmap is recycled here, so it must not be drawn or reused after printImage
        // returns.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public void cutPaper() {
        // Sends a fixed two-byte command; like every command here, it is dropped unless the state
        // is LISTEN.
        this.sendBytes(new byte[]{(byte) 27, (byte) 105});
    }


    public void carriageReturn() {
        byte[] command = new byte[]{(byte) 13};
        this.sendBytes(command);
    }

    public void lineFeed() {
        byte[] command = new byte[]{(byte) 10};
        this.sendBytes(command);
    }

    public boolean initPrinter() {
        byte[] command = new byte[]{(byte) 27, (byte) 64};
        boolean result = false;
        // Returns false without sending when not connected. true only means the bytes were handed
        // to sendBytes, not that the printer acknowledged them.
        if (this.state != 1) {
            return false;
        } else {
            result = true;
            this.sendBytes(command);
            return result;
        }
    }

    public void setNormalMode() {
        byte[] command = new byte[]{(byte) 27, (byte) 33, (byte) 0};
        this.sendBytes(command);
    }

    public void wakePrinter() {
        try {
            // Three zero bytes followed by a 100 ms pause before the next command; any exception
            // is only printed.
            byte[] command = new byte[]{(byte) 0, (byte) 0, (byte) 0};
            this.sendBytes(command);
            Thread.sleep(100L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void release() {
        // Order matters: the wake bytes and their pause come before the init command.
        this.wakePrinter();
        this.initPrinter();
    }

    public void setCharParams(byte nCharHeight, byte nCharDepth) {
        // Height and depth bytes are appended unchanged after the two command bytes.
        byte[] command = new byte[]{(byte) 27, (byte) 66, nCharHeight, nCharDepth};
        this.sendBytes(command);
    }

    @Override
    public void setAlign(byte align) {
        byte[] command = new byte[]{(byte) 27, (byte) 97, align};
        this.sendBytes(command);
    }


    public void openCashDrawer(byte pin, byte onTime, byte offTime) {
        // pin, onTime and offTime are passed through unchanged after the two command bytes.
        byte[] command = new byte[]{(byte) 27, (byte) 112, pin, onTime, offTime};
        this.sendBytes(command);
    }

    public void close() {
        this.disconnect();
    }

    /**
     * Owns device setup and the send/poll loop. Its writeChunked and closePort run on whichever
     * thread calls them, not on this thread.
     */
    private class CommThread extends Thread {
        public CommThread() {
        }

        public void writeChunked(byte[] bytes) {
            int start;
            int end;
            for(start = 0; start != bytes.length; start = end) {
                // Splits writes into 16384-byte chunks, each with a 3000 ms timeout. For example,
                // 40000 bytes go out as 16384, 16384 and 7232. An empty array sends nothing.
                end = start + 16384;
                if (end >= bytes.length) {
                    end = bytes.length;
                }

                byte[] chunk = Arrays.copyOfRange(bytes, start, end);
                //这里去发送消息--USB连接BulkTransfer方法
                UsbPrinter.this.connection.bulkTransfer(UsbPrinter.this.outEndpoint, chunk, chunk.length, 3000);//USB 打印机bulkTransfer方法 设置超时时间 毫秒
            }

        }

        @Override
        public void run() {
            try {
                // One specific vendor/product pair uses interface 1; every other device uses
                // interface 0.
                if (UsbPrinter.this.usbDevice.getVendorId() == 26728 && UsbPrinter.this.usbDevice.getProductId() == 768) {
                    UsbPrinter.this.usbInterface = UsbPrinter.this.usbDevice.getInterface(1);
                } else {
                    UsbPrinter.this.usbInterface = UsbPrinter.this.usbDevice.getInterface(0);
                }

                Log.d("USBPort", "m_USBInterface==null? " + Boolean.toString(UsbPrinter.this.usbInterface == null));
                int endpointCount = UsbPrinter.this.usbInterface.getEndpointCount();
                Log.d("USBPort", "epCount=" + Integer.toString(endpointCount));
                String summary = "" + Integer.toString(endpointCount) + " endpoints: ";

                for(int index = 0; index < endpointCount; ++index) {
                    String entry = summary + Integer.toString(index) + "-";
                    // 类型2为批量传输端点，方向0为输出
                    if (UsbPrinter.this.usbInterface.getEndpoint(index).getType() == 2) {
                        if (UsbPrinter.this.usbInterface.getEndpoint(index).getDirection() == 0) {
                            entry = entry + "out";
                            // If an interface has several bulk out endpoints, the last one found
                            // is kept.
                            UsbPrinter.this.outEndpoint = UsbPrinter.this.usbInterface.getEndpoint(index);
                            Log.d("USBPort", "mInEndpoint==null? " + Boolean.toString(UsbPrinter.this.outEndpoint == null));
                        } else {
                            entry = entry + "in";
                            UsbPrinter.this.inEndpoint = UsbPrinter.this.usbInterface.getEndpoint(index);
                            Log.d("USBPort", "mReceiveEndpoint==null? " + Boolean.toString(UsbPrinter.this.inEndpoint == null));
                        }
                    }

                    summary = entry + " ";
                }

                Log.d("USBPort", summary);
                //创建USB通讯方式
                UsbPrinter.this.connection = UsbPrinter.this.usbManager.openDevice(UsbPrinter.this.usbDevice);
                Log.d("USBPort", "mConnection==null? " + Boolean.toString(UsbPrinter.this.connection == null));

                if (UsbPrinter.this.connection == null) {
                    Log.d("USBPort", "Error or no permission to access the port");
                } else {
                    //使端口被占用
                    UsbPrinter.this.connection.claimInterface(UsbPrinter.this.usbInterface, true);
                }
            } catch (SecurityException e) {
                UsbPrinter.this.lastError = e;
                e.printStackTrace();
            } catch (Exception e) {
                UsbPrinter.this.lastError = e;
            }

            // The loop runs only when setup threw nothing; otherwise the thread ends with
            // commReady false.
            if (UsbPrinter.this.lastError == null) {
                Log.d("USBPort", "Starting communication loop");
                // Cleared before the loop so connect waits for at least one full pass.
                UsbPrinter.this.commReady = false;
                UsbPrinter.this.stopRequested = false;

                while(!UsbPrinter.this.stopRequested) {
                    if (UsbPrinter.this.connection == null) {
                        break;
                    }

                    try {
                        if (UsbPrinter.this.dataPending) {
                            try {
                                Log.d("USBPort", "Sending data: " + Integer.toString(UsbPrinter.this.pendingData.length));
                                UsbPrinter.this.connection.bulkTransfer(UsbPrinter.this.outEndpoint, UsbPrinter.this.pendingData, UsbPrinter.this.pendingData.length, 100);
                                // Cleared whenever bulkTransfer returns, whatever its result; only
                                // an exception leaves the data pending for the next pass.
                                UsbPrinter.this.dataPending = false;
                            } catch (Exception e) {
                                Log.d("USBPort", "Exception occured in send data part of run loop: " + e.toString() + " - " + e.getMessage());
                            }
                        }

                        try {
                            UsbPrinter.this.readBuffer[0] = 0;
                            // Each pass polls for input with a 200 ms timeout, then sleeps 30 ms,
                            // which bounds how often staged data is picked up.
                            int received = UsbPrinter.this.connection.bulkTransfer(UsbPrinter.this.inEndpoint, UsbPrinter.this.readBuffer, UsbPrinter.this.readBuffer.length, 200);
                            if (received > 0) {
                                Log.d("USBPort", "Receiving data: " + Integer.toString(received) + " bytes");
                            }

                            Thread.sleep(30L);
                        } catch (Exception e) {
                            Log.d("USBPort", "Exception occured in receive data part of run loop: " + e.toString() + " - " + e.getMessage());
                        }

                        UsbPrinter.this.commReady = true;
                    } catch (Exception e) {
                        Log.d("USBPort", "Exception occured in run loop: " + e.getMessage());
                        UsbPrinter.this.lastError = e;
                        UsbPrinter.this.stopRequested = true;
                    }
                }

                Log.d("USBPort", "Closing USB port");

                try {
                    // Exceptions are ignored, for example when closePort has already closed the
                    // connection and set it to null.
                    UsbPrinter.this.connection.releaseInterface(UsbPrinter.this.usbInterface);
                    UsbPrinter.this.connection.close();
                    UsbPrinter.this.connection = null;
                } catch (Exception e) {
                }

                UsbPrinter.this.commReady = false;
            }

        }

        /**
         * Releases the interface, closes the connection and sets both fields to null so the run
         * loop stops on its next check.
         */
        public void closePort() {
            if (UsbPrinter.this.connection != null) {
                if (UsbPrinter.this.usbInterface != null) {
                    UsbPrinter.this.connection.releaseInterface(UsbPrinter.this.usbInterface);
                    UsbPrinter.this.usbInterface = null;
                }

                UsbPrinter.this.connection.close();
                UsbPrinter.this.connection = null;
            }

        }
    }
}
