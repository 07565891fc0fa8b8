package app.escpos;

import java.util.Vector;

/**
 * 把文字写法的ESC/POS指令（如"GS a 0"）解析为字节
 */
public class CommandParser {

    /**
     * 以空白分隔各项：控制符名称（ESC、GS、FS、DLE、LF等）取其编码，十进制数或0x开头的十六进制数取其数值，
     * 其余各项按字符取ASCII码。例如"GS a 0"得到 0x1D 0x61 0x00。
     *
     * @param command 指令文本
     * @return 指令字节
     */
    public static Vector<Byte> parse(String command) {
        Vector<Byte> bytes = new Vector<>();
        for (String token : command.trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
            Integer control = controlCode(token);
            if (control != null) {
                bytes.add((byte) control.intValue());
            } else if (token.matches("\\d+")) {
                bytes.add((byte) Integer.parseInt(token));
            } else if (token.matches("0[xX][0-9a-fA-F]+")) {
                bytes.add((byte) Integer.parseInt(token.substring(2), 16));
            } else {
                for (int i = 0; i < token.length(); i++) {
                    bytes.add((byte) token.charAt(i));
                }
            }
        }
        return bytes;
    }

    private static Integer controlCode(String name) {
        switch (name) {
            case "NUL":
                return 0x00;
            case "HT":
                return 0x09;
            case "LF":
                return 0x0A;
            case "FF":
                return 0x0C;
            case "CR":
                return 0x0D;
            case "DLE":
                return 0x10;
            case "CAN":
                return 0x18;
            case "ESC":
                return 0x1B;
            case "FS":
                return 0x1C;
            case "GS":
                return 0x1D;
            default:
                return null;
        }
    }
}
