// Stand-in for the Sunmi built-in printer SDK (com.sunmi.peripheral.printer), which no registry
// serves: the printer service's calls the app makes once connected.
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

public interface SunmiPrinterService {

    /** Sends bytes (text or ESC/POS commands) to the printer as they are. */
    void sendRAWData(byte[] data, InnerResultCallbcak callback) throws RemoteException;

    /** Feeds the given number of lines. */
    void lineWrap(int lines, InnerResultCallbcak callback) throws RemoteException;

    void cutPaper(InnerResultCallbcak callback) throws RemoteException;
}
