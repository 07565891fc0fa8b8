/*
 * Runs the POS manager against a real host service inside Robolectric. The host is registered
 * under one action and bound; the test then queries goods, stock and bindings and saves an order.
 * Answers are compared with the host's own static tables. The lastRequest check shows the barcode
 * does not travel as plain text. After release, calls return null instead of throwing.
 */
package com.caldanor.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.caldanor.pos.host.PosService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The POS link: binds the host's service by its action and talks to it SM2-encrypted. */
@RunWith(RobolectricTestRunner.class)
public class PosLinkTest {

    /**
     * Used for both the intent filter and the bind mapping below, so the two stay in step.
     */
    private static final String ACTION = "com.caldanor.pos.IPosAIDLInterface";

    /** Installs the host program's service the way the POS device has it. */
    private static void installHost(Application app) {
        ComponentName host = new ComponentName("com.caldanor.pos", PosService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(host);
        shadowOf(app.getPackageManager()).addIntentFilterForService(host, new IntentFilter(ACTION));
        // The binder comes from a real PosService instance, so the manager's requests reach the
        // host's own handling code.
        IBinder binder = Robolectric.setupService(PosService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setComponent(host), host, binder);
    }

    @Test
    public void readsGoodsStockAndBindingsAndSavesOrdersOverTheEncryptedLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installHost(app);
        CaldanorPosManager pos = CaldanorPosManager.getInstance();
        pos.initCaldanorPos(app);
        // Robolectric posts the service connection to the main looper; without idling it,
        // isServiceConnected would still be false.
        ShadowLooper.idleMainLooper();
        assertTrue(pos.isServiceConnected());

        assertEquals(PosService.GOODS.get("6901234567890"), pos.getGoodsInfo("6901234567890"));
        assertFalse(PosService.lastRequest.contains("6901234567890"));
        assertEquals(PosService.STOCK.get("6901234567890"), pos.getStockData("6901234567890"));
        assertEquals("{\"bind\":\"6901234567890\"}", pos.getGoodsBind());
        assertNull(pos.getGoodsInfo("0000"));

        String order = "{\"orderNo\":\"S20240101001\",\"amount\":\"2.00\"}";
        // The expected string is built before saveSaleOrder runs, so ORDERS.size() is read before
        // the save adds one; the tables are static, so the number depends on earlier saves.
        assertEquals("{\"code\":\"0\",\"msg\":\"saved\",\"no\":\"" + (PosService.ORDERS.size() + 1) + "\"}",
                pos.saveSaleOrder(order));
        assertEquals(order, PosService.ORDERS.get(PosService.ORDERS.size() - 1));

        pos.releaseCaldanorPos(app);
        assertFalse(pos.isServiceConnected());
        assertNull(pos.getGoodsInfo("6901234567890"));
    }
}
