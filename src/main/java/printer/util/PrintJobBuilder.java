/*
 * Turns a printer entity, an order header and the order items into a PrintTask. The printer's
 * address, name and format spec are copied onto the task with a print count of one. formatLines
 * then fills the task's formatted tickets by its type, calling ReceiptPrinter, and every branch
 * sets formats, possibly to an empty list.
 */
package printer.util;

import android.text.TextUtils;

import app.printer.ReceiptPrinter;
import app.print.model.OrderInfo2;
import app.print.model.OrderItem;
import app.print.model.PrintTask;

import com.dormetia.baselib.storage.entity.PrinterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印任务构建工具类
 */
public class PrintJobBuilder {

    /**
     * 组装打印任务
     * @param printerEntity 打印机
     * @param orderInfo 小票信息
     * @param items 订单项
     * @return
     */
    public static PrintTask buildPrintJob(PrinterEntity printerEntity,
                                          OrderInfo2 orderInfo, List<OrderItem> items) {

        PrintTask printTask = new PrintTask();
        printTask.setPrinter(printerEntity);//打印机
        printTask.setIp(printerEntity.getIp());
        printTask.setPrinterName(printerEntity.getPrinterName());
        printTask.setSpec(printerEntity.getPrintFormat());
        printTask.setPrintCount(1);
        printTask.setItems(items);
        printTask.setOrderInfo(orderInfo);
        
        formatLines(printTask);
        return printTask;
    }

    private static PrintTask formatLines(PrintTask printTaskInfo) {
        List<String> lines = new ArrayList<>();

        // Types 1 and 3 give one ticket per item. Items must not be null here, because the loop
        // iterates over them directly.
        if (1 == printTaskInfo.getType() ||
                3 == printTaskInfo.getType()) {
            //每菜一单
            List<String> tmpLines = new ArrayList<>();
            for (OrderItem item : printTaskInfo.getItems()) {
                tmpLines.add(ReceiptPrinter.buildSingleItemTicket(printTaskInfo.getOrderInfo(),
                        item, printTaskInfo.getSpec()));
            }

            printTaskInfo.setFormats(tmpLines);

        } else if (printTaskInfo.getType() == 0) {

            //每整单
            String receipt = null;
            if (printTaskInfo.getItems() != null) {
                receipt = ReceiptPrinter.buildReceipt(printTaskInfo.getOrderInfo(),
                        printTaskInfo.getItems(), printTaskInfo.getSpec());
            }
            // With null items the list still gets one element, and that element is null.
            lines.add(receipt);
            printTaskInfo.setFormats(lines);
        } else {
            //其余类型：所有订单项合成一张
            if (printTaskInfo.getItems() != null && printTaskInfo.getItems().size() > 0) {

                // Any other type gives at most one combined ticket. No items, or an empty result,
                // leaves the formats list empty.
                String items = ReceiptPrinter.buildOrderTicketCopy(printTaskInfo.getOrderInfo(),
                        printTaskInfo.getItems(), printTaskInfo.getSpec());
                if (!TextUtils.isEmpty(items)) {
                    lines.add(items);
                }
            }
            printTaskInfo.setFormats(lines);
        }

        return printTaskInfo;
    }


}
