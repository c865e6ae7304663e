/*
 * Binds ProfileInfo records into discover card views for an ItemBinder-based list. A full bind
 * sets the card's fields and status visibility and loads its images. It fills the nested
 * AvartAdapter strip and picks the chat/follow icon, and starts the online indicator animations. A
 * full bind also logs an exposure event once per key kept in reportedKeys, and sends an action
 * report on every bind. A partial bind whose payload matches chatFollowPayload only animates the
 * chat/follow icon. The click and jump listeners are public fields, and each view holder receives
 * this provider when it is created.
 */
package com.app.live.discover.viewholder;

import app.bean.ProfileInfo;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.app.CountryCodes;
import com.app.common.util.DisplayUtils;
import com.app.dynamic.view.utils.ItemBinder;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.discover.view.DiscoverOnlineView;
import com.app.live.discover.view.OnLiveVolumeView;
import com.app.livesdk.R$anim;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountHelper;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;

import java.util.List;
import java.util.Set;

public final class DiscoverCardProvider extends ItemBinder {
    /**
     * Both constants are computed once when the class is initialised. trackParams is the last
     * argument of every action report, and chatFollowPayload is the payload token that starts the
     * icon animation.
     */
    public static final String trackParams    = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String chatFollowPayload = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public                DiscoverProvider$OnItemClickListener itemClickListener;
    public                DiscoverProvider$OnJumpLiveListener  jumpLiveListener;
    // Keys of cards already reported as shown
    public final          Set                                  reportedKeys;

    public DiscoverCardProvider() {
        // The set lives as long as this provider, so a card rebound after scrolling is not logged
        // a second time.
        this.reportedKeys = LiveStringUtils.createSyncSet();
    }

