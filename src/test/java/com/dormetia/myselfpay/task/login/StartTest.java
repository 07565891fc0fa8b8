/*
 * Checks the app's cold start the way a host launches it. The test resolves the launcher activity
 * through the package manager, runs it, builds the screen from the intent that activity started,
 * and checks that this screen is LoginActivity with its account field bound. Each activity is
 * built from the intent the previous one produced, so the chain follows the manifest and the
 * activities' own code.
 */
package com.dormetia.myselfpay.task.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.task.AppStart;
import com.yuemiao.myselfpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the app the way its host does: the manifest's launcher activity under MyApplication, and
 * follows it to the screen that it reaches. Also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesTheLoginScreen() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Robolectric has already created MyApplication, so its app component must be set before
        // any screen is built.
        assertNotNull(MyApplication.getAppComponent());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The first resolved launcher activity is used; the assertions below require it to be
        // AppStart.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> startClass =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(startClass, launcher).setup().get();
        assertTrue(start instanceof AppStart);
        // AppStart finishes itself during setup, after starting its next screen.
        assertTrue(start.isFinishing());

        // The queued intent is taken and passed to buildActivity, so the reached screen receives
        // whatever AppStart put in it.
        Intent next = Shadows.shadowOf(start).getNextStartedActivity();
        Activity reached = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // The printed name shows which screen was actually reached when the next assertion fails.
        System.out.println("Reached screen: " + reached.getClass().getName());
        assertEquals(LoginActivity.class, reached.getClass());
        EditText account = reached.findViewById(R.id.login_account);
        assertNotNull(account);
        // The login_account field must be the same view object that findViewById returns, which
        // checks that the field is bound to the layout.
        assertEquals(account, ((LoginActivity) reached).login_account);
    }
}
