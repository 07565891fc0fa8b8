/*
 * Receives Getui push SDK callbacks and turns them into logs and EventBus posts. The client id is
 * stored on MyApplication. Transparent message payloads are matched by substring against "type":N
 * markers and re-posted as GetuiMessageBean, plus close events for types 5 and 6. Command results
 * are routed by action code to helpers that map numeric result codes to string resources purely
 * for logging.
 */
package com.dormetia.myselfpay.service;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.myselfpay.MyApplication;
import com.yuemiao.myselfpay.R;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 个推推送服务
 */
public class YMGTIntentService extends GTIntentService {
    /**
     * Maps an alias-binding result code to a string resource for the log line; nothing else is
     * done with the result.
     */
    private void bindAliasResult(Context context, BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        // This default text is kept when the code matches no case, for example a code of 30004.
        int text = R.string.bind_alias_unknown_exception;
        // code must be a decimal integer string, since Integer.valueOf throws
        // NumberFormatException otherwise or on null. For example, "30005" selects the cid-lost
        // text.
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
        }

        // The log carries the raw code alongside the resolved text, so unmapped codes can still be
        // identified.
        LogUtils2.log("getui------bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }


    /**
     * Logs every field of a feedback command result; nothing is stored or posted.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMessage) {
        String appid = feedbackCmdMessage.getAppid();
        String taskId = feedbackCmdMessage.getTaskId();
        String actionId = feedbackCmdMessage.getActionId();
        String result = feedbackCmdMessage.getResult();
        long timestamp = feedbackCmdMessage.getTimeStamp();
        String cid = feedbackCmdMessage.getClientId();

        LogUtils2.log("getui------onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskId + "\nactionid = "
                + actionId + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }


    /**
     * Follows the same pattern as the alias helpers, but with the tag result codes 20001 to 20010.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            // 20005 maps to the same text as the default, so it logs the same as an unlisted code
            // such as 20007.
            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;
            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            default:
                break;
        }

        LogUtils2.log("getui------settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }


    /**
     * Uses the same 3000x codes as bindAliasResult, mapped to the unbind strings.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMsg) {
        String sn = unBindAliasCmdMsg.getSn();
        String code = unBindAliasCmdMsg.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;

            default:
                break;
        }

        LogUtils2.log("getui------unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Service pid and online-state changes are only logged.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils2.log("getui------onReceiveServicePid:" + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils2.log("getui------onReceiveClientId:" + clientid);
        // This runs on every id delivery, so MyApplication receives each id the SDK reports.
        MyApplication.instance.setGetuiCid(clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        LogUtils.e("getui------onReceiveMessageData:");

        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        LogUtils2.log("getui------onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = "
                + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        // A null payload is only logged, and nothing is posted.
        if (payload == null) {
            LogUtils.e("getui------receiver payload = null");
        } else {
            // The payload is decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            LogUtils.e("getui------receiver payload = " + data);
            if (TextUtils.isEmpty(data)) {
                LogUtils.e("getui------receiver 未收到推送信息");
                return;
            }
            // These are plain substring checks, not JSON parsing, and the first matching branch
            // wins. A payload with "type":1 or "type":2 is posted as type 1. The match needs no
            // space after the colon, and "type":12 also contains "type":1, so it takes this
            // branch. Payloads with none of these markers, such as "type":4, post nothing.
            if (data.contains("\"type\":1") || data.contains("\"type\":2")) {
                final GetuiMessageBean messageBean = new GetuiMessageBean();
                messageBean.type = 1;
                messageBean.content = data;
                // Subscribers receive the raw payload string as content and must parse it
                // themselves.
                EventBus.getDefault().post(messageBean);
            } else if (data.contains("\"type\":3")) {
                final GetuiMessageBean messageBean = new GetuiMessageBean();
                messageBean.type = 3;
                messageBean.content = data;
                EventBus.getDefault().post(messageBean);
            } else if (data.contains("\"type\":6") || data.contains("\"type\":5")) {
                final GetuiMessageBean messageBean = new GetuiMessageBean();
                messageBean.type = 5;
                messageBean.content = data;
                EventBus.getDefault().post(messageBean);

                final CloseGoodsMessage closeGoodsMessage = new CloseGoodsMessage();
                EventBus.getDefault().post(closeGoodsMessage);

                final ClosePayMessage closePayMessage = new ClosePayMessage();
                EventBus.getDefault().post(closePayMessage);
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils2.log("getui------onReceiveOnlineState:" + online + (online ? ":Online" : ":Offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.e("getui------onReceiveCommandResult:");

        LogUtils.e("getui------" + cmdMessage.toString());

        // The action code selects the command subtype for the cast; any other action is logged
        // above and otherwise ignored.
        int action = cmdMessage.getAction();

        // The codes are 10009 for tag, 10010 for bind alias, 10011 for unbind alias and 10006 for
        // feedback. Each cast relies on the SDK sending the matching subclass for that action;
        // otherwise a ClassCastException follows.
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult(context, (BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }

    }

    /**
     * Notification arrivals and clicks are only logged, and no EventBus event or navigation
     * follows.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LogUtils2.log("getui------onNotificationMessageArrived:" + msg.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        LogUtils2.log("getui------onNotificationMessageClicked:" + msg.toString());
    }
}
