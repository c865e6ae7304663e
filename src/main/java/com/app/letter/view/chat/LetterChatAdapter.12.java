package com.app.letter.view.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.RecyclerView;
import codec.TextCodec;
import com.app.chatview.R;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.letter.view.adapter.PicAdapter;
import com.app.live.StringDecryptor;
import com.app.loc.LocationUtil;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.tag.AnchorTagAdapter;
import com.app.user.tag.TagSaveInfo;
import com.app.user.view.me_plus.MePlusNicknameHelper;
import com.app.user.view.me_plus.MePlusTagView;
import com.app.util.GenderBackgroundUtil;
import flavor.ChannelConfigs;
import app.AppGlobals;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {

    public final Context context;
    public Map userInfoMap;
    public final LinkedList messages = new LinkedList<>();
    public boolean enabled = false;
    public final RecyclerView recyclerView;

    public AccountInfo currentAccount;
    public ILetterChatAdapterCallBack callBack;
    public UserInfo userInfo;
    public AccountInfo accountInfo;

    public final void bindUserHeader(final LetterChatViewHolder holder, final LetterChatInfo letterChatInfo, boolean isSender) {
        MessageTools.CardMsg cardMsg = MessageJsonCodec.parseCardMsg(letterChatInfo.content);
        if (cardMsg == null)
            cardMsg = new MessageTools.CardMsg();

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

        if (ChannelConfigs.flavorDelegate.isUserLevelOpen()) {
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

                        Location lastLoc = LocationUtil.instance.getLastLocation();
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

        MessageTools.CardMsg cardMsg = MessageJsonCodec.parseCardMsg(letterChatInfo.content);
        if (cardMsg == null)
            cardMsg = new MessageTools.CardMsg();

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

        if (ChannelConfigs.flavorDelegate.isUserLevelOpen()) {
            holder.levelText.setVisibility(View.VISIBLE);
            Bitmap userLevelBitMap = AppGlobals.commonInfo.getUserLevelBitMap((int) accountInfo.weight);
            holder.levelText.setBackground(new BitmapDrawable(userLevelBitMap));
            holder.levelText.setAppText("");
        } else {
            holder.levelText.setVisibility(View.GONE);
        }

        int classLevel = cardMsg.anchorLevel;
        if (classLevel != -1 && ChannelConfigs.flavorDelegate.isAnchorLevelOpen()) {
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

                        Location lastLoc = LocationUtil.instance.getLastLocation();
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
        picAdapter.cardSize = (DisplayUtils.displayMetrics.widthPixels - DisplayUtils.dipToPx(86.0F)) / 4;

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

}
