/*
 * Renders discover cards in a RecyclerView. b binds a DiscoverItem: kind 0 shows the live-room
 * widgets and kind 1 the online icon. It fills the profile fields and face grid, picks the follow
 * icon, starts the online animations and logs exposure and click statistics. c either rebinds
 * fully or, for the follow payload, only animates the follow icon, and d inflates the card. Each
 * ViewHolder's click handlers open a chat, a follow request, a profile or a live room. They reach
 * the host through the videoListener and discoverListener fields, which they cast to concrete
 * implementations.
 */
package com.app.live.discover.viewholder;

import text.ResponseMessageBuilder;

import discoverhost.ActivityCallback;
import discoverhost.DiscoverListenerImpl;
import discoverhost.FollowCallback;
import discoverhost.VideoListenerImpl;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import texthelper.AnimationHelper;

import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.discover.DiscoverActivity;
import com.app.live.discover.view.DiscoverOnlineView;
import com.app.live.discover.view.OnLiveVolumeView;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.view.SexAgeView;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import stat.StatReporter2;

import binder.RenderTask;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import statlog.StatLogger;

import discoveritem.DiscoverItem;

import discoveranim.ChatAnimationListener;

import imageurl.ImageUrls;

import config.ConfigHolder;

import relation.MomentConfig;

import com.cmcm.live.utils.DimenUtils;

public class DiscoverProvider extends RenderTask {

    // 记录当前所有显示的item
    public Set<String> shownKeys = Collections.synchronizedSet(new HashSet<>());

    /**
     * Page name passed to the click report that b sends on every bind.
     */
    public static final String sourcePage;


    /**
     * Compared with the string form of each payload in c to detect a follow-state change.
     */
    public static final String followPayload;

    static {
        // Both constants are decoded once, when the class is loaded.
        sourcePage = xorDecode(new byte[]{}, new byte[]{77, 33});
        followPayload = xorDecode(new byte[]{}, new byte[]{-28, -100});
    }

