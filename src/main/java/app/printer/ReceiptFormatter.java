/*
 * Builds receipt text as plain strings, mixing EscCommands control strings with space padding
 * computed from display width. Paper size 0 means 32 columns; any other value means 46 (half
 * widths 16 and 23). displayWidth counts a character in the matched range as two columns and any
 * other as one. The recursive helpers appendPadded, appendPair and appendWrapped use the same
 * count to split text into lines, and the public wrappers call them. Text printed double width or
 * double size is sized by doubling its display width when trailing spaces are computed.
 */
package app.printer;

import android.text.TextUtils;

import app.print.model.OrderInfo2;
import app.print.model.OrderItem;
import app.print.model.StrUtils;
import printer.util.EscCommands;
import printer.util.PrintFormatter;

import com.dormetia.baselib.util.AmountUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class ReceiptFormatter {

    /**
     * 生成等长的虚线（根据纸型）
     */
    public static String dashLine(int paperSize) {
        StringBuilder result = new StringBuilder();
        int count = paperSize == 0 ? 32 : 46;
        for (int i = 0; i < count; i++) {
            result.append("-");
        }

        return result.toString();
    }

    /**
     * 生成前对齐几个空格
     */
    public static String spaces(int num) {
        StringBuilder result = new StringBuilder();

        // A zero or negative count returns an empty string, so callers that subtract widths add no
        // padding when the text already fills or exceeds the line.
        for (int i = 0; i < num; i++) {
            result.append(" ");
        }

        return result.toString();
    }

    /**
     * 并台打印--来源和目标信息
     */
    public static String transferHeader(String fromTableName, String toTableName, int paperSize) {
        StringBuilder builder = new StringBuilder();
        String fromTableLabel = fromTableName + "桌";
        String toTableLabel = toTableName + "桌";
        // If an EscCommands call throws, the exception is printed and the text appended so far is
        // returned.
        try {
            builder.append(EscCommands.boldOn());
            builder.append(fromTableLabel + "并到" + toTableLabel + '\n');
            builder.append(EscCommands.boldOff());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    /**
     * 打印指定长度字符串（不足长度补空格）
     */
    public static String padLine(String text, int paperSize) {
        StringBuilder result = new StringBuilder();

        // Pads to the full line width; longer text is neither padded nor wrapped. Example: "合计"
        // has width 4, so on 32-column paper 28 spaces follow it.
        if (paperSize == 0) {
            result.append(text + ReceiptFormatter.spaces(32 - ReceiptFormatter.displayWidth(text)) + '\n');
        } else {
            result.append(text + ReceiptFormatter.spaces(46 - ReceiptFormatter.displayWidth(text)) + '\n');
        }
        return result.toString();
    }

    /**
     * 生成整行文本，且左右对齐（根据纸型）
     */
    public static String leftRightRow(String left, String right, int paperSize) {
        StringBuilder result = new StringBuilder();
        int length = paperSize == 0 ? 32 : 46;
        // The gap is the line width minus both widths. For example, "总计" (4) and "12.00" (5) on 32
        // columns gives 23 spaces. If the two together are too wide, they simply touch.
        result.append(left + ReceiptFormatter.spaces(length - ReceiptFormatter.displayWidth(left) - ReceiptFormatter.displayWidth(right)) + right + '\n');

        return result.toString();
    }

    //换行
    public static String wrapLines(String text, int length) {
        // Every resulting line, including the last one, ends with a newline.
        return ReceiptFormatter.appendWrapped(new StringBuilder(), text, length).toString();
    }

    /**
     * 放大字体并加粗，且空一行（过长时折行）
     */
    public static String formatBlock(String text, int paperSize) {
        int textWidth = ReceiptFormatter.displayWidth(text);
        StringBuilder textBuffer = new StringBuilder(text);
        StringBuilder result = new StringBuilder();
        int length = paperSize == 0 ? 16 : 23;
        int maxWidth = paperSize == 0 ? 32 : 46;

        try {
            // Text that fits a half line is printed double size. Text that fits a full line is
            // printed double height only, which keeps its width. Longer text stays normal size and
            // gets a line break. Both enlarged tiers reset to normal size afterwards.
            if (textWidth <= length) {
                result.append(EscCommands.doubleSize());
                result.append(EscCommands.boldOn());
                result.append(textBuffer + "\n\n");
                result.append(EscCommands.boldOff());
                result.append(EscCommands.normalSize());
            } else if (textWidth > length && textWidth <= maxWidth) {
                result.append(EscCommands.doubleHeight());
                result.append(EscCommands.boldOn());
                result.append(textBuffer + "\n\n");
                result.append(EscCommands.boldOff());
                result.append(EscCommands.normalSize());
            } else {
                result.append(EscCommands.boldOn());
                // The newline is inserted at a character index, not a display width. For example,
                // 20 wide characters (width 40) on paperSize 0 break after the 16th character. A
                // width above 32 (or 46) means at least 17 (or 24) characters, so the index is in
                // range.
                textBuffer.insert(length, "\n");
                result.append(textBuffer);
                result.append("\n\n");
                result.append(EscCommands.boldOff());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    // 整行宽度补空格（根据纸型）
    public static String paddedLine(String input, int paperSize) {
        StringBuilder result = new StringBuilder();
        int width = paperSize == 0 ? 32 : 46;
        // Long input is split by wrapPadded into padded full-width lines; only the final line gets
        // its newline here.
        result.append(ReceiptFormatter.wrapPadded(input, width) + '\n');
        return result.toString();
    }

    // 半行宽度补空格（根据纸型）
    public static String halfLine(String text, int paperSize) {
        StringBuilder result = new StringBuilder();
        int width = paperSize == 0 ? 16 : 23;
        // refund calls this while double-width mode is on, so 16 or 23 logical columns are used
        // per segment.
        result.append(ReceiptFormatter.wrapPadded(text, width) + '\n');
        return result.toString();
    }

    /**
     * 按指定长度生成左右对齐文本（左侧过长时折行）
     */
    public static String pairLine(String left, String right, int length) {
        StringBuilder buffer = new StringBuilder();
        // The left text is wrapped over as many full lines as needed, and right is added,
        // right-aligned, to the last line only.
        ReceiptFormatter.appendPair(buffer, left, right, length);
        return buffer.toString();
    }

    /**
     * 不足指定长度就补空格（将文本拆断再输出）
     */
    public static String wrapPadded(String text, int length) {
        // Unlike wrapLines, every segment is padded to length and no newline follows the last
        // segment.
        return ReceiptFormatter.appendPadded(new StringBuilder(), text, length).toString();
    }

    /**
     * 商品名称 单价 数量 金额（包括标题和分割线）
     */
    public static String itemTable(List<OrderItem> itemList, int paperSize) {
        StringBuilder result = new StringBuilder();
        // The gap after the first heading is 6 spaces on 32-column paper and 20 on wider paper;
        // the other headings keep 5-space gaps.
        if (paperSize == 0) {
            result.append("商品"
                    + ReceiptFormatter.spaces(6)
                    + "单价"
                    + ReceiptFormatter.spaces(5)
                    + "数量"
                    + ReceiptFormatter.spaces(5)
                    + "金额" + "\r\n");
        } else {
            result.append("商品"
                    + ReceiptFormatter.spaces(20)
                    + "单价"
                    + ReceiptFormatter.spaces(5)
                    + "数量"
                    + ReceiptFormatter.spaces(5)
                    + "金额" + "\r\n");
        }
        result.append(ReceiptFormatter.dashLine(paperSize) + "\r\n");
        // Narrow paper uses itemList, which puts the name and the price row on separate lines.
        // Wide paper uses itemRows, which puts each item on one 46-column line and wraps long
        // names.
        if (paperSize == 0) {
            result.append(ReceiptFormatter.itemList(itemList));
        } else {
            result.append(itemRows(itemList));
        }

        result.append(ReceiptFormatter.dashLine(paperSize) + "\r\n");

        return result.toString();
    }

    /**
     * 转台信息
     */
    public static String transferDetail(String fromTableName, String targetTableName, int paperSize) {
        StringBuilder builder = new StringBuilder();
        String fromTableLabel = fromTableName + "桌";
        String toTableLabel = targetTableName + "桌";
        try {
            builder.append(EscCommands.doubleWidth());
            builder.append(EscCommands.boldOn());
            builder.append(fromTableLabel);
            builder.append(EscCommands.boldOff());
            builder.append(EscCommands.normalSize());
            builder.append(EscCommands.boldOn());
            builder.append(" 转到 ");
            builder.append(EscCommands.boldOff());
            builder.append(EscCommands.doubleWidth());
            builder.append(EscCommands.boldOn());
            builder.append(toTableLabel);
            builder.append(EscCommands.boldOff());
            builder.append(EscCommands.normalSize());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both table labels are double width and count twice, while the normal-width connector
        // counts once. For "5桌" (3) to "8桌" (3) on 32 columns: 32 - (6 + 6 + 6) = 14 spaces.
        if (paperSize == 0) {
            builder.append(ReceiptFormatter.spaces(32 - (ReceiptFormatter.displayWidth(fromTableLabel) * 2 + ReceiptFormatter.displayWidth(" 转到 ") + ReceiptFormatter.displayWidth(toTableLabel) * 2)) + '\n');
        } else {
            builder.append(ReceiptFormatter.spaces(46 - (ReceiptFormatter.displayWidth(fromTableLabel) * 2 + ReceiptFormatter.displayWidth(" 转到 ") + ReceiptFormatter.displayWidth(toTableLabel) * 2)) + '\n');
        }

        return builder.toString();
    }

    /**
     * 设置标题（左对齐，倍宽字）
     */
    public static String title(String text, int paperSize) {
        StringBuilder result = new StringBuilder();
        try {
            result.append(EscCommands.doubleWidth());
            result.append(text);
            result.append(EscCommands.normalSize());
            // Double-width text takes twice its display width. "菜单" (width 4) therefore leaves 32
            // - 8 = 24 spaces on narrow paper.
            if (paperSize == 0) {
                result.append(ReceiptFormatter.spaces(32 - ReceiptFormatter.displayWidth(text) * 2) + '\n');
            } else {
                result.append(ReceiptFormatter.spaces(46 - ReceiptFormatter.displayWidth(text) * 2) + '\n');
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * 退菜只要一行，包含备注，原因
     */
    public static String refund(OrderInfo2 orderHeader, OrderItem item, int paperSize) {
        StringBuilder result = new StringBuilder();
        String orderType = orderHeader.getType();
        String remark = StrUtils.extractParenText(item.getRmk());
        String refundRemark = item.getRefundRmk();
        String count = ReceiptFormatter.itemQuantity(item);
        // The quantity gets an "X" prefix except for order types 3, 4 and 7. For a count of "2",
        // type "1" gives "X2" and type "3" gives "2".
        String type = (("3".equals(orderType)) || ("4".equals(orderType)) || ("7".equals(orderType)) ? "" : "X") + count;
        // Half-line width is used because the name line below is printed in double size.
        int length = paperSize == 0 ? 16 : 23;

        try {
            result.append(EscCommands.doubleSize() + ReceiptFormatter.pairLine(item.getItemName(), type, length) + EscCommands.normalSize());

            // If both a remark and a refund reason exist, the result is "(remark)退菜原因：reason". A
            // reason alone gives "退菜原因：reason". A remark alone is left unchanged.
            if (!TextUtils.isEmpty(remark)) {
                if (!TextUtils.isEmpty(refundRemark)) {
                    remark = "(" + remark + ")" + "退菜原因：" + refundRemark;
                }
            } else {
                if (!TextUtils.isEmpty(refundRemark)) {
                    remark = "退菜原因：" + refundRemark;
                }
            }

            // The combined text is printed double width after a leading dash and is wrapped into
            // half-line segments.
            if (!TextUtils.isEmpty(remark)) {
                result.append(EscCommands.doubleWidth());
                result.append(ReceiptFormatter.halfLine("-" + remark, paperSize));
                result.append(EscCommands.normalSize());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    private static String itemRows(List<OrderItem> itemList) {
        StringBuilder result = new StringBuilder();
        if (itemList != null) {
            for (OrderItem item : itemList) {
                String text = item.getItemName();
                String remark = item.getRmk();
                String yuanPrice;
                String price;
                String unit;

                // Items that are not type "4" have "%" removed from their remark, and the remark
                // is appended in brackets to the name.
                if (!"4".equals(item.getType()) && !TextUtils.isEmpty(remark)) {
                    remark = remark.replace("%", "");
                    text += "[" + remark + "]";
                }

                //单价
                yuanPrice = PrintFormatter.formatMoney(item.getItemPrice());
                price = PrintFormatter.formatMoney(item.getSalePrice());
                String count = PrintFormatter.formatMoney(item.getItemAmt());
                unit = ReceiptFormatter.itemQuantity(item);
                // Quantity and amount are right-aligned in 9-column fields by left padding; a
                // value 9 columns or wider gets none.
                String unitTitle = ReceiptFormatter.spaces(9 - ReceiptFormatter.displayWidth(unit));
                String countTitle = ReceiptFormatter.spaces(9 - ReceiptFormatter.displayWidth(count));

                // For type "4", an empty sale price falls back to the item price, and no "(原:...)"
                // form is built.
                if ("4".equals(item.getType())) {
                    if (TextUtils.isEmpty(price))
                        price = yuanPrice;

                    String spec = price + unitTitle + unit + countTitle + count;

                    result.append(ReceiptFormatter.pairLine("  |_" + text, spec, 46));
                } else {
                    // A sale price that differs from the item price shows as "(原:item)sale". For
                    // example, item "20" and sale "18" give "(原:20)18".
                    if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(yuanPrice) && !TextUtils.equals(price, yuanPrice)) {
                        yuanPrice = "(原:" + yuanPrice + ")" + price;
                    } else if (!TextUtils.isEmpty(price)) {
                        yuanPrice = price;
                    }

                    // A non-empty sale price that formats to 0.00 replaces the amount with 赠送.
                    // Rows are 46 wide because itemTable calls this only for wide paper.
                    result.append(ReceiptFormatter.pairLine(text, !TextUtils.isEmpty(price) && TextUtils.equals(AmountUtil.formatAmount(Double.parseDouble(price)), "0.00") ? yuanPrice + unitTitle + unit + countTitle + "赠送" : yuanPrice + unitTitle + unit + countTitle + count, 46));
                }
            }
        }

        return result.toString();
    }

    /**
     * 桌号、人数等信息
     */
    public static String tableInfo(String tableLabel, String guestCount, int paperSize) {
        StringBuilder info = new StringBuilder();

        try {
            info.append(EscCommands.boldOn());
            info.append("桌号：");
            info.append(EscCommands.boldOff());
            info.append(EscCommands.doubleWidth());
            info.append(tableLabel);
            info.append(EscCommands.normalSize());
            // The gap subtracts each bold label once (6 each) and each double-width value twice.
            // For table "A1" and count "4" on 32 columns: 32 - 6 - 4 - 2 - 6 = 14 spaces.
            if (paperSize == 0) {
                info.append(ReceiptFormatter.spaces(32 - ReceiptFormatter.displayWidth("桌号：") - ReceiptFormatter.displayWidth(tableLabel) * 2 - ReceiptFormatter.displayWidth(guestCount) * 2 - ReceiptFormatter.displayWidth("人数：")));
            } else {
                info.append(ReceiptFormatter.spaces(46 - ReceiptFormatter.displayWidth("桌号：") - ReceiptFormatter.displayWidth(tableLabel) * 2 - ReceiptFormatter.displayWidth(guestCount) * 2 - ReceiptFormatter.displayWidth("人数：")));
            }
            info.append(EscCommands.boldOn());
            info.append("人数：");
            info.append(EscCommands.boldOff());
            info.append(EscCommands.doubleWidth());
            info.append(guestCount + '\n');
            info.append(EscCommands.normalSize());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info.toString();
    }

    /**
     * 打印菜品列表
     */
    public static String itemList(List<OrderItem> itemList) {
        StringBuilder result = new StringBuilder();
        OrderItem preItem = new OrderItem();
        // buffer is 1 while a type "3" item's price row is waiting in preItem. cycleCount counts
        // processed items so the last one can be detected.
        int buffer = 0;
        int cycleCount = 0;

        for (OrderItem item : itemList) {
            // build spec line
            String text = item.getItemName();
            String remark = item.getRmk();

            if (!"4".equals(item.getType()) && !TextUtils.isEmpty(remark)) {
                remark = remark.replace("%", "");
                text += "[" + remark + "]";
            }

            // pad name and specs
            String name;

            if ("4".equals(item.getType())) {
                // Names are wrapped to 32 columns. wrapPadded pads each segment and leaves the
                // last one without a newline.
                name = ReceiptFormatter.wrapPadded("  |_" + text, 32);
            } else {
                name = ReceiptFormatter.wrapPadded(text, 32);
            }

            // Type "4" items print only a name line and no price row.
            if ("4".equals(item.getType())) {
                result.append(name + ReceiptFormatter.spaces(32 - ReceiptFormatter.displayWidth(name)) + "\r\n");
            } else if ("3".equals(item.getType())) {
                // Two type "3" items in a row: the earlier row is flushed before the new name, and
                // buffer stays 1 for the new item.
                if (buffer == 1) {
                    result.append(itemRow(preItem));
                    result.append(name + ReceiptFormatter.spaces(32 - ReceiptFormatter.displayWidth(name)) + "\r\n");
                } else {
                    result.append(name + ReceiptFormatter.spaces(32 - ReceiptFormatter.displayWidth(name)) + "\r\n");
                    buffer = 1;
                }

                preItem = item;
            } else {
                if (buffer == 1) {
                    result.append(itemRow(preItem));
                    result.append(name + ReceiptFormatter.spaces(32 - ReceiptFormatter.displayWidth(name)) + "\r\n");
                    result.append(itemRow(item));
                    buffer = 0;
                } else {
                    result.append(name + ReceiptFormatter.spaces(30 - ReceiptFormatter.displayWidth(name)) + "\r\n");
                    result.append(itemRow(item));
                }
            }

            cycleCount += 1;

            // If the final item leaves a type "3" row waiting, the row is flushed here so it is
            // not lost.
            if ((cycleCount == itemList.size()) && (buffer == 1)) {
                result.append(itemRow(preItem));
            }
        }

        return result.toString();
    }

    /**
     * 实现递归输出，直到没有溢出为止
     */
    private static StringBuilder appendPadded(StringBuilder buffer, String text, int length) {
        // Emits the longest prefix that fits in length, pads it and adds a newline, then recurses
        // on the rest until the remainder fits.
        if (ReceiptFormatter.displayWidth(text) > length) {
            int num = 0;
            int i;

            // The scan stops before the character that would exceed length, or just after one that
            // fills it exactly. For length 5 and "ab中文c": widths run 1, 2, 4, then 6 > 5, so the
            // cut falls after "ab中" with one space of padding.
            for (i = 0; i < text.length(); ) {
                int len = i + 1;
                if (text.substring(i, len).matches("[\u0391-\uFFE5]")) {
                    num += 2;
                } else {
                    num += 1;
                }
                if (num > length) {
                    break;
                } else if (num == length) {
                    i = len;
                    break;
                } else {
                    i = len;
                }
            }

            buffer.append(text.substring(0, i));
            buffer.append(ReceiptFormatter.spaces(length - ReceiptFormatter.displayWidth(text.substring(0, i))) + '\n');
            text = text.substring(i);
            return ReceiptFormatter.appendPadded(buffer, text, length);
        } else {
            buffer.append(text + ReceiptFormatter.spaces(length - ReceiptFormatter.displayWidth(text)));

            return buffer;
        }
    }

    // 计算显示宽度，全角字符占两位
    public static int displayWidth(String text) {
        int num = 0;

        // Each UTF-16 unit is tested alone against the range. For example, "鸡x2" gives 2 + 1 + 1 =
        // 4.
        for (int i = 0; i < text.length(); ) {
            int len = i + 1;
            if (text.substring(i, len).matches("[\u0391-\uFFE5]")) {
                num += 2;
            } else {
                num += 1;
            }

            i = len;
        }

        return num;
    }

    /**
     * 获取计算后的单位数量
     */
    public static String itemQuantity(OrderItem item) {
        String count = item.getItemCount();
        double countValue = StrUtils.toDoubleOrZero(count);
        String weightUnit = item.getWeightUnit();
        String unit = item.getItemUnit();

        // Only type "80" items with a weight unit are converted: the count is divided by the
        // weight unit and passed to roundDecimal with 2. The unit loses "/", and 千克 becomes kg
        // before 克 becomes g, so "/千克" gives "kg". Any other item returns the raw count string.
        if (("80".equals(item.getType())) && !TextUtils.isEmpty(weightUnit)) {
            double quantity = PrintFormatter.roundDecimal(countValue / StrUtils.toDoubleOrZero(weightUnit), 2);

            // A whole quotient is cast to long to drop ".0". For example, 3.0 prints as "3kg",
            // while 1.5 stays "1.5kg".
            if ((quantity % 1) == 0) {
                count = String.valueOf((long) quantity) + unit.replace("/", "").replace("千克", "kg").replace("克", "g");
            } else {
                count = String.valueOf(quantity) + unit.replace("/", "").replace("千克", "kg").replace("克", "g");
            }
        }

        return count;
    }

    /**
     * 菜品的行信息
     */
    private static String itemRow(OrderItem item) {
        StringBuilder result = new StringBuilder();
        String price;
        String yuanPrice = PrintFormatter.formatMoney(item.getItemPrice());
        String afterOffPrice = PrintFormatter.formatMoney(item.getSalePrice());
        String count = PrintFormatter.formatMoney(item.getItemAmt());
        String quantity = ReceiptFormatter.itemQuantity(item);
        String message;

        // The price falls back from sale price to item price. A differing sale price is shown as
        // "(原:item)sale".
        if (!TextUtils.isEmpty(afterOffPrice) && !TextUtils.isEmpty(yuanPrice) && !TextUtils.equals(afterOffPrice, yuanPrice)) {
            price = "(原:" + yuanPrice + ")" + afterOffPrice;
        } else if (!TextUtils.isEmpty(afterOffPrice)) {
            price = afterOffPrice;
        } else {
            price = yuanPrice;
        }

        // The price is right-aligned in 14 columns and quantity and amount in 9 each, which gives
        // a 32-column row when no value overflows.
        String priceStr = ReceiptFormatter.spaces(14 - ReceiptFormatter.displayWidth(price));
        String quantityStr = ReceiptFormatter.spaces(9 - ReceiptFormatter.displayWidth(quantity));
        String countStr = ReceiptFormatter.spaces(9 - ReceiptFormatter.displayWidth(count));

        // A sale price that formats to 0.00 prints 赠 in place of the amount.
        if (!TextUtils.isEmpty(afterOffPrice) && TextUtils.equals(AmountUtil.formatAmount(Double.parseDouble(afterOffPrice)), "0.00")) {
            message = priceStr + price + quantityStr + quantity + countStr + "赠\r\n";
        } else {
            message = priceStr + price + quantityStr + quantity + countStr + count + "\r\n";
        }

        result.append(message);
        return result.toString();
    }

    // 左侧文本过长时递归折行，最后一行右侧对齐追加right
    private static StringBuilder appendPair(StringBuilder buffer, String left, String right, int length) {
        // Only the left text is split. While left plus right is too wide, the longest fitting
        // prefix of left becomes a padded full line. For length 7, "红烧肉" and "X2": "红烧肉" plus 1
        // space forms one line, then "X2" follows right-aligned after 5 spaces.
        if (ReceiptFormatter.displayWidth(left + right) > length) {
            int num = 0;
            int i;

            for (i = 0; i < left.length(); ) {
                int len = i + 1;
                if (left.substring(i, len).matches("[\u0391-\uFFE5]")) {
                    num += 2;
                } else {
                    num += 1;
                }
                if (num > length) {
                    break;
                } else if (num == length) {
                    i = len;
                    break;
                } else {
                    i = len;
                }
            }

            int start = i;

            // If not even the first character fits, i is 0, and the whole remaining left is
            // emitted as one line.
            if (i == 0) {
                start = left.length();
            }

            buffer.append(left.substring(0, start));
            buffer.append(ReceiptFormatter.spaces(length - ReceiptFormatter.displayWidth(left.substring(0, start))) + '\n');
            left = left.substring(start);
            return ReceiptFormatter.appendPair(buffer, left, right, length);
        } else {
            buffer.append(left + ReceiptFormatter.spaces(length - ReceiptFormatter.displayWidth(left) - ReceiptFormatter.displayWidth(right)) + right + '\n');

            return buffer;
        }
    }

    // 按显示宽度递归折行
    private static StringBuilder appendWrapped(StringBuilder builder, String text, int length) {
        // Uses the same split rule as appendPadded but adds no padding, and every line ends with a
        // newline.
        if (ReceiptFormatter.displayWidth(text) > length) {
            int num = 0;
            int i;

            for (i = 0; i < text.length(); ) {
                int len = i + 1;
                if (text.substring(i, len).matches("[\u0391-\uFFE5]")) {
                    num = num + 2;
                } else {
                    num = num + 1;
                }
                if (num > length) {
                    break;
                } else if (num == length) {
                    i = len;
                    break;
                } else {
                    i = len;
                }
            }

            builder.append(text.substring(0, i) + '\n');
            text = text.substring(i);
            return ReceiptFormatter.appendWrapped(builder, text, length);
        } else {
            builder.append(text + '\n');
            return builder;
        }
    }
}
