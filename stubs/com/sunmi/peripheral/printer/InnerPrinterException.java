// Stand-in for the Sunmi built-in printer SDK (com.sunmi.peripheral.printer), which no registry
// serves: thrown when binding to the printer service fails.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {

    private static final long serialVersionUID = 1L;

    public InnerPrinterException(String message) {
        super(message);
    }
}
