/*
 * Wraps the Sunmi built-in printer service in a singleton. Constructing the helper binds to the
 * service, and the binding callback stores the connected service in a static field and clears it
 * on disconnect. Every print method reads that field and does nothing, without error, while it is
 * null. getInstance unbinds the old helper and builds a new one whenever no service is connected,
 * so each call made while disconnected binds again. printAndCut runs the raw text, the feed and
 * the cut on PrintThreadPool.
 */
package printer.sunmi;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;

import printer.util.PrintThreadPool;

import com.dormetia.baselib.util.LogUtils2;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallbcak;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

public class SunmiPrinterHelper {

    /**
     * The field is volatile so that the double-checked lock in getInstance sees a fully
     * constructed helper from other threads.
     */
    private static volatile SunmiPrinterHelper instance;
    private        Context                     context;
    /**
     * The field is static and shared by all instances. Only the binding callback sets it, so it
     * stays null until onConnected has run.
     */
    private static SunmiPrinterService         printerService;

    private InnerResultCallbcak       callback             = null;
    InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            printerService = service;
            LogUtils2.logTagged("sunmi:", "------------------------------onConnected");
        }

        @Override
        protected void onDisconnected() {
            printerService = null;
            LogUtils2.logTagged("sunmi:", "------------------------------onDisconnected");
        }
    };

    private SunmiPrinterHelper(Context context) {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.context = context;
        bindService2();
    }

    public static SunmiPrinterHelper getInstance(Context context) {

        // A new helper is built not only when there is no instance but also when the service is
        // not connected yet or has dropped. A call made before onConnected arrives therefore binds
        // again.
        if (instance == null || printerService == null) {

            synchronized (SunmiPrinterHelper.class) {

                if (instance == null || printerService == null) {

                    if (instance != null) {
                        instance.unbindService2();
                    }
                    instance = new SunmiPrinterHelper(context);

                }
            }
        }
        return instance;
    }


    /**
     * 获取设备品牌
     *
     * @return
     */
    public static String getBrand() {
        LogUtils2.logTagged("mk"," ---- "+ Build.BRAND);
        return Build.BRAND;
    }

    /**
     * 是否是商米打印机
     *
     * @return
     */
    public static boolean isSunmiPrinter(Context c) {
        // Reads the global setting sunmi_printer, which defaults to 0 when it is absent. Only the
        // value 1 counts as a Sunmi printer.
        if (Settings.Global.getInt(c.getContentResolver(),"sunmi_printer",0) == 1)
            return true;

        return false;
    }

    public void sendRawText(String textStr) {

        // If GB2312 is unavailable, the empty array is sent instead.
        byte[] data2print = new byte[0];
        try {
            data2print = textStr.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            if (printerService != null)
                printerService.sendRAWData(data2print, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void bindService2() {
        try {
            InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    private void unbindService2() {
        try {
            InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }


    public void lineWrap(int integer) {
        try {
            if (printerService != null)
                printerService.lineWrap(integer, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void cutPaper(InnerResultCallbcak innerResultCallbcak) {
        // The service is copied to a local so that a disconnect between the null check and the
        // call cannot turn it null halfway.
        SunmiPrinterService service = printerService;
        if (service != null) {
            try {
                service.cutPaper(innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The service is checked only before the job is queued. Each queued step checks again, so a
     * disconnect in between drops the remaining steps without any error.
     */
    public void printAndCut(String printText, boolean switchPrint, boolean switchCut, final String qrCode) {

        if (printerService == null) {
            return;
        }

        PrintThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                sendRawText(printText);

                lineWrap(1);

                cutPaper(null);
            }
        });

    }

}
