package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.gift.GiftInfo;
import app.live.request.LiveRequestMessage;
import strings.StringDecoder;
import com.app.chatview.R$color;
import com.app.chatview.R$drawable;
import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.immsg.bean.ExclusiveInfo;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$LegionRewardBoxInfo;
import com.app.letter.message.rong.MessageTools$VoiceMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.AudioPlyerUtil$AudioPlayListener;
import com.app.letter.util.DateTextUtil;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterSendListener;
import com.app.letter.utils.LetterChatMsgReadHelper$Listener;
import com.app.letter.utils.MsgReadTracker;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.live.StringCipher;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LetterChatAdapter extends RecyclerView.Adapter
        implements LetterChatMessageHandler$IHandlerMsg, LetterChatMsgReadHelper$Listener {

    public static class AudioLetterChatInfo {
        public LetterChatInfo chatInfo;
        public boolean isContinue;
        public int letterLength;
        public MessageTools$VoiceMsg voiceMsg;
        public boolean isPlaying = false;
        public boolean unRead = false;
    }

    public interface ILetterChatAdapterCallBack {
        void beginFollow(LetterChatInfo chatInfo);

        void clickImg(LetterChatInfo chatInfo);

        void endFollow(LetterChatInfo chatInfo);

        void jumpToSet();

        void longclickImg(LetterChatInfo chatInfo);

        void onClickChatCall(int callType);

        void onFirstSend();

        void onPlayerAudioMsg(boolean b);

        void onSubTextClick();

        void sendGift(GiftInfo giftInfo);

        void showMessagePaidDialog(LetterChatInfo chatInfo);
    }

    public interface OnLetterContentClickListener {
        void onClick(LetterChatInfo totalLetterInfo);

        void onLegionRewardBoxClick(String imgUrl, String detail, LetterChatInfo chatInfo);

        boolean onLetterContentLong(View surface, LetterChatInfo chatInfo);

        void onShowLegionRewardBoxDialog(int id, LetterChatInfo chatInfo, MessageTools$LegionRewardBoxInfo info);
    }

    public static final String LOG_TAG = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
    public String draftText;
    public String replyText;
    public BlockadeListener chatLinkHolder;
    public LetterChatInfo currentInfo;
    public GiftInfo chatHelper;
    public LetterChatInfo anchorInfo;
    public LimitMsgPresenter limitMsgPresenter;
    public ILetterChatAdapterCallBack callBack;
    public UserInfo userInfo;
    public AccountInfo targetAccount;
    public int playingPosition;
    public OnLetterContentClickListener contentClickListener;
    public AudioLetterChatInfo audioInfo;
    public Map userInfoMap;
    public boolean audioLocked;
    public List atMeInfos;
    public final LinkedList messages = new LinkedList();
    public boolean isMultiSelect = false;
    public final ArrayList ITEMS = new ArrayList();
    public boolean isRefreshing = false;
    public long lastRefreshTime;
    public final HashSet readListeners;
    public boolean canSend;
    public LetterChatInfo pendingInfo;
    public final HashSet shownMsgIds;
    public boolean isEditing;
    public int firstPosition;
    public int lastPosition;
    public final HashSet reportedMsgIds;
    public boolean isLoadingHistory;
    public boolean hasLoadedAll;
    public final int maxImageSize;
    public final int minImageSize;
    public Integer cachedWidth;
    public Integer cachedHeight;
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            if (v != null) {
                Object obj = v.getTag();
                if (obj != null && obj instanceof LetterChatInfo) {
                    LetterChatInfo info = (LetterChatInfo) obj;
                    int msgType = info.msgType;
                    if (msgType == 3) {
                        AppGlobals.commonInfo.openLevelAct(LetterChatAdapter.this.context);
                    } else if (msgType == 4) {
                        AppGlobals.commonInfo.launchH5Activity((Activity) LetterChatAdapter.this.context, "", false);
                    } else if (msgType == 5 || msgType == 39 || msgType == 1048615 || msgType == 50) {
                        handleSysSkip(info, info.contentC.sysSkipInfo, 1, info.timeMillis);
                    } else if (msgType == 6) {
                        handleSysSkip(info, info.contentA.sysSkipInfo, 1, info.timeMillis);
                    } else if (msgType == 7) {
                        handleSysSkip(info, info.contentB.sysSkipInfo, 1, info.timeMillis);
                    } else if (msgType == 13) {
                        List list = info.imageTexts;
                        if (list != null && !list.isEmpty()
                                && ((LetterChatInfo.ImageFullTextInfo) info.imageTexts.get(0)).type
                                == AppGlobals.commonInfo.getGotoStaticUtilCode(102)) {
                            AppGlobals.commonInfo.startMyFansTagActivity(LetterChatAdapter.this.context);
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    public final LetterSendListener modifyMsgHelper = new LetterSendListener() {

        @Override
        public void onSendMsg(NoteLetterMsg msg, int status) {

        }

        @Override
        public void onSendMsg(GroupMsg groupMsg, int sendStatus) {
            UserInfo userInfo = LetterChatAdapter.this.userInfo;
            if (userInfo != null && !TextUtils.isEmpty(userInfo.userId)
                    && LetterChatAdapter.this.userInfo.userId.equals(groupMsg.senderId)) {
                LetterChatInfo chatInfo = LetterChatDataHelper.groupMsgToChatInfo(groupMsg);
                chatInfo.sendStatus = sendStatus;
                ArrayList items = LetterChatAdapter.this.ITEMS;
                if (items != null) {
                    items.add(chatInfo);
                }
            }
        }

        @Override
        public void onSendMsg(LetterMsg letterMsg, int sendStatus) {
            UserInfo userInfo = LetterChatAdapter.this.userInfo;
            if (userInfo != null && !TextUtils.isEmpty(userInfo.userId)
                    && LetterChatAdapter.this.userInfo.userId.equals(letterMsg.senderId)) {
                LetterChatInfo chatInfo = LetterChatDataHelper.letterMsgToChatInfo(letterMsg);
                chatInfo.sendStatus = sendStatus;
                ArrayList items = LetterChatAdapter.this.ITEMS;
                if (items != null) {
                    items.add(chatInfo);
                }
            }
        }

        @Override
        public void onModifyBeforeMsg(BaseMsg msg, int ver, int sendStatus) {
            StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
            UserInfo userInfo = LetterChatAdapter.this.userInfo;
            if (userInfo != null && userInfo.userId.equals(msg.senderId)) {
                refresh(0, msg, sendStatus);
            }
        }
    };
    public final ArrayList pendingMsgs;
    public final AudioPlyerUtil$AudioPlayListener audioListener = new AudioPlyerUtil$AudioPlayListener() {
        @Override
        public void onCompletion(String path, MediaPlayer mediaPlayer) {
            if (path != null && path.equals(audioInfo.voiceMsg.path)) {
                audioInfo.isPlaying = false;
                notifyDataSetChanged();
                if (audioInfo.unRead && audioInfo != null && messages != null) {
                    if (!audioLocked) {
                        int t = messages.indexOf(audioInfo.chatInfo);
                        int l = audioInfo.letterLength;
                        int start = t;
                        int end = l - 1;
                        for (int i = start + 1; i < end; i++) {
                            if (i < 0 || i >= messages.size()) {
                                break;
                            }
                            LetterChatInfo chatInfo = (LetterChatInfo) messages.get(i);
                            if (getItemViewType(messages.size() - i - 1) == 516) {
                                MessageTools$VoiceMsg msg = MessageJsonCodec.parseVoiceMsg(chatInfo.extraJson);
                                if (msg != null && msg.status == 0) {
                                    playVoice(516, chatInfo, true);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            dispatchAudioPlayback(false);
        }

        @Override
        public void onError(String path, MediaPlayer mediaPlayer, int i, int i1) {
            if (path != null && path.equals(audioInfo.voiceMsg.path)) {
                audioInfo.isPlaying = false;
                notifyDataSetChanged();
            }
            dispatchAudioPlayback(false);
        }

        @Override
        public void onPrepare(String path, MediaPlayer mediaPlayer) {
            dispatchAudioPlayback(true);
        }

        @Override
        public void onStop(String path, MediaPlayer mediaPlayer) {
            if (path != null && path.endsWith(audioInfo.voiceMsg.path)) {
                audioInfo.isPlaying = false;
                notifyDataSetChanged();
            }
            dispatchAudioPlayback(false);
        }
    };
    public boolean isVoicePlaying;
    public final int acceptTextColor;
    public final int acceptBgColor;
    public final int acceptHintTextColor;
    public final int refuseHintTextColor;
    public final int refuseTextColor;
    public final int iconSize;
    public final int bgColor;
    public final int layoutType;
    public LiveRequestMessage animator;
    public final Context context;
    public AccountInfo currentAccount;
    //发送者ID
    public final String chatId2;
    //接收者ID
    public String chatId;
    public final int chatType;
    public final LetterChatDataHelper helper2;
    public final RecyclerView recyclerView;
    public final Handler handler;
    public final boolean enableHeader;
    public final int transTextColor;
    public MsgReadTracker readTracker;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((LetterChatViewHolder) holder, position);
    }

    @Override
    public final void refresh(int ver, ImSessionRequest qry) {
        if (ver == 262) {
            if (callBack != null) callBack.onFirstSend();
        }

        handler.post(new LetterChatAdapter$58(this, qry, ver));
        handler.postDelayed(new LetterChatAdapter$59(this, ver, qry), 500L);
        if (ver == 262 && userInfo != null && userInfo.minScore == 0) {
            userInfo.minScore = 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        LetterChatViewHolder chatHolder = (LetterChatViewHolder) holder;
        if (!payloads.isEmpty()) {
            LetterChatInfo info = (LetterChatInfo) messages.get(messages.size() - 1 - position);
            for (Object payload : payloads) {
                if (!(payload instanceof Integer) || ((Integer) payload).intValue() != 1) {
                    continue;
                }
                if (chatHolder instanceof LetterChatLimitPicViewHolder) {
                    ((LetterChatLimitPicViewHolder) chatHolder).bindLimitPic(info);
                    continue;
                }
                if (readTracker != null) {
                    MsgReadTracker.bindReadState(chatHolder, info);
                }
            }
        } else {
            super.onBindViewHolder(chatHolder, position, payloads);
        }
    }

    @Override
    public final void refresh(int ver, final BaseMsg msg, final int sendStatus) {
        if (ver == 262) {
            if (callBack != null) callBack.onFirstSend();
        }
        handler.post(new LetterChatAdapter$60(this, ver, sendStatus, msg));
        handler.postDelayed(new LetterChatAdapter$61(this, ver, msg), 500L);
    }

    public LetterChatAdapter(Context context,
                             int chatType,
                             String chatId,
                             LetterChatDataHelper helper,
                             RecyclerView recyclerView,
                             boolean enableHeader) {
        new SparseArray<>();
        this.lastRefreshTime = 0L;
        this.readListeners = new HashSet();
        this.canSend = false;
        this.pendingInfo = null;
        this.shownMsgIds = new HashSet();
        this.isEditing = false;
        this.firstPosition = -1;
        this.lastPosition = -1;
        this.reportedMsgIds = new HashSet();
        this.isLoadingHistory = false;
        this.hasLoadedAll = false;
        this.maxImageSize = 240;
        this.minImageSize = 100;
        this.cachedWidth = null;
        this.cachedHeight = null;
        this.pendingMsgs = new ArrayList();
        this.isVoicePlaying = false;
        this.acceptTextColor = -1;
        ResourceManager resourceManager = ResourceManager.getInstance();
        int themeColor = R$color.color_theme1_ff;
        this.acceptBgColor = resourceManager.getColor(themeColor);
        this.acceptHintTextColor = -5526613;
        this.refuseHintTextColor = -5526613;
        this.refuseTextColor = ResourceManager.getInstance().getColor(themeColor);
        this.iconSize = -1;
        this.bgColor = ResourceManager.getInstance().getColor(themeColor);
        this.layoutType = -2039584;
        this.animator = null;

        this.context = context;
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        this.currentAccount = account;
        this.chatId2 = account.userId;
        this.isRefreshing = account.loginCountY == 1;
        this.chatId = chatId;
        this.chatType = chatType;
        this.helper2 = helper;
        this.recyclerView = recyclerView;
        this.handler = MainThreadHandler.getMainHandler();
        this.enableHeader = enableHeader;

        if (!enableHeader) {
            LetterChatAct chatAct = (LetterChatAct) context;
            boolean learn = chatAct.getIntent()
                    .getBooleanExtra(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), false);
            if (learn) {
                LetterChatInfo chatInfo = new LetterChatInfo();
                chatInfo.category = 1;
                chatInfo.msgType = 769;
                messages.add(0, chatInfo);
            }
        }

        LetterChatInfo chat = new LetterChatInfo();
        chat.category = 3;
        messages.addLast(chat);
        setHasStableIds(true);
        LetterDispatcher.getInstance().addModifyListener(this.modifyMsgHelper);
        this.transTextColor = ResourceManager.getInstance().getColor(R$color.chat_msg_trans_text_color);
        if (chatType == 1) {
            this.readTracker = new MsgReadTracker(context, this.chatId, this);
        }
    }

    public static void setTimeText(TextView t, LetterChatInfo chatInfo) {
        if (t == null || chatInfo == null) {
            return;
        }

        String text;
        if (chatInfo.showTime == 1) {
            long time = chatInfo.localTimeMillis;
            if (chatInfo.sendStatus != 263 || chatInfo.category != 0) {
                time = chatInfo.timeMillis;
            }
            Date inputDate = new Date(time);
            Calendar now = Calendar.getInstance();
            Calendar input = Calendar.getInstance();
            input.setTime(inputDate);
            String lang = AccountManager2.instance.getCurrentAccount().bannerUrl;
            int dayOfWeek = input.get(Calendar.DAY_OF_WEEK);
            int y1 = input.get(Calendar.YEAR);
            int y2 = input.get(Calendar.DAY_OF_YEAR);
            int y3 = now.get(Calendar.YEAR);
            int y4 = now.get(Calendar.DAY_OF_YEAR);
            int year = y3 - y1;
            int days = y4 - y2;
            if (year > 0) {
                text = DateTextUtil.formatShortDate(lang, inputDate);
            } else if (days > 0) {
                if (days == 1) {
                    text = DateTextUtil.formatYesterdayTime(lang, inputDate);
                } else if (days <= 7) {
                    text = DateTextUtil.formatWeekdayTime(lang, inputDate, dayOfWeek);
                } else {
                    text = DateTextUtil.formatTimeOfDay(lang, inputDate);
                }
            } else {
                text = DateTextUtil.formatChatTime(lang, inputDate);
            }
        } else {
            text = "";
        }
        t.setText(text);
        t.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    }

    public static void bindExclusiveLetter(LetterChatViewHolder holder, LetterChatInfo chatInfo) {
        if (holder != null) {
            ExclusiveInfo exclusiveInfo = ExclusiveInfo.parse(chatInfo.extraJson);
            if (exclusiveInfo == null) {
                return;
            }
            holder.exclusiveTitleText.setAppText(exclusiveInfo.title);
            holder.exclusiveContentText.setAppText(chatInfo.content);
            holder.exclusiveIcon.loadImage(-1, exclusiveInfo.iconUrl);
            int level = exclusiveInfo.level;
            // title background by exclusive level, default for level 1 and unknown levels
            int titleBg = R$drawable.exclusive_letter_item_title_bg;
            if (level == 2) {
                titleBg = R$drawable.exclusive_letter_item_title_2_bg;
            } else if (level == 3) {
                titleBg = R$drawable.exclusive_letter_item_title_3_bg;
            } else if (level == 4) {
                titleBg = R$drawable.exclusive_letter_item_title_4_bg;
            }
            holder.exclusiveTitleText.setBackgroundResource(titleBg);
        }
    }

    public static void setHolderAlpha(LetterChatViewHolder holder, float alpha) {
        holder.legionRewardButton.setAlpha(alpha);
        holder.rewardEndTimeText.setAlpha(alpha);
        holder.rewardContentText.setAlpha(alpha);
        holder.legionRewardIcon.setAlpha(alpha);
    }

    public static void bindShareHead(LetterChatViewHolder holder, LetterChatInfo chatInfo, String defaultAvatar, String bgUrl) {
        if (holder == null) {
            return;
        }

        holder.anchorAvatar.showAvatar(R$drawable.default_round_img, defaultAvatar);

        if (chatInfo.msgType == 51 || chatInfo.msgType == 1048627) {
            holder.anchorAvatarBg.setImageResource(R$drawable.icon_legion_share_head_bg);
            holder.anchorAvatarBg.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            holder.anchorAvatarBg.displayImage(bgUrl, 0, null);
        }
        String name = !TextUtils.isEmpty(chatInfo.defaultName) ? chatInfo.defaultName : "";
        int cardType = 0;
        try {
            if (!TextUtils.isEmpty(chatInfo.extraJson)) {
                JSONObject obj = new JSONObject(chatInfo.extraJson);
                name = obj.optString(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), chatInfo.defaultName);
                cardType = obj.optInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0);
            } else if (!TextUtils.isEmpty(chatInfo.backupJson)) {
                JSONObject obj = new JSONObject(chatInfo.backupJson);
                name = obj.optString(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), chatInfo.defaultName);
                cardType = obj.optInt(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (cardType == 1) {
            holder.anchorAvatarBg.setImageResource(R$drawable.icon_basketball_share_head_bg);
            holder.anchorAvatarBg.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.watchLiveButton.setText(R$string.legion_share_chat_bottom_btn);
        } else {
            holder.watchLiveButton.setText(R$string.live_share_chat_online_btn);
        }

        holder.anchorNameText.setText(name);
    }

    public static void bindTransTip(LetterChatViewHolder holder, LetterChatInfo chatInfo) {
        if (holder != null) {
            LMTextView transOffTipText = holder.transOffTipText;
            if (transOffTipText != null) {
                transOffTipText.setMovementMethod(LinkMovementMethod.getInstance());
                transOffTipText.setAppText(R$string.letter_trans_switch_off_tip_new);
            }
        }
    }

}
