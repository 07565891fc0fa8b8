package com.dormetia.myselfpay.task.print;

import static com.dormetia.myselfpay.TestSupport.await;
import static com.dormetia.myselfpay.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import app.print.port.UsbConnector;
import app.print.port.UsbPrinter;
import app.printer.PrintSink;

import com.dormetia.baselib.storage.entity.PrinterEntity;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.TestSupport;
import com.dormetia.myselfpay.print.ReceiptPrinter;
import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.cache.dao.PrinterDao;
import com.dormetia.myselfpay.task.login.LoginActivity;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallbcak;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.yuemiao.myselfpay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** The printer found at start, and the receipt after a payment as each printer receives it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPrinterConnection.class)

public class ReceiptPrintTest {

    private static final Charset GBK = Charset.forName("GBK");
    private static final String CUT_AND_DRAWER = "\u001bi\u001bB\u0002\u0003\u001bp\u0000<\u00ff";
    private static final String NO_AND_DATE = "订 单 号：EW0001202612161030001234\n日    期：2026-12-16 10:30:00   \n";
    private static final String INIT = "\0\0\0\u001b@\u001b!\0\u001b@";

    private Intent main;
    private final List<String> sink = Collections.synchronizedList(new ArrayList<String>());
    private final PrintSink recordingSink = new PrintSink() {
        @Override
        public void printText(String name, String message) {
            sink.add(name + ": " + message);
        }

        @Override
        public void flush() {
            sink.add("flush");
        }
    };

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        synchronized (ShadowPrinterConnection.RECEIVED) {
            ShadowPrinterConnection.RECEIVED.reset();
        }
        main = logIn();
        for (PrinterEntity printer : PrinterDao.queryPrinterList()) {
            PrinterDao.deletePrinter(printer);
        }
    }

    /** Logs in through the login screen's two steps and returns the intent of the main screen. */
    private static Intent logIn() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.login_account)).setText("admin");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        click(login.findViewById(R.id.login_next));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        controller.newIntent(shadowOf(login).getNextStartedActivity());
        ((TextView) login.findViewById(R.id.login_code)).setText("自助收银1号机");
        click(login.findViewById(R.id.login_next));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    private static void plugUsbPrinter() {
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new UsbEndpoint[]{new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "printer", 0, 50);
        configuration.setInterfaces(new UsbInterface[]{printer});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0483, 0x5743, 0, 0, 0, "XPrinter",
                "XP-80C", "1.0", new UsbConfiguration[]{configuration}, "SN1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        UsbManager usbManager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usbManager).addOrUpdateUsbDevice(device, true);
    }

    /** An order as the goods screen hands it on and a pay screen completes it from the pay answer. */
    private static OrderInfo paidOrder() {
        GoodsQueryResponse.ResultBean.ShopRetailGoodsBean water = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean();
        water.setGoodsBarcode("6901234560011");
        water.setGoodsName("农夫山泉饮用天然水550ml");
        water.setGoodsUnit("瓶");
        water.setGoodsQty(2);
        water.setGoodsPrice(2.0);
        ActivityCalculateResponse.ResultBean.GiveListBean gift = new ActivityCalculateResponse.ResultBean.GiveListBean();
        gift.setGoodsBarcode("6901234560028");
        gift.setGoodsName("可口可乐330ml");
        gift.setGoodsCnt(1);
        OrderInfo order = new OrderInfo();
        order.setOutTradeNo("EW0001202612161030001234");
        order.setShopGoodsList(new ArrayList<>(Arrays.asList(water)));
        order.setGiveGoodsList(new ArrayList<>(Arrays.asList(gift)));
        order.setTotalAmount(4.0);
        order.setReceiptAmount(4.0);
        order.setRealPayAmt(4.0);
        order.setPayType("WXPAY");
        order.setPayTime("20261216103000");
        return order;
    }

    /** The printer as the pay screens make it. */
    private static ReceiptPrinter receiptPrinter() {
        return new ReceiptPrinter(MyApplication.getAppComponent().getApplication());
    }

    private static void printerRow(String name, int type, String ip, String port, int status) {
        PrinterEntity printer = new PrinterEntity();
        printer.setPrinterName(name);
        printer.setPrinterType(type);
        printer.setIp(ip);
        printer.setPort(port);
        printer.setBaudRate(9600);
        printer.setPrinterStatus(status);
        printer.setConnectStatus(1);
        printer.setCreateTime(String.valueOf(System.nanoTime()));
        PrinterDao.insertOrReplacePrinter(printer);
    }

    /** Bytes as chars of the same value, so that byte runs compare as strings. */
    private static String raw(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    private static String gbk(String text) {
        return raw(text.getBytes(GBK));
    }

    /** What the USB printer received, less the GS a 0 that each connect sends from its own thread. */
    private static String usb() {
        return raw(ShadowPrinterConnection.received()).replace("\u001da\0", "");
    }

    private static String randomLoopback() {
        Random random = new Random();
        return "127." + (1 + random.nextInt(254)) + "." + random.nextInt(256) + "." + (1 + random.nextInt(254));
    }

    @Test
    public void theStartRegistersTheUsbPrinterOnce() throws Exception {
        plugUsbPrinter();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        List<PrinterEntity> printers = PrinterDao.queryEnablePrinterList();
        PrinterEntity printer = printers.get(0);
        assertEquals("1 XP-80C 0 127.0.0.1", printers.size() + " " + printer.getPrinterName() + " "
                + printer.getPrinterType() + " " + printer.getIp());

        // A printer the staff stopped stays stopped when the screen starts again.
        printer.setPrinterStatus(PrinterEntity.STATUS_STOP);
        PrinterDao.updatePrinterByLinkName(printer);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(1, PrinterDao.queryPrinterList().size());
        assertEquals(0, PrinterDao.queryEnablePrinterList().size());
    }

    @Test
    public void aPaymentPrintsTheReceiptOnTheUsbPrinterAndOpensTheDrawer() throws Exception {
        plugUsbPrinter();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        receiptPrinter().print(paidOrder(), true, false, recordingSink);
        await(() -> usb().endsWith(CUT_AND_DRAWER));
        // wake, ESC @ (initialise), ESC ! 0 (normal mode), then the receipt in GBK, which starts
        // with ESC @ and ends with ESC d 1; four blank lines feed it out before the cut.
        String usb = usb();
        assertTrue(usb.startsWith(INIT));
        assertTrue(usb.contains(gbk(NO_AND_DATE + "收 银 员：悦喵自助便利店（软件园店）\n")));
        assertTrue(usb.endsWith(gbk("\u001d!\u0011农夫山泉饮用天然\n水550ml       X2\n\u001d!\0"
                + "\u001d!\u0011可口可乐330ml X1\n\u001d!\0\u001bd\u0001\r\n\n\n\n\n\r\n") + CUT_AND_DRAWER));
        assertEquals(Arrays.asList(), sink);
    }

    @Test
    public void onASunmiDeviceTheBuiltInPrinterPrintsTheSameText() throws Exception {
        ByteArrayOutputStream sunmi = new ByteArrayOutputStream();
        List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        InnerPrinterManager.service = new SunmiPrinterService() {
            @Override
            public void sendRAWData(byte[] data, InnerResultCallbcak callback) {
                sunmi.write(data, 0, data.length);
            }

            @Override
            public void lineWrap(int lines, InnerResultCallbcak callback) {
                calls.add("lineWrap " + lines);
            }

            @Override
            public void cutPaper(InnerResultCallbcak callback) {
                calls.add("cut");
            }
        };
        try {
            ShadowBuild.setBrand("SUNMI");
            Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "sunmi_printer", 1);
            plugUsbPrinter();
            Robolectric.buildActivity(MainActivity.class, main).setup();
            receiptPrinter().print(paidOrder(), true, false, recordingSink);
            await(() -> calls.contains("cut") && usb().endsWith(CUT_AND_DRAWER));
        } finally {
            InnerPrinterManager.service = null;
        }
        assertEquals(Arrays.asList("lineWrap 1", "cut"), calls);
        String text = raw(sunmi.toByteArray());
        assertTrue(text.startsWith("\u001b@") && text.contains(gbk(NO_AND_DATE)));
        assertTrue(usb().contains(text));
    }

    @Test
    public void aNetworkPrinterGetsTheReceiptOnPort9100() throws Exception {
        // The app always dials port 9100 and sends 127.0.0.x to the local printer: the listener
        // takes 9100 on another loopback address, chosen at random so that runs do not meet.
        String host = randomLoopback();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        try (ServerSocket listener = new ServerSocket()) {
            listener.bind(new InetSocketAddress(host, 9100));
            listener.setSoTimeout(10000);
            printerRow("前台打印机", PrinterEntity.TYPE_WIFI, host, "", 0);
            receiptPrinter().printOrder(paidOrder(), true, false, false, "https://invoice.example/o/1", recordingSink);
            try (Socket socket = listener.accept(); InputStream in = socket.getInputStream()) {
                for (int b = in.read(); b != -1; b = in.read()) {
                    received.write(b);
                }
            }
        }
        await(() -> sink.contains("flush"));
        String text = raw(received.toByteArray());
        assertTrue(text.startsWith(INIT) && text.contains(gbk(NO_AND_DATE)));
        // The invoice QR code follows its tip as 384-dot-wide GS v 0 bands of 30 rows.
        int qr = text.indexOf(gbk("如需发票请扫描下方二维码"));
        assertTrue(qr > 0 && text.indexOf("\u001dv0\0", qr) > qr);
        assertTrue(text.endsWith("\n\n\n\n\r\n" + CUT_AND_DRAWER));
    }

    @Test
    public void aNetworkPrinterThatDoesNotAnswerIsReportedToTheSink() throws Exception {
        printerRow("前台打印机", PrinterEntity.TYPE_WIFI, randomLoopback(), "", 0);
        receiptPrinter().print(paidOrder(), true, false, recordingSink);
        await(() -> !sink.isEmpty());
        assertEquals(Arrays.asList("前台打印机: 请检查小票机网络，如已设置请在订单列表中补打"), sink);
    }

    @Test
    public void theSerialPrinterGetsTheReceipt() throws Exception {
        // Without an invoice code: the invoice QR code is drawn through a Canvas, which Robolectric's
        // default graphics (the pinned native runtime has none for Arm Linux) leave without pixels.
        File port = File.createTempFile("ttyS", ".out");
        port.deleteOnExit();
        printerRow("串口打印机", PrinterEntity.TYPE_SERIAL, "127.0.0.1", port.getPath(), 0);
        receiptPrinter().printOrder(paidOrder(), true, false, false, null, recordingSink);
        await(() -> raw(Files.readAllBytes(port.toPath())).endsWith("\u001bi"));

        String text = raw(Files.readAllBytes(port.toPath()));
        assertTrue(text.startsWith("\u001b@") && text.contains(gbk(NO_AND_DATE)));
        assertTrue(text.endsWith("\n\n\u001bi"));
    }

    @Test
    public void onlyEnabledPrintersWithAnAddressPrint() throws Exception {
        File stopped = File.createTempFile("ttyS", ".out");
        File noAddress = File.createTempFile("ttyS", ".out");
        File enabled = File.createTempFile("ttyS", ".out");
        printerRow("停用", PrinterEntity.TYPE_SERIAL, "127.0.0.1", stopped.getPath(), PrinterEntity.STATUS_STOP);
        printerRow("无地址", PrinterEntity.TYPE_SERIAL, "", noAddress.getPath(), 0);
        printerRow("启用", PrinterEntity.TYPE_SERIAL, "127.0.0.1", enabled.getPath(), 0);
        receiptPrinter().print(paidOrder(), true, false, recordingSink);
        await(() -> raw(Files.readAllBytes(enabled.toPath())).endsWith("\u001bi"));
        assertEquals(0, stopped.length() + noAddress.length());
    }

    @Test
    public void connectGivesUpOnAUsbPrinterThatCannotBeSetUp() throws Exception {
        UsbDevice withoutInterfaces = new UsbDevice.Builder("/dev/bus/usb/001/003", 0x0483, 0x5743, 0, 0, 0, "XPrinter",
                "XP-80C", "1.0", new UsbConfiguration[0], "SN2", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        UsbPrinter printer = new UsbPrinter();
        printer.setUsbManager((UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE));
        Thread connect = new Thread(() -> printer.connect(withoutInterfaces));
        connect.setDaemon(true);
        connect.start();
        connect.join(5000);
        assertFalse(connect.isAlive());
        assertFalse(printer.initPrinter());
    }

    @Test
    public void aRasterImageGoesToTheUsbPrinterInWholeBandsOf30Rows() throws Exception {
        plugUsbPrinter();
        UsbPrinter printer = new UsbPrinter();
        assertTrue(new UsbConnector(RuntimeEnvironment.getApplication()).attach(printer));
        Bitmap image = Bitmap.createBitmap(16, 31, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        StringBuilder expected = new StringBuilder("\u001dv0\0\u0002\0\u001e\0");
        for (int y = 0; y < 31; y++) {
            image.setPixel(0, y, Color.BLACK);
            image.setPixel(15, y, Color.BLACK);
            expected.append(y == 30 ? "\n\u001dv0\0\u0002\0\u0001\0\u0080\u0001\n" : "\u0080\u0001");
        }
        printer.printImage(image, 0);
        printer.close();
        assertEquals(expected.toString(), usb());
        assertTrue(image.isRecycled());
    }
}
