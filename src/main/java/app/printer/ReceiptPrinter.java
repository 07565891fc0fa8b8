/*
 * Builds printer-ready receipt text by joining ESC command sequences from EscCommands with lines
 * that ReceiptFormatter lays out at the characters-per-line width cpl. buildReceipt produces an
 * item ticket without amounts, and buildFullReceipt produces a bill with totals, payments and
 * member details. The other public builders hand off to these two: buildOrderTicket passes split
 * index 0, and buildSingleItemTicket wraps one item in a list. Both ticket builders read every
 * order field first, then append sections in print order between EscCommands.begin() and end().
 * Exceptions are printed and the text built so far is returned, so a failure gives a truncated
 * ticket rather than an error.
 */
package app.printer;

import android.text.TextUtils;
import android.util.Log;

import app.print.model.OrderInfo2;
import app.print.model.OrderItem;
import app.print.model.PayDetail;
import app.print.model.StrUtils;

import printer.util.EscCommands;
import printer.util.PrintFormatter;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 打印机工具类
 */
public class ReceiptPrinter {


    /**
     * Hands off to buildFullReceipt with splitIndex 0, so a merged-table order never has its item
     * list split into per-desk sections.
     */
    public static String buildOrderTicket(OrderInfo2 order, List<OrderItem> items, int cpl) {
        return buildFullReceipt(order, items, 0, cpl);
    }

