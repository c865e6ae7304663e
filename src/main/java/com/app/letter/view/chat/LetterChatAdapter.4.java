package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.blur.BlurEffect;
import com.app.blur.BlurParams;
import com.app.chatview.R;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import keycrypt.KeyDecryptor;
import app.live.request.LiveRequestMessage;
import app.crypto2.StringFogCrypto;

import java.util.ArrayList;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {
    public static final String LOG_TAG = StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public final Context context;
    public boolean enabled = false;
    public String mediaPath;

    public LetterChatInfo chatInfo;
    public final ArrayList items = new ArrayList<>();
    public Map userInfoMap;
    public final RecyclerView recyclerView;

    public BlockadeListener chatLinkHolder;

    public final int itemLayoutRes;
    public final LetterChatHelper chatHelper;

    public LiveRequestMessage animator;
    public final int acceptBgColor;
    public final int bubbleHeight;

    public final void bindGoldCard(LetterChatViewHolder holder, final LetterChatInfo chatInfo) {
        if (holder == null) {
            return;
        }
        setLongClickListener(holder.contentLayout, chatInfo);
        holder.avatar.setAvatar(R.drawable.default_icon, chatInfo.avatarUrl);
        setTimeText(holder.dateText, chatInfo);
        MessageTools.GoldCardMsg goldCardMsg;
        if (!TextUtils.isEmpty(chatInfo.extra)) {
            try {
                JSONObject object = new JSONObject(chatInfo.extra);
                goldCardMsg = new MessageTools.GoldCardMsg();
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

        holder.videoFrame.loadVideo(goldCardMsg.url, -1, null);
        holder.msgContentText.setText(chatInfo.content);
        if (goldCardMsg.acceptBtnStatus == 0 && goldCardMsg.refuseBtnStatus == 0 && goldCardMsg.source == 2) {
            holder.msgCheckText.setVisibility(View.VISIBLE);
            AppGlobals.commonInfo.postLmFunction(2022007);
            holder.msgCheckText.setOnClickListener(new GoldCardClickListener(this, goldCardMsg, chatInfo));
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
        root.setOnClickListener(new LayoutClickListener(this, position, chatInfo, root));
        root.setOnLongClickListener(new LayoutLongClickListener(this, root, chatInfo));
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
        contentLayout.setOnLongClickListener(new ContentLongClickListener(this, contentLayout, chatInfo));
    }

    public final void bindImageMessage(final LetterChatViewHolder holder, final LetterChatInfo chatInfo, final boolean isSelf) {
        bindSelfAvatarBadge(holder.avatar, chatInfo);
        setTimeText(holder.dateText, chatInfo);
        final MessageTools.ImgMsg imgMsg = MessageJsonCodec.parseImgMsg(chatInfo.extra);
        String imageUrl = imgMsg != null ? imgMsg.remoteUriPath : null;
        if (imgMsg != null && imgMsg.width > 0 && imgMsg.height > 0) {
            scaleImageView(holder.pictureImage, imgMsg.width, imgMsg.height);
            holder.paymentCountText.setAppText(String.valueOf(imgMsg.price));
        }
        if (isSelf) {
            holder.cornerBlur.setVisibility(8);
            holder.pictureImage.loadImageIfNeeded(imageUrl, R.drawable.chat_pic_bg, new AvatarLoadCallback(this, holder));
            bindSysMessageState(holder, chatInfo);
        } else {
            holder.pictureImage.loadImage(R.drawable.chat_pic_bg, "");
            holder.pictureImage.loadImage(R.drawable.chat_pic_bg, imageUrl);
            holder.cornerBlur.setVisibility(8);
            holder.blurView.setVisibility(8);
            holder.progressLayout.setVisibility(8);
            holder.failImage.setVisibility(8);
            holder.errorText.setVisibility(8);
            if (context instanceof Activity) {
                View parent = ((Activity) context).getWindow().getDecorView();
                Drawable decorViewOldBg = parent.getBackground();
                ViewGroup rootView = (ViewGroup) parent.findViewById(android.R.id.content);
                if (imgMsg != null && !imgMsg.isPaid) {
                    setPaymentLockText(holder.payContentText, imgMsg.price);
                    holder.paidCountLayout.setVisibility(8);
                    holder.cornerBlur.setVisibility(0);
                    holder.blurView.setVisibility(0);
                    BlurParams preBlurParams = holder.blurView.applyBlur(rootView, new BlurEffect(context));
                    preBlurParams.frameClearDrawable = decorViewOldBg;
                    preBlurParams.blurRadius = 10.0F;
                } else {
                    holder.cornerBlur.setVisibility(8);
                    holder.blurView.setVisibility(8);
                    holder.paidCountLayout.setVisibility(0);
                }
            } else {
                holder.paidCountLayout.setVisibility(8);
                holder.cornerBlur.setVisibility(8);
                holder.blurView.setVisibility(8);
            }
            bindPeerAvatarBadge(holder, chatInfo);
        }
        holder.cornerBlur.setOnClickListener(new MessagePaidClickListener(this, chatInfo, 1));
        holder.cornerBlur.setOnLongClickListener(new PictureLongClickListener(this, holder, chatInfo, 0));
        holder.pictureImage.setOnClickListener(new LetterMediaClickListener(this, imgMsg, isSelf, chatInfo, holder, 0));
        holder.pictureImage.setOnLongClickListener(new PictureLongClickListener(this, holder, chatInfo, 1));
    }

    public final void bindCrownBubble(View contentRoot, BaseImageView bubbleBg, TextView titleText, LetterChatInfo chatInfo) {
        UserInfo userInfo = (UserInfo) this.userInfoMap.get(chatInfo.uid);
        int bubbleId = userInfo != null ? userInfo.bubbleId : 0;
        if (userInfo != null && bubbleId == 5000) {
            if (bubbleBg != null) {
                bubbleBg.setVisibility(8);
            }
            String bubbleTitle = userInfo.bubbleTitle;
            if (TextUtils.isEmpty(bubbleTitle) || KeyedValueHelpers.matches("", "", com.app.live.StringDecryptor.decrypt("", ""), bubbleTitle)) {
                if (contentRoot != null) {
                    setPaddingDp(contentRoot, 14, 8, 14, 8);
                    contentRoot.setVisibility(0);
                    contentRoot.setBackgroundResource(R.drawable.chat_msg_bubble_bg);
                }
                if (bubbleBg != null) {
                    bubbleBg.setVisibility(View.VISIBLE);
                    bubbleBg.setImageResource(R.drawable.chat_bubble_crown_left_ico);
                }
                if (titleText != null) titleText.setTextColor(Color.parseColor(StringFogCrypto.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
            } else {
                bindTitleText(contentRoot, bubbleBg, titleText, MessageJsonCodec.extractStringOrBubble(bubbleTitle, false), 1);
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

}
