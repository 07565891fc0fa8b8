/*
 * Bundles what one print job needs: order lines, order header, target printer entity, format
 * strings and job settings. Because the class is Serializable, serializing a task also serializes
 * its items, orderInfo and printer.
 */
package app.print.model;

import com.dormetia.baselib.storage.entity.PrinterEntity;

import java.io.Serializable;
import java.util.List;

public class PrintTask implements Serializable {

    private static final long serialVersionUID = -7670278432918816386L;

    private List<OrderItem> items;
    private PrinterEntity printer;
    private List<String> formats;
    private OrderInfo2 orderInfo;
    private String printerName;
    private String ip;
    private int printCount;
    /**
     * spec and type are plain ints that stay 0 when never set; this class does not fix their
     * meanings.
     */
    private int spec;
    private int type;
    /**
     * Boxed Integer, so unlike the int fields it can be null instead of defaulting to 0.
     */
    private Integer isMain;
    private int isTangshi; //是否是堂食

    public OrderInfo2 getOrderInfo() {
        return orderInfo;
    }

    public PrinterEntity getPrinter() {
        return printer;
    }

    public int getSpec() {
        return spec;
    }

    public int getType() {
        return type;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPrinter(PrinterEntity printer) {
        this.printer = printer;
    }

    public void setPrinterName(String printerNmae) {
        this.printerName = printerNmae;
    }

    public void setSpec(int spec) {
        this.spec = spec;
    }

    public List<String> getFormats() {
        return formats;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public void setFormats(List<String> formats) {
        this.formats = formats;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public void setOrderInfo(OrderInfo2 orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }
}
