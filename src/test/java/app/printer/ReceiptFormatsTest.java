package app.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.escpos.CommandParser;
import app.print.model.OrderInfo2;
import app.print.model.OrderItem;
import app.print.raster.RasterEncoder;
import printer.util.PrintFormatter;
import printer.util.QrCodeUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Vector;

/** The receipt layouts of the ESC/POS builders, the GBK column rules, the raster and command encodings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)

public class ReceiptFormatsTest {

    private static final Charset GBK = Charset.forName("GBK");

    private static OrderItem item(String name, String count, String price, String sale, String amount) {
        OrderItem item = new OrderItem();
        item.setItemName(name);
        item.setItemCount(count);
        item.setItemPrice(price);
        item.setSalePrice(sale);
        item.setItemAmt(amount);
        return item;
    }

    private static OrderInfo2 order() {
        OrderInfo2 order = new OrderInfo2();
        order.setPosName("软件园店");
        order.setCashierName("王敏");
        order.setOrderNo("EW0001");
        order.setSaleDate("2026-12-16 10:30:00");
        order.setTotalAmt("9.5");
        order.setRealGetMoney("8.7");
        order.setReceiveAmt("8.7");
        order.setZeroAmt("0.0");
        order.setOrderWay("微信支付");
        order.setMemberName("张三");
        order.setMemberPhone("13812345678");
        order.setBalance("100.0");
        return order;
    }

    private static String spaces(int count) {
        char[] blank = new char[count];
        Arrays.fill(blank, ' ');
        return new String(blank);
    }

    @Test
    public void theBuildersLayOutTheReceiptTheTicketAndTheBanner() throws Exception {
        OrderInfo2 order = order();
        order.setPrintAgain(true);
        String receipt = ReceiptPrinter.buildReceipt(order,
                Arrays.asList(item("可口可乐330ml", "2", "3.5", "3.5", "7.0")), 0);
        assertEquals("\u001b@\u001d!\u0010补打\u001d!\0" + spaces(24) + "\n"
                + "\u001d!\u0001\u001bE\u000f软件园店\u001bE\0\u001d!\0\r\n\n"
                + "订 单 号：EW0001" + spaces(16) + "\n"
                + "日    期：2026-12-16 10:30:00   \n"
                + "收 银 员：王敏" + spaces(18) + "\n", receipt.substring(0, receipt.indexOf("打印时间")));
        assertTrue(receipt.endsWith(ReceiptFormatter.dashLine(0) + "\n\u001d!\u0011可口可乐330ml X2\n\u001d!\0\u001bd\u0001"));

        String ticket = ReceiptPrinter.buildOrderTicket(order(), Arrays.asList(
                item("农夫山泉饮用天然水550ml", "2", "2.0", "1.8", "3.6"), item("可口可乐330ml", "1", "3.5", "0.0", "0.0")), 0);
        assertTrue(ticket.contains("农夫山泉饮用天然水550ml         \r\n"
                + " (原:2.00)1.80        2     3.60\r\n"
                + "可口可乐330ml                   \r\n"
                + " (原:3.50)0.00        1     赠\r\n"));
        assertTrue(ticket.contains("消费合计" + spaces(20) + "9.50\n"
                + "优惠金额" + spaces(20) + "0.80\n"
                + "\u001d!\u0001\u001bE\u000f微信支付" + spaces(20) + "8.70\n\u001bE\0\u001d!\0"
                + "实收金额" + spaces(20) + "8.70\n"));
        assertTrue(ticket.contains("会员电话" + spaces(13) + "138****5678\n会员余额" + spaces(18) + "100.00\n"));

        assertEquals("\u001b@┏━━━━━━━━━━━━━━┓\n请扫码关注本店公众号领取会员优\n惠券" + spaces(26),
                ReceiptPrinter.buildBannerBox("请扫码关注本店公众号领取会员优惠券", 0).split("┗")[0]);
    }

    @Test
    public void columnsAreCountedInGbkWidths() throws Exception {
        assertEquals(14, ReceiptFormatter.displayWidth("收银员：王敏ab"));
        assertEquals(14, "收银员：王敏ab".getBytes(GBK).length);
        assertEquals(33, ReceiptFormatter.padLine("收 银 员：王敏", 0).getBytes(GBK).length);
        assertEquals(47, ReceiptFormatter.padLine("收 银 员：王敏", 1).getBytes(GBK).length);
        assertEquals("会员电话" + spaces(27) + "138****5678\n", ReceiptFormatter.leftRightRow("会员电话", "138****5678", 1));
        // A wide character that would cross the edge starts the next line instead.
        assertEquals("a农 \n夫山\n泉  ", ReceiptFormatter.wrapPadded("a农夫山泉", 4));
        assertEquals("农夫山泉饮用天然\n水550ml       X2\n", ReceiptFormatter.pairLine("农夫山泉饮用天然水550ml", "X2", 16));
    }

    @Test
    public void rasterImagesAreGsV0RowsOfBitsHighBitFirst() throws Exception {
        String content = "https://invoice.example/o/20261216001";
        Bitmap qr = QrCodeUtils.createQrCode(content);
        int width = qr.getWidth();
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, QrCodeUtils.qrSize, QrCodeUtils.qrSize);
        int margin = matrix.getEnclosingRectangle()[0];
        byte[] raster = RasterEncoder.encodeRaster(qr, width);
        assertArrayEquals(new byte[]{0x1d, 'v', '0', 0, (byte) (width / 8), 0, (byte) width, 0}, Arrays.copyOf(raster, 8));
        assertEquals(8 + width / 8 * width, raster.length);
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < width; x++) {
                int bit = (raster[8 + y * (width / 8) + x / 8] >> (7 - x % 8)) & 1;
                assertEquals(matrix.get(x + margin, y + margin) ? 1 : 0, bit);
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 0; x < 9; x++) {
            bitmap.setPixel(x, 0, Color.BLACK);
        }
        assertArrayEquals(new byte[]{0x1d, 'v', '0', 0, 2, 0, 2, 0, (byte) 0xff, (byte) 0x80, 0, 0},
                PrintFormatter.toRasterBytes(bitmap, 16));
    }

    @Test
    public void commandTextIsParsedIntoBytes() {
        assertEquals(new Vector<>(Arrays.asList((byte) 0x1d, (byte) 'a', (byte) 0)), CommandParser.parse("GS a 0"));
        assertEquals(new Vector<>(Arrays.asList((byte) 0x1b, (byte) '@', (byte) 0x0a, (byte) 0x1b, (byte) 'd', (byte) 3, (byte) 255)),
                CommandParser.parse(" ESC @  LF 0x1B d 3 0xff"));
    }
}
