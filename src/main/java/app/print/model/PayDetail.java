/*
 * One payment line: the method as stored, and the amount passed through PrintFormatter.formatMoney
 * each time it is read.
 */
package app.print.model;

import printer.util.PrintFormatter;

import java.io.Serializable;

public class PayDetail implements Serializable {
	private String payType;// 支付方式
	private String payAmt;// 支付金额

	public String getPayAmt() {
		return PrintFormatter.formatMoney(payAmt);
	}

	public String getPayType() {
		return payType;
	}
}
