// Stand-in for the Sunmi built-in printer SDK (com.sunmi.peripheral.printer; the misspelling is the
// SDK's), which no registry serves: the result callback type print calls take; the app passes none.
package com.sunmi.peripheral.printer;

public abstract class InnerResultCallbcak {
}
