/*
 * Binds one video post card in the follow feed. createViewHolder inflates dynamic_video_item into
 * a ViewHolder, and bindView fills the author, text, counters, cover, hot comments, topics and
 * head frame from a DynamicBean. bindViewWithPayloads redraws only the like or share counter when
 * the adapter passes one of the two payload keys. The ViewHolder handles clicks for every
 * interactive child and looks the bean up again from the adapter's item list at click time. A
 * successful like posts a payload change back through the adapter, which runs bindViewWithPayloads
 * and an animated updateLikeIcon. The owner sets the shared public fields source, loggedIn,
 * callback, actionListener and firstBindPending.
 */
package com.app.follow.card;

import com.app.live.utils.AppHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.follow.activity.MomentDetailActivity;
import com.app.follow.activity.Viewpager2VideoActivity;
import com.app.follow.adapter.DynamicHotCommentAdapter;
import com.app.follow.adapter.DynamicTopicAdapter;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.bean.UserWear;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.MentionTextView;
import com.app.view.ProcessedTextView;
import com.app.view.ServerFrescoImage;
import com.app.view.VisibilityFrameLayout;
import com.app.view.flash.FlashTextView2;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import stats.StatReporter2;
import service.ConfigServiceImpl;

import java.nio.charset.StandardCharsets;
import java.util.List;

import base.app.util.context.AppContextHolder;
import com.app.dynamic.view.utils.ItemBinder;
import com.app.dynamic.view.utils.OnItemClickListener;
import callback.GroupQueryCallback;
import colors.ColorUtils;
import config.MomentConfig;
import core.AppServices;
import device.DeviceUtils;
import feed.VideoFeedCallback;
import guard.ClickGuard;
import image.ImageLoader;
import like.LikeManager;
import listener.DynamicActionListener;
import com.app.follow.impl.DynamicStatReporter;
import utils.ServerApi;
import crypto.StringCipher;
import v4.CipherHolder;

public class DynamicVideoProvider extends ItemBinder {
    /**
     * Keys compared against each payload in bindViewWithPayloads: LIKE_PAYLOAD selects the like
     * refresh, SHARE_PAYLOAD the share refresh, and any other payload is ignored.
     */
    public static final String LIKE_PAYLOAD;
    public static final String SHARE_PAYLOAD;
    /**
     * Must be a VideoFeedCallback at runtime, because onClick casts it to that type when the video
     * or the voice button is tapped; null skips that host bookkeeping.
     */
    public ActionCallback callback;
    public DynamicActionListener actionListener;
    /**
     * Passed to ClickGuard.allow before profile and share clicks; when the guard rejects it, the
     * click does nothing.
     */
    public boolean loggedIn;
    /**
     * One-shot flag for the pop tip: bindView shows popLayout only for the item at adapter
     * position 0 while this is true, then clears it so later binds do not show it again.
     */
    public boolean firstBindPending;
    public final String className = DynamicVideoProvider.class.getName();
    public final Context context;
    /**
     * Entry-point code: 1 hides the post time, and 5 is reported and forwarded to the detail and
     * video screens as 6; every other value is passed through unchanged.
     */
    public int source;
    public OnItemClickListener itemClickListener;

    static {
        // 异或解码负载键
        byte[] likeBytes = {};
        byte[] likeKey = {7, 112};
        int likeIndex = 0;
        int likeKeyIndex = 0;
        // Each byte is XORed with the key byte at the same position modulo the key length, with
        // the key index wrapping back to 0, and the result is read as UTF-8.
        while (likeIndex < likeBytes.length) {
            if (likeKeyIndex >= likeKey.length) {
                likeKeyIndex = 0;
            }
            likeBytes[likeIndex] ^= likeKey[likeKeyIndex];
            likeIndex++;
            likeKeyIndex++;
        }
        LIKE_PAYLOAD = new String(likeBytes, StandardCharsets.UTF_8);

        byte[] shareBytes = {};
        byte[] shareKey = {58, -16};
        int shareIndex = 0;
        int shareKeyIndex = 0;
        while (shareIndex < shareBytes.length) {
            if (shareKeyIndex >= shareKey.length) {
                shareKeyIndex = 0;
            }
            shareBytes[shareIndex] ^= shareKey[shareKeyIndex];
            shareIndex++;
            shareKeyIndex++;
        }
        SHARE_PAYLOAD = new String(shareBytes, StandardCharsets.UTF_8);
    }

