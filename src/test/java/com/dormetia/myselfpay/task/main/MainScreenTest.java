/*
 * Exercises the main screen and its operations menu along the full app path. Each test goes
 * through AppStart and both login steps, then scans codes, types member numbers, uses face login
 * or opens the menu, and checks toasts, spoken text, dialogs, started intents, preferences and the
 * state that TestSupport records. Every activity built is kept in controllers and destroyed after
 * the test, and sticky EventBus events are cleared before it, because the main screen hands its
 * data to the goods screen as a sticky MemInfo. Menu results are fed back to MainActivity by hand
 * with receiveResult, and face-pay answers are set per test and cleared afterwards.
 */
package com.dormetia.myselfpay.task.main;

import static com.dormetia.myselfpay.TestSupport.await;
import static com.dormetia.myselfpay.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.provider.OpenableColumns;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.tts.TTSUtil;
import com.dormetia.baselib.util.JsonUtils;
import com.dormetia.baselib.util.SoundPlayer;
import com.dormetia.myselfpay.TestSupport;
import com.dormetia.myselfpay.data.bean.entity.MemInfo;
import com.dormetia.myselfpay.data.bean.response.AdsQueryResponse.ResultBean.ImagesBean;
import com.dormetia.myselfpay.helper.QrCodeGenerator;
import com.dormetia.myselfpay.service.YMGTIntentService;
import com.dormetia.myselfpay.task.AppStart;
import com.dormetia.myselfpay.task.goods.GoodsActivity;
import com.dormetia.myselfpay.task.login.LoginActivity;
import com.dormetia.myselfpay.widget.dialog.ConfirmDialog;
import com.dormetia.myselfpay.widget.dialog.DownloadDialog;
import com.dormetia.myselfpay.widget.dialog.InputNumberDialog;
import com.dormetia.myselfpay.widget.dialog.MemberQrLoginDialog;
import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen (MainActivity) and its operations menu (SelectMainOperationActivity), each job
 * run from the app's start and login against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The Robolectric application, used here for preferences, resources and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built in a test, so that tearDown can destroy each activity.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Sticky events outlive activities on the default bus. Clearing them keeps a MemInfo from
        // an earlier test from being read by goodsScreenEvent here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Activities left registered on the shared EventBus would receive later tests' events. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        // Answers set through the static setAnswer would otherwise stay in place for the next
        // test.
        WxPayFace.setAnswer("getWxpayfaceRawdata", null);
        WxPayFace.setAnswer("getWxpayfaceUserInfo", null);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() creates, starts and resumes the activity, and the controller is recorded for
        // tearDown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the app, logs in as admin at counter 1 and opens the main screen that the login starts. */
    private MainActivity login() throws Exception {
        // AppStart is built with no intent; the intent it starts is used to build the login
        // screen.
        Intent toLogin = nextStarted(start(AppStart.class, null));
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        controllers.add(controller);
        LoginActivity login = controller.get();
        ((TextView) login.findViewById(R.id.login_account)).setText("admin");
        ((TextView) login.findViewById(R.id.login_password)).setText("123456");
        click(login.findViewById(R.id.login_next));
        // Step one restarts LoginActivity, so its intent goes to the same controller and step two
        // runs on that instance.
        controller.newIntent(nextStarted(login));
        ((TextView) login.findViewById(R.id.login_code)).setText("自助收银1号机");
        click(login.findViewById(R.id.login_next));
        // Step two's intent targets MainActivity, which is built from that intent and tracked like
        // the other activities.
        return start(MainActivity.class, nextStarted(login));
    }

    private static Intent nextStarted(Activity activity) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String toast() throws Exception {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static <T extends Dialog> T shown(Class<T> type) throws Exception {
        // getShownDialogs still lists dismissed dialogs, so matching also requires isShowing; the
        // first match is returned.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> type.isInstance(d) && d.isShowing()));
        return type.cast(ShadowDialog.getShownDialogs().stream()
                .filter(d -> type.isInstance(d) && d.isShowing()).findFirst().get());
    }

    private static void scan(MainActivity main, String code) {
        main.etScanInput.setText(code);
        // The scan field acts on Enter, so a key-down and key-up pair follows the text.
        main.etScanInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        main.etScanInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Types a number on the member login pad and confirms it. */
    private static void enterNumber(MainActivity main, String number) throws Exception {
        click(main.main_member_login);
        InputNumberDialog pad = shown(InputNumberDialog.class);
        for (char digit : number.toCharArray()) {
            // Each digit key is looked up by the resource name input_key_ plus the digit, so "138"
            // clicks input_key_1, input_key_3 and input_key_8. getIdentifier returns 0 for a
            // character that has no such key.
            click(pad.findViewById(main.getResources().getIdentifier("input_key_" + digit, "id", main.getPackageName())));
        }
        click(pad.findViewById(R.id.input_key_sure));
    }

    private static MemInfo goodsScreenEvent(MainActivity main) throws Exception {
        // Opening the goods screen both starts GoodsActivity and finishes the main screen.
        assertEquals(GoodsActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Returns null if no sticky MemInfo was posted.
        return EventBus.getDefault().getStickyEvent(MemInfo.class);
    }

    private static Object staticField(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // field.get(null) works only for a static field; setAccessible allows reading one that is
        // not public.
        return field.get(null);
    }

    /** The last text given to the speech engine; the engine is reported started first. */
    private static String lastSpoken() throws Exception {
        // TTSUtil keeps its speech engine in the static field tts.
        ShadowTextToSpeech tts = shadowOf((TextToSpeech) staticField(TTSUtil.class, "tts"));
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Returns the text of the latest speak call recorded by the shadow.
        return tts.getLastSpokenText();
    }

    private SelectMainOperationActivity openMenu(MainActivity main) {
        // The menu opens on a long press of iv_liantuobank_icon and is built from the intent the
        // main screen then started.
        main.iv_liantuobank_icon.performLongClick();
        return start(SelectMainOperationActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The menu has finished: its result goes back to the main screen. */
    private static void returnResult(MainActivity main, SelectMainOperationActivity menu) throws Exception {
        // Waits until the menu has finished itself, then delivers its result code to the main
        // screen with the menu's intent as the request and no data.
        await(menu::isFinishing);
        shadowOf(main).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), null);
    }

    /** Staff switch shop hosting on in the operations menu. */
    private void hostShop(MainActivity main) throws Exception {
        SelectMainOperationActivity menu = openMenu(main);
        // A tag on tv_distribute is taken as the sign that the menu is ready to be clicked.
        await(() -> menu.tv_distribute.getTag() != null);
        click(menu.tv_distribute);
        returnResult(main, menu);
    }

    /** The push client has its id and the counter is in front mode (the QR code comes first). */
    private void frontModeWithPush() {
        // The push service is given the client id CID0001, which later shows up as sn in the shop
        // QR links and in shopCashiers.
        Robolectric.setupService(YMGTIntentService.class).onReceiveClientId(app, "CID0001");
        // The menu's front-mode switch writes the same 0 to this key; see
        // theMenuTurnsHostingOnAndOffAndSwitchesToFrontMode.
        SpUtil.put(app, "myselfPay_model_front_after", 0);
    }

    /** A face-pay device's successful answer carrying one value. */
    private static Map<String, String> answer(String key, String value) {
        Map<String, String> answer = new HashMap<>();
        // For example, answer("rawdata", "RAWDATA-0001") gives return_code=SUCCESS plus
        // rawdata=RAWDATA-0001.
        answer.put("return_code", "SUCCESS");
        answer.put(key, value);
        return answer;
    }

    @Test
    public void adsShowTheShownAdsInTheBanner() throws Exception {
        MainActivity main = login();
        // Once the ads have loaded, the banner is visible and the center panel is gone.
        await(() -> main.banner.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.main_center.getVisibility());
        assertEquals(3, main.banner.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView page = (ImageView) main.banner.getChildAt(i);
            // Each of the three pages must get a drawable, so every ad image was loaded.
            await(() -> page.getDrawable() != null);
        }
        // An images field with nested objects and spaces between its entries.
        List<ImagesBean> images = JsonUtils.fromJsonList("[{\"imgUrl\": \"/a.png\", \"size\": {\"w\": 1}} , {\"imgUrl\": \"/b.png\"}]", ImagesBean.class);
        // The parser must skip the nested size object and the spaces around the comma and still
        // read both imgUrl values.
        assertEquals("/a.png /b.png", images.get(0).getImgUrl() + " " + images.get(1).getImgUrl());
    }

    @Test
    public void aScannedCodeOpensTheGoodsScreenWithThatGoods() throws Exception {
        MainActivity main = login();
        scan(main, "6901234560011");
        MemInfo event = goodsScreenEvent(main);
        assertEquals("6901234560011", event.getGoodsentity().getGoodsBarcode());
        assertEquals("农夫山泉饮用天然水550ml", event.getGoodsentity().getGoodsName());
        // A plain scan carries goods but no member response.
        assertNull(event.getResponse());
        assertEquals("", main.etScanInput.getText().toString());
    }

    @Test
    public void anUnknownCodeShowsItsMessageAndPlaysItsSound() throws Exception {
        MainActivity main = login();
        // SoundPlayer keeps one static SoundPool. Its play record is cleared so only sounds from
        // this scan count.
        SoundPool sounds = (SoundPool) staticField(SoundPlayer.class, "soundPool");
        shadowOf(sounds).clearPlayed();
        scan(main, "6900000000000");
        assertEquals("暂无此商品", toast());
        await(() -> shadowOf(sounds).wasResourcePlayed(R.raw.no_product));
        // Resetting the toast keeps the next wait from returning the first message at once.
        ShadowToast.reset();
        // A code that is known but delisted shows its own message and, like the unknown code,
        // opens no screen.
        scan(main, "6901234560110");
        assertEquals("商品已下架", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void memberLoginByPhoneOpensTheGoodsScreenWithTheMember() throws Exception {
        MainActivity main = login();
        enterNumber(main, "13800138000");
        // Member login by phone number sends an event that carries the member response and no
        // goods.
        MemInfo event = goodsScreenEvent(main);
        assertEquals("张三", event.getResponse().getMember().getMemberName());
        assertNull(event.getGoodsentity());
    }

    @Test
    public void faceLoginFindsTheMemberByTheFacesOpenId() throws Exception {
        // Face login asks the face-pay library for raw data and then for user info; both answers
        // are set before login so they are ready when the face button is pressed.
        WxPayFace.setAnswer("getWxpayfaceRawdata", answer("rawdata", "RAWDATA-0001"));
        WxPayFace.setAnswer("getWxpayfaceUserInfo", answer("sub_openid", "oWx_lisi_0002"));
        MainActivity main = login();
        click(main.main_member_login);
        click(shown(InputNumberDialog.class).findViewById(R.id.input_memlogin));
        MemInfo event = goodsScreenEvent(main);
        assertEquals("13900139000", event.getResponse().getMember().getMobile());
        // The recorded state shows that the server received a faceAuth entry whose value starts
        // with AUTHINFO_.
        assertTrue(TestSupport.state().contains("\"faceAuth\": {\"AUTHINFO_"));
    }

    @Test
    public void memberLoginFailuresShowTheirMessages() throws Exception {
        MainActivity main = login();
        enterNumber(main, "13100000000");
        assertEquals("会员不存在", toast());
        // The failed member lookup is also spoken aloud.
        assertEquals("会员登录失败", lastSpoken());

        ShadowToast.reset();
        click(main.main_member_login);
        // With no face-pay answers set, the face button ends in a toast and no goods screen.
        click(shown(InputNumberDialog.class).findViewById(R.id.input_memlogin));
        assertEquals("未连接刷脸设备", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void openTheDoorCallsTheServiceDesk() throws Exception {
        MainActivity main = login();
        click(main.main_open_door);
        assertEquals("已呼叫客服开门，请稍后", toast());
        assertEquals("已呼叫客服开门，请稍后", lastSpoken());
        // The open-door call is recorded in the TestSupport state as a request.
        assertTrue(TestSupport.state().contains("\"kind\": \"request\""));
    }

    @Test
    public void aHostedShopInFrontModeShowsTheStoreQrCodes() throws Exception {
        frontModeWithPush();
        MainActivity main = login();
        // Waits until the state lists this counter's client id under shopCashiers before hosting
        // is switched on.
        await(() -> TestSupport.state().contains("\"shopCashiers\": [\"CID0001\"]"));
        hostShop(main);
        MemberQrLoginDialog dialog = shown(MemberQrLoginDialog.class);
        // Hosting in front mode shows the member QR dialog and stores shop status 1.
        assertEquals(1, SpUtil.get(app, "myselfPay_Shop_status", 0));

        String base = app.getString(R.string.base_url);
        ImageView code = dialog.findViewById(R.id.iv_qr_code);
        // The first tab encodes the pay page with bindType=2. The expected bitmap is generated
        // again at 220 by 220 and compared pixel by pixel with sameAs.
        assertTrue(((BitmapDrawable) code.getDrawable()).getBitmap().sameAs(QrCodeGenerator.createQrCode(
                base + "h5/pay?shopId=1&merchantCode=EW_N0096408371_001&bindType=2&sn=CID0001", 220, 220)));
        ((TabLayout) dialog.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting the second tab changes the title and switches the same ImageView to the dining
        // link with bindType=3.
        assertEquals("扫码开门离店", ((TextView) dialog.findViewById(R.id.input_number_title)).getText().toString());
        assertTrue(((BitmapDrawable) code.getDrawable()).getBitmap().sameAs(QrCodeGenerator.createQrCode(
                base + "h5/dining?shopId=1&merchantCode=EW_N0096408371_001&bindType=3&sn=CID0001", 220, 220)));

        // A long press on input_ym_check closes the dialog and opens the operations menu.
        dialog.findViewById(R.id.input_ym_check).performLongClick();
        assertFalse(dialog.isShowing());
        assertEquals(SelectMainOperationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        frontModeWithPush();
        MainActivity main = login();
        hostShop(main);
        // After hosting is switched on, the version check offers 1.1 in a confirm dialog.
        ConfirmDialog confirm = shown(ConfirmDialog.class);
        assertEquals("发现新版本1.1", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        click(confirm.findViewById(R.id.btn_sure));

        // Confirming downloads the package and starts an ACTION_VIEW intent for the installer.
        Intent install = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is shared through the app's file provider authority with read permission
        // granted, so the installer can open the URI.
        assertEquals("com.yuemiao.myselfpay.fileProvider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The content URI must resolve; its display name and a size above 1000 bytes show the file
        // was written.
        try (Cursor apk = app.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(apk.moveToFirst());
            assertEquals("myselfpay_1.1.apk", apk.getString(apk.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertTrue(apk.getLong(apk.getColumnIndex(OpenableColumns.SIZE)) > 1000);
        }
        DownloadDialog progress = (DownloadDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DownloadDialog).findFirst().get();
        // The progress dialog reached 100% on its cancel button and was then dismissed, though
        // getShownDialogs still lists it.
        assertEquals("100%", ((TextView) progress.findViewById(R.id.btn_cancel)).getText().toString());
        assertFalse(progress.isShowing());
    }

    @Test
    public void theMenuTurnsHostingOnAndOffAndSwitchesToFrontMode() throws Exception {
        MainActivity main = login();
        SelectMainOperationActivity menu = openMenu(main);
        await(() -> menu.tv_distribute.getTag() != null);
        // Hosting starts off: the switch offers to turn it on, and the front/after switch is
        // hidden.
        assertEquals("开启托管", menu.tv_distribute.getText().toString());
        assertEquals(View.GONE, menu.tv_front_or_after.getVisibility());
        click(menu.tv_distribute);
        assertEquals("操作成功", toast());
        assertEquals(101, shadowOf(menu).getResultCode());
        // The menu sets result code 101, and the recorded state ends with shopStatus 1.
        assertTrue(TestSupport.state().endsWith("\"shopStatus\": 1}"));
        returnResult(main, menu);
        // The main screen stores status 1 only after the result has been delivered.
        await(() -> (int) SpUtil.get(app, "myselfPay_Shop_status", 0) == 1);

        SelectMainOperationActivity again = openMenu(main);
        await(() -> "关闭托管".equals(again.tv_distribute.getText().toString()));
        // With hosting on, the distribute switch offers to turn it off, and the front/after switch
        // appears and offers front mode.
        assertEquals("开启前置", again.tv_front_or_after.getText().toString());
        click(again.tv_front_or_after);
        // The default of 1 passed to get makes this fail unless the click actually wrote 0.
        assertEquals(0, SpUtil.get(app, "myselfPay_model_front_after", 1));
        returnResult(main, again);
        // Back on the main screen, front mode with hosting on shows the member QR dialog.
        shown(MemberQrLoginDialog.class);

        SelectMainOperationActivity third = openMenu(main);
        await(() -> "关闭托管".equals(third.tv_distribute.getText().toString()));
        // Now in front mode, the switch offers the after mode.
        assertEquals("开启后置", third.tv_front_or_after.getText().toString());
        click(third.tv_distribute);
        await(third::isFinishing);
        // Turning hosting off is recorded as shopStatus 0.
        assertTrue(TestSupport.state().endsWith("\"shopStatus\": 0}"));
    }

    @Test
    public void theMenuClosesChecksTheVersionAndSwitchesTheAccount() throws Exception {
        // The installed version is set to 1.1 so the version check finds nothing newer than the
        // 1.1 offered elsewhere.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1";
        MainActivity main = login();
        SelectMainOperationActivity menu = openMenu(main);
        click(menu.payselect_close);
        assertTrue(menu.isFinishing());
        // Closing finishes the menu with result code 101.
        assertEquals(101, shadowOf(menu).getResultCode());

        SelectMainOperationActivity version = openMenu(main);
        click(version.findViewById(R.id.ll_check_version));
        assertEquals("已是最新版本", toast());
        // The version check finishes with result code 103 and shows no confirm dialog.
        assertEquals(103, shadowOf(version).getResultCode());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ConfirmDialog));

        SelectMainOperationActivity account = openMenu(main);
        click(account.findViewById(R.id.ll_change_account_num));
        // Switching account makes the main screen start AppStart and finish itself.
        returnResult(main, account);
        assertEquals(AppStart.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMenuOffersANewerVersion() throws Exception {
        // Without the version override the menu offers 1.1 and stays open.
        MainActivity main = login();
        SelectMainOperationActivity menu = openMenu(main);
        click(menu.findViewById(R.id.ll_check_version));
        ConfirmDialog confirm = shown(ConfirmDialog.class);
        assertEquals("发现新版本1.1", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        assertFalse(menu.isFinishing());
    }

    /**
     * Joins each banner page's visibility; with three pages and the first one showing, it gives "0
     * 8 8 ", since VISIBLE is 0 and GONE is 8.
     */
    private static String pageVisibility(MainActivity main) {
        StringBuilder pages = new StringBuilder();
        for (int i = 0; i < main.banner.getChildCount(); i++) {
            pages.append(main.banner.getChildAt(i).getVisibility()).append(' ');
        }
        return pages.toString();
    }

    @Test
    public void theIdleMainScreenCyclesItsAdsUntilLeftAndReturnsFresh() throws Exception {
        MainActivity main = login();
        await(() -> main.banner.getChildCount() == 3);
        // On an idle main screen the scan field holds the focus.
        assertTrue(main.etScanInput.hasFocus());
        // After three seconds of main-looper time the banner is on its second page.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, main.banner.getChildAt(1).getVisibility());
        // Idling for the whole countdown starts no activity from the main screen.
        ShadowLooper.idleMainLooper(MainActivity.countdownSeconds, TimeUnit.SECONDS);
        assertNull(shadowOf(main).getNextStartedActivity());

        enterNumber(main, "13800138000");
        goodsScreenEvent(main);
        // The last controller added belongs to the main screen; pausing and stopping it matches
        // leaving for the goods screen.
        controllers.get(controllers.size() - 1).pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String pages = pageVisibility(main);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Once the screen is stopped, six more seconds change no page's visibility, so the banner
        // no longer cycles.
        assertEquals(pages, pageVisibility(main));

        // The finished sale starts the main screen again with no event; the member stays behind.
        MainActivity back = start(MainActivity.class, new Intent(app, MainActivity.class));
        // A fresh main screen shows the plain member login text, and its pad still opens.
        assertEquals("会员登录享优惠", back.main_member_login.getText().toString());
        click(back.main_member_login);
        assertTrue(shown(InputNumberDialog.class).isShowing());
    }
}
