/*
 * Static string helpers for printing: lenient text-to-number conversion, collecting text inside
 * parentheses, and masking mobile numbers that pass a fixed regex.
 */
package app.print.model;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * StrUtils
 *
 * 字符串工具类:实现各种字符串的判断
 */
public class StrUtils {
    //将字符串转换成double 如果字符串为空或者字符串的内容为null NULL则返回为零
    public static Double toDoubleOrZero(String str){
        Double ret = 0.0;
        // Any other non-numeric text, for example "nUll" or "abc", throws NumberFormatException.
        if(str == null || "".equals(str) || "null".equals(str) || "Null".equals(str) || "NULL".equals(str))
        {
            ret = 0.0;
        }
        else
        {
            ret = Double.valueOf(str);
        }
        return ret;
    }

    /**
     * @param str 获得str括号内的内容
     */
    public static String extractParenText(String str) {
        if (TextUtils.isEmpty(str)) return "";
        if (!str.contains("(")) return str;
        StringBuilder result = new StringBuilder();
        // Matches innermost groups with no '(', ')' or '^' inside. "Tea(large)(50%)" gives "large"
        // because groups containing '%' are skipped, and "Tea(large" gives an empty string.
        Pattern pattern = Pattern.compile("\\([^(^)]*\\)");
        Matcher m = pattern.matcher(str);
        while (m.find()) {
            String item = m.group().substring(1, m.group().length() - 1);
            if (item.contains("%")) {
                continue;
            }
            result.append(item);
        }
        return result.toString();
    }

    /**
     * @param phone 电话号码加*只显示前三位和后四位
     */
    public static String maskPhone(String phone) {
        // Only 11-character matches are masked, so a hyphenated 12-character match is returned
        // unchanged.
        if (!TextUtils.isEmpty(phone) && isMobileNumber(phone) && phone.length() == 11) {
            return phone.substring(0,3) + "****"+ phone.substring(7, phone.length());
        } else {
            return phone;
        }
    }

    /**
     * @param phone 判断是否是手机号
     */
    public static boolean isMobileNumber(String phone) {
        // Accepts prefixes 13, 14, 15, 17 and 18, an optional hyphen, five digits, then three
        // digits or three asterisks. A null phone throws here.
        String str="^(?:13\\d|15[0-9]|14[0-9]|17[0-9]|18[0-9])-?\\d{5}(\\d{3}|\\*{3})$";
        Pattern pattern=Pattern.compile(str);
        Matcher m=pattern.matcher(phone);
        return m.matches();
    }

}
