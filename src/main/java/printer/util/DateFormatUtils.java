/*
 * Converts compact yyyyMMddHHmmss timestamps to the dashed yyyy-MM-dd HH:mm:ss form, using two
 * shared formatter instances.
 */
package printer.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatUtils {
    
    // 日期格式化对象
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Both formatters are shared static objects. SimpleDateFormat keeps mutable state while
     * parsing, so calls from several threads at once need outside synchronization.
     */
    public static SimpleDateFormat compactFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    static {
        new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        new SimpleDateFormat("HHmmss", Locale.getDefault());
        new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    }
    
    /**
     * 格式化日期，返回yyyy-MM-dd HH:mm:ss格式的日期时间
     * @param dateStr
     * @return
     * @throws ParseException 
     */
    public static String toStandardDateTime(String dateStr) throws ParseException {
        // A null input gives an empty string. Text that does not match the compact pattern makes
        // parse throw ParseException.
        if (dateStr != null) {
            return dateTimeFormat.format(compactFormat.parse(dateStr));
        } else {
            return "";
        }
    }
    
}
