// Stand-in for the Sunmi built-in printer SDK (com.sunmi.peripheral.printer), which no registry
// serves: told when the printer service connects or goes away.
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {

    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
