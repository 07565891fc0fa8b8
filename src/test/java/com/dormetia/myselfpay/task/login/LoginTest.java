/*
 * Drives the two-step login screen and the one-step store-server login screen under Robolectric.
 * Each test fills the activity's fields, clicks its next button, and then checks the intent it
 * started, the values saved in preferences and on the application, or the toast or dialog it
 * showed. Step one is shared by three tests: it submits account and password, expects
 * LoginActivity to start itself again, and hands that intent back to the same controller, so later
 * steps run on one activity instance. TestSupport.reset runs before every test, so each test
 * begins from the state it sets up.
 */
package com.dormetia.myselfpay.task.login;

import static com.dormetia.myselfpay.TestSupport.await;
import static com.dormetia.myselfpay.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.TestSupport;
import com.dormetia.baselib.storage.SharedBaseHelper;
import com.dormetia.myselfpay.data.cache.dao.TerminalDao;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * Clicking starts work that finishes later, so this waits until a started intent is queued and
     * then takes it. peekNextStartedActivity leaves the queue intact while polling, and
     * getNextStartedActivity removes the intent, so a later call sees the next one.
     */
    private static Intent nextStarted(android.app.Activity activity) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Step 1: account and password are checked by the server and the page turns to step 2. */
    private ActivityController<LoginActivity> stepOne() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        // Before step one the counter row is hidden; the first test checks that it is visible
        // after the restart.
        assertEquals(View.GONE, activity.code_layout.getVisibility());
        activity.login_account.setText("admin");
        activity.login_password.setText("123456");
        click(activity.login_next);
        Intent next = nextStarted(activity);
        // A successful step one starts LoginActivity again, not the main screen.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The intent goes to the existing controller rather than to a newly built activity, so
        // controller.get() is still the instance the later steps read and click.
        controller.newIntent(next);
        return controller;
    }

    @Test
    public void stepOneLogsInRemembersAndTogglesThePassword() throws Exception {
        LoginActivity activity = stepOne().get();
        // The account is kept under the preference key account, and the server's login response is
        // kept on the application.
        assertEquals("admin", SpUtil.get(activity, "account", ""));
        assertEquals("EW_N0096408371", MyApplication.instance.getLoginResponse().getAppId());
        assertEquals(View.VISIBLE, activity.code_layout.getVisibility());
        assertEquals("admin", activity.login_account.getText().toString());

        // The first click of secret_pwd gives the masked text-password input type and the second
        // gives the visible-password type.
        click(activity.findViewById(R.id.secret_pwd));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                activity.login_password.getInputType());
        click(activity.findViewById(R.id.secret_pwd));
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, activity.login_password.getInputType());
    }

    @Test
    public void choosingTheCounterCachesTheTerminalsAndSavesTheChoice() throws Exception {
        LoginActivity activity = stepOne().get();
        click(activity.code_layout);
        // The counter list comes from the server, so the wait covers both the dialog and its
        // inflated RecyclerView.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.termin_recycleview) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.termin_recycleview);
        // Forcing measure and layout creates the item views. findViewHolderForAdapterPosition
        // below needs a bound holder for position 1 and returns null without one.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        assertEquals(3, list.getAdapter().getItemCount());
        // The three terminals are also written to the local cache under the merchant code, not
        // only shown in the list.
        assertEquals(3, TerminalDao.queryTerminalListByMerchantCode("EW_N0096408371_001").size());

        // Position 1 is the second terminal: its name fills the counter field and its id 10002 is
        // stored under sb_terminal_id.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("自助收银2号机", activity.login_code.getText().toString());
        assertEquals(10002L, SharedBaseHelper.getInstance().getLong("sb_terminal_id", 0L));
    }

    @Test
    public void stepTwoOpensTheMainScreenWithTheStoredLogin() throws Exception {
        LoginActivity activity = stepOne().get();
        // Step two takes the counter name as typed, without opening the picker dialog.
        activity.login_code.setText("自助收银1号机");
        click(activity.login_next);
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After step two the stored login response carries the merchant code, and the counter name
        // is saved under code.
        assertEquals("EW_N0096408371_001", MyApplication.instance.getLoginResponse().getMerchantCode());
        assertEquals("自助收银1号机", SpUtil.get(activity, "code", ""));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.login_account.setText("admin");
        activity.login_password.setText("654321");
        click(activity.login_next);
        // The toast text comes from the server reply, so the test waits for it instead of reading
        // it straight after the click.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void storeServerLoginSavesTheServersAndOpensTheMainScreen() throws Exception {
        // LoginDomActivity logs in in one step and also takes the server addresses, counter,
        // cashier and branch.
        LoginDomActivity activity = Robolectric.buildActivity(LoginDomActivity.class).setup().get();
        activity.login_account.setText("cashier01");
        activity.login_password.setText("888888");
        activity.login_ip.setText("127.0.0.1");
        activity.login_remote_ip.setText("127.0.0.1");
        activity.login_code.setText("自助收银1号机");
        activity.login_cashier.setText("收银员01");
        activity.tv_branch.setText("软件园店");
        click(activity.login_next);
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("127.0.0.1", MyApplication.instance.getHost2());
        // Port 18900 is typed nowhere in this test, so the login flow supplies it.
        assertEquals("18900", MyApplication.instance.getPort2());
        assertNotNull(MyApplication.instance.getLoginResponse());
    }
}
