/*
 * Runs the self-checkout cart screen. Scanned or typed barcodes go to the presenter, and each
 * returned item is merged into goodsList by addGoodsEntity, which redraws the list, refreshes the
 * totals and may ask for a promotion calculation. Replies to that calculation arrive in
 * applyActivityResult, which rebuilds the promotion lists, discount totals and gift lines that
 * buildGoodsDetailJson, refreshPriceDisplay and the order builders read afterwards. A member can
 * log in by mobile number or through the WxPayFace face flow, which changes which per-line totals
 * are used and forces a recalculation. Checkout fills one shared OrderInfo and hands it to
 * PayActivity or PaySelect2Activity depending on a stored shop status, while cart-sync reports run
 * only when MainActivity.isEwMerchant() holds and frontAfterMode allows them. An idle
 * CountDownTimer, restarted on every price refresh, leads to a dialog that can send the shopper
 * back to MainActivity.
 */
package com.dormetia.myselfpay.task.goods;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.storage.entity.GoodsEntity;
import com.dormetia.baselib.util.AmountUtil;
import com.dormetia.baselib.util.KeyboardUtils;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.baselib.util.ObjectUtils;
import com.dormetia.baselib.util.SoundPlayer;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.adapter.GoodsDragAdapter;
import com.dormetia.myselfpay.executor.BoundedExecutor;
import com.dormetia.myselfpay.executor.SerialExecutor;
import com.dormetia.myselfpay.data.bean.entity.ActivityGoods;
import com.dormetia.myselfpay.data.bean.entity.MemInfo;
import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.event.ActivityInfo;
import com.dormetia.myselfpay.data.bean.event.GoodsReqListItem;
import com.dormetia.myselfpay.data.bean.event.OrderMemberEvent;
import com.dormetia.myselfpay.data.bean.event.PayEvent;
import com.dormetia.myselfpay.data.bean.event.PayResultEvent;
import com.dormetia.myselfpay.data.bean.request.ActivityCalculateRequest;
import com.dormetia.myselfpay.data.bean.request.FaceAuthInfoRequest;
import com.dormetia.myselfpay.data.bean.request.GoodsItem;
import com.dormetia.myselfpay.data.bean.request.MemberQueryRequest;
import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsDetialByBarCodeResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.MemberCouponListResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.request.MemberCouponListRequest;
import com.dormetia.myselfpay.helper.DialogHelper;
import com.dormetia.myselfpay.helper.GoodsPriceCalculator;
import com.dormetia.myselfpay.helper.OrderNumberGenerator;
import com.dormetia.myselfpay.helper.ToastHelper;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.dormetia.myselfpay.task.pay.PayActivity;
import com.dormetia.myselfpay.task.payselect.PaySelect2Activity;
import com.dormetia.myselfpay.widget.dialog.Cancle_tradeDialog;
import com.dormetia.myselfpay.widget.dialog.ChangeGoodsDialog;
import com.dormetia.myselfpay.widget.dialog.CountDownDialog;
import com.dormetia.myselfpay.widget.dialog.CouponDialog;
import com.dormetia.myselfpay.widget.dialog.DelGoodsDialog;
import com.dormetia.myselfpay.widget.dialog.InputNumberDialog;
import com.dormetia.myselfpay.widget.dialog.PaySelectDialog;
import com.dormetia.myselfpay.widget.popup.BagDiscountPopup;
import com.tencent.wxpayface.IWxPayfaceCallback;
import com.tencent.wxpayface.WxPayFace;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Acts as the view for CashierPresenter and as the listener for cart row actions, the price-detail
 * popup and the exchange-goods dialog; all of these callbacks read and write the same cart and
 * promotion fields declared below.
 */
