// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: the service the app
// extends to receive push events. Nothing calls it here; a test can call the callbacks directly.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The process id of the push service. */
    public abstract void onReceiveServicePid(Context context, int pid);

    /** The client id the push server gave this device. */
    public abstract void onReceiveClientId(Context context, String clientid);

    /** A pass-through (transmission) message with its payload. */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    /** The result of a command such as set-tag or bind-alias; getAction() tells which. */
    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
