// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: no push server is
// reached, so the app behaves as on a device that never gets a client id or a message.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Would register with the push server; here it only logs that push is unavailable.
     */
    public void initialize(Context context) {
        Log.i("PushManager", "Getui push stand-in: push service not available");
    }
}
