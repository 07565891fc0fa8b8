/*
 * Robolectric tests that drive the app's pay screens one at a time. Each test posts the sticky
 * EventBus event the calling screen would post, builds the activity through a controller, then
 * clicks or types into it. It then checks the next started activity, toasts, played sounds and the
 * JSON state the stub server records. Helpers build orders, member replies and PayEvents, and
 * open() keeps every controller so tearDown can destroy them and clear sticky events and face
 * answers before the next test. Async results are waited on with await, and timers are moved on
 * with ShadowLooper.idleMainLooper.
 */
package com.dormetia.myselfpay.task.pay;

import static com.dormetia.myselfpay.TestSupport.await;
import static com.dormetia.myselfpay.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.tts.TTSUtil;
import com.dormetia.baselib.net.RetrofitHelper;
import com.dormetia.baselib.util.SoundPlayer;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.TestSupport;
import com.dormetia.myselfpay.data.bean.entity.MemInfo;
import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.event.OrderMemberEvent;
import com.dormetia.myselfpay.data.bean.event.PayEvent;
import com.dormetia.myselfpay.data.bean.event.PayResultEvent;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.request.RequestsApiLS;
import com.dormetia.myselfpay.helper.QrCodeGenerator;
import com.dormetia.myselfpay.service.YMGTIntentService;
import com.dormetia.myselfpay.task.goods.GoodsActivity;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.dormetia.myselfpay.task.pay.codepay.CodePayActivity;
import com.dormetia.myselfpay.task.pay.failure.PayFailureActivity;
import com.dormetia.myselfpay.task.pay.memberpay.MemberPayActivity;
import com.dormetia.myselfpay.task.pay.success.PaySuccessActivity;
import com.dormetia.myselfpay.task.payselect.PaySelect2Activity;
import com.dormetia.myselfpay.task.payselect.PaySelectActivity;
import com.igexin.sdk.message.GTTransmitMessage;
import com.tencent.wxpayface.WxPayFace;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The pay screens, each started with the sticky event its caller posts, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * A code the tests expect the stub server to accept at once: the first scan test expects a
     * success screen and an order whose authCode is this exact string.
     */
    private static final String PAID = "134567890123456789";

    /**
     * Every controller open() builds, in order; destroyAll walks the list, and the scan-gun test
     * takes its last entry to focus that screen's window.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // A fresh login is installed before any screen opens; its merchant code matches the
        // merchantCode in the shop QR URL built in the in-shop test.
        LoginResponse login = new LoginResponse();
        login.setAppId("EW_N0096408371");
        login.setKey("5f3c9a1e7b2d4c6e8a0b1c2d3e4f5a6b");
        login.setMerchantCode("EW_N0096408371_001");
        login.setOperatorId("OP1001");
        login.setTerminalId("10001");
        MyApplication.instance.setLoginResponse(login);
        // The SoundPool lives in a static field of SoundPlayer, so its record of played sounds
        // outlives a test; clearing it here keeps played() from seeing an earlier test's sounds.
        shadowOf((SoundPool) staticField(SoundPlayer.class, "soundPool")).clearPlayed();
    }

    /** Destroys the screens, which unregisters them from the event bus the next test uses. */
    @After
    public void tearDown() {
        destroyAll();
        // A sticky event left behind would be delivered to the next test's first screen.
        EventBus.getDefault().removeAllStickyEvents();
        // Null answers undo what faceAnswers set, so face calls in later tests get no leftover
        // replies.
        WxPayFace.setAnswer("getWxpayfaceRawdata", null);
        WxPayFace.setAnswer("getWxpayfaceCode", null);
    }

    private void destroyAll() {
        // Steps go in lifecycle order: pause, then stop, then destroy.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // Clearing lets destroyAll run twice in one test, as theBalanceMustCoverTheAmount does,
        // without destroying a controller again in tearDown.
        controllers.clear();
    }

    private static Object field(Class<?> cls, Object target, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        // Needed because the fields read here are private; a null target in field.get reads a
        // static field, which is how staticField uses it.
        field.setAccessible(true);
        return field.get(target);
    }

    private static Object staticField(Class<?> cls, String name) throws Exception {
        return field(cls, null, name);
    }

    private static OrderInfo order(double amount) {
        OrderInfo order = new OrderInfo();
        // nanoTime gives each order a distinct trade number, and the stub state's "orders" object
        // is keyed by it, as the tests' getJSONObject(order.getOutTradeNo()) lookups show.
        order.setOutTradeNo("T" + System.nanoTime());
        order.setTotalAmount(amount);
        // Total and receipt amounts are the same value, and the goods detail is an empty JSON
        // array.
        order.setReceiptAmount(amount);
        order.setGoodsDetail("[]");
        return order;
    }

    private static MemberQueryResponse member(String id, double balance) {
        MemberQueryResponse.MemberBean bean = new MemberQueryResponse.MemberBean();
        // The id decides what the stub server does with a balance pay: M0001 is paid, while the
        // tests expect M0002 to be refused with "会员余额不足" even with a balance of 220.
        bean.setMemberId(id);
        bean.setNickName("小张");
        bean.setOpenId("oWx_zhangsan_0001");
        bean.setUnionId("oUn_zhangsan_0001");
        bean.setTotalBalance(balance);
        MemberQueryResponse response = new MemberQueryResponse();
        response.setMember(bean);
        return response;
    }

    private static OrderMemberEvent orderMemberEvent(MemberQueryResponse member) {
        OrderMemberEvent event = new OrderMemberEvent();
        // Every event from here carries a 12.5 order; a null member gives a guest event.
        event.setOrderInfo(order(12.5));
        event.setMember(member);
        return event;
    }

    /** The event PaySelect2Activity hands on to PayActivity and BalPayActivity. */
    private static PayEvent payEvent(OrderInfo order, MemberQueryResponse member) {
        PayEvent event = new PayEvent();
        event.setOrderInfo(order);
        event.setOutTradeNo(order.getOutTradeNo());
        // Step 1 and cart "C1001" are fixed; the in-shop test expects that cart id to appear in
        // the QR link.
        event.setPayStep(1);
        event.setShoppingCartId("C1001");
        // Member fields are set only when a member is given, so payEvent(order, null) is a guest
        // pay.
        if (member != null) {
            event.setMember(true);
            event.setMemberId(member.getMember().getMemberId());
            event.setMemberQueryResponse(member);
        }
        return event;
    }

    private <T extends Activity> T open(Class<T> cls, Object stickyEvent) {
        return open(cls, stickyEvent, null);
    }

    private <T extends Activity> T open(Class<T> cls, Object stickyEvent, Intent intent) {
        if (stickyEvent != null) {
            // Posted before the build so the event is already there when the activity starts up in
            // setup(); a null event leaves in place whatever sticky event an earlier screen
            // posted, which is how payFromTheGoodsScreen chains screens.
            EventBus.getDefault().postSticky(stickyEvent);
        }
        // setup() runs the activity from create through resume; a null intent builds it with a
        // default one.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static Intent nextStarted(Activity activity, Class<?> expected) throws Exception {
        // The start can come from a callback after a network reply, so the test waits for it
        // rather than checking once.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so a later call sees the start
        // after it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static JSONObject state() throws Exception {
        // TestSupport.state() returns JSON text whose "state" object holds the stub server's
        // records.
        return new JSONObject(TestSupport.state()).getJSONObject("state");
    }

    /** The one payDone report, once it has arrived. */
    private static JSONObject payDone() throws Exception {
        // Waits for exactly one entry, so a second report of the same pay would not satisfy the
        // wait.
        await(() -> state().getJSONArray("payDone").length() == 1);
        return state().getJSONArray("payDone").getJSONObject(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The main screen's scan opens the goods screen with that goods; once the server has given the
     * cart its id, paying goes to PaySelect2Activity with the event the goods screen posts.
     */
    private void payOnTheGoodsScreen(String barcode) throws Exception {
        Map<String, Object> query = new HashMap<>();
        query.put("goodsBarcode", barcode);
        MemInfo info = new MemInfo();
        // The goods are looked up through the same Retrofit API the app builds, blocking until the
        // first reply, then wrapped in the MemInfo that GoodsActivity takes as its sticky event.
        info.setGoodsentity(RetrofitHelper.getRetrofit().create(RequestsApiLS.class)
                .queryGoodsByBarCode(query).blockingFirst().result);
        GoodsActivity goods = open(GoodsActivity.class, info);
        // The cart id "1001" is what the refused-code and cancel tests later expect in the payDone
        // report.
        await(() -> "1001".equals(field(GoodsActivity.class, goods, "cartId")));
        click(goods.findViewById(R.id.goods_morepay));
        nextStarted(goods, PaySelect2Activity.class);
    }

    /** ... and its 扫码支付 opens the pay screen with the PayEvent that PaySelect2Activity posts. */
    private PayActivity payFromTheGoodsScreen(String barcode) throws Exception {
        payOnTheGoodsScreen(barcode);
        // No event is posted, because the goods screen already posted the one this screen takes;
        // the same holds for PayActivity below.
        PaySelect2Activity select = open(PaySelect2Activity.class, null);
        click(select.findViewById(R.id.payselect_wxpay));
        nextStarted(select, PayActivity.class);
        return open(PayActivity.class, null);
    }

    private static void scan(PayActivity pay, String code) {
        pay.et_pay_scan_input.setText(code);
        // Only a key-down for Enter is sent; the field's text is set directly first, so the screen
        // reads the whole code at once.
        pay.et_pay_scan_input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static boolean played(int rawId) throws Exception {
        return shadowOf((SoundPool) staticField(SoundPlayer.class, "soundPool")).wasResourcePlayed(rawId);
    }

    /** A push of that type through the push service; PayActivity drops pushes less than 1 s apart. */
    private static void push(int type) throws Exception {
        Thread.sleep(1000);
        // For type 3 the payload is the JSON text {"type":3}, in UTF-8 bytes.
        byte[] payload = ("{\"type\":" + type + "}").getBytes("UTF-8");
        // The push service's message callback is called directly with the application context, as
        // the push library would call it.
        new YMGTIntentService().onReceiveMessageData(MyApplication.instance,
                new GTTransmitMessage("app", "task", "msg", payload, "pkg", "cid"));
    }

    // choosing how to pay

    @Test
    public void aMemberSeesTheBalanceAndScanPayIsAnnouncedThenOpened() throws Exception {
        // A member with a balance of 220 gets the balance row with the amount in full-width
        // brackets, "（220.0）", and the face row.
        OrderMemberEvent event = orderMemberEvent(member("M0001", 220));
        PaySelect2Activity select = open(PaySelect2Activity.class, event);
        assertEquals(View.VISIBLE, select.findViewById(R.id.payselect_sur).getVisibility());
        assertEquals("（220.0）", text(select, R.id.payselect_lastmoney));
        assertEquals(View.VISIBLE, select.findViewById(R.id.payselect_face).getVisibility());

        click(select.findViewById(R.id.payselect_wxpay));
        nextStarted(select, PayActivity.class);
        // The PayEvent posted for the next screen carries the member's id.
        assertEquals("M0001", EventBus.getDefault().getStickyEvent(PayEvent.class).getMemberId());
        String outTradeNo = event.getOrderInfo().getOutTradeNo();
        // The stub records a pull keyed by the order's trade number; the test waits for it and
        // checks that it carries the member id.
        await(() -> state().getJSONObject("pulls").has(outTradeNo));
        assertEquals("M0001", state().getJSONObject("pulls").getJSONObject(outTradeNo).getString("memberId"));
    }

    @Test
    public void aMemberChoosesBalancePay() throws Exception {
        // Choosing the balance row hands on the member reply in the PayEvent and finishes the
        // select screen.
        PaySelect2Activity select = open(PaySelect2Activity.class, orderMemberEvent(member("M0001", 220)));
        click(select.findViewById(R.id.payselect_sur));
        nextStarted(select, BalPayActivity.class);
        assertEquals("M0001", EventBus.getDefault().getStickyEvent(PayEvent.class).getMemberQueryResponse()
                .getMember().getMemberId());
        assertTrue(select.isFinishing());
    }

    @Test
    public void aGuestOnAStoreServerHasNeitherBalanceNorFaceRowAndClosingReportsStatus3() throws Exception {
        // Host and port are set before the screen opens; with them, a guest is expected to get
        // neither the balance row nor the face row.
        MyApplication.instance.setHost("127.0.0.1");
        MyApplication.instance.setPort("18900");
        PaySelect2Activity select = open(PaySelect2Activity.class, orderMemberEvent(null));
        assertEquals(View.GONE, select.findViewById(R.id.payselect_sur).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.payselect_face).getVisibility());
        click(select.findViewById(R.id.payselect_close));
        assertTrue(select.isFinishing());
        assertEquals("3", payDone().getString("status"));
    }

    @Test
    public void leftIdleTheSheetReportsStatus2AndGoesHome() throws Exception {
        PaySelect2Activity select = open(PaySelect2Activity.class, orderMemberEvent(null));
        // Moving the clock on by the main screen's countdown brings up the idle dialog; the ten
        // seconds after it let the dialog run out and go home.
        ShadowLooper.idleMainLooper(MainActivity.countdownSeconds, TimeUnit.SECONDS);
        assertEquals("长时间未操作即将关闭", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(butterknife.R.id.title)).getText().toString());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        nextStarted(select, MainActivity.class);
        assertEquals("2", payDone().getString("status"));
    }

    // scan-code pay, success

    @Test
    public void aScannedCodePaysAndTheSuccessScreenGoesHome() throws Exception {
        OrderInfo order = order(12.5);
        PayActivity pay = open(PayActivity.class, payEvent(order, null));
        // An amount of 12.5 is shown as "12.5".
        assertEquals("12.5", text(pay, R.id.textpaywait_money));
        scan(pay, PAID);
        nextStarted(pay, PaySuccessActivity.class);
        JSONObject paid = state().getJSONObject("orders").getJSONObject(order.getOutTradeNo());
        assertEquals("SUCCESS", paid.getString("orderStatus"));
        assertEquals(PAID, paid.getString("authCode"));

        PaySuccessActivity success = open(PaySuccessActivity.class, null);
        // With no shop status set, the success screen has no door button.
        assertEquals(View.GONE, success.findViewById(R.id.pay_open_door).getVisibility());
        await(() -> played(R.raw.pay_success));
        click(success.findViewById(R.id.pay_gohome));
        nextStarted(success, MainActivity.class);
    }

    @Test
    public void aCodeStillPayingIsPolledUntilPaidAndTheSuccessScreenCountsDownHome() throws Exception {
        OrderInfo order = order(12.5);
        PayActivity pay = open(PayActivity.class, payEvent(order, null));
        // A code the stub answers as still paying: the test expects a toast and no new screen yet.
        scan(pay, "134567890123459999");
        await(() -> "用户支付中，请稍候".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).peekNextStartedActivity());
        // 1.5 s is the first polling interval, so one poll runs and finds the order paid.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        nextStarted(pay, PaySuccessActivity.class);
        assertEquals("SUCCESS", state().getJSONObject("orders").getJSONObject(order.getOutTradeNo())
                .getString("orderStatus"));

        PaySuccessActivity success = open(PaySuccessActivity.class, null);
        // Three seconds of idle time are enough for the success screen's countdown to go home.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        nextStarted(success, MainActivity.class);
    }

    // refused, failure

    @Test
    public void aRefusedCodeReportsStatus3WithTheCartAndTheFailureScreenShowsTheServersMessage() throws Exception {
        // Going through the goods screen gives the pay a real cart id, "1001", so the report can
        // be checked for it.
        PayActivity pay = payFromTheGoodsScreen("6901234560011");
        scan(pay, "134567890123458888");
        Intent failure = nextStarted(pay, PayFailureActivity.class);
        JSONObject done = payDone();
        assertEquals("3", done.getString("status"));
        assertEquals("1001", done.getString("shoppingCartId"));

        // The failure intent is passed in, so the screen shows the message it carries.
        PayFailureActivity screen = open(PayFailureActivity.class, null, failure);
        assertEquals("用户余额不足，请更换付款方式", text(screen, R.id.tv_fail_message));
        await(() -> played(R.raw.pay_fail));
        // Tapping the failure button closes the screen.
        click(screen.findViewById(R.id.pay_fail));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void codesOfTheWrongFormAreRefusedBeforeAnyRequest() throws Exception {
        PayActivity pay = open(PayActivity.class, payEvent(order(12.5), null));
        // Each of these five codes must be refused on the device; had any reached the server, the
        // orders object below would hold more than one entry.
        for (String code : new String[] {"990000000000000000", "160000000000000000", "2000000000000", "1345678901234567", "abc"}) {
            scan(pay, code);
        }
        scan(pay, "284567890123456789");
        nextStarted(pay, PaySuccessActivity.class);
        JSONObject orders = state().getJSONObject("orders");
        assertEquals(1, orders.length());
        // Only the last code is paid, and the stub records its pay type as ALIPAY.
        assertEquals("ALIPAY", orders.getJSONObject(orders.keys().next()).getString("payType"));
    }

    @Test
    public void inShopStatusTheCustomerPaysTheScreensQrCodeAndAPushStartsThePolling() throws Exception {
        // The link points at the stub server's port, taken from base_url, so opening it below
        // reaches the stub.
        String url = "http://127.0.0.1:" + new URL(MyApplication.instance.getString(R.string.base_url)).getPort()
                + "/h5/pay?shopId=1&merchantCode=EW_N0096408371_001";
        // Shop status 1 turns the pay screen into QR mode: it shows "微信扫码支付" and a QR code in
        // place of scanning.
        SpUtil.put(MyApplication.instance, "myselfPay_Shop_status", 1);
        SpUtil.put(MyApplication.instance, "myselfPay_Shop_bindOrCodeUrl", url);
        OrderInfo order = order(12.5);
        PayActivity pay = open(PayActivity.class, payEvent(order, null));
        assertEquals("微信扫码支付", text(pay, R.id.tv_top_msg));
        assertEquals("订单号：" + order.getOutTradeNo(), text(pay, R.id.pay_sccode));
        // The link is the shop URL plus this order's trade number and the event's cart id.
        String link = url + "&orderId=" + order.getOutTradeNo() + "&shoppingCartId=C1001";
        ImageView qr = pay.findViewById(R.id.iv_qr_code);
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The shown bitmap is compared pixel by pixel with a 220 by 220 code generated from the
        // expected link.
        assertTrue(QrCodeGenerator.createQrCode(link, 220, 220).sameAs(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        scan(pay, PAID);
        // In this mode a scanned code is refused with a toast.
        assertEquals("请扫屏幕二维码支付", ShadowToast.getTextOfLatestToast());
        // Opening the link plays the customer's side of the pay; the push that follows starts
        // polling, and one 1.5 s step finds the order paid.
        new URL(link).openStream().close();
        push(3);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        nextStarted(pay, PaySuccessActivity.class);
    }

    /** Polls every 1.5 s 30 times, every 2 s 20 times, every 3 s 40 times, then gives up. */
    @Test
    public void pollingStepsUpItsIntervalAndGivesUpAfter90Queries() throws Exception {
        // A push with type 3 starts polling; handler message 110 is one scheduled poll.
        PayActivity pay = open(PayActivity.class, payEvent(order(12.5), null));
        push(3);
        Handler poll = (Handler) field(PayActivity.class, pay, "handler");
        List<Long> waits = new ArrayList<>();
        while (true) {
            // Each round waits until a poll is pending or a screen has started; with no poll
            // pending, polling has ended.
            await(() -> poll.hasMessages(110) || shadowOf(pay).peekNextStartedActivity() != null);
            if (!poll.hasMessages(110)) {
                break;
            }
            long start = SystemClock.uptimeMillis();
            // The clock moves on in 500 ms steps, which divide 1500, 2000 and 3000 exactly, so
            // every measured wait equals the interval.
            while (poll.hasMessages(110)) {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            }
            waits.add(SystemClock.uptimeMillis() - start);
        }
        // 30 × 1500 + 20 × 2000 + 40 × 3000 ms gives 205 s over 90 queries before the failure
        // screen.
        List<Long> expected = new ArrayList<>(Collections.nCopies(30, 1500L));
        expected.addAll(Collections.nCopies(20, 2000L));
        expected.addAll(Collections.nCopies(40, 3000L));
        assertEquals(expected, waits);
        Intent failure = nextStarted(pay, PayFailureActivity.class);
        assertEquals("支付检测失败，请与顾客确认交易结果！", failure.getStringExtra("errMsg"));
    }

    // cancel

    @Test
    public void cancellingReportsStatus3WithTheCart() throws Exception {
        // Cancelling finishes the screen and reports status "3" with the cart id.
        PayActivity pay = payFromTheGoodsScreen("6901234560011");
        click(pay.findViewById(R.id.pay_cancel));
        assertTrue(pay.isFinishing());
        JSONObject done = payDone();
        assertEquals("3", done.getString("status"));
        assertEquals("1001", done.getString("shoppingCartId"));
    }

    @Test
    public void leftIdleThePayScreenReportsStatus2EmptiesCartAndStackerAndGoesHome() throws Exception {
        PayActivity pay = open(PayActivity.class, payEvent(order(12.5), null));
        // The main screen's countdown plus ten seconds, as in the sheet test, covers both the
        // countdown and the closing dialog.
        ShadowLooper.idleMainLooper(MainActivity.countdownSeconds + 10, TimeUnit.SECONDS);
        nextStarted(pay, MainActivity.class);
        assertEquals("2", payDone().getString("status"));
        // Going home idle also makes one stacker request and one cart-emptied request at the stub.
        await(() -> state().getJSONArray("stacker").length() == 1 && state().getJSONArray("cartEmptied").length() == 1);
    }

    // member balance pay

    @Test
    public void balancePayShowsTheMemberAndTakesTheAmountOffTheBalance() throws Exception {
        BalPayActivity bal = open(BalPayActivity.class, payEvent(order(12.5), member("M0001", 220)));
        // The screen shows the amount, the member's nickname and the balance as the reply gives
        // them.
        assertEquals("12.5", text(bal, R.id.balance_money));
        assertEquals("会员:小张", text(bal, R.id.balance_meme));
        assertEquals("账户余额:220.0", text(bal, R.id.balance_lastmoney));
        click(bal.findViewById(R.id.balancepay_okay));
        nextStarted(bal, PaySuccessActivity.class);
        JSONObject zhang = new JSONObject(TestSupport.state()).getJSONArray("members").getJSONObject(0);
        // The stub's first member record drops from 220 by the 12.5 order to 187.5.
        assertEquals(187.5, zhang.getDouble("caBalance"), 0.001);
        // The result event posted for the success screen carries the member id, which the door
        // test relies on.
        assertEquals("M0001", EventBus.getDefault().getStickyEvent(PayResultEvent.class).getMemberId());
    }

    /** Short of the amount: a toast and no request; exactly the amount: paid. */
    @Test
    public void theBalanceMustCoverTheAmount() throws Exception {
        // 12.49 is below 12.5, so the pay stops on the device: no auth code and no order is
        // recorded.
        BalPayActivity shortOf = open(BalPayActivity.class, payEvent(order(12.5), member("M0001", 12.49)));
        click(shortOf.findViewById(R.id.balancepay_okay));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, state().getJSONObject("authCodes").length() + state().getJSONObject("orders").length());
        // The first screen is destroyed before the second opens, so only the new screen takes the
        // next sticky event.
        destroyAll();

        // A balance equal to the amount is enough, so the check allows equality.
        BalPayActivity exact = open(BalPayActivity.class, payEvent(order(12.5), member("M0001", 12.5)));
        click(exact.findViewById(R.id.balancepay_okay));
        nextStarted(exact, PaySuccessActivity.class);
    }

    @Test
    public void aBalancePayTheServerRefusesOpensTheFailureScreen() throws Exception {
        BalPayActivity bal = open(BalPayActivity.class, payEvent(order(12.5), member("M0002", 220)));
        click(bal.findViewById(R.id.balancepay_okay));
        // The server's refusal text reaches the failure screen as errMsg, and a status "3" report
        // follows.
        assertEquals("会员余额不足", nextStarted(bal, PayFailureActivity.class).getStringExtra("errMsg"));
        assertEquals("3", payDone().getString("status"));
    }

    // face pay

    private static void faceAnswers(String faceCode) {
        // Replies for the two face calls; the face code chosen decides whether the stub server
        // pays or refuses.
        Map<String, String> raw = new HashMap<>();
        raw.put("return_code", "SUCCESS");
        raw.put("rawdata", "RAWDATA01");
        WxPayFace.setAnswer("getWxpayfaceRawdata", raw);
        Map<String, String> code = new HashMap<>();
        code.put("return_code", "SUCCESS");
        code.put("face_code", faceCode);
        code.put("openid", "oWx_zhangsan_0001");
        WxPayFace.setAnswer("getWxpayfaceCode", code);
    }

    @Test
    public void facePayPaysWithTheDevicesFaceCodeAndReportsTheResultBack() throws Exception {
        faceAnswers("FACECODE0001");
        OrderMemberEvent event = orderMemberEvent(member("M0001", 220));
        // The device is expected to get "1999" fen, not 1998, so converting the amount to fen must
        // round rather than cut off.
        event.setOrderInfo(order(19.99)); // 19.99 * 100 is 1998.9999999999998 in binary
        PaySelect2Activity select = open(PaySelect2Activity.class, event);
        click(select.findViewById(R.id.payselect_face));
        nextStarted(select, PaySuccessActivity.class);
        JSONObject paid = state().getJSONObject("orders").getJSONObject(event.getOrderInfo().getOutTradeNo());
        assertTrue(paid.getBoolean("face"));
        assertEquals("1999", WxPayFace.lastInfo("getWxpayfaceCode").get("total_fee"));
        // The result reported back to the device must say SUCCESS, and its authinfo must be one
        // the stub handed out.
        Map reported = WxPayFace.lastInfo("updateWxpayfacePayResult");
        assertEquals("SUCCESS", reported.get("payresult"));
        assertTrue(state().getJSONObject("faceAuth").has((String) reported.get("authinfo")));
    }

    @Test
    public void aRefusedFacePayReportsStatus3AndOpensTheFailureScreen() throws Exception {
        faceAnswers("FACECODE8888");
        // A guest with the refused face code gets the server's message on the failure screen and a
        // status "3" report.
        PaySelect2Activity select = open(PaySelect2Activity.class, orderMemberEvent(null));
        click(select.findViewById(R.id.payselect_face));
        assertEquals("用户余额不足，请更换付款方式",
                nextStarted(select, PayFailureActivity.class).getStringExtra("errMsg"));
        assertEquals("3", payDone().getString("status"));
    }

    // success: the door

    @Test
    public void theNamedMerchantsSuccessScreenOpensTheDoorSpeaksAndGoesHome() throws Exception {
        // Shop status 1 and model value 0 make the success screen show the door button.
        SpUtil.put(MyApplication.instance, "myselfPay_Shop_status", 1);
        SpUtil.put(MyApplication.instance, "myselfPay_model_front_after", 0);
        PayResultEvent result = new PayResultEvent();
        result.setMemberId("M0001");
        PaySuccessActivity success = open(PaySuccessActivity.class, result);
        assertEquals(View.VISIBLE, success.findViewById(R.id.pay_open_door).getVisibility());
        TextToSpeech tts = (TextToSpeech) staticField(TTSUtil.class, "tts");
        // The init listener is called by hand, so speech calls made after it are recorded.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the speech engine has started
        click(success.findViewById(R.id.pay_open_door));
        nextStarted(success, MainActivity.class);
        // The door request carries the member id from the PayResultEvent posted above.
        assertEquals("M0001", state().getJSONArray("door").getJSONObject(0).getString("memberId"));
        // After the door opens, the button row is hidden.
        assertEquals(View.INVISIBLE, success.findViewById(R.id.ll_btn).getVisibility());
        assertEquals("支付成功，门已打开，欢迎下次光临", shadowOf(tts).getLastSpokenText());
    }

    // the other pay screens

    /** The scan gun types through the window: its keys reach the screen's code, not its buttons. */
    @Test
    public void theScanGunPaysOnPaySelectActivity() throws Exception {
        payOnTheGoodsScreen("6901234560011");
        PaySelectActivity select = open(PaySelectActivity.class, null);
        // Without window focus the decor view would not take key events.
        controllers.get(controllers.size() - 1).windowFocusChanged(true); // the window comes up focused
        // Each digit becomes KEYCODE_0 plus its value, and the newline becomes Enter.
        for (char c : "271234567890123456\n".toCharArray()) {
            int key = c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + c - '0';
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                // Key down and key up are each sent through the view root, as hardware keys are,
                // and the looper runs after each key.
                select.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(action, key));
                ShadowLooper.idleMainLooper();
            }
        }
        // The screen is still open, so no key pressed one of its buttons.
        assertFalse(select.isFinishing());
        nextStarted(select, PaySuccessActivity.class);
        JSONObject orders = state().getJSONObject("orders");
        JSONObject paid = orders.getJSONObject(orders.keys().next());
        // The one order the stub records is paid as ALIPAY.
        assertEquals("ALIPAY", paid.getString("payType"));
    }

    @Test
    public void facePayOnPaySelectActivityReportsTheResultBackToTheDevice() throws Exception {
        faceAnswers("FACECODE0001");
        // The goods cost 3.00 at a special price of 2.50, so the device is asked for 250 fen.
        payOnTheGoodsScreen("6901234560042"); // 3.00, at the special price of 2.50
        PaySelectActivity select = open(PaySelectActivity.class, null);
        click(select.findViewById(R.id.dialog_select_face));
        nextStarted(select, PaySuccessActivity.class);
        assertEquals("250", WxPayFace.lastInfo("getWxpayfaceCode").get("total_fee"));
        Map reported = WxPayFace.lastInfo("updateWxpayfacePayResult");
        assertEquals("SUCCESS", reported.get("payresult"));
        assertTrue(state().getJSONObject("faceAuth").has((String) reported.get("authinfo")));
    }

    @Test
    public void theOtherPayScreensOpen() {
        // Both screens are only checked to come up active with no sticky event.
        assertTrue(open(CodePayActivity.class, null).isActive());
        assertTrue(open(MemberPayActivity.class, null).isActive());
    }
}
