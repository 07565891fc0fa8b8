package com.dormetia.baselib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算工具
 */
public class AmountUtil {

    /**
     * 金额保留两位小数（四舍五入），用于继续计算或显示
     * For example 3.3 * 3 (9.899999... in double arithmetic) gives 9.9, and 1.005 gives 1.01.
     */
    public static double roundAmount(double amount) {
        // BigDecimal.valueOf takes the double's shortest decimal form, so 1.005 rounds up as written.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 金额格式化为两位小数的文本（四舍五入），例如 0 得到 "0.00"，84.505 得到 "84.51"
     */
    public static String formatAmount(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
