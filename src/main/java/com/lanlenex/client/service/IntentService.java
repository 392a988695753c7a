/*
 * Receives push SDK callbacks by extending GTIntentService, and each callback only writes a debug
 * log line. Each log line carries the tag "IntentService", the callback name, the context and the
 * callback's argument. No callback keeps state, replies or starts other work, so events for the
 * service pid, the client id, message data, online state, command results and notifications go no
 * further than the log.
 */
package com.lanlenex.client.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class IntentService extends GTIntentService {
    /**
     * The public no-argument constructor lets the system create the service; it does nothing else.
     */
    public IntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("IntentService", "onReceiveServicePid "+ context + " : " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Log.d("IntentService", "onReceiveClientId "+ context + " : " + clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        Log.d("IntentService", "onReceiveMessageData "+ context + " : " + message);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("IntentService", "onReceiveOnlineState "+ context + " : " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage message) {
        Log.d("IntentService", "onReceiveCommandResult "+ context + " : " + message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        Log.d("IntentService", "onNotificationMessageArrived "+ context + " : " + message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        Log.d("IntentService", "onNotificationMessageClicked "+ context + " : " + message);
    }
}
