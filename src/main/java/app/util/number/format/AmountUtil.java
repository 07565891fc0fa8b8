package app.util.number.format;

/**
 * 金额工具
 */
public class AmountUtil {

    /**
     * 金额保留两位小数（四舍五入），与AmountFormatter.format相同
     */
    public static String format(double amount) {
        return AmountFormatter.format(amount);
    }
}
