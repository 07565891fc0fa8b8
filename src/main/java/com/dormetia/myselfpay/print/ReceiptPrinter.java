/*
 * Prints a sales receipt for an order on every enabled printer. The caller's thread turns the
 * order into a header object and a list of item lines, sale goods first and gift goods after; a
 * new background thread then builds one print job per printer and sends each of its formatted
 * texts either to the local print service or to a network printer. When the application has both a
 * host and a port set, the header and item amounts use the hosted values instead of the login data
 * and computed prices.
 */
package com.dormetia.myselfpay.print;

import android.content.Context;
import android.text.TextUtils;

import app.printer.PrintInstance;
import app.printer.PrintSink;
import app.print.model.OrderInfo2;
import app.print.model.OrderItem;
import app.print.model.PrintTask;
import printer.util.DateFormatUtils;
import printer.util.PrintJobBuilder;

import com.dormetia.baselib.storage.entity.PrinterEntity;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.helper.GoodsPriceCalculator;
import com.dormetia.myselfpay.helper.PayTypeFormatter;
import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.cache.dao.PrinterDao;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 打印实现
 */
public class ReceiptPrinter {

    /**
     * Used for the local print service, the network printer and error toasts.
     */
    private Context context;

    public ReceiptPrinter(Context context) {
        this.context = context;
    }

    /**
     * Shortcut for printOrder with force off and no pay code.
     */
    public void print(OrderInfo orderInfo, boolean showReprintText, boolean isSlient, PrintSink printSink) {
        printOrder(orderInfo, showReprintText, false, isSlient, null, printSink);
    }

    /**
     * Returns once the background thread is started; printSink is handed only to network printers,
     * so local printing reports nothing through it.
     */
    public void printOrder(OrderInfo orderInfo, boolean showReprintText, boolean force, boolean isSlient, String payCode, PrintSink printSink) {
        // 查询所有可用的打印机
        List<PrinterEntity> printerList = queryPrinters();
        // 生成打印数据
        OrderInfo2 order = buildReceipt(orderInfo);
        List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> orderItems = orderInfo.getShopGoodsList();
        List<ActivityCalculateResponse.ResultBean.GiveListBean> giveGoods = orderInfo.getGiveGoodsList();
        List<OrderItem> items = new ArrayList<>();
        MemberQueryResponse.MemberBean member = orderInfo.getMember();
        // Membership only chooses which unit price each goods line uses.
        boolean isMember = member != null;
        // Null or empty lists add no lines, so an order can print with only gifts or with no items
        // at all.
        if (orderItems != null && orderItems.size() > 0) {
            for (int i = 0; i < orderItems.size(); i++) {
                items.add(buildGoodsItem(orderItems.get(i), isMember));
            }
        }
        if (giveGoods != null && giveGoods.size() > 0) {
            for (int i = 0; i < giveGoods.size(); i++) {
                items.add(buildGiveItem(giveGoods.get(i)));
            }
        }
        printAll(printerList, order, items, showReprintText, force, isSlient, payCode, printSink);
    }

