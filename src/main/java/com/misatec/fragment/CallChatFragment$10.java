/*
 * Handles the options in the in-call bottom settings dialog, each acting on the enclosing
 * CallChatFragment. The face option logs a tracer event that includes a free-call flag, then opens
 * either the inline beauty panel or the BeautyManager dialog. A language change is sent through
 * HttpClient as a UserApiMessage, and CallChatFragment$10$1 handles the reply. The record option
 * passes the camera state to closeCamera and reports it. Camera rotation is limited to VIP
 * accounts.
 */
package com.misatec.fragment;

import android.view.View;

import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.user.h5.UserApiMessage;
import com.app.util.AppConfig;
import com.app.util.base.DualTracerImpl;
import com.misatec.R$string;
import com.misatec.activity.LiveCallControl;
import com.misatec.manager.room.beauty.BeautyManager;
import com.misatec.view.BottomChatSetDialog;

import app.config3.ConfigKeys;
import app.crypto9.StringCrypto;

class CallChatFragment$10 implements BottomChatSetDialog.BottomChatSetDialogListener {
    final CallChatFragment this$0;

    public CallChatFragment$10(CallChatFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // com.misatec.view.BottomChatSetDialog.BottomChatSetDialogListener
    public void handleFace() {
        // The put calls add keyed fields to singleTracer, and commit below closes the event, so
        // any new field must be put before that call.
        DualTracerImpl singleTracer = com.google.android.datatransport.runtime.a_2.d(
            "",
            "",
            StringDecryptor.decrypt("", "")
        );
        singleTracer.put(
            StringCrypto.decryptString(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            ),
            1000
        );
        String firstExtraKey = StringCrypto.decryptString(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        );
        com.google.android.datatransport.runtime.a_2.w(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            singleTracer,
            firstExtraKey
        );
        String secondExtraKey = StringCrypto.decryptString(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        );
        com.google.android.datatransport.runtime.a_2.w(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            singleTracer,
            secondExtraKey
        );
        singleTracer.put(
            StringCrypto.decryptString(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            ),
            2
        );
        String freeCallKey = StringCrypto.decryptString(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        );
        CallChatFragment callChatFragment = this.this$0;
        String tag = CallChatFragment.TAG;
        // The free-call flag is sent as 1 for a free call and 2 otherwise.
        singleTracer.put(
            freeCallKey,
            callChatFragment.isFreeCall() ? 1 : 2
        );
        singleTracer.commit();
        // When the check is disabled, the inline beauty panel is shown, but only once beautyKit
        // exists. Otherwise the BeautyManager dialog opens on the child fragment manager, and
        // nothing happens without a manager.
        if (AppConfig.isCheckDisabled()) {
            CallChatFragment fragment = this.this$0;
            if (fragment.beautyKit == null) {
                return;
            }
            fragment.beautyPanelLayout.setVisibility(View.VISIBLE);
            return;
        }
        CallChatFragment fragment = this.this$0;
        BeautyManager beautyManager = fragment.beautyManager;
        if (beautyManager != null) {
            beautyManager.showDialog(fragment.getChildFragmentManager());
        }
    }

    @Override // com.misatec.view.BottomChatSetDialog.BottomChatSetDialogListener
    public void handleLanguageChange(boolean aiTranslationEnabled, String language, boolean isFromInit) {
        // With isFromInit true nothing is sent. Otherwise a type 25 message carries the language,
        // and its callback keeps the language and the AI switch so the reply can apply both.
        if (!isFromInit) {
            UserApiMessage message = new UserApiMessage(language, new CallChatFragment$10$1(this, language, aiTranslationEnabled), 25);
            HttpClient.getInstance().getClass();
            HttpClient.send(message);
        }
    }

    @Override // com.misatec.view.BottomChatSetDialog.BottomChatSetDialogListener
    public void handleRecord() {
        LiveCallControl callControl = this.this$0.callActivity;
        if (callControl == null) {
            return;
        }
        // The report is sent only when closeCamera(isOpen) returns true. Its single format
        // argument is !isOpen, so a camera that was open is reported as false.
        boolean isOpen = callControl.isOpenCamera();
        if (this.this$0.callActivity.closeCamera(isOpen)) {
            String tag = StringCrypto.decryptString(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            );
            Object[] objArr = new Object[1];
            objArr[0] = Boolean.valueOf(!isOpen);
            ReportConstants.reportChatWithLevel(
                2,
                ReportConstants.reportNumM0,
                tag,
                String.format(
                    StringCrypto.decryptString(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ),
                    objArr
                )
            );
        }
    }

    @Override // com.misatec.view.BottomChatSetDialog.BottomChatSetDialogListener
    public void handleRotateCamera() {
        // Non-VIP accounts get only a toast and a sourceTag set to the camera source key. The
        // camera is switched and reported only for VIP accounts that have a call activity.
        if (!AccountManager2.instance.getVipInfo().isVip()) {
            CallChatFragment callChatFragment = this.this$0;
            callChatFragment.sourceTag = ConfigKeys.mePlusCameraSource;
            ToastUtils.showToastResId(callChatFragment.activity, R$string.me_plus_chat_call_only_for_me_plus, 0);
            return;
        }
        LiveCallControl callControl = this.this$0.callActivity;
        if (callControl != null) {
            callControl.switchCamera();
            ReportConstants.reportChatWithLevel(
                2,
                ReportConstants.reportNumM0,
                StringCrypto.decryptString(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ),
                ""
            );
        }
    }
}
