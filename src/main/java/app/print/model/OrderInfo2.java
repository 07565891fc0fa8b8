/*
 * Carries the header-level data of one order for printing: numbers, amounts, table, cashier,
 * member, delivery and pickup details. All of it is held as strings except the reprint flag and
 * the list of payment lines. It has no logic; each accessor reads or writes one field directly.
 * Several fields have only a getter and a few have no accessor at all, so within this class they
 * get values only through Java serialization or reflection. The fixed serialVersionUID lets
 * serialized instances be read back across builds as long as the field set stays compatible.
 */
package app.print.model;

import java.io.Serializable;
import java.util.List;

public class OrderInfo2 implements Serializable {

	/**
	 * Changing this value makes previously serialized OrderInfo2 objects fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -902287794107852589L;

	private String orderNo;
	private String getNo;  //取单号
	/**
	 * getPayTypelist returns this same list, not a copy, so a caller that changes it changes the
	 * order. It stays null until filled, because no setter exists here. Each PayDetail formats its
	 * amount when read.
	 */
	private List<PayDetail> payTypelist; // 支付方式
	private String disCharge; // 折扣金额
	private String totalAmt; // 订单金额
	private String deskNo; // 桌号
	private String cashierName; // 负责人(收银员)
	/**
	 * Defaults to false; it is written through setPrintAgain and read through isPrintAgain.
	 */
	private boolean printAgain; // 是否重打
	private String discountRmk; // 优惠备注
	private String receiptType; // 发票类型
	private String receiveAmt; // 实收
	private String change; // 找零
	private String orderWay; // 订单方式
	private String realGetMoney;  //实时到账金额
	private String zeroAmt; // 抹零
	private String balance; // 挂账
	private String rmks; // 备注
	private String saleDate; // 就餐时间

	private String platform; // 平台
	private String cardNo; // 会员卡卡号
	private String memberName; // 会员姓名
	private String memberPhone; // 会员手机号
	private String point; // 积分
	private String address; // 地址
	private String deliveryFee; // 配送费

	private String customerName; // 客户姓名
	private String customerTel; // 联系电话

	private String type; //订单类型
	/**
	 * Kept as a string, not a boolean, so its accepted values are not fixed by this class.
	 */
	private String isPay; //是否已支付
	private String expectTime; //预计时间
	private String operateCn; // 操作人
	private String oldDeskNo; //换台前桌号
	private String linkDesk; //关联桌号
	private String peopleNum; //就餐人数
	private String zitiNo; //自提码
	private String pFlowNo;
	private String posName;
	private String tihuoTime;
	private String partName; // 款台

	public String getReceiveAmt() {
		return receiveAmt;
	}

	public String getRmks() {
		return rmks;
	}

	public String getSaleDate() {
		return saleDate;
	}

	public String getTihuoTime() {
		return tihuoTime;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public String getType() {
		return type;
	}

	public String getZeroAmt() {
		return zeroAmt;
	}

	public String getZitiNo() {
		return zitiNo;
	}

	public void setPrintAgain(boolean printAgain) {
		this.printAgain = printAgain;
	}

	public void setCashierName(String cashierName) {
		this.cashierName = cashierName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCashierName() {
		return cashierName;
	}

	public String getChange() {
		return change;
	}

	public void setOperateCn(String operateCn) {
		this.operateCn = operateCn;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getDeskNo() {
		return deskNo;
	}

	public String getDisCharge() {
		return disCharge;
	}

	public String getDiscountRmk() {
		return discountRmk;
	}

	public String getExpectTime() {
		return expectTime;
	}


	public String getGetNo() {
		return getNo;
	}

	public void setRmks(String rmks) {
		this.rmks = rmks;
	}

	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public String getOperateCn() {
		return operateCn;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderWay() {
		return orderWay;
	}

	public List<PayDetail> getPayTypelist() {
		return payTypelist;
	}

	public String getPeopleNum() {
		return peopleNum;
	}

	public String getPlatform() {
		return platform;
	}

	public String getPoint() {
		return point;
	}

	public String getPosName() {
		return posName;
	}

	public boolean isPrintAgain() {
		return printAgain;
	}

	public String getRealGetMoney() {
		return realGetMoney;
	}

	public String getReceiptType() {
		return receiptType;
	}

	public String getAddress() {
		return address;
	}

	public String getBalance() {
		return balance;
	}

	public void setChange(String change) {
		this.change = change;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public void setMemberPhone(String memberPhone) {
		this.memberPhone = memberPhone;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerTel() {
		return customerTel;
	}

	public void setOrderWay(String orderWay) {
		this.orderWay = orderWay;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public void setPosName(String posName) {
		this.posName = posName;
	}

	public void setRealGetMoney(String realGetMoney) {
		this.realGetMoney = realGetMoney;
	}

	public void setReceiveAmt(String receiveAmt) {
		this.receiveAmt = receiveAmt;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getMemberPhone() {
		return memberPhone;
	}

	public String getOldDeskNo() {
		return oldDeskNo;
	}

	public String getLinkDesk() {
		return linkDesk;
	}

	public String getDeliveryFee() {
		return deliveryFee;
	}

	public String getPartName() {
		return partName;
	}

	public void setZeroAmt(String zeroAmt) {
		this.zeroAmt = zeroAmt;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}
}
