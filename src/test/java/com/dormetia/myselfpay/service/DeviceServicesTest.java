/*
 * Two checks on device-facing services. The scan test confirms the manifest declares
 * DetectionService as an accessibility service with its config, then feeds key events into it
 * directly. Beforehand, a ServiceCommand posted on EventBus tells it which screen and code type
 * the scan belongs to. The test subscribes to CodeEvent itself and collects what the service
 * posts. The polling test starts PollingService, waits for its alarm at 23:59 today, then builds
 * the receiver that the manifest resolves for the alarm's intent and checks that this receiver
 * starts the service again.
 */
package com.dormetia.myselfpay.service;

import static com.dormetia.myselfpay.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.dormetia.myselfpay.data.bean.event.CodeEvent;
import com.yuemiao.myselfpay.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The scan-gun accessibility service and the polling service with its nightly alarm. */
@RunWith(RobolectricTestRunner.class)
public class DeviceServicesTest {

    /**
     * Filled by EventBus only while this test object is registered.
     */
    private final List<CodeEvent> codes = new ArrayList<>();

    @Subscribe
    public void on(CodeEvent event) {
        codes.add(event);
    }

    private static KeyEvent down(int keyCode, long time) {
        // Down time equals event time, so each key is a fresh press with no repeats.
        return new KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0);
    }

    @Test
    public void aScannerBurstBecomesOneCodeEventForTheScreenThatAskedAndSystemKeysPassThrough() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceInfo declared = app.getPackageManager().getServiceInfo(
                new ComponentName(app, DetectionService.class), PackageManager.GET_META_DATA);
        // The manifest meta-data under the accessibility key must point at this XML resource.
        assertEquals(R.xml.detection_service, declared.metaData.getInt("android.accessibilityservice"));

        ServiceController<DetectionService> controller = Robolectric.buildService(DetectionService.class).create();
        DetectionService service = controller.get();
        EventBus.getDefault().register(this);
        try {
            // Must come before the keys: the resulting CodeEvent carries this screen and code
            // type.
            EventBus.getDefault().post(new ServiceCommand(ServiceCommand.PAY_ACTIVITY, ServiceCommand.PAY_CODE));
            long time = SystemClock.uptimeMillis();
            // A system key is not consumed (false), so it passes through to the system.
            assertFalse(service.onKeyEvent(down(KeyEvent.KEYCODE_BACK, time)));
            for (char c : "6901234567890".toCharArray()) {
                // KEYCODE_0 to KEYCODE_9 are consecutive, so adding the digit picks the key. Each
                // digit, 10 ms apart, is consumed.
                assertTrue(service.onKeyEvent(down(KeyEvent.KEYCODE_0 + c - '0', time += 10)));
            }
            // The digits are only buffered; nothing is posted before Enter.
            assertTrue(codes.isEmpty());
            assertTrue(service.onKeyEvent(down(KeyEvent.KEYCODE_ENTER, time + 10)));

            // The whole 13-digit burst arrives as exactly one event.
            assertEquals(1, codes.size());
            assertEquals("6901234567890", codes.get(0).getCode());
            assertEquals(ServiceCommand.PAY_ACTIVITY, codes.get(0).getCodeFrom());
            assertEquals(ServiceCommand.PAY_CODE, codes.get(0).getCodeType());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this subscriber on
            // the shared default bus.
            EventBus.getDefault().unregister(this);
            controller.destroy();
        }
    }

    @Test
    public void startingArmsTheNightlyAlarmWhoseManifestReceiverStartsItAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(PollingService.class).create().startCommand(0, 1);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Waits until an alarm is scheduled, so an alarm set after startCommand returns is still
        // seen.
        await(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The expected trigger is today at 23:59:00.000 in the default time zone.
        Calendar tonight = Calendar.getInstance();
        tonight.set(Calendar.HOUR_OF_DAY, 23);
        tonight.set(Calendar.MINUTE, 59);
        tonight.set(Calendar.SECOND, 0);
        tonight.set(Calendar.MILLISECOND, 0);
        assertEquals(tonight.getTimeInMillis(), alarm.getTriggerAtMs());

        // The host makes the receiver the manifest names and hands it the alarm's broadcast.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        ResolveInfo info = app.getPackageManager().queryBroadcastReceivers(fired, 0).get(0);
        // Created by reflection, as the system would do it, so the receiver needs a no-argument
        // constructor.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.activityInfo.name)
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(app, fired);
        // Success means the receiver asked to start PollingService.
        assertEquals(PollingService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