    @Override
    public void bindViewWithPayloads(RecyclerView.ViewHolder viewHolder, Object data, List payloads) {
        DiscoverCardProvider$ViewHolder holder = (DiscoverCardProvider$ViewHolder) viewHolder;
        ProfileInfo item = (ProfileInfo) data;
        // An empty payload list means a full rebind. Otherwise only payloads whose string form
        // equals chatFollowPayload do anything, and any other payload is ignored.
        if (payloads.isEmpty()) {
            bindView(holder,  item);
        } else {
            for (Object obj : payloads) {
                // String.valueOf turns a null payload into "null" rather than throwing.
                if (chatFollowPayload.equals(String.valueOf(obj))) {
                    final LMCommonImageView mIvChatFollow = holder.mIvChatFollow;
                    final int profileChatIco = R$drawable.profile_chat_ico;
                    final Animation animIn = AnimationUtils.loadAnimation(mIvChatFollow.getContext(), R$anim.btn_discover_anim_in);
                    Animation animOut = AnimationUtils.loadAnimation(mIvChatFollow.getContext(), R$anim.btn_discover_anim_out);
                    // Swap the icon once the fade-out ends, then play the fade-in
                    animOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The icon always ends as the chat icon, whatever it showed before the
                            // animation.
                            mIvChatFollow.setImageRes(profileChatIco);
                            mIvChatFollow.startAnimation(animIn);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // Only the fade-out starts here. The listener above starts the fade-in once
                    // the fade-out ends.
                    mIvChatFollow.startAnimation(animOut);
                }
            }
        }
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, Object data) {
        DiscoverCardProvider$ViewHolder holder = (DiscoverCardProvider$ViewHolder) viewHolder;
        ProfileInfo item = (ProfileInfo) data;
        final int giftCount = item.giftCount;
        boolean isOncline = false;
        // giftCount selects the status. A value of 1 shows the live icon and the chat/follow row.
        // A value of 0 shows the online view and the heat text, and hides the chat/follow row. Any
        // other value, such as 2, hides both status views and the heat text but shows the
        // chat/follow row.
        boolean liveStatus =  giftCount == 1;
        if (giftCount == 0) {
            isOncline = true;
        }
        holder.ivOnlineStatus.setVisibility(liveStatus ? View.VISIBLE : View.GONE);
        holder.mOnliveView.setVisibility(isOncline ? View.VISIBLE : View.GONE);
        holder.tvUserHeat.setVisibility(isOncline ? View.VISIBLE : View.GONE);
        holder.mRltChatFollow.setVisibility(isOncline  ? View.GONE : View.VISIBLE);
        holder.ivFace.loadImageWithPlaceholder(item.country, R$drawable.default_bg_new,  null);
        holder.tvNickName.setText(item.signature);
        holder.sexAgeView.setSexAndAge(item.level, item.followers);
        holder.ivNationalFlag.loadImage(R$drawable.default_bg_new, CountryCodes.buildUpperKey(item.location));
        RendaBexUtils.appendAndSetText(new StringBuilder(), item.visitCount,  "", holder.tvUserHeat);

        List<String> result = item.badges;
        // With badges, the content text gets one line and the strip shows them at 40dp rounded to
        // pixels. Without badges, the text gets three lines and the strip is emptied.
        if (result != null && result.size() > 0) {
            holder.tvContent.setLines(1);
            AvartAdapter avartAdapter = holder.adapter;
            avartAdapter.itemSize = DisplayUtils.dipToPxRounded(40.0F);
            // The adapter now holds the item's own list object, not a copy.
            avartAdapter.avatarUrls = result;
            avartAdapter.notifyDataSetChanged();
        } else {
            holder.tvContent.setLines(3);
            AvartAdapter avartAdapter = holder.adapter;
            // The strip is cleared rather than set to null, so avatarUrls stays non-null.
            avartAdapter.avatarUrls.clear();
            avartAdapter.notifyDataSetChanged();
        }
        holder.tvContent.setAppText(item.signDefault);
        holder.itemView.setTag(item.nickname);
        holder.ivFace.setTag(item);
        // A fansCount of 1 selects the chat icon, which is the same icon the payload animation
        // swaps in. Any other value selects the no-follow icon.
        if (item.fansCount == 1) {
            holder.mIvChatFollow.setImageRes(R$drawable.profile_chat_ico);
        } else {
            holder.mIvChatFollow.setImageRes(R$drawable.ic_no_follow);
        }
        DiscoverOnlineView onliveView = holder.mOnliveView;
        OnLiveVolumeView mOnliveVolumeView = onliveView.volumeView;
        if (mOnliveVolumeView != null) {
            AnimatorSet mAnimatorset = mOnliveVolumeView.animatorSet;
            // The animator starts only when it is not already running, so rebinding a card does
            // not restart it.
            if (mAnimatorset != null && !mAnimatorset.isRunning()) {
                mAnimatorset.start();
            }
        }

        Animation mAlphaAnimation = onliveView.lightAnimation;
        if (mAlphaAnimation != null && onliveView.lowLightView != null) {
            // The repeat count is set to infinite before the animation starts, and each full bind
            // starts the light animation again.
            mAlphaAnimation.setRepeatCount(Animation.INFINITE);
            onliveView.lowLightView.startAnimation(onliveView.lightAnimation);
        }

        byte liveType = (byte)holder.getLiveType(item.giftCount);
        int bus_pos = holder.getAdapterPosition();
        String _adapterPosition  = item.avatarUrl;
        String uid = item.nickname;
        // The dedupe key is the builder that a_2.v returns for avatarUrl and nickname, with
        // language appended.
        String imagePath = android.support.v4.media.a_2.v(_adapterPosition, uid).append(item.language).toString();
        if (!reportedKeys.contains(imagePath)) {
            reportedKeys.add(imagePath);
            // The event is logged only the first time a key is seen. The position comes from
            // getAdapterPosition, which is -1 when the holder has no position.
            AccountHelper.saveAccountLog(119, _adapterPosition, uid, bus_pos, (byte)1, (short)-1, "", liveType, 0, (byte)1, false);
        }

        // Unlike the exposure log above, this report is sent on every full bind.
        ActionReporter.reportSixFields(11, item.language, item.nickname, item.location, item.bio, trackParams);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new DiscoverCardProvider$ViewHolder(this, inflater.inflate(R$layout.layout_discover_card, parent, false));
    }
}
