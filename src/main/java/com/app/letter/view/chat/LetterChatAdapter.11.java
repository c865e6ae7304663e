package com.app.letter.view.chat;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.util.LetterSendListener;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.live.EncodedText;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.user.account.AccountInfo;
import com.app.user.tag.TagSaveInfo;
import com.app.util.base.DualTracerImpl;

import app.config.remote.RemoteConfig;
import crypto.StringDecryptor;
import app.gift.GiftInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

// Chat adapter: system-message reporting, local message sending and small shared-state helpers.
// Members used here but declared elsewhere in the class:
//   public static boolean isTeamInviteMessage(LetterChatInfo info)
//   public static LetterChatInfo fromUserInfo(UserInfo info)
//   public static String toJson(GiftInfo info)
//   public final void waitForLayout()
//   public final LetterChatInfo getLastVisibleInfo()
public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {

    public static final String LOG_TAG = StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", ""));

    public final LetterSendListener helper;
    public final LinkedList<LetterChatInfo> messages = new LinkedList<>();
    public final RecyclerView recyclerView;
    public final ArrayList<LetterChatInfo> listItems;
    public final HashSet<String> expandedInfos;
    public boolean canSend;
    public Map userInfoMap;
    public GiftInfo chatHelper;
    public boolean isEditing = false;
    public UserInfo userInfo;
    public final Context context;
    public String source;

    @Override
    public final String getUserId() {
        if (userInfo != null) {
            return userInfo.userId;
        }

        return "";
    }

    public final void onAccountChanged(AccountInfo accountInfo) {
        if (userInfo != null && userInfo.typeCode == 1 && accountInfo.accountId.equals(userInfo.userId)) {
            if (messages != null) {
                LetterChatInfo chatInfo = LetterChatAdapter.fromUserInfo(userInfo);
                chatInfo.msgType = 555;
                chatInfo.fromKey = accountInfo.accountId;
                JSONObject jsonBody = new JSONObject();
                try {
                    jsonBody.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), accountInfo.ageCode);
                    jsonBody.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), accountInfo.expLevel);
                    jsonBody.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), accountInfo.matchTag);
                    jsonBody.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), accountInfo.appealText);
                    jsonBody.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), accountInfo.anchorLevel);
                    jsonBody.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), TagSaveInfo.serialize(accountInfo.tagList));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                chatInfo.jsonBody = jsonBody.toString();
                chatInfo.status = accountInfo.nickname;
                messages.add(0, chatInfo);
                notifyDataSetChanged();
            }
        }
    }

    public final void reportSystemMsg(final LetterChatInfo chatInfo) {
        int sysSkipType = -999;
        if (chatInfo.rectImageAndText != null && chatInfo.rectImageAndText.sysSkipInfo != null) {
            sysSkipType = chatInfo.rectImageAndText.sysSkipInfo.type;
        } else if (chatInfo.imageTextMsg != null && chatInfo.imageTextMsg.sysSkipInfo != null) {
            sysSkipType = chatInfo.imageTextMsg.sysSkipInfo.type;
        } else if (chatInfo.skipInfoList != null) {
            // In a list of skip infos only an entry of type 1011 counts
            for (LetterChatInfo.SysSkipInfo skipInfo : (List<LetterChatInfo.SysSkipInfo>) chatInfo.skipInfoList) {
                if (skipInfo != null && skipInfo.type == 1011) {
                    sysSkipType = 1011;
                    break;
                }
            }
        }
        if (chatInfo.kind == 87) {
            JSONObject json = chatInfo.toJson();
            DualTracerImpl b = BeanHelper.parseBean("", "", EncodedText.of("", ""));
            b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
            b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
            b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
            String templateTypeDecrypted = StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", ""));
            final StringBuilder tplBuilderEnabled = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", EncodedText.of("", ""), tplBuilderEnabled);
            tplBuilderEnabled.append(json.optString(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), ""));
            KeyedValueHelpers.appendDecoded("", "", EncodedText.of("", ""), tplBuilderEnabled);
            StringBuilder tplBuilder = tplBuilderEnabled.append(json.optString(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), ""));
            b.putExtra(templateTypeDecrypted, KeyedValueHelpers.finishDecoded("", "", EncodedText.of("", ""), tplBuilder));
            b.send();
        }

        if (chatInfo.kind == 6) {
            if (chatInfo.rectImageAndText != null && chatInfo.rectImageAndText.sysSkipInfo != null
                    && chatInfo.rectImageAndText.sysSkipInfo.type == 1010) {
                String key = chatInfo.key;
                if (TextUtils.isEmpty(key)) {
                    key = chatInfo.fromKey;
                }
                if (!TextUtils.isEmpty(key) && !expandedInfos.contains(key)) {
                    expandedInfos.add(key);
                    String status = chatInfo.rectImageAndText.status;
                    if (TextUtils.isEmpty(status)) {
                        status = "";
                    }
                    String animation = Objects.equals(status, StringDecryptor.decrypt(
                            EncodedText.of("", ""), EncodedText.of("", ""))) ? StringDecryptor.decrypt(
                        EncodedText.of("", ""), EncodedText.of("", "")) :
                        StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", ""));
                    DualTracerImpl b = BeanHelper.parseBean("", "", EncodedText.of("", ""));
                    b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                    b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), animation);
                    b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                    b.send();
                }
            }
        }

        if ((sysSkipType == 1007 || sysSkipType == 1011) && isTeamInviteMessage(chatInfo)) {
            String key = chatInfo.key;
            if (TextUtils.isEmpty(key)) {
                key = chatInfo.fromKey;
            }

            if (!TextUtils.isEmpty(key) && !expandedInfos.contains(key)) {
                final String status = (isEditing ? EncodedText.of("", "") : EncodedText.of("", ""));
                final String animation = StringDecryptor.decrypt(status, EncodedText.of("", ""));
                if (isEditing) {
                    LetterChatInfo chatInfo2 = getLastVisibleInfo();
                    if (chatInfo2 == null || !TextUtils.equals(chatInfo.key, chatInfo2.key) || chatInfo.sendTime != chatInfo2.sendTime) {
                        return;
                    }
                }
                expandedInfos.add(key);
                DualTracerImpl b = BeanHelper.parseBean("", "", EncodedText.of("", ""));
                b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), animation);
                b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                b.send();

                // These decoded values are computed but not used
                StringDecryptor.decrypt(KeyedValueHelpers.resolvePair("", "", EncodedText.of("", ""), "", ""), EncodedText.of("", ""));
                String tabTemplate = isEditing ? EncodedText.of("", "") : EncodedText.of("", "");
                StringDecryptor.decrypt(tabTemplate, EncodedText.of("", ""));
                StringDecryptor.decrypt(KeyedValueHelpers.resolvePair("", "", EncodedText.of("", ""), "", ""), EncodedText.of("", ""));
            }
        }
    }

    public final void sendLocalMsg(final String key,
                                   final String senderName,
                                   final String fromKey,
                                   final String extra,
                                   final String messageId) {

        if (RemoteConfig.getInt(1, CloudConfigStrings.switchSection, CloudConfigStrings.switchKey) == 0) {
            return ;
        }
        if (TextUtils.isEmpty(senderName)) {
            return ;
        }
        if (TextUtils.isEmpty(fromKey)) {
            return ;
        }
        if (!canSend) {
            return ;
        }
        if (chatHelper == null) {
            return ;
        }

        try {
            String giftJsonBody = toJson(chatHelper);
            LetterChatInfo chatInfo = new LetterChatInfo();
            chatInfo.key = key;
            chatInfo.senderName = senderName;
            chatInfo.fromKey = fromKey;
            chatInfo.kind = 42;
            chatInfo.extra = extra;
            chatInfo.jsonBody = giftJsonBody;
            chatInfo.sendTime = Long.parseLong(messageId);
            chatInfo.createTime = System.currentTimeMillis();

            LetterMsg msg = new LetterMsg();
            msg.senderKey = key;
            msg.fromKey = fromKey;
            msg.senderName = senderName;
            msg.extra = extra;
            msg.msgType = 42;
            msg.timestamp = System.currentTimeMillis();
            msg.messageId = "" + messageId;
            msg.jsonBody = giftJsonBody;
            msg.notifySending(userInfo);

            this.messages.add(this.messages.size() - 1, chatInfo);
            notifyDataSetChanged();
            waitForLayout();
            canSend = false;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public final void bindCompleteDataHint(LetterChatViewHolder holder) {
        String content = ResourceManager.getInstance().getString(R.string.letter_complete_datum_content);
        SpannableString span = new SpannableString(content);
        try {
            String fillString = ResourceManager.getInstance().getString(R.string.letter_complete_datum_fill);
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    DualTracerImpl b = BeanHelper.parseBean("", "", EncodedText.of("", ""));
                    b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                    b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                    b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                    b.send();

                    b = BeanHelper.parseBean("", "", EncodedText.of("", ""));
                    b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                    b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                    b.put(StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")), StringDecryptor.decrypt(EncodedText.of("", ""), EncodedText.of("", "")));
                    b.send();
                }
            }, span.length() - fillString.length(), span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.color_theme_main)),
                    span.length() - fillString.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.completeText.setHighlightColor(ResourceManager.getInstance().getColor(R.color.transparent));
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.b.e(LOG_TAG, e.getMessage().toString());
        }
        holder.completeText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.completeText.setAppText(span);
    }

    public final void addUniqueItem(LetterChatInfo chatItem) {
        if (chatItem.msgType == 3) {
            return;
        }
        String key = chatItem.sendTime + "";
        for (LetterChatInfo chatInfo : listItems) {
            if (TextUtils.equals(key, chatInfo.sendTime + "")) {
                return;
            }
        }
        listItems.add(chatItem);
    }

}
