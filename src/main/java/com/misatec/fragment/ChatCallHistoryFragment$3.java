/*
 * Handles taps on history rows, receiving the tapped RecordInfoBean from the list adapter. A
 * video-call tap sends a click report and then checks storage permissions. Once they are granted,
 * it builds a ChatCallUserInfo from the record and asks FreeVideoCallDelegate for the free-call
 * count, which it hands to an InviteConfigConsumer. A chat tap opens a letter chat with an
 * AccountInfo built from the same record fields and then reports the click. A header tap launches
 * an activity for the record's title.
 */
package com.misatec.fragment;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.AppGlobals;
import app.util.ClickDebouncer;
import app.crypto9.StringCrypto;
import app.model.RecordInfoBean;

import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.report.ReportConstants;
import com.app.user.account.AccountInfo;
import com.app.util.ActivityNavigator;
import com.app.util.FreeVideoCallDelegate;
import com.app.util.PermissionUtil2;
import com.misatec.adapter.ChatCallHistoryListAdapter;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.ChatCallHelper;
import com.misatec.manager.InviteConfigConsumer;

class ChatCallHistoryFragment$3 implements ChatCallHistoryListAdapter.ItemClickCallBack {
    final ChatCallHistoryFragment this$0;

    public ChatCallHistoryFragment$3(ChatCallHistoryFragment chatCallHistoryFragment) {
        this.this$0 = chatCallHistoryFragment;
    }

    @Override
    public void onVideoCallClick(RecordInfoBean recordInfoBean) {
        // Null records and rapid repeat taps, as judged by ClickDebouncer, are dropped before
        // anything is reported or requested.
        if (recordInfoBean == null || ClickDebouncer.isRapidClick()) {
            return;
        }
        // The call type is 1 on the caller side and 2 otherwise; the fragment uses the same rule
        // to set the adapter's source.
        int callType = this.this$0.isCaller() ? 1 : 2;

        String pageKey = ReportConstants.reportNumA0;
        String actionKey = ReportConstants.reportNumK0;
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
        // The report text ends with the record title, a decrypted constant and then the call-type
        // digit, so a caller-side tap ends in 1.
        StringBuilder reportBuilder = builder.append(recordInfoBean.title)
                .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(callType);
        ReportConstants.reportChatWithLevel(2, pageKey, actionKey,
                androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), reportBuilder));

        // 检查并申请权限
        String[] permissions = PermissionUtil2.storagePermissions;
        // If any storage permission is missing, the system request is sent with code 292 and this
        // tap stops there; nothing in this method continues the call after the user grants.
        if (PermissionUtil2.lacksPermissions(permissions)) {
            ActivityCompat.requestPermissions(this.this$0.getActivity(), permissions, 292);
            return;
        }
        // Record fields are reused for user data: title holds the user id, subtitle the nickname,
        // imageUrl the avatar, width the gender and margin the level.
        ChatCallUserInfo chatCallUserInfo = new ChatCallUserInfo();
        chatCallUserInfo.nickname = recordInfoBean.subtitle;
        chatCallUserInfo.avatarUrl = recordInfoBean.imageUrl;
        chatCallUserInfo.userId = recordInfoBean.title;
        chatCallUserInfo.gender = recordInfoBean.width;
        chatCallUserInfo.level = recordInfoBean.margin;
        FragmentActivity activity = this.this$0.getActivity();
        String tag = ChatCallHelper.TAG;
        // The free-times lookup is keyed by the user id taken from the record title.
        FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(chatCallUserInfo.userId, new InviteConfigConsumer(chatCallUserInfo, activity, 7));
    }

    @Override
    public void onChatClick(RecordInfoBean recordInfoBean) {
        // This path has no null or rapid-click check, so the record is read at once.
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.uid = recordInfoBean.title;
        accountInfo.nickname = recordInfoBean.subtitle;
        accountInfo.avatarUrl = recordInfoBean.imageUrl;
        // The SDK listener is cast to ActivityNavigator to open the chat. The chat opens before
        // the click is reported.
        LiveSdkListener listener = LiveSdkManager.getInstance().listener;
        FragmentActivity activity = this.this$0.getActivity();
        ((ActivityNavigator) listener).openLetterChatWithAccount(activity, accountInfo, 11);
        String pageKey = ReportConstants.reportNumA0;
        String actionKey = ReportConstants.reportNumL0;
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
        StringBuilder reportBuilder = builder.append(recordInfoBean.title);
        ReportConstants.reportChatWithLevel(2, pageKey, actionKey,
                androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), reportBuilder));
    }

    @Override
    public void onHeaderClick(RecordInfoBean recordInfoBean) {
        // The record title, which serves as the user id elsewhere in this class, is the only value
        // passed to launchActivity.
        AppGlobals.commonInfo.launchActivity(this.this$0.getActivity(), recordInfoBean.title);
    }
}
