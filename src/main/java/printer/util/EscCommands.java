/*
 * Builds ESC/POS control sequences as Strings. Each method decodes a fixed byte array as UTF-8,
 * and callers turn the result back into bytes with getBytes. Every byte used is below 0x80, so a
 * round trip through UTF-8, GB2312 or any other ASCII-compatible charset gives back the same
 * bytes. These Strings can be joined with receipt text, as SerialPrinter does with the bold
 * commands.
 */
package printer.util;

import java.io.UnsupportedEncodingException;

/**
 * ESC/POS指令
 */
public class EscCommands {

    /**
     * 正常字号
     * @return
     */
    public static String normalSize() throws UnsupportedEncodingException {
        // GS ! n sets character size. The low nibble is the height multiplier and the high nibble
        // the width, so 0 is normal, 0x01 double height, 0x10 double width and 0x11 both. Decimal
        // 33 here is the same byte as 0x21.
        byte[] bytes = new byte[] {0x1d, 33, 0};
        return new String(bytes, "UTF-8");
    }

    /**
     * 字符靠左对齐
     * @return
     */
    public static String alignLeft() throws UnsupportedEncodingException {
        // ESC a n sets justification: 0 is left and 1, which alignCenter uses, is centre.
        byte[] bytes = new byte[] {0x1B, 97, 0};
        return new String(bytes, "UTF-8");
    }

    /**
     * 字符居中对齐
     * @return
     */
    public static String alignCenter() throws UnsupportedEncodingException {
        byte[] bytes = new byte[] {0x1B, 97, 1};
        return new String(bytes, "UTF-8");
    }

    public static String boldOff() throws UnsupportedEncodingException {
        byte[] bytes = new byte[] {0x1B, 69, 0};
        return new String(bytes, "UTF-8");
    }

    public static String boldOn() throws UnsupportedEncodingException {
        // ESC E n switches bold by the lowest bit of n, so 0xF turns it on and 0 turns it off.
        byte[] bytes = new byte[]{0x1B, 69, 0xF};
        return new String(bytes,"UTF-8");
    }

    public static String doubleSize() throws UnsupportedEncodingException {
        byte[] bytes = new byte[] {0x1D, 33, 0x11};
        return new String(bytes, "UTF-8");
    }

    public static String doubleHeight() throws UnsupportedEncodingException {
        byte[] bytes = new byte[]{0x1D,0x21,0x01};
        return new String(bytes,"UTF-8");
    }

    public static String doubleWidth() throws UnsupportedEncodingException {
        byte[] bytes = new byte[]{0x1D,0x21,0x10};
        return new String(bytes,"UTF-8");
    }

    /**
     * 小票开始：初始化打印机（ESC @），清除之前留下的字号、加粗和对齐
     * @return
     */
    public static String begin() throws UnsupportedEncodingException {
        byte[] bytes = new byte[] {0x1B, 0x40};
        return new String(bytes, "UTF-8");
    }

    /**
     * 小票结束：打印缓冲区内容并走纸一行（ESC d 1）
     * @return
     */
    public static String end() throws UnsupportedEncodingException {
        byte[] bytes = new byte[] {0x1B, 0x64, 1};
        return new String(bytes, "UTF-8");
    }

    /**
     * 突出显示：倍高并加粗，宽度不变，整行排版仍然适用
     * @return
     */
    public static String highlightOn() throws UnsupportedEncodingException {
        byte[] bytes = new byte[] {0x1D, 33, 0x01, 0x1B, 69, 0xF};
        return new String(bytes, "UTF-8");
    }

    /**
     * 取消突出显示：取消加粗并恢复正常字号
     * @return
     */
    public static String highlightOff() throws UnsupportedEncodingException {
        // Undoes highlightOn in reverse order: bold goes off first, then the size returns to
        // normal.
        byte[] bytes = new byte[] {0x1B, 69, 0, 0x1D, 33, 0};
        return new String(bytes, "UTF-8");
    }

    /**
     * 强调：只加粗，字号不变
     * @return
     */
    public static String emphasisOn() throws UnsupportedEncodingException {
        byte[] bytes = new byte[] {0x1B, 69, 0xF};
        return new String(bytes, "UTF-8");
    }

    /**
     * 备注样式：倍宽，所以备注按半行宽度排版
     * @return
     */
    public static String remarkStyleOn() throws UnsupportedEncodingException {
        byte[] bytes = new byte[] {0x1D, 33, 0x10};
        return new String(bytes, "UTF-8");
    }

    /**
     * 恢复正常样式：正常字号并取消加粗
     * @return
     */
    public static String resetStyle() throws UnsupportedEncodingException {
        byte[] bytes = new byte[] {0x1D, 33, 0, 0x1B, 69, 0};
        return new String(bytes, "UTF-8");
    }
}
