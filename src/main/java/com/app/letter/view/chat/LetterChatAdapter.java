package com.app.letter.view.chat;

import com.app.common.runtime.ApplicationDelegate$ICommonInfo;

import com.app.letter.message.rong.MessageTools$CardMsg;
import com.app.letter.message.rong.MessageTools$ChatCallInviteCardInfo;
import com.app.letter.message.rong.MessageTools$GoldCardMsg;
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
import com.app.letter.message.rong.MessageTools;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.AudioPlyerUtil$AudioPlayListener;
import com.app.letter.util.DateTextUtil;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterSendListener;
import com.app.letter.utils.LetterChatMsgReadHelper$Listener;
import com.app.letter.view.presenter.LimitMsgPresenter;
import crypto.StringCipher;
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
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.util3.StatReporter;
import app.strings.RosterFolderTools;
import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.message.rong.MessageTools$AnchorTaskInviteInfo;
import com.app.letter.message.rong.MessageTools$ChatCallMsgInfo;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.live.StringDecryptor;
import com.app.util.CountDownTimeFormatter;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import com.app.live.utils.CachedImageSpan;
import com.app.user.bag.BagManager;
import com.app.view.BaseImageView;
import com.app.sdk.loginsdkjar.StringFog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.app.blur.BlurEffect;
import com.app.blur.BlurParams;
import crypto.KeyDecryptor;
import app.crypto2.StringFogCrypto;
import app.live.chat.RoomMessage;
import com.app.blur.BlurRenderer;
import com.app.live.LiveCryptoHelper;
import com.app.live.utils.AppHelper;
import com.app.live.utils.TimeFormatter;
import com.app.shortvideo.presenter.VidInfo;
import com.app.shortvideo.presenter.NormalVidInfo;
import strings.StringHelper;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.util.AudioPlayer;
import com.app.letter.view.chat.LetterChatMessageHandler;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterMsgFactory;
import com.app.live.DecryptorHelper;
import java.util.HashMap;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import crypto.PairDecoder;
import com.app.letter.util.MsgSupportUtil;
import com.app.letter.view.ui.MoreRoundView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import android.os.CountDownTimer;
import android.util.TypedValue;
import codec.TextDecoder;
import com.app.live.TextSource;
import com.app.safe.SafeJsonObject;
import java.util.Iterator;
import com.app.common.util.ThreadHandlers;
import com.app.immsg.msg.LegionBoxReceiveTipsMsgContent;
import com.app.legionmodel.LegionShareModel;
import com.app.letter.data.LegionRewardBoxGiftInfo;
import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import com.app.letter.message.rong.MessageTools$GameInviteMsg;
import com.app.letter.message.rong.MessageTools$GifMsg;
import com.app.letter.message.rong.MessageTools$ImgMsg;
import com.app.letter.view.presenter.LegionPinPresenter;
import com.app.live.StringCodec;
import com.app.report.ReportSender;
import com.app.view.ImageUrlHelper;
import com.app.view.ListAnimImageView;
import gold.IGoldChatPresenter;
import org.json.JSONArray;
import com.app.report.ReportConstants;
import text.TextJoiner;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import com.app.live.EncodedText;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.user.tag.TagSaveInfo;
import app.config.remote.RemoteConfig;
import java.util.Objects;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.view.ViewTreeObserver;
import textcodec.TextCodec;
import com.app.letter.view.adapter.PicAdapter;
import com.app.loc.LocationUtil;
import com.app.user.tag.AnchorTagAdapter;
import com.app.user.view.me_plus.MePlusNicknameHelper;
import com.app.user.view.me_plus.MePlusTagView;
import com.app.util.GenderBackgroundUtil;
import flavor.CommonFlavorHolder;
import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.app.common.common.MediaUtils;
import com.app.crash.CrashPaths;
import com.app.live.EncodedStrings;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.MeVipInfo;
import app.config3.ConfigKeys;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.user.account.BasicUserInfo;
import com.im.imlogic.IMMsg;
import com.live.immsgmodel.MessageStateConstants;
import com.live.immsgmodel.MsgSummary;
import prefs.LetterPrefs;
import android.text.Spannable;
import com.app.letter.message.rong.MessageTools$GuildMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterDetail;
import com.app.apollo.KeyDecoder;
import com.app.live.utils.LimitValue;
import com.app.util.AppConfig;
import app.common.prefs.SettingsStore;
import com.app.live.utils.ExceptionHolder;
import com.app.notification.ActivityAct;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

