/*
 * Drives the shopping screen end to end against the stub server that RetrofitHelper points at.
 * setUp resets shared state, logs in through the API, stores the response, clears the played
 * sounds and runs Rx io work on one thread. open posts a sticky MemInfo (member and/or goods
 * fetched from the stub) and then builds the screen, which takes it. Helpers act as the scan gun
 * and the number pad and read rows, toasts, sounds and the server's recorded state. Replies arrive
 * off the main thread, so tests await the UI text instead of asserting at once. tearDown closes
 * every opened screen and resets Rx and the face-device answers.
 */
package com.dormetia.myselfpay.task.goods;

import static com.dormetia.myselfpay.TestSupport.await;
import static com.dormetia.myselfpay.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormetia.baselib.net.RetrofitHelper;
import com.dormetia.baselib.util.SoundPlayer;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.TestSupport;
import com.dormetia.myselfpay.data.bean.entity.MemInfo;
import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.event.OrderMemberEvent;
import com.dormetia.myselfpay.data.bean.event.PayEvent;
import com.dormetia.myselfpay.data.request.RequestsApi;
import com.dormetia.myselfpay.data.request.RequestsApiLS;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.dormetia.myselfpay.task.pay.PayActivity;
import com.dormetia.myselfpay.task.payselect.PaySelect2Activity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.wxpayface.WxPayFace;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The shopping screen, opened as the main screen opens it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class GoodsActivityTest {

    /**
     * Barcodes that the stub server knows; names and prices asserted below come from its replies.
     */
    private static final String WATER = "6901234560011", COLA = "6901234560028", CHIPS = "6901234560035",
            MILK = "6901234560042", NOODLES = "6901234560059", OREO = "6901234560066", LATTE = "6901234560073",
            DOVE = "6901234560097";
    /**
     * Every screen that open() builds, so tearDown can take each one down.
     */
    private final List<ActivityController<GoodsActivity>> controllers = new ArrayList<>();
    private final RequestsApi api = RetrofitHelper.getRetrofit().create(RequestsApi.class);
    /**
     * The most recently opened screen; every helper acts on it.
     */
    private GoodsActivity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Drops sticky events such as MemInfo or order events from earlier tests, so a new screen
        // does not receive them.
        EventBus.getDefault().removeAllStickyEvents();
        Map<String, Object> login = new HashMap<>();
        login.put("userName", "admin");
        login.put("passWord", "123456");
        // blockingFirst waits for the stub's reply before any screen opens.
        MyApplication.instance.setLoginResponse(api.login(login).blockingFirst());
        // Starts the record of played sounds empty, so played() only sees this test's sounds.
        shadowOf(soundPool()).clearPlayed();
        // Requests run one at a time in the order sent, so promotion replies come back in order.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Clears the face-device answers so the next test again sees no device.
        WxPayFace.setAnswer("getWxpayfaceRawdata", null);
        WxPayFace.setAnswer("getWxpayfaceUserInfo", null);
        for (ActivityController<GoodsActivity> c : controllers) {
            // Each controller was left resumed by setup(), so it is paused and stopped before
            // being destroyed.
            c.pause().stop().destroy();
        }
    }

    /** Opens the screen with the event the main screen sends: a member and/or a scanned goods. */
    private GoodsActivity open(String mobile, String barcode) {
        // With both arguments null, the screen opens with an empty MemInfo.
        MemInfo info = new MemInfo();
        if (mobile != null) {
            Map<String, Object> q = new HashMap<>();
            q.put("mobile", mobile);
            info.setResponse(api.memberQuery(q).blockingFirst());
        }
        if (barcode != null) {
            Map<String, Object> q = new HashMap<>();
            q.put("goodsBarcode", barcode);
            info.setGoodsentity(RetrofitHelper.getRetrofit().create(RequestsApiLS.class)
                    .queryGoodsByBarCode(q).blockingFirst().result);
        }
        // Sticky, and posted before the screen is built, so the screen receives it when created.
        EventBus.getDefault().postSticky(info);
        controllers.add(Robolectric.buildActivity(GoodsActivity.class).setup());
        a = controllers.get(controllers.size() - 1).get();
        return a;
    }

    /** The scan gun types the code into the hidden field and presses Enter. */
    private void scan(String code, int pieces) throws Exception {
        // Only digits are mapped; the added newline becomes Enter, which ends the code. Each key
        // is sent as a press and a release.
        for (char c : (code + "\n").toCharArray()) {
            int key = c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + c - '0';
            a.et_goods_scan_input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            a.et_goods_scan_input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        awaitCount(pieces);
    }

    /** Waits until the cart holds that many pieces. */
    private void awaitCount(int pieces) throws Exception {
        // The cart button counts pieces, not lines: two waters and one cola show 购物车(3).
        await(() -> a.pay_shop.getText().toString().equals("购物车(" + pieces + ")"));
    }

    private View row(int i) {
        RecyclerView list = a.recyclerView;
        // A fixed measure and layout make the list create its row views. An index with no laid-out
        // row gives null.
        list.measure(0, 0);
        list.layout(0, 0, 800, 2000);
        return list.getChildAt(i);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types on the number pad that is showing and confirms. */
    private static void type(String digits) {
        // Indexed by digit, so keys[c - '0'] is that digit's button.
        int[] keys = {R.id.input_key_0, R.id.input_key_1, R.id.input_key_2, R.id.input_key_3, R.id.input_key_4,
                R.id.input_key_5, R.id.input_key_6, R.id.input_key_7, R.id.input_key_8, R.id.input_key_9};
        Dialog pad = dialog();
        for (char c : digits.toCharArray()) {
            click(pad.findViewById(keys[c - '0']));
        }
        click(pad.findViewById(R.id.input_key_sure));
    }

    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_toast_msg);
    }

    private static SoundPool soundPool() throws Exception {
        // Reads SoundPlayer's static pool by reflection; the null receiver works because the field
        // is static.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return (SoundPool) pool.get(null);
    }

    private static boolean played(int raw) throws Exception {
        return shadowOf(soundPool()).wasResourcePlayed(raw);
    }

    private Intent next() throws Exception {
        // The start can follow an asynchronous reply, so it is awaited; getNextStartedActivity
        // then consumes it.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The server's recorded state, e.g. state().getAsJsonObject("carts"). */
    private static JsonObject state() throws Exception {
        // TestSupport.state() returns the server's JSON text, whose "state" object holds carts,
        // records, pulls and similar entries.
        return new JsonParser().parse(TestSupport.state()).getAsJsonObject().getAsJsonObject("state");
    }

    @Test
    public void scanningAddsOnTopOrRaisesTheQuantityAndAnUnknownCodeWarns() throws Exception {
        open(null, null);
        scan(WATER, 1);
        assertEquals("添加成功", toast());
        await(() -> played(R.raw.add_success));
        scan(COLA, 2);
        // Scanning water again raises its quantity to 2 and puts its line back at row 0, above
        // cola.
        scan(WATER, 3);
        assertEquals("农夫山泉饮用天然水550ml", text(row(0), R.id.tv_name));
        assertEquals("2", text(row(0), R.id.tv_number));
        assertEquals("可口可乐330ml", text(row(1), R.id.tv_name));
        // 2 × 2.0 for water plus 3.5 for cola gives 7.5.
        assertEquals("￥7.5", text(a.pay_price));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The count stays at 3 and the list keeps its two lines; the unknown code only brings a
        // toast and a sound.
        scan("6900000000000", 3);
        await(() -> "暂无此商品".equals(toast()) && played(R.raw.no_product));
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aTypedBarcodeAddsTheGoodsAtItsSpecialPrice() throws Exception {
        open(null, null);
        click(a.goods_inputbar);
        assertEquals("请输入商品条码", text(dialog(), R.id.input_number_title));
        type(MILK);
        // Milk costs 2.5 against its original 3.0, so the saving shown is 0.5.
        await(() -> text(a.pre_price).equals("￥0.5"));
        assertEquals("￥2.5", text(row(0), R.id.tv_amount));
        assertEquals("￥3.0", text(row(0), R.id.tv_discountAmt));
        assertEquals("￥2.5", text(a.pay_price));
    }

    @Test
    public void changingAQuantityRecalculatesTheBuyGiveGift() throws Exception {
        open(null, OREO);
        awaitCount(1);
        // Raising the biscuits to 2 brings up the gift line, and the total is 2 × 8.9 = 17.8 with
        // a 1.0 saving. Going back to 1 removes the gift and the saving.
        click(row(0).findViewById(R.id.iv_add));
        await(() -> row(0).findViewById(R.id.item_givelayout).getVisibility() == View.VISIBLE);
        assertEquals("旺仔小馒头14g", text(row(0), R.id.give_name));
        assertEquals("2", text(row(0), R.id.tv_number));
        assertEquals("￥17.8", text(a.pay_price));
        assertEquals("￥1.0", text(a.pre_price));
        click(row(0).findViewById(R.id.iv_del));
        await(() -> row(0).findViewById(R.id.item_givelayout).getVisibility() == View.GONE);
        assertEquals("￥8.9", text(a.pay_price));
        assertEquals("￥0.0", text(a.pre_price));
    }

    @Test
    public void deletingTheLastLineShowsTheEmptyCart() throws Exception {
        open(null, WATER);
        scan(COLA, 2);
        click(row(0).findViewById(R.id.goods_item_del));
        // Cola was scanned last, so it is row 0; the confirm dialog shows its unit price.
        assertEquals("￥ 3.5/罐", text(dialog(), R.id.delgoods_quety));
        click(dialog().findViewById(R.id.ok_goods));
        awaitCount(1);
        assertEquals("农夫山泉饮用天然水550ml", text(row(0), R.id.tv_name));
        click(row(0).findViewById(R.id.goods_item_del));
        click(dialog().findViewById(R.id.ok_goods));
        assertEquals(View.VISIBLE, a.layout_goods_none.getVisibility());
        assertEquals(View.GONE, a.layout_goods_more.getVisibility());
        // An empty cart shows the total as ￥0, without a decimal.
        assertEquals("￥0", text(a.pay_price));
    }

    @Test
    public void fullReductionAndFullGiveApplyAndTheDetailPopupShowsThem() throws Exception {
        open(null, COLA);
        scan(CHIPS, 2);
        // Chips were scanned last and are row 0, so they go up to 4. 4 × 7.5 + 3.5 = 33.5, less a
        // 5.0 full reduction, gives 28.5.
        for (int i = 0; i < 3; i++) {
            click(row(0).findViewById(R.id.iv_add));
        }
        await(() -> text(a.pay_price).equals("￥28.5"));
        assertEquals("￥5.0", text(a.pre_price));
        scan(NOODLES, 6);
        // Noodles go up to 5: 33.5 + 5 × 5.1 = 59.0. A further 3.0 full-give brings the saving to
        // 8.0 and the total to 51.0, and the popup shows the two parts.
        for (int i = 0; i < 4; i++) {
            click(row(0).findViewById(R.id.iv_add));
        }
        await(() -> text(a.pay_total).equals("￥59.0"));
        assertEquals("清风抽纸3层100抽", text(row(0), R.id.give_name));
        assertEquals("￥51.0", text(a.pay_price));
        assertEquals("￥8.0", text(a.pre_price));

        click(a.pre_pricedetail);
        View popup = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("¥ 5.0", text(popup, R.id.bag_fullredu));
        assertEquals("¥ 3.0", text(popup, R.id.bag_fullgive));
    }

    @Test
    public void takingTheBuyPurchaseOfferAddsAnExchangeLineAndKeepsTheBoughtPieces() throws Exception {
        open(null, DOVE);
        awaitCount(1);
        // Two Dove bars and one latte make 3 pieces before the member logs in.
        click(row(0).findViewById(R.id.iv_add));
        scan(LATTE, 3);
        click(a.mem_message);
        // Logging in as this member brings up the buy-purchase offer dialog.
        type("13800138000");
        await(() -> dialog().findViewById(R.id.change_ok_goods) != null);
        assertEquals("￥ 1.0/块", text(dialog(), R.id.changegoods_quety));
        // Accepting puts an exchange line at row 0, priced 1.0, with its add button hidden. The
        // bought Dove line moves to row 2 and keeps its 2 pieces, making 4 pieces in all.
        click(dialog().findViewById(R.id.change_ok_goods));
        assertEquals("赠送:德芙丝滑牛奶巧克力43g", text(row(0), R.id.tv_name));
        assertEquals("￥1.0", text(row(0), R.id.tv_amount));
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.iv_add).getVisibility());
        assertEquals("2", text(row(2), R.id.tv_number));
        assertEquals("购物车(4)", text(a.pay_shop));
        assertEquals("￥26.8", text(a.pay_price));
    }

    @Test
    public void aMemberLogsInWithMemberPricesAndCouponsAndLogsOut() throws Exception {
        open(null, WATER);
        awaitCount(1);
        click(a.mem_message);
        assertEquals("请输入会员手机号", text(dialog(), R.id.input_number_title));
        type("13600000000");
        // An unknown number only brings a toast and the screen stays without a member.
        await(() -> "会员不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(a.mem_message);
        type("13800138000");
        // The member price 1.8 replaces water's 2.0, and the member's 2 coupons appear.
        await(() -> a.goods_coupon.getVisibility() == View.VISIBLE && text(a.pay_price).equals("￥1.8"));
        assertEquals("会员:小张 138****8000", text(a.mem_message));
        assertEquals("￥1.8", text(row(0), R.id.tv_amount));
        assertEquals("优惠券(2)", text(a.goods_coupon));
        await(() -> played(R.raw.meber_login_success));
        click(a.goods_coupon);
        RecyclerView coupons = dialog().findViewById(R.id.coupon_recycleview);
        assertEquals(2, coupons.getAdapter().getItemCount());

        // Clicking the member bar while logged in logs out, bringing back the 2.0 price and hiding
        // the coupons.
        click(a.mem_message);
        await(() -> text(a.pay_price).equals("￥2.0"));
        assertEquals("会员登录享优惠", text(a.mem_message));
        assertEquals(View.GONE, a.goods_coupon.getVisibility());
    }

    @Test
    public void faceLoginFindsTheMemberByTheDevicesOpenId() throws Exception {
        open(null, null);
        click(a.mem_message);
        click(dialog().findViewById(R.id.input_memlogin));
        // With no answers set, the face device counts as not connected.
        assertEquals("未连接刷脸设备", ShadowToast.getTextOfLatestToast());

        Map<String, String> raw = new HashMap<>();
        raw.put("return_code", "SUCCESS");
        raw.put("rawdata", "RAWDATA01");
        WxPayFace.setAnswer("getWxpayfaceRawdata", raw);
        Map<String, String> user = new HashMap<>();
        user.put("return_code", "SUCCESS");
        user.put("sub_openid", "oWx_lisi_0002");
        WxPayFace.setAnswer("getWxpayfaceUserInfo", user);
        click(a.mem_message);
        click(dialog().findViewById(R.id.input_memlogin));
        // The open id returned by the device finds a member, shown by masked mobile only; the
        // server records one face authentication.
        await(() -> text(a.mem_message).equals("会员:139****9000"));
        assertEquals(1, state().getAsJsonObject("faceAuth").size());
    }

    @Test
    public void anEmptyCartCannotPayAndTheOrderGoesToThePaySelection() throws Exception {
        open(null, null);
        click(a.goods_morepay);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // A second screen opens; a now points at it, while the first stays in controllers for
        // tearDown.
        open(null, NOODLES);
        awaitCount(1);
        for (int i = 0; i < 4; i++) {
            click(row(0).findViewById(R.id.iv_add));
        }
        await(() -> row(0).findViewById(R.id.item_givelayout).getVisibility() == View.VISIBLE);
        click(a.goods_morepay);
        assertEquals(PaySelect2Activity.class.getName(), next().getComponent().getClassName());
        OrderInfo order = EventBus.getDefault().getStickyEvent(OrderMemberEvent.class).getOrderInfo();
        // 5 noodles at 5.1 is 25.5, less the 3.0 full-give, gives 22.5. The free tissues go into
        // the order as goodsType 4 at price 0 with their activity id.
        assertEquals(22.5, order.getReceiptAmount(), 0);
        assertTrue(order.getGoodsDetail().contains("{\"goodsId\":\"6901234560080\",\"goodsName\":\"清风抽纸3层100抽\","
                + "\"quantity\":1,\"goodsWeight\":\"包\",\"price\":0.0,\"total\":0.0,\"activityId\":\"ACT1003\","
                + "\"discountAmount\":0.0,\"goodsType\":4}"));
    }

    @Test
    public void inShopStatusOneAMembersOrderGoesStraightToPay() throws Exception {
        // With shop status 1 and a member, paying skips the selection screen.
        SpUtil.put(MyApplication.instance, "myselfPay_Shop_status", 1);
        open("13800138000", OREO);
        await(() -> text(a.pay_price).equals("￥8.5"));
        click(a.goods_morepay);
        assertEquals(PayActivity.class.getName(), next().getComponent().getClassName());
        PayEvent pay = EventBus.getDefault().getStickyEvent(PayEvent.class);
        assertEquals(1, pay.getPayStep());
        assertEquals("M0001", pay.getMemberId());
        assertEquals(8.5, pay.getOrderInfo().getReceiptAmount(), 0);
        // The server records the payment pull under the order's trade number, with amount and
        // piece count as strings.
        await(() -> state().getAsJsonObject("pulls").has(pay.getOutTradeNo()));
        JsonObject pull = state().getAsJsonObject("pulls").getAsJsonObject(pay.getOutTradeNo());
        assertEquals("8.5", pull.get("totalAmount").getAsString());
        assertEquals("1", pull.get("merchandiseNum").getAsString());
    }

    @Test
    public void cancellingKeepsShoppingOrEmptiesTheCartsAndGoesHome() throws Exception {
        open(null, WATER);
        // Waits until the server has cart 1001, so cancelling has a cart to empty.
        await(() -> state().getAsJsonObject("carts").has("1001"));
        click(a.goods_cancel);
        assertEquals("返回首页", text(dialog(), R.id.cancel_trade));
        // Continuing shopping closes the dialog and keeps the cart line.
        click(dialog().findViewById(R.id.con_trade));
        assertEquals(1, a.recyclerView.getAdapter().getItemCount());

        click(a.goods_cancel);
        click(dialog().findViewById(R.id.cancel_trade));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Going home records one stacker entry and sets the cart's status to "0".
        await(() -> state().getAsJsonArray("stacker").size() == 1);
        assertEquals("0", state().getAsJsonObject("carts").getAsJsonObject("1001").get("status").getAsString());
    }

    @Test
    public void idlingShowsTheCountdownThenEmptiesTheCartAndGoesHome() throws Exception {
        open(null, WATER);
        await(() -> state().getAsJsonObject("carts").has("1001"));
        // After 61 seconds idle a countdown dialog shows; 11 more seconds give the same outcome as
        // cancelling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("长时间未操作即将关闭", text(dialog(), R.id.title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        await(() -> state().getAsJsonArray("stacker").size() == 1);
        assertEquals("0", state().getAsJsonObject("carts").getAsJsonObject("1001").get("status").getAsString());
    }

    @Test
    public void aMembersCartIsInsertedThenUpdatedAndRecordedAndLeavingAsksForTheDoor() throws Exception {
        // Front/after mode 2 with shop status 1: the member's cart is inserted once and then
        // updated.
        SpUtil.put(MyApplication.instance, "myselfPay_model_front_after", 2);
        SpUtil.put(MyApplication.instance, "myselfPay_Shop_status", 1);
        open("13800138000", WATER);
        await(() -> state().getAsJsonObject("carts").has("1001"));
        scan(WATER, 2);
        await(() -> state().getAsJsonArray("cartRecords").size() == 2);
        JsonObject line = state().getAsJsonObject("carts").getAsJsonObject("1001").getAsJsonArray("goods")
                .get(0).getAsJsonObject();
        assertEquals(2, line.get("quantity").getAsInt());
        assertEquals(3.6, line.get("total").getAsDouble(), 0);
        // nextCartId 1002 shows only one cart was inserted.
        assertEquals(1002, state().get("nextCartId").getAsInt());
        JsonObject record = state().getAsJsonArray("cartRecords").get(1).getAsJsonObject();
        assertEquals("M0001", record.get("memberId").getAsString());
        // Two records exist; the second carries the member id and the one piece added by the
        // second scan. The line's total is 2 × 1.8 = 3.6.
        assertEquals(1, record.getAsJsonArray("goodsReqList").get(0).getAsJsonObject().get("operationNumber").getAsInt());

        click(a.goods_cancel);
        // In this mode the leave button asks staff to open the door instead of going home at once.
        assertEquals("开门离店", text(dialog(), R.id.cancel_trade));
        click(dialog().findViewById(R.id.cancel_trade));
        await(() -> "已请求客服开门，请稍后".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("request", state().getAsJsonArray("door").get(0).getAsJsonObject().get("kind").getAsString());
        // The screen goes home 2 seconds after the door request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}
