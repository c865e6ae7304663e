package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.live.chat.RoomMessage;
import com.app.KeyedValueHelpers;
import com.app.blur.BlurParams;
import com.app.blur.BlurRenderer;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.live.LiveCryptoHelper;
import com.app.live.utils.AppHelper;
import com.app.live.utils.TimeFormatter;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import crypto.StringDecryptor;
import app.gift.GiftInfo;

import java.util.ArrayList;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {
   public boolean canSend = false;
   public GiftInfo chatHelper;
   public String chatId;
   public final int chatType;
   public final int acceptBgColor;
   public final int avatarSize;
   public final int bubbleHeight;
   public final View.OnClickListener clickListener;
   public final Context context;
   public AccountInfo currentAccount;
   public int firstPosition;
   public final ArrayList itemList = new ArrayList<>();
   public Map userInfoMap;
   public final int itemLayoutResId;
   public boolean isLoading;
   public long lastUpdateTimeMs;

   public final void bindMessage(LetterChatViewHolder holder, LetterChatInfo info, boolean isMine) {
      setTimeText(holder.timeView, info);
      VidInfo vidInfo = MessageJsonCodec.parseNormalVidInfo(info.extra);
      String url = null;
      if (isMine) {
         bindSelfAvatarBadge(holder.avatarView, info);
         holder.lockLayout.setVisibility(8);
         if (vidInfo != null) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendKeyedText("", "", LiveCryptoHelper.decode("", ""), builder);
            url = builder.append(vidInfo.coverPath).toString();
            holder.durationText.setAppText(TimeFormatter.formatDuration(vidInfo.duration).concat(""));
            holder.priceText.setAppText(String.valueOf(vidInfo.price));
         }

         holder.mediaImage.setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
         holder.mediaImage.loadImage(url, R.drawable.chat_pic_bg, new LetterChatAdapter$79(this, vidInfo, holder));
         bindSysMessageState(holder, info);
      } else {
         Context activityContext = context;
         // The window background is used as the clear drawable behind the blur.
         Drawable background = activityContext instanceof Activity
               ? ((Activity) activityContext).getWindow().getDecorView().getBackground()
               : null;
         if (vidInfo != null) {
            url = vidInfo.blurCoverUrl;
            holder.durationText.setAppText(TimeFormatter.formatDuration(vidInfo.duration).concat(""));
            holder.priceText.setAppText(String.valueOf(vidInfo.price));
            if (vidInfo.unlocked) {
               holder.unlockedView.setVisibility(0);
               holder.lockLayout.setVisibility(8);
               holder.blurView.setVisibility(8);
            } else {
               setPaymentLockText(holder.lockPriceText, vidInfo.price);
               holder.unlockedView.setVisibility(8);
               holder.lockLayout.setVisibility(0);
               holder.blurView.setVisibility(0);
               BlurParams params = holder.blurView.setup((ViewGroup) holder.itemView, new BlurRenderer(activityContext));
               params.frameBackground = background;
               params.radius = 10.0F;
            }
         }

         holder.mediaImage.setScaleTypes(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP);
         holder.mediaImage.displayImage(R.drawable.chat_pic_bg, url);
         bindPeerAvatarBadge(holder, info);
      }

      holder.lockLayout.setOnClickListener(new BubbleClickListener(this, info, 0));
      holder.lockLayout.setOnLongClickListener(new ChatLongClickListener(this, holder, info, 2));
      holder.mediaImage.setOnClickListener(new MediaClickListener(this, vidInfo, isMine, info, holder, 1));
      holder.mediaImage.setOnLongClickListener(new ChatLongClickListener(this, holder, info, 3));
   }

   public final void bindSelfAvatarBadge(UserAvartView view, LetterChatInfo info) {
      String avatarUrl = currentAccount.avatarUrl;
      view.showAvatar(R.drawable.default_icon, avatarUrl);
      view.setBadgeInfo(currentAccount.badgeInfo);
      if (chatType != 4) {
         Map itemMap = BagManager.getInstance().myItemMap;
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
            frameType = item.frameType;
         }

         // Type 4502 uses its second resource when present, otherwise the first one is shown as 4501.
         if (frameType != 0) {
            if (frameType == 4502 && !TextUtils.isEmpty(item.getResource(1))) {
               view.setAvatarFrame(4502, item.getResource(1));
            } else {
               view.setAvatarFrame(4501, item.getResource(0));
            }
         } else {
            view.setAvatarFrame(-1, "");
         }
      }
   }

   public final void bindPeerAvatarBadge(LetterChatViewHolder holder, LetterChatInfo info) {
      if (holder != null) {
         UserInfo userInfo = (UserInfo) userInfoMap.get(info.senderId);
         if (userInfo != null) {
            if (chatType == 4) {
               holder.avatarView.showAvatar(R.drawable.default_icon, userInfo.avatarUrl);
               holder.avatarView.setBadgeInfo(userInfo.badgeInfo);
            } else {
               UserAvartView avatarView = holder.avatarView;
               avatarView.showAvatar(R.drawable.default_icon, userInfo.avatarUrl);
               avatarView.setBadgeInfo(userInfo.badgeInfo);
               Map itemMap;
               if (AccountManager2.instance.getUserId().equalsIgnoreCase(userInfo.userId)) {
                  itemMap = BagManager.getInstance().myItemMap;
               } else {
                  itemMap = BagManager.getInstance().otherItemMap;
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
                  frameType = item.frameType;
               }

               if (frameType != 0) {
                  if (frameType == 4502 && !TextUtils.isEmpty(item.getResource(1))) {
                     avatarView.setAvatarFrame(4502, item.getResource(1));
                  } else {
                     avatarView.setAvatarFrame(4501, item.getResource(0));
                  }
               } else {
                  avatarView.setAvatarFrame(-1, "");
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
         holder.avatarView.showAvatar(R.drawable.default_icon, info.senderAvatar);
         setTimeText(holder.timeView, info);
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

            holder.cardActionView.setOnClickListener(new LetterChatAdapter$77(this));
            holder.cardActionView.setVisibility(!isOther ? 8 : 0);
            holder.messageText.setAppText(info.text);
            holder.arrowImage.setImageResource(R.drawable.com_arrow_white_new);
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
   }

   public final void bindCounters(LetterChatViewHolder holder, LetterChatInfo info, boolean isMine) {
      if (holder != null) {
         setTimeText(holder.timeView, info);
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

         holder.companionTitleText.setAppText(ResourceManager.getInstance().formatString(titleRes, androidx.core.content.e_2.g(titleNumber, "")));
         holder.companionValueText.setAppText(StringDecryptor.decrypt(LiveCryptoHelper.decode("", ""), LiveCryptoHelper.decode("", "")) + valueNumber);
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
      if (holder.messageType == 519) {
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
            builder.setSpan(new ForegroundColorSpan(linkColor), firstIndex, firstLink.length() + firstIndex, 17);
            builder.setSpan(new LetterChatAdapter$35(this), firstIndex, firstLink.length() + firstIndex, 17);
            builder.setSpan(new ForegroundColorSpan(linkColor), secondIndex, secondLink.length() + secondIndex, 17);
            builder.setSpan(new LetterChatAdapter$36(this, holder), secondIndex, secondLink.length() + secondIndex, 17);
            tipView.setAppText(builder);
            return;
         }

         tipView.setAppText(text);
      }
   }
}
