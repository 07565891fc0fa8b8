// Stand-in for the Sunmi built-in printer SDK (com.sunmi.peripheral.printer), which no registry
// serves: behaves as a device without a Sunmi printer, so binding never connects, unless a run or
// test installs a printer service in `service`; binding then connects to it at once.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {

    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    /** The built-in printer's service; null for a device without one. */
    public static SunmiPrinterService service;

    private InnerPrinterManager() {
    }

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    /**
     * Without a service returns false and never calls the callback; with one, tells the callback
     * it is connected and returns true.
     */
    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("context and callback are required");
        }
        if (service == null) {
            return false;
        }
        callback.onConnected(service);
        return true;
    }

    /** Releases a binding made by bindService; with no service there is nothing to release. */
    public void unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("context and callback are required");
        }
    }
}