public class LetterChatAdapter extends RecyclerView.Adapter
        implements LetterChatMessageHandler$IHandlerMsg, LetterChatMsgReadHelper$Listener {

    public static class AudioLetterChatInfo {
        public LetterChatInfo chatInfo;
        public boolean isContinue;
        public int letterLength;
        public MessageTools.VoiceMsg voiceMsg;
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

        void onUserInfo(String userId);

        void sendGift(GiftInfo giftInfo);

        void showMessagePaidDialog(LetterChatInfo chatInfo);
    }

    public interface OnLetterContentClickListener {
        void onClick(LetterChatInfo totalLetterInfo);

        void onLegionRewardBoxClick(String imgUrl, String detail, LetterChatInfo chatInfo);

        boolean onLetterContentLong(View surface, LetterChatInfo chatInfo);

        void onShowLegionRewardBoxDialog(int id, LetterChatInfo chatInfo, MessageTools.LegionRewardBoxInfo info);
    }
    public static final String LOG_TAG = StringDecryptor.decrypt(StringCodec.decode("", ""),
            StringCodec.decode("", ""));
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
    public final LinkedList<LetterChatInfo> messages = new LinkedList<>();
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
                        handleSysSkip(info, info.imageTextMsg.sysSkipInfo, 1, info.timestamp);
                    } else if (msgType == 6) {
                        handleSysSkip(info, info.rectImageAndText.sysSkipInfo, 1, info.timestamp);
                    } else if (msgType == 7) {
                        handleSysSkip(info, info.roundImageAndText.sysSkipInfo, 1, info.timestamp);
                    } else if (msgType == 13) {
                        LetterChatInfo.ImageFullTextInfo card = info.imageFullTextInfo;
                        if (card != null && card.type == AppGlobals.commonInfo.getGotoStaticUtilCode(102)) {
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
                LetterChatInfo chatInfo = LetterChatMessageHandler.groupMsgToChatInfo(groupMsg);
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
                LetterChatInfo chatInfo = LetterChatMessageHandler.letterMsgToChatInfo(letterMsg);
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
                                MessageTools.VoiceMsg msg = MessageJsonCodec.parseVoiceMsg(chatInfo.extraJson);
                                if (msg != null && msg.status == 0) {
                                    playVoice(516, chatInfo, true);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            onAudioPlayed(false);
        }

        @Override
        public void onError(String path, MediaPlayer mediaPlayer, int i, int i1) {
            if (path != null && path.equals(audioInfo.voiceMsg.path)) {
                audioInfo.isPlaying = false;
                notifyDataSetChanged();
            }
            onAudioPlayed(false);
        }

        @Override
        public void onPrepare(String path, MediaPlayer mediaPlayer) {
            onAudioPlayed(true);
        }

        @Override
        public void onStop(String path, MediaPlayer mediaPlayer) {
            if (path != null && path.endsWith(audioInfo.voiceMsg.path)) {
                audioInfo.isPlaying = false;
                notifyDataSetChanged();
            }
            onAudioPlayed(false);
        }
    };
    public boolean isVoicePlaying;
    public final int acceptTextColor;
    public final int acceptBgColor;
    public final int acceptHintTextColor;
    public final int refuseHintTextColor;
    public final int refuseTextColor;
    /** The refuse button of a guild invite: white, with a light grey edge. */
    public final int refuseBgColor;
    public final int refuseStrokeColor = 0xFFE0E0E0;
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
    public final LetterChatMessageHandler helper2;
    public final RecyclerView recyclerView;
    public final Handler handler;
    public final boolean enableHeader;
    public final int transTextColor;
    public LetterChatMsgReadHelper readTracker;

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
                    LetterChatMsgReadHelper.updateReadState(chatHolder, info);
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
                             LetterChatMessageHandler helper,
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
        this.refuseBgColor = -1;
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
        // the members that the joined pieces of this class kept: the chat type and handler, the recycler view, the
        // send listener, the sets and lists they fill, the image's upper size bound and the text colour of one's own
        // bubble (white on the theme colour)
        this.mChatType = chatType;
        this.mChatHelper = helper;
        this.chatSession = helper;
        this.mRecyclerView = recyclerView;
        this.isGroupChat = chatType == 4;
        this.helper = this.modifyMsgHelper;
        this.mSendListener = this.modifyMsgHelper;
        this.mReadLater = new HashSet();
        this.mMarkedInfos = new HashSet();
        this.gameIds = new HashSet();
        this.expandedInfos = new HashSet<>();
        this.listItems = new ArrayList<>();
        this.extraItems = new ArrayList();
        this.itemLayoutRes = this.maxImageSize;
        this.selfTextColor = -1;

        if (!enableHeader) {
            LetterChatAct chatAct = (LetterChatAct) context;
            boolean learn = chatAct.getIntent()
                    .getBooleanExtra(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), false);
            if (learn) {
                LetterChatInfo chatInfo = new LetterChatInfo();
                chatInfo.category = 1;
                chatInfo.direction = 1;
                chatInfo.msgType = 769;
                messages.add(0, chatInfo);
            }
        }

        LetterChatInfo chat = new LetterChatInfo();
        chat.category = 3;
        chat.direction = 3;
        messages.addLast(chat);
        setHasStableIds(true);
        LetterDispatcher.getInstance().addModifyListener(this.modifyMsgHelper);
        this.transTextColor = ResourceManager.getInstance().getColor(R$color.chat_msg_trans_text_color);
        if (chatType == 1) {
            this.readTracker = new LetterChatMsgReadHelper(context, this.chatId, this);
        }
    }

    public static void setTimeText(TextView t, LetterChatInfo chatInfo) {
        if (t == null || chatInfo == null) {
            return;
        }

        String text;
        // the time label shows over a message that came over 15 minutes after the one before
        // (LetterMsgFactory.checkExpired, kept as expireFlag); a message still sending shows its send time
        if (chatInfo.expireFlag == 1) {
            long time = chatInfo.sendTime;
            if (chatInfo.sendStatus != 263 || chatInfo.category != 0) {
                time = chatInfo.timestamp;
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
            holder.exclusiveNameText.setAppText(exclusiveInfo.title);
            holder.exclusiveDesText.setAppText(chatInfo.content);
            holder.exclusiveIcon.loadImage(-1, exclusiveInfo.link);
            int level = exclusiveInfo.type;
            // title background by exclusive level, default for level 1 and unknown levels
            int titleBg = R$drawable.exclusive_letter_item_title_bg;
            if (level == 2) {
                titleBg = R$drawable.exclusive_letter_item_title_2_bg;
            } else if (level == 3) {
                titleBg = R$drawable.exclusive_letter_item_title_3_bg;
            } else if (level == 4) {
                titleBg = R$drawable.exclusive_letter_item_title_4_bg;
            }
            holder.exclusiveNameText.setBackgroundResource(titleBg);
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
    public UserInfo mUserInfo;
    public OnLetterContentClickListener mContentClickListener;
    public AudioLetterChatInfo mAudioLetterInfo;
    public List mContentList;
    public View.OnClickListener mClickListener;
    public final LetterSendListener mSendListener;
    public String mChatDataKey;
    public final int mChatType;
    public final LetterChatMessageHandler mChatHelper;
    public final RecyclerView mRecyclerView;
    public LetterChatMsgReadHelper mMsgHelper;

    public static int getMsgTypeCode(JSONObject jSONObject, boolean isSelf) {
        int optInt = jSONObject.optInt(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (optInt == 1 || optInt == 2) {
            return isSelf ? 1028 : 1029;
        }
        return isSelf ? 257 : 513;
    }

    public static void resetImageViewSize(View view, float width, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        view.getContext();
        layoutParams.height = DisplayUtils.dipToPx(height);
        view.getContext();
        layoutParams.width = DisplayUtils.dipToPx(width);
        if (view instanceof LMCommonImageView) {
            ((LMCommonImageView) view).setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setPaddingDp(View view, int left, int top, int right, int bottom) {
        view.setPadding(DisplayUtils.dipToPxRounded(left), DisplayUtils.dipToPxRounded(top), DisplayUtils.dipToPxRounded(right), DisplayUtils.dipToPxRounded(bottom));
    }

    public static void setContentVisibility(LetterChatViewHolder viewHolder, LetterChatInfo letterChatInfo) {
        if (viewHolder != null) {
            int msgType = letterChatInfo.msgType;
            // the card box that an image-text letter's card goes into (firstFull), and the link list
            View specialView = viewHolder.otherContentLayout;
            View otherView = viewHolder.skipLayout;
            if (msgType == 39 || msgType == 1048615 || msgType == 50) {
                viewHolder.contentLayout.setVisibility(View.GONE);
                otherView.setVisibility(View.GONE);
                specialView.setVisibility(View.VISIBLE);
                return;
            }
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            otherView.setVisibility(View.GONE);
            specialView.setVisibility(View.GONE);
        }
    }

    public static boolean isValidMessageType(int msgType) {
        if (msgType == 1007 || msgType == 1010 || msgType == 1011) {
            return true;
        }
        return msgType >= AppGlobals.commonInfo.getBannerItemData(1) && msgType <= AppGlobals.commonInfo.getGotoStaticUtilCode(110);
    }

    public static void reportLetterEvent(int action) {
        DualTracerImpl tracer = BeanHelper.parseBean("", "", StringDecryptor.decrypt("", ""));
        tracer.put(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action);
        tracer.put(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.containLoginMainAct() ? 1 : 0);
        tracer.report();
    }

    public static void sendLetterRequest(LetterChatAdapter adapter, String targetId, boolean alternate, LetterChatInfo info) {
        if (adapter.animator != null) {
            // A request is already running.
            RosterFolderTools.decrypt_top(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        GuildOptCallback callback = new GuildOptCallback(adapter, info, alternate);
        LiveRequestMessage request = new LiveRequestMessage(false, 8);
        request.targetId = targetId;
        request.isAlternate = alternate;
        request.setCallback(callback);
        request.build();
        adapter.animator = request;
        HttpClient.getInstance().send(request);
    }

    public static void updateAnchorTaskInviteState(LetterChatViewHolder holder, MessageTools$AnchorTaskInviteInfo inviteInfo) {
        if (inviteInfo != null) {
            if (inviteInfo.getState() == 2) {
                holder.goCheckText.setText(ResourceManager.getInstance().getString(R.string.anchor_task_team_up_expired));
                holder.goCheckText.setEnabled(false);
                holder.goCheckText.setAlpha(0.3f);
            } else if (inviteInfo.getState() == 1) {
                holder.goCheckText.setText(ResourceManager.getInstance().getString(R.string.anchor_task_team_up_success_button));
                holder.goCheckText.setEnabled(false);
                holder.goCheckText.setAlpha(0.3f);
            } else {
                holder.goCheckText.setText(ResourceManager.getInstance().getString(R.string.accept));
                holder.goCheckText.setEnabled(true);
                holder.goCheckText.setAlpha(1.0f);
            }
        }
    }

    public static boolean isSpecialMessageType(LetterChatInfo info) {
        return info.msgType == 5 || info.msgType == 1048581 || info.msgType == 1048592 || info.msgType == 1048595 || info.msgType == 68;
    }

    public static boolean isTeamInviteMessage(LetterChatInfo data) {
        RosterFolderTools.decrypt_top(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        String content = data.content;
        RosterFolderTools.decrypt_top(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(data.content)) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(data.content);
            String optString = jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            if (RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(optString)) {
                RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return true;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (optJSONObject != null && RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    .equals(optJSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), ""))) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void bindCallMsgInfo(LetterChatViewHolder viewHolder, LetterChatInfo chatInfo) {
        if (viewHolder != null) {
            MessageTools$ChatCallMsgInfo callInfo = MessageJsonCodec.parseChatCallMsgInfo(chatInfo);
            if (callInfo.getInitiateUser() != null && callInfo.getAcceptUser() != null) {
                if (callInfo.getInitiateUser().uid.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                    if (callInfo.getPayer() == 2) {
                        viewHolder.goldTitleText.setAppText(R.string.video_call_accept_income);
                        viewHolder.goldDesText.setAppText("" + callInfo.getBilling_party_total_income());
                        viewHolder.goldIcon.setImageResource(R.drawable.mine_list_diamond);
                    } else {
                        viewHolder.goldTitleText.setAppText(R.string.paid_pay);
                        viewHolder.goldDesText.setAppText("" + callInfo.getCalling_party_total_consume());
                        viewHolder.goldIcon.setImageResource(R.drawable.aimode_item_gold_icon);
                        View hintView = viewHolder.itemView.findViewById(R.id.tv_video_call_hint);
                        if (hintView != null) {
                            boolean isVip = AccountManager2.instance.getVipInfo().isVip();
                            hintView.setVisibility(isVip ? View.GONE : View.VISIBLE);
                            if (!isVip) {
                                hintView.setOnClickListener(new MePlusClickListener(hintView, 0));
                                if (!chatInfo.hintReported) {
                                    chatInfo.hintReported = true;
                                    StatReporter.reportClick(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                            RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }
                            }
                        }
                    }
                } else if (callInfo.getPayer() == 2) {
                    viewHolder.goldTitleText.setAppText(R.string.paid_pay);
                    viewHolder.goldDesText.setAppText("" + callInfo.getCalling_party_total_consume());
                    viewHolder.goldIcon.setImageResource(R.drawable.aimode_item_gold_icon);
                    View hintView = viewHolder.itemView.findViewById(R.id.tv_video_call_hint);
                    if (hintView != null) {
                        boolean isVip = AccountManager2.instance.getVipInfo().isVip();
                        hintView.setVisibility(isVip ? View.GONE : View.VISIBLE);
                        if (!isVip) {
                            hintView.setOnClickListener(new MePlusClickListener(hintView, 1));
                            if (!chatInfo.hintReported) {
                                chatInfo.hintReported = true;
                                StatReporter.reportClick(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                        }
                    }
                } else {
                    viewHolder.goldTitleText.setAppText(R.string.video_call_accept_income);
                    viewHolder.goldDesText.setAppText("" + callInfo.getBilling_party_total_income());
                    viewHolder.goldIcon.setImageResource(R.drawable.mine_list_diamond);
                }
                viewHolder.timeDesText.setAppText(CountDownTimeFormatter.formatStringHHMMss(callInfo.getCallDuration()));
            }
        }
    }

    public static GiftInfo parseJsonInfo(String json) {
        GiftInfo giftInfo = null;
        try {
            giftInfo = new GiftInfo();
            JSONObject jSONObject = new JSONObject(json);
            giftInfo = new GiftInfo();
            giftInfo.giftId = jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftInfo.numericId = Integer.parseInt(jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            giftInfo.displayName = jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftInfo.iconUrl = jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            giftInfo.amount = Double.parseDouble(jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            giftInfo.subtype = Integer.parseInt(jSONObject.optString(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return giftInfo;
    }

    public static boolean resizeContentView(LetterChatViewHolder viewHolder) {
        if (viewHolder == null || viewHolder.pictureImage == null || viewHolder.progressLayout == null) {
            return false;
        }
        int measuredWidth = viewHolder.pictureImage.getMeasuredWidth();
        int measuredHeight = viewHolder.pictureImage.getMeasuredHeight();
        int maxSize = DisplayUtils.dipToPxRounded(145.0f);
        if (measuredWidth > maxSize) {
            measuredWidth = maxSize;
        }
        if (measuredHeight > maxSize) {
            measuredHeight = maxSize;
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.progressLayout.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
            constraintParams.width = measuredWidth;
            constraintParams.height = measuredHeight;
            viewHolder.progressLayout.setLayoutParams(constraintParams);
        } else {
            viewHolder.progressLayout.setLayoutParams(new RelativeLayout.LayoutParams(measuredWidth, measuredHeight));
        }
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return false;
        }
        return true;
    }

    public static int getCallTypeCode(JSONObject jSONObject, boolean isSelf) {
        int optInt = jSONObject.optInt(RosterFolderTools.decrypt_top(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        if (optInt == 1 || optInt == 2) {
            return isSelf ? 1026 : 1027;
        }
        return isSelf ? 1026 : 1027;
    }

    public static LetterChatInfo fromUserInfo(UserInfo info) {
        if (info != null) {
            LetterChatInfo letterChatInfo = new LetterChatInfo();
            letterChatInfo.userId = info.userId;
            letterChatInfo.nickname = info.nickname;
            letterChatInfo.avatar = info.avatarUrl;
            letterChatInfo.level = info.level;
            letterChatInfo.gender = info.gender;
            letterChatInfo.isVerified = info.isVerified ? 1 : 0;
            return letterChatInfo;
        }
        return null;
    }

    public static void bindSysSkipText(LMTextView textView, LetterChatInfo.SysSkipInfo skipInfo) {
        if (textView != null) {
            if (skipInfo == null || TextUtils.isEmpty(skipInfo.text)) {
                textView.setText(ResourceManager.getInstance().getString(R.string.letter_sys_skip_detail));
            } else {
                textView.setText(skipInfo.text);
            }
        }
    }

    public static String getLegionRewardBoxText(int state) {
        if (state == 0) {
            return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_not_received);
        }
        if (state == 1 || state == 3) {
            return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_received);
        }
        if (state == 2) {
            return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_finished);
        }
        if (state == 4) {
            return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_expired);
        }
        return "";
    }

    public Map mUserInfoMap;

    public boolean mEnable = false;

    public final ArrayList msgDatas = new ArrayList<>();

    public long lastTime;

    public final HashSet mReadLater;

    public LetterChatInfo mCurrentInfo;

    public final HashSet mMarkedInfos;

    public int bubbleHeight;

    public static String toJson(GiftInfo giftInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), giftInfo.giftId);
            json.put(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), String.valueOf(giftInfo.numericId));
            json.put(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), giftInfo.displayName);
            json.put(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), giftInfo.iconUrl);
            json.put(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), giftInfo.amount);
            json.put(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), giftInfo.subtype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public final void bindHolder(LetterChatViewHolder giftViewHolder, LetterChatInfo chatInfo, boolean isFrom) {

        setTimeText(giftViewHolder.dateText, chatInfo);
        UserAvartView userAvartView = giftViewHolder.avatar;
        userAvartView.showAvatar(R.drawable.default_icon,
                chatInfo.avatarUrl);
        giftViewHolder.letterSysSkipImage.setImageResource(R.drawable.icon_default_arrow_alpha);

        // msg_type: 1 支付私信, 2 打赏动态, 3 支付动态
        String sys_ext = chatInfo.sysExt;
        try {
            JSONObject object1 = new JSONObject(sys_ext);
            int msg_type = object1.optInt(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String jump_url = object1.optString(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String title = object1.optString(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String sub_title = object1.optString(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String gif_url = object1.optString(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            giftViewHolder.letterSysDetailsText.setText(sub_title);

            if (msg_type != 3) {
                giftViewHolder.diamondCountLabel.setVisibility(View.VISIBLE);
                giftViewHolder.diamondImage.setVisibility(View.VISIBLE);
                if (isFrom) {
                    String desc = object1.optString(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    giftViewHolder.diamondCountLabel.setAppText(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + desc);
                    giftViewHolder.diamondImage.loadResource(R.drawable.icon_paid_letter_chat_item_exp);
                } else {
                    String receive_desc = object1.optString(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    giftViewHolder.diamondCountLabel.setAppText(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) + receive_desc);
                    giftViewHolder.diamondImage.loadResource(R.drawable.icon_paid_letter_chat_diamond_img);
                }

            } else {
                giftViewHolder.diamondCountLabel.setVisibility(View.GONE);
                giftViewHolder.diamondImage.setVisibility(View.GONE);
            }


            // 1支付私信 背景图片
            if (msg_type == 1 || msg_type == 3) {
                giftViewHolder.dynamicItemLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_paid_dynamic_chat_item));
                // 2打赏动态 背景图片
            } else if (msg_type == 2) {
                giftViewHolder.dynamicItemLayout.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_reward_dynamic_chat_item));
            }

            ViewGroup.LayoutParams layoutParams_img = giftViewHolder.giftImage.getLayoutParams();
            ViewGroup.LayoutParams layoutParams_layout = giftViewHolder.dynamicItemLayout.getLayoutParams();
            // 3支付动态
            if (msg_type == 3) {
                layoutParams_layout.height = DisplayUtils.dipToPxRounded(65.0F);
                layoutParams_img.width = DisplayUtils.dipToPxRounded(49.0F);
                layoutParams_img.height = DisplayUtils.dipToPxRounded(49.0F);

            } else { // 1  2
                layoutParams_layout.height = DisplayUtils.dipToPxRounded(88.0F);
                layoutParams_img.width = DisplayUtils.dipToPxRounded(70.0F);
                layoutParams_img.height = DisplayUtils.dipToPxRounded(70.0F);

            }
            giftViewHolder.giftImage.displayImage(gif_url, 0, null);

            try {
                String marker = StringFog.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                int last_poso = title.indexOf(marker);
                if (last_poso > 0) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);

                    ImageSpan imageSpan = new CachedImageSpan(context, R.drawable.icon_default_small_coin);
                    imageSpan.getDrawable().setBounds(0, 0, DisplayUtils.dipToPxRounded(16.0F)
                            , DisplayUtils.dipToPxRounded(16.0F));
                    spannableStringBuilder.setSpan(imageSpan, last_poso, last_poso +
                            marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    giftViewHolder.diamondCountText.setAppText(spannableStringBuilder);
                } else {
                    giftViewHolder.diamondCountText.setAppText(title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 系统消息item 详情点击事件
            giftViewHolder.letterSysDetails.setOnClickListener(new LetterChatMomentClickListener(this, jump_url, msg_type));
            //支付动态-长按事件
            giftViewHolder.dynamicItemLayout.setOnLongClickListener(new LetterContentLongClickListener(this, giftViewHolder, chatInfo, 5));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void bindFirstChargeView(LetterChatViewHolder viewHolder, LetterChatInfo chatInfo) {

        if (viewHolder.goCheckText == null) {
            return;
        }

        Context context = this.context;
        if ((context instanceof Activity ? (Activity) context : null) == null) {
            return;
        }

        boolean showCheck = !TextUtils.equals(AccountManager2.AccountUtil.getCurrentUid(), chatInfo.receiverId);

        String numCount = "";
        String chargeName = "";
        String firstChargeExpire = "";
        if (!TextUtils.isEmpty(chatInfo.sysExt)) {
            try {
                numCount = new JSONObject(chatInfo.sysExt).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(chatInfo.sysExt)) {
            try {
                chargeName = new JSONObject(chatInfo.sysExt).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(chatInfo.sysExt)) {
            try {
                firstChargeExpire = new JSONObject(chatInfo.sysExt).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String titleString = ResourceManager.getInstance().formatString(R.string.first_charge_letter_title, chargeName);
        viewHolder.couponChargeText.setAppText(titleString);
        viewHolder.couponCoinNumText.setAppText(numCount);
        viewHolder.goCheckText.setVisibility(showCheck ? View.GONE : View.VISIBLE);
        viewHolder.goCheckText.setOnClickListener(new MyBagClickListener(this));
    }

    public final void setPaymentLockText(LMTextView lmTextView, int count) {
        Context context = this.context;
        try {
            int posoHas = 0;
            String origSignStringDecry = StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            String origSignCountString = String.valueOf(count);
            String message = ResourceManager.getInstance().formatString(R.string.string_message_payment_lock_view_content,
                    origSignCountString);
            int posoSigin = message.indexOf(origSignStringDecry);
            if (posoSigin > posoHas) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
                ImageSpan imageSpanCoin = new CachedImageSpan(context, R.drawable.com_coin_new);
                int px = DisplayUtils.dipToPx(14.0F);
                Rect boundsTV = imageSpanCoin.getDrawable().getBounds();
                imageSpanCoin.getDrawable().setBounds(boundsTV.left, 0, boundsTV.left + px,
                        px);
                spannableStringBuilder.setSpan(imageSpanCoin, posoSigin,
                        posoSigin + origSignStringDecry.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                int posoSigin_count = spannableStringBuilder.toString().indexOf(origSignCountString);
                if (posoSigin_count > posoHas) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFFFDE45),
                            posoSigin_count, posoSigin_count + origSignCountString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(14.0F)),
                            posoSigin_count, posoSigin_count + origSignCountString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                            posoSigin_count, posoSigin_count + origSignCountString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                lmTextView.setAppText(spannableStringBuilder);
            } else {
                lmTextView.setAppText(message);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindMessageDetail(LetterChatViewHolder viewHolder, LetterChatInfo chatInfo) {

        if (viewHolder == null) {
            return;
        }

        UserAvartView userAvartView = viewHolder.avatar;
        userAvartView.showAvatar(R.drawable.default_icon,
                chatInfo.avatarUrl);

        setTimeText(viewHolder.dateText, chatInfo);

        String gif_url;
        String jump_url;
        try {
            JSONObject json = new JSONObject(chatInfo.sysExt);
            gif_url = json.optString(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            jump_url = json.optString(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        if (TextUtils.isEmpty(gif_url)) {
            return;
        }
        viewHolder.goldCardVideoFrame.displayImage(gif_url, -1, null);
        boolean showDoneBtn = TextUtils.equals(chatInfo.senderId, AccountManager2.AccountUtil.getCurrentUid());
        viewHolder.msgCheckText.setVisibility(showDoneBtn ? View.GONE : View.VISIBLE);
        viewHolder.msgCheckText.setOnClickListener(new LetterChatAdapter$49(this, jump_url));

    }

    public final void applyBubbleStyle(View itemView, BaseImageView crownImg, LetterChatInfo chatInfo) {
        int chateBubbleStyle_value = BagManager.getInstance().getIntValue(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));

        if (chateBubbleStyle_value == 5000) {
            if (crownImg != null) {
                crownImg.setVisibility(View.GONE);
            }

            String top_bubble_id = MessageJsonCodec.getBubbleUrl("", true);
            if (!TextUtils.isEmpty(top_bubble_id)) {
                bindTitleText(itemView, crownImg, null, top_bubble_id, 1);
                return;
            } else {
                if (itemView != null) {
                    itemView.setBackgroundResource(R.drawable.chat_msg_bubble_bg);
                    itemView.setVisibility(View.VISIBLE);
                }
                if (crownImg != null) {
                    crownImg.setVisibility(View.VISIBLE);
                    crownImg.setImageResource(R.drawable.chat_bubble_crown_right_ico);
                }
            }
        } else if (chateBubbleStyle_value == 5001) {
            if (mUserInfo != null && LetterDispatcher.getInstance().isCurrentGroup(mUserInfo.userId)) {
                itemView.setBackgroundResource(R.drawable.chat_msg_bubble_top_bg);
                if (crownImg != null) {
                    crownImg.setVisibility(View.VISIBLE);
                    crownImg.setImageResource(R.drawable.crown_right);
                }
            } else {
                itemView.setBackgroundResource(R.drawable.chat_to_bg_selector);
                if (crownImg != null) {
                    crownImg.setVisibility(View.GONE);
                }
            }
        } else {
            itemView.setBackgroundResource(R.drawable.chat_to_bg_selector);
            if (crownImg != null) {
                crownImg.setVisibility(View.GONE);
            }
        }

    }
    public boolean enabled = false;
    public String mediaPath;

    public LetterChatInfo chatInfo;
    public final ArrayList items = new ArrayList<>();

    public final int itemLayoutRes;

    public final void bindGoldCard(LetterChatViewHolder holder, final LetterChatInfo chatInfo) {
        if (holder == null) {
            return;
        }
        setLongClickListener(holder.contentLayout, chatInfo);
        holder.avatar.setAvatar(R.drawable.default_icon, chatInfo.avatarUrl);
        setTimeText(holder.dateText, chatInfo);
        MessageTools$GoldCardMsg goldCardMsg;
        if (!TextUtils.isEmpty(chatInfo.extra)) {
            try {
                JSONObject object = new JSONObject(chatInfo.extra);
                goldCardMsg = new MessageTools$GoldCardMsg();
                goldCardMsg.bid = object.optString(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                goldCardMsg.buyerUname = object.optString(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                goldCardMsg.name = object.optString(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                goldCardMsg.cardId = object.optString(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                goldCardMsg.url = object.optString(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                goldCardMsg.videoUrl = object.optString(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                goldCardMsg.coin = object.optInt(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                goldCardMsg.acceptBtnStatus = object.optInt(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                goldCardMsg.refuseBtnStatus = object.optInt(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                goldCardMsg.source = object.optInt(KeyDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
                goldCardMsg = null;
            }
        } else {
            goldCardMsg = null;
        }
        if (goldCardMsg == null) {
            return;
        }

        // Shortens large coin amounts for display
        TextView textView = holder.msgCoinText;
        int coinAmount = goldCardMsg.coin;
        String bkLL = "";

        if (coinAmount >= Math.pow(10.00, 6.00)) {
            Integer xz = (int) (coinAmount / (Math.pow(10.00, 6.00)));
            Integer yuZ = (int) (coinAmount % (Math.pow(10.00, 6.00)));
            String xzStr = xz.toString();
            String yazhaiStr = yuZ.toString();
            if (xzStr.length() >= 3) {
                bkLL = xzStr.concat(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            } else if (xzStr.length() == 2) {
                if (yazhaiStr.length() == 6) {
                    StringBuilder builder = android.support.v4.media.a_2.u(xzStr);
                    KeyedValueHelpers.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), builder);
                    bkLL = KeyedValueHelpers.appendDecodedToString("", "", com.app.live.StringDecryptor.decrypt("", ""), builder.append(yazhaiStr.substring(0, 1)));
                } else {
                    bkLL = xzStr.concat(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                }
            } else if (xzStr.length() == 1) {
                if (yazhaiStr.length() == 6) {
                    StringBuilder builder = android.support.v4.media.a_2.u(xzStr);
                    KeyedValueHelpers.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), builder);
                    bkLL = KeyedValueHelpers.appendDecodedToString("", "", com.app.live.StringDecryptor.decrypt("", ""), builder.append(yazhaiStr.substring(0, 2)));
                } else {
                    if (yazhaiStr.length() == 5) {
                        StringBuilder builder = android.support.v4.media.a_2.u(xzStr);
                        KeyedValueHelpers.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), builder);
                        bkLL = KeyedValueHelpers.appendDecodedToString("", "", com.app.live.StringDecryptor.decrypt("", ""), builder.append(yazhaiStr.substring(0, 1)));
                    } else {
                        bkLL = xzStr.concat(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    }
                }
            }
        } else if (coinAmount >= Math.pow(10.00, 4.00)) {
            Integer xz = (int) (coinAmount / (Math.pow(10.00, 3.00)));
            Integer yuZ = (int) (coinAmount % (Math.pow(10.00, 3.00)));
            String xzStr = xz.toString();
            String yazhaiStr = yuZ.toString();
            if (xzStr.length() >= 3) {
                bkLL = xzStr.concat(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            } else if (xzStr.length() == 2) {
                if (yazhaiStr.length() == 3) {
                    StringBuilder builder = android.support.v4.media.a_2.u(xzStr);
                    KeyedValueHelpers.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), builder);
                    bkLL = KeyedValueHelpers.appendDecodedToString("", "", com.app.live.StringDecryptor.decrypt("", ""), builder.append(yazhaiStr.substring(0, 1)));
                } else {
                    bkLL = xzStr.concat(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                }
            } else if (xzStr.length() == 1) {
                if (yazhaiStr.length() == 3) {
                    StringBuilder builder = android.support.v4.media.a_2.u(xzStr);
                    KeyedValueHelpers.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), builder);
                    bkLL = KeyedValueHelpers.appendDecodedToString("", "", com.app.live.StringDecryptor.decrypt("", ""), builder.append(yazhaiStr.substring(0, 2)));
                } else {
                    if (yazhaiStr.length() == 2) {
                        StringBuilder builder = android.support.v4.media.a_2.u(xzStr);
                        KeyedValueHelpers.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), builder);
                        bkLL = KeyedValueHelpers.appendDecodedToString("", "", com.app.live.StringDecryptor.decrypt("", ""), builder.append(yazhaiStr.substring(0, 1)));
                    } else {
                        bkLL = xzStr.concat(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    }
                }
            }
        } else {
            bkLL = androidx.core.content.e_2.g(coinAmount, "");
        }
        textView.setText(bkLL);

        holder.goldCardVideoFrame.displayImage(goldCardMsg.url, -1, null);
        holder.msgContentText.setText(chatInfo.content);
        if (goldCardMsg.acceptBtnStatus == 0 && goldCardMsg.refuseBtnStatus == 0 && goldCardMsg.source == 2) {
            holder.msgCheckText.setVisibility(View.VISIBLE);
            AppGlobals.commonInfo.postLmFunction(2022007);
            holder.msgCheckText.setOnClickListener(new LetterChatAdapter$48(this, goldCardMsg, chatInfo));
        } else {
            holder.msgCheckText.setVisibility((View.INVISIBLE));
        }
    }

    public final void setLongClickListeners(View contentLayout, TextView errorView, LetterChatInfo chatInfo) {
        if (contentLayout != null) {
            contentLayout.setOnLongClickListener(new LetterContentLongClickListener(this, contentLayout, chatInfo));
        }
        if (errorView != null) {
            errorView.setOnLongClickListener(new LetterContentLongClickFallbackListener(this, contentLayout, chatInfo));
        }
    }

    public final void setLayoutListeners(final int position, RelativeLayout root, final LetterChatInfo chatInfo) {
        root.setOnClickListener(new LetterChatAdapter$32(this, position, chatInfo, root));
        root.setOnLongClickListener(new LetterChatAdapter$33(this, root, chatInfo));
    }

    public final void setShareButtonText(LetterChatViewHolder holder, LetterChatInfo chatInfo) {
        if (holder == null) {
            return;
        }
        int msgType = chatInfo.msgType;
        if (msgType == 1048585 || msgType == 1048589 || msgType == 1048633) {
            int liveType = 0;
            try {
                liveType = new JSONObject(chatInfo.extra).optInt(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            } catch (Exception e) {
                // unreadable extra keeps the default type
            }
            holder.watchLiveButton.setText(liveType == 1 ? R.string.legion_share_chat_bottom_btn : R.string.live_share_chat_online_btn);
        } else if (msgType == 1048587 || msgType == 1048588) {
            holder.watchLiveButton.setText(AppGlobals.application.getText(R.string.live_share_chat_replay_btn));
        } else if (msgType == 1048597) {
            holder.watchLiveButton.setText(AppGlobals.application.getText(R.string.live_share_chat_replay_btn));
        } else if (msgType == 1048624) {
            holder.watchLiveButton.setText(AppGlobals.application.getText(R.string.live_share_chat_feed_btn));
        } else if (msgType == 51 || msgType == 1048627) {
            holder.watchLiveButton.setText(AppGlobals.application.getText(R.string.legion_share_chat_bottom_btn));
        }
    }

    public final void setLongClickListener(View contentLayout, LetterChatInfo chatInfo) {
        if (contentLayout == null) {
            return;
        }
        contentLayout.setOnLongClickListener(new LetterContentLongClickListener(this, contentLayout, chatInfo));
    }

    public final void bindImageMessage(final LetterChatViewHolder holder, final LetterChatInfo chatInfo, final boolean isSelf) {
        bindSelfAvatarBadge(holder.avatar, chatInfo);
        setTimeText(holder.dateText, chatInfo);
        final MessageTools$ImgMsg imgMsg = MessageJsonCodec.parseImgMsg(chatInfo.extra);
        String imageUrl = imgMsg != null ? imgMsg.remoteUriPath : null;
        if (imgMsg != null && imgMsg.width > 0 && imgMsg.height > 0) {
            scaleImageView(holder.pictureImage, imgMsg.width, imgMsg.height);
            holder.paymentCountText.setAppText(String.valueOf(imgMsg.price));
        }
        if (isSelf) {
            holder.cornerBlur.setVisibility(View.GONE);
            holder.pictureImage.loadImageIfNeeded(imageUrl, R.drawable.chat_pic_bg, new AvatarLoadCallback(this, holder));
            bindSysMessageState(holder, chatInfo);
        } else {
            holder.pictureImage.loadImage(R.drawable.chat_pic_bg, "");
            holder.pictureImage.loadImage(R.drawable.chat_pic_bg, imageUrl);
            holder.cornerBlur.setVisibility(View.GONE);
            holder.blurView.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.failImage.setVisibility(View.GONE);
            holder.errorText.setVisibility(View.GONE);
            if (context instanceof Activity) {
                View parent = ((Activity) context).getWindow().getDecorView();
                Drawable decorViewOldBg = parent.getBackground();
                ViewGroup rootView = (ViewGroup) parent.findViewById(android.R.id.content);
                if (imgMsg != null && !imgMsg.isPaid) {
                    setPaymentLockText(holder.payContentText, imgMsg.price);
                    holder.paidCountLayout.setVisibility(View.GONE);
                    holder.cornerBlur.setVisibility(View.VISIBLE);
                    holder.blurView.setVisibility(View.VISIBLE);
                    BlurParams preBlurParams = holder.blurView.applyBlur(rootView, new BlurEffect(context));
                    preBlurParams.frameClearDrawable = decorViewOldBg;
                    preBlurParams.blurRadius = 10.0F;
                } else {
                    holder.cornerBlur.setVisibility(View.GONE);
                    holder.blurView.setVisibility(View.GONE);
                    holder.paidCountLayout.setVisibility(View.VISIBLE);
                }
            } else {
                holder.paidCountLayout.setVisibility(View.GONE);
                holder.cornerBlur.setVisibility(View.GONE);
                holder.blurView.setVisibility(View.GONE);
            }
            bindPeerAvatarBadge(holder, chatInfo);
        }
        holder.cornerBlur.setOnClickListener(new MessagePaidClickListener(this, chatInfo, 1));
        holder.cornerBlur.setOnLongClickListener(new LetterContentLongClickListener(this, holder, chatInfo, 0));
        holder.pictureImage.setOnClickListener(new LetterMediaClickListener(this, imgMsg, isSelf, chatInfo, holder, 0));
        holder.pictureImage.setOnLongClickListener(new LetterContentLongClickListener(this, holder, chatInfo, 1));
    }

    public final void bindCrownBubble(View contentRoot, BaseImageView bubbleBg, TextView titleText, LetterChatInfo chatInfo) {
        UserInfo userInfo = (UserInfo) this.userInfoMap.get(chatInfo.uid);
        int bubbleId = userInfo != null ? userInfo.bubbleStyle : 0;
        if (userInfo != null && bubbleId == 5000) {
            if (bubbleBg != null) {
                bubbleBg.setVisibility(View.GONE);
            }
            String bubbleTitle = userInfo.bubble;
            if (TextUtils.isEmpty(bubbleTitle) || KeyedValueHelpers.matches("", "", com.app.live.StringDecryptor.decrypt("", ""), bubbleTitle)) {
                if (contentRoot != null) {
                    setPaddingDp(contentRoot, 14, 8, 14, 8);
                    contentRoot.setVisibility(View.VISIBLE);
                    contentRoot.setBackgroundResource(R.drawable.chat_msg_bubble_bg);
                }
                if (bubbleBg != null) {
                    bubbleBg.setVisibility(View.VISIBLE);
                    bubbleBg.setImageResource(R.drawable.chat_bubble_crown_left_ico);
                }
                if (titleText != null) titleText.setTextColor(Color.parseColor(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
            } else {
                bindTitleText(contentRoot, bubbleBg, titleText, MessageJsonCodec.getBubbleUrl(bubbleTitle, false), 1);
            }
        } else if (bubbleId == 5001 && userInfo != null && !TextUtils.isEmpty(userInfo.bubbleMasterSenderId) && TextUtils.equals(userInfo.bubbleMasterSenderId, chatInfo.senderId)) {
            setPaddingDp(contentRoot, 14, 8, 14, 8);
            contentRoot.setBackgroundResource(R.drawable.chat_msg_bubble_top_bg);
            if (bubbleBg != null) {
                bubbleBg.setVisibility(View.VISIBLE);
                bubbleBg.setImageResource(R.drawable.crown_left);
            }
            if (titleText != null) titleText.setTextColor(Color.parseColor(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        } else {
            int bgId = R.drawable.chat_from_bg_selector;
            setPaddingDp(contentRoot, 14, 8, 14, 8);
            contentRoot.setBackgroundResource(bgId);
            if (bubbleBg != null) {
                bubbleBg.setVisibility(View.GONE);
            }
            if (titleText != null) {
                titleText.setTextColor(Color.parseColor(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
            }
        }
    }
   public int avatarSize;
   public final ArrayList itemList = new ArrayList<>();
   public int itemLayoutResId;
   public boolean isLoading;
   public long lastUpdateTimeMs;

   public final void bindMessage(LetterChatViewHolder holder, LetterChatInfo info, boolean isMine) {
      setTimeText(holder.dateText, info);
      NormalVidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(info.extra);
      String url = null;
      if (isMine) {
         bindSelfAvatarBadge(holder.avatar, info);
         holder.cornerBlur.setVisibility(View.GONE);
         if (vidInfo != null) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendKeyedText("", "", LiveCryptoHelper.decode("", ""), builder);
            url = builder.append(vidInfo.coverPath).toString();
            holder.timeDuringText.setAppText(TimeFormatter.formatDuration(vidInfo.duration).concat(""));
            holder.paymentCountText.setAppText(String.valueOf(vidInfo.price));
         }

         holder.pictureImage.setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
         holder.pictureImage.displayImage(url, R.drawable.chat_pic_bg, new LetterChatAdapter$3(this, vidInfo, holder));
         bindSysMessageState(holder, info);
      } else {
         Context activityContext = context;
         // The window background is used as the clear drawable behind the blur.
         Drawable background = activityContext instanceof Activity
               ? ((Activity) activityContext).getWindow().getDecorView().getBackground()
               : null;
         if (vidInfo != null) {
            url = vidInfo.coverUrl;
            holder.timeDuringText.setAppText(TimeFormatter.formatDuration(vidInfo.duration).concat(""));
            holder.paymentCountText.setAppText(String.valueOf(vidInfo.price));
            if (vidInfo.isPaid) {
               holder.paidCountLayout.setVisibility(View.VISIBLE);
               holder.cornerBlur.setVisibility(View.GONE);
               holder.blurView.setVisibility(View.GONE);
            } else {
               setPaymentLockText(holder.payContentText, vidInfo.price);
               holder.paidCountLayout.setVisibility(View.GONE);
               holder.cornerBlur.setVisibility(View.VISIBLE);
               holder.blurView.setVisibility(View.VISIBLE);
               BlurParams params = holder.blurView.setup((ViewGroup) holder.itemView, new BlurRenderer(activityContext));
               params.frameBackground = background;
               params.radius = 10.0F;
            }
         }

         holder.pictureImage.setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
         holder.pictureImage.displayImage(R.drawable.chat_pic_bg, url);
         bindPeerAvatarBadge(holder, info);
      }

      holder.cornerBlur.setOnClickListener(new MessagePaidClickListener(this, info, 0));
      holder.cornerBlur.setOnLongClickListener(new LetterContentLongClickListener(this, holder, info, 2));
      holder.pictureImage.setOnClickListener(new LetterMediaClickListener(this, vidInfo, isMine, info, holder, 1));
      holder.pictureImage.setOnLongClickListener(new LetterContentLongClickListener(this, holder, info, 3));
   }

   public final void bindSelfAvatarBadge(UserAvartView view, LetterChatInfo info) {
      String avatarUrl = currentAccount.avatarUrl;
      view.showAvatar(R.drawable.default_icon, avatarUrl);
      view.setBadgeText(currentAccount.badgeIcon);
      if (chatType != 4) {
         Map itemMap = BagManager.getInstance().beans;
         RoomMessage item;
         if (itemMap != null && itemMap.get(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""),
               LiveCryptoHelper.decode("", ""))) != null) {
            item = (RoomMessage) itemMap.get(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""),
                  LiveCryptoHelper.decode("", "")));
         } else {
            item = null;
         }

         int frameType;
         if (item == null) {
            frameType = 0;
         } else {
            frameType = item.type;
         }

         // Type 4502 uses its second resource when present, otherwise the first one is shown as 4501.
         if (frameType != 0) {
            if (frameType == 4502 && !TextUtils.isEmpty(item.getItem(1))) {
               view.updateHeadFrame(4502, item.getItem(1));
            } else {
               view.updateHeadFrame(4501, item.getItem(0));
            }
         } else {
            view.updateHeadFrame(-1, "");
         }
      }
   }

   public final void bindPeerAvatarBadge(LetterChatViewHolder holder, LetterChatInfo info) {
      if (holder != null) {
         UserInfo userInfo = (UserInfo) userInfoMap.get(info.senderId);
         if (userInfo != null) {
            if (chatType == 4) {
               holder.avatar.showAvatar(R.drawable.default_icon, userInfo.avatarUrl);
               holder.avatar.setBadgeText(userInfo.badge);
            } else {
               UserAvartView avatarView = holder.avatar;
               avatarView.showAvatar(R.drawable.default_icon, userInfo.avatarUrl);
               avatarView.setBadgeText(userInfo.badge);
               Map itemMap;
               if (AccountManager2.instance.getUserId().equalsIgnoreCase(userInfo.userId)) {
                  itemMap = BagManager.getInstance().beans;
               } else {
                  itemMap = BagManager.getInstance().flags;
               }

               RoomMessage item;
               if (itemMap != null && itemMap.get(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""),
                     LiveCryptoHelper.decode("", ""))) != null) {
                  item = (RoomMessage) itemMap.get(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""),
                        LiveCryptoHelper.decode("", "")));
               } else {
                  item = null;
               }

               int frameType;
               if (item == null) {
                  frameType = 0;
               } else {
                  frameType = item.type;
               }

               if (frameType != 0) {
                  if (frameType == 4502 && !TextUtils.isEmpty(item.getItem(1))) {
                     avatarView.updateHeadFrame(4502, item.getItem(1));
                  } else {
                     avatarView.updateHeadFrame(4501, item.getItem(0));
                  }
               } else {
                  avatarView.updateHeadFrame(-1, "");
               }
            }
         }
      }
   }

   public final void bindClickable(View view, LetterChatInfo info) {
      view.setOnClickListener(this.clickListener);
      this.setLongClickListener(view, info);
   }

   public final void bindUserInfo(LetterChatViewHolder holder, LetterChatInfo info) {
      if (holder != null) {
         holder.avatar.showAvatar(R.drawable.default_icon, info.senderAvatar);
         setTimeText(holder.dateText, info);
         boolean isOther = !TextUtils.equals(info.senderId, AccountManager2.instance.getUserId());

         try {
            JSONObject object = new JSONObject(info.extra).optJSONObject(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
            if (object != null) {
               String title = object.optString(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
               String content = object.optString(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
               String imageUrl = object.optString(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
               holder.cardTitleText.setAppText(title);
               holder.cardImage.loadUrl(imageUrl, 0, null);
               holder.cardContentText.setAppText(content);
               JSONObject innerObject = object.optJSONObject(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
               if (innerObject != null) {
                  innerObject.optInt(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
               }
            }

            holder.cardActionView.setOnClickListener(new LetterChatAdapter$31(this, info.senderId));
            holder.cardActionView.setVisibility(!isOther ? View.GONE : View.VISIBLE);
            holder.messageText.setAppText(info.text);
            holder.arrowImage.setImageResource(R.drawable.com_arrow_white_new);
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
   }

   public final void bindCounters(LetterChatViewHolder holder, LetterChatInfo info, boolean isMine) {
      if (holder != null) {
         setTimeText(holder.dateText, info);
         int titleNumber = 0;
         int valueNumber = 0;
         try {
            // The extra data is read first; the content is the fallback.
            JSONObject object;
            if (!TextUtils.isEmpty(info.extra)) {
               object = new JSONObject(info.extra);
            } else {
               object = new JSONObject(info.content);
            }
            titleNumber = object.optInt(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
            object.optInt(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
            valueNumber = object.optInt(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
            object.optInt(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
            object.optInt(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
            object.optString(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")));
         } catch (JSONException e) {
            // Malformed data leaves both numbers at zero.
            titleNumber = 0;
            valueNumber = 0;
         }

         int titleRes;
         if (isMine) {
            titleRes = R.string.companionship_letter_me_title;
         } else {
            titleRes = R.string.companionship_letter_other_title;
         }

         holder.topTitle.setAppText(ResourceManager.getInstance().formatString(titleRes, androidx.core.content.e_2.g(titleNumber, "")));
         holder.desText.setAppText(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")) + valueNumber);
         if (isMine) {
            LetterChatAdapter$50 listener = new LetterChatAdapter$50(this);
            holder.contentLayout.setOnClickListener(listener);
         }
      }
   }

   public final void bindTitleText(View view, BaseImageView imageView, TextView textView, String url, int index) {
      AppHelper.loadImageDirect(url, new LetterChatAdapter$30(this, view, index, imageView));
      if (textView != null) {
         textView.setTextColor(Color.parseColor(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", ""))));
      }
   }

   public final void applyLinkSpans(LetterChatViewHolder holder, String text) {
      String firstLink = ResourceManager.getInstance().getString(R.string.letter_chat_alert_report);
      String secondLink = ResourceManager.getInstance().getString(R.string.letter_chat_talert_feedback);
      if (holder.viewType == 519) {
         firstLink = ResourceManager.getInstance().getString(R.string.letter_chat_tip_block);
         secondLink = ResourceManager.getInstance().getString(R.string.letter_chat_tip_all);
      }

      LMTextView tipView = holder.tipText;
      if (tipView != null && !TextUtils.isEmpty(text)) {
         tipView.setMovementMethod(LinkMovementMethod.getInstance());
         int firstIndex = text.indexOf(firstLink);
         int secondIndex = text.indexOf(secondLink);
         if (firstIndex != -1 && secondIndex != -1) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int linkColor = ResourceManager.getInstance().getColor(R.color.color_theme_main);
            builder.setSpan(new ForegroundColorSpan(linkColor), firstIndex, firstLink.length() + firstIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new LetterChatAdapter$35(this), firstIndex, firstLink.length() + firstIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(linkColor), secondIndex, secondLink.length() + secondIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new LetterChatAdapter$36(this, holder), secondIndex, secondLink.length() + secondIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipView.setAppText(builder);
            return;
         }

         tipView.setAppText(text);
      }
   }
    public LetterChatInfo lastAppendedInfo;
    public final LetterChatMessageHandler chatSession;
    public final int selfTextColor;

    public final void updateBubbleText(LetterChatViewHolder holder, LetterChatInfo letterChatInfo) {
        if (holder != null && holder.translateText != null && holder.bodyText != null) {
            int type = holder.viewType;
            View layout = holder.translateLayout;
            if (letterChatInfo != null && !TextUtils.isEmpty(letterChatInfo.extraJson)) {
                String displayText = holder.bodyText.getText().toString();
                String translateText = MessageJsonCodec.parseStringFieldAlt(letterChatInfo.extraJson);
                float textWidth = holder.bodyText.getPaint().measureText(displayText);
                float translateWidth = holder.translateText.getPaint().measureText(translateText);
                float width = textWidth;
                if (translateWidth > textWidth) {
                    width = translateWidth;
                }

                float maxWidth = width;
                if (width > DisplayUtils.dipToPxRounded(220.0F)) {
                    maxWidth = (float)DisplayUtils.dipToPxRounded(220.0F);
                }

                View viewSplit = layout.findViewById(R.id.view_split);
                ViewGroup.LayoutParams layoutParams = viewSplit.getLayoutParams();
                layoutParams.width = (int)maxWidth;
                viewSplit.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(translateText)) {
                    if (holder.bodyText != null) {
                        int gender = 0;
                        String signature = "";
                        if (this.userInfoMap != null) {
                            UserInfo userInfo = (UserInfo)this.userInfoMap.get(letterChatInfo.senderId);
                            if (userInfo != null) {
                                gender = userInfo.gender;
                                signature = userInfo.signature;
                            }
                        }

                        View splitView = layout.findViewById(R.id.view_split);
                        if (type == 257) {
                            if (gender == 5000) {
                                String colorText = MessageJsonCodec.getBubbleFontColor("", true);
                                int color;
                                if (TextUtils.isEmpty(colorText)) {
                                    color = -10735858;
                                } else {
                                    color = Color.parseColor(colorText);
                                }
                                holder.bodyText.setTextColor(color);
                                holder.translateText.setTextColor(color);
                                splitView.setBackgroundColor(872415231);
                            } else {
                                holder.bodyText.setTextColor(selfTextColor);
                                holder.translateText.setTextColor(selfTextColor);
                                splitView.setBackgroundColor(selfTextColor);
                            }
                        } else if (gender == 5000) {
                            String colorText = MessageJsonCodec.getBubbleFontColor(signature, false);
                            int color;
                            if (TextUtils.isEmpty(colorText)) {
                                color = ResourceManager.getInstance().getColor(R.color.color_white);
                            } else {
                                color = Color.parseColor(colorText);
                            }
                            holder.bodyText.setTextColor(color);
                            holder.translateText.setTextColor(color);
                            splitView.setBackgroundColor(520093695);
                        } else {
                            holder.bodyText.setTextColor(ResourceManager.getInstance().getColor(R.color.color_grey));
                            holder.translateText.setTextColor(ResourceManager.getInstance().getColor(R.color.blacklist_text_color_normal));
                            splitView.setBackgroundColor(-1842205);
                        }
                    }

                    layout.setVisibility(View.VISIBLE);
                    holder.translateText.setText(translateText);
                } else {
                    layout.setVisibility(View.GONE);
                }
            } else {
                int gender = 0;
                String signature = "";
                if (this.userInfoMap != null) {
                    UserInfo userInfo = (UserInfo)this.userInfoMap.get(letterChatInfo.senderId);
                    if (userInfo != null) {
                        gender = userInfo.gender;
                        signature = userInfo.signature;
                    }
                }

                String prefix;
                String payload;
                String suffix;
                if (gender == 5000) {
                    prefix = DecryptorHelper.safeParseDecrypt("", "");
                    payload = "Tizym7C94Et+DNTugg==\n";
                    suffix = "";
                } else {
                    prefix = DecryptorHelper.safeParseDecrypt("", "");
                    payload = "";
                    suffix = "";
                }
                Color.parseColor(StringFogCrypto.decrypt(prefix, DecryptorHelper.safeParseDecrypt(payload, suffix)));
                if (type == 257) {
                    Color.parseColor(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                            DecryptorHelper.safeParseDecrypt("", "")));
                }

                int color;
                if (type == 257) {
                    String colorText = MessageJsonCodec.getBubbleFontColor("", true);
                    if (TextUtils.isEmpty(colorText)) {
                        color = ResourceManager.getInstance().getColor(R.color.color_white);
                    } else {
                        color = Color.parseColor(colorText);
                    }
                } else if (gender == 5000) {
                    String colorText = MessageJsonCodec.getBubbleFontColor(signature, false);
                    if (TextUtils.isEmpty(colorText)) {
                        color = ResourceManager.getInstance().getColor(R.color.color_white);
                    } else {
                        color = Color.parseColor(colorText);
                    }
                } else {
                    color = ResourceManager.getInstance().getColor(R.color.color_grey);
                }

                holder.bodyText.setTextColor(color);
                holder.translateText.setText("");
                layout.setVisibility(View.GONE);
            }

        }
    }

    public final void bindClickListeners(LetterChatViewHolder holder, LetterChatInfo letterChatInfo) {
        int padding = DisplayUtils.dipToPxRounded(12.0F);
        holder.avatar.setOnClickListener(new LetterChatAdapter$40(this, letterChatInfo));
        holder.avatar.setOnLongClickListener(new LetterChatAdapter$41(this, letterChatInfo));
    }

    public final void playVoice(int type, LetterChatInfo letterChatInfo, boolean isContinue) {
        LinkedList messages = this.messages;
        if (messages != null && !this.audioLocked) {
            if (this.audioInfo == null) {
                this.audioInfo = new AudioLetterChatInfo();
            }

            String voiceJson = letterChatInfo.extraJson;
            MessageTools.VoiceMsg voiceMsg = MessageJsonCodec.parseVoiceMsg(voiceJson);
            if (voiceMsg == null) {
                return;
            }

            if (this.audioInfo.chatInfo == letterChatInfo && this.audioInfo.isPlaying) {
                AudioPlayer.getInstance().stop();
                this.audioInfo.isPlaying = false;
                this.notifyDataSetChanged();
            } else {
                this.audioInfo.isPlaying = true;
                this.audioInfo.chatInfo = letterChatInfo;
                this.audioInfo.voiceMsg = voiceMsg;
                this.audioInfo.isContinue = isContinue;
                if (!isContinue) {
                    this.audioInfo.letterLength = messages.size();
                }

                if (type == 516) {
                    if (this.audioInfo.voiceMsg.status == 0) {
                        // first playback of an unread voice message: mark it as listened
                        this.audioInfo.unRead = true;
                        MessageTools.VoiceMsg playingMsg = this.audioInfo.voiceMsg;
                        playingMsg.status = 1;
                        LetterChatInfo playingInfo = this.audioInfo.chatInfo;
                        String statusJson = "";

                        try {
                            JSONObject json = new JSONObject();
                            json.put(MessageJsonCodec.keyPath, playingMsg.path);
                            json.put(MessageJsonCodec.keyDuration, playingMsg.duration);
                            json.put(MessageJsonCodec.keyStatus, playingMsg.status);
                            statusJson = json.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        playingInfo.extraJson = statusJson;
                        LetterChatInfo updatedInfo = this.audioInfo.chatInfo;
                        String updatedJson = updatedInfo.extraJson;
                        if (!TextUtils.isEmpty(updatedJson)) {
                            // carry the count over from the original content
                            try {
                                JSONObject updated = new JSONObject(updatedJson);
                                JSONObject original = new JSONObject(voiceJson);
                                String countKey = MessageJsonCodec.keyCount;
                                int count = original.optInt(countKey, 0);
                                if (count > 0) {
                                    updated.put(countKey, count);
                                    updated.put(
                                        StringDecryptor.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                                DecryptorHelper.safeParseDecrypt("", "")), 1);
                                    updatedJson = updated.toString();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        updatedInfo.extraJson = updatedJson;
                        LetterCallbackHolder.getInstance().callback.onParcelResult(this.audioInfo.chatInfo, 69);
                    } else {
                        this.audioInfo.unRead = false;
                    }
                } else {
                    this.audioInfo.unRead = false;
                }

                this.notifyDataSetChanged();
                AudioPlayer.getInstance().play(voiceMsg.path, this.audioListener);
            }

        }
    }

    public final void bindDescription(LetterChatViewHolder holder, LetterChatInfo letterChatInfo) {
        if (holder != null) {
            int msgType = letterChatInfo.msgType;
            int mode = letterChatInfo.mode;
            LMTextView nickText = holder.nickText;
            if (nickText != null && mode == 1) {
                if (this.chatType != 2 && 1 != msgType && 5 != msgType && 14 != msgType && 20 != msgType && 61 != msgType && 1048637 != msgType) {
                    if (TextUtils.isEmpty(letterChatInfo.nickname)) {
                        nickText.setVisibility(View.GONE);
                    }

                    nickText.setAppText(letterChatInfo.nickname);
                } else {
                    nickText.setVisibility(View.GONE);
                }
            }

        }
    }

    public final void handleSysSkip(LetterChatInfo letterChatInfo, LetterChatInfo.SysSkipInfo sysSkipInfo, int acctType, long msgStamp) {
        if (letterChatInfo != null && sysSkipInfo != null) {
            int skipType = sysSkipInfo.type;
            if ((skipType == 1007 || skipType == 1011) && isTeamInviteMessage(letterChatInfo)) {
                String clickPrefix;
                String clickPayload;
                String clickSuffix;
                if (this.isEditing) {
                    clickPrefix = DecryptorHelper.safeParseDecrypt("", "");
                    clickPayload = "";
                    clickSuffix = "";
                } else {
                    clickPrefix = DecryptorHelper.safeParseDecrypt("", "");
                    clickPayload = "";
                    clickSuffix = "";
                }
                String clickEvent = StringFogCrypto.decrypt(clickPrefix, DecryptorHelper.safeParseDecrypt(clickPayload, clickSuffix));
                DualTracerImpl bean = BeanHelper.parseBean("", "", DecryptorHelper.safeParseDecrypt("", ""));
                bean.addString(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                        DecryptorHelper.safeParseDecrypt("", "")), clickEvent);
                bean.addString(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                DecryptorHelper.safeParseDecrypt("", "")),
                        StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                DecryptorHelper.safeParseDecrypt("", "")));
                bean.addString(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                DecryptorHelper.safeParseDecrypt("", "")),
                        StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                                DecryptorHelper.safeParseDecrypt("", "")));
                bean.report();
                StringFogCrypto.decrypt(StringHelper.build("", "",
                        DecryptorHelper.safeParseDecrypt("", ""),
                        "", ""),
                        DecryptorHelper.safeParseDecrypt("", ""));
                String valuePrefix;
                String valuePayload;
                String valueSuffix;
                if (this.isEditing) {
                    valuePrefix = DecryptorHelper.safeParseDecrypt("", "");
                    valuePayload = "";
                    valueSuffix = "";
                } else {
                    valuePrefix = DecryptorHelper.safeParseDecrypt("", "");
                    valuePayload = "";
                    valueSuffix = "";
                }
                StringFogCrypto.decrypt(valuePrefix, DecryptorHelper.safeParseDecrypt(valuePayload, valueSuffix));
                StringFogCrypto.decrypt(StringHelper.build("", "",
                        DecryptorHelper.safeParseDecrypt("", ""),
                        "", ""),
                        DecryptorHelper.safeParseDecrypt("", ""));
            }

            // report the click on the skip entry
            DualTracerImpl tracer = BeanHelper.parseBean("", "", DecryptorHelper.safeParseDecrypt("", ""));
            tracer.addInt(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", "")), 0);
            tracer.addInt(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                            DecryptorHelper.safeParseDecrypt("", "")),
                    acctType);
            tracer.putLong(msgStamp, StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", "")));
            String accountKey = StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", ""));
            String chatId = this.chatId;
            String pageTag = LetterChatAct.TAG;
            tracer.addInt(accountKey, LetterMsgFactory.getAccountType(chatId));
            tracer.addInt(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", "")), letterChatInfo.msgType);
            tracer.addInt(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                            DecryptorHelper.safeParseDecrypt("", "")),
                    LetterChatInfo.getIntExtra(letterChatInfo.extraJson));
            tracer.addLong(LetterChatInfo.getLongExtra(letterChatInfo.extraJson),
                    StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""), DecryptorHelper.safeParseDecrypt("", "")));
            String lastKey = StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                    DecryptorHelper.safeParseDecrypt("", ""));
            tracer.addInt(StringFogCrypto.decrypt(com.vk.sdk.api.model.b.g(AccountManager2.current,
                    tracer,
                    lastKey,
                    "",
                    ""),
                    DecryptorHelper.safeParseDecrypt("", "")),
                    0);
            tracer.report();
            AppGlobals.commonInfo.letterGotoPage((Activity) this.context, sysSkipInfo, sysSkipInfo);
            if (!isValidMessageType(sysSkipInfo.type)) {
                this.startLiveSession();
            }

            UserInfo userInfo = this.userInfo;
            if (userInfo != null && TextUtils.equals(userInfo.userId, LetterSysMsgContent.ACCOUNT_EVENTME_ID)) {
                LetterChatInfo.ImageTextMsg imageTextMsg = letterChatInfo.imageTextMsg;
                if (imageTextMsg != null) {
                    String title = imageTextMsg.title;
                    LetterChatInfo.SysSkipInfo skipInfo = imageTextMsg.sysSkipInfo;
                    String url = skipInfo != null ? skipInfo.url : "";

                    HashMap<String, Object> params = new HashMap<>();
                    params.put(StringFogCrypto.decrypt(DecryptorHelper.safeParseDecrypt("", ""),
                            DecryptorHelper.safeParseDecrypt("", "")), title);
                    AppGlobals.commonInfo.reportLMActivityEntrance(101, 2, url, params);
                }
            }
        }

    }
    public LetterChatMsgReadHelper chatHelper2;

    public final void bindMessage(final LetterChatViewHolder holder, final LetterChatInfo info) {
        if (holder == null) {
            return;
        }
        bindDescription(holder, info);

        boolean isSysMsg = info.msgCategory <= 1;
        LinearLayout skipLayout = holder.skipLayout;
        ViewGroup otherContentLayout = holder.otherContentLayout;
        if (isSysMsg && MsgSupportUtil.isSupportedMsgType(info.msgType, info.senderId)) {
            switch (info.msgType) {
                case 1: {
                    holder.bodyText.setVisibility(View.VISIBLE);
                    skipLayout.setVisibility(View.GONE);
                    otherContentLayout.setVisibility(View.GONE);
                    break;
                }
                case 2: {
                    holder.bodyText.setVisibility(View.VISIBLE);
                    skipLayout.setVisibility(View.VISIBLE);
                    otherContentLayout.setVisibility(View.GONE);
                    break;
                }
                case 3:
                case 4:
                case 13: {
                    holder.bodyText.setVisibility(View.GONE);
                    skipLayout.setVisibility(View.GONE);
                    otherContentLayout.setVisibility(View.VISIBLE);
                    break;
                }
                case 5: {
                    if (info.imageTextMsg == null || !LetterSysMsgContent.TypeSystemImageText.isSupport(info.imageTextMsg.type)) {
                        holder.bodyText.setVisibility(View.VISIBLE);
                        skipLayout.setVisibility(View.GONE);
                        otherContentLayout.setVisibility(View.GONE);
                    } else {
                        holder.bodyText.setVisibility(View.GONE);
                        skipLayout.setVisibility(View.GONE);
                        otherContentLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 15: {
                    if (info.imageTextMsg != null) {
                        holder.bodyText.setVisibility(View.GONE);
                        skipLayout.setVisibility(View.GONE);
                        otherContentLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.bodyText.setVisibility(View.VISIBLE);
                        skipLayout.setVisibility(View.GONE);
                        otherContentLayout.setVisibility(View.GONE);
                    }
                    break;
                }
                case 6: {
                    if (info.rectImageAndText == null || !LetterSysMsgContent.TypeSystemRectImageAndText.isSupport(info.rectImageAndText.type)) {
                        holder.bodyText.setVisibility(View.VISIBLE);
                        skipLayout.setVisibility(View.GONE);
                        otherContentLayout.setVisibility(View.GONE);
                    } else {
                        holder.bodyText.setVisibility(View.GONE);
                        skipLayout.setVisibility(View.GONE);
                        otherContentLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 7: {
                    if (info.roundImageAndText == null || !LetterSysMsgContent.TypeSystemRoundImageAndText.isSupport(info.roundImageAndText.type)) {
                        holder.bodyText.setVisibility(View.VISIBLE);
                        skipLayout.setVisibility(View.GONE);
                        otherContentLayout.setVisibility(View.GONE);
                    } else {
                        holder.bodyText.setVisibility(View.GONE);
                        skipLayout.setVisibility(View.GONE);
                        otherContentLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case 14: {
                    holder.bodyText.setVisibility(View.VISIBLE);
                    skipLayout.setVisibility(View.VISIBLE);
                    otherContentLayout.setVisibility(View.GONE);
                    break;
                }
                default: {
                    holder.bodyText.setVisibility(View.VISIBLE);
                    skipLayout.setVisibility(View.GONE);
                    otherContentLayout.setVisibility(View.GONE);
                    break;
                }
            }
        }

        bindClickListeners(holder, info);

        holder.avatar.showDefaultAvatar(AppGlobals.commonInfo.getSysAvatarResId(info.senderId));

        holder.bodyText.setTag(info);
        holder.bodyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof LetterChatInfo && contentClickListener != null) {
                    contentClickListener.onClick((LetterChatInfo) tag);
                }
            }
        });

        if (!MsgSupportUtil.isSupportedMessage(info)) {
            holder.bodyText.setAppText(ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type));
            // the "unsupported message" text, tapped, opens the app's page for a newer version ($54 reads the tag)
            holder.bodyText.setOnClickListener(new LetterChatAdapter$54(this));
            com.ralviria.recordlib.service.util.ModuleLog.debug(PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + info.toString());
            return;
        }

        switch (info.msgType) {
            case 1:
            case 12: {
                holder.bodyText.setAppText(info.content);
                break;
            }

            case 2:
            case 14: {
                holder.bodyText.setAppText(info.content);
                if (skipLayout != null && chatType == 2) {
                    List<LetterChatInfo.SysSkipInfo> sysSkipInfoList = info.sysSkipInfos;
                    if (sysSkipInfoList == null || sysSkipInfoList.size() == 0) {
                        return;
                    }
                    skipLayout.removeAllViews();
                    skipLayout.setVisibility(View.VISIBLE);
                    int infoSize = sysSkipInfoList.size();
                    for (int i = 0; i < infoSize; i++) {
                        LetterChatInfo.SysSkipInfo sysSkipInfo = sysSkipInfoList.get(i);
                        if (sysSkipInfo != null) {
                            View skipItemView = LayoutInflater.from(context).inflate(R.layout.letter_chat_sys_item_skip, null);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.topMargin = DisplayUtils.dipToPxRounded(15.f);
                            if (i == (infoSize - 1)) {
                                params.bottomMargin = DisplayUtils.dipToPxRounded(15.f);
                            }
                            skipLayout.addView(skipItemView, i, params);
                            LMTextView textView = skipItemView.findViewById(R.id.skip_text);
                            if(isValidMessageType(sysSkipInfo.type)) {
                                if(sysSkipInfo.type == AppGlobals.commonInfo.getBannerItemData(12)) {
                                    textView.setText(ResourceManager.getInstance().getString(R.string.skip_to_level_page));
                                } else {
                                    textView.setText(sysSkipInfo.text);
                                }
                            }else {
                                textView.setText(ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type));
                                com.ralviria.recordlib.service.util.ModuleLog.debug(PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + info.toString());
                            }
                            textView.setTag(sysSkipInfo);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (contentClickListener != null) {
                                        contentClickListener.onClick(info);
                                    }
                                }
                            });
                        }
                    }
                } else if (skipLayout != null) {
                    skipLayout.setVisibility(View.GONE);
                    skipLayout.removeAllViews();
                }
                break;
            }
            case 5:
            case 15: {
                bindSysImageText(otherContentLayout, info);
                break;
            }
            case 13: {
                if(otherContentLayout != null) {
                    LetterChatInfo.ImageFullTextInfo imageFullTextInfo = info.imageFullTextInfo;
                    if (imageFullTextInfo != null) {
                        String detailText = imageFullTextInfo.cText;
                        String url = imageFullTextInfo.cUrl;
                        otherContentLayout.removeAllViews();

                        View view = LayoutInflater.from(context).inflate(R.layout.letter_sys_image_full_text, null);
                        FrescoImageWarpper bgImage = view.findViewById(R.id.bgImage);
                        bgImage.displayImage(url, 0, null);

                        LMTextView title = view.findViewById(R.id.title);
                        title.setAppText(detailText);

                        LMTextView detailsText = view.findViewById(R.id.letter_sys_details_text);
                        detailsText.setText(ResourceManager.getInstance().getString(R.string.letter_sys_skip_detail));

                        view.setTag(info);
                        bindClickable(view, info);
                        otherContentLayout.addView(view);
                    }
                }
                break;
            }

           case 3: {
                if(otherContentLayout != null && info.levelMsg != null) {
                    LetterChatInfo.LevelMsg levelMsg = info.levelMsg;
                    otherContentLayout.removeAllViews();

                    View view = LayoutInflater.from(context).inflate(R.layout.letter_sys_level, null);
                    ServerFrescoImage levelBg = view.findViewById(R.id.letter_sys_level_icon);
                    levelBg.loadImage(3, AccountInfo.levelTitle(levelMsg.level));

                    LMTextView levelTv = view.findViewById(R.id.letter_sys_level_tv);
                    levelTv.setText(levelMsg.level+"");

                    view.findViewById(R.id.letter_sys_details);
                    LMTextView detailsText = view.findViewById(R.id.letter_sys_details_text);
                    detailsText.setText(ResourceManager.getInstance().getString(R.string.letter_sys_skip_detail));

                    view.setTag(info);
                    bindClickable(view, info);
                    otherContentLayout.addView(view);
                }
                break;
            }
           case 4: {
                if(otherContentLayout != null && info.verifiedMsg != null) {
                    LetterChatInfo.VerifiedMsg verifiedMsg = info.verifiedMsg;
                    otherContentLayout.removeAllViews();

                    View view = LayoutInflater.from(context).inflate(R.layout.letter_sys_verified, null);
                    BaseImageView verifiedIcon = view.findViewById(R.id.letter_sys_verified_icon);
                    if(AccountInfo.isPremiumType(verifiedMsg.is_verified)) {
                        verifiedIcon.setImageResource(AccountInfo.levelBadgeIcon(verifiedMsg.is_verified));
                    }else {
                        verifiedIcon.setVisibility(View.GONE);
                    }

                    view.findViewById(R.id.letter_sys_details);
                    LMTextView detailsText = view.findViewById(R.id.letter_sys_details_text);
                    detailsText.setText(ResourceManager.getInstance().getString(R.string.letter_sys_skip_detail));

                    view.setTag(info);
                    bindClickable(view, info);
                    otherContentLayout.addView(view);
                }
                break;
            }
            case 6: {
                if(otherContentLayout != null && info.rectImageAndText != null) {
                    LetterChatInfo.RectImageAndText rectImageAndText = info.rectImageAndText;
                    otherContentLayout.removeAllViews();

                    View view = LayoutInflater.from(context).inflate(R.layout.letter_sys_rect_image_and_text, null);

                    LowMemImageView bgImg = view.findViewById(R.id.sys_rect_image_and_text_img);

                    final LMTextView content = view.findViewById(R.id.sys_rect_image_and_text_content);
                    content.setText(info.content);

                    FrameLayout bgImgContainer = view.findViewById(R.id.sys_rect_image_and_text_img_container);
                    view.findViewById(R.id.letter_sys_details);
                    bindSysSkipText((LMTextView)view.findViewById(R.id.letter_sys_details_text), rectImageAndText.sysSkipInfo);

                    view.setTag(info);
                    bindClickable(view, info);
                    otherContentLayout.addView(view);

                    switch (rectImageAndText.type) {
                        case 1: {
                            bgImgContainer.setVisibility(View.VISIBLE);
                            bgImg.setImageResource(R.drawable.letter_sys_exp_bg);
                            LayoutInflater.from(context).inflate(R.layout.letter_sys_point_container, bgImgContainer, true);
                            ServerFrescoImage pointContainerIcon = bgImgContainer.findViewById(R.id.letter_sys_level_icon);
                            long level = 0;
                            if(!TextUtils.isEmpty(rectImageAndText.extend)) {
                                try {
                                    level = new JSONObject(rectImageAndText.extend).optLong(PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    pointContainerIcon.loadImage(3, AccountInfo.levelTitle(level));
                                    LMTextView pointContainerTv = bgImgContainer.findViewById(R.id.letter_sys_level_tv);
                                    pointContainerTv.setText(level + "");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        case 2: {
                            bgImgContainer.setVisibility(View.GONE);
                            break;
                        }
                        case 4:
                        case 5:
                        case 6:
                        case 7:{
                            bgImgContainer.setVisibility(View.GONE);
                            if(!TextUtils.isEmpty(rectImageAndText.image)) {
                                String imageUrl = rectImageAndText.image;
                                bgImg.loadImage(R.drawable.chat_pic_bg, imageUrl);
                            }
                            break;
                        }
                    }


                }

                break;
            }

            case 7: {
                if(otherContentLayout != null && info.roundImageAndText != null) {
                    LetterChatInfo.RoundImageAndText roundImageAndText = info.roundImageAndText;
                    otherContentLayout.removeAllViews();

                    View view = LayoutInflater.from(context).inflate(R.layout.letter_sys_round_image_and_text, null);

                    MoreRoundView moreRoundView = view.findViewById(R.id.sys_rect_image_and_text_img_more_round);
                    moreRoundView.setUsers(roundImageAndText.accountInfos);
                    final LMTextView content = view.findViewById(R.id.sys_round_image_and_text_content);
                    if(!TextUtils.isEmpty(roundImageAndText.extend)) {
                        try {
                            new JSONObject(roundImageAndText.extend).optInt(PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    content.setText(info.content);

                    view.findViewById(R.id.letter_sys_details);
                    bindSysSkipText((LMTextView)view.findViewById(R.id.letter_sys_details_text), roundImageAndText.sysSkipInfo);

                    view.setTag(info);
                    bindClickable(view, info);
                    otherContentLayout.addView(view);
                }

                break;
            }
            default: {
                if(holder.bodyText != null) {
                    holder.bodyText.setText(ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type));
                }
                com.ralviria.recordlib.service.util.ModuleLog.debug(PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + info.toString());
                break;
            }
        }
    }

    public final void bindCommonMessage(final LetterChatViewHolder holder, LetterChatInfo info) {
        if (holder == null) {
            return;
        }
        bindDescription(holder, info);
        bindClickListeners(holder, info);
        bindPeerAvatarBadge(holder, info);
    }

    public final void openImageBrowser(View itemView, LetterChatInfo chatInfo) {
        ArrayList<LetterChatInfo> loadedImages = new ArrayList<>();
        for (LetterChatInfo info : this.messages) {
            if (info.msgType == 68 || info.msgType == 69 || info.msgType == 70) {
                String paid_scene = MessageJsonCodec.firstKey;
                boolean unpaid = false;
                if (!TextUtils.isEmpty(info.extra)) {
                    try {
                        final JSONObject object = new JSONObject(info.extra);
                        if (object.optInt(MessageJsonCodec.keyPrice) > 0) {
                            unpaid = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                boolean unlock = MessageJsonCodec.isPaid(info.extra);

                boolean sendMsg = info.senderId.equals(AccountManager2.instance.getUserId());

                // paid messages are only browsable once unlocked or when sent by the current user
                if ((info.msgType == 70 || !unpaid || unlock || sendMsg)) {
                    if (!isSpecialMessageType(info)) {
                        switch (info.msgType) {
                            case 14:
                            case 1048590:
                            case 1048593:
                            case 69:
                            case 70:
                                break;
                            default:
                                continue;
                        }
                    }
                    loadedImages.add(info);
                }
            } else {
                if (!isSpecialMessageType(info)) {
                    switch (info.msgType) {
                        case 14:
                        case 1048590:
                        case 1048593:
                        case 69:
                            break;
                        default:
                            continue;
                    }
                }
                loadedImages.add(info);
            }
        }
        final int id = loadedImages.indexOf(chatInfo);
        AppGlobals.commonInfo.startLetterImageBrowser((Activity) this.context, loadedImages, id, itemView);
    }

    public final void firstFull(final LetterChatViewHolder holder, LetterChatInfo info) {
        if (holder == null) {
            return;
        }
        bindDescription(holder, info);

        setContentVisibility(holder, info);

        bindClickListeners(holder, info);

        bindPeerAvatarBadge(holder, info);

        bindSysImageText(holder.otherContentLayout, info);
    }
	public static final String DECODED_TEXT = TextDecoder.decode(TextSource.get("", ""), TextSource.get("", ""));
	public AccountInfo accountInfo;
	public final HashSet gameIds;
	public boolean hideTime;
	public Integer lastPosition2;
	public Integer cachedIndex;

	public final void bindTextMessage(LetterChatViewHolder holder,LetterChatInfo info) {
		if (holder == null) {
			return;
		}
		holder.newUnpaidText.setVisibility(info.unpaidFlag == 1 ? View.VISIBLE : View.GONE);
		holder.newUserText.setVisibility(info.newUserFlag == 1 ? View.VISIBLE : View.GONE);
		bindDescription(holder,info);
		setContentVisibility(holder, info);
		bindClickListeners(holder,info);
		bindPeerAvatarBadge(holder,info);

		LMTextView textView = holder.bodyText;
		if (textView == null) {
			return;
		}
		textView.setTag(info);
		textView.setOnClickListener(new LetterChatAdapter$55(this, info));
		// private chats (1) and group chats (4) each accept their own range of message types
		if (1 < info.version
				|| (chatType == 1 && (info.msgType < LetterMsg.TYPE_MIN || info.msgType > LetterMsg.TYPE_MAX || info.msgType == 82))
				|| (chatType == 4 && (info.msgType < 1048577 || info.msgType > 1048653))
				|| (chatType != 1 && chatType != 4)) {
			textView.setText(ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type));
			com.ralviria.recordlib.service.util.ModuleLog.debug(TextDecoder.decode(TextSource.get("", ""), TextSource.get("", "")),
					TextDecoder.decode(TextSource.get("", ""), TextSource.get("", "")) + info.toString());
			return;
		}
		switch (info.msgType) {
			case 1:
			case 1048577:
				textView.setText(info.content);
				break;
			case 2:
				textView.setText(info.content);
				break;
			case 84:
				textView.setText(ResourceManager.getInstance().getString(R.string.looking_forward));
				break;
			case 85:
			case 86:
				textView.setText(info.content);
				break;
			case 76:
			case 77:
			case 1048652:
			case 1048653:
				textView.setText(info.content);
				break;
			default:
				textView.setText((ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type)));
				com.ralviria.recordlib.service.util.ModuleLog.debug(TextDecoder.decode(TextSource.get("", ""), TextSource.get("", "")),
						TextDecoder.decode(TextSource.get("", ""), TextSource.get("", "")) + info.toString());
				break;
		}
	}

	/**
	 * A game invite letter's invite: one this user sent keeps it in extra ($47, where the countdown writes its state back),
	 * a received one comes in its payload (LetterDispatcher builds it from the IM message's params).
	 */
	public static MessageTools$GameInviteMsg parseGameInvite(LetterChatInfo info) {
		MessageTools$GameInviteMsg invite = MessageJsonCodec.parseGameInviteMsg(info.extra);
		return invite != null ? invite : MessageJsonCodec.parseGameInviteMsg(info.payload);
	}

	public final void bindGameInvite(final LetterChatViewHolder holder, final LetterChatInfo info) {
		final MessageTools$GameInviteMsg invite = parseGameInvite(info);
		if (holder.countDownTimer != null) {
			holder.countDownTimer.cancel();
		}
		switch (invite.state) {
			case 1:
				if (info.direction == 1) {
					setLayoutListeners(holder.viewType,holder.contentLayout,info);
					TypedValue outValue = new TypedValue();
					context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
					holder.contentLayout.setBackgroundResource(outValue.resourceId);
				}
				long now = System.currentTimeMillis();
				if (invite.expire < now) {
					invite.state = 0;
					info.extra = MessageJsonCodec.buildGameInviteJson(invite);
					LetterCallbackHolder.getInstance().callback.onParcelResult(info, 69);
				} else {
					holder.countDownTimer = new CountDownTimer(invite.expire - now, 1000L) {
						// as the first commit's timer (LetterChatAdapter$29): an open invite this user sent stands in gameIds
						// (the input bar sends no second invite to the game) unless the list is being edited, and the
						// counter shows the seconds left
						@Override
						public void onTick(long millisUntilFinished) {
							if (info.direction == 0) {
								if (!gameIds.contains(invite.gameid) && !isEditing) {
									gameIds.add(invite.gameid);
								}
								if (isEditing) {
									holder.countDownTimer.cancel();
								}
							}
							holder.counterText.setAppText(millisUntilFinished / 1000L
									+ StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						}

						@Override
						public void onFinish() {
							if (info.direction == 0) {
								gameIds.remove(invite.gameid);
							}
							invite.state = 0;
							info.extra = MessageJsonCodec.buildGameInviteJson(invite);
							LetterCallbackHolder.getInstance().callback.onParcelResult(info, 69);
						}
					}.start();

				}
				holder.counterText.setVisibility(View.VISIBLE);
				holder.maskView.setVisibility(View.GONE);
				if (info.direction == 0) {
					holder.gameStateText.setTextColor(ResourceManager.getInstance().getColor(R.color.topic_tab_text_color_normal));
					holder.gameStateText.setAppText(R.string.message_game_wait);
				} else {
					holder.gameStateText.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
					holder.gameStateText.setAppText(R.string.message_game_accept);
				}
				if (currentInfo != null) {
					if (currentInfo.hashCode() == info.hashCode()) {
						holder.gameStateText.setAppText(R.string.match_dlg_result_wait_rival);
					}
				}
				break;
			case 0:
				if (holder.countDownTimer != null) {
					holder.countDownTimer.cancel();
				}
				gameIds.remove(invite.gameid);
				holder.counterText.setVisibility(View.GONE);
				holder.maskView.setVisibility(View.VISIBLE);
				holder.gameStateText.setAppText(R.string.message_game_invalid);
				break;
			case 2:
				if (holder.countDownTimer != null) {
					holder.countDownTimer.cancel();
				}
				gameIds.clear();
				holder.gameStateText.setAppText(R.string.message_game_matched);
				holder.maskView.setVisibility(View.VISIBLE);
				holder.counterText.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}

	// puts the message's text in the row's bubble when it changed
	private static void bindBodyText(LetterChatViewHolder holder, String text) {
		if (holder.bodyText == null) {
			return;
		}
		CharSequence shown = holder.bodyText.getText();
		if (shown == null || !TextUtils.equals(shown.toString(), text)) {
			holder.bodyText.setAppText(text == null ? "" : text);
		}
	}

	// a custom message of our own: its text, its send state and time
	public final void bindCustomMsg(LetterChatViewHolder holder, LetterChatInfo info) {
		bindSelfAvatarBadge(holder.avatar, info);
		bindBodyText(holder, info.title);
		setLongClickListener(holder.contentLayout, info);
		bindHiddenMessage(holder, info);
		setTimeText(holder.dateText, info);
	}

	// a notice with the system's head: the notice text
	public final void bindSysNoticeHead(LetterChatViewHolder holder, LetterChatInfo info) {
		if (holder.sysNoticeText != null) {
			holder.sysNoticeText.setAppText(info.title == null ? "" : info.title);
		} else {
			bindBodyText(holder, info.title);
		}
	}

	// a group notice: its text
	public final void bindGroupNotice(LetterChatViewHolder holder, LetterChatInfo info) {
		bindSysNoticeHead(holder, info);
		setLongClickListener(holder.contentLayout, info);
	}

	// the legion guide row: a fixed tip
	public final void bindLegionGuide(LetterChatViewHolder holder) {
		if (holder.tipText != null) {
			holder.tipText.setVisibility(View.VISIBLE);
		}
	}

	// a legion notice: its text and time
	public final void bindLegionNotice(LetterChatViewHolder holder, LetterChatInfo info) {
		bindSysNoticeHead(holder, info);
		setTimeText(holder.dateText, info);
	}

	// a legion application: the applicant's avatar, the text and a tap on the card
	public final void bindLegionApply(LetterChatViewHolder holder, LetterChatInfo info) {
		bindPeerAvatarBadge(holder, info);
		bindBodyText(holder, info.title);
		bindClickListeners(holder, info);
		setTimeText(holder.dateText, info);
	}

	// the message this one answers, shown above the text
	public final void bindReplyInfo(LetterChatViewHolder holder, LetterChatInfo info) {
		bindBodyText(holder, info.title);
	}

	public final void bindSysMessageState(final LetterChatViewHolder holder, final LetterChatInfo info) {
		if (holder == null) {
			return;
		}
		if (info.sendStatus == 263) {
			holder.errorText.setVisibility(View.GONE);
			holder.failImage.setVisibility(View.GONE);
			if (holder.progressLayout != null) {
				holder.progressLayout.setVisibility(View.GONE);
			}
			if (holder.cancelImage != null) {
				holder.cancelImage.setVisibility(View.VISIBLE);
			}
			if (holder.videoResumeLayout != null) {
				holder.videoResumeLayout.setVisibility(View.GONE);
			}
		} else if (info.sendStatus == 262) {
			holder.errorText.setVisibility(View.GONE);
			holder.failImage.setVisibility(View.GONE);
			if (holder.progressLayout != null) {
				holder.progressLayout.setVisibility(View.GONE);
			}
			if (holder.cancelImage != null) {
				holder.cancelImage.setVisibility(View.GONE);
			}
			if (holder.circleProgressBar != null) {
				holder.circleProgressBar.setVisibility(View.GONE);
			}
			if (holder.videoResumeLayout != null) {
				holder.videoResumeLayout.setVisibility(View.VISIBLE);
			}
		} else {
			String errorMessage = LetterChatTipText.getSendErrorTip(info.sendStatus);
			if (TextUtils.equals(errorMessage, "")) {
				holder.failImage.setVisibility(View.VISIBLE);
				if (holder.progressLayout != null) {
					holder.progressLayout.setVisibility(View.GONE);
				}
				if (holder.cancelImage != null) {
					holder.cancelImage.setVisibility(View.GONE);
				}
			} else if (errorMessage != null) {
				if (holder.progressLayout != null) {
					holder.progressBar.setVisibility(View.GONE);
				}
				if (holder.circleProgressBar != null) {
					holder.circleProgressBar.setVisibility(View.GONE);
				}
				holder.failImage.setVisibility(View.VISIBLE);
				holder.errorText.setVisibility(View.VISIBLE);
				holder.errorText.setAppText(errorMessage);
			}
		}
		if (holder.cancelImage != null) {
			holder.cancelImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
		if (readTracker != null) {
			LetterChatMsgReadHelper.updateReadState(holder, info);
		}
		if (info.msgType == 26) {
			return;
		}
		holder.failImage.setOnClickListener(new LetterChatAdapter$63(this, info, holder));
	}

	public final void bindSysImageText(ViewGroup parent, LetterChatInfo info) {
		if (parent == null || info.imageTextMsg == null) {
			return;
		}
		final LetterChatInfo.ImageTextMsg content = info.imageTextMsg;
		parent.removeAllViews();
		View view  = LayoutInflater.from(context).inflate(R.layout.letter_sys_img_text, null);
		view.setTag(info);
		parent.addView(view);
		ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
		mLayoutParams.width = DisplayUtils.dipToPxRounded(250.0F);
		view.setLayoutParams(mLayoutParams);
		LMTextView title = (LMTextView) view.findViewById(R.id.letter_sys_img_text_title);
		LMTextView time = (LMTextView) view.findViewById(R.id.letter_sys_img_text_time);

		FrescoImageWarpper bg = (FrescoImageWarpper) view.findViewById(R.id.letter_sys_img_text_bg);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bg.getLayoutParams();
		params.width = DisplayUtils.dipToPxRounded(250.0F);
		if (content.width > 0 && content.height > 0) {
			params.height = (int) (params.width * 1.0F / content.width * content.height);
		} else {
			params.height = DisplayUtils.dipToPxRounded(120.0F);
		}
		bg.setLayoutParams(params);
		TextView contentView = (LMTextView) view.findViewById(R.id.letter_sys_img_text_content);
		View btnView = view.findViewById(R.id.letter_sys_details);
		if (info.msgType == 15) {
			btnView.setVisibility(View.GONE);
		} else {
			LMTextView btn = (LMTextView) view.findViewById(R.id.letter_sys_details_text);
			bindSysSkipText(btn, content.sysSkipInfo);
			if (content.sysSkipInfo != null && content.sysSkipInfo.type != AppGlobals.commonInfo.getGotoStaticUtilCode(-1)) {
				bindClickable(view,info);
			} else {
				btnView.setVisibility(View.GONE);
			}
		}

		title.setAppText(content.title);
		time.setAppText(DateTextUtil.dateFormat.format(Long.valueOf(info.time)));
		if (content.type == 2) {
			TextUtils.isEmpty(content.extend);
		} else {
			bg.loadImageWithPlaceholder(content.image, -1, null);
			contentView.setText(content.content);
		}
	}

	public final void bindHiddenMessage(final LetterChatViewHolder viewHolder, final LetterChatInfo info) {
		if (viewHolder == null || viewHolder.progressBar == null || viewHolder.failImage == null || viewHolder.errorText == null) {
			return;
		}
		if (readTracker != null) {
			LetterChatMsgReadHelper.updateReadState(viewHolder, info);
		}
		if (info.msgType == 63) {
			viewHolder.progressBar.setVisibility(View.GONE);
			viewHolder.failImage.setVisibility(View.GONE);
			viewHolder.errorText.setVisibility(View.GONE);
			if (viewHolder.progressLayout != null) {
				viewHolder.progressLayout.setVisibility(View.GONE);
			}
			if (viewHolder.progressBar != null) {
				viewHolder.progressBar.setVisibility(View.GONE);
			}
			return;
		}
		if (info.sendStatus == 263) {
			viewHolder.failImage.setVisibility(View.GONE);
			viewHolder.errorText.setVisibility(View.GONE);
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					View progressBar = viewHolder.progressBar;
					View progressLayout = viewHolder.progressLayout;
					if (progressLayout != null) {
						progressLayout.setVisibility(View.VISIBLE);
					}
					if (progressBar != null) {
						progressBar.setVisibility(View.VISIBLE);
					}
				}
			};
			handler.postDelayed(runnable, 600L);
		} else if (info.sendStatus == 262) {
			viewHolder.failImage.setVisibility(View.GONE);
			viewHolder.errorText.setVisibility(View.GONE);
			if (viewHolder.progressLayout != null) {
				viewHolder.progressLayout.setVisibility(View.GONE);
			}
			if (viewHolder.progressBar != null) {
				viewHolder.progressBar.setVisibility(View.GONE);
			}
		} else if (info.sendStatus == 277) {
			viewHolder.failImage.setVisibility(View.VISIBLE);
			viewHolder.errorText.setVisibility(View.GONE);
			if (viewHolder.progressLayout != null) {
				viewHolder.progressLayout.setVisibility(View.GONE);
			}
			if (viewHolder.progressBar != null) {
				viewHolder.progressBar.setVisibility(View.GONE);
			}
		} else {
			String errorMessage = LetterChatTipText.getSendErrorTip(info.sendStatus);
			if (TextUtils.equals(errorMessage, "")) {
				viewHolder.failImage.setVisibility(View.VISIBLE);
				viewHolder.errorText.setVisibility(View.GONE);
				if (viewHolder.progressLayout != null) {
					viewHolder.progressLayout.setVisibility(View.GONE);
				}
				if (viewHolder.progressBar != null) {
					viewHolder.progressBar.setVisibility(View.GONE);
				}
			} else if (errorMessage != null) {
				viewHolder.failImage.setVisibility(View.VISIBLE);
				viewHolder.errorText.setVisibility(View.VISIBLE);
				viewHolder.errorText.setAppText(errorMessage);
				if (viewHolder.progressLayout != null) {
					viewHolder.progressLayout.setVisibility(View.GONE);
				}
				if (viewHolder.progressBar != null) {
					viewHolder.progressBar.setVisibility(View.GONE);
				}
			}
		}
		viewHolder.failImage.setOnClickListener(new LetterChatAdapter$63(this, info, viewHolder));
	}

	// fits the image size into the bounds lastPosition2 (minimum) and cachedIndex (maximum)
	public final void scaleImageView(View view, int imageWidth, int imageHeight) {
		if (imageWidth == 0 || imageHeight == 0) {
			return;
		}
		if (lastPosition2 == null) {
			lastPosition2 = minImageSize;
		}
		if (cachedIndex == null) {
			cachedIndex = itemLayoutRes;
		}
		if (imageWidth >= lastPosition2 && imageHeight >= lastPosition2) {
			if (imageWidth >= cachedIndex || imageHeight >= cachedIndex) {
				if (imageWidth <= imageHeight) {
					if (1.0f * imageHeight / imageWidth <= 1.0f * cachedIndex / lastPosition2) {
						imageWidth = (int) (1.0f * cachedIndex / imageHeight * imageWidth);
						imageHeight = cachedIndex;
					} else {
						imageWidth = lastPosition2;
						imageHeight = cachedIndex;
					}
				} else {
					if (1.0f * imageWidth / imageHeight <= 1.0f * cachedIndex / lastPosition2) {
						imageHeight = (int) (1.0f * cachedIndex / imageWidth * imageHeight);
						imageWidth = cachedIndex;
					} else {
						imageWidth = cachedIndex;
						imageHeight = lastPosition2;
					}
				}
			}
		} else {
			if (imageWidth >= imageHeight) {
				imageWidth = (int) (1.0f * lastPosition2 / imageHeight * imageWidth);
				imageHeight = lastPosition2;
				if (imageWidth > cachedIndex) imageWidth = cachedIndex;
			} else {
				imageHeight = (int) (1.0f * lastPosition2 / imageWidth * imageHeight);
				imageWidth = lastPosition2;
				if (imageHeight > cachedIndex) imageHeight = cachedIndex;
			}
		}
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = DisplayUtils.dipToPx(imageHeight / 2);
		params.width = DisplayUtils.dipToPx(imageWidth / 2);
		if (view instanceof LMCommonImageView) {
			((LMCommonImageView) view).setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
		}
		view.setLayoutParams(params);
	}

	public final boolean containsInfo(LetterChatInfo info) {
		if (info != null) {
			LetterChatInfo temp;
			for (Iterator it = messages.iterator(); it.hasNext(); ) {
				if ((temp = (LetterChatInfo) it.next()) != null && temp.equals(info)) {
					return true;
				}
			}
		}
		return false;
	}

	public final void updateMessage(int type, String msgId, String extend, String content) {
		if (TextUtils.isEmpty(msgId)) return;
		int position = -1;
		for (int i = messages.size() - 1; i >= 0; i--) {
			if (!TextUtils.isEmpty(((LetterChatInfo) messages.get(i)).msgId) && ((LetterChatInfo) messages.get(i)).msgId.equals(msgId)) {
				position = i;
				break;
			}
		}
		if (position > -1) {
			LetterChatInfo info = (LetterChatInfo) messages.get(position);
			if (type == 90 || type == 89) {
				SafeJsonObject jsonObject = new SafeJsonObject(info.extra);
				SafeJsonObject newObj = new SafeJsonObject(extend);
				Iterator keys = newObj.keys();
				while (keys.hasNext()) {
					String key = (String) keys.next();
					jsonObject.putReversed(newObj.opt(key), key);
				}
				info.msgType = type;
				info.extra = jsonObject.toString();
				notifyItemChanged(messages.size() - 1 - position);
			} else {
				info.extend = extend;
				info.msgType = type;
				info.content = content;
				notifyItemChanged(position);
			}
		}
	}
    public String lastText;
    public ChatAdapterDelegate adapterDelegate;
    public int pendingPosition;
    public List dataList;
    public int selectedPosition;
    public int highlightPosition;
    public boolean isSending;
    public Integer pinnedPosition;
    public final ArrayList<LetterChatInfo> listItems;
    public int bubbleMargin;
    public int textColor;
    public IGoldChatPresenter goldChatPresenter;
    public final boolean isGroupChat;
    public int maxWidth;

    public final void onBindViewHolder(LetterChatViewHolder holder, int position) {
        boolean groupChat = isGroupChat;
        LinkedList messages = this.messages;
        // Messages are kept newest first, so the adapter position is counted from the end.
        int index = messages.size() - 1 - position;
        LetterChatInfo info = (LetterChatInfo) messages.get(index);
        View rootView = holder.itemRootView;
        View user3Layout = holder.user3Layout;
        View user1Layout = holder.user1Layout;
        View user2Layout = holder.user2Layout;
        rootView.setTag(info);
        if (info != null) {
            int viewType = holder.viewType;
            View giftExpImage = holder.giftExpImage;
            LowMemImageView coverImage = holder.roundPictureImage;
            BaseImageView inbubbleIcon = holder.inbubbleIcon;
            LMTextView titleText = holder.titleText;
            ListAnimImageView gifImage = holder.listAnimImage;
            LMTextView invitedContentText = holder.invitedContentText;
            switch (viewType) {
                case 306:
                    bindSelfAvatarBadge(holder.avatar, info);
                    bindVipFreeInfo(holder, info, true);
                    if (holder instanceof LetterChatLimitPicViewHolder) {
                        ((LetterChatLimitPicViewHolder) holder).bindLimitPic(info);
                    }
                    break;
                case 257: {
                    bindSelfAvatarBadge(holder.avatar, info);
                    CharSequence text = holder.bodyText.getText();
                    if (text != null && !TextUtils.equals(text.toString(), info.content)) {
                        holder.bodyText.setAppText(info.content);
                    }
                    holder.bodyText.setOnClickListener(new LetterChatAdapter$1(this));
                    applyBubbleStyle(holder.contentLayout, inbubbleIcon, info);
                    setLongClickListeners(holder.contentLayout, holder.bodyText, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    updateBubbleText(holder, info);
                    bindVipFreeInfo(holder, info, true);
                    View pinMsgLayout = holder.pinMsgLayout;
                    if (pinMsgLayout != null) {
                        pinMsgLayout.setVisibility(LegionPinPresenter.isPinIdEqual(info.id, groupChat) ? View.VISIBLE : View.GONE);
                    }
                    break;
                }
                case 258: {
                    bindSelfAvatarBadge(holder.avatar, info);
                    holder.progressLayout.setVisibility(View.GONE);
                    MessageTools$ImgMsg imgMsg = MessageJsonCodec.parseImgMsg(info.extra);
                    String imageUrl = imgMsg != null ? imgMsg.remoteUriPath : null;
                    if (imgMsg != null && imgMsg.width > 0 && imgMsg.height > 0) {
                        scaleImageView(holder.pictureImage, imgMsg.width, imgMsg.height);
                    }
                    holder.pictureImage.loadImageIfNeeded(imageUrl, R$drawable.chat_pic_bg,
                            new LetterChatAdapter$2(this, holder));
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindDescription(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, true);
                    break;
                }
                case 259: {
                    bindSelfAvatarBadge(holder.avatar, info);
                    NormalVidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(info.extra);
                    String videoUrl;
                    if (vidInfo != null) {
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.appendKeyedText("", "", StringCodec.decode("", ""), builder);
                        videoUrl = builder.append(vidInfo.videoPath).toString();
                        holder.timeDuringText.setAppText(TimeFormatter.formatDuration(vidInfo.duration).concat(""));
                    } else {
                        videoUrl = null;
                    }
                    holder.pictureImage.setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
                    holder.pictureImage.loadImageIfNeeded(videoUrl, R$drawable.chat_pic_bg,
                            new LetterChatAdapter$3(this, vidInfo, holder));
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindDescription(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, true);
                    break;
                }
                case 260: {
                    StringDecryptor.decrypt(KeyedValueHelpers.joinKeyedText("", "", StringCodec.decode("", ""), "", ""),
                            StringCodec.decode("", ""));
                    AudioLetterChatInfo audio = this.audioInfo;
                    if (audio != null && audio.chatInfo == info) {
                        boolean isPlaying = audio.isPlaying;
                    }
                    bindSelfAvatarBadge(holder.avatar, info);
                    int audioAmount = BagManager.getInstance()
                            .getIntValue(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                    AudioLetterChatInfo current = this.audioInfo;
                    if (current != null && current.chatInfo == info && current.isPlaying) {
                        holder.audioPlayView.bindAudio(info, true, audioAmount, this);
                    } else {
                        holder.audioPlayView.bindAudio(info, false, audioAmount, this);
                    }
                    setLayoutListeners(viewType, holder.audioBox, info);
                    bindDescription(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, true);
                    break;
                }
                case 261: {
                    String hostImage = "";
                    String cover = null;
                    bindSelfAvatarBadge(holder.avatar, info);
                    MessageTools.LiveMsg liveMsg = MessageJsonCodec.parseLiveMsg(info.extra);
                    if (info.msgType == 1048624) {
                        try {
                            hostImage = new JSONObject(info.extra)
                                    .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                            cover = hostImage;
                        } catch (Exception e) {}
                    } else if (liveMsg != null) {
                        info.videoId = liveMsg.videoId;
                        info.title = liveMsg.title;
                        info.videoSrc = liveMsg.videoSrc;
                        cover = liveMsg.cover;
                        hostImage = liveMsg.hostImage;
                    }
                    bindShareHead(holder, info, hostImage, cover);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    setShareButtonText(holder, info);
                    holder.bodyText.setAppText(info.title);
                    bindDescription(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 262: {
                    bindSelfAvatarBadge(holder.avatar, info);
                    UserInfo user = (UserInfo) userInfoMap.get(info.userId);
                    if (user != null) {
                        coverImage.loadImage(R$drawable.chat_msg_head_default, user.avatarUrl);
                    }
                    String greet = String.format(ResourceManager.getInstance().getString(R$string.chat_greet), info.nickname);
                    holder.greetWordText.setAppText(greet);
                    holder.bodyText.setVisibility(View.GONE);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindDescription(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 263:
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindUserHeader(holder, info, true);
                    bindSelfAvatarBadge(holder.avatar, info);
                    break;
                case 264: {
                    MessageTools$ChatGiftMsg giftMsg = MessageJsonCodec.parseChatGiftMsg(info.content);
                    if (giftMsg != null) {
                        MessageTools$ChatGiftMsg.GiftInfo giftInfo = giftMsg.giftInfo;
                        if (giftInfo != null) {
                            if (giftInfo.giftType == 102
                                    && TextUtils.equals(StringDecryptor.decrypt(StringCodec.decode("", ""),
                                    StringCodec.decode("", "")), giftMsg.addExg)) {
                                holder.giftExpText.setVisibility(View.GONE);
                                giftExpImage.setVisibility(View.GONE);
                            } else {
                                holder.giftExpText.setVisibility(View.VISIBLE);
                                giftExpImage.setVisibility(View.VISIBLE);
                            }
                            StringBuilder builder = new StringBuilder();
                            KeyedValueHelpers.appendKeyedText("", "", StringCodec.decode("", ""), builder);
                            holder.giftExpText.setAppText(builder.append(giftMsg.addExg).toString());
                            holder.giftImage.displayImage(TextUtils.isEmpty(giftMsg.giftInfo.giftImage) ? giftMsg.giftInfo.img
                                    : giftMsg.giftInfo.giftImage, R$drawable.chat_gift, null);
                            holder.giftTitleText.setAppText(ResourceManager.getInstance()
                                    .formatString(R$string.send_a_msg, giftMsg.giftInfo.name));
                        }
                    }
                    bindSelfAvatarBadge(holder.avatar, info);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindDescription(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 266: {
                    MessageTools$GameInviteMsg inviteMsg = parseGameInvite(info);
                    if (inviteMsg != null) {
                        holder.cardTitleText.setAppText(inviteMsg.title);
                        holder.gameCoverImage.setImageURI(inviteMsg.pic);
                    }
                    bindSelfAvatarBadge(holder.avatar, info);
                    bindGameInvite(holder, info);
                    break;
                }
                case 267:
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindItemClick(holder, info);
                    break;
                case 268:
                case 541: {
                    String userId = this.userInfo.userId;
                    String currentUserId = AccountManager2.getInstance().getUserId();
                    ReportSender.sendReport(this.userInfo.maxLevel, 13, 1, 0, 0, userId, currentUserId);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindFamilyActivityCard(holder, info);
                    break;
                }
                case 269:
                case 542:
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindGroupNotice(holder, info);
                    break;
                case 270: {
                    rootView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    sendCustomChatMessage(info.msgType, 1, 0);
                    GiftInfo gift = parseJsonInfo(info.content);
                    chatHelper = gift;
                    if (gift != null) {
                        holder.strangerGiftImage.displayImage(gift.iconUrl, 0, null);
                        String guide = ResourceManager.getInstance().formatString(R$string.stranger_gift_guide, chatHelper.getName());
                        holder.strangerGiftGuideText.setText(guide);
                        String coinText = chatHelper.getImage();
                        holder.strangerGiftCoinText.setText(coinText);
                        LetterChatAdapter$12 listener = new LetterChatAdapter$12(this, info, index, position);
                        holder.strangerGiftSendText.setOnClickListener(listener);
                    }
                    break;
                }
                case 272: {
                    MessageTools.ThanksMsg thanksMsg = MessageJsonCodec.parseThanksMsg(info.content);
                    if (thanksMsg.type == 2) {
                        titleText.setTextSize(0.0F);
                        titleText.setVisibility(View.INVISIBLE);
                    } else {
                        titleText.setTextSize(14.0F);
                        titleText.setVisibility(View.VISIBLE);
                    }
                    String coverUrl = thanksMsg.coverUrl;
                    coverImage.loadImage(R$drawable.chat_pic_bg, coverUrl);
                    if (TextUtils.isEmpty(info.title)) {
                        info.title = "";
                    }
                    holder.bodyText.setAppText(info.title);
                    bindSelfAvatarBadge(holder.avatar, info);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindDescription(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 273: {
                    info.videoId = MessageJsonCodec.parseNullableString(info.content);
                    String parsedAvatar = MessageJsonCodec.parseOptString(info.extra);
                    String headUrl = TextUtils.isEmpty(parsedAvatar) ? info.defaultAvatar : parsedAvatar;
                    MessageTools.NftAvatar nftAvatar = MessageJsonCodec.parseNftAvatar(info.extra);
                    String shownUrl = !TextUtils.isEmpty(nftAvatar.getAvatar()) ? nftAvatar.getAvatar() : headUrl;
                    bindShareHead(holder, info, info.defaultAvatar, shownUrl);
                    holder.bodyText.setAppText(info.title);
                    if (TextUtils.isEmpty(info.title)) {
                        info.title = "";
                    }
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 274:
                    bindBindPhoneTip(holder, info);
                    break;
                case 275: {
                    LegionShareModel shareModel = MessageJsonCodec.parseLegionShareModel(info.extra);
                    if (shareModel != null) {
                        info.videoId = shareModel.title;
                        UserAvartView anchorAvatar = holder.anchorAvatar;
                        String desc = shareModel.desc;
                        int defaultRoundImg = R$drawable.default_round_img;
                        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
                        anchorAvatar.loadAvatar(defaultRoundImg, desc);
                        holder.anchorAvatarBg.setImageResource(R$drawable.icon_legion_share_head_bg);
                        holder.anchorAvatarBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.anchorNameText.setText(shareModel.url);
                        holder.bodyText.setAppText(shareModel.image);
                        setTimeText(holder.dateText, info);
                        setLayoutListeners(viewType, holder.contentLayout, info);
                        bindPeerAvatarBadge(holder, info);
                        setShareButtonText(holder, info);
                    }
                    break;
                }
                case 276: {
                    String defaultAvatar = info.defaultAvatar;
                    bindShareHead(holder, info, defaultAvatar, defaultAvatar);
                    bindSelfAvatarBadge(holder.avatar, info);
                    setTimeText(holder.dateText, info);
                    String text;
                    try {
                        text = new JSONObject(info.content)
                                .getString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        text = null;
                    }
                    if (!TextUtils.isEmpty(text)) {
                        holder.bodyText.setAppText(text);
                        break;
                    }
                    holder.bodyText.setAppText(info.title);
                    break;
                }
                case 277: {
                    bindSelfAvatarBadge(holder.avatar, info);
                    // the GIF's item JSON (GifListParser's cell: its address, size and preview), which the GIF panel hands to
                    // the chat (GifItemAdapter, LetterChatAct$31) and the chat sends as the letter's content
                    MessageTools$GifMsg gifMsg = MessageJsonCodec.parseGifMsg(info.content);
                    if (gifMsg == null) {
                        return;
                    }
                    String url = gifMsg.url;
                    float[] dims = gifMsg.dims;
                    if (dims[1] <= 0.0F) {
                        dims[1] = 90.0F;
                    }
                    // Scale to a height of 124 and cap the width at 232.
                    if ((dims[0] = (int) (124.0F / dims[1] * dims[0])) > 232.0F) {
                        dims[0] = 232.0F;
                    }
                    dims[1] = 124.0F;
                    resetImageViewSize(gifImage, (int) dims[0], (int) 124.0F);
                    gifImage.setRetryAfterFailed(true);
                    ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
                    data.url = url;
                    data.beginTime = System.currentTimeMillis();
                    gifImage.setIsVisibleToUser(true);
                    gifImage.setAutoPlayAnimations(true);
                    gifImage.setSource(2);
                    gifImage.loadImageWithCallback(data, null);
                    setLongClickListener(holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, true);
                    break;
                }
                case 278:
                    bindSystemMessage(holder, info);
                    break;
                case 279:
                    bindCustomMsg(holder, info);
                    break;
                case 280:
                case 290:
                    bindHolder(holder, info, true);
                    break;
                case 281:
                    bindImageMessage(holder, info, true);
                    bindVipFreeInfo(holder, info, true);
                    break;
                case 288:
                    bindMessage(holder, info, true);
                    bindVipFreeInfo(holder, info, true);
                    break;
                case 289:
                    ThreadHandlers.postToSecond(new ChatRunnable(this, info, holder, true, 0));
                    break;
                case 291:
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    bindCallMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 292:
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    bindCallMsgInfo(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 293:
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    bindInviteCard(holder, info, viewType);
                    break;
                case 294:
                    setTimeText(holder.dateText, info);
                    // a recall notice's text, where the converters and the store keep a letter's text (as 569 reads it)
                    holder.revertMessageText.setAppText(info.content);
                    break;
                case 295:
                    setTimeText(holder.dateText, info);
                    holder.revertMessageText.setAppText(info.content);
                    break;
                case 296:
                case 576:
                    bindGoldCard(holder, info);
                    break;
                case 512:
                    setLongClickListeners(holder.contentLayout, holder.bodyText, info);
                    bindMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 513: {
                    bindCrownBubble(holder.contentLayout, inbubbleIcon, holder.bodyText, info);
                    setLongClickListeners(holder.contentLayout, holder.bodyText, info);
                    bindTextMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    updateBubbleText(holder, info);
                    bindVipFreeInfo(holder, info, false);
                    View pinMsgLayout = holder.pinMsgLayout;
                    if (pinMsgLayout != null) {
                        pinMsgLayout.setVisibility(LegionPinPresenter.isPinIdEqual(info.id, groupChat) ? View.VISIBLE : View.GONE);
                    }
                    break;
                }
                case 514: {
                    MessageTools$ImgMsg imgMsg = MessageJsonCodec.parseImgMsg(info.extra);
                    String remoteUriPath = imgMsg != null ? imgMsg.remoteUriPath : null;
                    if (imgMsg != null && imgMsg.width > 0 && imgMsg.height > 0) {
                        scaleImageView(holder.pictureImage, imgMsg.width, imgMsg.height);
                    }
                    holder.pictureImage.loadImage(R$drawable.chat_pic_bg, remoteUriPath);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, false);
                    break;
                }
                case 515: {
                    NormalVidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(info.extra);
                    String coverUrl;
                    if (vidInfo != null) {
                        coverUrl = vidInfo.coverUrl;
                        holder.timeDuringText.setAppText(TimeFormatter.formatDuration(vidInfo.duration).concat(""));
                    } else {
                        coverUrl = null;
                    }
                    holder.pictureImage.setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
                    holder.pictureImage.loadImage(R$drawable.chat_pic_bg, coverUrl);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, false);
                    break;
                }
                case 516: {
                    bindSelfAvatarBadge(holder.avatar, info);
                    StringDecryptor.decrypt(KeyedValueHelpers.joinKeyedText("", "", StringCodec.decode("", ""), "", ""),
                            StringCodec.decode("", ""));
                    AudioLetterChatInfo audio = this.audioInfo;
                    if (audio != null && audio.chatInfo == info) {
                        boolean isPlaying = audio.isPlaying;
                    }
                    UserInfo user = (UserInfo) userInfoMap.get(info.userId);
                    int audioValue;
                    if (user != null) {
                        audioValue = user.gender;
                        if (audioValue == 5001) {
                            if (!TextUtils.isEmpty(user.company) && TextUtils.equals(user.company, info.targetId)) {
                                audioValue = user.gender;
                            } else {
                                audioValue = 0;
                            }
                        }
                    } else {
                        audioValue = 0;
                    }
                    AudioLetterChatInfo current = this.audioInfo;
                    if (current != null && current.chatInfo == info && current.isPlaying) {
                        holder.audioPlayView.bindAudio(info, true, audioValue, this);
                    } else {
                        holder.audioPlayView.bindAudio(info, false, audioValue, this);
                    }
                    setLayoutListeners(viewType, holder.audioBox, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, false);
                    break;
                }
                case 517: {
                    String hostImage = "";
                    MessageTools.LiveMsg liveMsg = MessageJsonCodec.parseLiveMsg(info.extra);
                    String cover;
                    if (info.msgType == 1048624) {
                        try {
                            hostImage = new JSONObject(info.extra)
                                    .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                        } catch (Exception e) {}
                        cover = hostImage;
                    } else if (liveMsg != null) {
                        info.videoId = liveMsg.videoId;
                        info.title = liveMsg.title;
                        info.videoSrc = liveMsg.videoSrc;
                        cover = liveMsg.cover;
                        hostImage = liveMsg.hostImage;
                    } else {
                        cover = hostImage;
                    }
                    bindShareHead(holder, info, hostImage, cover);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    setShareButtonText(holder, info);
                    holder.bodyText.setAppText(info.title);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 518: {
                    UserInfo user = (UserInfo) userInfoMap.get(info.userId);
                    if (user != null) {
                        coverImage.loadImage(R$drawable.chat_msg_head_default, user.avatarUrl);
                        holder.bodyText.setAppText(ResourceManager.getInstance().getString(R$string.view_her_page));
                    }
                    String greet = String.format(ResourceManager.getInstance().getString(R$string.chat_greet), info.nickname);
                    holder.greetWordText.setAppText(greet);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 519:
                    info.title = ResourceManager.getInstance().getString(R$string.letter_chat_tip_report);
                    applyLinkSpans(holder, info.title);
                    break;
                case 547:
                    applyLinkSpans(holder, info.title);
                    break;
                case 520:
                    bindUserHeader(holder, info, false);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 521: {
                    MessageTools$ChatGiftMsg giftMsg = MessageJsonCodec.parseChatGiftMsg(info.content);
                    if (giftMsg != null && giftMsg.giftInfo != null) {
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.appendKeyedText("", "", StringCodec.decode("", ""), builder);
                        holder.giftExpText.setAppText(builder.append(giftMsg.addExg).toString());
                        holder.giftImage.displayImage(TextUtils.isEmpty(giftMsg.giftInfo.giftImage) ? giftMsg.giftInfo.img
                                : giftMsg.giftInfo.giftImage, R$drawable.chat_gift, null);
                        holder.giftTitleText.setAppText(ResourceManager.getInstance()
                                .formatString(R$string.whisper_nonsupport_hint, giftMsg.giftInfo.name));
                        if (TextUtils.equals(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")),
                                giftMsg.addExg)) {
                            holder.giftExpText.setVisibility(View.GONE);
                            giftExpImage.setVisibility(View.GONE);
                        } else {
                            holder.giftExpText.setVisibility(View.VISIBLE);
                            giftExpImage.setVisibility(View.VISIBLE);
                        }
                    }
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 522: {
                    MessageTools$GameInviteMsg inviteMsg = parseGameInvite(info);
                    if (inviteMsg != null) {
                        holder.cardTitleText.setAppText(inviteMsg.title);
                        holder.gameCoverImage.setImageURI(inviteMsg.pic);
                    }
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindGameInvite(holder, info);
                    break;
                }
                case 523: {
                    String content = info.content;
                    String kingdomText = ResourceManager.getInstance()
                            .formatString(R$string.create_kingdom, AccountManager2.getInstance().getCurrentAccount().userId);
                    holder.createKingdomText.setAppText(kingdomText);
                    setTimeText(holder.dateText, info);
                    String targetId = info.targetId;
                    String groupExtra = MessageJsonCodec.parseGroupExtra(content);
                    Integer conversationFlag = LetterDispatcher.getInstance().getConversationFlag(targetId);
                    LetterChatAdapter$6 listener = new LetterChatAdapter$6(this, targetId, conversationFlag, groupExtra);
                    holder.letterUpdateLayout.setOnClickListener(listener);
                    break;
                }
                case 524: {
                    LetterChatAdapter$8 topListener = new LetterChatAdapter$8(this);
                    holder.topLayout.setOnClickListener(topListener);
                    LetterChatAdapter$9 bottomListener = new LetterChatAdapter$9(this);
                    holder.bottomLayout.setOnClickListener(bottomListener);
                    ReportSender.sendAppeal(1, 9, 2, this.userInfo.userId);
                    String avatarUrl = this.userInfo.avatarUrl;
                    int defaultIcon = R$drawable.default_icon;
                    holder.hostHeadImage.loadImage(defaultIcon, avatarUrl);
                    String bottomAvatarUrl = this.userInfo.avatarUrl;
                    holder.hostHeadBottomImage.loadImage(defaultIcon, bottomAvatarUrl);
                    String successText = ResourceManager.getInstance().formatString(R$string.create_kingdom_success, info.nickname);
                    holder.hostDescText.setAppText(successText);
                    String inviteText = ResourceManager.getInstance().formatString(R$string.invite_members_msg, info.nickname);
                    holder.bottomDescText.setText(inviteText);
                    break;
                }
                case 525:
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindItemClick(holder, info);
                    break;
                case 526:
                    if (LetterDispatcher.getInstance().isCurrentGroup(info.targetId)) {
                        rootView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        setTimeText(holder.dateText, info);
                        String boxTitle = ResourceManager.getInstance().getString(R$string.kingdom_letter_box_title);
                        holder.createKingdomText.setAppText(boxTitle);
                        String boxDesc = ResourceManager.getInstance().getString(R$string.kingdom_letter_box_desc);
                        holder.descText.setText(boxDesc);
                        holder.letterIcon.loadImage(3,
                                StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                        if (this.userInfo != null) {
                            AppGlobals.getCommonInfo().reportKewlFamTask(this.userInfo.userId, 2, 1);
                        }
                        KingdomTaskClickListener listener = new KingdomTaskClickListener(this);
                        holder.letterUpdateLayout.setOnClickListener(listener);
                        break;
                    }
                    rootView.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
                    break;
                case 527:
                    bindTransTip(holder, info);
                    break;
                case 528: {
                    MessageTools.ThanksMsg thanksMsg = MessageJsonCodec.parseThanksMsg(info.content);
                    if (thanksMsg.type == 2) {
                        titleText.setTextSize(0.0F);
                        titleText.setVisibility(View.INVISIBLE);
                    } else {
                        titleText.setTextSize(14.0F);
                        titleText.setVisibility(View.VISIBLE);
                    }
                    String coverUrl = thanksMsg.coverUrl;
                    coverImage.loadImage(R$drawable.chat_pic_bg, coverUrl);
                    holder.bodyText.setAppText(info.title);
                    if (TextUtils.isEmpty(info.title)) {
                        info.title = "";
                    }
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 529: {
                    info.videoId = MessageJsonCodec.parseNullableString(info.content);
                    String headUrl = MessageJsonCodec.parseOptString(info.content);
                    MessageTools.NftAvatar nftAvatar = MessageJsonCodec.parseNftAvatar(info.content);
                    if (TextUtils.isEmpty(headUrl)) {
                        headUrl = info.defaultAvatar;
                        if (!TextUtils.isEmpty(nftAvatar.getAvatar())) {
                            headUrl = nftAvatar.getAvatar();
                        }
                    }
                    bindShareHead(holder, info, info.defaultAvatar, headUrl);
                    holder.nicNameText.setAppText(info.nickname);
                    holder.bodyText.setAppText(info.title);
                    if (TextUtils.isEmpty(info.title)) {
                        info.title = "";
                    }
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    String inviteVideoId = MessageJsonCodec.parseNullableString(info.content);
                    int inviteValue = MessageJsonCodec.parseIntOrZero(info.content);
                    AppGlobals.getCommonInfo().reportkewl_mliveroom_invite(info.userId, inviteVideoId,
                            AccountManager2.getInstance().getUserId(), 0, 0, 0, 0, 7, 0, inviteValue);
                    break;
                }
                case 538: {
                    int level = GroupMsg.parseIntFromJson(info.content);
                    ReportSender.sendAppeal(level, 1, 1, this.userInfo.userId);
                    String badgeUrl = ImageUrlHelper.toImageUrl(AppGlobals.getCommonInfo().getBigBadgeResource(level));
                    holder.hostHeadImage.loadImage(0, badgeUrl);
                    String upgradeText = ResourceManager.getInstance().getString(R$string.family_upgrade_msg_content);
                    holder.hostDescText.setAppText(upgradeText);
                    rootView.setOnClickListener(new LetterChatAdapter$10(this, level));
                    break;
                }
                case 539: {
                    try {
                        JSONObject object = new JSONObject(info.content);
                        lastText = object.optString(StringDecryptor.decrypt(StringCodec.decode("", ""),
                                StringCodec.decode("", "")));
                        JSONArray array = object.optJSONArray(StringDecryptor.decrypt(StringCodec.decode("", ""),
                                StringCodec.decode("", "")));
                        if (array != null) {
                            if (array.length() == 3) {
                                user2Layout.setVisibility(View.VISIBLE);
                                user1Layout.setVisibility(View.VISIBLE);
                                user3Layout.setVisibility(View.VISIBLE);
                                String avatar0 = array.optJSONObject(0)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                String avatar1 = array.optJSONObject(1)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                String avatar2 = array.optJSONObject(2)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                String name0 = array.optJSONObject(0)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                String name1 = array.optJSONObject(1)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                String name2 = array.optJSONObject(2)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                holder.name1Text.setAppText(name1);
                                holder.name2Text.setAppText(name0);
                                holder.name3Text.setAppText(name2);
                                LowMemImageView head1Image = holder.head1Image;
                                int defaultIcon = R$drawable.default_icon;
                                head1Image.loadImage(defaultIcon, avatar1);
                                holder.head2Image.loadImage(defaultIcon, avatar0);
                                holder.head3Image.loadImage(defaultIcon, avatar2);
                            } else if (array.length() == 2) {
                                user3Layout.setVisibility(View.GONE);
                                user2Layout.setVisibility(View.VISIBLE);
                                user1Layout.setVisibility(View.VISIBLE);
                                String avatar0 = array.optJSONObject(0)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                String avatar1 = array.optJSONObject(1)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                String name0 = array.optJSONObject(0)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                String name1 = array.optJSONObject(1)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                holder.name1Text.setAppText(name1);
                                holder.name2Text.setAppText(name0);
                                LowMemImageView head1Image = holder.head1Image;
                                int defaultIcon = R$drawable.default_icon;
                                head1Image.loadImage(defaultIcon, avatar1);
                                holder.head2Image.loadImage(defaultIcon, avatar0);
                            } else {
                                user1Layout.setVisibility(View.GONE);
                                user3Layout.setVisibility(View.GONE);
                                user2Layout.setVisibility(View.VISIBLE);
                                String avatar0 = array.optJSONObject(0)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                String name0 = array.optJSONObject(0)
                                        .optString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                                holder.name2Text.setAppText(name0);
                                holder.head2Image.loadImage(R$drawable.default_icon, avatar0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        user2Layout.setVisibility(View.GONE);
                        user1Layout.setVisibility(View.GONE);
                        user3Layout.setVisibility(View.GONE);
                    }
                    UserInfo user = this.userInfo;
                    String userId = user.userId;
                    ReportSender.sendReport(user.maxLevel, 9, 1, 0, 0, userId, "");
                    rootView.setOnClickListener(new LetterChatAdapter$11(this));
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 540:
                    setLongClickListener(holder.contentLayout, info);
                    firstFull(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 544:
                    setLongClickListener(holder.contentLayout, info);
                    setContentVisibility(holder, info);
                    bindReplyInfo(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    bindSysImageText(holder.otherContentLayout, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 545: {
                    LegionShareModel shareModel;
                    if (!TextUtils.isEmpty(info.content)) {
                        shareModel = MessageJsonCodec.parseLegionShareModel(info.content);
                    } else {
                        shareModel = MessageJsonCodec.parseLegionShareModel(info.extra);
                    }
                    if (shareModel != null) {
                        info.videoId = shareModel.title;
                        UserAvartView anchorAvatar = holder.anchorAvatar;
                        String desc = shareModel.desc;
                        int defaultRoundImg = R$drawable.default_round_img;
                        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
                        anchorAvatar.loadAvatar(defaultRoundImg, desc);
                        holder.anchorAvatarBg.setImageResource(R$drawable.icon_legion_share_head_bg);
                        holder.anchorAvatarBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.nicNameText.setAppText(shareModel.getLink());
                        holder.anchorNameText.setText(shareModel.url);
                        holder.bodyText.setAppText(shareModel.image);
                        if (TextUtils.isEmpty(shareModel.image)) {
                            info.title = "";
                        }
                        setLayoutListeners(viewType, holder.contentLayout, info);
                        bindHiddenMessage(holder, info);
                        setShareButtonText(holder, info);
                        setTimeText(holder.dateText, info);
                    }
                    break;
                }
                case 546:
                    setTimeText(holder.dateText, info);
                    rootView.setOnClickListener(new LetterChatAdapter$13(this, info));
                    break;
                case 549: {
                    setTimeText(holder.dateText, info);
                    int progress;
                    if (!TextUtils.isEmpty(info.extra)) {
                        try {
                            progress = Integer.parseInt(info.extra);
                        } catch (Exception e) {
                            e.printStackTrace();
                            progress = 80;
                        }
                    } else {
                        progress = 80;
                    }
                    String progressText;
                    if (progress < 100) {
                        ResourceManager resources = ResourceManager.getInstance();
                        int progressRes = R$string.legion_box_progress_chat_msg;
                        Object[] args = new Object[1];
                        StringBuilder builder = androidx.work.impl.workers.a_2.o(progress);
                        args[0] = KeyedValueHelpers.appendKeyedTextReturn("", "", StringCodec.decode("", ""), builder);
                        progressText = resources.formatString(progressRes, args);
                        reportLetterEvent(6011);
                    } else {
                        progressText = ResourceManager.getInstance().getString(R$string.legion_box__progress_chat_finish_msg);
                        reportLetterEvent(6013);
                    }
                    holder.legionBoxContentText.setAppText(progressText);
                    rootView.setOnClickListener(new LetterChatAdapter$14(this, progress));
                    break;
                }
                case 550: {
                    setTimeText(holder.dateText, info);
                    // the notice's text, as LetterChatMessageHandler$10 makes the row and the store keeps it
                    holder.legionBoxContentText.setAppText(info.content);
                    int iconRes = !LegionBoxReceiveTipsMsgContent.isOpen(info.targetId)
                            ? R$drawable.legion_letter_reward_tip_open
                            : R$drawable.legion_letter_reward_tip_close;
                    holder.legionBoxCheckIcon.setImageResource(iconRes);
                    LetterChatAdapter$15 listener = new LetterChatAdapter$15(this, info);
                    holder.legionBoxCheckIcon.setOnClickListener(listener);
                    break;
                }
                case 551: {
                    String defaultAvatar = info.defaultAvatar;
                    bindShareHead(holder, info, defaultAvatar, defaultAvatar);
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    setTimeText(holder.dateText, info);
                    holder.nickText.setAppText(info.nickname);
                    String text = null;
                    String jumpTarget = null;
                    String buttonText = null;
                    try {
                        JSONObject object = new JSONObject(info.content);
                        text = object.getString(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                        jumpTarget = object.getString(StringDecryptor.decrypt(StringCodec.decode("", ""),
                                StringCodec.decode("", "")));
                        buttonText = object.getString(StringDecryptor.decrypt(StringCodec.decode("", ""),
                                StringCodec.decode("", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(text)) {
                        holder.bodyText.setAppText(text);
                    } else {
                        holder.bodyText.setAppText(info.title);
                    }
                    if (!TextUtils.isEmpty(jumpTarget) && !TextUtils.isEmpty(buttonText)) {
                        holder.watchLiveButton.setVisibility(View.VISIBLE);
                        holder.watchLiveButton.setText(buttonText);
                        holder.watchLiveButton.setOnClickListener(new LetterChatClickListener(1, this, jumpTarget));
                        break;
                    }
                    holder.watchLiveButton.setVisibility(View.GONE);
                    break;
                }
                case 552: {
                    // the GIF's item JSON (GifListParser's cell: its address, size and preview), which the GIF panel hands to
                    // the chat (GifItemAdapter, LetterChatAct$31) and the chat sends as the letter's content
                    MessageTools$GifMsg gifMsg = MessageJsonCodec.parseGifMsg(info.content);
                    if (gifMsg == null) {
                        return;
                    }
                    String url = gifMsg.url;
                    float[] dims = gifMsg.dims;
                    if (dims[1] <= 0.0F) {
                        dims[1] = 90.0F;
                    }
                    // Scale to a height of 124 and cap the width at 232.
                    if ((dims[0] = (int) (124.0F / dims[1] * dims[0])) > 232.0F) {
                        dims[0] = 232.0F;
                    }
                    dims[1] = 124.0F;
                    resetImageViewSize(gifImage, dims[0], 124.0F);
                    gifImage.setRetryAfterFailed(true);
                    ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
                    data.url = url;
                    data.beginTime = System.currentTimeMillis();
                    gifImage.setIsVisibleToUser(true);
                    gifImage.setAutoPlayAnimations(true);
                    gifImage.setSource(2);
                    gifImage.loadImageWithCallback(data, null);
                    setLongClickListener(holder.contentLayout, info);
                    bindHiddenMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, false);
                    break;
                }
                case 553:
                    bindSystemMessage(holder, info);
                    break;
                case 554:
                    bindCompleteDataHint(holder);
                    break;
                case 555:
                    bindUserCard(holder, info);
                    break;
                case 556:
                    bindLegionApply(holder, info);
                    break;
                case 557: {
                    setTimeText(holder.dateText, info);
                    MessageTools.LegionRewardBoxInfo boxInfo = MessageJsonCodec.parseLegionRewardBoxInfo(info.extra);
                    if (boxInfo != null) {
                        Object[] args = new Object[1];
                        long expiredAt = boxInfo.getExpiredAt() * 1000L;
                        Date expireDate = new Date(expiredAt);
                        Date now = new Date(System.currentTimeMillis());
                        ResourceManager resources = ResourceManager.getInstance();
                        int expiredTimeRes = R$string.letter_legion_reward_box_expired_time;
                        args[0] = DateTextUtil.dateFormat.format(Long.valueOf(expiredAt));
                        String expiredText = resources.formatString(expiredTimeRes, args);
                        holder.rewardEndTimeText.setText(expiredText);
                        boolean expired = expireDate.before(now);
                        int status = boxInfo.getStatus();
                        String boxTitle = ResourceManager.getInstance()
                                .formatString(R$string.letter_legion_reward_box_message_title, "");
                        holder.rewardContentText.setText(boxTitle);
                        LegionRewardBoxGiftInfo rewardBoxGiftInfo = boxInfo.getRewardBoxGiftInfo();
                        if (status != 3 && status != 1) {
                            if (rewardBoxGiftInfo != null && !rewardBoxGiftInfo.isEmpty()) {
                                holder.legionRewardIcon.setLocalImage(R$drawable.icon_legion_reward_box_open);
                            } else {
                                holder.legionRewardIcon.setLocalImage(R$drawable.icon_legion_reward_box_not_open);
                            }
                        } else {
                            holder.legionRewardIcon.setLocalImage(R$drawable.icon_legion_reward_box_open);
                        }
                        if (expired && status != 4) {
                            // Mark the box as expired and save the updated message.
                            setHolderAlpha(holder, 0.5F);
                            holder.legionRewardButton.setText(getLegionRewardBoxText(4));
                            boxInfo.setStatus(4);
                            info.extra = MessageJsonCodec.buildLegionRewardBoxJson(boxInfo);
                            // the row's extra under the name the 69 store (MessageDao.updateExtra) writes
                            info.extraJson = info.extra;
                            LetterCallbackHolder.getInstance().callback.onParcelResult(info, 69);
                            return;
                        }
                        holder.legionRewardButton.setText(getLegionRewardBoxText(status));
                        if (status == 0) {
                            setHolderAlpha(holder, 1.0F);
                        } else {
                            setHolderAlpha(holder, 0.5F);
                        }
                        LegionRewardBoxClickListener listener = new LegionRewardBoxClickListener(this, status, boxInfo, info);
                        holder.legionRewardLayout.setOnClickListener(listener);
                    }
                    break;
                }
                case 558:
                    setTimeText(holder.dateText, info);
                    // the notice's text, as LetterChatMessageHandler$10 makes the row and the store keeps it
                    holder.legionRewardContentText.setAppText(info.content);
                    break;
                case 559:
                    bindCustomMsg(holder, info);
                    break;
                case 560:
                case 564:
                    bindClickListeners(holder, info);
                    bindHolder(holder, info, false);
                    break;
                case 561:
                    bindClickListeners(holder, info);
                    bindImageMessage(holder, info, false);
                    bindVipFreeInfo(holder, info, false);
                    break;
                case 562:
                    bindClickListeners(holder, info);
                    bindMessage(holder, info, false);
                    bindVipFreeInfo(holder, info, false);
                    break;
                case 563:
                    bindClickListeners(holder, info);
                    ThreadHandlers.postToSecond(new ChatRunnable(this, info, holder, false, 0));
                    break;
                case 565:
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    bindCallMessage(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 566:
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    bindCallMsgInfo(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 567:
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    bindInviteCard(holder, info, viewType);
                    break;
                case 568:
                    setTimeText(holder.dateText, info);
                    holder.revertMessageText.setAppText(info.content);
                    break;
                case 569:
                    setTimeText(holder.dateText, info);
                    // the group's recall notice, as LetterChatMessageHandler$10 makes it and the store keeps it
                    holder.revertMessageText.setAppText(info.content);
                    break;
                case 768:
                    // the group notice's text, as LetterChatMessageHandler$10 makes the row and the store keeps it
                    holder.sysNoticeText.setAppText(info.content);
                    break;
                case 769: {
                    String avatarUrl = this.userInfo.avatarUrl;
                    int headDefault = R$drawable.chat_msg_head_default;
                    holder.groupAvatar.loadImage(headDefault, avatarUrl);
                    LetterChatAdapter$4 listener = new LetterChatAdapter$4(this, index, holder, position);
                    holder.perfectInfoText.setOnClickListener(listener);
                    break;
                }
                case 770: {
                    int sysAvatarResId = AppGlobals.getCommonInfo().getSysAvatarResId(info.userId);
                    holder.secondaryAvatar.showDefaultAvatar(sysAvatarResId);
                    String image = info.rectImageAndText.image;
                    holder.videoCaptureImage.loadImage(0, image);
                    String title = info.rectImageAndText.title;
                    holder.cardTitleText.setAppText(title);
                    StringBuilder builder = new StringBuilder().append(info.rectImageAndText.sysSkipInfo.text);
                    String skipText = KeyedValueHelpers.appendKeyedTextReturn("", "", StringCodec.decode("", ""), builder);
                    holder.shortVideoGiftSkipText.setAppText(skipText);
                    setTimeText(holder.dateText, info);
                    holder.itemView.setOnClickListener(new LetterChatAdapter$5(this, info));
                    break;
                }
                case 771:
                    setTimeText(holder.dateText, info);
                    bindFamilyActivityCard(holder, info);
                    sendCustomChatMessage(40, 1, 0);
                    bindClickListeners(holder, info);
                    holder.avatar.showDefaultAvatar(AppGlobals.getCommonInfo().getSysAvatarResId(info.userId));
                    break;
                case 772:
                    setTimeText(holder.dateText, info);
                    bindFamilyActivityEnd(holder, info);
                    bindClickListeners(holder, info);
                    holder.avatar.showDefaultAvatar(AppGlobals.getCommonInfo().getSysAvatarResId(info.userId));
                    break;
                case 773:
                    bindPeerAvatarBadge(holder, info);
                    bindGuildMsg(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 774:
                    setTimeText(holder.dateText, info);
                    bindSelfAvatarBadge(holder.avatar, info);
                    bindAnchorTaskInvite(holder, info);
                    break;
                case 775:
                    setTimeText(holder.dateText, info);
                    bindPeerAvatarBadge(holder, info);
                    bindAnchorTaskInvite(holder, info);
                    break;
                case 776:
                    setTimeText(holder.dateText, info);
                    bindSelfAvatarBadge(holder.avatar, info);
                    bindFirstChargeView(holder, info);
                    break;
                case 777:
                    setTimeText(holder.dateText, info);
                    bindPeerAvatarBadge(holder, info);
                    bindFirstChargeView(holder, info);
                    break;
                case 778:
                    ((LetterChatMePlusSubscribeViewHolder) holder).bindSubscribe(info);
                    setTimeText(holder.dateText, info);
                    break;
                case 1024:
                    setTimeText(holder.dateText, info);
                    bindInviteCard(holder, info, viewType);
                    bindPeerAvatarBadge(holder, info);
                    bindClickListeners(holder, info);
                    invitedContentText.setText(ResourceManager.getInstance().getString(R$string.looking_forward));
                    invitedContentText.setOnClickListener(new LetterChatAdapter$16(this, info));
                    setInviteVideoChatText(holder, info);
                    break;
                case 1025:
                    setTimeText(holder.dateText, info);
                    bindSelfAvatarBadge(holder.avatar, info);
                    invitedContentText.setText(ResourceManager.getInstance().getString(R$string.looking_forward));
                    bindHiddenMessage(holder, info);
                    break;
                case 1026:
                    if (holder instanceof LetterChatSystemDeliverMsgMineViewHolder) {
                        ((LetterChatSystemDeliverMsgMineViewHolder) holder).bind(info);
                        applyBubbleStyle(holder.contentLayout, inbubbleIcon, info);
                    }
                    break;
                case 1027:
                    if (holder instanceof LetterChatSystemDeliverMsgOtherViewHolder) {
                        LetterChatSystemDeliverMsgOtherViewHolder otherHolder = (LetterChatSystemDeliverMsgOtherViewHolder) holder;
                        otherHolder.bind(info);
                        bindCrownBubble(holder.contentLayout, inbubbleIcon, holder.bodyText, info);
                        View videoCallButton = otherHolder.videoCallButtonContainer;
                        if (videoCallButton != null) {
                            videoCallButton.setOnClickListener(new LetterChatAdapter$17(this, info));
                        }
                        bindClickListeners(otherHolder, info);
                    }
                    break;
                case 1028:
                    if (holder instanceof GoldCustodySendViewHolder) {
                        ((GoldCustodySendViewHolder) holder).bindInfo(info);
                    }
                    break;
                case 1029:
                    if (holder instanceof GoldCustodyReceiveViewHolder) {
                        ((GoldCustodyReceiveViewHolder) holder).bindInfo(info);
                    }
                    break;
                case 580:
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    setTimeText(holder.dateText, info);
                    bindExclusiveLetter(holder, info);
                    break;
                case 581:
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    bindVipFreeInfo(holder, info, false);
                    if (holder instanceof LetterChatLimitPicViewHolder) {
                        ((LetterChatLimitPicViewHolder) holder).bindLimitPic(info);
                    }
                    break;
                case 582:
                    ((LetterChatMeGoldTextTipViewHolder) holder).bindGoldTip(info, accountInfo);
                    break;
                case 305:
                case 579:
                    bindClickListeners(holder, info);
                    bindPeerAvatarBadge(holder, info);
                    setTimeText(holder.dateText, info);
                    bindCounters(holder, info, viewType == 305);
                    break;
                default:
                    break;
            }
            if (readTracker != null) {
                LetterChatMsgReadHelper.updateReadState(holder, info);
                readTracker.onIncomingMsg(info);
            }
            if (chatType == 2) {
                addUniqueItem(info);
            }
            reportSystemMsg(info);
        }
    }
    public Integer readMsgPos;

    @Override
    public final int getMsgType() {
        return this.chatType;
    }

    public final void onAudioPlayed(boolean z) {
        ILetterChatAdapterCallBack iLetterChatAdapterCallBack = this.callBack;
        if (iLetterChatAdapterCallBack != null) {
            iLetterChatAdapterCallBack.onPlayerAudioMsg(z);
        }
    }

    public final void addAccountMessage(AccountInfo accountInfo) {
        LetterChatInfo info;
        if (AccountManager2.instance.getCurrentAccount().countG2b >= 70) {
            return;
        }
        UserInfo userInfo = this.userInfo;
        if (userInfo == null || userInfo.typeCode != 1) {
            return;
        }
        UserInfo userInfo2 = this.userInfo;
        if (accountInfo.userId.equals(userInfo2.userId) && this.messages != null) {
            info = new LetterChatInfo();
            info.direction = 554;
            info.senderId = userInfo2.userId;
            info.nickname = userInfo2.nickname;
            info.avatarUrl = userInfo2.avatarUrl;
            info.weight = userInfo2.weight;
            info.height = userInfo2.height;
            info.statusCode = userInfo2.statusCode;
            info.userId = accountInfo.userId;
            if (!this.messages.contains(info)) {
                this.messages.add(0, info);
                AppGlobals.commonInfo.postLmFunction(15206);
            }
        }
    }

    public final void sendCustomChatMessage(int i, int i2, int i3) {
        if (this.userInfo == null) {
            return;
        }
        DualTracerImpl tracer2Parse = BeanHelper.parseBean("", "", StringDecryptor.decrypt("", ""));
        String talviNix = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        tracer2Parse.putString(TextJoiner.join(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer2Parse, talviNix, "", ""), StringDecryptor.decrypt("", "")), "" + i);
        tracer2Parse.putInt(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i2);
        tracer2Parse.putString(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userInfo.userId);
        tracer2Parse.putInt(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i3);
        tracer2Parse.report();
    }

    public final void addMessage(LetterChatInfo letterChatInfo) {
        if (letterChatInfo == null) {
            return;
        }
        if (!containsInfo(letterChatInfo)) {
            LinkedList linkedList = this.messages;
            linkedList.add(linkedList.size() - 1, letterChatInfo);
            Map map = this.userInfoMap;
            boolean z2 = false;
            boolean z;
            UserInfo userInfoP1;
            if (map != null && map.size() > 0 && (userInfoP1 = (UserInfo) this.userInfoMap.get(letterChatInfo.userId)) != null) {
                int gender = letterChatInfo.gender;
                if (gender != userInfoP1.gender && letterChatInfo.chatFlag != 1 && letterChatInfo.msgType != 74) {
                    userInfoP1.gender = gender;
                    z = true;
                } else {
                    z = false;
                }
                if (!TextUtils.equals(letterChatInfo.signature, userInfoP1.signature)) {
                    userInfoP1.signature = letterChatInfo.signature;
                    z2 = true;
                }
            } else {
                z = false;
            }
            if (letterChatInfo.direction == 1 && (letterChatInfo.weight != this.userInfo.weight || letterChatInfo.height != this.userInfo.height || !TextUtils.equals(letterChatInfo.avatarUrl, this.userInfo.avatarUrl))) {
                notifyDataSetChanged();
            } else if (z || z2) {
                notifyDataSetChanged();
            } else {
                getItemCount();
                notifyDataSetChanged();
            }
            waitForLayout();
            if (letterChatInfo.msgType == 84 && letterChatInfo.direction == 1) {
                String talviNix = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String talviNix2 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb = new StringBuilder();
                KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb);
                StringBuilder sb2 = sb.append(letterChatInfo.userId);
                ReportConstants.reportChatWithLevel(1, talviNix, talviNix2, KeyedValueHelpers.appendKeyedTextAndBuild("", "", StringDecryptor.decrypt("", ""), sb2));
                String talviNix3 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String talviNix4 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb3 = new StringBuilder();
                KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb3);
                StringBuilder sb4 = sb3.append(letterChatInfo.userId);
                ReportConstants.reportChatWithLevel(1, talviNix3, talviNix4, KeyedValueHelpers.appendKeyedTextAndBuild("", "", StringDecryptor.decrypt("", ""), sb4));
            }
            MessageTools$ChatCallMsgInfo chatCallMsgInfoBuildChatCallMsgInfo = MessageJsonCodec.parseChatCallMsgInfo(letterChatInfo);
            if (chatCallMsgInfoBuildChatCallMsgInfo != null) {
                int msgType = chatCallMsgInfoBuildChatCallMsgInfo.getMsgType();
                if (msgType != 2) {
                    if (msgType == 6) {
                        String talviNix5 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String talviNix6 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringBuilder sb5 = new StringBuilder();
                        KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb5);
                        StringBuilder sb6 = sb5.append(letterChatInfo.userId);
                        ReportConstants.reportChatWithLevel(1, talviNix5, talviNix6, KeyedValueHelpers.appendKeyedTextAndBuild("", "", StringDecryptor.decrypt("", ""), sb6));
                    }
                } else {
                    String talviNix7 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String talviNix8 = TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder sb7 = new StringBuilder();
                    KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), sb7);
                    StringBuilder sb8 = sb7.append(letterChatInfo.userId);
                    ReportConstants.reportChatWithLevel(2, talviNix7, talviNix8, KeyedValueHelpers.appendKeyedTextAndBuild("", "", StringDecryptor.decrypt("", ""), sb8));
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        return ((LetterChatInfo) this.messages.get(i)).hashCode();
    }

    // The list is shown in reverse order, so the adapter position is mirrored.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        LinkedList linkedList = this.messages;
        int size = (linkedList.size() - 1) - i;
        // the row's side or kind (0 mine, 1 the peer's, 3 the list's edge, 4 the media tip, 554 the profile card) and its
        // letter type, under the names the rows are filled by (direction, msgType)
        int i2 = ((LetterChatInfo) linkedList.get(size)).direction;
        int i3 = ((LetterChatInfo) linkedList.get(size)).msgType;
        if (i2 == 3) {
            return ((LetterChatInfo) linkedList.get(size)).direction;
        }
        if (this.chatType == 2) {
            LetterChatInfo letterChatInfo = (LetterChatInfo) linkedList.get(size);
            if (letterChatInfo != null) {
                LetterChatInfo.RectImageAndText rectImageAndText = letterChatInfo.rectImageAndText;
                if (rectImageAndText != null && rectImageAndText.type == 3) {
                    return 770;
                }
            }
            if (letterChatInfo != null && letterChatInfo.msgType == 10) {
                return 771;
            }
            if (letterChatInfo != null && letterChatInfo.msgType == 11) {
                return 772;
            }
            if (letterChatInfo != null && letterChatInfo.msgType == 12) {
                return 773;
            }
            return (letterChatInfo == null || letterChatInfo.msgType != 16) ? 512 : 778;
        }
        switch (i2) {
            case 0:
                switch (i3) {
                    case 1:
                    case 1048577:
                    case 46:
                    case 85:
                    case 77:
                    case 1048653:
                    case 76:
                    case 1048652:
                        return 257;
                    case 5:
                    case 1048581:
                    case 1048592:
                    case 1048595:
                        return 258;
                    case 61:
                    case 1048637:
                        return 277;
                    case 14:
                    case 1048590:
                    case 1048593:
                        return 259;
                    case 20:
                    case 1048596:
                        return 260;
                    case 1048585:
                    case 1048587:
                    case 1048588:
                    case 1048589:
                    case 1048597:
                    case 1048624:
                    case 1048633:
                        return 261;
                    case 1048578:
                        return 262;
                    case 24:
                        return 264;
                    case 26:
                        int iParseMsgType = MessageJsonCodec.getMsgType(((LetterChatInfo) linkedList.get(size)).content);
                        return (iParseMsgType == 1 || iParseMsgType == 2) ? 272 : 257;
                    case 27:
                        return 266;
                    case 28:
                    case 47:
                    case 57:
                        return 273;
                    case 1048610:
                        return 267;
                    case 1048616:
                        return 268;
                    case 1048617:
                        return 269;
                    case 42:
                        return 270;
                    case 44:
                    case 1048621:
                        return 274;
                    case 50:
                    case 1048615:
                    case 39:
                        return 544;
                    case 51:
                    case 1048627:
                        return 275;
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                        return 547;
                    case 60:
                        return 276;
                    case 62:
                        return 278;
                    case 63:
                        return 257;
                    case 66:
                        return 279;
                    case 67:
                        return 280;
                    case 68:
                        return 281;
                    case 69:
                        return 288;
                    case 70:
                        return 289;
                    case 71:
                        return 290;
                    case 72:
                        MessageTools$ChatCallMsgInfo chatCallMsgInfoBuildChatCallMsgInfo = MessageJsonCodec.parseChatCallMsgInfo((LetterChatInfo) linkedList.get(size));
                        if (chatCallMsgInfoBuildChatCallMsgInfo != null && chatCallMsgInfoBuildChatCallMsgInfo.getMsgType() == 5) {
                            return 292;
                        }
                        return 291;
                    case 73:
                        return 293;
                    case 74:
                        return 294;
                    case 1048650:
                        return 295;
                    case 75:
                        return 296;
                    case 78:
                        return 774;
                    case 79:
                        return 305;
                    case 80:
                        return 776;
                    case 84:
                        return 1025;
                    case 83:
                        return 306;
                    case 1002:
                    case 1001:
                        return 582;
                    case 88:
                        return getCallTypeCode(((LetterChatInfo) linkedList.get(size)).toJson(), true);
                    case 90:
                        return getMsgTypeCode(((LetterChatInfo) linkedList.get(size)).toJson(), true);
                    default:
                        return 257;
                }
            case 1:
                switch (i3) {
                    case 1:
                    case 1048577:
                    case 86:
                    case 76:
                    case 1048652:
                    case 77:
                    case 1048653:
                        return 513;
                    case 5:
                    case 1048581:
                    case 1048592:
                    case 1048595:
                        return 514;
                    case 61:
                    case 1048637:
                        return 552;
                    case 14:
                    case 1048590:
                    case 1048593:
                        return 515;
                    case 20:
                    case 1048596:
                        return 516;
                    case 1048584:
                    case 1048586:
                        return 768;
                    case 769:
                        return 769;
                    case 1048585:
                    case 1048587:
                    case 1048588:
                    case 1048589:
                    case 1048597:
                    case 1048624:
                    case 1048633:
                        return 517;
                    case 1048578:
                        if (AccountManager2.instance.getCurrentUserId().equals(((LetterChatInfo) linkedList.get(size)).userId)) {
                            return 262;
                        }
                        return 518;
                    case 18:
                        return 519;
                    case 21:
                        return 520;
                    case 24:
                        return 521;
                    case 26:
                        int iParseMsgType2 = MessageJsonCodec.getMsgType(((LetterChatInfo) linkedList.get(size)).content);
                        return (iParseMsgType2 == 1 || iParseMsgType2 == 2) ? 528 : 513;
                    case 27:
                        return 522;
                    case 28:
                    case 47:
                    case 57:
                        return 529;
                    case 1048608:
                        return 523;
                    case 1048609:
                        return 524;
                    case 1048610:
                        return 525;
                    case 1048611:
                        return 526;
                    case 36:
                        return 527;
                    case 1048613:
                        return 538;
                    case 1048614:
                        return 539;
                    case 1048616:
                        return 541;
                    case 1048617:
                        return 542;
                    case 39:
                    case 1048615:
                        return 540;
                    case 43:
                        return 4;
                    case 51:
                    case 1048627:
                        return 545;
                    case 1048628:
                        return 546;
                    case 1048634:
                        return 549;
                    case 1048635:
                        return 550;
                    case 60:
                        return 551;
                    case 62:
                        return 553;
                    case 63:
                        return 556;
                    case 1048640:
                        return 557;
                    case 1048641:
                        return 558;
                    case 66:
                        return 559;
                    case 67:
                        return 560;
                    case 68:
                        return 561;
                    case 69:
                        return 562;
                    case 70:
                        return 563;
                    case 71:
                        return 564;
                    case 72:
                        MessageTools$ChatCallMsgInfo chatCallMsgInfoBuildChatCallMsgInfo2 = MessageJsonCodec.parseChatCallMsgInfo((LetterChatInfo) linkedList.get(size));
                        if (chatCallMsgInfoBuildChatCallMsgInfo2 != null && chatCallMsgInfoBuildChatCallMsgInfo2.getMsgType() == 5) {
                            return 566;
                        }
                        return 565;
                    case 73:
                        return 567;
                    case 74:
                        return 568;
                    case 1048650:
                        return 569;
                    case 75:
                        return 576;
                    case 78:
                        return 775;
                    case 79:
                        return 579;
                    case 81:
                        return 580;
                    case 80:
                        return 777;
                    case 84:
                        return 1024;
                    case 83:
                        return 581;
                    case 87:
                        return getCallTypeCode(((LetterChatInfo) linkedList.get(size)).toJson(), false);
                    case 89:
                        return getMsgTypeCode(((LetterChatInfo) linkedList.get(size)).toJson(), false);
                    default:
                        return 513;
                }
            default:
                return ((LetterChatInfo) linkedList.get(size)).direction;
        }
    }

    public final LetterSendListener helper;
    public final HashSet<String> expandedInfos;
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
                chatInfo.direction = 555;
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
                chatInfo.content = jsonBody.toString();
                chatInfo.nickname = accountInfo.nickname;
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
        } else if (chatInfo.sysSkipInfos != null) {
            // In a list of skip infos only an entry of type 1011 counts
            for (LetterChatInfo.SysSkipInfo skipInfo : (List<LetterChatInfo.SysSkipInfo>) chatInfo.sysSkipInfos) {
                if (skipInfo != null && skipInfo.type == 1011) {
                    sysSkipType = 1011;
                    break;
                }
            }
        }
        if (chatInfo.msgType == 87) {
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
            b.put(templateTypeDecrypted, KeyedValueHelpers.appendDecodedToString("", "", EncodedText.of("", ""), tplBuilder));
            b.send();
        }

        if (chatInfo.msgType == 6) {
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
                StringDecryptor.decrypt(KeyedValueHelpers.resolvePairAfterUtil("", "", EncodedText.of("", ""), "", ""), EncodedText.of("", ""));
                String tabTemplate = isEditing ? EncodedText.of("", "") : EncodedText.of("", "");
                StringDecryptor.decrypt(tabTemplate, EncodedText.of("", ""));
                StringDecryptor.decrypt(KeyedValueHelpers.resolvePairAfterUtil("", "", EncodedText.of("", ""), "", ""), EncodedText.of("", ""));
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
            // the stranger gift card (letter 42, view 270), whose binder reads the gift from the content
            chatInfo.msgType = 42;
            chatInfo.extra = extra;
            chatInfo.content = giftJsonBody;
            chatInfo.sendTime = Long.parseLong(messageId);
            chatInfo.createTime = System.currentTimeMillis();

            LetterMsg msg = new LetterMsg();
            msg.senderKey = key;
            msg.fromKey = fromKey;
            msg.senderName = senderName;
            msg.extra = extra;
            msg.msgType = 42;
            msg.timestamp = System.currentTimeMillis();
            // the letter's id and, as a chat gift letter's content, the gift JSON (PureMsg parses it from content)
            msg.msgId = "" + messageId;
            msg.content = giftJsonBody;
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
                    // the fill link opens the profile editor ($18)
                    new LetterChatAdapter$18(LetterChatAdapter.this).onClick(widget);
                }
            }, span.length() - fillString.length(), span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.color_theme_main)),
                    span.length() - fillString.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.completeText.setHighlightColor(ResourceManager.getInstance().getColor(R.color.transparent));
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, e.getMessage().toString());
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

    public final void bindUserHeader(final LetterChatViewHolder holder, final LetterChatInfo letterChatInfo, boolean isSender) {
        MessageTools$CardMsg cardMsg = MessageJsonCodec.parseCardMsg(letterChatInfo.content);
        if (cardMsg == null)
            cardMsg = new MessageTools$CardMsg();

        if (isSender) {
            accountInfo = currentAccount;
        } else if (accountInfo == null) {

            UserInfo userInfo = this.userInfo != null ? this.userInfo : (UserInfo) this.userInfoMap.get(letterChatInfo.senderId);
            if(userInfo == null)
                return;

            accountInfo = new AccountInfo();
            accountInfo.backgroundUrl = userInfo.avatarUrl;
            accountInfo.userId = userInfo.userId;
            accountInfo.nickname = userInfo.nickname;
            accountInfo.weight = userInfo.weight;
            accountInfo.encodedKey = ""+userInfo.sex;
            accountInfo.age = ""+userInfo.level;
            accountInfo.allowChat = false;
        }


        holder.avatar.displayAvatar(R.drawable.chat_msg_head_default, accountInfo.backgroundUrl);

        holder.bodyText.setAppText(ResourceManager.getInstance().getString(R.string.view_his_page));
        holder.nicNameText.setAppText(accountInfo.nickname);


        int genderIcon = AccountInfo.genderIcon(3, accountInfo.encodedKey);
        if (genderIcon != -1) {
            holder.genderImage.setVisibility(View.VISIBLE);
            holder.genderImage.setImageResource(genderIcon);
        } else {
            holder.genderImage.setVisibility(View.GONE);
        }

        String encodedKey = accountInfo.encodedKey;
        GenderBackgroundUtil.setGenderBackground(holder.genderAgeLayout, encodedKey);

        String age = accountInfo.age;
        if (age != null && !TextUtils.isEmpty(age)) {
            holder.ageText.setAppText(accountInfo.age);
        }

        if (CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            holder.levelText.setVisibility(View.VISIBLE);
            Bitmap userLevelBitMap = AppGlobals.commonInfo.getUserLevelBitMap((int) accountInfo.weight);
            holder.levelText.setBackground(new BitmapDrawable(userLevelBitMap));
            holder.levelText.setAppText("");
        } else {
            holder.levelText.setVisibility(View.GONE);
        }

        holder.fansText.setAppText(cardMsg.followerCount+"");
        holder.followText.setAppText(cardMsg.followingCount+"");

        if (accountInfo.allowChat) {
            holder.addressLayout.setVisibility(View.VISIBLE);
            holder.addressText.setAppText(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
        } else {
            StringBuffer buffer = new StringBuffer();
            if (cardMsg.address != null && !TextUtils.isEmpty(cardMsg.address)) {

                int cityIndex = cardMsg.address.indexOf(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                String city = "";
                if (cityIndex > 0 && cardMsg.address.length() > cityIndex) {
                    city = cardMsg.address.substring(cardMsg.address.indexOf(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1);
                }
                if (city == null) {
                    city = "";
                }
                if (city.length() > 15) {
                    buffer.append(city.substring(0, 15) + TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    buffer.append(city);
                }
                // 0 and 404 mark a missing coordinate
                if (cardMsg.latitude != 0 && cardMsg.latitude != 404 && cardMsg.longitude != 0 && cardMsg.longitude != 404) {
                    if (accountInfo.userId != null && accountInfo.userId.equals(AccountManager2.instance.getUserId())) {
                        if (buffer.length() > 0) {
                            buffer.append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        buffer.append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    } else {

                        Location lastLoc = LocationUtil.INSTANCE.getLastLocation();
                        if (lastLoc != null) {
                            double distance = LocationUtil.getDistance(cardMsg.latitude, cardMsg.longitude, lastLoc.getLatitude(), lastLoc.getLongitude());
                            if (buffer.length() > 0) {
                                buffer.append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                            buffer.append(distance + TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                    }
                } else {
                    buffer = new StringBuffer(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
                }
            } else {
                buffer.append(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
            }

            if (buffer.length() > 0) {
                holder.addressLayout.setVisibility(View.VISIBLE);
                holder.addressText.setAppText(buffer);
            }
        }


        // ********************* 内部事件区 ***********************
        final String id = accountInfo.userId;
        holder.bodyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                if (callBack != null && id != null && !TextUtils.isEmpty(id))
                    callBack.onUserInfo(id);
            }
        });

    }

    public final void bindUserCard(final LetterChatViewHolder holder, final LetterChatInfo letterChatInfo) {

        MessageTools$CardMsg cardMsg = MessageJsonCodec.parseCardMsg(letterChatInfo.content);
        if (cardMsg == null)
            cardMsg = new MessageTools$CardMsg();

        if (accountInfo == null) {

            UserInfo userInfo = this.userInfo != null ? this.userInfo : (UserInfo) this.userInfoMap.get(letterChatInfo.senderId);
            if(userInfo == null)
                return;

            accountInfo = new AccountInfo();
            accountInfo.backgroundUrl = userInfo.avatarUrl;
            accountInfo.userId = userInfo.userId;
            accountInfo.nickname = userInfo.nickname;
            accountInfo.weight = userInfo.weight;
            accountInfo.encodedKey = ""+userInfo.sex;
            accountInfo.age = ""+userInfo.level;
            accountInfo.allowChat = false;
        }
        int genderIcon = AccountInfo.genderIcon(3, accountInfo.encodedKey);
        if (genderIcon != -1) {
            holder.genderImage.setVisibility(View.VISIBLE);
            holder.genderImage.setImageResource(genderIcon);
        } else {
            holder.genderImage.setVisibility(View.GONE);
        }

        holder.nicNameText.setAppText(MePlusNicknameHelper.applyNicknameGradient(accountInfo.nickname, accountInfo.getMeVipInfo()));
        if (holder.itemRootView != null) {
            MePlusTagView mePlusTagView = holder.itemRootView.findViewById(MePlusTagView.tagViewId);
            if (mePlusTagView != null)
                mePlusTagView.setMePlusInfo(accountInfo.getMeVipInfo());
        }

        String encodedKey = accountInfo.encodedKey;
        GenderBackgroundUtil.setGenderBackground(holder.genderAgeLayout, encodedKey);

        String age = accountInfo.age;
        if (age != null && !TextUtils.isEmpty(age)) {
            holder.ageText.setAppText(accountInfo.age);
        }

        if (CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            holder.levelText.setVisibility(View.VISIBLE);
            Bitmap userLevelBitMap = AppGlobals.commonInfo.getUserLevelBitMap((int) accountInfo.weight);
            holder.levelText.setBackground(new BitmapDrawable(userLevelBitMap));
            holder.levelText.setAppText("");
        } else {
            holder.levelText.setVisibility(View.GONE);
        }

        int classLevel = cardMsg.anchorLevel;
        if (classLevel != -1 && CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            holder.classLevelLayout.setVisibility(View.VISIBLE);
            holder.classLevelLayout.setBackgroundResource(AppGlobals.commonInfo.getUserClassLevelBgResId(cardMsg.anchorLevel));

            int userClassLevelResId = AppGlobals.commonInfo.getUserClassLevelResId(cardMsg.anchorLevel, 1);
            holder.personalClassImage.setImageResource(userClassLevelResId);

            String userClassLevelNameResId = AppGlobals.commonInfo.getUserClassLevelNameResId(cardMsg.anchorLevel);
            holder.personalClassNameText.setAppText(userClassLevelNameResId);
        } else {
            holder.classLevelLayout.setVisibility(View.GONE);
        }
        if (accountInfo.allowChat) {
            holder.addressLayout.setVisibility(View.VISIBLE);
            holder.addressText.setAppText(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
        } else {
            StringBuffer buffer = new StringBuffer();
            if (cardMsg.address != null && !TextUtils.isEmpty(cardMsg.address)) {

                int cityIndex = cardMsg.address.indexOf(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                String city = "";
                if (cityIndex > 0 && cardMsg.address.length() > cityIndex) {
                    city = cardMsg.address.substring(cardMsg.address.indexOf(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1);
                }
                if (city == null) {
                    city = "";
                }
                if (city.length() > 15) {
                    buffer.append(city.substring(0, 15) + TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    buffer.append(city);
                }
                // 0 and 404 mark a missing coordinate
                if (cardMsg.latitude != 0 && cardMsg.latitude != 404 && cardMsg.longitude != 0 && cardMsg.longitude != 404) {
                    if (accountInfo.userId != null && accountInfo.userId.equals(AccountManager2.instance.getUserId())) {
                        if (buffer.length() > 0) {
                            buffer.append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        buffer.append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    } else {

                        Location lastLoc = LocationUtil.INSTANCE.getLastLocation();
                        if (lastLoc != null) {
                            double distance = LocationUtil.getDistance(cardMsg.latitude, cardMsg.longitude, lastLoc.getLatitude(), lastLoc.getLongitude());
                            if (buffer.length() > 0) {
                                buffer.append(TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            }
                            buffer.append(distance + TextCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                    }
                } else {
                    String unknow = ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown);
                    buffer = new StringBuffer(unknow);
                }
            } else {
                buffer.append(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
            }

            if (buffer.length() > 0) {
                holder.addressLayout.setVisibility(View.VISIBLE);
                holder.addressText.setAppText(buffer);
            }
        }

        if (cardMsg.picList.size() <= 0) {
            MessageTools.PicInfo picInfo = new MessageTools.PicInfo(letterChatInfo.imageUrl, letterChatInfo.imageUrl);
            cardMsg.picList.add(picInfo);
        } else if (cardMsg.picList.size() > 3) {
            cardMsg.picList = cardMsg.picList.subList(0, 4);
        }

        final List<MessageTools.PicInfo> items = cardMsg.picList;
        final LetterChatCallbacks callbacks = new LetterChatCallbacks(this, letterChatInfo);
        final Context context = this.context;
        final PicAdapter picAdapter = new PicAdapter();
        picAdapter.items = new ArrayList<>();
        picAdapter.showOverlay = false;
        picAdapter.picUrls = new ArrayList<>();
        picAdapter.picUrls.clear();
        picAdapter.context = context;
        picAdapter.callBack = callbacks;
        picAdapter.cardSize = (ResourceManager.getInstance().getDisplayMetrics().widthPixels - DisplayUtils.dipToPx(86.0F)) / 4;

        if (items != null) {
            picAdapter.showOverlay = items.size() < 4 ? false : true;
            picAdapter.items = items;
        }

        for (int i = 0; i < picAdapter.items.size(); i++) {
            picAdapter.picUrls.add(((MessageTools.PicInfo) picAdapter.items.get(i)).picUrl);
        }

        holder.albumRecyclerView.setAdapter(picAdapter);

        AnchorTagAdapter anchorTagAdapter = new AnchorTagAdapter(context);
        holder.tagRecyclerView.setAdapter(anchorTagAdapter);
        ArrayList<TagSaveInfo> tagList = cardMsg.tagInfoList;
        if (tagList != null && tagList.size() != 0) {
            anchorTagAdapter.tagList = tagList;
            anchorTagAdapter.notifyDataSetChanged();
        }
    }

    public final void waitForLayout() {
        if (!enabled) {
            messages.size();
            final ViewTreeObserver observer = recyclerView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    scrollToTop();
                }
            });
        } else {
            scrollToTop();
        }
    }


  public final void setTextViewStyle(TextView txtView, String text, String txtColor, int textSize, String bgcutomColor, String strokeColor, int width) {
      if (txtView == null) {
          return;
      }
      txtView.setText(text);
      if (!TextUtils.isEmpty(txtColor)) {
          try {
              if (!txtColor.startsWith(StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")))) {
                  txtColor = StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")) + txtColor;
              }
              txtView.setTextColor(Color.parseColor(txtColor));
          } catch (Exception e) {
              e.printStackTrace();
          }
      } else {
          if (txtView.getId() == R.id.tv_guild_accept) {
              txtView.setTextColor(acceptTextColor);
          } else if (txtView.getId() == R.id.tv_guild_refuse) {
              txtView.setTextColor(refuseTextColor);
          } else if (txtView.getId() == R.id.tv_guild_refuse_hint) {
              txtView.setTextColor(refuseHintTextColor);
          } else if (txtView.getId() == R.id.tv_guild_accept_hint) {
              txtView.setTextColor(acceptHintTextColor);
          }
      }
      if (textSize > 0) {
          txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
      } else {
          if (txtView.getId() == R.id.tv_guild_accept) {
              txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
          } else if (txtView.getId() == R.id.tv_guild_refuse) {
              txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
          } else if (txtView.getId() == R.id.tv_guild_refuse_hint) {
              txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
          } else if (txtView.getId() == R.id.tv_guild_accept_hint) {
              txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
          }
      }

      GradientDrawable background;
      // A failure while setting the fill color skips the stroke as well
      try {
          background = (GradientDrawable) txtView.getBackground();
          if (!TextUtils.isEmpty(bgcutomColor)) {
              if (!bgcutomColor.startsWith(StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")))) {
                  bgcutomColor = StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")) + bgcutomColor;
              }
              background.setColor(Color.parseColor(bgcutomColor));
          }else {
              if (txtView.getId() == R.id.tv_guild_accept) {
                  background.setColor(acceptBgColor);
              } else if (txtView.getId() == R.id.tv_guild_refuse) {
                  background.setColor(refuseBgColor);
              } else if (txtView.getId() == R.id.tv_guild_refuse_hint) {
                  background.setColor(bgColor);
              } else if (txtView.getId() == R.id.tv_guild_accept_hint) {
                  background.setColor(bgColor);
              }
          }
      } catch (Exception e) {
          e.printStackTrace();
          return;
      }

      try {
          if (!TextUtils.isEmpty(strokeColor)) {
              if (!strokeColor.startsWith(StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")))) {
                  strokeColor = StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")) + strokeColor;
              }
            background.setStroke(width, Color.parseColor(strokeColor));
          } else {
              if (txtView.getId() == R.id.tv_guild_refuse) {
                  background.setStroke(DisplayUtils.dipToPxRounded(1.0F), refuseStrokeColor);
              } else {
                  background.setStroke(0, refuseStrokeColor);
              }
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
  }


  public final void scrollToTop(){
    if (recyclerView != null) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", ""));
      recyclerView.getChildCount();
      if (layoutManager != null) {
        messages.size();
        DisplayUtils.computeScreenHeight();
        layoutManager.scrollToPositionWithOffset(0, 0);
      }
    }
  }

  public final void startLiveSession() {
    if (context != null && context instanceof BaseActivity) {
      String activityName = BaseActivity.TAG;
    }
    Application application = AppGlobals.application;
    String crashPath = CrashPaths.basePath;
    AppHelper.openScheme(application, MediaUtils.getAppPackageName());
  }

  public final void bindItemClick(LetterChatViewHolder holder, final LetterChatInfo chatInfo) {
    holder.letterBonusLayout.setTag(chatInfo);
    // a tapped bonus opens it ($27: the bonus id from the letter's extra, CommonInfoImpl.setBonusClickListener)
    holder.letterBonusLayout.setOnClickListener(new LetterChatAdapter$27(this, chatInfo));
  }

  @Override
  public final void onBurnAfterReadMsgLimit(BaseMsg baseMsg, int msgLimit) {
    LimitMsgPresenter presenter = limitMsgPresenter;
    if (presenter != null) {
      AccountManager2 accountManager = AccountManager2.instance;
      if ((accountManager.getCurrentAccount().vipLevelInfo == null
          || !accountManager.getCurrentAccount().vipLevelInfo.isSuperVIP())
          && accountManager.getCurrentAccount().vipType != 1) {
        // Open the VIP page only once per presenter
        if (!presenter.opened) {
          presenter.opened = true;
          String source = StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", ""));
          ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
          String configKey = ConfigKeys.singleRightSource;
          Boolean flag = Boolean.FALSE;
          commonInfo.openGoldCalvaTraSingleRightAct(presenter.activity, configKey, flag, source);
        }
        MeVipInfo info = accountManager.getVipInfo();
        if(info != null) {
          info.state = info.displayMode;
        }
      }
    }
    if (messages == null) {
      return;
    }
    if (!(baseMsg instanceof LetterMsg)) {
      return;
    }
    LetterChatInfo chatInfo = LetterChatMessageHandler.letterMsgToChatInfo((LetterMsg) baseMsg);
    int idx = messages.indexOf(chatInfo);
    if (idx > -1) {
      LetterChatInfo curChatInfo = messages.get(idx);
      curChatInfo.msgLimit = msgLimit;
      // Items are shown in reverse order of the list
      notifyItemChanged(messages.size() - 1 - idx);
    }
  }

    // Picks the item layout for the view type; unknown types leave the view null
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Typed as the base holder. The special cases below assign their subclass here first, then
        // fill the shared fields through this reference.
        LetterChatViewHolder viewHolder;
        // Stays null for any view type with no case below. That null is then passed on to the
        // fallback holder at the end.
        View view = null;
        // Cases fall into rough ranges. Types 3 and 4 are list-edge items. Most of 257–306 inflate
        // "right" or "me" layouts, and most of 512–581 inflate "left" or "other" layouts. Most of
        // 768–778 are system or share items, and 1024–1029 are invite and custody cards. A new
        // type must be added here and get a layout, or it reaches the fallback with no view.
        switch (viewType) {
            case 3:
                // View.inflate with a null root drops the layout_* attributes on the XML root.
                // These items get the layout manager's default params instead of the widths and
                // margins declared in the layout.
                view = View.inflate(context, R.layout.letter_chat_item_list_last, null);
                break;
            case 4:
                view = View.inflate(context, R.layout.letter_chat_item_list_first_media_tip, null);
                break;
            case 257:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_text, null);
                break;
            case 258:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_pic, null);
                break;
            case 259:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_video, null);
                break;
            case 260:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_audio, null);
                break;
            case 261:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_share, null);
                break;
            case 262:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_greet, null);
                break;
            case 263:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_postcard, null);
                break;
            case 264:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_gift, null);
                break;
            case 266:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_game_invite, null);
                break;
            case 267:
                view = View.inflate(context, R.layout.letter_chat_item_right_bonus, null);
                break;
            case 268:
                view = View.inflate(context, R.layout.letter_chat_item_activity_start_me, null);
                break;
            case 269:
                view = View.inflate(context, R.layout.letter_chat_item_activity_end_me, null);
                break;
            case 270:
                view = View.inflate(context, R.layout.letter_chat_item_stranger_first_gift, null);
                break;
            case 272:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_tannks_gift, null);
                break;
            case 273:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_invite_vcall, null);
                break;
            case 274:
                view = View.inflate(context, R.layout.letter_chat_item_bind_phone_tip, null);
                break;
            case 275:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_invite_legion, null);
                break;
            case 276:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_h5_link, null);
                break;
            case 277:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_gif_pic, null);
                break;
            case 278:
                view = View.inflate(context, R.layout.letter_chat_item_new_comer_me, null);
                break;
            case 279:
                view = View.inflate(context, R.layout.letter_chat_item_room_level_gift_me, null);
                break;
            case 280:
            // 280 and 290 share one layout. The holder still keeps its own viewType, so binding
            // can tell them apart.
            case 290:
                view = View.inflate(context, R.layout.letter_chat_item_payment_dynamic_me, null);
                break;
            case 281:
                view = View.inflate(context, R.layout.letter_chat_item_list_payment_me_pic, null);
                break;
            case 288:
                view = View.inflate(context, R.layout.letter_chat_item_list_payment_me_video, null);
                break;
            case 289:
                view = View.inflate(context, R.layout.letter_chat_item_payment_message_me, null);
                break;
            case 291:
                view = View.inflate(context, R.layout.letter_chat_item_chat_call_me, null);
                break;
            case 292:
                view = View.inflate(context, R.layout.letter_chat_item_chat_call_end_me, null);
                break;
            case 293:
                view = View.inflate(context, R.layout.letter_chat_item_chatcall_invite_card_me, null);
                break;
            case 294:
            // Four types share the revert layout. Each holder records which of the four it was
            // created for.
            case 295:
            case 568:
            case 569:
                view = View.inflate(context, R.layout.letter_chat_item_list_message_revert, null);
                break;
            case 296:
                view = View.inflate(context, R.layout.lm_letter_item_goldcard_give_me, null);
                break;
            case 305:
                view = View.inflate(context, R.layout.letter_chat_item_list_accompany_sign_in_right, null);
                break;
            case 306: {
                // Inflated against parent without attaching, so the layout's own root params are
                // kept, unlike the View.inflate cases. Returns early with a dedicated holder and
                // skips the generic holder at the end.
                View limitPicView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_limit_pic_msg_right, parent, false);
                return new LetterChatLimitPicViewHolder(limitPicView, viewType);
            }
            case 512:
            // 512 and 540 share the left system layout.
            case 540:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_sys, null);
                break;
            case 513:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_text, null);
                break;
            case 514:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_pic, null);
                break;
            case 515:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_video, null);
                break;
            case 516:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_audio, null);
                break;
            case 517:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_share, null);
                break;
            case 518:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_greet, null);
                break;
            case 519:
            // 519 and 547 share the new-message tip layout with the generic holder. 582 reuses the
            // same layout with its own holder.
            case 547:
                view = View.inflate(context, R.layout.letter_chat_item_list_new_msg_tip, null);
                break;
            case 520:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_postcard, null);
                break;
            case 521:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_gift, null);
                break;
            case 522:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_game_invite, null);
                break;
            case 523:
            // 523 and 526 share the update layout.
            case 526:
                view = View.inflate(context, R.layout.letter_chat_item_update, null);
                break;
            case 524:
                view = View.inflate(context, R.layout.letter_chat_item_group_upgrade_success, null);
                break;
            case 525:
                view = View.inflate(context, R.layout.letter_chat_item_bonus, null);
                break;
            case 527:
                view = View.inflate(context, R.layout.letter_chat_item_list_translate_off_tip, null);
                break;
            case 528:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_thanks_gift, null);
                break;
            case 529:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_invite_vcall, null);
                break;
            case 538:
                view = View.inflate(context, R.layout.letter_chat_item_upgrade, null);
                break;
            case 539:
                view = View.inflate(context, R.layout.letter_chat_item_daily_report, null);
                break;
            case 541:
            // 771 sits in the system block but reuses the "other" activity-start layout of 541.
            case 771:
                view = View.inflate(context, R.layout.letter_chat_item_activity_start_other, null);
                break;
            case 542:
                view = View.inflate(context, R.layout.letter_chat_item_activity_end_other, null);
                break;
            case 544:
                view = View.inflate(context, R.layout.letter_chat_item_list_right_img_text, null);
                break;
            case 545:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_invite_legion, null);
                break;
            case 546:
                view = View.inflate(context, R.layout.letter_chat_item_list_kindom_to_legion, null);
                break;
            case 549:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_legion_box_progress, null);
                break;
            case 550:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_legion_box_receive, null);
                break;
            case 551:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_h5_link, null);
                break;
            case 552:
                view = View.inflate(context, R.layout.letter_chat_item_list_left_gif_pic, null);
                break;
            case 553:
                view = View.inflate(context, R.layout.letter_chat_item_new_comer_other, null);
                break;
            case 554:
                view = View.inflate(context, R.layout.letter_chat_item_list_complete_datun, null);
                break;
            case 555:
                view = View.inflate(context, R.layout.letter_chat_item_list_poster_card, null);
                break;
            case 556:
                view = View.inflate(context, R.layout.lm_letter_item_goldcard, null);
                break;
            case 557:
                view = View.inflate(context, R.layout.letter_chat_item_list_legion_reward_box, null);
                break;
            case 558:
                view = View.inflate(context, R.layout.letter_chat_item_list_legion_reward_box_receive, null);
                break;
            case 559:
                view = View.inflate(context, R.layout.letter_chat_item_room_level_gift_other, null);
                break;
            case 560:
            // 560 and 564 share the "other" dynamic payment layout, matching the 280/290 pair on
            // the "me" side.
            case 564:
                view = View.inflate(context, R.layout.letter_chat_item_payment_dynamic_other, null);
                break;
            case 561:
                view = View.inflate(context, R.layout.letter_chat_item_list_payment_other_pic, null);
                break;
            case 562:
                view = View.inflate(context, R.layout.letter_chat_item_list_payment_other_video, null);
                break;
            case 563:
                view = View.inflate(context, R.layout.letter_chat_item_payment_message_other, null);
                break;
            case 565:
                view = View.inflate(context, R.layout.letter_chat_item_chatcall_message_other, null);
                break;
            case 566:
                view = View.inflate(context, R.layout.letter_chat_item_chatcall_end_message_other, null);
                break;
            case 567:
                view = View.inflate(context, R.layout.letter_chat_item_chatcall_invite_card_other, null);
                break;
            case 576:
                view = View.inflate(context, R.layout.lm_letter_item_goldcard_give_others, null);
                break;
            case 579:
                view = View.inflate(context, R.layout.letter_chat_item_list_accompany_sign_in_left, null);
                break;
            case 580:
                view = View.inflate(context, R.layout.letter_chat_item_list_exclusive_title_left, null);
                break;
            case 581: {
                // Left-side version of 306 with the same holder class. It also returns early and
                // keeps the root params.
                View limitPicView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_limit_pic_msg_left, parent, false);
                return new LetterChatLimitPicViewHolder(limitPicView, viewType);
            }
            case 582: {
                // Same layout as 519/547. This holder also keeps a direct reference to the tip
                // text view so its binding can reach it.
                View tipView = View.inflate(context, R.layout.letter_chat_item_list_new_msg_tip, null);
                LetterChatMeGoldTextTipViewHolder tipHolder = new LetterChatMeGoldTextTipViewHolder(tipView, viewType);
                viewHolder = tipHolder;
                tipHolder.guideTextView = viewHolder.itemView.findViewById(R.id.tv_letter_chat_tip);
                return viewHolder;
            }
            case 768:
                view = View.inflate(context, R.layout.letter_chat_item_list_sys_notice, null);
                break;
            case 769:
                view = View.inflate(context, R.layout.letter_chat_item_list_create_sucess, null);
                break;
            case 770:
                view = View.inflate(context, R.layout.letter_chat_item_list_sys_left_video, null);
                break;
            case 772:
                view = View.inflate(context, R.layout.letter_chat_item_sys_activity_end_other, null);
                break;
            case 773:
                view = View.inflate(context, R.layout.letter_chat_item_sys_guild_notification, null);
                break;
            case 774:
                view = View.inflate(context, R.layout.letter_chat_item_list_share_anchor_task_right, null);
                break;
            case 775:
                view = View.inflate(context, R.layout.letter_chat_item_list_share_anchor_task_left, null);
                break;
            case 776:
                // 776 and 777 keep their layout root params by inflating against parent, but they
                // still fall through to the generic holder.
                view = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_give_coupon_right, parent, false);
                break;
            case 777:
                view = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_give_coupon_left, parent, false);
                break;
            case 778: {
                // The subscribe holder has its shared fields looked up here. The ids
                // chat_item_date, chat_item_avatar, iv_content_img and chat_item_content_text must
                // exist in this layout, or those fields stay null.
                View subscribeView = LayoutInflater.from(context).inflate(R.layout.letter_chat_me_plus_sbscribe_msg, parent, false);
                LetterChatMePlusSubscribeViewHolder subscribeHolder = new LetterChatMePlusSubscribeViewHolder(subscribeView, viewType);
                viewHolder = subscribeHolder;
                // Base-class fields are set through viewHolder. container (letter_sys_details) is subclass-only, so
                // it is set through subscribeHolder.
                viewHolder.dateText = viewHolder.itemView.findViewById(R.id.chat_item_date);
                viewHolder.avatar = viewHolder.itemView.findViewById(R.id.chat_item_avatar);
                viewHolder.userAct1Image = viewHolder.itemView.findViewById(R.id.iv_content_img);
                viewHolder.bodyText = viewHolder.itemView.findViewById(R.id.chat_item_content_text);
                subscribeHolder.container = viewHolder.itemView.findViewById(R.id.letter_sys_details);
                return viewHolder;
            }
            case 1024:
                view = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_chat_invite_rec, parent, false);
                break;
            case 1025:
                view = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_chat_invite_me, parent, false);
                break;
            case 1026: {
                // 1026 and 1027 are the mine and other variants of one system message. Each gets
                // its own holder class and returns early.
                View mineView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_right_sys_send_video_call, parent, false);
                return new LetterChatSystemDeliverMsgMineViewHolder(mineView, viewType);
            }
            case 1027: {
                View otherView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_left_sys_send_video_call, parent, false);
                return new LetterChatSystemDeliverMsgOtherViewHolder(otherView, viewType);
            }
            case 1028: {
                // The send card reuses the base dateTextView for the tv_deadline view, so anything
                // bound as the date here shows the deadline. The avatar id is chat_item_avatar,
                // unlike the iv_avatar used by the receive card.
                View custodyView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_custody_send, parent, false);
                GoldCustodySendViewHolder sendHolder = new GoldCustodySendViewHolder(custodyView, viewType);
                viewHolder = sendHolder;
                viewHolder.dateText = viewHolder.itemView.findViewById(R.id.tv_deadline);
                viewHolder.avatar = viewHolder.itemView.findViewById(R.id.chat_item_avatar);
                viewHolder.bodyText = viewHolder.itemView.findViewById(R.id.tv_custody_desc);
                sendHolder.statusIcon = viewHolder.itemView.findViewById(R.id.iv_status_icon);
                sendHolder.statusText = viewHolder.itemView.findViewById(R.id.tv_status);
                return viewHolder;
            }
            case 1029: {
                View custodyView = LayoutInflater.from(context).inflate(R.layout.letter_chat_item_list_custody_receive, parent, false);
                // Each receive holder gets a fresh listener that holds a reference to this
                // adapter. Listeners are never shared between holders.
                CustodyReceiveListener custodyListener = new CustodyReceiveListener(this);
                GoldCustodyReceiveViewHolder receiveHolder = new GoldCustodyReceiveViewHolder(custodyView, viewType);
                viewHolder = receiveHolder;
                receiveHolder.actionListener = custodyListener;
                // Same field reuse as 1028: the date field points at tv_deadline and the content
                // field at tv_custody_desc.
                viewHolder.dateText = viewHolder.itemView.findViewById(R.id.tv_deadline);
                viewHolder.avatar = viewHolder.itemView.findViewById(R.id.iv_avatar);
                viewHolder.bodyText = viewHolder.itemView.findViewById(R.id.tv_custody_desc);
                receiveHolder.avatarIcon = viewHolder.itemView.findViewById(R.id.iv_status_icon);
                receiveHolder.actionButton = viewHolder.itemView.findViewById(R.id.tv_view_details);
                receiveHolder.iconView = viewHolder.itemView.findViewById(R.id.icon_view_details);
                receiveHolder.statusText = viewHolder.itemView.findViewById(R.id.tv_status);
                receiveHolder.nickNameTextView = viewHolder.itemView.findViewById(R.id.tv_nick_name);
                receiveHolder.amountText = viewHolder.itemView.findViewById(R.id.tv_gold_amount);
                // The reject and agree buttons and the result layout are looked up here. Whatever
                // binds this holder relies on these ids being present in the receive layout.
                receiveHolder.rejectButton = viewHolder.itemView.findViewById(R.id.btn_reject);
                receiveHolder.acceptButton = viewHolder.itemView.findViewById(R.id.btn_agree);
                receiveHolder.statusBackground = viewHolder.itemView.findViewById(R.id.resultCl);
                return viewHolder;
            }
            default:
                break;
        }
        // Fallback for every case that only set view. The holder records viewType, so types that
        // share a layout can still be told apart when bound. Types with no case arrive here with
        // view still null.
        viewHolder = new LetterChatViewHolder(view, viewType);
        return viewHolder;
    }
    public final ArrayList extraItems;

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
            MessageTools$ChatCallMsgInfo callInfo = MessageJsonCodec.parseChatCallMsgInfo(info);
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
                newUser.avatarUrl = info.senderAvatar;
                newUser.decoration = info.senderDecoration;
                newUser.typeCode = info.senderType;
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
                if (!TextUtils.isEmpty(info.senderAvatar) && !TextUtils.equals(info.senderAvatar, cachedUser.avatarUrl)) {
                    cachedUser.avatarUrl = info.senderAvatar;
                }
                if (!TextUtils.isEmpty(info.senderName) && !TextUtils.equals(info.senderName, cachedUser.nickname)) {
                    cachedUser.nickname = info.senderName;
                }
                int level = info.senderLevel;
                if (level != cachedUser.level) {
                    cachedUser.level = level;
                }
                int userType = info.senderType;
                if (userType != cachedUser.typeCode) {
                    cachedUser.typeCode = userType;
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
            info.expireFlag = LetterMsgFactory.checkExpired(this.chatType, timestamp, chatId);
            addMessage(info);
            String prefName = LetterPrefs.FILE_NAME;
            if (!context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(LetterPrefs.KEY_TIP_SHOWN, false)) {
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
        int state = peerRead ? MessageStateConstants.SENT_SUCC_READ : MessageStateConstants.RECEIVED_READ;

        for (int i = positionEnd; i >= 0; --i) {
            LetterChatInfo callback = messages.get(i);
            if (callback.direction == direction && callback.timestamp <= time && callback.sendState != state) {
                if (!LetterChatMsgReadHelper.isReadStateMsg(callback)) {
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
            if (callback != null && !LetterChatMsgReadHelper.isReadStateMsg(callback)) {
                for (Object readListener : readListeners) {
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
            msg.extra = extraText;
            msg.sendTime = String.valueOf(sendTime);
            msg.targetId = toId;

            LetterCallbackHolder.getInstance().callback.onLetterRecall(msg);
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
        MessageTools$ChatCallMsgInfo callInfo = MessageJsonCodec.parseChatCallMsgInfo(info);
        String content = "";
        switch (callInfo.getMsgType()) {
            case 6:
                if (callInfo.getInitiateUser().uid.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                    content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.rendabex_live_toast_pk_friend_end);
                    holder.contentText.setOnClickListener(new LetterChatAdapter$42(this, info));
                } else {
                    content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_missed_des);
                    holder.contentText.setOnClickListener(new LetterChatAdapter$42(this, info));
                }
                break;
            case 3:
                if (callInfo.getRejectReason() == 2) {
                    if (callInfo.getInitiateUser().uid.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                        content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_line_busy_des);
                    } else {
                        content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.rendabex_live_toast_pk_friend_end);
                    }
                } else if (callInfo.getRejectReason() == 5) {
                    if (callInfo.getInitiateUser().uid.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                        content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_declined_des);
                    } else {
                        content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_declined_des);
                    }
                } else if (callInfo.getRejectReason() == 6) {
                    content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.accept_insufficient_balance);
                } else if (callInfo.getRejectReason() == 9) {
                    content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.video_call_msg_declined_des);
                }
                holder.contentText.setOnClickListener(new LetterChatAdapter$44(this));
                break;
            case 2:
                content = ResourceManager.getInstance().getString(com.app.LMResource.R.string.privacy_toast_cancel);
                holder.contentText.setOnClickListener(new LetterChatAdapter$43(this, info));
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
        MessageTools$ChatCallInviteCardInfo inviteInfo = MessageJsonCodec.parseChatCallInviteCardInfo(info);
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
        String reportValue = KeyedValueHelpers.appendDecodedToString("", "",
                StringCipher.decrypt("", ""), reportBuilder);
        ReportConstants.reportChatWithLevel(1, ReportConstants.CHAT_CALL_CARD_EVENT, StringCipher.decrypt("", ""), reportValue);
        holder.itemRootView.setTag(info);
        holder.rootLayout.setOnLongClickListener(new LetterChatAdapter$45(this, info));
        holder.greetText.setAppText(inviteInfo.getGreetString());
        try {
            String userName;
            if (type == 293) {
                BasicUserInfo basicUserInfo = AccountManager2.instance.getCurrentAccount();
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
                        ImageLoadUtils.loadImage(url, -1, -1, new LetterChatAdapter$46(this, holder));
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
        holder.okButton.setOnClickListener(new LetterChatAdapter$47(this, info, inviteInfo));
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
	public boolean hasSentMsg;
	public AudioPlyerUtil$AudioPlayListener audioPlayListener;

	@Override
	public final void sendMsg(Object type, String content, int durationSeconds, long fileSize) {
		AccountInfo localChatInfo =  currentAccount;
		if (localChatInfo != null) {
			UserInfo userInfo = this.userInfo;
			if (userInfo != null) {
				LetterChatInfo localChat = LetterMsgFactory.createLocalChatInfo(type, content, durationSeconds, fileSize, userInfo, localChatInfo, chatType, this.chatId);
				// The decoded value is not used.
				TextDecoder.decode(KeyedValueHelpers.resolvePairAfterUtil("", "", KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
				addMessage(localChat);
				hasSentMsg = true;
			}
		}
	}

	public final void bindFamilyActivityEnd(LetterChatViewHolder holder, LetterChatInfo info) {
		StringBuilder builder = new StringBuilder();
		KeyedValueHelpers.appendResolvedPair("", "", StringDecryptor.decrypt("", ""), builder);
		holder.activityNameText.setAppText(builder.append(AccountManager2.instance.getCurrentAccount().userId).toString());
		String userId = AccountManager2.instance.getCurrentAccount().userId;
		holder.familyEndNameText.setAppText(userId);

		LetterDetail detail = null;
		String str = info.content;
		LetterDetail letterDetail = new LetterDetail();
		try {
			JSONObject jsonObject = new JSONObject(str);
			letterDetail.rank = jsonObject.optInt(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
			letterDetail.imageUrl = LetterDetail.prefixA + jsonObject.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			letterDetail.rankIconUrl = LetterDetail.prefixB + letterDetail.rank+ TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			letterDetail.title = jsonObject.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			letterDetail.detailText = jsonObject.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			letterDetail.extraText = jsonObject.optString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			detail = letterDetail;
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (detail != null) {
			holder.actEndPosImage.loadImage(0, detail.rankIconUrl);
			String winRankStr = "";
			if (detail.rank == 1) {
				winRankStr = ResourceManager.getInstance().getString(R.string.family_activity_end_number1);
			} else if (detail.rank == 2) {
				winRankStr = ResourceManager.getInstance().getString(R.string.family_activity_end_number2);
			} else if (detail.rank == 3) {
				winRankStr = ResourceManager.getInstance().getString(R.string.family_activity_end_number3);
			}
			holder.activityNumberText.setAppText(winRankStr);
			holder.cardTitleText.setAppText(R.string.family_activity_end);
			holder.bodyText.setAppText(detail.title);
			AppHelper.loadImage(detail.imageUrl, new LetterChatAdapter$25(this, holder));
			holder.actBackLayout.setOnClickListener(new LetterChatAdapter$26(this, detail));
			sendCustomChatMessage(41, 1, 0);
		}
	}

	public final void bindFamilyActivity(LetterChatViewHolder holder, LetterChatInfo info) {
		LetterDetail detail = LetterDetail.parse(info.content);
		if (detail != null) {
			holder.titleText.setAppText(detail.title);
			holder.subtitleText.setAppText(detail.subtitle);
			holder.firstNameText.setAppText(detail.firstName);
			holder.secondNameText.setAppText(detail.secondName);
			holder.thirdNameText.setAppText(detail.thirdName);
			holder.firstAvatar.loadImage(R.drawable.default_icon, detail.firstIcon);
			holder.secondAvatar.loadImage(R.drawable.default_icon, detail.secondIcon);
			holder.thirdAvatar.loadImage(R.drawable.default_icon, detail.thirdIcon);
			holder.contentText.setAppText(R.string.family_activity);
			AppHelper.loadImage(detail.imageUrl, new LetterChatAdapter$23(this, holder));
			ReportSender.sendReport(userInfo.maxLevel, 14, 1, 0, 0, userInfo.userId, AccountManager2.instance.getUserId());
			holder.actBackLayout.setOnClickListener(new LetterChatAdapter$24(this, detail));
		}
	}

	public final void scrollToAtMeMessage(boolean boxUp, boolean canDelay) {
		GroupDetailBo.AtMeInfo atMeInfo = (GroupDetailBo.AtMeInfo) atMeInfos.get(0);

		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

		if (linearLayoutManager != null) {
			int count = messages.size();

			if (!canDelay) {
				LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
				int position = linearLayoutManager2.findFirstVisibleItemPosition();
				int last = linearLayoutManager2.findLastVisibleItemPosition();
				while (position <= last) {
					// Items are shown in reverse order of the message list
					int pos = count - 1 - position;
					LinkedList linkedList = messages;
					if (pos < linkedList.size()) {
						LetterChatInfo chatInfo = (LetterChatInfo) linkedList.get(pos);
						if (chatInfo.timestamp == atMeInfo.timeStamp && chatInfo.senderId.equals(atMeInfo.userId)) {
							((LetterChatAct) context).atMeLayout.setVisibility(View.GONE);
							return;
						}
					}
					position++;
				}

				if (boxUp) {
					Context context2 = context;
					((LetterChatAct) context2).atMeLayout.setVisibility(View.VISIBLE);
					AppGlobals.commonInfo.queryAnchorInfo(atMeInfo.userId, new LetterChatAdapter$57(this), null);
				}
			} else {
				Context context3 = context;
				final LinkedList lis = messages;
				for (LetterChatInfo chatInfo2 : (LinkedList<LetterChatInfo>) lis) {
					if (chatInfo2.timestamp == atMeInfo.timeStamp && chatInfo2.senderId.equals(atMeInfo.userId)) {
						((LetterChatAct) context3).atMeLayout.setVisibility(View.GONE);
						int index = lis.indexOf(chatInfo2);
						if (count >= index + 1) {
							recyclerView.scrollToPosition(count - 1 - index);
						}
						return;
					}
				}
				LetterChatAct letterChatAct = (LetterChatAct) context3;
				letterChatAct.hasMore = true;
				letterChatAct.isFirstLoad = false;
				letterChatAct.refreshMessages();
			}
		}

	}

	// the activity card rows (268/541/771) bind its title, text, the four start/end date and time texts and the @ line; the
	// card's kind (family_activity) goes on its name line, chat_item_nick, which the holder looks up for them
	public final void bindFamilyActivityCard(LetterChatViewHolder holder, LetterChatInfo info) {
		LetterDetail detail = LetterDetail.parse(info.content);
		if (detail != null) {
			holder.cardTitleText.setAppText(detail.title);
			holder.bodyText.setAppText(detail.content);
			holder.activityTime1Text.setAppText(detail.beginDate);
			holder.activityTime2Text.setAppText(detail.beginTime);
			holder.activityTime3Text.setAppText(detail.endDate);
			holder.activityTime4Text.setAppText(detail.endTime);
			holder.nickText.setAppText(R.string.family_activity);
			if (holder.atUserText != null && userInfo.typeCode == 2) {
				holder.atUserText.setVisibility(View.VISIBLE);
				StringBuilder builder = new StringBuilder();
				KeyedValueHelpers.appendResolvedPair("", "", StringDecryptor.decrypt("", ""), builder);
				holder.atUserText.setAppText(builder.append(detail.remark).toString());
			}
			// the card's back picture
			AppHelper.loadImage(detail.picUrl, new LetterChatAdapter$21(this, holder));
			holder.actBackLayout.setOnClickListener(new LetterChatAdapter$22(this, detail));
		}
	}

	public final void bindAnchorTaskInvite(LetterChatViewHolder holder, LetterChatInfo info) {
		if (holder.goCheckText != null) {
			Activity activity = null;
			if (context instanceof Activity) {
				activity = (Activity) context;
			}
			if (activity == null) {
				return;
			}
			boolean flag = !TextUtils.equals(AccountManager2.instance.getUserId(), info.receiverId);
			String str = info.content;
			String s1 = "";
			if (!TextUtils.isEmpty(str)) {
				String s2 = "";
				try {
					s2 = new JSONObject(str).optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				s1 = s2;
			}
			holder.goCheckText.setVisibility(flag ? View.GONE : View.VISIBLE);
			MessageTools$AnchorTaskInviteInfo inviteInfo = null;
			String str2 = info.content;
			if (!TextUtils.isEmpty(str2)) {
				MessageTools$AnchorTaskInviteInfo inviteInfo2 = new MessageTools$AnchorTaskInviteInfo();
				inviteInfo = inviteInfo2;
				try {
					JSONObject jSONObject = new JSONObject(str2);
					inviteInfo2.setTraceId(jSONObject.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
					long optLong = jSONObject.optLong(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					inviteInfo2.setExpireTime(jSONObject.optLong(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
					int optInt = jSONObject.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
					// A pending invite whose time has passed is shown as state 2
					if (optInt == 0 && ((optLong * 1000) - System.currentTimeMillis()) <= 0) {
						optInt = 2;
					}
					inviteInfo2.setState(optInt);
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
			}
			updateAnchorTaskInviteState(holder, inviteInfo);
			holder.goCheckText.setOnClickListener(new LetterChatAdapter$38(this, s1, activity, inviteInfo, info, holder));
		}
	}

	public final void setChatListener(GiftInfo listener) {
		if (listener != null) {
			canSend = true;
			chatHelper = listener;
		}
	}

	public final void scrollToAtMeWhenReady(boolean boxUp, boolean canDelay, boolean enabled) {
		UserInfo userInfo = this.userInfo;
		if (userInfo != null && userInfo.typeCode == 4) {
			List list = this.atMeInfos;
			if (list != null && list.size() > 0) {
				if (enabled) {
					scrollToAtMeMessage(boxUp, canDelay);
				} else {
					recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LetterChatAdapter$56(this, boxUp, canDelay));
				}
			}
		}
	}

	public final void bindGuildMsg(LetterChatViewHolder holder, LetterChatInfo info) {
		if (holder != null) {
			MessageTools$GuildMsg myObj = MessageJsonCodec.parseGuildMsg(info.content);
			if (myObj == null) {
				return;
			}
			// the guild notice's text in the row's one text (its holder looks up no content_tv)
			holder.bodyText.setAppText(myObj.content);
			if (myObj.status != 0) {
				if (myObj.status != 1) {
					if (myObj.status == 2) {
						holder.guildSelectLayout.setVisibility(View.GONE);
						holder.guildAcceptHintText.setVisibility(View.GONE);
						holder.guildRefuseHintText.setVisibility(View.VISIBLE);
						if (myObj.status_2_setting != null) {
							setTextViewStyle(holder.guildRefuseHintText, myObj.status_2_setting.text, myObj.status_2_setting.textcolor, myObj.status_2_setting.fontsize, myObj.status_2_setting.bgcolor, myObj.status_2_setting.boardcolor, myObj.status_2_setting.borderwidth);
						}
					}
				} else {
					holder.guildSelectLayout.setVisibility(View.GONE);
					if (myObj.status_1_setting != null) {
						holder.guildAcceptHintText.setVisibility(View.VISIBLE);
						setTextViewStyle(holder.guildAcceptHintText, myObj.status_1_setting.text, myObj.status_1_setting.textcolor, myObj.status_1_setting.fontsize, myObj.status_1_setting.bgcolor, myObj.status_1_setting.boardcolor, myObj.status_1_setting.borderwidth);
					}
					holder.guildAcceptHintText.setOnClickListener(new GuildMsgStatusOneClickListener(this, myObj, info));
					holder.guildRefuseHintText.setVisibility(View.GONE);
				}
			} else {
				holder.guildSelectLayout.setVisibility(View.VISIBLE);
				if (myObj.status_0_left_setting != null) {
					setTextViewStyle(holder.guildRefuseText, myObj.status_0_left_setting.text, myObj.status_0_left_setting.textcolor, myObj.status_0_left_setting.fontsize, myObj.status_0_left_setting.bgcolor, myObj.status_0_left_setting.boardcolor, myObj.status_0_left_setting.borderwidth);
				}
				if (myObj.status_0_right_setting != null) {
					setTextViewStyle(holder.guildAcceptText, myObj.status_0_right_setting.text, myObj.status_0_right_setting.textcolor, myObj.status_0_right_setting.fontsize, myObj.status_0_right_setting.bgcolor, myObj.status_0_right_setting.boardcolor, myObj.status_0_right_setting.borderwidth);
				}
				holder.guildAcceptHintText.setVisibility(View.GONE);
				holder.guildRefuseHintText.setVisibility(View.GONE);
				holder.guildAcceptText.setOnClickListener(new GuildMsgButtonClickListener(this, myObj, info));
				holder.guildRefuseText.setOnClickListener(new GuildMsgRejectClickListener(this, myObj, info));
			}
		}
	}

	public final void bindBindPhoneTip(LetterChatViewHolder holder, LetterChatInfo info) {
		if (holder != null && holder.tipText != null) {
			LMTextView textView = holder.tipText;
			if (!hideTime) {
				hideTime = true;
				AppGlobals.commonInfo.postLmFunction(140101);
			}
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			String bindPhoneAll = ResourceManager.getInstance().getString(R.string.letter_chat_bind_phone_all);
			String bindPhoneKey = ResourceManager.getInstance().getString(R.string.letter_chat_bind_phone_key);
			int bindPhoneIndex = bindPhoneAll.indexOf(bindPhoneKey);
			if (bindPhoneIndex == -1) {
				return;
			}
			SpannableStringBuilder builder = new SpannableStringBuilder(bindPhoneAll);
			builder.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.color_theme1_ff)), bindPhoneIndex, bindPhoneIndex + bindPhoneKey.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			builder.setSpan(new LetterChatAdapter$20(this), bindPhoneIndex, bindPhoneIndex + bindPhoneKey.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			textView.setAppText(builder);
		}
	}

    public final void bindSystemMessage(LetterChatViewHolder letterChatViewHolder, LetterChatInfo letterChatInfo) {
        if (letterChatViewHolder == null) {
            return;
        }
        //加上长按事件
        setLongClickListener(letterChatViewHolder.newComerLayout, letterChatInfo);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) letterChatViewHolder.newComerLayout
                .getLayoutParams();
        params.width = DisplayUtils.dipToPxRounded(250.0F);
        letterChatViewHolder.newComerLayout.setLayoutParams(params);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) letterChatViewHolder.letterChatImgTextBg.getLayoutParams();
        layoutParams.width = DisplayUtils.dipToPxRounded(250.0F);
        layoutParams.height = DisplayUtils.dipToPxRounded(120.0F);
        letterChatViewHolder.letterChatImgTextBg.setLayoutParams(layoutParams);
        // 加载想要加载的头像
        letterChatViewHolder.avatar.setAvatar(R.drawable.default_icon, letterChatInfo.avatarUrl);
        setTimeText(letterChatViewHolder.dateText, letterChatInfo);
        letterChatViewHolder.letterSysDetailsText.setText(ResourceManager.getInstance().getString(R.string.letter_sys_skip_detail));
        boolean shouldShowGuide = TextUtils.equals(letterChatInfo.senderId, AccountManager2.instance.getUserId()) && AppConfig.isNetworkReady() && !SettingsStore.getInstance().getBoolean(SettingsStore.KEY_LINK_READ, false);
        letterChatViewHolder.letterChatGuideImage.setVisibility(shouldShowGuide ? View.VISIBLE : View.GONE);
        String jsonTemp = letterChatInfo.extraJson;
        try {
            JSONObject jsonObject = new JSONObject(jsonTemp);
            String imgUrl = jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String linkUrl = jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            letterChatViewHolder.bodyText.setAppText(jsonObject.optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            if (TextUtils.isEmpty(imgUrl)) {
                letterChatViewHolder.letterChatImgTextBg.setVisibility(View.GONE);
            } else {
                // the card's link (the first commit's LetterChatAdapter$52): the tap hides the guide, marks the link read and opens it
                if (!TextUtils.isEmpty(linkUrl)) {
                    letterChatViewHolder.letterChatImgTextBg.setOnClickListener(new LetterChatAdapter$52(this, letterChatViewHolder, linkUrl));
                }
                AppHelper.loadImageWithBounds(imgUrl, new LimitValue(layoutParams.width, layoutParams.height), new ImageUtils$LoadImageCallback() {
                    @Override
                    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
                        letterChatViewHolder.letterChatImgTextBg.setVisibility(View.VISIBLE);
                        if (bitmap != null) {
                            letterChatViewHolder.letterChatImgTextBg.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String uri, View view, ExceptionHolder reason) {
                        letterChatViewHolder.letterChatImgTextBg.setVisibility(View.GONE);
                    }
                });
                letterChatViewHolder.newComerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int heightPixels = DisplayUtils.getScreenHeight();
                        int[] location = new int[2];
                        letterChatViewHolder.newComerLayout.getLocationOnScreen(location); // 获取组件在屏幕上的坐标值
                        int gifLayoutBottom = location[1] + letterChatViewHolder.newComerLayout.getHeight();
                        int progressWindowHeight = DisplayUtils.dipToPx(85);
                        if (gifLayoutBottom > (heightPixels - progressWindowHeight)) {
                            if (callBack != null) {
                                callBack.onSubTextClick();
                            }
                        }
                    }
                });
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public final void setInviteVideoChatText(LetterChatViewHolder letterChatViewHolder, LetterChatInfo letterChatInfo) {
        if (letterChatViewHolder.inviteButton != null) {
            String text1 = ResourceManager.getInstance().getString(R.string.invite_open_video_chat);
            String text2 = ResourceManager.getInstance().getString(R.string.invite_open_video_chat_set_up);
            SpannableString ss = new SpannableString(android.support.v4.media.a_2.D(text1, " ", text2));

            try {
                ClickableSpan clickableSpan = new LetterChatAdapter$19(this, letterChatInfo);

                ss.setSpan(
                        clickableSpan,
                        ss.length() - (text2).length(),
                        ss.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                ss.setSpan(
                        new ForegroundColorSpan(
                                ResourceManager.getInstance().getColor(R.color.color_theme_main)),
                        ss.length() - (text2).length(),
                        ss.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                letterChatViewHolder.inviteButton.setHighlightColor(ResourceManager.getInstance().getColor(R.color.transparent));


            } catch (Exception e) {
                String msg = e.getMessage().toString();
                com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, msg);
            }

            letterChatViewHolder.inviteButton.setMovementMethod(LinkMovementMethod.getInstance());
            letterChatViewHolder.inviteButton.setAppText(ss);

        }
    }

    public final void bindVipFreeInfo(LetterChatViewHolder holder, LetterChatInfo info, boolean isCoinChat) {
        if (holder == null) {
            return;
        }
        if (holder.paidIcon == null || holder.paidCountText == null || holder.paidInfoLayout == null ||
                holder.paidFreeContentLayout == null || holder.paidContentLayout == null) {
            return;
        }
        View freeContentLayout = holder.paidFreeContentLayout;
        View paidContentLayout = holder.paidContentLayout;
        if (TextUtils.isEmpty(info.extraJson)) {
            holder.paidInfoLayout.setVisibility(View.GONE);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(info.extraJson);
                int svipFree = jsonObject.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (svipFree == 1) {
                    holder.paidInfoLayout.setVisibility(View.VISIBLE);
                    freeContentLayout.setVisibility(View.VISIBLE);
                    paidContentLayout.setVisibility(View.GONE);
                    holder.paidGoldVipFreeText.setAppText(R.string.svip_vip_free);

                    return;
                }
                JSONObject jsonObject1 = new JSONObject(info.extraJson);
                int goldVipFree = jsonObject1.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (goldVipFree == 1) {
                    StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    holder.paidInfoLayout.setVisibility(View.VISIBLE);
                    freeContentLayout.setVisibility(View.VISIBLE);
                    paidContentLayout.setVisibility(View.GONE);
                    holder.paidGoldVipFreeText.setAppText(R.string.gold_vip_free);
                    String vipFreeTestUrl = StatReporter.buildParams(
                            StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            userInfo != null ? userInfo.userId : ""
                    );
                    // the free-message page of the gold VIP opens as a web page
                    freeContentLayout.setOnClickListener(view -> ActivityAct.startWithFullScreen(view.getContext(), vipFreeTestUrl, false));
                    if (!info.statReported) {
                        info.statReported = true;
                        StatReporter.reportClickWithExtra(
                                StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                vipFreeTestUrl
                        );
                    }
                    return;
                }
                int diamondNum = jsonObject1.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (diamondNum > 0) {
                    freeContentLayout.setVisibility(View.GONE);
                    paidContentLayout.setVisibility(View.VISIBLE);
                    holder.paidIcon.displayResource(isCoinChat ? R.drawable.com_coin_new : R.drawable.icon_paid_letter_chat_diamond_img);
                    holder.paidCountText.setTextColor(isCoinChat ? ResourceManager.getInstance().getColor(R.color.color_999999) : ResourceManager.getInstance().getColor(R.color.color_FF00D8E2));
                    holder.paidCountText.setAppText(isCoinChat ? (StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + diamondNum) : (StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + diamondNum));
                    holder.paidInfoLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.paidInfoLayout.setVisibility(View.GONE);
                    freeContentLayout.setOnClickListener(null);
                }
                freeContentLayout.setOnClickListener(null);
                return;

            } catch (JSONException e) {
                // 解析失败时隐藏付费信息
            }
            holder.paidInfoLayout.setVisibility(View.GONE);
            freeContentLayout.setOnClickListener(null);
        }
    }
}