public class GoodsActivity extends BaseActivity<CashierPresenter>
        implements GoodsView, GoodsDragAdapter.GoodsDragActionListener, BagDiscountPopup.PopupMarker, ChangeGoodsDialog.GoodsChangeListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_inputbar)
    TextView goods_inputbar;
    @BindView(R.id.mem_message)
    TextView mem_message;
    @BindView(R.id.goods_coupon)
    TextView goods_coupon;
    @BindView(R.id.layout_goods_none)
    RelativeLayout layout_goods_none;
    @BindView(R.id.layout_goods_more)
    RelativeLayout layout_goods_more;
    @BindView(R.id.pay_shop)
    TextView pay_shop;
    @BindView(R.id.pre_price)
    TextView pre_price;
    @BindView(R.id.pay_price)
    TextView pay_price;
    @BindView(R.id.pay_total)
    TextView pay_total;
    @BindView(R.id.pre_pricedetail)
    TextView pre_pricedetail;
    @BindView(R.id.et_goods_scan_input)
    EditText et_goods_scan_input;
    @BindView(R.id.goods_memlogin)
    TextView goods_memlogin;
    @BindView(R.id.goods_morepay)
    TextView goods_morepay;
    @BindView(R.id.goods_cancel)
    TextView goods_cancel;
    /**
     * Last InputNumberDialog opened, for either barcode entry or member login; onMemberLoaded
     * dismisses it if it is still on screen.
     */
    private InputNumberDialog inputDialog = null;
    /**
     * Cart lines, with the newest or most recently merged line at index 0. GoodsDragAdapter is
     * built on this very list instance in refreshGoodsList, so code must change it in place and
     * call notifyDataSetChanged rather than assign a new list.
     */
    private List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goodsList = null;
    private GoodsDragAdapter goodsAdapter = null;
    /**
     * Created in initialize and filled with member data by applyMemberLogin; goToPay replaces it
     * with a fresh PayEvent when the shop status is 1.
     */
    private PayEvent payEvent = null;
    private ToastHelper messageHelper;
    private Gson gson;
    /**
     * Null means no member is logged in; when set, totals use
     * GoodsPriceCalculator.totalEffectiveAmount instead of totalDiscountedAmount and calculation
     * requests carry isMember "1".
     */
    private MemberQueryResponse memberInfo;
    private List<ActivityCalculateResponse.ResultBean.BuyPurchaseListBean> pendingBuyPurchases;
    /**
     * Activity-flagged quantity sent in the latest calculation request; requestActivityCalculate
     * compares against it to skip unneeded requests, and only resetActivityState(true) puts it
     * back to 0.
     */
    private int lastActivityCount;
    /**
     * This list and the four like it below hold the rows of the latest calculation reply by
     * promotion kind; applyActivityResult refills them and buildGoodsDetailJson looks up each cart
     * line's activity id and discount in them by barcode.
     */
    private List<ActivityCalculateResponse.ResultBean.FullReductionListBean> fullReductionList;
    /**
     * Sum of fullReductionDiscount and specialPriceDiscount, rounded after each reply; all three
     * are zeroed by resetActivityState.
     */
    private double activityDiscount;
    private double specialPriceDiscount;
    private double fullReductionDiscount;
    private List<ActivityCalculateResponse.ResultBean.SpecialPriceGoodsListBean> specialPriceList;
    private List<ActivityCalculateResponse.ResultBean.FullGiveListBean> fullGiveList;
    private List<ActivityCalculateResponse.ResultBean.BuyGiveListBean> buyGiveList;
    private List<ActivityCalculateResponse.ResultBean.BuyPurchaseListBean> buyPurchaseList;
    /**
     * Free items from the latest reply: the first give entry of every full-give and buy-give row,
     * tagged with its activity id and type. They are priced into the displayed saving and appended
     * to the goods detail JSON at price 0.
     */
    private List<ActivityCalculateResponse.ResultBean.GiveListBean> giveGoodsList;
    /**
     * One entry per full-reduction, special-price, full-give and buy-give row of the latest reply;
     * buy-purchase rows add none. Handed to orderInfo at the end of applyActivityResult.
     */
    private List<ActivityInfo> activityInfos;
    /**
     * Non-null only while the price-detail popup is showing; a pre_pricedetail click creates it
     * and the next click dismisses and nulls it.
     */
    private BagDiscountPopup bagPopup;
    /**
     * 1 for barcode entry and 0 for member login; passed to InputNumberDialog and rechecked in the
     * barcode callback.
     */
    int inputMode;
    /**
     * One OrderInfo created in initialize and reused for the whole screen; applyActivityResult
     * writes promotion data into it and buildOrderInfo overwrites the rest before checkout.
     */
    private OrderInfo orderInfo;
    private WxPayFace wxFaceService;
    private FaceAuthInfoResponse faceAuthInfo;
    /**
     * Trade number generated for each face-auth submission, separate from the checkout trade
     * number.
     */
    private String faceAuthOrderNo;
    private LoginResponse loginInfo;
    /**
     * Stays empty until onCartIdReceived gets a non-empty id; reportGoodsOperation inserts a new
     * cart through uploadCartWithStatus while it is empty and updates the existing one through
     * pushCartInfo afterwards. clearCart does not reset it, only the MemInfo event does.
     */
    private String cartId = "";
    private List<MemberCouponListResponse.ItemsBean> coupons;
    /**
     * Keys are the buy barcode concatenated with the first give barcode of a buy-purchase row,
     * e.g. "6901" + "6902" gives "69016902"; once a key is present the exchange dialog is not
     * shown again for that pair. Nothing in this class removes keys, so clearing the cart does not
     * show the dialog again.
     */
    private Map<String, Boolean> changeGoodsShown = new HashMap<>();
    /**
     * Times of the two latest checkout clicks, used to drop a click that comes less than 1000 ms
     * after the previous one.
     */
    private long prevClickTime,lastClickTime;
    /**
     * Idle countdown; startIdleTimer cancels and replaces it, while onStop and goToPay cancel and
     * null it.
     */
    private CountDownTimer idleTimer;
    /**
     * Read from the SpUtil key "myselfPay_model_front_after" with default 1. Value 0 turns off the
     * cart insert, update and clear reports; value 1 turns off the per-operation shopping record
     * and makes the cancel dialog clear the server cart.
     */
    private int frontAfterMode;
    /**
     * Goods total minus the full-reduction discount, rounded; written by refreshPriceDisplay,
     * zeroed by clearCart, and read as the receipt amount at checkout.
     */
    private double payableAmt;
    /**
     * Saving shown to the shopper. buildGoodsDetailJson resets it to the sum of per-line discounts
     * and refreshPriceDisplay then adds the value of free items, so its meaning depends on which
     * of the two ran last.
     */
    private double discountAmt;

    /**
     * Restarts the idle countdown from MainActivity.countdownSeconds; with 60 seconds it runs
     * 60000 ms with one-second ticks that do nothing. refreshPriceDisplay calls this, so every
     * cart change postpones the timeout dialog.
     */
    private void startIdleTimer() {
        // Cancelling the previous timer first keeps a single countdown alive, so only one timeout
        // dialog can appear.
        if (idleTimer != null) {
            idleTimer.cancel();
        }
        idleTimer = new CountDownTimer(MainActivity.countdownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                idleTimer.cancel();
                showIdleTimeoutDialog();
            }
        };
        idleTimer.start();
    }
    double receiptAmt;
    /**
     * Sends the full cart to the presenter as an update of cart cartId. Each line's total comes
     * from the calculator applied to a one-element list, so it is that line's member or non-member
     * amount alone.
     */
    private void pushCartInfo() {
        if(!MainActivity.isEwMerchant()){
            return;
        }
        // A frontAfterMode of 0 disables this report, as it does for the insert and clear reports
        // below.
        if(0==frontAfterMode){
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("id", cartId);
        List<GoodsReqListItem> goodsReqList = new ArrayList<GoodsReqListItem>();
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsBean : goodsList) {
            GoodsReqListItem item = new GoodsReqListItem();
            item.goodsId = goodsBean.getGoodsId();
            item.goodsName = goodsBean.getGoodsName();
            item.quantity = goodsBean.getGoodsQty();
            item.goodsPrice = goodsBean.getGoodsPrice();
            item.goodsCode = goodsBean.getGoodsCode();
            item.barcode = goodsBean.getGoodsBarcode();
            // Wrapping the single bean lets the list-based calculator return one line's total.
            List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> list = new ArrayList<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean>(1);
            list.add(goodsBean);
            if (memberInfo != null) {
                item.total = GoodsPriceCalculator.totalEffectiveAmount(list);
            } else {
                item.total = GoodsPriceCalculator.totalDiscountedAmount(list);
            }
            goodsReqList.add(item);
        }
        // gson is set in initialize; this only covers a call made before it.
        if (gson == null) {
            gson = new Gson();
        }
        params.put("goodsInfo", gson.toJson(goodsReqList));
        presenter.updateCashierShopping(params);
    }


    /**
     * Fills the shared orderInfo for checkout: member data, a fresh trade number, the goods detail
     * JSON and the promotion totals. Calling buildGoodsDetailJson here also recomputes discountAmt
     * as a side effect, which goToPay reads right after this returns.
     */
    private OrderInfo buildOrderInfo() {
        if (memberInfo != null) {
            orderInfo.setMember(memberInfo.getMember());
            // A response without a member object still goes into setMember but records a member
            // price discount of 0.
            if(memberInfo.getMember()!=null){
                LogUtils2.logTagged(pageName, "memberInfo != null");
                orderInfo.setMemberPriceDiscountAmt(GoodsPriceCalculator.totalMemberDiscountSaving(goodsList));
                orderInfo.setMemberId(memberInfo.getMember().getMemberId());
            }else{
                LogUtils2.logTagged(pageName, "memberInfo == null");
                orderInfo.setMemberPriceDiscountAmt(0);
            }
        } else {
            orderInfo.setMember(null);
            orderInfo.setMemberBalance(0);
        }

        // A new trade number on each call, so each checkout attempt gets its own.
        orderInfo.setOutTradeNo(OrderNumberGenerator.generateTradeNo());
        //goods update
        orderInfo.setGoodsDetail(buildGoodsDetailJson());

        orderInfo.setGiveGoodsList(giveGoodsList);
        orderInfo.setFullReductionDiscountAmt(fullReductionDiscount);
        orderInfo.setSpecialPriceDiscountAmt(specialPriceDiscount);
        orderInfo.setActivityTotalDiscountAmt(activityDiscount);

        // The manual price discount is taken from totalMemberDiscountAmount over the whole cart.
        orderInfo.setManualPriceDiscountAmt(GoodsPriceCalculator.totalMemberDiscountAmount(goodsList));
        // Pay time is the current epoch milliseconds as a string.
        orderInfo.setPayTime(System.currentTimeMillis() + "");
        orderInfo.setShopGoodsList(goodsList);

        return orderInfo;
    }

    /**
     * Creates the adapter on the first call, bound to the current goodsList instance; later calls
     * only notify it, so the list reference must stay the same.
     */
    private void refreshGoodsList() {
        if (null == goodsAdapter) {
            goodsAdapter = new GoodsDragAdapter(R.layout.recycler_goods_item, goodsList);
            goodsAdapter.setActionListener(this);
            recyclerView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a 10-second countdown dialog when the idle timer expires. Confirming clears the server
     * cart and returns to MainActivity; cancelling starts a new idle countdown.
     */
    private void showIdleTimeoutDialog() {
        CountDownDialog dialog = new CountDownDialog(this,"长时间未操作即将关闭", 10, new CountDownDialog.CountDownListener() {
            @Override
            public void onConfirm() {
                // 立即触发清除购物车
                reportCartStart();
                // Runs right after the empty-cart report; both return early under the same
                // merchant, login and mode checks.
                reportCartEnd();
                startActivityWithEvent(MainActivity.class, null);
                finish();
            }

            @Override
            public void onCancel() {
                // 用户取消关闭，重启计时器
                startIdleTimer();
            }
        });
        
        // 关键：拦截返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back events with a repeat count of 0 are consumed so the dialog cannot be
                // dismissed by Back and must end through its confirm or cancel path.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true; // 拦截返回键
                }
                return false;
            }
        });
        
        dialog.show();
    }

    /**
     * Registers the cart as a new cashier shopping record with status "1", keyed by merchant code
     * and the device value from getGetuiCid. Used while cartId is still empty; line totals follow
     * the same member rule as pushCartInfo.
     */
    private void uploadCartWithStatus() {
        if(!MainActivity.isEwMerchant()){
            return;
        }
        if (loginInfo == null) {
            return;
        }

        if(0==frontAfterMode){
            return;
        }
        Map<String, Object> params = new HashMap<>(4);
        params.put("merchantCode", loginInfo.getMerchantCode());
        // String concatenation turns a null cid into the text "null" rather than a null value.
        params.put("sn", "" + MyApplication.instance.getGetuiCid());
        params.put("status", "1");
        List<GoodsReqListItem> goodsReqList = new ArrayList<GoodsReqListItem>();
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsBean : goodsList) {
            GoodsReqListItem item = new GoodsReqListItem();
            item.goodsId = goodsBean.getGoodsId();
            item.goodsName = goodsBean.getGoodsName();
            item.quantity = goodsBean.getGoodsQty();
            item.goodsPrice = goodsBean.getGoodsPrice();
            item.goodsCode = goodsBean.getGoodsCode();
            item.barcode = goodsBean.getGoodsBarcode();
            List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> list = new ArrayList<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean>(1);
            list.add(goodsBean);
            if (memberInfo != null) {
                item.total = GoodsPriceCalculator.totalEffectiveAmount(list);
            } else {
                item.total = GoodsPriceCalculator.totalDiscountedAmount(list);
            }
            goodsReqList.add(item);
        }
        if (gson == null) {
            gson = new Gson();
        }
        params.put("goodsInfo", gson.toJson(goodsReqList));
        presenter.insertCashierShopping(params);
    }

    /**
     * Rechecks the cart after a quantity change or removal. An empty cart, or one made only of
     * trade-in lines, is cleared entirely, member included; for example two lines that are both
     * trade-in give tradeInNum 2, equal to the size 2, so clearCart runs.
     */
    private void refreshTradeInState() {
        if (goodsList.size() <= 0) {
            clearCart();
        } else {
            int tradeInNum = 0;
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).isTradeIn()) {
                    tradeInNum++;
                }
            }
            if (tradeInNum == goodsList.size()) {
                clearCart();
            } else {
                // true forces a calculation even if the activity-flagged quantity is unchanged.
                requestActivityCalculate(true);
            }
        }
    }

    /**
     * Asks the presenter's coupon service for the member using app id, member id and merchant
     * code; it needs memberInfo with a non-null member, since getMember() is read without a check.
     */
    private void loadMemberCoupons() {
        if(!MainActivity.isEwMerchant()){
            return;
        }
        if (loginInfo == null || null == memberInfo) {
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("appId", loginInfo.getAppId());
        params.put("memberId", memberInfo.getMember().getMemberId());
        params.put("merchantCode", loginInfo.getMerchantCode());
        presenter.callService(params);
    }

    /**
     * Builds both the event passed to the payment screens and the shared orderInfo.
     * buildGoodsDetailJson runs twice here, once directly and once inside buildOrderInfo, and each
     * run resets discountAmt to the sum of per-line discounts, so the value read below no longer
     * includes the free-item value added by refreshPriceDisplay.
     */
    private void goToPay() {
        OrderMemberEvent orderMemberEvent = new OrderMemberEvent();
        orderMemberEvent.setActivityTotalDiscountAmt(activityDiscount);
        orderMemberEvent.setFullReductionDiscountAmt(fullReductionDiscount);
        orderMemberEvent.setGetGoodsDetail(buildGoodsDetailJson());
        orderMemberEvent.setGoodsList(goodsList);
        orderMemberEvent.setMember(memberInfo);


        orderInfo = buildOrderInfo();
        orderInfo.setDiscountAmount(discountAmt);
        // Order total is the rounded sum of discount and payable amounts; with discountAmt 1.5 and
        // payableAmt 18.5 the total is 20.0 and the receipt amount 18.5.
        double deduction = AmountUtil.roundAmount(discountAmt + payableAmt);
        orderInfo.setTotalAmount(deduction);
        orderInfo.setReceiptAmount(payableAmt);

        orderMemberEvent.setOrderInfo(orderInfo);
        orderMemberEvent.setOrderReceiptAmt(orderInfo.getReceiptAmount());
        orderMemberEvent.setSpecialPriceDiscountAmt(specialPriceDiscount);
        orderMemberEvent.setTotalGiveGoodsList(giveGoodsList);
        orderMemberEvent.setActivityTotalDiscountAmt(activityDiscount);
        orderMemberEvent.setShoppingCartId(cartId);

        // The stored shop status decides the route: 1 goes straight to PayActivity with a new
        // PayEvent at pay step 1, and anything else, including the default 0, opens
        // PaySelect2Activity with the order event.
        int modeOuter=(Integer)SpUtil.get(MyApplication.instance,"myselfPay_Shop_status",0);
        if(modeOuter==1){
            payEvent = new PayEvent();
            if (orderMemberEvent.getMember() != null) {
                payEvent.setMember(true);
                payEvent.setMemberId(orderMemberEvent.getMember().getMember().getMemberId());
                payEvent.setBalance(orderMemberEvent.getMember().getMember().getTotalBalance());
                payEvent.setPoint(orderMemberEvent.getMember().getMember().getPoint());
                payEvent.setBirthday(orderMemberEvent.getMember().getMember().getBirthday());
            } else {
                payEvent.setMemberId("");
                payEvent.setMember(false);
            }
            // Must follow buildOrderInfo, since the report reads the trade number and goods detail
            // just written to orderInfo.
            reportMemberOrder();

            payEvent.setOrderInfo(orderMemberEvent.getOrderInfo());
            payEvent.setOutTradeNo(orderInfo.getOutTradeNo());
            payEvent.setPayStep(1);
            // Stopping the idle timer keeps the timeout dialog from firing while payment runs.
            if(idleTimer!=null){
                idleTimer.cancel();
                idleTimer=null;
            }
            payEvent.setShoppingCartId(cartId);
            startActivityWithEvent(PayActivity.class, payEvent);
        }else{
            startActivityWithEvent(PaySelect2Activity.class, orderMemberEvent);
        }
    }

    /**
     * Reports the member's pending order with status 0, sending the receipt amount as totalAmount
     * and the summed quantities as merchandiseNum; two lines of quantity 3 and 1 give 4. Skipped
     * for non-members and when loginInfo is missing.
     */
    private void reportMemberOrder() {
        if(!MainActivity.isEwMerchant()){
            return;
        }
        if (null == loginInfo || memberInfo == null || memberInfo.getMember() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>(10);
        params.put("appId", loginInfo.getAppId());
        params.put("merchantCode", loginInfo.getMerchantCode());
        params.put("channel", "com.yuemiao.myselfpay");
        params.put("memberId", memberInfo.getMember().getMemberId());
        // An empty openId is replaced by a fixed placeholder string so the field is never empty.
        params.put("openId", TextUtils.isEmpty(memberInfo.getMember().getOpenId()) ? "zanwuopenId" : memberInfo.getMember().getOpenId());
        params.put("unionId", memberInfo.getMember().getUnionId());
        params.put("outTradeNo", orderInfo.getOutTradeNo());
        params.put("goodsDetail", orderInfo.getGoodsDetail());
        params.put("totalAmount", orderInfo.getReceiptAmount());
        int goodsCount=0;
        for(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean bean:goodsList){
            goodsCount+=bean.getGoodsQty();
        }
        params.put("merchandiseNum", goodsCount);
        params.put("status", 0);
        presenter.pullPay(params);
    }

    /**
     * After 2000 ms it returns home.
     */
    private void returnHomeDelayed() {
        CountDownTimer timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Closes any loading dialog before leaving for MainActivity.
                dismissLoading();
                startActivityWithEvent(MainActivity.class, null);
                finish();
            }
        };
        timer.start();
    }

    /**
     * Asks the presenter to empty the cashier shopping record for this merchant and device; each
     * caller runs reportCartEnd just after.
     */
    private void reportCartStart() {
        if(!MainActivity.isEwMerchant()){
            return;
        }
        if (loginInfo == null) {
            return;
        }
        if(0==frontAfterMode){
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("merchantCode", loginInfo.getMerchantCode());
        params.put("sn", "" + MyApplication.instance.getGetuiCid());
        presenter.emptyCashierShopping(params);
    }

    /**
     * Asks the presenter to clear the stacker for this merchant and device, under the same checks
     * as reportCartStart.
     */
    private void reportCartEnd() {
        if(!MainActivity.isEwMerchant()){
            return;
        }
        if (loginInfo == null) {
            return;
        }
        if(0==frontAfterMode){
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("merchantCode", loginInfo.getMerchantCode());
        params.put("sn", "" + MyApplication.instance.getGetuiCid());
        presenter.clearStacker(params);
    }

    /**
     * Turns the cart into the GoodsItem JSON used as order detail, one item per cart line followed
     * by one per free item, and as a side effect sets discountAmt to the sum of every item's
     * discountAmount. gson must already exist, because it is used here without the lazy check.
     */
    private String buildGoodsDetailJson() {
        List<GoodsItem> list = new ArrayList<GoodsItem>();
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsQueryResponse.ResultBean.ShopRetailGoodsBean tempShop = goodsList.get(i);
                GoodsItem item = new GoodsItem();
                // Barcodes "1", "2" and "3" are sent with the fixed id below as goodsId while
                // barcode keeps the original value; requestActivityCalculate applies the same
                // mapping.
                if(tempShop.getGoodsBarcode().equals("1")||tempShop.getGoodsBarcode().equals("2")||tempShop.getGoodsBarcode().equals("3")){
                    item.setGoodsId("69000000000000");
                }else{
                    item.setGoodsId(tempShop.getGoodsBarcode());
                }
                item.setGoodsName(tempShop.getGoodsName());
                item.setQuantity(tempShop.getGoodsQty());
                item.setGoodsWeight(tempShop.getGoodsUnit());
                item.setPrice(tempShop.getGoodsPrice());
                item.setBarcode(tempShop.getGoodsBarcode());
                //商品code
                item.setGoodsCode(tempShop.getGoodsCode());
                // Line total is price times quantity, rounded, e.g. 3.35 × 3 gives 10.05.
                double goodsBoughtTotal = tempShop.getGoodsPrice() * tempShop.getGoodsQty();
                item.setTotal(AmountUtil.roundAmount(goodsBoughtTotal));
                // Exchange lines carry their activity id and a discount of price minus discount
                // price, e.g. 5.0 − 1.0 = 4.0; the discount price is stored as text and parsed
                // here.
                if(tempShop.isIschange()){
                    item.setActivityId(tempShop.getActivityId());
                    item.setDiscountAmount(AmountUtil.roundAmount(tempShop.getGoodsPrice()-Double.parseDouble(tempShop.getGoodsDiscountPrice())));
                    list.add(item);
                }else{
                    // Only lines with both activity fields set and activityGoodsType other than
                    // "1" look up a promotion; the rest fall to the member or manual price branch.
                    // A line's activityType "0" to "4" corresponds to reply types 1 to 5 in
                    // applyActivityResult.
                    if (!TextUtils.isEmpty(tempShop.getActivityType()) && !TextUtils.isEmpty(tempShop.getActivityGoodsType()) && !"1".equals(tempShop.getActivityGoodsType())) {
                        LogUtils2.logTagged(pageName, "getActivityType == " + tempShop.getActivityType());
                        if (tempShop.getActivityType().equals("0")) {
                            //1:满减送活动
                            if(fullReductionList!=null&&fullReductionList.size()>0){
                                for (int j = 0; j < fullReductionList.size(); j++) {
                                    ActivityCalculateResponse.ResultBean.FullReductionListBean itemFullReduction = fullReductionList.get(j);
                                    // The first row with the same barcode wins; later rows for
                                    // that barcode are ignored.
                                    if (tempShop.getGoodsBarcode().equals(itemFullReduction.getGoodsBarcode())) {
                                        item.setActivityId(itemFullReduction.getActivityId());
                                        item.setDiscountAmount(itemFullReduction.getDiscountAmt());
                                        break;
                                    }
                                }
                            }

                        } else if (tempShop.getActivityType().equals("1")) {
                            if(specialPriceList!=null&&specialPriceList.size()>0){
                                //2:特价活动
                                for (int j = 0; j < specialPriceList.size(); j++) {
                                    ActivityCalculateResponse.ResultBean.SpecialPriceGoodsListBean itemSpecialPrice = specialPriceList.get(j);
                                    if (tempShop.getGoodsBarcode().equals(itemSpecialPrice.getGoodsBarcode())) {
                                        item.setActivityId(itemSpecialPrice.getActivityId());
                                        item.setDiscountAmount(itemSpecialPrice.getDiscountAmt());
                                        break;
                                    }
                                }
                            }

                        } else if (tempShop.getActivityType().equals("2")) {
                            // Full-give rows supply only an activity id, matched against any
                            // barcode in the row's buy list; the flag leaves both loops on the
                            // first match.
                            if(fullGiveList!=null&&fullGiveList.size()>0){
                                //3:满赠活动
                                boolean flag = false;
                                for (int j = 0; j < fullGiveList.size(); j++) {
                                    ActivityCalculateResponse.ResultBean.FullGiveListBean itemFullGive = fullGiveList.get(j);
                                    if(itemFullGive.getBuyList()!=null&&itemFullGive.getBuyList().size()>0){
                                        for (int k = 0; k < itemFullGive.getBuyList().size(); k++) {
                                            if (tempShop.getGoodsBarcode().equals(itemFullGive.getBuyList().get(k).getGoodsBarcode())) {
                                                item.setActivityId(itemFullGive.getActivityId());
                                                flag = true;
                                                break;
                                            }
                                        }
                                        if (flag) {
                                            break;
                                        }
                                    }
                                }
                            }

                        } else if (tempShop.getActivityType().equals("3")) {
                            // Buy-give rows are matched on their single buy item's barcode and
                            // supply only the activity id.
                            if(buyGiveList!=null&&buyGiveList.size()>0){
                                //4:买赠活动
                                for (int j = 0; j < this.buyGiveList.size(); j++) {
                                    ActivityCalculateResponse.ResultBean.BuyGiveListBean itemBuyGive = this.buyGiveList.get(j);
                                    if (tempShop.getGoodsBarcode().equals(itemBuyGive.getBuy().getGoodsBarcode())) {
                                        item.setActivityId(itemBuyGive.getActivityId());
                                        break;
                                    }
                                }
                            }

                        } else if (tempShop.getActivityType().equals("4")) {
                            LogUtils2.logTagged(pageName, "tempShop.getActivityType == 4");
                            // Buy-purchase rows are matched on their buy item and supply only the
                            // activity id; the exchanged item's discount comes from its own
                            // exchange line.
                            if(buyPurchaseList!=null&&buyPurchaseList.size()>0){
                                //5:换购活动
                                LogUtils2.logTagged(pageName, "tempShop.getActivityType2 == 4");
                                for (int j = 0; j < this.buyPurchaseList.size(); j++) {
                                    ActivityCalculateResponse.ResultBean.BuyListBean itemBuyPurchase = this.buyPurchaseList.get(j).getBuy();
                                    if (tempShop.getGoodsBarcode().equals(itemBuyPurchase.getGoodsBarcode())) {
                                        LogUtils2.logTagged(pageName, "buyPurchaseList.get(j).getActivityId() == " + buyPurchaseList.get(j).getActivityId());
                                        item.setActivityId(buyPurchaseList.get(j).getActivityId());
                                        break;
                                    }
                                }
                            }

                        }
                    } else {
                        //商品会员价/手动会员价
                        if (memberInfo != null && !TextUtils.isEmpty(tempShop.getMemberPrice())) {
                            LogUtils2.logTagged(pageName, "isMember");
                            item.setDiscountAmount(GoodsPriceCalculator.memberDiscountAmount(tempShop));
                        } else if (!TextUtils.isEmpty(tempShop.getManualPrice())) {
                            item.setDiscountAmount(GoodsPriceCalculator.manualDiscountAmount(tempShop));
                        }
                    }
                    list.add(item);
                }

            }
        }
        // Free items are appended after all cart lines with price 0, goods type 4 and the quantity
        // from goodsCnt.
        if (giveGoodsList != null && giveGoodsList.size() > 0) {
            for (int i = 0; i < giveGoodsList.size(); i++) {
                GoodsItem item = new GoodsItem();
                item.setGoodsId(giveGoodsList.get(i).getGoodsBarcode());
                item.setGoodsName(giveGoodsList.get(i).getGoodsName());
                item.setPrice(0);
                item.setGoodsType(4);
                item.setQuantity(giveGoodsList.get(i).getGoodsCnt());
                item.setGoodsWeight(giveGoodsList.get(i).getGoodsUnit());
                item.setActivityId(giveGoodsList.get(i).getActivityId());
                list.add(item);
            }
        }

        // Reset before summing so repeated calls do not pile up; refreshPriceDisplay adds the
        // free-item value on top after calling this.
        discountAmt = 0;
        for (GoodsItem goodsItem : list) {
            discountAmt += goodsItem.getDiscountAmount();
        }
        return gson.toJson(list);
    }

    @Override
    public void showMessage(String message) {
        // This shows the loading dialog, with a default text when the message is empty.
        // dismissLoading below closes it.
        DialogHelper.showLoading(this, TextUtils.isEmpty(message) ? "正在加载" : message);
    }

    /**
     * Toast only for non-empty text; null or empty messages are dropped.
     */
    public void showMessage2(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    /**
     * Failures from the presenter are shown as toasts, like onErrorMessage below.
     */
    @Override
    public void onFailure(String pageName, String message) {
        showMessage2(message);
    }
    /**
     * Member or non-member goods total from the last refreshPriceDisplay call.
     */
    double  goodsTotal=0;
    @Override
    public void dismissLoading() {
        // Posting to the UI thread lets callers close the dialog from any thread.
        runOnUiThread(() -> DialogHelper.dismissLoadingDialog());
    }

    /**
     * Sends the barcode lookup; loginInfo must be set, as it is read without a check.
     */
    private void queryGoodsByBarcode(String barcode) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("appId", loginInfo.getAppId());
        params.put("merchantCode", loginInfo.getMerchantCode());
        params.put("goodsBarcode", barcode);
        presenter.queryGoods(params);
    }

    /**
     * Looks up a member by mobile number; a missing login or empty number sends nothing.
     */
    private void queryMemberByMobile(String mobileNo) {
        if (loginInfo == null || TextUtils.isEmpty(mobileNo)) {
            return;
        }
        MemberQueryRequest req = new MemberQueryRequest();
        req.setAppId(loginInfo.getAppId());
        // Random value from nextInt, which can be negative.
        req.setRandom("" + new Random().nextInt());
        req.setKey(loginInfo.getKey());
        req.setMobile(mobileNo);
        presenter.queryMember(req);
    }

    /**
     * Same lookup keyed by the sub_openid returned from the face flow.
     */
    private void queryMemberByOpenId(String subOpenId) {
        if (loginInfo == null || TextUtils.isEmpty(subOpenId)) {
            return;
        }
        MemberQueryRequest req = new MemberQueryRequest();
        req.setAppId(loginInfo.getAppId());
        req.setRandom("" + new Random().nextInt());
        req.setKey(loginInfo.getKey());
        req.setOpenId(subOpenId);
        presenter.queryMember(req);
    }

    /**
     * Closes the input dialog before the member is applied.
     */
    @Override
    public void onMemberLoaded(MemberQueryResponse memberRes) {
        if(null!=inputDialog&&inputDialog.isShowing()){
            inputDialog.dismiss();
        }
        applyMemberLogin(memberRes);
    }

    /**
     * ChangeGoodsDialog callback: code 0 adds the chosen give item as an exchange line (ischange
     * true) carrying its discount price; any other code adds nothing.
     */
    @Override
    public void onGoodsSelected(int code, ActivityCalculateResponse.ResultBean.GiveListBean giveBean) {
        Log.d("postion",""+code);
        if (code == 0) {
            GoodsEntity goodsEntity = new GoodsEntity();
            goodsEntity.setGoodsId(giveBean.getGoodsId());
            goodsEntity.setGoodsName(giveBean.getGoodsName());
            goodsEntity.setGoodsCode(giveBean.getGoodsCode());
            goodsEntity.setGoodsBarcode(giveBean.getGoodsBarcode());
            goodsEntity.setGoodsUnit(giveBean.getGoodsUnit());
            goodsEntity.setGoodsDiscountPrice(giveBean.getDiscountPrice());
            goodsEntity.setIschange(true);
            goodsEntity.setGoodsPrice(giveBean.getGoodsPrice());
            addGoodsEntity(goodsEntity);
        }
    }

    /**
     * The "MemInfo" event starts a fresh session: it rereads frontAfterMode, forgets cartId and
     * clears the cart and member before taking the member and first item carried by the event. The
     * "CloseGoodsMessage" event clears the server cart and returns home.
     */
    @Override
    public void onEvent(boolean isHandler, String pageName, Object object) {
        if (isHandler) {
            if (pageName.equals("MemInfo")) {
                frontAfterMode= (Integer) SpUtil.get(MyApplication.instance, "myselfPay_model_front_after", 1);
                cartId="";
                // clearCart also calls clearMember, so the member from the event can only be
                // assigned after this.
                clearCart();
                MemInfo memInfo = (MemInfo) object;

                if (memInfo.getResponse() != null) {
                    // Setting memberInfo before adding the item makes its price and the operation
                    // report use member pricing.
                    memberInfo = memInfo.getResponse();
                }

                if (memInfo.getGoodsentity() != null) {
                    addGoodsEntity(memInfo.getGoodsentity());
                    reportGoodsOperation(memInfo.getGoodsentity().getGoodsId(), memInfo.getGoodsentity().getGoodsName(), memInfo.getGoodsentity().getGoodsPrice(), 1);
                }

                // applyMemberLogin then updates the header, payEvent, adapter and coupons for the
                // same member.
                if (memInfo.getResponse() != null) {
                    applyMemberLogin(memInfo.getResponse());
                }

            }
        } else {
            if (pageName.equals("CloseGoodsMessage")) {
                LogUtils2.logTagged("type5", "GoodsActivity");
                showMessage2("托管模式已切换");
                reportCartStart();
                reportCartEnd();
                startActivityWithEvent(MainActivity.class, null);
                finish();
            }
        }
    }

    /**
     * Stores the member, plays sound 9 and forces a calculation with the new member flag, then
     * updates the header text, payEvent and adapter and requests coupons. Needs goodsAdapter to
     * exist and a non-null member inside a non-null response.
     */
    private void applyMemberLogin(MemberQueryResponse memberRes) {
        memberInfo = memberRes;
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.play(9);
            }
        });
        // Runs before the null check, so a null response still recalculates, sending isMember "0".
        requestActivityCalculate(true);
        payEvent.setMember(true);
        mem_message.setVisibility(View.VISIBLE);
        // With a null response the method stops after showing mem_message, leaving its previous
        // text.
        if (memberRes == null) {
            return;
        }
        if (!TextUtils.isEmpty(memberRes.getMember().getNickName())) {
            mem_message.setText("会员:" + memberRes.getMember().getNickName() + " " + ObjectUtils.maskPhone(memberRes.getMember().getMobile()));
        } else {
            mem_message.setText("会员:" + ObjectUtils.maskPhone(memberRes.getMember().getMobile()));
        }
        payEvent.setMemberId(memberInfo.getMember().getMemberId());
        payEvent.setBalance(memberInfo.getMember().getTotalBalance());
        payEvent.setPoint(memberInfo.getMember().getPoint());
        goodsAdapter.setMemberInfo(memberInfo);
        goodsAdapter.notifyDataSetChanged();
        // Coupon page size is the member's coupon count as text, e.g. 5 becomes "5", so one page
        // covers every coupon.
        requestCouponList(memberRes.getMember().getMemberId(), memberRes.getMember().getCouponCount() + "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Stops the idle countdown while the screen is stopped; it restarts only through a later
     * startIdleTimer call such as a price refresh.
     */
    @Override
    protected void onStop() {
        Log.d("onStop", "onStop");
        if(idleTimer!=null){
            idleTimer.cancel();
            idleTimer=null;
        }
        super.onStop();
    }

    /**
     * Door request accepted: long toast, sound 11, then home after 2000 ms.
     */
    @Override
    public void onDoorOpened(YMOpenDoorResponse response) {
        Toast.makeText(this, "已请求客服开门，请稍后", Toast.LENGTH_LONG).show();
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.play(11);
            }
        });
        returnHomeDelayed();
    }

    /**
     * Failure plays the same sound and returns home the same way, without a toast.
     */
    @Override
    public void onDoorOpenFailed(String errorLevel, String errorMessage) {
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.play(11);
            }
        });
        returnHomeDelayed();
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void validateCartId() {
        TextUtils.isEmpty(cartId);
    }



    /**
     * Syncs the cart after a quantity change of type units, positive for additions and negative
     * for decreases or removals. The whole cart is first inserted or updated depending on cartId,
     * then, only for a logged-in member while frontAfterMode is not 1, the single operation is
     * recorded with the current payableAmt and every line's amount.
     */
    private void reportGoodsOperation(long id, String goodsName, double goodsPrice, int type) {
        if(!MainActivity.isEwMerchant()){
            return;
        }
        // Cart sync runs for non-members too; the checks below guard only the shopping record.
        if(TextUtils.isEmpty(cartId)){
            uploadCartWithStatus();
        }else{
            pushCartInfo();
        }
        if (loginInfo == null) {
            return;
        }
        if (memberInfo == null || memberInfo.getMember() == null) {
            return;
        }
        if(frontAfterMode==1){
            return;
        }
        Map<String, Object> params = new HashMap<>(6);
        params.put("appId", loginInfo.getAppId());
        params.put("merchantCode", loginInfo.getMerchantCode());
        params.put("memberId", memberInfo.getMember().getMemberId());
        // This local list shadows the goodsList field, which the loop below reaches as
        // this.goodsList.
        List<GoodsReqListItem> goodsList = new ArrayList<GoodsReqListItem>();
        GoodsReqListItem item = new GoodsReqListItem();
        item.goodsId = id;
        item.goodsName = goodsName;
        item.amount = goodsPrice;
        item.remark = "";
        item.operationNumber = type;
        goodsList.add(item);
        params.put("goodsReqList", goodsList);
        // payableAmt is whatever the last refreshPriceDisplay left; addGoodsEntity refreshes it
        // before its callers report, while the row actions report without refreshing it first.
        params.put("totalPrice", payableAmt);
        List<GoodsReqListItem> shopHistoryItems = new ArrayList<GoodsReqListItem>();
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean shopItem : this.goodsList) {
            GoodsReqListItem tempItem2 = new GoodsReqListItem();
            tempItem2.goodsId = shopItem.getGoodsId();
            tempItem2.goodsName = shopItem.getGoodsName();
            tempItem2.goodsCount = shopItem.getGoodsQty();
            List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> list = new ArrayList<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean>(1);
            list.add(shopItem);
            if (memberInfo != null) {
                tempItem2.amount = GoodsPriceCalculator.totalEffectiveAmount(list);
            } else {
                tempItem2.amount = GoodsPriceCalculator.totalDiscountedAmount(list);
            }
            shopHistoryItems.add(tempItem2);
        }
        params.put("goodsAllList", shopHistoryItems);
        presenter.recordShoppingCart(params);
    }

    /**
     * Shows the empty-cart panel; goodsList itself is left as it is.
     */
    @Override
    public void onCartCleared(String pageName, String message) {
        layout_goods_none.setVisibility(View.VISIBLE);
        layout_goods_more.setVisibility(View.GONE);
    }

    /**
     * A non-null result is added and reported as +1; a null result shows a not-found toast and
     * plays sound 7.
     */
    @Override
    public void showGoodsDetail(GoodsDetialByBarCodeResponse goodsDetialByBarCodeRes) {
        if (goodsDetialByBarCodeRes.result != null) {
            GoodsEntity goodsEntity = goodsDetialByBarCodeRes.result;
            addGoodsEntity(goodsEntity);
            reportGoodsOperation(goodsEntity.getGoodsId(), goodsEntity.getGoodsName(), goodsEntity.getGoodsPrice(), 1);
        } else {
            messageHelper.showSelGoodsToast(this, "暂无此商品", 2000);
            SerialExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    SoundPlayer.play(7);
                }
            });
        }

    }

    /**
     * Copies the scanned entity into a new cart bean with quantity 1 and merges it. A non-fresh
     * item whose barcode is already in the cart raises that line by one and moves it to index 0,
     * unless either side is an exchange line (then a separate line is added) or the existing line
     * is marked isexchange (then it only moves). Fresh items always get their own line. Every path
     * redraws, refreshes totals and asks for an unforced calculation.
     */
    private void addGoodsEntity(GoodsEntity goodsEntity) {
        if (goodsEntity == null) {
            return;
        }
        // Calls showSelGoodsToast with empty text for 2000 ms alongside sound 6.
        messageHelper.showSelGoodsToast(this, "", 2000);
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.play(6);
            }
        });
        // currentGoods is what applyActivityResult matches free items against, so it is replaced
        // on every add even when the scan only raises an existing line.
        currentGoods = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean();
        currentGoods.setGoodsId(goodsEntity.getGoodsId());
        currentGoods.setCategoryId(goodsEntity.getCategoryId());
        currentGoods.setCategoryName(goodsEntity.getCategoryName());
        currentGoods.setGoodsBrandId(goodsEntity.getGoodsBrandId());
        currentGoods.setGoodsBrand(goodsEntity.getGoodsBrand());
        currentGoods.setGoodsUnitId(goodsEntity.getGoodsUnitId());
        currentGoods.setGoodsUnit(goodsEntity.getGoodsUnit());
        currentGoods.setPackageFactor(goodsEntity.getPackageFactor());
        currentGoods.setGoodsCode(goodsEntity.getGoodsCode());
        currentGoods.setGoodsBarcode(goodsEntity.getGoodsBarcode());
        currentGoods.setGoodsName(goodsEntity.getGoodsName());
        currentGoods.setGoodsCostPrice(goodsEntity.getGoodsCostPrice());
        currentGoods.setGoodsPrice(goodsEntity.getGoodsPrice());
        currentGoods.setGoodsStatus(goodsEntity.getGoodsStatus());
        currentGoods.setHide(goodsEntity.isHide());
        currentGoods.setTradeIn(goodsEntity.isTradeIn());
        currentGoods.setIsexchange(goodsEntity.isIsexchange());
        currentGoods.setGoodsTradeInPrice(goodsEntity.getGoodsTradeInPrice());
        currentGoods.setActivityId(goodsEntity.getActivityId());
        currentGoods.setActivityType(goodsEntity.getActivityType());
        currentGoods.setActivityGoodsType(goodsEntity.getActivityGoodsType());
        // Discount price is stored as text built by concatenation, which buildGoodsDetailJson
        // parses back for exchange lines.
        currentGoods.setGoodsDiscountPrice(goodsEntity.getGoodsDiscountPrice() + "");
        currentGoods.setIschange(goodsEntity.getIschange());
        currentGoods.setFresh(goodsEntity.isFresh());
        // Member discount price is set only when non-empty and not "0.0", otherwise the bean keeps
        // its own value.
        if (!TextUtils.isEmpty(goodsEntity.getGoodsMemberDiscountPrice()) && !goodsEntity.getGoodsMemberDiscountPrice().equals("0.0")) {
            currentGoods.setGoodsMemberDiscountPrice(Double.parseDouble(goodsEntity.getGoodsMemberDiscountPrice()));
        }
        GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean memberPriceBean = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean();
        // The member price bean is attached only when the entity has one, with an empty string in
        // place of an empty member price.
        if (goodsEntity.getMemberPriceEntity() != null) {
            memberPriceBean.setMemberPrice(TextUtils.isEmpty(goodsEntity.getMemberPriceEntity().getMemberPrice()) ? "" : goodsEntity.getMemberPriceEntity().getMemberPrice());
            memberPriceBean.setMemberPrice1(goodsEntity.getMemberPriceEntity().getMemberPrice1());
            memberPriceBean.setMemberPrice2(goodsEntity.getMemberPriceEntity().getMemberPrice2());
            memberPriceBean.setMemberPrice3(goodsEntity.getMemberPriceEntity().getMemberPrice3());
            currentGoods.setMemberPriceBean(memberPriceBean);
        }
        currentGoods.setMemberPrice(goodsEntity.getGoodsMemberPrice() + "");

        currentGoods.setGoodsQty(1);
        currentGoods.setManualPrice(goodsEntity.getManualPrice());
        currentGoods.setManualDiscountAmt(goodsEntity.getManualDiscountAmt());
        currentGoods.setManualDiscountRate(goodsEntity.getManualDiscountRate());

        // Example: cart [B×1, A×2] and a plain A is scanned; A becomes 3, is removed from index 1
        // and reinserted at 0, giving [A×3, B×1].
        if (goodsList != null && goodsList.size() > 0) {
            if (!goodsEntity.isFresh()) {
                // 查找同条码商品：找到则累加数量并移到最前，否则新增一行
                int index = 0;
                // addGoods asks for a separate line despite a barcode match; found records that a
                // match was taken.
                boolean addGoods = false;
                boolean found = false;
                for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean s : goodsList) {
                    if (!s.getGoodsBarcode().equals(currentGoods.getGoodsBarcode())) {
                        index++;
                        continue;
                    }
                    int qty;
                    // With neither line marked, the existing line gets one more unit.
                    if(!s.isIsexchange()){
                        // An exchange item never merges with a line of the same barcode, in either
                        // direction.
                        if(currentGoods.isIschange()||s.isIschange()){
                            qty = s.getGoodsQty();
                            addGoods = true;
                        }else{
                            qty = s.getGoodsQty() + 1;
                            s.setGoodsQty(qty);
                        }
                    }else {
                        qty = s.getGoodsQty();
                    }
                    s.setGoodsQty(qty);
                    found = true;
                    break;
                }
                // Only the first matching line is examined, since the loop breaks on it.
                if (addGoods || !found) {
                    goodsList.add(0, currentGoods);
                    goodsAdapter.notifyDataSetChanged();
                    refreshPriceDisplay(fullReductionDiscount, specialPriceDiscount);
                    requestActivityCalculate(false);
                } else {
                    // index counts the lines skipped before the match, so it is the matched line's
                    // position.
                    GoodsQueryResponse.ResultBean.ShopRetailGoodsBean itemTemp = goodsList.get(index);
                    goodsList.remove(index);
                    goodsList.add(0, itemTemp);
                    refreshPriceDisplay(fullReductionDiscount, specialPriceDiscount);
                    requestActivityCalculate(false);
                    goodsAdapter.notifyDataSetChanged();
                }
            } else {
                // Fresh items are never merged, so each one is its own line.
                goodsList.add(0, currentGoods);
                goodsAdapter.notifyDataSetChanged();
                refreshPriceDisplay(fullReductionDiscount, specialPriceDiscount);
                requestActivityCalculate(false);
            }
        } else {
            goodsList.add(0, currentGoods);
            goodsAdapter.notifyDataSetChanged();
            refreshPriceDisplay(fullReductionDiscount, specialPriceDiscount);
            requestActivityCalculate(false);
        }
        // The filled-cart panel is shown after any add.
        layout_goods_more.setVisibility(View.VISIBLE);
        layout_goods_none.setVisibility(View.GONE);
    }

    /**
     * Prepares the scanner input, the list and every cart and promotion list before first use, and
     * reads the login and frontAfterMode; the lists must exist before refreshGoodsList binds the
     * adapter and before any calculation reply is applied.
     */
    @Override
    public void initialize(Bundle savedInstanceState) {
        // With TYPE_NULL and focus requested, the field still receives key events, which the
        // listener below turns into barcode lookups.
        et_goods_scan_input.setInputType(InputType.TYPE_NULL);
        et_goods_scan_input.setFocusable(true);
        et_goods_scan_input.setFocusableInTouchMode(true);
        et_goods_scan_input.requestFocus();
        KeyboardUtils.showKeyboard(this, et_goods_scan_input);
        et_goods_scan_input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Enter or DPAD_CENTER ends a barcode: the text is taken and cleared, then looked
                // up. If the field is already empty, as on the second event of a down/up pair, the
                // event is consumed without a lookup.
                if (keyEvent.getAction() == 4 || keyEvent.getAction() == 6 || keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    String barcode = et_goods_scan_input.getText().toString();
                    et_goods_scan_input.setText("");
                    if (TextUtils.isEmpty(barcode)) return true;
                    queryGoodsByBarcode(barcode);
                    return true;
                }
                return false;
            }
        });
        // The single OrderInfo reused for the whole screen, and the WxPayFace instance for face
        // login.
        orderInfo = new OrderInfo();
        wxFaceService = WxPayFace.getInstance();

        new PayResultEvent();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider));
        recyclerView.addItemDecoration(itemDecoration);

        // loginInfo may be null; the cart reports and the member, face and coupon requests return
        // early in that case, while queryGoodsByBarcode and requestActivityCalculate read it
        // unchecked.
        loginInfo = MyApplication.instance.getLoginResponse();
        goodsList = new ArrayList<>();
        fullReductionList = new ArrayList<>();
        specialPriceList = new ArrayList<>();
        fullGiveList = new ArrayList<>();
        buyGiveList = new ArrayList<>();
        buyPurchaseList = new ArrayList<>();
        giveGoodsList = new ArrayList<>();
        activityInfos = new ArrayList<>();
        pendingBuyPurchases = new ArrayList<ActivityCalculateResponse.ResultBean.BuyPurchaseListBean>();
        // The adapter binds to the goodsList created above.
        refreshGoodsList();
        // gson must exist before buildGoodsDetailJson or requestActivityCalculate run.
        gson = new Gson();
        payEvent = new PayEvent();

        messageHelper = new ToastHelper();
        // Default 1 applies when the key was never stored.
        frontAfterMode= (Integer) SpUtil.get(MyApplication.instance, "myselfPay_model_front_after", 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods;
    }

    @Override
    public void onErrorMessage(String pageName, String message) {
        showMessage2(message);
    }

    /**
     * Request errors are ignored here, unlike onFailure and onErrorMessage.
     */
    @Override
    public void onRequestError(String pageName, String message) {
    }

    @Override
    public void refreshData() {
    }

    /**
     * Applies a calculation reply. resetActivityState(false) clears the previous lists and totals
     * but keeps lastActivityCount, so the change check in requestActivityCalculate still compares
     * against the quantity that caused this reply.
     */
    private void applyActivityResult(ActivityCalculateResponse response) {
        resetActivityState(false);

        // Reply types 1 to 5 fill the full-reduction, special-price, full-give, buy-give and
        // buy-purchase lists; any other type is skipped.
        for (ActivityCalculateResponse.ResultBean resultBean : response.getResult()) {
            if (1 == resultBean.getType()) {
                fullReductionList.addAll(resultBean.getFullReductionList());
            } else if (2 == resultBean.getType()) {
                specialPriceList.addAll(resultBean.getSpecialPriceGoodsList());
            } else if (3 == resultBean.getType()) {
                fullGiveList.addAll(resultBean.getFullGiveList());
            } else if (4 == resultBean.getType()) {
                buyGiveList.addAll(resultBean.getBuyGiveList());
            } else if (5 == resultBean.getType()) {
                buyPurchaseList.addAll(resultBean.getBuyPurchaseList());
            }
        }
        // Discounts are summed raw and rounded once at the end, so a sum such as 0.1 + 0.2 is
        // shown as 0.3 rather than 0.30000000000000004.
        if (fullReductionList.size() > 0) {
            for (int j = 0; j < fullReductionList.size(); j++) {
                ActivityCalculateResponse.ResultBean.FullReductionListBean itemFullReduction = fullReductionList.get(j);
                fullReductionDiscount += itemFullReduction.getDiscountAmt();
                ActivityInfo activityInfo = new ActivityInfo(itemFullReduction.getActivityId(), itemFullReduction.getActivityName());
                activityInfos.add(activityInfo);
            }

            LogUtils2.logTagged(pageName, "fullReductionDiscountAmt == " + fullReductionDiscount);
        }
        if (specialPriceList.size() > 0) {
            for (int j = 0; j < specialPriceList.size(); j++) {
                ActivityCalculateResponse.ResultBean.SpecialPriceGoodsListBean itemSpecialPrice = specialPriceList.get(j);
                specialPriceDiscount += itemSpecialPrice.getDiscountAmt();
                ActivityInfo activityInfo = new ActivityInfo(itemSpecialPrice.getActivityId(), itemSpecialPrice.getActivityName());
                activityInfos.add(activityInfo);
            }
            LogUtils2.logTagged(pageName, "specialPriceDiscountAmt == " + specialPriceDiscount);
        }
        // Cleared here too, so free items reflect only this reply.
        giveGoodsList.clear();
        if (fullGiveList.size() > 0) {
            for (int j = 0; j < fullGiveList.size(); j++) {
                ActivityCalculateResponse.ResultBean.FullGiveListBean itemFullGive = fullGiveList.get(j);

                // Only the first give entry of each row is used; it is tagged with the row's
                // activity id and type "2" inside the reply object itself.
                itemFullGive.getGiveList().get(0).setActivityId(itemFullGive.getActivityId());
                itemFullGive.getGiveList().get(0).setActivityType("2");
                giveGoodsList.add(itemFullGive.getGiveList().get(0));
                // currentGoods gets this row's free item when its barcode equals the row's first
                // buy barcode; if the first row does not match, its free item is cleared, and a
                // later matching row can still set it.
                if(currentGoods!=null&&currentGoods.getGoodsBarcode().equals(itemFullGive.getBuyList().get(0).getGoodsBarcode())){
                    currentGoods.setGivelist(itemFullGive.getGiveList().get(0));
                }else if(currentGoods!=null&&j==0){
                    currentGoods.setGivelist(null);
                }
                ActivityInfo activityInfo = new ActivityInfo(itemFullGive.getActivityId(), itemFullGive.getActivityName());
                activityInfos.add(activityInfo);
            }
        }

        if (buyGiveList.size() > 0) {
            for (int j = 0; j < buyGiveList.size(); j++) {
                ActivityCalculateResponse.ResultBean.BuyGiveListBean itemBuyGive = buyGiveList.get(j);
                // Same tagging as full-give rows but with type "3", matched on the single buy item
                // and without clearing on a mismatch.
                itemBuyGive.getGiveList().get(0).setActivityId(itemBuyGive.getActivityId());
                itemBuyGive.getGiveList().get(0).setActivityType("3");
                giveGoodsList.add(itemBuyGive.getGiveList().get(0));
                if(currentGoods!=null&&currentGoods.getGoodsBarcode().equals(itemBuyGive.getBuy().getGoodsBarcode())){
                    currentGoods.setGivelist(itemBuyGive.getGiveList().get(0));
                }
                ActivityInfo activityInfo = new ActivityInfo(itemBuyGive.getActivityId(), itemBuyGive.getActivityName());
                activityInfos.add(activityInfo);
            }
        }

        // Only the last buy-purchase row can open the exchange dialog, and only once per buy/give
        // barcode pair.
        if (buyPurchaseList.size() > 0) {
            // 换购活动只对最后一条弹一次选择框
            ActivityCalculateResponse.ResultBean.BuyPurchaseListBean itemBuyPurchase = buyPurchaseList.get(buyPurchaseList.size()-1);
            Log.d("response",itemBuyPurchase.getBuy().getGoodsBarcode());
            Log.d("response",itemBuyPurchase.getGiveList().get(0).getGoodsBarcode());
            if (changeGoodsShown.get(itemBuyPurchase.getBuy().getGoodsBarcode() + itemBuyPurchase.getGiveList().get(0).getGoodsBarcode()) == null) {
                changeGoodsShown.put(itemBuyPurchase.getBuy().getGoodsBarcode() + itemBuyPurchase.getGiveList().get(0).getGoodsBarcode(), true);
                ChangeGoodsDialog changeGoodsDialog = new ChangeGoodsDialog(this, this);
                changeGoodsDialog.setGoodsInfo(itemBuyPurchase.getGiveList().get(0).getGoodsName(), itemBuyPurchase.getGiveList());
                changeGoodsDialog.show();
            }
        }
        // With free items present, the first cart line sharing currentGoods' barcode gets its gift
        // updated and the loop stops there.
        if (giveGoodsList.size() > 0) {
            if(currentGoods!=null){
                for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean s : goodsList) {
                    if (s.getGoodsBarcode().equals(currentGoods.getGoodsBarcode())) {
                        // If any reply row carries a noDiscountGoodsList while currentGoods has no
                        // free item, the line's gift is removed; a free item on currentGoods
                        // cancels that.
                        boolean noDiscountGoodsListflag=false;
                        for(ActivityCalculateResponse.ResultBean resultBean2:response.getResult()){
                            if(resultBean2.getNoDiscountGoodsList()!=null){
                                noDiscountGoodsListflag=true;
                                if(currentGoods.getGivelist()!=null){
                                    noDiscountGoodsListflag=false;
                                    break;
                                }
                            }
                        }
                        if(response.getResult()!=null&&noDiscountGoodsListflag){
                            s.setGivelist(null);
                            goodsAdapter.notifyDataSetChanged();
                        }else{
                            // Otherwise only full-give ("2") and buy-give ("3") lines copy the
                            // free item from currentGoods.
                            if(!TextUtils.isEmpty(s.getActivityType())&&(s.getActivityType().equals("2")||s.getActivityType().equals("3"))){
                                s.setGivelist(currentGoods.getGivelist());
                            }
                            goodsAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        }else{
            // With no free items at all, every line sharing currentGoods' barcode loses its gift.
            if(currentGoods!=null){
                if(goodsList!=null&&goodsList.size()>0){
                    for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean s : goodsList) {
                        if (s.getGoodsBarcode().equals(currentGoods.getGoodsBarcode())) {
                            s.setGivelist(null);
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }

        }
        activityInfos.size();
        // Rounded totals are written to orderInfo and then to the display, so both show the same
        // figures.
        fullReductionDiscount = AmountUtil.roundAmount(fullReductionDiscount);
        specialPriceDiscount = AmountUtil.roundAmount(specialPriceDiscount);
        activityDiscount = AmountUtil.roundAmount(fullReductionDiscount + specialPriceDiscount);
        orderInfo.setActivityInfoList(activityInfos);
        orderInfo.setGiveGoodsList(giveGoodsList);
        orderInfo.setActivityTotalDiscountAmt(activityDiscount);
        orderInfo.setFullReductionDiscountAmt(fullReductionDiscount);
        orderInfo.setSpecialPriceDiscountAmt(specialPriceDiscount);

        refreshPriceDisplay(fullReductionDiscount, specialPriceDiscount);

    }

    /**
     * Logs the member out locally: restores the login prompt, hides the coupon button and resets
     * the adapter's member pricing. It does not recalculate; callers such as clearCart refresh
     * afterwards.
     */
    public void clearMember() {
        memberInfo = null;
        mem_message.setText("会员登录享优惠");
        goods_coupon.setText("优惠券");
        goods_coupon.setVisibility(View.GONE);
        goodsAdapter.setMemberInfo(memberInfo);
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the cart and everything derived from it: line quantities and manual prices are reset
     * on the beans before the list is cleared, the promotion state is reset including
     * lastActivityCount, and the member is logged out. The closing refreshPriceDisplay takes its
     * empty branch and restarts the idle timer.
     */
    public void clearCart() {
        payableAmt = 0;
        // The beans are reset before removal because currentGoods can still point at one of them.
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsItemBean = goodsList.get(i);
                goodsItemBean.setManualPrice(null);
                goodsItemBean.setGoodsQty(0);
                goodsList.set(i, goodsItemBean);
            }
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
        }
        pendingBuyPurchases.clear();
        // With lastActivityCount back at 0, the next scan sends a calculation only if it adds
        // activity-flagged quantity.
        resetActivityState(true);
        clearMember();
        refreshPriceDisplay(fullReductionDiscount, specialPriceDiscount);
    }

    /**
     * Row actions from GoodsDragAdapter. Actions 1 and 2 do not change the quantity here; they
     * make the touched line current, force a recalculation or clear the cart through
     * refreshTradeInState, and report −1 or +1. Action 3 removes the line without asking or
     * reporting; action 4 asks first.
     */
    @Override
    public void onAction(int action, int position) {
        switch (action) {
            case 1:
                // 减少数量
                currentGoods = goodsList.get(position);
                refreshTradeInState();
                SerialExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SoundPlayer.play(10);
                    }
                });
                reportGoodsOperation(currentGoods.getGoodsId(), currentGoods.getGoodsName(), currentGoods.getGoodsPrice(), -1);
                break;
            case 2:
                // 增加数量
                currentGoods = goodsList.get(position);
                refreshTradeInState();
                SerialExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SoundPlayer.play(6);
                    }
                });
                reportGoodsOperation(currentGoods.getGoodsId(), currentGoods.getGoodsName(), currentGoods.getGoodsPrice(), 1);
                break;
            case 3:
                goodsList.remove(position);
                goodsAdapter.notifyDataSetChanged();
                refreshTradeInState();
                break;
            case 4:
                DelGoodsDialog delGoodsDialog = new DelGoodsDialog(this, new PaySelectDialog.SelectListener() {
                    @Override
                    public void onSelected(int position2) {
                        GoodsQueryResponse.ResultBean.ShopRetailGoodsBean removedGoods = goodsList.get(position);
                        // Removal is reported as minus the line's quantity, e.g. a line of 3
                        // reports −3.
                        int operationNumber = -removedGoods.getGoodsQty();
                        goodsList.remove(position);
                        goodsAdapter.notifyDataSetChanged();
                        // An emptied cart only refreshes the display here, so the member stays
                        // logged in instead of going through clearCart.
                        if (goodsList.size() == 0) {
                            refreshPriceDisplay(fullReductionDiscount, specialPriceDiscount);
                        } else {
                            refreshTradeInState();
                        }
                        reportGoodsOperation(removedGoods.getGoodsId(), removedGoods.getGoodsName(), removedGoods.getGoodsPrice(), operationNumber);

                        // Empty cart: show the empty panel and reset the header and original-price
                        // text by hand.
                        if (goodsList.size() <= 0) {
                            layout_goods_none.setVisibility(View.VISIBLE);
                            layout_goods_more.setVisibility(View.GONE);
                            pay_shop.setText("购物车");
                            pay_total.setText("￥0.0");
                            pre_pricedetail.setVisibility(View.GONE);
                        }
                        SerialExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                SoundPlayer.play(10);
                            }
                        });
                    }
                });
                delGoodsDialog.showGoods(goodsList.get(position));
                delGoodsDialog.show();
                break;
            default:
                break;
        }

    }

    /**
     * Keeps the auth info for requestFaceUserInfo, then asks for the user once.
     */
    @Override
    public void onFaceAuthInfoLoaded(FaceAuthInfoResponse faceAuthInfo) {
        this.faceAuthInfo = faceAuthInfo;
        requestFaceUserInfo(true);
    }

    /**
     * Starts face login by getting raw data from WxPayFace and submitting it; an unsuccessful
     * reply shows its return_msg as a toast.
     */
    public void startFaceLogin() {
        wxFaceService.getWxpayfaceRawdata(new IWxPayfaceCallback() {
            @Override
            public void response(Map data) throws RemoteException {
                LogUtils2.logTagged(pageName, "faceAuthInfo | getWxPayFaceRawData  == " + data.toString());
                if (!wxFaceService.isSuccess(data)) {
                    showMessage2((String) data.get("return_msg"));
                    return;
                }
                submitFaceAuthInfo((String) data.get("rawdata"));
            }
        });
    }

    /**
     * Sends the raw face data with a new trade number and the device serial to get face auth info;
     * nothing is sent without a login or raw data.
     */
    private void submitFaceAuthInfo(String rawData) {
        if (loginInfo == null || TextUtils.isEmpty(rawData)) {
            return;
        }
        LogUtils2.logTagged("rawData", rawData);
        faceAuthOrderNo = OrderNumberGenerator.generateTradeNo();
        // 获取face_authinfo
        FaceAuthInfoRequest req = new FaceAuthInfoRequest();
        req.setAppId("" + loginInfo.getAppId());
        req.setMerchantCode("" + loginInfo.getMerchantCode());
        req.setRandom("" + new Random().nextInt());
        req.setKey("" + loginInfo.getKey());
        req.setOutTradeNo(faceAuthOrderNo);
        req.setRawdata(rawData);
        req.setDeviceId(Build.SERIAL);
        presenter.queryFaceAuthInfo(req);
    }

    /**
     * Clears every promotion list and discount total; lastActivityCount is reset only when asked,
     * which clearCart does and applyActivityResult does not.
     */
    private void resetActivityState(boolean resetQuantity) {
        if (resetQuantity) {
            lastActivityCount = 0;
        }
        activityDiscount = 0;
        specialPriceDiscount = 0;
        fullReductionDiscount = 0;
        fullReductionList.clear();
        specialPriceList.clear();
        fullGiveList.clear();
        buyGiveList.clear();
        buyPurchaseList.clear();
        giveGoodsList.clear();
        activityInfos.clear();
    }

    /**
     * An empty id keeps the current cartId.
     */
    @Override
    public void onCartIdReceived(String id) {
        if(!TextUtils.isEmpty(id)){
            cartId=id;
        }
    }

    @Override
    public void onIgnored(String pageName, String message) {

    }

    /**
     * Notice text shows as a 2000 ms toast when non-empty; sound 7 plays in every case.
     */
    @Override
    public void onNotice(String pageName, String message) {
        if(!TextUtils.isEmpty(message)) {
            messageHelper.showSelGoodsToast(this, message, 2000);
        }

        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.play(7);
            }
        });
    }

    /**
     * Asks WxPayFace for the user with the stored auth info, in FACEID-ONCE or FACEID-LOOP mode;
     * success starts a member lookup by sub_openid, while "IGNORE" and other failures do nothing
     * further.
     */
    private void requestFaceUserInfo(boolean once) {
        if (loginInfo == null || faceAuthInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>(8);
        if (once) {
            params.put("face_authtype", "FACEID-ONCE");
        } else {
            params.put("face_authtype", "FACEID-LOOP");
        }
        params.put("appid", faceAuthInfo.getServeAppId());
        params.put("mch_id", faceAuthInfo.getMchId());
        params.put("sub_appid", faceAuthInfo.getSubAppId());
        params.put("sub_mch_id", faceAuthInfo.getSubMchId());
        params.put("authinfo", faceAuthInfo.getAuthInfo());
        params.put("mch_name", loginInfo.getMerchantName());
        params.put("store_id", loginInfo.getMerchantCode());
        wxFaceService.getWxpayfaceUserInfo(params, new IWxPayfaceCallback() {
            @Override
            public void response(Map data) throws RemoteException {
                LogUtils2.logTagged(pageName, "faceAuthInfo | getWxPayFaceUserInfo == " + data.toString());

                if (wxFaceService.isSuccess(data)) {
                    String subOpenId = (String) data.get("sub_openid");
                    queryMemberByOpenId(subOpenId);
                } else if ("IGNORE".equals(data.get("return_code"))) {
                    return;
                }

            }
        });
    }

    /**
     * Requests the member's coupons with status "1" and the given page size; skipped without a
     * login.
     */
    private void requestCouponList(String memberId, String pageSize) {
        if (loginInfo == null) {
            return;
        }
        MemberCouponListRequest request = new MemberCouponListRequest();
        request.setAppId(loginInfo.getAppId());
        request.setRandom("" + new Random().nextInt());
        request.setKey(loginInfo.getKey());
        request.setSuitMerchantId(loginInfo.getMerchantId());
        request.setMemberId(memberId);
        request.setPageSize(pageSize);
        request.setStatus("1");
        presenter.queryMemberCoupons(request);
    }

    /**
     * Line most recently added or touched; applyActivityResult attaches free items to cart lines
     * through it. Null until the first add or row action.
     */
    private GoodsQueryResponse.ResultBean.ShopRetailGoodsBean currentGoods;

    @Override
    public void onActivityCalculated(ActivityCalculateResponse response) {
        applyActivityResult(response);
    }

    /**
     * Sends the cart for promotion calculation, but without userAction it sends only when the
     * activity-flagged quantity has changed since the last request. activityCount
     * sums quantities of lines whose activityType and activityGoodsType are both set and whose
     * activityGoodsType is not "1". For example, an activity line with quantity 2 plus a plain
     * line with quantity 5 gives 2; scanning another plain item keeps 2 and sends nothing, while
     * scanning another activity item makes 3 and sends. Trade-in lines are counted but left out of
     * the request. loginInfo and gson must already be set.
     */
    private void requestActivityCalculate(boolean userAction) {
        List<ActivityGoods> activityGoodsList = new ArrayList<>();
        int activityCount = 0;
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean item : goodsList) {
            if (!TextUtils.isEmpty(item.getActivityType()) && !TextUtils.isEmpty(item.getActivityGoodsType()) && !item.getActivityGoodsType().equals("1")) {
                activityCount += item.getGoodsQty();
            }
            // Trade-in lines count toward activityCount above but are not sent.
            if (!item.isTradeIn()) {
                ActivityGoods activityGoods = new ActivityGoods();
                // Same fixed-id mapping for barcodes "1" to "3" as in buildGoodsDetailJson.
                if(item.getGoodsBarcode().equals("1")||item.getGoodsBarcode().equals("2")||item.getGoodsBarcode().equals("3")){
                    activityGoods.setGoodsBarcode( "69000000000000");
                }else{
                    activityGoods.setGoodsBarcode(item.getGoodsBarcode());
                }
                activityGoods.setGoodsPrice(item.getGoodsPrice());
                activityGoods.setGoodsCnt(item.getGoodsQty());
                // Total is the unrounded price times quantity.
                activityGoods.setTotalAmt(item.getGoodsPrice() * item.getGoodsQty());
                activityGoodsList.add(activityGoods);
            }
        }
        if (activityCount == lastActivityCount && !userAction) {
            return;
        }
        // Stored before sending, so the next unforced call compares against this request.
        lastActivityCount = activityCount;
        ActivityCalculateRequest request = new ActivityCalculateRequest();
        request.setAppId(loginInfo.getAppId());
        request.setMerchantCode(loginInfo.getMerchantCode());
        request.setOrderGoodsData(gson.toJson(activityGoodsList));
        if (memberInfo != null) {
            request.setIsMember("1");
        } else {
            request.setIsMember("0");
        }
        presenter.calculateActivity(request);
    }

    /**
     * Recomputes and shows the cart totals. payableAmt is the member or non-member goods total
     * minus the full-reduction discount only, e.g. 50.0 − 5.0 = 45.0. The struck-through original
     * adds the free-item value, and the shown saving is the per-line discounts plus that value.
     * Ends by restarting the idle timer, even for an empty cart.
     */
    private void refreshPriceDisplay(double fullReductionDiscountAmt, double specialPriceDiscountAmt) {

        if (goodsList != null && goodsList.size() > 0) {
            if(memberInfo!=null){
                goodsTotal = GoodsPriceCalculator.totalEffectiveAmount(goodsList);
            }else{
                goodsTotal = GoodsPriceCalculator.totalDiscountedAmount(goodsList);
            }
            payableAmt = AmountUtil.roundAmount(goodsTotal - fullReductionDiscountAmt);
            double originalAmount = GoodsPriceCalculator.totalOriginalAmount(goodsList);
            int totalQuantity = GoodsPriceCalculator.totalQuantity(goodsList);
            if (goodsList != null && goodsList.size() > 0) {
                pay_shop.setText("购物车" + "(" + totalQuantity + ")");
                // Called for its side effect of resetting discountAmt to the per-line discounts.
                buildGoodsDetailJson();
                double giveGoodsTotal = 0;
                for(ActivityCalculateResponse.ResultBean.GiveListBean giveItem:giveGoodsList){
                    giveGoodsTotal+=AmountUtil.roundAmount(giveItem.getGoodsPrice()*giveItem.getGoodsCnt());
                }

                Log.d("giveGoodsTotal:",""+ giveGoodsTotal);
                // The original price is struck through only if original plus free items exceeds
                // goodsTotal; original 52.0 and free items 3.0 against goodsTotal 50.0 shows
                // "￥55.0" crossed out.
                if(originalAmount+giveGoodsTotal>goodsTotal){
                    pay_total.setVisibility(View.VISIBLE);
                    pay_total.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//添加中间线
                    pay_total.getPaint().setAntiAlias(true);//设置抗锯齿
                    pay_total.setText("￥" + AmountUtil.roundAmount((originalAmount+giveGoodsTotal)));

                }else{
                    pay_total.setVisibility(View.GONE);
                    pay_total.setText("");

                }

                // Free-item value joins the saving shown in pre_price.
                discountAmt+=giveGoodsTotal;
                pre_price.setText("￥" + AmountUtil.roundAmount(discountAmt));
                pay_price.setText("￥" + payableAmt);
            } else {
                pay_shop.setText("购物车");
            }
        } else {
            pre_price.setText("");
            pay_total.setText("");
            pay_price.setText("￥0");
            pay_shop.setText("购物车");
        }
        startIdleTimer();

    }
    /**
     * Sets the member's coupon count to the number of coupons returned and shows it on the coupon
     * button; a missing member or item list changes nothing.
     */
    @Override
    public void onCouponListLoaded(MemberCouponListResponse coupons) {
        if (memberInfo != null && coupons.getItems() != null) {
            memberInfo.getMember().setCouponCount(coupons.getItems().size());
            this.coupons = coupons.getItems();
            goods_coupon.setVisibility(View.VISIBLE);
            goods_coupon.setText("优惠券(" + this.coupons.size() + ")");
        }
    }

    /**
     * ButterKnife routes clicks on these six views here.
     */
    @OnClick({R.id.goods_cancel, R.id.pre_pricedetail, R.id.goods_morepay, R.id.mem_message, R.id.goods_inputbar, R.id.goods_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goods_morepay://结算
                // Each click records its time before the check, so taps closer than 1000 ms apart
                // keep being dropped; clicks at 10000 and 10400 ms leave only the first.
                prevClickTime=lastClickTime;
                lastClickTime=System.currentTimeMillis();
                if(lastClickTime-prevClickTime<1000){
                    return;
                }
                // Empty cart: a toast and no checkout.
                if (goodsList.size() <= 0) {
                    showMessage2("请选择商品");
                    return;
                }
                // Cancelled but not nulled here; goToPay nulls it on the PayActivity route.
                if (idleTimer != null) {
                    idleTimer.cancel();
                }
                goToPay();
                break;
            case R.id.goods_cancel://取消
                // Shop status and frontAfterMode choose both the confirm button's label and what
                // confirming does.
                int mode = (Integer) SpUtil.get(MyApplication.instance, "myselfPay_Shop_status", 0);
                String msg=(mode!=0&&frontAfterMode!=1&&MainActivity.isEwMerchant())?"开门离店":"返回首页";
                Cancle_tradeDialog dialog2 = new Cancle_tradeDialog(this, new PaySelectDialog.SelectListener() {
                    @Override
                    public void onSelected(int code) {
                        if (code == 0) {
                            // Clears the list directly rather than through clearCart, so promotion
                            // state and member stay as they are.
                            goodsList.clear();
                            pay_shop.setText("购物车");
                            pre_pricedetail.setVisibility(View.GONE);
                            goodsAdapter.notifyDataSetChanged();
                            if (bagPopup != null && bagPopup.isShowing()) {
                                bagPopup.dismiss();
                                bagPopup = null;
                            }
                            layout_goods_none.setVisibility(View.VISIBLE);
                            layout_goods_more.setVisibility(View.GONE);
                            // The server cart is cleared when frontAfterMode is 1.
                            if(frontAfterMode==1){
                                reportCartStart();
                                reportCartEnd();
                            }
                            // Same condition as the label: stay here and load member coupons;
                            // otherwise go home and play sound 16 on BoundedExecutor.
                            if(mode!=0&&frontAfterMode!=1&&MainActivity.isEwMerchant()){
                                loadMemberCoupons();
                            }else{
                                startActivityWithEvent(MainActivity.class, null);
                                finish();
                                BoundedExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        SoundPlayer.play(16);
                                    }
                                });
                            }
                        } else {
                            // Any other choice keeps shopping and restarts the idle countdown.
                            startIdleTimer();
                        }
                    }
                }, "再逛一逛",msg);
                dialog2.show();
                break;
            case R.id.goods_inputbar:
                // Barcode entry dialog; its input goes through the same lookup as a scan.
                inputMode = 1;
                inputDialog = new InputNumberDialog(this, inputMode, input -> {
                    if (inputMode == 1) {
                        queryGoodsByBarcode(input);
                    }
                });
                inputDialog.show();

                break;
            case R.id.mem_message:
                // The member button toggles: with a member it logs out and recalculates with
                // isMember "0"; without one it opens the login dialog, where the input "facelogin"
                // starts face login and anything else is taken as a mobile number.
                inputMode = 0;
                // For merchants passing isEwMerchant the toggle works only when frontAfterMode is
                // 1; otherwise the click only restarts the idle timer.
                if(MainActivity.isEwMerchant()){
                    ((Integer) SpUtil.get(MyApplication.instance,"myselfPay_Shop_status",0)).intValue();
                    if(frontAfterMode==1){
                        if(memberInfo!=null) {
                            memberInfo = null;
                            mem_message.setText("会员登录享优惠");
                            goods_coupon.setText("优惠券");
                            // Forced so non-member prices are recalculated even though quantities
                            // are unchanged.
                            requestActivityCalculate(true);
                            goods_coupon.setVisibility(View.GONE);
                            goodsAdapter.setMemberInfo(memberInfo);
                            goodsAdapter.notifyDataSetChanged();
                        }else{
                            inputDialog = new InputNumberDialog(this, inputMode, mobileNo -> {
                                if (mobileNo.equals("facelogin")) {
                                    startFaceLogin();
                                } else {
                                    queryMemberByMobile(mobileNo);
                                }
                            });
                            inputDialog.show();
                        }
                    }

                }else{
                    if (memberInfo != null) {
                        memberInfo = null;
                        mem_message.setText("会员登录享优惠");
                        goods_coupon.setText("优惠券");
                        requestActivityCalculate(true);
                        goods_coupon.setVisibility(View.GONE);
                        goodsAdapter.setMemberInfo(memberInfo);
                        goodsAdapter.notifyDataSetChanged();
                    } else {
                        inputDialog = new InputNumberDialog(this, inputMode, mobileNo -> {
                            if (mobileNo.equals("facelogin")) {
                                startFaceLogin();
                            } else {
                                queryMemberByMobile(mobileNo);
                            }
                        });
                        inputDialog.show();
                    }
                }

                // Any member click restarts the idle countdown.
                startIdleTimer();
                break;
            case R.id.goods_coupon:
                // Shows the coupons from the last onCouponListLoaded, which stay null until
                // coupons have loaded.
                CouponDialog couponDialog = new CouponDialog(this);
                couponDialog.addCoupons(coupons);
                couponDialog.show();
                break;
            case R.id.pre_pricedetail:

                    // Adds the unit price of every give entry across full-give rows, without
                    // quantity; gifts at 2.0 and 3.5 give 5.5 for the popup.
                    double fullGiveTotal=0;
                    if(fullGiveList!=null&&fullGiveList.size()>0){
                        for(ActivityCalculateResponse.ResultBean.FullGiveListBean fullGiveItem:fullGiveList){
                            if(fullGiveItem.getGiveList()!=null&&fullGiveItem.getGiveList().size()>0){
                                for(ActivityCalculateResponse.ResultBean.GiveListBean giveItem:fullGiveItem.getGiveList()){
                                    fullGiveTotal+=giveItem.getGoodsPrice();
                                }
                            }
                        }
                    }
                    // Toggles the popup: the first click creates it with the member flag and
                    // discounts, the next click dismisses it.
                    if (bagPopup == null) {
                        bagPopup = new BagDiscountPopup(this, R.layout.popup_bag, pre_pricedetail, memberInfo == null ? false : true, fullReductionDiscount,fullGiveTotal);
                        bagPopup.setFocusable(false);
                        // Immersive flags keep the navigation and status bars hidden while the
                        // popup is up.
                        bagPopup.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        bagPopup.update();
                    } else {
                        bagPopup.dismiss();
                        bagPopup = null;
                    }
                break;
            default:
                break;
        }

    }

}
