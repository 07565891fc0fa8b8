/*
 * Feeds messages to YMGTIntentService the way the push SDK delivers them and records what it posts
 * on EventBus. setUp creates the service and registers this test for the three event types that
 * the screens subscribe to. push wraps a UTF-8 payload in a GTTransmitMessage and calls
 * onReceiveMessageData directly, so events are collected in the order they are posted. The
 * mode-switch test opens the shopping screen and checks that the same message makes it leave.
 */
package com.dormetia.myselfpay.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.TestSupport;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.task.goods.GoodsActivity;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.google.gson.Gson;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The Getui service as the push SDK calls it: each message becomes the events the screens take. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Holds events in delivery order; it is cleared at the start of each push.
     */
    private final List<Object> posted = new ArrayList<>();
    private YMGTIntentService service;

    @Subscribe
    public void on(GetuiMessageBean event) {
        posted.add(event);
    }

    @Subscribe
    public void on(CloseGoodsMessage event) {
        posted.add(event);
    }

    @Subscribe
    public void on(ClosePayMessage event) {
        posted.add(event);
    }

    @Before
    public void setUp() {
        service = Robolectric.setupService(YMGTIntentService.class);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the same shared list each time, so a result must be read before the next push
     * overwrites it. A null payload is passed through as null bytes.
     */
    private List<Object> push(String payload) {
        posted.clear();
        byte[] bytes = payload == null ? null : payload.getBytes(StandardCharsets.UTF_8);
        service.onReceiveMessageData(service, new GTTransmitMessage("app", "task", "msg", bytes, "pkg", "cid"));
        return posted;
    }

    private static int type(Object event) {
        // Casts, so this is only for events that are GetuiMessageBean.
        return ((GetuiMessageBean) event).type;
    }

    @Test
    public void theClientIdIsKeptAndEachMessageTypeBecomesTheScreensEvents() {
        service.onReceiveClientId(service, "cid-0815");
        // The client id is kept on the application.
        assertEquals("cid-0815", MyApplication.instance.getGetuiCid());

        String member = "{\"type\":1,\"data\":{\"nickName\":\"小明\",\"mobile\":\"13800138000\"}}";
        // A type-1 message becomes one bean of type 1 whose content is the raw payload.
        List<Object> events = push(member);
        assertEquals(1, events.size());
        assertEquals(1, type(events.get(0)));
        assertEquals(member, ((GetuiMessageBean) events.get(0)).content);

        // Type 2 is also posted as type 1, while type 3 keeps type 3.
        assertEquals(1, type(push("{\"type\":2,\"data\":\"door\"}").get(0)));
        assertEquals(3, type(push("{\"type\":3,\"orderNo\":\"A1\"}").get(0)));

        // Types 5 and 6 both post a type-5 bean, then CloseGoodsMessage, then ClosePayMessage, in
        // that order.
        for (String reload : new String[]{"{\"type\":5}", "{\"type\":6}"}) {
            events = push(reload);
            assertEquals(3, events.size());
            assertEquals(5, type(events.get(0)));
            assertTrue(events.get(1) instanceof CloseGoodsMessage);
            assertTrue(events.get(2) instanceof ClosePayMessage);
        }

        // Command results only look up their text among the strings.
        service.onReceiveCommandResult(service, new BindAliasCmdMessage("sn", "30008"));
        service.onReceiveCommandResult(service, new UnBindAliasCmdMessage("sn", "0"));
        service.onReceiveCommandResult(service, new SetTagCmdMessage("sn", "20010"));
    }

    @Test
    public void aModeSwitchPushSendsTheCartScreenHome() throws Exception {
        TestSupport.reset();
        // The shopping screen is opened with a login response in place.
        MyApplication.instance.setLoginResponse(new Gson().fromJson(
                "{appId:'EW_N0096408371',merchantCode:'EW_N0096408371_001'}", LoginResponse.class));
        ActivityController<GoodsActivity> controller = Robolectric.buildActivity(GoodsActivity.class).setup();
        push("{\"type\":6}");
        // Runs what the close event queued on the main looper before the screen's state is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void emptyUnknownAndSpacedPayloadsPostNothing() {
        assertTrue(push(null).isEmpty());
        assertTrue(push("").isEmpty());
        // Type 4 is not handled and posts nothing.
        assertTrue(push("{\"type\":4}").isEmpty());
        // With a space after the colon, type 1 is not recognised, unlike the unspaced type-1
        // message above.
        assertTrue(push("{\"type\": 1}").isEmpty());
    }
}
