package app.util.number.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化
 */
public class AmountFormatter {

    /**
     * 金额保留两位小数（四舍五入），用于接口的金额字段
     * 例如 90 得到 "90.00"，84.505 得到 "84.51"
     *
     * @param amount 金额
     * @return 两位小数的金额文本
     */
    public static String format(double amount) {
        // BigDecimal.valueOf按double的十进制写法取值，避免84.505被当成84.50499...
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
