package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import crypto.PairDecoder;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.util.MsgSupportUtil;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.letter.utils.LetterMsgHelper;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.letter.view.ui.MoreRoundView;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {
    public LetterChatInfo lastAppendedInfo;
    public LimitMsgPresenter limitMsgPresenter;
    public OnLetterContentClickListener contentClickListener;
    public final LinkedList<LetterChatInfo> messages = new LinkedList<LetterChatInfo>();
    public final ArrayList<LetterChatInfo> items = new ArrayList<LetterChatInfo>();
    public boolean isRefreshing = false;
    public long lastTime;
    public boolean isEditing;
    public final int layoutType;
    public final View.OnClickListener clickListener;
    public final Context context;
    public final int chatType;
    public final LetterChatItemHelper helper2;
    public final boolean enableHeader;
    public LetterMsgHelper chatHelper2;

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

        holder.avatar.setImageResId(AppGlobals.commonInfo.getSysAvatarResId(info.senderId));

        holder.bodyText.setTag(info);
        holder.bodyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof LetterChatInfo && contentClickListener != null) {
                    contentClickListener.onLetterContentClicked((LetterChatInfo) tag);
                }
            }
        });

        if (!MsgSupportUtil.isSupportedMessage(info)) {
            holder.bodyText.setAppText(ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type));
            com.ralviria.recordlib.service.util.b.e(PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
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
                                com.ralviria.recordlib.service.util.b.e(PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + info.toString());
                            }
                            textView.setTag(sysSkipInfo);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (contentClickListener != null) {
                                        contentClickListener.onLetterContentClicked(info);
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
                    List imageFullTextInfos = info.imageFullTextInfos;
                    if (imageFullTextInfos != null && !imageFullTextInfos.isEmpty()) {
                        LetterChatInfo.ImageFullTextInfo imageFullTextInfo = (LetterChatInfo.ImageFullTextInfo) info.imageFullTextInfos.get(0);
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
                com.ralviria.recordlib.service.util.b.e(PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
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
                        if (object.optInt(MessageJsonCodec.priceKey) > 0) {
                            unpaid = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                boolean unlock = MessageJsonCodec.parseFlagSetSafe(info.extra);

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

}
