/*
 * Turns a payment type code into the Chinese label shown to users; matching is exact and
 * case-sensitive, and null, empty or unknown codes give an empty string.
 */
package com.dormetia.myselfpay.helper;

import android.text.TextUtils;

public class PayTypeFormatter {

    public static String formatPayType(String payType) {
        if (!TextUtils.isEmpty(payType)) {
            if (payType.equals("CASH")) {
                return "现金支付";
            } else if (payType.equals("BANK")) {
                return "POS刷卡支付";
            } else if (payType.equals("ALIPAY")) {
                return "支付宝支付";
            } else if (payType.equals("WXPAY")) {
                return "微信支付";
            } else if (payType.equals("MPAY")) {
                return "会员卡支付";
            }
        }
        return "";
    }

}
