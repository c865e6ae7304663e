package com.app.letter.view.chat;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import appcommon.App;
import com.app.KeyedValueHelpers;
import com.app.chatview.R$drawable;
import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.immsg.msg.LegionBoxReceiveTipsMsgContent;
import com.app.legionmodel.LegionShareModel;
import com.app.letter.data.LegionRewardBoxGiftInfo;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import com.app.letter.message.rong.MessageTools$GameInviteMsg;
import com.app.letter.message.rong.MessageTools$GifMsg;
import com.app.letter.message.rong.MessageTools$ImgMsg;
import com.app.letter.message.rong.MessageTools$LegionRewardBoxInfo;
import com.app.letter.message.rong.MessageTools$LiveMsg;
import com.app.letter.message.rong.MessageTools$NftAvatar;
import com.app.letter.message.rong.MessageTools$ThanksMsg;
import com.app.letter.message.rong.MessageTools$VoiceMsg;
import com.app.letter.util.AudioPlyerUtil$AudioPlayListener;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDateUtil;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.utils.LetterChatMsgReadHelper$Listener;
import com.app.letter.utils.MsgReadStateHelper;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.letter.view.presenter.PinMsgHelper;
import com.app.live.StringCodec;
import com.app.live.utils.TimeUtil;
import com.app.report.ReportSender;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.app.view.ImageUrlHelper;
import com.app.view.ListAnimImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import decoder.StringDecryptor;
import app.gift.GiftInfo;
import gold.IGoldChatPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler$IHandlerMsg,
        LetterChatMsgReadHelper$Listener {
    public static final String LOG_TAG = StringDecryptor.decrypt(StringCodec.decode("", ""),
            StringCodec.decode("", ""));
    public String chatId;
    public String lastText;
    public ChatAdapterDelegate adapterDelegate;
    public LetterChatInfo chatInfo;
    public GiftInfo chatHelper;
    public LetterChatInfo currentInfo;
    public LimitMsgPresenter limitMsgPresenter;
    public ILetterChatAdapterCallBack callBack;
    public UserInfo userInfo;
    public AccountInfo accountInfo;
    public int pendingPosition;
    public AudioLetterChatInfo audioInfo;
    public Map userInfoMap;
    public boolean isEditing;
    public List dataList;
    public final LinkedList messages = new LinkedList<>();
    public boolean enabled = false;
    public final HashSet shownMsgIds;
    public boolean canSend;
    public LetterChatInfo lastAppendedInfo;
    public final HashSet reportedMsgIds;
    public boolean hideTime;
    public int selectedPosition;
    public int highlightPosition;
    public boolean enableHeader;
    public boolean isSending;
    public final int acceptBgColor;
    public final int acceptHintTextColor;
    public Integer pinnedPosition;
    public final ArrayList listItems;
    public final AudioPlyerUtil$AudioPlayListener audioListener;
    public final int avatarSize;
    public final int bgColor;
    public final int bubbleMargin;
    public final int iconSize;
    public final int textColor;
    public IGoldChatPresenter goldChatPresenter;
    public String mediaPath;
    public final int chatType;
    public final Handler handler;
    public final boolean isGroupChat;
    public final int maxWidth;
    public MsgReadStateHelper chatHelper2;

    public static class AudioLetterChatInfo {
        public LetterChatInfo chatInfo;
        public boolean isContinue;
        public int letterLength;
        public MessageTools$VoiceMsg voiceMsg;
        public boolean isPlaying = false;
        public boolean unRead = false;
    }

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
            LowMemImageView coverImage = holder.coverImage;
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
                    if (text != null && !TextUtils.equals(text.toString(), info.title)) {
                        holder.bodyText.setAppText(info.title);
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
                        pinMsgLayout.setVisibility(PinMsgHelper.isPinIdEqual(info.pinId, groupChat) ? 0 : 8);
                    }
                    break;
                }
                case 258: {
                    bindSelfAvatarBadge(holder.avatar, info);
                    holder.progressLayout.setVisibility(8);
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
                    VidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(info.extra);
                    String videoUrl;
                    if (vidInfo != null) {
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.appendKeyedText("", "", StringCodec.decode("", ""), builder);
                        videoUrl = builder.append(vidInfo.videoPath).toString();
                        holder.timeDuringText.setAppText(TimeUtil.formatDuration(vidInfo.duration).concat(""));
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
                        holder.audioPlayView.setAudioData(info, true, audioAmount, this);
                    } else {
                        holder.audioPlayView.setAudioData(info, false, audioAmount, this);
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
                    MessageTools$LiveMsg liveMsg = MessageJsonCodec.parseLiveMsg(info.extra);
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
                    holder.bodyText.setVisibility(8);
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
                                holder.giftExpText.setVisibility(8);
                                giftExpImage.setVisibility(8);
                            } else {
                                holder.giftExpText.setVisibility(0);
                                giftExpImage.setVisibility(0);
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
                    MessageTools$GameInviteMsg inviteMsg = MessageJsonCodec.parseGameInviteMsg(info.extra);
                    if (inviteMsg != null) {
                        holder.cardTitleText.setAppText(inviteMsg.title);
                        holder.gameCoverImage.setImageURI(inviteMsg.pic);
                    }
                    bindSelfAvatarBadge(holder.avatar, info);
                    bindGameInvite(holder, info);
                    break;
                }
                case 267:
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    bindItemClick(holder, info);
                    break;
                case 268:
                case 541: {
                    String userId = this.userInfo.userId;
                    String currentUserId = AccountManager2.getInstance().getUserId();
                    ReportSender.sendReport(this.userInfo.maxLevel, 13, 1, 0, 0, userId, currentUserId);
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    bindFamilyActivityCard(holder, info);
                    break;
                }
                case 269:
                case 542:
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    bindGroupNotice(holder, info);
                    break;
                case 270: {
                    rootView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                    sendCustomChatMessage(info.msgType, 1, 0);
                    GiftInfo gift = parseJsonInfo(info.content);
                    chatHelper = gift;
                    if (gift != null) {
                        holder.strangerGiftIcon.displayImage(gift.iconUrl, 0, null);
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
                    MessageTools$ThanksMsg thanksMsg = MessageJsonCodec.parseThanksMsg(info.content);
                    if (thanksMsg.type == 2) {
                        titleText.setTextSize(0.0F);
                        titleText.setVisibility(4);
                    } else {
                        titleText.setTextSize(14.0F);
                        titleText.setVisibility(0);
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
                    MessageTools$NftAvatar nftAvatar = MessageJsonCodec.parseNftAvatar(info.extra);
                    String shownUrl = !TextUtils.isEmpty(nftAvatar.getAvatar()) ? nftAvatar.getAvatar() : headUrl;
                    bindShareHead(holder, info, info.defaultAvatar, shownUrl);
                    holder.bodyText.setAppText(info.title);
                    if (TextUtils.isEmpty(info.title)) {
                        info.title = "";
                    }
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 274:
                    bindWhartonSuccess(holder, info);
                    break;
                case 275: {
                    LegionShareModel shareModel = MessageJsonCodec.parseLegionShare(info.extra);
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
                        bindOtherAvatar(holder, info);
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
                    MessageTools$GifMsg gifMsg = MessageJsonCodec.parseGifMsg(info.extra);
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
                    setViewSizeDp(gifImage, (int) dims[0], (int) 124.0F);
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
                    bindNotSupport(holder, info);
                    break;
                case 279:
                    bindCustomMsg(holder, info);
                    break;
                case 280:
                case 290:
                    bindHolder(holder, info, true);
                    break;
                case 281:
                    bindAudio(holder, info, true);
                    bindVipFreeInfo(holder, info, true);
                    break;
                case 288:
                    bindVideo(holder, info, true);
                    bindVipFreeInfo(holder, info, true);
                    break;
                case 289:
                    ThreadHandlers.postToSecond(new ChatRunnable(this, info, holder, true, 0));
                    break;
                case 291:
                    bindClickListeners(holder, info);
                    bindOtherAvatar(holder, info);
                    bindRichTextMsg(holder, info);
                    break;
                case 292:
                    bindClickListeners(holder, info);
                    bindOtherAvatar(holder, info);
                    bindImageCardMsg(holder, info);
                    break;
                case 293:
                    bindClickListeners(holder, info);
                    bindOtherAvatar(holder, info);
                    bindTemplateMsg(holder, info, viewType);
                    break;
                case 294:
                    setTimeText(holder.dateText, info);
                    holder.revertMessageText.setAppText(info.title);
                    break;
                case 295:
                    setTimeText(holder.dateText, info);
                    holder.revertMessageText.setAppText(info.title);
                    break;
                case 296:
                case 576:
                    bindSpecialCard(holder, info);
                    break;
                case 512:
                    setLongClickListeners(holder.contentLayout, holder.bodyText, info);
                    bindOtherTextMsg(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 513: {
                    bindCrownBubble(holder.contentLayout, inbubbleIcon, holder.bodyText, info);
                    setLongClickListeners(holder.contentLayout, holder.bodyText, info);
                    bindOtherTextBubble(holder, info);
                    setTimeText(holder.dateText, info);
                    updateBubbleText(holder, info);
                    bindVipFreeInfo(holder, info, false);
                    View pinMsgLayout = holder.pinMsgLayout;
                    if (pinMsgLayout != null) {
                        pinMsgLayout.setVisibility(PinMsgHelper.isPinIdEqual(info.pinId, groupChat) ? 0 : 8);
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
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, false);
                    break;
                }
                case 515: {
                    VidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(info.extra);
                    String coverUrl;
                    if (vidInfo != null) {
                        coverUrl = vidInfo.coverUrl;
                        holder.timeDuringText.setAppText(TimeUtil.formatDuration(vidInfo.duration).concat(""));
                    } else {
                        coverUrl = null;
                    }
                    holder.pictureImage.setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
                    holder.pictureImage.loadImage(R$drawable.chat_pic_bg, coverUrl);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindStateIcons(holder, info);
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
                        holder.audioPlayView.setAudioData(info, true, audioValue, this);
                    } else {
                        holder.audioPlayView.setAudioData(info, false, audioValue, this);
                    }
                    setLayoutListeners(viewType, holder.audioBox, info);
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, false);
                    break;
                }
                case 517: {
                    String hostImage = "";
                    MessageTools$LiveMsg liveMsg = MessageJsonCodec.parseLiveMsg(info.extra);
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
                    bindStateIcons(holder, info);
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
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 519:
                    info.title = ResourceManager.getInstance().getString(R$string.letter_chat_tip_report);
                    bindTipText(holder, info.title);
                    break;
                case 547:
                    bindTipText(holder, info.title);
                    break;
                case 520:
                    bindUserHeader(holder, info, false);
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindStateIcons(holder, info);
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
                            holder.giftExpText.setVisibility(8);
                            giftExpImage.setVisibility(8);
                        } else {
                            holder.giftExpText.setVisibility(0);
                            giftExpImage.setVisibility(0);
                        }
                    }
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 522: {
                    MessageTools$GameInviteMsg inviteMsg = MessageJsonCodec.parseGameInviteMsg(info.extra);
                    if (inviteMsg != null) {
                        holder.cardTitleText.setAppText(inviteMsg.title);
                        holder.gameCoverImage.setImageURI(inviteMsg.pic);
                    }
                    bindStateIcons(holder, info);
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
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    bindItemClick(holder, info);
                    break;
                case 526:
                    if (LetterDispatcher.getInstance().isCurrentGroup(info.targetId)) {
                        rootView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                        setTimeText(holder.dateText, info);
                        String boxTitle = ResourceManager.getInstance().getString(R$string.kingdom_letter_box_title);
                        holder.createKingdomText.setAppText(boxTitle);
                        String boxDesc = ResourceManager.getInstance().getString(R$string.kingdom_letter_box_desc);
                        holder.descText.setText(boxDesc);
                        holder.letterIcon.loadRoundImage(3,
                                StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                        if (this.userInfo != null) {
                            App.getCommonInfo().reportKewlFamTask(this.userInfo.userId, 2, 1);
                        }
                        LetterChatAdapter$7 listener = new LetterChatAdapter$7(this);
                        holder.letterUpdateLayout.setOnClickListener(listener);
                        break;
                    }
                    rootView.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
                    break;
                case 527:
                    bindKingdomCard(holder, info);
                    break;
                case 528: {
                    MessageTools$ThanksMsg thanksMsg = MessageJsonCodec.parseThanksMsg(info.content);
                    if (thanksMsg.type == 2) {
                        titleText.setTextSize(0.0F);
                        titleText.setVisibility(4);
                    } else {
                        titleText.setTextSize(14.0F);
                        titleText.setVisibility(0);
                    }
                    String coverUrl = thanksMsg.coverUrl;
                    coverImage.loadImage(R$drawable.chat_pic_bg, coverUrl);
                    holder.bodyText.setAppText(info.title);
                    if (TextUtils.isEmpty(info.title)) {
                        info.title = "";
                    }
                    setLayoutListeners(viewType, holder.contentLayout, info);
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                }
                case 529: {
                    info.videoId = MessageJsonCodec.parseNullableString(info.content);
                    String headUrl = MessageJsonCodec.parseOptString(info.content);
                    MessageTools$NftAvatar nftAvatar = MessageJsonCodec.parseNftAvatar(info.content);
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
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    String inviteVideoId = MessageJsonCodec.parseNullableString(info.content);
                    int inviteValue = MessageJsonCodec.parseIntOrZero(info.content);
                    App.getCommonInfo().reportkewl_mliveroom_invite(info.userId, inviteVideoId,
                            AccountManager2.getInstance().getUserId(), 0, 0, 0, 0, 7, 0, inviteValue);
                    break;
                }
                case 538: {
                    int level = GroupMsg.parseIntFromJson(info.content);
                    ReportSender.sendAppeal(level, 1, 1, this.userInfo.userId);
                    String badgeUrl = ImageUrlHelper.toImageUrl(App.getCommonInfo().getBigBadgeResource(level));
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
                                user2Layout.setVisibility(0);
                                user1Layout.setVisibility(0);
                                user3Layout.setVisibility(0);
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
                                user3Layout.setVisibility(8);
                                user2Layout.setVisibility(0);
                                user1Layout.setVisibility(0);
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
                                user1Layout.setVisibility(8);
                                user3Layout.setVisibility(8);
                                user2Layout.setVisibility(0);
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
                        user2Layout.setVisibility(8);
                        user1Layout.setVisibility(8);
                        user3Layout.setVisibility(8);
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
                    bindSystemText(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 544:
                    setLongClickListener(holder.contentLayout, info);
                    bindContentVisibility(holder, info);
                    bindReplyInfo(holder, info);
                    bindOtherAvatar(holder, info);
                    bindSysMsgContent(holder.sysMsgLayout, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 545: {
                    LegionShareModel shareModel;
                    if (!TextUtils.isEmpty(info.content)) {
                        shareModel = MessageJsonCodec.parseLegionShare(info.content);
                    } else {
                        shareModel = MessageJsonCodec.parseLegionShare(info.extra);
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
                        bindStateIcons(holder, info);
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
                    holder.legionBoxContentText.setAppText(info.title);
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
                    bindOtherAvatar(holder, info);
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
                        holder.watchLiveButton.setVisibility(0);
                        holder.watchLiveButton.setText(buttonText);
                        holder.watchLiveButton.setOnClickListener(new LetterChatClickListener(1, this, jumpTarget));
                        break;
                    }
                    holder.watchLiveButton.setVisibility(8);
                    break;
                }
                case 552: {
                    MessageTools$GifMsg gifMsg = MessageJsonCodec.parseGifMsg(info.extra);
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
                    setViewSizeDp(gifImage, dims[0], 124.0F);
                    gifImage.setRetryAfterFailed(true);
                    ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
                    data.url = url;
                    data.beginTime = System.currentTimeMillis();
                    gifImage.setIsVisibleToUser(true);
                    gifImage.setAutoPlayAnimations(true);
                    gifImage.setSource(2);
                    gifImage.loadImageWithCallback(data, null);
                    setLongClickListener(holder.contentLayout, info);
                    bindStateIcons(holder, info);
                    setTimeText(holder.dateText, info);
                    bindVipFreeInfo(holder, info, false);
                    break;
                }
                case 553:
                    bindNotSupport(holder, info);
                    break;
                case 554:
                    bindLegionGuide(holder);
                    break;
                case 555:
                    bindLegionNotice(holder, info);
                    break;
                case 556:
                    bindLegionApply(holder, info);
                    break;
                case 557: {
                    setTimeText(holder.dateText, info);
                    MessageTools$LegionRewardBoxInfo boxInfo = MessageJsonCodec.parseLegionRewardBox(info.extra);
                    if (boxInfo != null) {
                        Object[] args = new Object[1];
                        long expiredAt = boxInfo.getExpiredAt() * 1000L;
                        Date expireDate = new Date(expiredAt);
                        Date now = new Date(System.currentTimeMillis());
                        ResourceManager resources = ResourceManager.getInstance();
                        int expiredTimeRes = R$string.letter_legion_reward_box_expired_time;
                        args[0] = LetterDateUtil.dateFormat.format(Long.valueOf(expiredAt));
                        String expiredText = resources.formatString(expiredTimeRes, args);
                        holder.legionRewardTimeText.setText(expiredText);
                        boolean expired = expireDate.before(now);
                        int status = boxInfo.getStatus();
                        String boxTitle = ResourceManager.getInstance()
                                .formatString(R$string.letter_legion_reward_box_message_title, "");
                        holder.legionRewardTitleText.setText(boxTitle);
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
                            holder.legionRewardButton.setText(getRewardBoxStatusText(4));
                            boxInfo.setStatus(4);
                            info.extra = MessageJsonCodec.buildLegionRewardBoxJson(boxInfo);
                            LetterCallbackHolder.getInstance().callback.updateMessage(info, 69);
                            return;
                        }
                        holder.legionRewardButton.setText(getRewardBoxStatusText(status));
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
                    holder.legionRewardContentText.setAppText(info.title);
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
                    bindAudio(holder, info, false);
                    bindVipFreeInfo(holder, info, false);
                    break;
                case 562:
                    bindClickListeners(holder, info);
                    bindVideo(holder, info, false);
                    bindVipFreeInfo(holder, info, false);
                    break;
                case 563:
                    bindClickListeners(holder, info);
                    ThreadHandlers.postToSecond(new ChatRunnable(this, info, holder, false, 0));
                    break;
                case 565:
                    bindClickListeners(holder, info);
                    bindOtherAvatar(holder, info);
                    bindRichTextMsg(holder, info);
                    break;
                case 566:
                    bindClickListeners(holder, info);
                    bindOtherAvatar(holder, info);
                    bindImageCardMsg(holder, info);
                    break;
                case 567:
                    bindClickListeners(holder, info);
                    bindOtherAvatar(holder, info);
                    bindTemplateMsg(holder, info, viewType);
                    break;
                case 568:
                    setTimeText(holder.dateText, info);
                    holder.revertMessageText.setAppText(info.title);
                    break;
                case 569:
                    setTimeText(holder.dateText, info);
                    holder.revertMessageText.setAppText(info.title);
                    break;
                case 768:
                    holder.systemTipText.setAppText(info.title);
                    break;
                case 769: {
                    String avatarUrl = this.userInfo.avatarUrl;
                    int headDefault = R$drawable.chat_msg_head_default;
                    holder.avatarGroupImage.loadImage(headDefault, avatarUrl);
                    LetterChatAdapter$4 listener = new LetterChatAdapter$4(this, index, holder, position);
                    holder.perfectInfoText.setOnClickListener(listener);
                    break;
                }
                case 770: {
                    int sysAvatarResId = App.getCommonInfo().getSysAvatarResId(info.userId);
                    holder.secondaryAvatar.setSysAvatar(sysAvatarResId);
                    String image = info.sysMsg.image;
                    holder.videoCaptureImage.loadImage(0, image);
                    String title = info.sysMsg.title;
                    holder.cardTitleText.setAppText(title);
                    StringBuilder builder = new StringBuilder().append(info.sysMsg.sysSkipInfo.text);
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
                    holder.avatar.showSysAvatar(App.getCommonInfo().getSysAvatarResId(info.userId));
                    break;
                case 772:
                    setTimeText(holder.dateText, info);
                    bindFamilyActivityEnd(holder, info);
                    bindClickListeners(holder, info);
                    holder.avatar.showSysAvatar(App.getCommonInfo().getSysAvatarResId(info.userId));
                    break;
                case 773:
                    bindSystemCard(holder, info);
                    bindOtherTextMsg(holder, info);
                    setTimeText(holder.dateText, info);
                    break;
                case 774:
                    setTimeText(holder.dateText, info);
                    bindSelfAvatarBadge(holder.avatar, info);
                    bindNoticeCard(holder, info);
                    break;
                case 775:
                    setTimeText(holder.dateText, info);
                    bindOtherAvatar(holder, info);
                    bindNoticeCard(holder, info);
                    break;
                case 776:
                    setTimeText(holder.dateText, info);
                    bindSelfAvatarBadge(holder.avatar, info);
                    bindSysNoticeHead(holder, info);
                    break;
                case 777:
                    setTimeText(holder.dateText, info);
                    bindOtherAvatar(holder, info);
                    bindSysNoticeHead(holder, info);
                    break;
                case 778:
                    ((LetterChatMePlusSubscribeViewHolder) holder).bindSubscribe(info);
                    setTimeText(holder.dateText, info);
                    break;
                case 1024:
                    setTimeText(holder.dateText, info);
                    bindInviteCard(holder, info);
                    bindOtherAvatar(holder, info);
                    bindClickListeners(holder, info);
                    invitedContentText.setText(ResourceManager.getInstance().getString(R$string.looking_forward));
                    invitedContentText.setOnClickListener(new LetterChatAdapter$16(this, info));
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
                        View videoCallButton = otherHolder.btnVideoCall;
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
                    bindOtherAvatar(holder, info);
                    setTimeText(holder.dateText, info);
                    bindPaidMsg(holder, info);
                    break;
                case 581:
                    bindClickListeners(holder, info);
                    bindOtherAvatar(holder, info);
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
                    bindOtherAvatar(holder, info);
                    setTimeText(holder.dateText, info);
                    bindLimitMsg(holder, info, viewType == 305);
                    break;
                default:
                    break;
            }
            if (chatHelper2 != null) {
                MsgReadStateHelper.updateReadState(holder, info);
                chatHelper2.onIncomingMsg(info);
            }
            if (chatType == 2) {
                addUniqueItem(info);
            }
            reportSystemMsg(info);
        }
    }
}