    // XOR-decodes the data with the repeating key
    private static String xorDecode(byte[] data, byte[] key) {
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public void b(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        DiscoverItem item = (DiscoverItem) data;
        // Any kind other than 0 or 1 hides the online icon, the live views and the heat text but
        // still shows the chat/follow layout.
        boolean isLive = item.kind == 0;
        boolean isOnline = item.kind == 1;
        // 在线、直播切换
        holder.onlineIcon.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        holder.onlineView.setVisibility(isLive ? View.VISIBLE : View.GONE);
        holder.heatText.setVisibility(isLive ? View.VISIBLE : View.GONE);
        holder.chatFollowLayout.setVisibility(isLive ? View.GONE : View.VISIBLE);

        // 名字、头像等基本信息
        holder.avatar.setImage(item.avatarUrl, R.drawable.default_bg_new);
        holder.nameText.setText(item.displayName);
        SexAgeView sexAge = holder.sexAge;
        // sex 0 gets the female icon and background; every other value gets the male ones. In the
        // female branch the icon is set only when both sexIcon and sexLayout exist.
        if (item.sex == 0) {
            LMCommonImageView sexIcon = sexAge.sexIcon;
            if (sexIcon != null && sexAge.sexLayout != null) {
                sexIcon.setImageResource(R.drawable.female);
            }
            LinearLayout sexLayout = sexAge.sexLayout;
            if (sexLayout != null) {
                sexLayout.setBackgroundResource(R.drawable.sex_female_bg);
            }
        } else {
            LMCommonImageView sexIcon = sexAge.sexIcon;
            if (sexIcon != null) {
                sexIcon.setImageResource(R.drawable.male);
            }
            LinearLayout sexLayout = sexAge.sexLayout;
            if (sexLayout != null) {
                sexLayout.setBackgroundResource(R.drawable.sex_male_bg);
            }
        }
        LMTextView ageText = sexAge.ageText;
        if (ageText != null) {
            ResponseMessageBuilder.setNumberText(item.age, "", ageText);
        }
        holder.flagIcon.displayImage(ImageUrls.toUrl(item.flag), R.drawable.default_bg_new, null);
        AnimationHelper.appendText(new StringBuilder(), item.heat, "", holder.heatText);

        // With faces present, the info text is limited to one line and the grid uses 40 dp icons.
        // Without faces, the grid is emptied and the text gets three lines.
        List<String> faces = item.faces;
        if (faces != null && faces.size() > 0) {
            holder.infoText.setLines(1);
            AvartAdapter faceAdapter = holder.faceAdapter;
            faceAdapter.iconSize = DimenUtils.dp(40.0F);
            faceAdapter.faces = faces;
            faceAdapter.notifyDataSetChanged();
        } else {
            // 没有头像数据时清空列表，文字占据三行
            holder.infoText.setLines(3);
            AvartAdapter faceAdapter = holder.faceAdapter;
            faceAdapter.faces.clear();
            faceAdapter.notifyDataSetChanged();
        }
        holder.infoText.setAppText(item.appText);

        // The item view holds the uid, which openProfile uses as the profile id. The avatar holds
        // the whole item, which every click handler reads back to find the bound card.
        holder.itemView.setTag(item.uid);
        holder.avatar.setTag(item);

        // 关注状态
        boolean hasFollow = item.followState == 1;
        if (hasFollow) {
            holder.followIcon.showResource(R.drawable.profile_chat_ico);
        } else {
            holder.followIcon.showResource(R.drawable.ic_no_follow);
        }

        // 在线的动画
        DiscoverOnlineView onlineView = holder.onlineView;
        OnLiveVolumeView volumeView = onlineView.volumeView;
        if (volumeView != null) {
            AnimatorSet animatorSet = volumeView.animatorSet;
            // Starting the animator only when it is not running avoids restarting it each time the
            // card is rebound.
            if (animatorSet != null && !animatorSet.isRunning()) {
                volumeView.animatorSet.start();
            }
        }
        Animation iconAnimation = onlineView.iconAnimation;
        if (iconAnimation != null && onlineView.iconView != null) {
            // The icon animation repeats without end while the card is bound.
            iconAnimation.setRepeatCount(Animation.INFINITE);
            onlineView.iconView.startAnimation(onlineView.iconAnimation);
        }

        // 数据统计和上报
        int reportType = 10;
        if (item.kind == 0) {
            reportType = 1;
        } else if (item.kind == 1) {
            reportType = 9;
        }
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is not tied to
        // an adapter position; that value is logged as is.
        int position = holder.getAdapterPosition();
        // The dedup key is built from the live id and uid, with ref3 appended, so the same user
        // under a different ref3 is logged again.
        String key = ResponseMessageBuilder.buildKey(item.liveId, item.uid).append(item.ref3).toString();
        if (!shownKeys.contains(key)) {
            shownKeys.add(key);
            StatLogger.logEvent(
                    119,
                    item.liveId,
                    item.uid,
                    position,
                    (byte) 1,
                    (short) -1,
                    "",
                    (byte) reportType,
                    0, (byte) 1,
                    false
            );
        }
        // Unlike the exposure event above, this click report is sent on every bind, with action
        // code 11.
        StatReporter2.reportClick(item.ref3, item.uid, item.ref1, item.ref2, DiscoverProvider.sourcePage, 11);
    }

    @Override
    public void c(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object data, @NonNull List payloads) {
        ViewHolder holder = (ViewHolder) viewHolder;
        DiscoverItem item = (DiscoverItem) data;
        if (payloads.isEmpty()) {
            b(holder, item);
            return;
        }
        for (Object payload : payloads) {
            // String.valueOf turns a null payload into "null", so a null entry never throws here.
            String p = String.valueOf(payload);
            if (p.equals(followPayload)) {
                LMCommonImageView imageView =  holder.followIcon;
                // Only the out animation starts here; its listener gets the image view, the chat
                // icon resource and the in animation.
                final Animation anim_in = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.btn_discover_anim_in);
                final Animation anim_out = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.btn_discover_anim_out);
                anim_out.setAnimationListener(new ChatAnimationListener(this, imageView, R.drawable.profile_chat_ico, anim_in));
                imageView.startAnimation(anim_out);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder d(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.layout_discover_card, parent , false);
        return new ViewHolder(itemView);
    }

    /**
     * Must be a VideoListenerImpl, since openLiveVideo casts it. While it is null, a tap on a live
     * card builds the video data but launches nothing.
     */
    public VideoListener videoListener;

    /**
     * Has no methods; callers reach the host through casts to the concrete listener types.
     */
    public interface VideoListener {

    }

    /**
     * Cast to DiscoverListenerImpl in the chat/follow handler to reach the activity and its item
     * list; while null, that tap does nothing.
     */
    public DiscoverListener discoverListener;

    public interface DiscoverListener {

    }

    /**
     * Inner (non-static) class so its handlers can read the provider's listener fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ServerFrescoImage avatar;
        public LMCommonImageView onlineIcon;
        public TextView nameText;
        public LMTextView infoText;
        public SexAgeView sexAge;
        public LMCommonImageView flagIcon;
        public RecyclerView faceList;
        public AvartAdapter faceAdapter;

        public TextView heatText;
        public LMCommonImageView followIcon;
        public RelativeLayout chatFollowLayout;
        public DiscoverOnlineView onlineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.liv_discover_user_face);
            onlineIcon = itemView.findViewById(R.id.liv_discover_user_online);
            nameText = itemView.findViewById(R.id.tv_discover_user_name);
            flagIcon = itemView.findViewById(R.id.iv_national_flag);
            sexAge = itemView.findViewById(R.id.sv_discover_sex_age);
            infoText = itemView.findViewById(R.id.tv_discover_user_info);
            faceList = itemView.findViewById(R.id.ryv_face_listview);
            // Each holder owns its face adapter, shown in a four-column grid that b refills on
            // every bind.
            faceAdapter = new AvartAdapter();
            faceList.setLayoutManager(new GridLayoutManager(faceList.getContext(), 4));
            faceList.setAdapter(faceAdapter);
            heatText = itemView.findViewById(R.id.tv_heat_user);
            followIcon = itemView.findViewById(R.id.iv_chat_follow);
            chatFollowLayout = itemView.findViewById(R.id.rlt_chat_follow);
            onlineView = itemView.findViewById(R.id.olvv_onlive);

            // The chat/follow button reads the item from the activity's list by adapter position,
            // not from the avatar tag.
            chatFollowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DiscoverListener listener = discoverListener;
                    if (listener != null) {
                        int index = getAdapterPosition();
                        DiscoverActivity activity = ((DiscoverListenerImpl) listener).activity;
                        // Guards against a holder with no position (-1) and against a position
                        // past the end of the activity's list.
                        if (index != -1 && index < activity.items.size()) {
                            Object data = activity.items.get(index);
                            if (data instanceof DiscoverItem) {
                                DiscoverItem item = (DiscoverItem) data;
                                // A followed user opens a private chat, built from the item's
                                // profile fields with relation 1. Otherwise the handler reports
                                // and logs the tap and sends a follow request whose callback gets
                                // the item and its index.
                                if (item.followState == 1) {
                                    // 已关注：打开私信
                                    UserInfo info = new UserInfo();
                                    info.sourceType = 50001;
                                    info.userId = item.uid;
                                    info.nickName = item.displayName;
                                    info.sex = item.sex;
                                    info.age = item.age;
                                    info.avatarUrl = item.avatarUrl;
                                    info.discoverType = item.kind;
                                    info.relation = 1;
                                    LetterChatAct.launch(activity, 258, info, 12, item.ref1, item.ref2, item.ref3);
                                    StatReporter2.reportClick(item.ref3, item.uid, item.ref1, item.ref2, DiscoverActivity.SOURCE_PAGE, 31);
                                } else {
                                    StatReporter2.reportClick(item.ref3, item.uid, item.ref1, item.ref2, DiscoverActivity.SOURCE_PAGE, 13);
                                    StatLogger.logAction(2, 41, item.uid, AccountManager2.INSTANCE.getCurrentUid(), 0);
                                    MomentConfig.follow(item.uid, true, new FollowCallback(activity, item, index));
                                }
                            }
                        }
                    }
                }
            });

            // On ACTION_UP the face grid opens the profile of the item in the avatar tag.
            // Returning true consumes every touch event, so the grid itself never handles them.
            faceList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        openProfile((DiscoverItem) avatar.getTag());
                    }
                    return true;
                }
            });

            // Tapping anywhere else on the card opens the profile.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = avatar.getTag();
                    if (tag instanceof DiscoverItem) {
                        DiscoverItem item = (DiscoverItem) tag;
                        openProfile(item);
                    }
                }
            });

            // Tapping the online/live widget always opens the live room, whatever the item's kind.
            onlineView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = avatar.getTag();
                    if (tag instanceof DiscoverItem) {
                        DiscoverItem item = (DiscoverItem) tag;
                        openLiveVideo(item);
                    }
                }
            });

            // Live items (kind 0) open the room from the avatar; every other kind opens the
            // profile.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = avatar.getTag();
                    if (tag instanceof DiscoverItem) {
                        DiscoverItem item = (DiscoverItem) tag;
                        if (item.kind == 0) {
                            openLiveVideo(item);
                        } else {
                            openProfile(item);
                        }
                    }
                }
            });
        }

        /**
         * 打开用户个人资料页
         */
        public void openProfile(DiscoverItem item) {
            StatReporter2.reportStart(1431);
            if (itemView.getTag() instanceof String) {
                StatReporter2.reportClick(item.ref3,
                        item.uid,
                        item.ref1,
                        item.ref2,
                        xorDecode(new byte[]{}, new byte[]{
                                (byte) -16, (byte) -120
                        }
                        ), 12);
                BaseAnchorAct.launch(
                        itemView.getContext(),
                        (String) itemView.getTag(),
                        null,
                        null,
                        30,
                        true,
                        null,
                        true,
                        item.ref3,
                        item.ref1,
                        item.ref2
                );
            }
            // This event has action byte 2 and is not checked against shownKeys, so it is logged
            // on every open.
            StatLogger.logEvent(
                    119,
                    item.liveId,
                    item.uid,
                    getAdapterPosition(),
                    (byte) 1,
                    (short) -1,
                    "",
                    (byte) (item.kind == 0 ? 1 :
                            (item.kind == 1 ? 9 : 10)),
                    0, (byte) 2,
                    false
            );
        }

        /**
         * 打开直播间
         */
        public void openLiveVideo(DiscoverItem item) {
            VideoDataInfo dataInfo = new VideoDataInfo("");
            dataInfo.vidHelper.access_vid(item.liveId, 2);
            dataInfo.sourceType = 87;
            dataInfo.extra1 = item.ref1;
            dataInfo.extra2 = item.ref2;
            dataInfo.prepare();
            VideoListener listener = getOuter().videoListener;
            if (listener != null) {
                VideoListenerImpl listenerImpl = (VideoListenerImpl) listener;
                int registerId = ConfigHolder.Registry.INSTANCE.register(listenerImpl.activity, new ActivityCallback(listenerImpl, 0));
                LiveVideoPlayerFragment.launch(listenerImpl.activity, dataInfo, null, null, 87, item.sex, 52, 7, -1, registerId);
            }
        }

        /**
         * Returns the enclosing provider so the handlers can read its videoListener.
         */
        private DiscoverProvider getOuter() {
            return DiscoverProvider.this;
        }

    }
}
