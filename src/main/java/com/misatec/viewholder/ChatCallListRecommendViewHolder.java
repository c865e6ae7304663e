/*
 * Binds one ChatCallUser into a recommendation row and hands its avatar and video container to
 * VideoAutoPlayManager$VideoContainerProvider callers. The constructor looks up every child view
 * once. bindData reloads the avatar only when its URL changes and derives the gender icon. It
 * builds a status line in which live outranks busy and busy outranks online. It picks the call
 * button icon from the same flags, plus a remote-config string and CallTimeRecorder. Clicks on the
 * avatar and video area go through one ClickDispatcher, while the call button gets a
 * ChatCallRecommendClickListener that chooses its action from the same user fields.
 */
package com.misatec.viewholder;

import com.misatec.manager.VideoAutoPlayManager$VideoContainerProvider;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.config.remote.RemoteConfig;
import app.crypto9.StringCrypto;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.user.account.AccountManager2;
import com.app.user.view.LivingView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.misatec.R;
import com.misatec.adapter.ChatCallListAdapter;
import com.misatec.data.ChatCallUser;
import com.misatec.manager.CallTimeRecorder;

import java.util.Objects;

public class ChatCallListRecommendViewHolder extends RecyclerView.ViewHolder implements
        VideoAutoPlayManager$VideoContainerProvider {

    public static final int DEFAULT_VALUE = 0;
    public final LMCommonImageView avatarImage;
    public final LMCommonImageView sexIcon;
    public final View onlineStatusDot;
    public final LMCommonImageView videoCallButton;
    public final LMAppCompatTextView nameText;
    public final LMAppCompatTextView statusText;
    public final LivingView livingView;
    public final Group onlineStatusGroup;
    public final FrameLayout videoContainer;

    public ChatCallListRecommendViewHolder(@NonNull View itemView) {
        super(itemView);
        avatarImage = itemView.findViewById(R.id.iv_user_avatar);
        sexIcon = itemView.findViewById(R.id.iv_sex);
        onlineStatusDot = itemView.findViewById(R.id.iv_online_status);
        livingView = itemView.findViewById(R.id.living_view);
        nameText = itemView.findViewById(R.id.tv_user_name);
        statusText = itemView.findViewById(R.id.tv_online_status);
        videoCallButton = itemView.findViewById(R.id.iv_video_call);
        onlineStatusGroup = itemView.findViewById(R.id.group_online_status);
        videoContainer = itemView.findViewById(R.id.fl_video_container);
    }
    public final void bindData(ChatCallUser userInfo,
                          ChatCallListAdapter.OnChatCallItemClickListener listener) {
        String tagUrl = userInfo.avatarUrl;
        // The last loaded URL is stored on the view as a tag, so a recycled row bound to the same
        // URL skips the reload.
        Object avatarTag = avatarImage.getTag(R.id.tag_avatar_url);
        // Covers the first bind of this view; a null avatar URL stores a null tag, so such a row
        // takes this path again on every bind.
        if (avatarTag == null) {
            avatarImage.setTag(R.id.tag_avatar_url, tagUrl);
            avatarImage.loadImage(R.drawable.chat_call_new_default_avatar, tagUrl);
        }
        if (avatarTag != null && !avatarTag.equals(tagUrl)) {
            avatarImage.setTag(R.id.tag_avatar_url, tagUrl);
            // The placeholder goes up first so the previous user's picture is not shown while the
            // new one loads.
            avatarImage.showResource(R.drawable.chat_call_new_default_avatar);
            avatarImage.loadImage(R.drawable.chat_call_new_default_avatar, tagUrl);
        }

        nameText.setText(userInfo.nickname);
        // gender
        int genderResId = -1;
        if (userInfo.gender == 0) {
              genderResId = R.drawable.icon_chat_call_women;
        } else if (userInfo.gender == 1) {
            genderResId = R.drawable.icon_chat_call_man;
        }

        // Any gender other than 0 or 1 leaves -1 and hides the icon.
        if (genderResId == -1) {
            sexIcon.setVisibility(View.GONE);
        } else {
            sexIcon.setVisibility(View.VISIBLE);
            sexIcon.showResource(genderResId);
        }

        // online status
        int onlineVisible = userInfo.status == 1 ? View.VISIBLE : View.GONE;
        // This group follows status alone, so a live or busy user whose status is not 1 still has
        // it hidden.
        onlineStatusGroup.setVisibility(onlineVisible);
        // Only the first matching branch applies, so a user who is both live and busy shows the
        // live state.
        if (userInfo.isLive) {
            livingView.setVisibility(View.VISIBLE);
            onlineStatusDot.setVisibility(View.VISIBLE);
            // For live users the dot stays visible but has a transparent color, so the living view
            // and text carry the state.
            onlineStatusDot.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.transparent));
            statusText.setText(ResourceManager.getInstance().getString(R.string.live_streaming));
            statusText.setVisibility(View.VISIBLE);
            livingView.setMode(1);
        } else if (userInfo.isBusy) {
            onlineStatusDot.setVisibility(View.VISIBLE);
            onlineStatusDot.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.icon_chat_call_busy));
            livingView.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(ResourceManager.getInstance().getString(R.string.busy));
        } else if (userInfo.status == 1) {
            onlineStatusDot.setVisibility(View.VISIBLE);
            onlineStatusDot.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_recoomend_online_status_item));
            livingView.setVisibility(View.GONE);
            statusText.setText(ResourceManager.getInstance().getString(R.string.online));
            statusText.setVisibility(View.VISIBLE);
        } else {
            // Offline and neither live nor busy: the dot, the text and the live indicator are all
            // hidden.
            onlineStatusDot.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            livingView.setVisibility(View.GONE);
        }

        // Avatar and video container share one click handler
        ClickDispatcher dispatcher = new ClickDispatcher(24,
                listener, userInfo);
        // A new dispatcher on each bind carries the current user, so a recycled row never reports
        // an earlier one.
        avatarImage.setOnClickListener(dispatcher);
        videoContainer.setClickable(true);
        videoContainer.setOnClickListener(dispatcher);
        // video button
        if (userInfo.isBusy) {
            // Unlike the status line, busy is checked before live here.
            videoCallButton.showResource(R.drawable.icon_chat_call_video_call_btn_action_busy);
        } else if (userInfo.isLive) {
            // Live users with type 7 get the same icon choice as online users; other live users
            // get the greeting or chat icon.
            if (userInfo.type == 7) {
                // The remote-config string is compared with a second decrypted constant; equality
                // picks the action_two icon, anything else action_one.
                String callVideoType = RemoteConfig.getString(CloudConfigStrings.configData,
                        CloudConfigStrings.configKey, StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));

                String videoType2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                if (Objects.equals(callVideoType, videoType2)) {
                    videoCallButton.showResource(R.drawable.icon_chat_call_video_call_btn_action_two);
                } else {
                    videoCallButton.showResource(R.drawable.icon_chat_call_video_call_btn_action_one);
                }
            } else {
                String userId = AccountManager2.instance.getUserId();
                // isOutdated, keyed by the signed-in account id and this user's id, chooses
                // between the greeting icon and the plain chat icon.
                if (CallTimeRecorder.getInstance().isOutdated(userId, userInfo.userId)) {
                    videoCallButton.showResource(R.drawable.video_call_chat_hi_icon);
                } else {
                    videoCallButton.showResource(R.drawable.video_call_chat_icon);
                }
            }
        } else if (userInfo.status == 1) {
            // Online users get the same remote-config comparison as live type 7 users.
            String callVideoType = RemoteConfig.getString(CloudConfigStrings.configData,
                    CloudConfigStrings.configKey, StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            String videoType2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

            if (Objects.equals(callVideoType, videoType2)) {
                videoCallButton.showResource(R.drawable.icon_chat_call_video_call_btn_action_two);
            } else {
                videoCallButton.showResource(R.drawable.icon_chat_call_video_call_btn_action_one);
            }
        } else {
            // Offline users fall back to the same greeting-or-chat icon choice used for other live
            // users.
            String userId = AccountManager2.instance.getUserId();
            if (CallTimeRecorder.getInstance().isOutdated(userId, userInfo.userId)) {
                videoCallButton.showResource(R.drawable.video_call_chat_hi_icon);
            } else {
                videoCallButton.showResource(R.drawable.video_call_chat_icon);
            }
        }
        // A fresh listener on each bind captures this holder, so the greeting callback can later
        // swap this row's button icon.
        videoCallButton.setOnClickListener(new ChatCallRecommendClickListener(this, userInfo, listener));
    }

    @Override
    public final View getAvatarView() {
        return avatarImage;
    }

    /**
     * Returns the frame that hosts the playing video; bindData also routes its clicks through the
     * shared dispatcher.
     */
    @Override
    public final FrameLayout getVideoContainer() {
        return videoContainer;
    }
}
