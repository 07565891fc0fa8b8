/*
 * Holds relative endpoint paths as public string constants, with no state or behaviour of its own.
 * Each value is a path segment without a leading slash, some under prefixes such as retail/,
 * member/, coupon/ and market/. Several names share one value: MEMBER_QUERY and MEMBER_GET both
 * hold member/get, and QUERY_GOODS_BY_BARCODE and QUERY_GOODS_DETIAL both hold
 * retail/goods/getByBarcode. Changing one of a pair leaves the other pointing at the old path.
 * Names that look alike can also hold different paths, as BILL and BILLL do.
 */
package com.dormetia.myselfpay.data.request;

public class UrlPath {

    /**
     * Each value is a compile-time constant, so code that refers to it gets the string copied in
     * when compiled. A changed value reaches that code only after it is recompiled.
     */
    public static final String LOGIN = "login";
    /**
     * LOGOUT's value is the shift-log save path, under the same shiftlog/ prefix as
     * SHIFTLOG_QUERY, rather than a path of its own.
     */
    public static final String LOGOUT = "shiftlog/save";
    public static final String SHIFTLOG_QUERY = "shiftlog/query";
    public static final String QUERY_TERMINAL = "terminal/list";
    public static final String QUERY_GOODSCOUNT = "queryGoodsCount";//查询商品数量
    public static final String QUERY_GOODS = "retail/shop/goodsInfo";//商品查询
    public static final String QUERY_GOODSINFO = "goods/miniInfo";//获取商品信息
    public static final String QUERY_ADS = "retail/advertising/list";//获取广告栏信息
    /**
     * MEMBER_QUERY and MEMBER_GET hold the identical value member/get, so edit both together if
     * that path moves.
     */
    public static final String MEMBER_QUERY = "member/get";//会员查询
    public static final String MEMBER_GET = "member/get";//会员查询
    public static final String MEMBER_MODIFY = "member/modify";// 会员修改
    public static final String MEMBER_REGISTER = "member/regist";//会员注册修改
    public static final String MERCHANT_COUPONLIST = "merchant/couponList";//查看商家优惠券列表
    public static final String MERCHANT_COUPONINFO = "merchant/couponInfo";//查看商家优惠券详情
    /**
     * COUPON_COUPONINFO differs from MERCHANT_COUPONINFO only in its coupon/ versus merchant/
     * prefix. MEMBER_COUPONLIST and MERCHANT_COUPONLIST differ in the same way.
     */
    public static final String COUPON_COUPONINFO = "coupon/couponInfo";//查看会员可用优惠券详情
    public static final String MEMBER_COUPONLIST = "coupon/couponList";//查看会员可用优惠券列表
    public static final String COUPON_CONSUME = "coupon/consume";//合并支付
    public static final String PAY_AUTH = "member/payAuthCode";
    public static final String JSPAY = "jspay";
    public static final String FACE_PAY = "facePay";
    public static final String FACE_PAY_AUTH = "facePayAuth";
    public static final String PRECREATE = "precreate";
    public static final String POS_PAY = "posPay";
    public static final String STATISTICS_TRADE = "statistics/trade";
    public static final String PAY_QUERY = "pay/query";
    public static final String POS_REFUND = "posRefund";
    /**
     * BILL holds billAll, while BILLL further down holds bill. The extra L is the only thing in
     * the names that tells the two apart.
     */
    public static final String BILL = "billAll";
    public static final String BILL_DETAIL = "bill/detail";
    public static final String CASH_PAY = "cashPay";
    public static final String COUPON_GIFTCONSUME = "coupon/giftConsume";//赠送优惠券查询
    /**
     * PAY is the bare segment pay, distinct from PAY_QUERY's pay/query and POS_PAY's posPay.
     */
    public static final String PAY = "pay";//支付接口
    public static final String REFUND = "refund";//退货接口
    public static final String VERSION_UPGRADE = "merchant/versionUpgrade";//版本更新
    public static final String CASH_REFUND = "cashRefund";//POS现金退货
    public static final String OPERATEMEMBERCROWD = "operateMemberCrowd";//人群列表
    public static final String MARKET_RECHARGE_PRIZERULE = "market/rechargePrizeRule";//储值活动
    public static final String MARKET_ACTIVITY_MEMBERPRIZE = "market/activityMemberPrize";//员工赠送权益
    public static final String GETCONSUME_LUCK_DRAW = "market/getConsumeLuckDraw";//可用抽奖机会查询列表
    public static final String BILLL = "bill";//账单接口，区别于BILL
    /**
     * 活动计算折扣
     */
    public static final String ACTIVITY_CALCULATION = "retail/activity/calculationDiscount";
    /**
     * 创建分类
     */
    public static final String ADD_CATEGORY = "category/create";
    /**
     * 分类列表
     */
    public static final String QUERY_CATEGORY = "category/list";
    /**
     * 修改分类名称
     */
    public static final String UPDATE_CATEGORY = "category/update";
    /**
     * 删除分类
     */
    public static final String DELETE_CATEGORY = "category/del";
    /**
     * 创建商品
     */
    public static final String ADD_GOODS = "retail/goods/save";

    /**
     * 通过条码查询商品
     */
    public static final String QUERY_GOODS_BY_BARCODE = "retail/goods/getByBarcode";
    /**
     * 新增单位
     */
    public static final String ADD_UNIT = "retail/unit/save";
    /**
     * 查询单位列表
     */
    public static final String QUERY_UNIT = "retail/unit/list";

    /**
     * 修改商品
     */
    public static final String UPDATE_GOODS = "retail/goods/update";

    /**
     * 修改商品套餐
     */
    public static final String UPDATE_GOODS_PACKAGE = "retail/package/update";
    /**
     * 修改商品状态
     */
    public static final String UPDATE_GOODS_STATUS = "retail/goods/changeStatus";
    /**
     * 修改商品价格
     */
    public static final String UPDATE_GOODS_PERICE = "retail/goods/updatePrice";
    /**
     * 查询商品详情信息
     */
    public static final String QUERY_GOODS_DETIAL = "retail/goods/getByBarcode";
    /**
     * 查询供应商列表
     */
    public static final String QUERY_SUPPLIER = "retail/supplier/all";

    /**
     * 创建入库
     */
    public static final String STOCK_SAVE = "retail/stock/in";
    /**
     * 入库记录审核
     */
    public static final String STOCK_AUDIT = "retail/stock/audit";

    /**
     * app保存
     */
    public static final String APP_SAVE = "shop/app/save";


    /**
     * 烟草保存商品信息
     */
    public static final String SAVE_GOODSINFO = "retail/cigarette/saveGoodsInfo";
    /**
     * 烟草保存商品成品维护关系
     */
    public static final String SAVE_GOODSPACKAGE = "retail/cigarette/saveGoodsPackageRelationInfo";
}
