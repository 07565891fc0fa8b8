package com.dormetia.myselfpay.task.print;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.ByteArrayOutputStream;

/**
 * The USB printer's side: keeps the bytes sent to OUT endpoints, answers nothing on IN ones
 * (Robolectric's shadow pipes both into one stream, which blocks once 1 KB is unread).
 */
@Implements(UsbDeviceConnection.class)
public class ShadowPrinterConnection extends ShadowUsbDeviceConnection {

    public static final ByteArrayOutputStream RECEIVED = new ByteArrayOutputStream();

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
            return -1;
        }
        synchronized (RECEIVED) {
            RECEIVED.write(buffer, offset, length);
        }
        return length;
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    public static byte[] received() {
        synchronized (RECEIVED) {
            return RECEIVED.toByteArray();
        }
    }
}