    /**
     * The context is reused by every ViewHolder for its adapters and layout managers, and by
     * onClick to launch screens.
     */
    public DynamicVideoProvider(Context context, int source, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.source = source;
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void bindView(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final DynamicBean feedBean = (DynamicBean) item;

        // Only source 1 hides the post time; the time text is set either way.
        int i = this.source;
        if (i == 1) {
            viewHolder.postTime.setVisibility(View.GONE);
        } else {
            viewHolder.postTime.setVisibility(View.VISIBLE);
        }
        viewHolder.postTime.setAppText(ServerApi.formatTime(feedBean.getCreate_time()));
        viewHolder.likesCount.setAppText(AppHelper.formatCount(Long.valueOf(feedBean.getLike_count()).longValue()));
        // A plain bind never animates the like icon; animation happens only on the like payload
        // path.
        updateLikeIcon(false, feedBean.getIs_liked(), viewHolder.likesIcon);
        viewHolder.commentCount.setAppText(AppHelper.formatCount(Long.valueOf(feedBean.getComment_count()).longValue()));

        UserInfo userInfo = feedBean.getUser();
        if (userInfo != null) {
            // The follow button appears only on other users' posts that are not already followed
            // (is_follow != 1); its selected state mirrors any non-zero follow value.
            viewHolder.followStatus.setVisibility(!userInfo.getUid().equals(AccountManager2.instance.getAccount().uid) && userInfo.getIs_follow() != 1 ? View.VISIBLE : View.GONE);
            viewHolder.followStatus.setSelected(userInfo.getIs_follow() != 0);
            // The online badge shows for any non-zero live_status.
            viewHolder.onlineStatus.setVisibility(userInfo.getLive_status() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.shareCount.setAppText(AppHelper.formatCount(Long.valueOf(feedBean.getShare_count()).longValue()));

            // NFT users with a non-empty NFT avatar get that image in the HIVE_AVART scene;
            // everyone else falls back to their face image in the default scene, with default_icon
            // as the placeholder in both cases.
            boolean isNft = userInfo.getNft_user() == 1;
            if (isNft && !TextUtils.isEmpty(userInfo.getNft_avatar())) {
                viewHolder.avatar.setAvatar(userInfo.getNft_avatar(), R.drawable.default_icon, UserAvartView.Scene.HIVE_AVART);
            } else {
                viewHolder.avatar.setAvatar(userInfo.getFace(), R.drawable.default_icon, UserAvartView.Scene.DEFAULT);
            }

            viewHolder.nickname.setText(userInfo.getNickname());
            viewHolder.nickname.setFlashColors(ColorUtils.parseMarquee(userInfo.getMarquee()), ColorUtils.fromColor(Color.BLACK));

            DynamicContentBean content = feedBean.getContent();
            // Every view from here to the block icon needs content; when content is null, those
            // views keep whatever state the recycled holder last had.
            if (content != null) {
                viewHolder.content.setNickNameClickListener(new VideoNickNameClickListener(this, viewHolder, feedBean));

                // Null or empty text hides the content view completely; otherwise the text, with
                // its click listener, is shown and also stored as the view's tag.
                if (!TextUtils.isEmpty(content.getText())) {
                    viewHolder.content.setContentText(content.getText(),
                            true,
                            3,
                            new VideoContentClickListener(this, viewHolder, feedBean));
                    viewHolder.content.setTag(content.getText());
                    viewHolder.content.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.content.setVisibility(View.GONE);
                }

                viewHolder.shareCount.setAppText(AppHelper.formatCount(Long.valueOf(feedBean.getShare_count()).longValue()));

                // The cover URL last loaded is stored as a tag keyed by dynamic_video_item, and
                // resizing and reloading happen only when it differs, so rebinding the same post
                // does not reload its cover.
                Object currentTag = viewHolder.videoItem.getTag(R.id.dynamic_video_item);
                //判断图片地址变化，更新视频封面,判断item变化进行更新
                if (content.getVideo() != null && (currentTag == null || !currentTag.equals(content.getVideo().getCover_url()))) {

                    // The width comes from ImageLoader.scaleWidth over the screen width and the
                    // size_90 dimension with 7 and 10, and the height keeps a 9:16 portrait ratio:
                    // a width of 540 px gives 540 * 16 / 9 = 960 px, with integer division
                    // dropping any fraction.
                    int maxWidth = ImageLoader.scaleWidth(DeviceUtils.getScreenWidth(), (int) AppContextHolder.getInstance().getDimension(R.dimen.size_90), 7, 10);
                    int maxHeight = maxWidth * 16 / 9;
                    // A copy of the current params is edited and set back, so followRoot's params
                    // must be LinearLayout.LayoutParams or the cast throws.
                    LinearLayout.LayoutParams followLayoutParams = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) viewHolder.followRoot.getLayoutParams());
                    followLayoutParams.width = maxWidth;
                    followLayoutParams.height = maxHeight;
                    viewHolder.followRoot.setLayoutParams(followLayoutParams);

                    viewHolder.videoItem.setRadius(20);
                    viewHolder.videoItem.coverImage.displayImage(content.getVideo().getCover_url(), R.drawable.bg_video, null);
                    viewHolder.videoItem.setTag(R.id.dynamic_video_item, content.getVideo().getCover_url());
                }

                if (content.getVideo() != null) {
                    // The voice button's selected state follows the bean's haveVoice flag, which
                    // onClick toggles.
                    viewHolder.voiceStatus.setSelected(feedBean.isHaveVoice());
                }

                // The hot comment adapter is attached here, not in the constructor; when the bean
                // has no hot comments, the adapter keeps the list and bean it held before the
                // notify.
                viewHolder.hotCommentList.setAdapter(viewHolder.hotCommentAdapter);
                DynamicHotCommentAdapter hotCommentAdapter = viewHolder.hotCommentAdapter;
                if (feedBean.getHot_comments() != null) {
                    hotCommentAdapter.hotComments = feedBean.getHot_comments();
                    hotCommentAdapter.dynamicBean = feedBean;
                }
                hotCommentAdapter.notifyDataSetChanged();
                // The tip shows at most once, for position 0 while the flag is set;
                // HidePopRunnable is posted 3000 ms later only when popAnchorSecond is visible.
                if (viewHolder.getAdapterPosition() == 0 && firstBindPending) {
                    firstBindPending = false;
                    viewHolder.popLayout.setVisibility(View.VISIBLE);
                    if (viewHolder.popAnchorSecond.getVisibility() == View.VISIBLE) {
                        viewHolder.popLayout.postDelayed(new HidePopRunnable(this, viewHolder), 3000);
                    }
                }
                viewHolder.topicTagList.setAdapter(viewHolder.topicAdapter);
                // Null tags hide the topic row; otherwise the row is shown and the tags are handed
                // to the adapter.
                if (viewHolder.topicAdapter != null) {
                    if (feedBean.getTags() == null) {
                        viewHolder.topicTagList.setVisibility(View.GONE);
                    } else {
                        viewHolder.topicTagList.setVisibility(View.VISIBLE);
                        viewHolder.topicAdapter.setTags(feedBean.getTags());
                    }
                }

                UserWear userWear = feedBean.getUserWear();
                // A frame is set only when the wear type matches the first decoded constant and
                // the effect does not match the second; it then uses urls(1) if the effect matches
                // the third and that URL is non-empty, else urls(0). No wear, or another type,
                // clears the frame with an empty URL, while a matching type whose effect matches
                // the second constant leaves the frame as it was.
                if (userWear != null) {
                    StringCipher cipher = CipherHolder.cipher;
                    if (userWear.getType().equalsIgnoreCase(
                            cipher.decode(new byte[]{-118}, new byte[]{}))) {
                        if (!userWear.getEffect().equalsIgnoreCase(cipher.decode(new byte[]{}, new byte[]{}))) {
                            if (userWear.getEffect().equalsIgnoreCase(cipher.decode(new byte[]{}, new byte[]{}))
                                    && !TextUtils.isEmpty(userWear.getUrls(1))) {
                                viewHolder.avatar.setHeadFrameUrl(userWear.getUrls(1));
                            } else {
                                viewHolder.avatar.setHeadFrameUrl(userWear.getUrls(0));
                            }
                        }
                    } else {
                        viewHolder.avatar.setHeadFrameUrl("");
                    }
                } else {
                    viewHolder.avatar.setHeadFrameUrl("");
                }

                // The block icon is hidden on the signed-in user's own posts; TextUtils.equals
                // compares the ids without throwing on null.
                if (TextUtils.equals(AccountManager2.instance.getUid(), feedBean.getUser_id())) {
                    viewHolder.blockIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.blockIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void bindViewWithPayloads(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item, @NonNull List payloads) {
        ViewHolder videoHolder = (ViewHolder) holder;
        DynamicBean feedBean = (DynamicBean) item;

        // An empty payload list means a full rebind; otherwise each payload is turned into a
        // string and handled on its own, so one notify can carry both keys.
        if (payloads.isEmpty()) {
            bindView(videoHolder, feedBean);
        } else {
            for (Object payload : payloads) {
                String key = String.valueOf(payload);
                int type = -1;
                // The hash code is checked first and equals confirms the match; a key that matches
                // neither constant keeps type -1 and no case runs.
                int hashCode = key.hashCode();
                if (hashCode != -1177289119) {
                    if (hashCode == 1205845734 && key.equals(SHARE_PAYLOAD)) {
                        type = 1;
                    }
                } else if (key.equals(LIKE_PAYLOAD)) {
                    type = 0;
                }
                switch (type) {
                    case 0:
                        videoHolder.likesCount.setAppText(AppHelper.formatCount(Long.valueOf(feedBean.getLike_count()).longValue()));
                        // Passing true animates a liked icon; an unliked one is reset to the
                        // static normal heart.
                        updateLikeIcon(true, feedBean.getIs_liked(), videoHolder.likesIcon);
                        break;

                    case 1:
                        videoHolder.shareCount.setAppText(AppHelper.formatCount(Long.valueOf(feedBean.getShare_count()).longValue()));
                        break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself.
        View root = inflater.inflate(R.layout.dynamic_video_item, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * Only isLiked == 1 counts as liked; any other value shows the normal heart. With animate, the
     * likes_animation drawable is loaded as a placeholder under an empty URL and
     * LikeAnimationListener takes over the icon; without it, the static selected heart is set
     * directly.
     */
    public final void updateLikeIcon(boolean animate, int isLiked, final ServerFrescoImage likesIcon) {
        if (isLiked == 1) {
            if (animate) {
                likesIcon.loadImageWithPlaceholder("", R.drawable.likes_animation, new LikeAnimationListener(this, likesIcon));
            } else {
                likesIcon.setImageResource(R.drawable.likes_heart_select);
            }
        } else {
            likesIcon.setImageResource(R.drawable.likes_heart_normal);
        }
    }

    /**
     * An inner class, so it can read the provider's context, source, listeners and adapter; one
     * onClick serves every child, and identity comparison with v picks the branch.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public VisibilityFrameLayout videoItem;
        public LMCommonImageView resumeImage;
        public ProgressBar loadingProgress;
        public FrameLayout followRoot;
        public ImageView voiceStatus;
        public RecyclerView topicTagList;
        public DynamicHotCommentAdapter hotCommentAdapter;
        public DynamicTopicAdapter topicAdapter;
        public UserAvartView avatar;
        public FrameLayout onlineStatus;
        public FlashTextView2 nickname;
        public ProcessedTextView postTime;
        public MentionTextView content;
        public ServerFrescoImage likesIcon;
        public ProcessedTextView likesCount;
        public ImageView commentIcon;
        public ProcessedTextView commentCount;
        public ImageView followStatus;
        public ImageView shareIcon;
        public ProcessedTextView shareCount;
        public RecyclerView hotCommentList;
        public ImageView blockIcon;
        public ConstraintLayout popLayout;
        public LowMemImageView emojiImage;
        public LMTextView popText;
        public View popAnchor;
        public View popAnchorSecond;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            videoItem = itemView.findViewById(R.id.dynamic_video_item);
            resumeImage = itemView.findViewById(R.id.iv_video_resume);
            loadingProgress = itemView.findViewById(R.id.progress_video_load);
            followRoot = itemView.findViewById(R.id.video_follow_root);
            voiceStatus = itemView.findViewById(R.id.voice_status);

            videoItem.setOnClickListener(this);
            voiceStatus.setOnClickListener(this);

            topicTagList = itemView.findViewById(R.id.rc_topic_tag);
            // Adapters and layout managers are built once per holder and reused across binds; the
            // topic list scrolls horizontally, and the hot comment list uses the default vertical
            // orientation.
            hotCommentAdapter = new DynamicHotCommentAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            topicTagList.setLayoutManager(layoutManager);
            topicAdapter = new DynamicTopicAdapter(false, -1);

            ConstraintLayout dynamicLayout = itemView.findViewById(R.id.dynamic_layout);
            avatar = itemView.findViewById(R.id.video_avatar_img);
            onlineStatus = itemView.findViewById(R.id.video_user_online);
            nickname = itemView.findViewById(R.id.video_nickname);
            postTime = itemView.findViewById(R.id.video_post_time);
            content = itemView.findViewById(R.id.video_content);
            likesIcon = itemView.findViewById(R.id.dynamic_likes);
            likesCount = itemView.findViewById(R.id.likes_num);
            commentIcon = itemView.findViewById(R.id.dynamic_comment);
            commentCount = itemView.findViewById(R.id.comment_num);
            followStatus = itemView.findViewById(R.id.video_followstatus);
            shareIcon = itemView.findViewById(R.id.dynamic_share);
            shareCount = itemView.findViewById(R.id.dynamic_share_num);
            hotCommentList = itemView.findViewById(R.id.dynamic_hot_comment_recyclerview);
            hotCommentList.setLayoutManager(new LinearLayoutManager(context));
            blockIcon = itemView.findViewById(R.id.dynamic_block);
            popLayout = itemView.findViewById(R.id.cl_pop);
            emojiImage = itemView.findViewById(R.id.lm_emoji);
            popText = itemView.findViewById(R.id.tv_pop);
            popAnchor = itemView.findViewById(R.id.view);
            popAnchorSecond = itemView.findViewById(R.id.view2);

            avatar.setOnClickListener(this);
            nickname.setOnClickListener(this);
            postTime.setOnClickListener(this);
            likesIcon.setOnClickListener(this);
            likesCount.setOnClickListener(this);
            content.setOnClickListener(this);
            content.setOnLongClickListener(this);
            followStatus.setOnClickListener(this);
            shareIcon.setOnClickListener(this);
            blockIcon.setOnClickListener(this);
            commentIcon.setOnClickListener(this);
            commentCount.setOnClickListener(this);
            // Clicks on itemView also land in onClick and share the item-click branch with
            // content.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no adapter nothing happens; a negative position (RecyclerView.NO_POSITION)
            // means the holder is no longer bound, so the click is dropped before items is
            // indexed.
            final DynamicRecyclerAdapter adapter = DynamicVideoProvider.this.getAdapter();
            if (adapter != null) {
                List items = adapter.items;
                final int adapterPosition = getAdapterPosition();
                if (adapterPosition < 0) {
                    return;
                }
                final DynamicBean bean = (DynamicBean) items.get(adapterPosition);
                if (v == avatar || v == nickname || v == postTime) {

                    if (!ClickGuard.allow(loggedIn)) {
                        return;
                    }

                    UserInfo userInfo = bean.getUser();
                    // Profile clicks need a non-empty uid and an actionListener; if either is
                    // missing, the click ends silently.
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getUid())) {
                        String uid = userInfo.getUid();
                        if (!TextUtils.isEmpty(uid)) {
                            DynamicActionListener userClickListener = actionListener;
                            if (userClickListener != null) {
                                userClickListener.onUserClick(uid);
                            }
                        }
                    }
                } else if (v == likesIcon || v == likesCount) {

                    // The callback acts only for action 1, and source 5 is reported as 6. The
                    // payload given to notifyItemChanged routes the refresh to
                    // bindViewWithPayloads instead of a full bind.
                    LikeManager.like(context, bean, new GroupQueryCallback() {
                        @Override
                        public void onResult(int action, Object obj) {
                            if (action == 1) {

                                if (source == 5) {
                                    DynamicStatReporter.reportDynamicClick(bean, 4, 6, 0); //点赞（取消、成功）
                                } else {
                                    DynamicStatReporter.reportDynamicClick(bean, 4, source, 0);
                                }

                                // 异或解码刷新负载
                                byte[] payloadBytes = {};
                                byte[] payloadKey = {-83, 72};
                                int index = 0;
                                int keyIndex = 0;
                                // Same loop as the static keys: the key index wraps to 0 at the
                                // key length.
                                while (index < payloadBytes.length) {
                                    if (keyIndex >= payloadKey.length) {
                                        keyIndex = 0;
                                    }
                                    payloadBytes[index] ^= payloadKey[keyIndex];
                                    index++;
                                    keyIndex++;
                                }
                                adapter.notifyItemChanged(adapterPosition, new String(payloadBytes, StandardCharsets.UTF_8));

                                if (bean == null) return;
                                // isLiked is read after the refresh was posted and chooses the
                                // like or unlike stat action.
                                final int isLiked = bean.getIs_liked();
                                int action1 = isLiked == 1 ? 16 : 27;//点赞：16；取消点赞：27
                                StatReporter2.report(bean.getFeed_id(), bean.getUser_id(), bean.getC(), bean.getD(), className, action1, true, false);
                            }
                        }
                    });
                } else if (v == followStatus) {
                    // Following is delegated to LikeManager, and FollowCallback gets this holder
                    // and the bean for the result.
                    LikeManager.follow(bean, MomentConfig.followSource, new FollowCallback(this, bean));
                } else if (v == shareIcon) {
                    if (!ClickGuard.allow(loggedIn)) return;

                    // Source 5 is reported as 6 here as well; the share itself goes through the
                    // share service with the bean as JSON.
                    if (source == 5) {
                        DynamicStatReporter.reportDynamicClick(bean, 6, 6, 0);
                    } else {
                        DynamicStatReporter.reportDynamicClick(bean, 6, source, 0);
                    }

                    StatReporter2.report(bean.getFeed_id(), bean.getUser_id(), bean.getC(), bean.getD(), className, 18, true, false);

                    ((ConfigServiceImpl) AppServices.getInstance().shareService).share(bean.buildToJsonObject(), context, new ShareCallback(this, bean));
                } else if (v == videoItem) {
                    StatReporter2.report(bean.getFeed_id(), bean.getUser_id(), bean.getC(), bean.getD(), className, 15, true, false);

                    if (source == 5) {
                        Viewpager2VideoActivity.launchWithBean(context, bean, 6);
                    } else {
                        Viewpager2VideoActivity.launchWithBean(context, bean, source);
                    }
                    // selectedPosition is written only when the position falls within the host's
                    // own items list, which assumes that list is indexed like the adapter's.
                    if (callback != null) {
                        VideoFeedCallback feedCallback = (VideoFeedCallback) callback;
                        if (adapterPosition >= 0 && adapterPosition < feedCallback.host.items.size()) {
                            feedCallback.host.selectedPosition = adapterPosition;
                        }
                    }
                } else if (v == voiceStatus) {
                    // The flag is flipped on the bean before the host is told; the host then
                    // receives the flag of the item at the same position in its own list, which is
                    // this bean only when both lists share order.
                    bean.setHaveVoice(!bean.isHaveVoice());
                    if (callback != null) {
                        VideoFeedCallback feedCallback = (VideoFeedCallback) callback;
                        if (ClickGuard.allow(feedCallback.host.userVisible) && adapterPosition < feedCallback.host.items.size() && adapterPosition != -1) {
                            Object item = feedCallback.host.items.get(adapterPosition);
                            if (item instanceof DynamicBean) {
                                feedCallback.host.updateVoice(((DynamicBean) item).isHaveVoice());
                            }
                        }
                    }
                } else if (v == content || v == itemView) {
                    // Taps on the text or the card body go to the item click listener with the
                    // adapter position.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, adapterPosition);
                    }
                } else if (v == commentIcon || v == commentCount) {
                    // Opens the detail screen with source 6 for source 5; -1 and 1 are passed
                    // through unchanged.
                    if (source == 5) {
                        DynamicStatReporter.reportDynamicClick(bean, 2, 6, 0);
                        MomentDetailActivity.startWithBean(context, bean, 6, -1, 1);
                    } else {
                        DynamicStatReporter.reportDynamicClick(bean, 2, source, 0);
                        MomentDetailActivity.startWithBean(context, bean, source, -1, 1);
                    }

                    StatReporter2.report(bean.getFeed_id(), bean.getUser_id(), bean.getC(), bean.getD(), className, 15, true, false);
                } else if (v == blockIcon) {
                    // Blocking is left to actionListener, which receives the whole bean; with no
                    // listener the tap does nothing.
                    if (actionListener != null) {
                        actionListener.onBlockClick(bean);
                    }
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press on content, so no click fires after it.
            return true;
        }
    }

    /**
     * Empty type used only as the callback field's type; onClick requires the object to be a
     * VideoFeedCallback.
     */
    public interface ActionCallback {
    }
}
