package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import cipher.StringCipher;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import fog.StringFog;
import app.gift.GiftInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {

    public UserInfo mUserInfo;

    public Map mUserInfoMap;

    public boolean mEnable = false;

    public final ArrayList msgDatas = new ArrayList<>();

    public long lastTime;

    public final HashSet mReadLater;

    public LetterChatInfo mCurrentInfo;

    public final HashSet mMarkedInfos;

    public final int bgColor;

    public final int acceptBgColor;

    public final int bubbleHeight;

    public final Context context;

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

        boolean showCheck = !TextUtils.equals(AccountManager2.AccountUtil.getCurrentUid(), chatInfo.receiverUid);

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
        viewHolder.firstChargeTitleText.setAppText(titleString);
        viewHolder.couponCoinNumText.setAppText(numCount);
        viewHolder.goCheckText.setVisibility(showCheck ? View.GONE : View.VISIBLE);
        viewHolder.goCheckText.setOnClickListener(new FirstChargeClickListener(this));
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
        boolean showDoneBtn = TextUtils.equals(chatInfo.senderUid, AccountManager2.AccountUtil.getCurrentUid());
        viewHolder.msgCheckText.setVisibility(showDoneBtn ? View.GONE : View.VISIBLE);
        viewHolder.msgCheckText.setOnClickListener(new MsgCheckClickListener(this, jump_url));

    }

    public final void applyBubbleStyle(View itemView, BaseImageView crownImg, LetterChatInfo chatInfo) {
        int chateBubbleStyle_value = BagManager.getInstance().getIntValue(StringFog.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));

        if (chateBubbleStyle_value == 5000) {
            if (crownImg != null) {
                crownImg.setVisibility(View.GONE);
            }

            String top_bubble_id = MessageJsonCodec.extractStringOrBubble("", true);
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

}
