package app.common.format.amount;

/**
 * 金额格式化
 */
public class AmountFormatter {

    /**
     * 金额保留两位小数（四舍五入），与app.util.number.format.AmountFormatter.format相同
     */
    public static String format(double amount) {
        return app.util.number.format.AmountFormatter.format(amount);
    }
}