    /**
     * 打印订单
     * @param printers 打印机列表
     * @param orderInfo 订单数据
     * @param items 订单项目
     * @param printSink 打印回调
     */
    private void printAll(final List<PrinterEntity> printers, final OrderInfo2 orderInfo, final List<OrderItem> items, final boolean showReprintText, final boolean force, final boolean isSlient, final String payCode, final PrintSink printSink) {
        // A new thread per call keeps printing off the caller's thread; printers are served one
        // after another, not in parallel.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < printers.size(); i++) {
                    // The same flag is written onto the shared header before each job, so every
                    // printer's job is built with the same value.
                    orderInfo.setPrintAgain(isSlient);
                    PrintTask printTask = PrintJobBuilder.buildPrintJob(printers.get(i), orderInfo, items);
                    printToPrinter(printTask, showReprintText, force, isSlient, payCode, printSink);
                }
            }
        }).start();
    }

    /**
     * 打印
     *
     * @param task            打印机信息
     * @param lastPrinter     回调打印结果
     */
    private void printToPrinter(PrintTask task, boolean showReprintText, boolean force, boolean isSlient, String payCode, PrintSink lastPrinter) {
        task.getPrinter().getPrintCount();
        // With printCount fixed at one, each formatted text is sent once per printer.
        int printCount = 1;
        int format = task.getPrinter().getPrintFormat();
        String printerName = task.getPrinter().getPrinterName();
        String ip = task.getPrinter().getIp();
        List<String> orderTexts = task.getFormats();
        // A printer with no address is skipped silently, without any callback.
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        for (int i = 0; i < printCount; i++) {
            // 打印份数
            if (orderTexts != null && orderTexts.size() > 0) {
                int size = orderTexts.size();

                for (int j = 0; j < size; j++) {
                    String orderText = orderTexts.get(j);
                    // Addresses starting with 127.0.0 go to the in-process print service with the
                    // printer entity; all others go to the network printer by address, the only
                    // path given the callback and silent flag.
                    if (ip.startsWith("127.0.0")) {
                        PrintInstance.getInstance(context.getApplicationContext()).print(task.getPrinter(), orderText, showReprintText, format, force, payCode);
                    } else {
                        // Fully qualified because that class shares this class's simple name.
                        new app.print.port.ReceiptPrinter(context).printNetwork(ip, printerName, orderText, showReprintText, format, lastPrinter, isSlient, payCode);
                    }
                }
            }
        }
    }

    /**
     * 组装打印订单项目
     */
    private OrderItem buildGoodsItem(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goods, boolean isMember) {
        OrderItem item = new OrderItem();
        item.setItemNo(goods.getGoodsBarcode());
        item.setItemName(goods.getGoodsName());
        item.setItemCount("" + goods.getGoodsQty());
        item.setItemPrice("" + goods.getGoodsPrice());
        // Non-members are priced by discountedPrice and members by effectivePrice; the line amount
        // is scaledAmount of that price.
        if (!isMember) {
            item.setSalePrice("" + GoodsPriceCalculator.discountedPrice(goods));
            item.setItemAmt("" + GoodsPriceCalculator.scaledAmount(goods, GoodsPriceCalculator.discountedPrice(goods)));
        } else {
            item.setSalePrice("" + GoodsPriceCalculator.effectivePrice(goods));
            item.setItemAmt("" + GoodsPriceCalculator.scaledAmount(goods, GoodsPriceCalculator.effectivePrice(goods)));
        }
        // With host and port set, the server's receipt amount for the line replaces the computed
        // amount.
        if (!TextUtils.isEmpty(MyApplication.instance.getPort())
                && !TextUtils.isEmpty(MyApplication.instance.getHost())) {
            item.setItemAmt("" + goods.getReceiptAmount());
        }
        item.setItemUnit(goods.getGoodsUnit());
        item.setRmk(goods.getGoodsRmk());
        item.setGiven(false);
        return item;
    }

    /**
     * 组装打印小票赠送项目
     */
    private OrderItem buildGiveItem(ActivityCalculateResponse.ResultBean.GiveListBean give) {
        // Gift lines print the barcode, name, count and unit with zero prices and the given flag
        // set.
        OrderItem item = new OrderItem();
        item.setItemNo(give.getGoodsBarcode());
        item.setItemName(give.getGoodsName());
        item.setItemCount("" + give.getGoodsCnt());
        item.setItemPrice("0.0");
        item.setSalePrice("0.0");
        item.setItemAmt("0.0");
        item.setItemUnit(give.getGoodsUnit());
        item.setGiven(true);
        return item;
    }

    /**
     * 组装打印小票方式
     */
    private OrderInfo2 buildReceipt(OrderInfo orderInfo) {
        LoginResponse loginData = MyApplication.instance.getLoginResponse();
        OrderInfo2 orderInfo2 = new OrderInfo2();
        // The cashier field carries the merchant name from the login data.
        orderInfo2.setCashierName(loginData.getMerchantName());
        // Hosted mode takes the operator and POS name from the application; otherwise only the
        // operator name from login is set.
        if (!TextUtils.isEmpty(MyApplication.instance.getPort())
                && !TextUtils.isEmpty(MyApplication.instance.getHost())) {
            orderInfo2.setOperateCn(MyApplication.instance.getCashierName());
            orderInfo2.setPosName(MyApplication.instance.getPosName());
        } else {
            orderInfo2.setOperateCn(loginData.getOperatorName());
        }
        orderInfo2.setOrderNo(orderInfo.getOutTradeNo());
        try {
            orderInfo2.setSaleDate(DateFormatUtils.toStandardDateTime(orderInfo.getPayTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.show(context, e.getMessage());
        }
        orderInfo2.setTotalAmt("" + orderInfo.getTotalAmount());
        orderInfo2.setReceiveAmt("" + orderInfo.getReceiptAmount());
        orderInfo2.setZeroAmt("" + orderInfo.getZeroAmount());
        orderInfo2.setRmks(orderInfo.getOrderRemark());
        orderInfo2.setOrderWay(PayTypeFormatter.formatPayType(orderInfo.getPayType()));
        orderInfo2.setRealGetMoney(orderInfo.getRealPayAmt() + "");
        // Change is printed only for cash payments; getPayType must not be null here.
        if (orderInfo.getPayType().equals("CASH")) {
            orderInfo2.setChange("" + orderInfo.getChangeAmount());
        }
        if (!TextUtils.isEmpty(orderInfo.getMemberName())) {
            orderInfo2.setMemberName(orderInfo.getMemberName());
        }
        if (!TextUtils.isEmpty(orderInfo.getMobile())) {
            orderInfo2.setMemberPhone(orderInfo.getMobile());
        }
        // Balance and points appear only when the order has a member id.
        if (!TextUtils.isEmpty(orderInfo.getMemberId())) {
            orderInfo2.setBalance(orderInfo.getMemberBalance() + "");
        }
        if (!TextUtils.isEmpty(orderInfo.getMemberId())) {
            orderInfo2.setPoint(orderInfo.getMemberPoint() + "");
        }
        return orderInfo2;
    }

    /**
     * 查询所有可用的打印机
     */
    private List<PrinterEntity> queryPrinters() {
        // Only printers the DAO reports as enabled are printed to.
        return PrinterDao.queryEnablePrinterList();
    }

}
