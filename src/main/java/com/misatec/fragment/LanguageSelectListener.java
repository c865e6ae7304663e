/*
 * Lets CallChatFragment react to item clicks in the chat message list and to saved language
 * settings. In every mode an item click opens the language selector. Saving a language that
 * differs from userInfo's location brings the translation service in line with the first flag.
 * Unless the last flag is true, it also sends the new value to the server in a UserApiMessage,
 * whose CallChatFragment$6 callback reports the result.
 */
package com.misatec.fragment;

import android.view.View;

import com.app.common.http.HttpClient;
import com.app.user.h5.UserApiMessage;
import com.misatec.adapter.ChatCallMsgListAdapter;
import com.misatec.manager.livecore.ChatCallManager;
import com.misatec.view.LanguageSelectDialog;

import java.util.Objects;

public final class LanguageSelectListener implements LanguageSelectDialog.LanguageSelectDialogListener, ChatCallMsgListAdapter.OnItemClickListener {
    public final int switching;
    public final CallChatFragment fragment;

    public LanguageSelectListener(CallChatFragment callChatFragment, int i) {
        this.switching = i;
        this.fragment = callChatFragment;
    }

    @Override
    public void onItemClick(View view) {
        CallChatFragment callChatFragment = this.fragment;
        switch (this.switching) {
            case 1:
                String str = CallChatFragment.beautyParamsKey;
                callChatFragment.showLanguageSelect();
                return;
            default:
                String str2 = CallChatFragment.beautyParamsKey;
                callChatFragment.showLanguageSelect();
                return;
        }
    }

    @Override
    public void onLanguageSettingsSaved(boolean z, String str, boolean z2) {
        CallChatFragment callChatFragment = this.fragment;
        // An unchanged value leaves both the service and the server alone; Objects.equals also
        // counts two nulls as equal.
        if (!Objects.equals(str, callChatFragment.userInfo.getLocation())) {
            // With z set, the service starts if there is no manager or translation has not
            // started. If it is already running, only a new RoomAudioObserver is attached to the
            // static ChatCallManager, and only when one exists. With z clear, the RTC manager is
            // released.
            if (z && callChatFragment.chatServiceManager == null) {
                callChatFragment.startRtcService();
            } else if (z && !callChatFragment.chatServiceManager.translationStarted) {
                callChatFragment.startRtcService();
            } else if (!z) {
                callChatFragment.releaseRtcManager();
            } else {
                ChatCallManager chatCallManager = CallChatFragment.chatCallManager;
                if (chatCallManager != null) {
                    chatCallManager.setAudioDataObserver(new RoomAudioObserver(callChatFragment));
                }
            }
            if (!z2) {
                UserApiMessage userApiMessage = new UserApiMessage(str, new CallChatFragment$6(callChatFragment, str), 25);
                HttpClient.getInstance().getClass();
                HttpClient.sendRequest(userApiMessage);
            }
        }
    }
}
