/*
 * Unchecked, so callers need not declare it; it carries only a message.
 */
package printer;

/**
 * 打印机未配置好就使用时抛出，例如USB打印机连接前没有设置UsbManager
 */
public class PrinterConfigException extends RuntimeException {

    public PrinterConfigException(String message) {
        super(message);
    }
}
