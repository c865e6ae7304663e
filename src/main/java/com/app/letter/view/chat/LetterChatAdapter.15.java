package com.app.letter.view.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import codec.TextDecoder;
import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterTimeHelper;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.letter.utils.ReadStateUtils;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.live.StringCipher;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.report.ReportConstants;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.im.imlogic.IMMsg;
import com.live.immsgmodel.MessageStateConstants;
import com.live.immsgmodel.MsgSummary;
import prefs.LetterPrefs;
import readstate.ReadStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LetterChatAdapter extends RecyclerView.Adapter
        implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {

    public LetterChatInfo chatInfo;
    public LetterChatInfo lastAppendedInfo;
    public UserInfo userInfo;
    public int playingPosition;
    public Map userInfoMap;
    public final LinkedList<LetterChatInfo> messages = new LinkedList<>();
    public boolean enabled = false;
    public final ArrayList items = new ArrayList<>();
    public long lastTime;
    public int firstPosition;
    public int lastPosition;
    public final HashSet<ReadStateListener> readListeners;
    public Integer cachedIndex;
    public final ArrayList extraItems;
    public final Context context;
    public AccountInfo currentAccount;
    public final String chatId2;
    public String chatId;
    public final int chatType;
    public final ChatListHelper helper;
    public final RecyclerView recyclerView;

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        TextDecoder.decode(KeyedValueHelpers.joinDecoded("", "",
                StringCipher.decrypt("", ""),
                "", ""),
                StringCipher.decrypt("", ""));
    }

    @Override
    public final void onHandlerReceive(LetterChatInfo info) {
        if (info == null) {
            return;
        }
        int msgType = info.msgType;
        LinkedList<LetterChatInfo> messages = this.messages;
        if (msgType == 1048634 && lastAppendedInfo != null && !containsInfo(info) && containsInfo(lastAppendedInfo)) {
            messages.remove(lastAppendedInfo);
            lastAppendedInfo = info;
        }
        if (info.msgType == 72) {
            MessageTools.ChatCallMsgInfo callInfo = MessageJsonCodec.buildChatCallMsgInfo(info);
            if (callInfo == null) {
                return;
            }
            if (!callInfo.isNeedShow()) {
                return;
            }
        }
        int type = info.msgType;
        if (type != 74 && type != 1048650) {
            if (type == 89 || type == 90) {
                int status;
                try {
                    status = new JSONObject(info.jsonContent)
                            .optInt(TextDecoder.decode(StringCipher.decrypt("", ""),
                                    StringCipher.decrypt("", "")));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                if (status == 2) {
                    return;
                }
            }
            if (userInfoMap == null) {
                userInfoMap = new HashMap<>();
            }
            // 缓存发送者资料，已缓存时只更新有变化的字段
            UserInfo cachedUser = (UserInfo) userInfoMap.get(info.senderId);
            if (cachedUser == null) {
                UserInfo newUser = new UserInfo();
                newUser.userId = info.senderId;
                newUser.avatar = info.senderAvatar;
                newUser.decoration = info.senderDecoration;
                newUser.userType = info.senderType;
                newUser.nickname = info.senderName;
                String gender = info.senderGender;
                if (!TextUtils.isEmpty(gender)) {
                    newUser.gender = Integer.parseInt(gender);
                }
                newUser.level = info.senderLevel;
                newUser.badge = info.senderBadge;
                newUser.title = info.senderTitle;
                if (info.msgType != 74) {
                    newUser.bubble = info.senderBubble;
                    newUser.bubbleStyle = info.senderBubbleStyle;
                }
                userInfoMap.put(info.senderId, newUser);
            } else {
                if (!TextUtils.isEmpty(info.senderAvatar) && !TextUtils.equals(info.senderAvatar, cachedUser.avatar)) {
                    cachedUser.avatar = info.senderAvatar;
                }
                if (!TextUtils.isEmpty(info.senderName) && !TextUtils.equals(info.senderName, cachedUser.nickname)) {
                    cachedUser.nickname = info.senderName;
                }
                int level = info.senderLevel;
                if (level != cachedUser.level) {
                    cachedUser.level = level;
                }
                int userType = info.senderType;
                if (userType != cachedUser.userType) {
                    cachedUser.userType = userType;
                }
                String badge = info.senderBadge;
                if (badge != cachedUser.badge && info.badgeState != 1) {
                    cachedUser.badge = badge;
                }
                if (!TextUtils.isEmpty(info.senderTitle) && !TextUtils.equals(info.senderTitle, cachedUser.title)) {
                    cachedUser.title = info.senderTitle;
                }
            }
            String chatId = this.chatId;
            long timestamp = info.timestamp;
            info.timeTag = LetterTimeHelper.getTimeTag(this.chatType, timestamp, chatId);
            addMessage(info);
            String prefName = LetterPrefs.FILE_NAME;
            if (!context.getSharedPreferences(prefName, 0).getBoolean(LetterPrefs.KEY_TIP_SHOWN, false)) {
                int receivedType = info.msgType;
                if (receivedType == 5 || receivedType == 14 || receivedType == 1048581 || receivedType == 1048590) {
                    // 在最后一条消息之前插入一条由对方资料生成、发送者为当前账号的消息
                    UserInfo userInfo = this.userInfo;
                    if (userInfo != null) {
                        LetterChatInfo extraInfo = fromUserInfo(userInfo);
                        extraInfo.direction = 4;
                        extraInfo.senderId = currentAccount.uid;
                        messages.add(messages.size() - 1, extraInfo);
                    }
                    notifyDataSetChanged();
                }
            }
            UserInfo userInfo = this.userInfo;
            if (userInfo != null && userInfo.replyState == 0 && info.direction == 1) {
                userInfo.replyState = 1;
            }
            return;
        }
    }

    @Override
    public final void onMsgReadWithTime(long time, boolean peerRead) {
        if (time <= 0) {
            return;
        }
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // 找到消息列表中所有在此次事件之前的消息，均视为已读
        int size = messages.size();
        int positionStart = 0, positionEnd = size - 1; // 刷新范围
        int direction = !peerRead ? 1 : 0;
        int state = peerRead ? MessageStateConstants.READ_BY_PEER : MessageStateConstants.READ_BY_SELF;

        for (int i = positionEnd; i >= 0; --i) {
            LetterChatInfo callback = messages.get(i);
            if (callback.direction == direction && callback.timestamp <= time && callback.sendState != state) {
                if (!ReadStateUtils.shouldSkipReadState(callback)) {
                    callback.sendState = state;
                    if (i > positionStart) {
                        positionStart = i;
                    }
                    if (i < positionEnd) {
                        positionEnd = i;
                    }
                }
            }
        }

        if (peerRead) {
            notifyItemRangeChanged(size - positionStart - 1, positionStart - positionEnd + 1, 1);
        }

    }

    //处理读状态变化
    @Override
    public final void onMsgReadWithId(List msgSummaries, boolean changed) {
        if (msgSummaries.isEmpty()) {
            return;
        }
        if (messages == null || messages.isEmpty()) {
            return;
        }

        int size = messages.size();
        int[] asint = new int[]{0, size - 1};  // 刷新范围
        for (MsgSummary messageSummary : (List<MsgSummary>) msgSummaries) {
            String smsgid = String.valueOf(messageSummary.msg.smsgid);
            LetterChatInfo callback = null;
            for (int i = size - 1; i >= 0; --i) {
                callback = messages.get(i);
                if (TextUtils.equals(smsgid, callback.msgId)) {
                    if (callback.msgType != 42) {
                        if (i > asint[0]) {
                            asint[0] = i;
                        }
                        if (i < asint[1]) {
                            asint[1] = i;
                        }
                        break;
                    }
                }
                callback = null;
            }
            if (callback != null && !ReadStateUtils.shouldSkipReadState(callback)) {
                for (ReadStateListener readListener : readListeners) {
                    if (readListener == null) continue;
                    boolean process = false;
                    if (callback.msgType == 83) {
                        try {
                            JSONObject json;
                            String jsonContent = callback.jsonContent;
                            if (TextUtils.isEmpty(jsonContent)) {
                                json = new JSONObject();
                            } else {
                                json = new JSONObject(jsonContent);
                            }
                            json.put(LimitMsgPresenter.eventKey, 1);
                            callback.jsonContent = json.toString();
                            process = true;
                        } catch (Exception e) {
                        }
                    }
                    changed |= process;
                }
                // 发送状态不同时才更新
                IMMsg msg = messageSummary.msg;
                int newState = msg.send_state == null ? -9999 : msg.send_state.value();
                if (callback.sendState != newState) {
                    callback.sendState = newState;
                }
            }
        }

        if (changed) {
            notifyItemRangeChanged(size - asint[0] - 1, asint[0] - asint[1] + 1, 1);
        }
    }

    /**
     * 从列表移除暂存的消息，并把它交给回调处理
     */
    public final void finishPendingMessage() {
        if (messages == null) {
            return;
        }
        if (chatInfo == null) {
            return;
        }
        if (firstPosition == -1) {
            return;
        }
        if (lastPosition == -1) {
            return;
        }
        if (firstPosition >= messages.size()) {
            return;
        }

        messages.remove(firstPosition);

        notifyItemRemoved(lastPosition);

        String fromId = chatInfo.fromId;
        String senderId = chatInfo.senderId;
        String toId = chatInfo.toId;
        String extraText = chatInfo.extraText;
        long sendTime = chatInfo.sendTime;
        if (TextUtils.isEmpty(fromId)
                || TextUtils.isEmpty(senderId)
                || TextUtils.isEmpty(toId)) {
            // 消息信息不完整
        } else {
            LetterMsg msg = new LetterMsg();
            msg.fromId = fromId;
            msg.senderId = senderId;
            msg.extraText = extraText;
            msg.sendTime = sendTime;
            msg.toId = toId;

            LetterCallbackHolder.getInstance().callback.removeMsg(msg);
        }

        chatInfo = null;
        firstPosition = -1;
        lastPosition = -1;
    }


    /**
     * 显示call状态消息
     *
     * @param holder
     * @param info
     */
    public final void bindCallMessage(LetterChatViewHolder holder, LetterChatInfo info) {
        if (holder == null) return;
        MessageTools.ChatCallMsgInfo callInfo = MessageJsonCodec.buildChatCallMsgInfo(info);
        String content = "";
        switch (callInfo.getMsgType()) {
            case 6:
                if (callInfo.getInitiateUser().userId.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                    content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.rendabex_live_toast_pk_friend_end);
                    holder.contentText.setOnClickListener(new CallMissedClickListener(this, info));
                } else {
                    content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_missed_des);
                    holder.contentText.setOnClickListener(new CallMissedClickListener(this, info));
                }
                break;
            case 3:
                if (callInfo.getRejectReason() == 2) {
                    if (callInfo.getInitiateUser().userId.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                        content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_line_busy_des);
                    } else {
                        content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.rendabex_live_toast_pk_friend_end);
                    }
                } else if (callInfo.getRejectReason() == 5) {
                    if (callInfo.getInitiateUser().userId.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                        content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_declined_des);
                    } else {
                        content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_declined_des);
                    }
                } else if (callInfo.getRejectReason() == 6) {
                    content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.accept_insufficient_balance);
                } else if (callInfo.getRejectReason() == 9) {
                    content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_declined_des);
                }
                holder.contentText.setOnClickListener(new CallRejectClickListener(this));
                break;
            case 2:
                content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.privacy_toast_cancel);
                holder.contentText.setOnClickListener(new CallCancelClickListener(this, info));
                break;
        }
        holder.contentText.setAppText(content);
    }


    public final LetterChatInfo getLastVisibleInfo() {
        LinkedList<LetterChatInfo> list = messages;
        int size = list.size();
        int lastIndex;
        if (size == 0) {
            lastIndex = -1;
        } else {
            lastIndex = findVisibleIndex(size);
        }
        if (lastIndex < 0) {
            LetterChatInfo info = new LetterChatInfo();
            info.fromId = chatId2;
            info.targetId = info.senderId = chatId;
            info.extraText = null;
            return info;
        }
        return list.get(lastIndex);
    }


    /**
     * 显示邀请卡片消息
     *
     * @param holder
     * @param info
     */
    public final void bindInviteCard(LetterChatViewHolder holder, LetterChatInfo info, int type) {
        if (holder == null) return;
        MessageTools.ChatCallInviteCardInfo inviteInfo = MessageJsonCodec.buildChatCallInviteCard(info);
        if (inviteInfo == null) {
            return;
        }
        StringBuilder reportBuilder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringCipher.decrypt("", ""), reportBuilder);
        reportBuilder.append(info.senderId);
        KeyedValueHelpers.appendDecoded("", "",
                StringCipher.decrypt("", ""), reportBuilder);
        reportBuilder.append(info.fromId);
        String reportValue = KeyedValueHelpers.buildDecoded("", "",
                StringCipher.decrypt("", ""), reportBuilder);
        ReportConstants.reportChatWithLevel(1, ReportConstants.REPORT_TABLE, ReportConstants.REPORT_ACTION, reportValue);
        holder.itemRootView.setTag(info);
        holder.rootLayout.setOnLongClickListener(new InviteLongClickListener(this, info));
        holder.greetText.setAppText(inviteInfo.getGreetString());
        try {
            String userName;
            if (type == 293) {
                BasicUserInfo basicUserInfo = AccountManager2.instance.getBasicUserInfo();
                if (basicUserInfo != null && !TextUtils.isEmpty(basicUserInfo.nickname)) {
                    userName = basicUserInfo.nickname;
                } else {
                    userName = this.userInfo.nickname;
                }
            } else {
                userName = this.userInfo.nickname;
            }
            String stringShow = ResourceManager.getInstance().formatString(R.string.live_room_video_call_invite_dialog_name_title, userName);
            int start = stringShow.indexOf(userName);
            int end = start + userName.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(stringShow);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.nameText.setAppText(builder);
        } catch (Exception exception) {
        }
        holder.infoText.setAppText(inviteInfo.getInfoString());
        String[] imgs = inviteInfo.getImgsStrings();
        if (imgs != null && imgs.length > 0) {
            holder.imageListCard.setVisibility(View.VISIBLE);
            switch (imgs.length) {
                case 1:
                    int width = DisplayUtils.dipToPxRounded(60.0F);
                    int height = DisplayUtils.dipToPxRounded(80.0F);
                    String url = imgs[0];
                    int blur = inviteInfo.getIsBlur();
                    holder.inviteCardImageOne.setImage(url);
                    holder.inviteCardImageOne.setBlur(blur == 2);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.inviteCardImageOne.getLayoutParams();
                    params.height = height;
                    params.width = width;
                    holder.inviteCardImageOne.setVisibility(View.VISIBLE);
                    holder.inviteCardImageTwo.setVisibility(View.GONE);
                    holder.inviteCardImageThree.setVisibility(View.GONE);
                    if (blur == 2) {
                        ImageLoadUtils.loadImage(url, -1, -1, new ImageBlurCallback(this, holder));
                    } else {
                        holder.backImage.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    holder.backImage.setVisibility(View.GONE);
                    int width2 = DisplayUtils.dipToPxRounded(100.0F);
                    int height2 = DisplayUtils.dipToPxRounded(133.0F);
                    LinearLayout.LayoutParams imgParam1 = (LinearLayout.LayoutParams) holder.inviteCardImageOne.getLayoutParams();
                    imgParam1.height = height2;
                    imgParam1.width = width2;
                    LinearLayout.LayoutParams imgParam2 = (LinearLayout.LayoutParams) holder.inviteCardImageTwo.getLayoutParams();
                    imgParam2.height = height2;
                    imgParam2.width = width2;
                    holder.inviteCardImageOne.setVisibility(View.VISIBLE);
                    holder.inviteCardImageTwo.setVisibility(View.VISIBLE);
                    holder.inviteCardImageThree.setVisibility(View.GONE);

                    holder.inviteCardImageOne.setImage(imgs[0]);
                    holder.inviteCardImageOne.setBlur(inviteInfo.getIsBlur() == 2);
                    holder.inviteCardImageTwo.setImage(imgs[1]);
                    holder.inviteCardImageTwo.setBlur(inviteInfo.getIsBlur() == 2);

                    break;
                default:
                    holder.backImage.setVisibility(View.GONE);
                    if (imgs.length >= 3) {
                        int width3 = DisplayUtils.dipToPxRounded(60.0F);
                        int height3 = DisplayUtils.dipToPxRounded(80.0F);
                        LinearLayout.LayoutParams imgParam31 = (LinearLayout.LayoutParams) holder.inviteCardImageOne.getLayoutParams();
                        imgParam31.height = height3;
                        imgParam31.width = width3;

                        LinearLayout.LayoutParams imgParam32 = (LinearLayout.LayoutParams) holder.inviteCardImageTwo.getLayoutParams();
                        imgParam32.height = height3;
                        imgParam32.width = width3;

                        LinearLayout.LayoutParams imgParam33 = (LinearLayout.LayoutParams) holder.inviteCardImageThree.getLayoutParams();
                        imgParam33.height = height3;
                        imgParam33.width = width3;

                        holder.inviteCardImageOne.setVisibility(View.VISIBLE);
                        holder.inviteCardImageTwo.setVisibility(View.VISIBLE);
                        holder.inviteCardImageThree.setVisibility(View.VISIBLE);
                        holder.inviteCardImageOne.setImage(imgs[0]);
                        holder.inviteCardImageOne.setBlur(inviteInfo.getIsBlur() == 2);
                        holder.inviteCardImageTwo.setImage(imgs[1]);
                        holder.inviteCardImageTwo.setBlur(inviteInfo.getIsBlur() == 2);
                        holder.inviteCardImageThree.setImage(imgs[2]);
                        holder.inviteCardImageThree.setBlur(inviteInfo.getIsBlur() == 2);
                    }
                    break;
            }
        } else {
            holder.imageListCard.setVisibility(View.GONE);
        }

        if (type == 293) {
            holder.okButton.setVisibility(View.GONE);
        } else {
            holder.okButton.setVisibility(View.VISIBLE);
        }
        holder.okButton.setOnClickListener(new InviteOkClickListener(this, info, inviteInfo));
    }

    /**
     * 更新消息文本
     * 仅更新消息内容，且保留原有类型
     *
     * @param info
     */
    @Override
    public final void refreshTranslate(LetterChatInfo info) {
        LinkedList<LetterChatInfo> list = messages;
        int indexOf = list.indexOf(info);
        int size = list.size();
        if (indexOf >= size || size <= 0 || indexOf <= -1) {
            return;
        }
        list.get(indexOf).jsonContent = info.jsonContent;
        int layoutPosition = list.size() - 1 - indexOf;
        LetterChatViewHolder holder = (LetterChatViewHolder) recyclerView.findViewHolderForLayoutPosition(layoutPosition);
        if (holder != null) {
            View itemView = holder.itemRootView;
            if (itemView != null) {
                Object obj = itemView.getTag();
                if (obj != null && (obj instanceof LetterChatInfo) && ((LetterChatInfo) obj).equals(info)) {
                    updateBubbleText(holder, info);
                }
            }
        }
    }

    /**
     * 从指定位置向前查找需要显示的消息位置，找不到时返回负数
     *
     * @param index
     * @return
     */
    public final int findVisibleIndex(final int index) {
        if (index < 0) {
            return index;
        }
        LinkedList<LetterChatInfo> list = messages;
        if (list.size() <= index) {
            return findVisibleIndex(index - 1);
        }
        LetterChatInfo callback = list.get(index);
        if (callback.direction != 3) {
            final int mtype = callback.msgType;
            if (mtype != 18 && mtype != 36 && mtype != 1048621 && mtype != 44 && mtype != 46 && mtype != 53) {
                return index;
            }
        }
        return findVisibleIndex(index - 1);
    }

}
