// Stand-in for the Sunmi built-in printer SDK (com.sunmi.peripheral.printer), which no registry
// serves: behaves as a device without a Sunmi printer, so binding never connects.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {

    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    private InnerPrinterManager() {
    }

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false: there is no printer service to bind, and the callback is never called.
     */
    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("context and callback are required");
        }
        return false;
    }
}