    /**
     * Builds a ticket that lists items through ReceiptFormatter.refund along with date, cashier
     * and print time but no amounts. The heading section depends on the order type code read
     * below.
     */
    public static String buildReceipt(OrderInfo2 order, List<OrderItem> items, int cpl) {

        StringBuilder ticket = new StringBuilder();

        String checkPerson = order.getCashierName();
        String posName = order.getPosName();
        String deskNo = order.getDeskNo();//桌号
        String otherdesk = order.getOldDeskNo();
        order.getLinkDesk();
        String orderNo = order.getOrderNo();//单号
        String saleDate = order.getSaleDate();//营业时间
        String time = order.getExpectTime();//送达时间
        String orderType = order.getType();
        String deskInfo = order.getPeopleNum();
        String platform = order.getPlatform();//外卖平台
        String remarks = order.getRmks();//备注
        // When set, a reprint title is printed first, before the store name.
        boolean reprint = order.isPrintAgain();
        try {

            // 正文
            ticket.append(EscCommands.begin());
            if (reprint)
                ticket.append(ReceiptFormatter.title("补打", cpl));

            // The store name is printed between highlight on and off commands, followed by a blank
            // line.
            ticket.append(EscCommands.highlightOn() + posName + EscCommands.highlightOff() + "\r\n\n");

            // 类型"1"在此不单独标注
            if (!TextUtils.isEmpty(orderType) && "1".equals(orderType)) {
                orderType = "";
            }
            if (!TextUtils.isEmpty(orderType)) {
                // Type codes map to fixed titles. An unrecognized code yields an empty string,
                // which is still passed to title().
                String typeTitle;
                if ("1".equals(orderType) || "2".equals(orderType)) {
                    typeTitle = "加菜单";
                } else if ("3".equals(orderType) || "4".equals(orderType)) {
                    typeTitle = "退菜单";
                } else if ("5".equals(orderType)) {
                    typeTitle = "转台单";
                } else if ("6".equals(orderType)) {
                    typeTitle = "外卖订单";
                } else if ("7".equals(orderType)) {
                    typeTitle = "外卖退单";
                } else {
                    typeTitle = "";
                }
                ticket.append(ReceiptFormatter.title(typeTitle, cpl));
                // The desk and people line needs both values. Transfer type "5" skips it because
                // transferDetail prints the old and new desks instead.
                if (!TextUtils.isEmpty(deskNo) && !TextUtils.isEmpty(deskInfo) && !"5".equals(orderType)) {
                    ticket.append(ReceiptFormatter.tableInfo(deskNo, deskInfo, cpl));
                }
                if (!TextUtils.isEmpty(order.getLinkDesk())) {
                    TextUtils.isEmpty(order.getDeskNo());
                }
                if (!TextUtils.isEmpty(orderNo)) {
                    ticket.append(ReceiptFormatter.padLine("订 单 号：" + orderNo, cpl));
                }
                if ("5".equals(orderType)) {//转台单
                    ticket.append(ReceiptFormatter.transferDetail(otherdesk, deskNo, cpl));
                }
                // Platform codes "1" and "2" each print a fixed platform name, and any other code
                // prints nothing.
                if (!TextUtils.isEmpty(platform)) {
                    if ("1".equals(platform)) {
                        ticket.append(ReceiptFormatter.padLine("平    台：饿了么", cpl));
                    }
                    if ("2".equals(platform)) {
                        ticket.append(ReceiptFormatter.padLine("平    台：美团", cpl));
                    }
                }
            } else {
                TextUtils.isEmpty(deskNo);
                if (!TextUtils.isEmpty(order.getLinkDesk())) {
                    TextUtils.isEmpty(order.getDeskNo());
                }
                if (!TextUtils.isEmpty(time)) {
                    ticket.append(ReceiptFormatter.formatBlock("预计送达：" + time, cpl));
                }
                if (!TextUtils.isEmpty(orderNo)) {
                    ticket.append(ReceiptFormatter.padLine("订 单 号：" + orderNo, cpl));
                }
            }

            // These lines print for every type with no emptiness check, so a null saleDate or
            // cashier is concatenated as the text null.
            ticket.append(ReceiptFormatter.padLine("日    期：" + saleDate, cpl));
            ticket.append(ReceiptFormatter.padLine("收 银 员：" + checkPerson, cpl));
            ticket.append(ReceiptFormatter.padLine("打印时间：" + currentTimestamp(), cpl));
            ticket.append(ReceiptFormatter.dashLine(cpl) + "\n");
            // Each item is formatted by refund together with the whole order, so the per-item
            // layout can depend on order fields.
            for (int i = 0; i < items.size(); i++) {
                ticket.append(ReceiptFormatter.refund(order, items.get(i), cpl));
            }
            // The remarks section is added only when remarks are non-empty, with its own
            // separator. The resetStyle call after it restores normal printing before end().
            if (!TextUtils.isEmpty(remarks)) {
                ticket.append(ReceiptFormatter.dashLine(cpl) + "\r\n");
                ticket.append(EscCommands.remarkStyleOn());
                ticket.append(ReceiptFormatter.halfLine(remarks, cpl));
                ticket.append(EscCommands.resetStyle());
            }
            ticket.append(EscCommands.end());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ticket.toString();
    }

    /**
     * Returns exactly what buildReceipt returns for the same arguments.
     */
    public static String buildOrderTicketCopy(OrderInfo2 order, List<OrderItem> items, int cpl) {
        return buildReceipt(order, items, cpl);
    }

    /**
     * Builds a full bill with totals and payments. splitIndex is only used for merged-table type
     * "8", where it marks the first item that belongs to the second desk.
     */
    public static String buildFullReceipt(OrderInfo2 order, List<OrderItem> items, int splitIndex, int cpl) {

        StringBuilder ticket = new StringBuilder();

        String checkPerson = order.getCashierName();//收银员

        String deskNo = order.getDeskNo();//桌号
        String otherdesk = order.getOldDeskNo();
        String deskInfo = order.getPeopleNum();
        order.getLinkDesk();
        String orderNo = order.getOrderNo();//单号
        String posName = order.getPosName();
        String saleDate = order.getSaleDate();//营业时间
        String total = PrintFormatter.formatMoney(order.getTotalAmt());//消费合计
        String money = "";
        if (!TextUtils.isEmpty(order.getRealGetMoney())) {
            money = PrintFormatter.formatMoney(StrUtils.toDoubleOrZero(order.getTotalAmt()).doubleValue() - StrUtils.toDoubleOrZero(order.getRealGetMoney()).doubleValue());
        } else {
            money = PrintFormatter.formatMoney(StrUtils.toDoubleOrZero(order.getTotalAmt()).doubleValue());
        }

        Log.d("优惠",money);

        String fee = PrintFormatter.formatMoney(order.getZeroAmt());//抹零
        String favorableRmks = order.getDiscountRmk();//优惠备注
        // realGetMoney is printed only as the fallback single payment line when there is no
        // payment detail list.
        String realGetMoney = PrintFormatter.formatMoney(order.getRealGetMoney());//应收
        String remarks = order.getRmks();//备注
        String way = order.getOrderWay();//付款方式
        List<PayDetail> pays = order.getPayTypelist();//付款方式集合

        String invoice = order.getReceiptType();//发票类型
        String time = order.getExpectTime();//送达时间
        String msgFee = PrintFormatter.formatMoney(order.getDeliveryFee());//配送费
        String address = order.getAddress();//地址
        String clientName = order.getCustomerName();//客户姓名
        String clientTel = order.getCustomerTel();//客户电话
        String takeNo = order.getZitiNo();//自提单号
        String takeTime = order.getTihuoTime();//提货时间
        String payRed = PrintFormatter.formatMoney(order.getReceiveAmt());//实收金额
        String payGiven = PrintFormatter.formatMoney(order.getChange());//找零
        String user = order.getMemberName();//会员姓名
        String userTel = order.getMemberPhone();//会员电话
        String userMoney = PrintFormatter.formatMoney(order.getBalance());//会员余额
        String userNo = order.getCardNo();//会员卡号
        String partName =order.getPartName();
        String orderType = order.getType();
        boolean reprint = order.isPrintAgain();
        try {


            // 正文
            ticket.append(EscCommands.begin());
            if (reprint)
                ticket.append(ReceiptFormatter.title("补打", cpl));



            ticket.append(ReceiptFormatter.title(posName, cpl));


            //订单类型判断：预结单、转台单、加菜单、并桌单
            if (!TextUtils.isEmpty(orderType)) {
                if ("1".equals(orderType)) {//预结单
                    ticket.append(ReceiptFormatter.title("预结单", cpl));

                } else if ("5".equals(orderType)) {//转台单
                    ticket.append(ReceiptFormatter.title("转台单", cpl));
                    ticket.append(ReceiptFormatter.transferDetail(otherdesk, deskNo, cpl));

                }else if("2".equals(orderType)){//加菜单
                    ticket.append(ReceiptFormatter.title("加菜单", cpl));
                }else if("8".equals(orderType)){//并桌单
                    ticket.append(ReceiptFormatter.title("并桌单", cpl));
                    // The merged-table header shows the old and current desks, followed by a
                    // separator before the shared header lines.
                    ticket.append(ReceiptFormatter.transferHeader(otherdesk, deskNo, cpl));
                    ticket.append(ReceiptFormatter.dashLine(cpl) + "\n");
                }
                if (!TextUtils.isEmpty(deskNo) && !TextUtils.isEmpty(deskInfo) && !"5".equals(orderType)) {
                    ticket.append(ReceiptFormatter.tableInfo(deskNo, deskInfo, cpl));
                }
            } else {
                // Without a type code, the pickup number, expected delivery time and counter name
                // each print only when present.
                TextUtils.isEmpty(deskNo);
                if (!TextUtils.isEmpty(order.getLinkDesk())) {
                    TextUtils.isEmpty(order.getDeskNo());
                }

                if (!TextUtils.isEmpty(takeNo)) {
                    ticket.append(ReceiptFormatter.title("自提单号" + takeNo, cpl));
                }



                if (!TextUtils.isEmpty(time)) {
                    ticket.append(ReceiptFormatter.formatBlock("预计送达：" + time, cpl));
                }




                if (!TextUtils.isEmpty(partName)) {
                    ticket.append(ReceiptFormatter.padLine("款    台：" + partName, cpl));
                }
            }



            if (!TextUtils.isEmpty(checkPerson))
                ticket.append(ReceiptFormatter.padLine("收 银 员：" + checkPerson, cpl));
            // The order number and date print unconditionally, while the cashier and member card
            // lines are skipped when empty.
            ticket.append(ReceiptFormatter.padLine("订 单 号：" + orderNo, cpl));
            ticket.append(ReceiptFormatter.padLine("日    期：" + saleDate, cpl));
            if (!TextUtils.isEmpty(userNo))
                ticket.append(ReceiptFormatter.padLine("会    员：" + userNo, cpl));




            ticket.append(ReceiptFormatter.padLine("打印时间：" + currentTimestamp(), cpl));
            ticket.append(ReceiptFormatter.dashLine(cpl) + "\n");
            // For a merged table with splitIndex above 0, two item tables are printed. For
            // example, 5 items with splitIndex 2 put items 0–1 under the old desk label and items
            // 2–4 under the current desk. A splitIndex larger than the list size makes subList
            // throw, which ends the build through the catch below.
            if ("8".equals(orderType) && splitIndex > 0) {
                ticket.append(ReceiptFormatter.padLine("原" + order.getOldDeskNo() + "桌菜品", cpl));
                ticket.append(ReceiptFormatter.itemTable(items.subList(0, splitIndex), cpl));
                ticket.append(ReceiptFormatter.padLine("原" + order.getDeskNo() + "桌菜品", cpl));
                ticket.append(ReceiptFormatter.itemTable(items.subList(splitIndex, items.size()), cpl));
            } else {
                ticket.append(ReceiptFormatter.itemTable(items, cpl));
            }
            ticket.append(ReceiptFormatter.leftRightRow("消费合计", total, cpl));
            // Types 1, 2, 5 and 8 are treated as unsettled, so a highlighted marker replaces all
            // payment and member lines.
            if ("1".equals(orderType) || "2".equals(orderType) || "5".equals(orderType) || "8".equals(orderType)) {
                ticket.append(EscCommands.highlightOn());
                ticket.append("未结算" + "\n\n");
                ticket.append(EscCommands.highlightOff());
            } else {
                // The delivery fee, discount and rounding lines print only when their parsed value
                // is non-zero, so zero amounts are left off.
                if (!TextUtils.isEmpty(msgFee) && StrUtils.toDoubleOrZero(msgFee).doubleValue() != 0.0){
                    ticket.append(ReceiptFormatter.leftRightRow("配 送 费", msgFee, cpl));}
                if (!TextUtils.isEmpty(money)&& StrUtils.toDoubleOrZero(money).doubleValue() != 0.0)
                    ticket.append(ReceiptFormatter.leftRightRow("优惠金额", money, cpl));
                if (!TextUtils.isEmpty(fee)&& StrUtils.toDoubleOrZero(fee).doubleValue() != 0.0)
                    ticket.append(ReceiptFormatter.leftRightRow("  |_抹零", fee, cpl));
                ticket.append(EscCommands.highlightOn());

                // Each payment detail prints its own type and amount while highlight is on. With a
                // null or empty list, a single line pairs orderWay with the due amount.
                if (pays != null && pays.size() > 0) {
                    for (int i = 0; i < pays.size(); i++) {
                        ticket.append(ReceiptFormatter.leftRightRow(pays.get(i).getPayType(), PrintFormatter.formatMoney(pays.get(i).getPayAmt()), cpl));
                    }
                } else {
                    ticket.append(ReceiptFormatter.leftRightRow(way, realGetMoney, cpl));
                }
                ticket.append(EscCommands.highlightOff());
                // These checks test already-formatted strings, so whether the lines print depends
                // on what formatMoney returns for missing amounts.
                if (!TextUtils.isEmpty(payRed)) {
                    ticket.append(ReceiptFormatter.leftRightRow("实收金额", payRed, cpl));
                }
                if (!TextUtils.isEmpty(payGiven)) {
                    ticket.append(ReceiptFormatter.leftRightRow("找    零", payGiven, cpl));
                }
                // The separator before member details prints only when a member name exists.
                // Phone, balance and points can still print without it.
                if (!TextUtils.isEmpty(user)) {
                    ticket.append(ReceiptFormatter.dashLine(cpl) + "\n");

                    ticket.append(ReceiptFormatter.leftRightRow("会员姓名", user, cpl));
                }
                if (!TextUtils.isEmpty(userTel)) {
                    // The member phone is passed through maskPhone before printing.
                    ticket.append(ReceiptFormatter.leftRightRow("会员电话", StrUtils.maskPhone(userTel), cpl));
                }
                if (!TextUtils.isEmpty(userMoney)) {
                    ticket.append(ReceiptFormatter.leftRightRow("会员余额", userMoney, cpl));
                }
                if (!TextUtils.isEmpty(order.getPoint())) {
                    ticket.append(ReceiptFormatter.leftRightRow("会员积分", order.getPoint(), cpl));
                }
            }
            // One separator comes before the notes block when any of these six fields is present.
            // Pickup time is not in this list, so it can print without a separator.
            if (!TextUtils.isEmpty(remarks)
                    || !TextUtils.isEmpty(favorableRmks)
                    || !TextUtils.isEmpty(invoice)
                    || !TextUtils.isEmpty(address)
                    || !TextUtils.isEmpty(clientName)
                    || !TextUtils.isEmpty(clientTel)) {
                ticket.append(ReceiptFormatter.dashLine(cpl) + "\r\n");
            }

            if (!TextUtils.isEmpty(remarks)) {
                ticket.append(ReceiptFormatter.paddedLine("备注：" + remarks, cpl));
            }
            if (!TextUtils.isEmpty(favorableRmks)) {
                ticket.append(ReceiptFormatter.paddedLine("优惠备注：" + favorableRmks, cpl));
            }
            if (!TextUtils.isEmpty(invoice)) {
                ticket.append(ReceiptFormatter.paddedLine("发票：" + invoice, cpl));
            }
            // Address, customer name, phone and pickup time are each wrapped in emphasisOn and
            // resetStyle, so the emphasis does not carry into later lines.
            if (!TextUtils.isEmpty(address)) {
                ticket.append(EscCommands.emphasisOn());
                ticket.append(ReceiptFormatter.paddedLine("地址：" + address, cpl));
                ticket.append(EscCommands.resetStyle());
            }
            if (!TextUtils.isEmpty(clientName)) {
                ticket.append(EscCommands.emphasisOn());
                ticket.append(ReceiptFormatter.paddedLine("姓名：" + clientName, cpl));
                ticket.append(EscCommands.resetStyle());
            }
            if (!TextUtils.isEmpty(clientTel)) {
                ticket.append(EscCommands.emphasisOn());
                ticket.append(ReceiptFormatter.paddedLine("手机：" + clientTel, cpl));
                ticket.append(EscCommands.resetStyle());
            }
            //提货时间
            if(!TextUtils.isEmpty(takeTime)) {
                ticket.append(EscCommands.emphasisOn());
                ticket.append(ReceiptFormatter.paddedLine("提货时间："+takeTime, cpl));
                ticket.append(EscCommands.resetStyle());
            }



            ticket.append(EscCommands.end());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ticket.toString();
    }

    /**
     * Wraps one item in a new list and prints it through buildReceipt, giving a single-item ticket
     * with the same header.
     */
    public static String buildSingleItemTicket(OrderInfo2 order, OrderItem item, int cpl) {
        List<OrderItem> items = new ArrayList<>();
        items.add(item);
        return buildReceipt(order, items, cpl);
    }

    /**
     * Frames info between a top and a bottom border. cpl 0 selects the shorter border pair and
     * width 30 for wrapPadded; any other cpl selects the longer pair and width 44. No end()
     * command is appended.
     */
    public static String buildBannerBox(String info, int cpl) {
        String top;
        String bottom;
        if (cpl == 0) {
            top = "\u250f\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2513\n";
            bottom = "\u2517\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u251b\n";
        } else {
            top = "\u250f\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2513\n";
            bottom = "\u2517\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u251b\n";
        }

        StringBuilder build = new StringBuilder();
        try {
            build.append(EscCommands.begin());
            int len = ((cpl == 0) ? 30 : 44);
            build.append(top);
            build.append(ReceiptFormatter.wrapPadded(info, len));
            build.append(bottom);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return build.toString();
    }

    /**
     * Formats the current device time. A new SimpleDateFormat is created on each call, so this
     * class, which is not thread-safe, is never shared between callers.
     */
    private static String currentTimestamp() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestamp = df.format(new Date());
        return timestamp;
    }


}
