package com.app.letter.view.chat;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ILoadImageCallback;
import com.app.live.utils.LimitValue;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import crypto.StringCipher;
import app.gift.GiftInfo;
import app.common.prefs.SettingsStore;
import app.util3.StatReporter;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天中的列表的数据,其中有系统的一条通知数据,有首条私信的文案,有除了首条私信及后续的消息等
 */
public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {

    public static final String LOG_TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final ArrayList<LetterChatInfo> items = new ArrayList<>();
    public final int acceptBgColor;
    public final int acceptHintTextColor;
    public final int bubbleMargin;
    public UserInfo userInfo;
    public long lastTime;
    public boolean enabled = false;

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
        boolean shouldShowGuide = TextUtils.equals(letterChatInfo.senderId, AccountManager2.instance.getUserId()) && AppConfig.isNetworkReady() && !SettingsStore.getInstance().getBoolean(SettingsStore.KEY_INVITE_GUIDE_SHOWN, false);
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
                AppHelper.loadImageWithBounds(imgUrl, new LimitValue(layoutParams.width, layoutParams.height), new ILoadImageCallback() {
                    @Override
                    public void onCompleted(Object data, int w, int h) {
                        letterChatViewHolder.letterChatImgTextBg.setVisibility(View.VISIBLE);
                        if (data instanceof Drawable) {
                            letterChatViewHolder.letterChatImgTextBg.setImageDrawable((Drawable) data);
                        }
                    }

                    @Override
                    public void onFailed() {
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
                            mCallBack.onSubTextClick();
                        }
                    }
                });
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public final void setInviteVideoChatText(LetterChatViewHolder letterChatViewHolder, LetterChatInfo letterChatInfo) {
        if (letterChatViewHolder.inviteText != null) {
            String text1 = ResourceManager.getInstance().getString(R.string.invite_open_video_chat);
            String text2 = ResourceManager.getInstance().getString(R.string.invite_open_video_chat_set_up);
            SpannableString ss = new SpannableString(android.support.v4.media.a_2.D(text1, " ", text2));

            try {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mCallBack != null) {
                            mCallBack.jumpToSet();
                        }
                    }
                };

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


                letterChatViewHolder.inviteText.setHighlightColor(ResourceManager.getInstance().getColor(R.color.transparent));


            } catch (Exception e) {
                String msg = e.getMessage().toString();
                com.ralviria.recordlib.service.util.b.e(LOG_TAG, msg);
            }

            letterChatViewHolder.inviteText.setMovementMethod(LinkMovementMethod.getInstance());
            letterChatViewHolder.inviteText.setAppText(ss);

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
                    freeContentLayout.setOnClickListener(view -> {
                        Action action = new Action();
                        action.actionType = 1;
                        action.params = vipFreeTestUrl;
                        new ActionNode(action).doAction(new ActionCtrl(new ActionPage()));
                    });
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

    public static class AudioLetterChatInfo {
        public LetterChatInfo chatInfo;
        public boolean isPlaying = false;
        public boolean unRead = false;
        public boolean isContinue;
        public int letterLength;
        public MessageTools.VoiceMsg voiceMsg;


    }

    public interface ILetterChatAdapterCallBack {
        void sendGift(GiftInfo giftInfo);

        void onPlayerAudioMsg(boolean isPlaying);

        void onFirstSend();

        void onSubTextClick();

        void jumpToSet();

        void showMessagePaidDialog(LetterChatInfo letterChatInfo);

        public void clickImg(LetterChatInfo letterChatInfo);

        public void longclickImg(LetterChatInfo letterChatInfo);

        public void onClickChatCall(int chatType);

        void beginFollow(LetterChatInfo letterChatInfo);

        void endFollow(LetterChatInfo letterChatInfo);
    }

    public interface OnLetterContentClickListener {
        void onClick(LetterChatInfo letterChatInfo);

        boolean onLetterContentLong(View v, LetterChatInfo letterChatInfo);

        void onLegionRewardBoxClick(String portraitUrl, String nickName, LetterChatInfo info);

        void onShowLegionRewardBoxDialog(int type, LetterChatInfo letterChatInfo, MessageTools.LegionRewardBoxInfo msg);

    }

}
