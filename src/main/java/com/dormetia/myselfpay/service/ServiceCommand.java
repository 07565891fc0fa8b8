/*
 * Carries which screen (17 to 19) requested a scan and which code kind (1 to 3) is expected.
 * DetectionService copies both onto the CodeEvent it posts for each scan.
 */
package com.dormetia.myselfpay.service;

/**
 * @ClassName ServiceCommand
 * @Description 中转页面传递信号
 **/
public class ServiceCommand {
    //中转页面身份值  主界面、商品详情页面、支付页面
    public static int MAIN_ACTIVITY = 17;
    public static int GOODS_ACTIVITY = 18;
    public static int PAY_ACTIVITY = 19;

    //扫码类型  会员码、商品码、付款码
    public static int MEMBER_CODE = 1;
    public static int GOODS_CODE = 2;
    public static int PAY_CODE = 3;

    /**
     * Both values are set in the constructor and read by DetectionService when it receives this
     * object over EventBus.
     */
    private int codeFrom;
    private int codeType;

    public ServiceCommand(int from, int type) {
        setCodeFrom(from);
        setCodeType(type);
    }

    public int getCodeFrom() {
        return codeFrom;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeFrom(int codeFrom) {
        this.codeFrom = codeFrom;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }
}
