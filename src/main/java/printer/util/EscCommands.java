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
        // Each command is built as raw bytes. All of them are below 0x80, so the UTF-8 round trip
        // keeps them unchanged for getBytes().
        byte[] bytes = new byte[] {0x1d, 33, 0};
        return new String(bytes, "UTF-8");
    }

    /**
     * 字符靠左对齐
     * @return
     */
    public static String alignLeft() throws UnsupportedEncodingException {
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
        // ESC E looks only at the lowest bit of n; 0x0F has it set, so bold turns on.
        byte[] bytes = new byte[]{0x1B, 69, 0xF};
        return new String(bytes,"UTF-8");
    }

    public static String doubleSize() throws UnsupportedEncodingException {
        // In GS !, the high nibble sets the width multiplier and the low nibble the height: 0x11
        // doubles both, 0x01 doubles height only, 0x10 doubles width only.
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
}
