/*
 * Handles three kinds of click on the chat-call work-space screen, chosen by the mode given at
 * construction, all acting on the same ChatCallWorkSpaceFragment. Mode 0 submits a request that
 * flips the on-duty setting. Mode 1 reports tracing events and opens the quick-greet dialog, and
 * any other mode calls togglePanel(true). Every path ends by passing the view to
 * SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.misatec.fragment;

import android.view.View;

import app.crypto9.StringCrypto;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.utils.SetChatCallSettingRequest;
import com.app.util.base.DualTracerImpl;
import com.misatec.view.QuickGreetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class WorkSpaceClickListener implements View.OnClickListener {

    public final int mode;
    public final ChatCallWorkSpaceFragment fragment;

    public WorkSpaceClickListener(ChatCallWorkSpaceFragment chatCallWorkSpaceFragment, int i) {
        this.mode = i;
        this.fragment = chatCallWorkSpaceFragment;
    }

    @Override
    public final void onClick(View view) {
        final ChatCallWorkSpaceFragment chatCallWorkSpaceFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The requested value comes from the current onDuty: false sends 1 and true sends
                // 2. onDuty itself is not changed here; the outcome goes to
                // ChatCallSettingResultCallback.
                SetChatCallSettingRequest setChatCallSettingRequest = new SetChatCallSettingRequest(!chatCallWorkSpaceFragment.onDuty ? 1 : 2, new ChatCallSettingResultCallback(chatCallWorkSpaceFragment));
                HttpClient httpClient = HttpClient.getInstance();
                httpClient.getClass();
                HttpClient.submit(setChatCallSettingRequest);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                int flag = ChatCallWorkSpaceFragment.defaultFlag;
                chatCallWorkSpaceFragment.getClass();
                // One tracer, with an extra parameter, is reported before the dialog is built, and
                // a second one is reported after showDialog returns.
                DualTracerImpl clickTracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), clickTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), clickTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                clickTracer.addParam(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                clickTracer.report();
                QuickGreetDialog quickGreetDialog = new QuickGreetDialog(chatCallWorkSpaceFragment.getContext());
                // keyboardShown is cleared and sendListener attached before showDialog, so the
                // dialog appears with both already in place.
                quickGreetDialog.keyboardShown = false;
                quickGreetDialog.sendListener = new QuickGreetSendListener(chatCallWorkSpaceFragment);
                quickGreetDialog.showDialog();
                DualTracerImpl showTracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), showTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), showTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                showTracer.report();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                int toggleFlag = ChatCallWorkSpaceFragment.defaultFlag;
                // Passes true, whereas the touch listener passes false when it sees a vertical
                // swipe.
                chatCallWorkSpaceFragment.togglePanel(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
