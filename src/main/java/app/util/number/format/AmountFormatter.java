package app.util.number.format;

import com.dormetia.baselib.util.AmountUtil;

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
        return AmountUtil.formatAmount(amount);
    }
}
