/*
 * Holds one shift-handover summary as public fields that are written and read directly, with no
 * methods. Figures are grouped per channel (total, pos, wechat, alipay, qp, cash and member), each
 * group made of matching amount and count fields, followed by shift state flags and merchant,
 * terminal and time labels.
 */
package com.dormetia.myselfpay.data.bean.response;

public class ShiftLogsInfo {

    /**
     * operatorId has no initializer and starts as null, whereas operatorName starts as an empty
     * string, so the two differ when unset.
     */
    public String operatorId;
    public String operatorName = "";

    /**
     * Numeric fields start at 0 or 0.0; nothing here adds the per-channel fields into the total
     * fields, so any such relation depends on the code that fills them.
     */
    public double totalTradeAmt; // 合计收入金额

    public double totalTradeFee; // 合计收入手续费

    public double totalSettleAmt; // 合计结算金额

    public int totalTradeCnt;

    public int totalOrderCnt;

    public double totalOrderAmt;

    public double totalDiscountableAmt; // 合计优惠金额

    public int totalDiscountableCnt;

    public int totalRefundCnt;

    public double totalRefundAmt; // 合计退款金额

    public double posTradeAmt; // POS交易收款金额

    public double posTradeFee; // POS交易收款手续费

    public double posSettleAmt; // POS交易结算金额

    public int posTradeCnt;

    public int posOrderCnt;

    public double posOrderAmt;

    public double posDiscountableAmt;

    public int posDiscountableCnt;

    public int posRefundCnt;

    public double posRefundAmt;

    public double wechatTradeAmt; // 微信交易收款金额

    public double wechatTradeFee; // 微信交易收款手续费

    public double wechatSettleAmt; // 微信交易结算金额

    public int wechatTradeCnt;

    public int wechatOrderCnt;

    public double wechatOrderAmt;

    public double wechatDiscountableAmt;

    public int wechatDiscountableCnt;

    public int wechatRefundCnt;

    public double wechatRefundAmt;

    public double alipayTradeAmt;// 支付宝交易收款金额

    public double alipayTradeFee;// 支付宝交易收款手续费

    public double alipaySettleAmt;// 支付宝交易结算金额

    public int alipayTradeCnt;

    public int alipayOrderCnt;

    public double alipayOrderAmt;

    public double alipayDiscountableAmt;

    public int alipayDiscountableCnt;

    public int alipayRefundCnt;

    public double alipayRefundAmt;

    public double qpTradeAmt;// QP交易收款金额

    public double qpTradeFee;// QP交易收款手续费

    public double qpSettleAmt;// QP交易结算金额

    public int qpTradeCnt;

    public int qpOrderCnt;

    public double qpOrderAmt;

    public double qpDiscountableAmt;

    public int qpDiscountableCnt;

    public int qpRefundCnt;

    public double qpRefundAmt;

    public double cashTradeAmt; // 现金交易收款金额

    public double cashTradeFee; // 现金交易收款手续费

    public double cashSettleAmt; // 现金交易结算金额

    public int cashTradeCnt;

    public int cashOrderCnt;

    public double cashOrderAmt;

    public double cashDiscountableAmt;

    public int cashDiscountableCnt;

    /**
     * Only the cash group has change-giving fields.
     */
    public double cashGiveChangeAmt; // 现金支付找零金额

    public int cashGiveChangeCnt;

    public int cashRefundCnt;

    public double cashRefundAmt;

    /**
     * The member group has no fee or settle fields but adds give, actual, refund-actual and
     * refund-give pairs, each an amount with its count.
     */
    public double memberTradeAmt; // 会员交易收款金额

    public int memberTradeCnt;

    public int memberOrderCnt;

    public double memberOrderAmt;

    public int memberRefundCnt;

    public double memberRefundAmt;

    public double memberDiscountableAmt;// 会员折扣金额

    public int memberDiscountableCnt;

    public double memberGiveAmt;// 会员赠送金额

    public int memberGiveCnt;

    public double memberActualAmt;// 会员实际消费金额

    public int memberActualCnt;

    public double memberRefundActualAmt; // 会员实际退款金额

    public int memberRefundActualCnt;

    public double memberRefundGiveAmt; // 会员赠送退款金额

    public int memberRefundGiveCnt;

    // 状态，是否正在交班
    public boolean isCheck;

    // 是否已交过班 true 交过班
    public boolean isShift;

    public String merchantName;

    public String merchantCode;

    public String terminalName;

    public String terminalId;

    /**
     * startTime, endTime, signInTime and signOutTime start as empty strings, so unset times read
     * as "" rather than null.
     */
    public String startTime = "";

    public String endTime = "";

    /**
     * printType starts at 0; no code here gives meaning to its values.
     */
    public int printType = 0;
    /** 开始交班时间 */
    public String signInTime = "";
    /** 结束交班时间 */
    public String signOutTime = "";
    /**
     * cashierName and cashierId have no initializer and start as null.
     */
    public String cashierName;
    public String cashierId;
}
