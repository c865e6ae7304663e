/*
 * Binds a list of DynamicBean posts into full-page video cards for a ViewPager2 and drives one
 * shared KewlPlayerVideoHolder, so only one page plays at a time. A full bind fills in text,
 * counters, the follow button and the paywall. It then calls playVideo when the position is the
 * pager's current item and no payment is owed. Partial binds with string payloads refresh only
 * counters, follow state, playback or the player area. Clicks in ViewHolder go to the
 * DynamicItemListener, the like and share actions, or a profile launch, and like/share results
 * come back as notifyItemChanged payloads plus a DynamicNotifyChange call. Binding casts the
 * context to Viewpager2VideoActivity to read the pager's current item, so the context must be that
 * activity.
 */
package com.app.follow.adapter;

import com.app.view.ShowAllSpan$OnAllSpanClickListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blur.BlurParams;
import com.app.blur.BlurView;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.dynamic.view.utils.OnItemTouchListener;
import com.app.follow.DynamicActions;
import com.app.follow.activity.Viewpager2VideoActivity;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.ThumbnilInfo;
import com.app.follow.bean.UserInfo;
import com.app.follow.bean.VideoInfo;
import com.app.follow.impl.DynamicItemListener;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.ShareResultCallback;
import com.app.util.ActivityNavigator;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.MentionTextView;
import com.app.view.ProcessedTextView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoViewpager2Adapter extends RecyclerView.Adapter {

    /**
     * Payload keys for partial rebinds. The three-argument onBindViewHolder compares
     * String.valueOf of each payload against these keys in the order of its if-chain, and each
     * matching branch updates only part of the card.
     */
    public static final String PAYLOAD_LIKE = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String PAYLOAD_SHARE = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String PAYLOAD_COMMENT = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String PAYLOAD_FOLLOW = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String PAYLOAD_VIDEO =  FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Matched by the branch that hides the player area and zeroes the progress bar without
     * touching the player itself.
     */
    public static final String PAYLOAD_PLAYER_RESET = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Matched by the branch that refreshes like, share, comment and follow state together; it does
     * not touch playback, topics beyond the common refresh, or the paywall.
     */
    public static final String PAYLOAD_ALL = FondStringCipher.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

    public final Context context;
    /**
     * The class name, passed as a field in the share and like reports.
     */
    public final String tag = getClass().getName();


    /**
     * Receives taps on the card root; it may be null and is checked before use.
     */
    public OnItemClickListener itemClickListener;

    /**
     * A single player shared by every page; it is moved into whichever player area playVideo is
     * given. It is created in the constructor and created again in playVideo if it is null.
     */
    public KewlPlayerVideoHolder player;

    /**
     * Raw list of DynamicBean items; adapter positions index into it directly and getItemCount
     * returns its size.
     */
    public final ArrayList dynamicList = new ArrayList();

    /**
     * Handles comment, follow, menu, pay and reward taps. onClick calls it without a null check,
     * so it must be set before those views can be clicked.
     */
    public DynamicItemListener listener;

    /**
     * Given the changed bean after a successful like or share; it may be null and is checked
     * before each call.
     */
    public final DynamicNotifyChange notifyChangeListener;

    /**
     * Called on every touch of a card root with that card's adapter position; the touch listener
     * does not check it for null.
     */
    public OnItemTouchListener itemTouchListener;

    /**
     * Passed to DynamicStatReporter.reportDynamicClick for share and like clicks.
     */
    public final int sourcePage;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same video_player_provider layout, unattached, so
        // RecyclerView can attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_player_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Before a full bind the shared player is released if it is playing, so the old video
        // stops. bindData starts it again only when this position is the pager's current item.
        if (null != player && player.isPlaying()) {
            player.releaseResources();
        }
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // An empty payload list means a full rebind, and super forwards it to the two-argument
        // onBindViewHolder.
        if (!payloads.isEmpty()) {
            DynamicBean item = (DynamicBean) dynamicList.get(position);
            // Topic tags are reset from the bean on every partial bind, whatever the payload keys
            // are.
            VideoDynamicTopicAdapter videoDynamicTopicAdapter = ViewHolder.getTopicAdapter(viewHolder);
            videoDynamicTopicAdapter.items = item.getTags();
            videoDynamicTopicAdapter.notifyDataSetChanged();

            // RecyclerView can merge several pending payloads into one call, so each one is
            // applied in turn.
            for (Object payload : payloads) {
                String payloadKey = String.valueOf(payload);
                if (payloadKey.equals(PAYLOAD_LIKE)) {
                    viewHolder.likeStatus.setSelected(item.getIs_liked() == 1);
                    viewHolder.likeNum.setText(item.getLike_count());
                } else if (payloadKey.equals(PAYLOAD_SHARE)) {
                    viewHolder.shareCountNum.setText(String.valueOf(item.getShare_count()));
                } else if (payloadKey.equals(PAYLOAD_COMMENT)) {
                    viewHolder.commentNum.setText(item.getComment_count());
                } else if (payloadKey.equals(PAYLOAD_FOLLOW)) {
                    UserInfo userInfo = item.getUser();
                    if (userInfo != null) {
                        // The follow button is hidden when the author is the signed-in account or
                        // is already followed (is_follow == 1), and shown otherwise.
                        if (userInfo.getUid().equals(AccountManager2.instance.getCurrentAccount().userId) || userInfo.getIs_follow() == 1) {
                            viewHolder.followStatus.setVisibility(View.GONE);
                        } else {
                            viewHolder.followStatus.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (payloadKey.equals(PAYLOAD_VIDEO)) {
                    // Only items whose playerState is 1 start playback. Missing content or video
                    // returns from the whole method, so any payloads after this one in the list
                    // are not applied.
                    if (item.getPlayerState() == 1) {
                        DynamicContentBean contentBean = item.getContent();
                        if (contentBean == null) {
                            return;
                        }
                        VideoInfo video_url = contentBean.getVideo();
                        if (video_url == null) {
                            return;
                        }
                        boolean isCurrentItem = ((Viewpager2VideoActivity) context).viewPager.getCurrentItem() == position;
                        // A priced post that is not yet paid stays silent. For example, price 5
                        // and unpaid gives needPay true, so no playback starts.
                        boolean needPay = item.getPrice() > 0 && !item.isPaymentPaid();

                        if (isCurrentItem && !needPay) {
                            playVideo(viewHolder.videoProgress, viewHolder.mPlayerLayout, video_url.getVideo_url());
                        }
                    }
                } else if (payloadKey.equals(PAYLOAD_PLAYER_RESET)) {
                    // Hides the player area and resets the bar to 0 without stopping or releasing
                    // the shared player.
                    viewHolder.mPlayerLayout.setVisibility(View.GONE);
                    viewHolder.videoProgress.setProgress(0);
                    viewHolder.videoProgress.setVisibility(View.GONE);
                } else if (payloadKey.equals(PAYLOAD_ALL)) {
                    // Applies the like, share, comment and follow updates in one pass, using the
                    // same rules as the single-key branches.
                    viewHolder.likeStatus.setSelected(item.getIs_liked() == 1);
                    viewHolder.likeNum.setText(item.getLike_count());
                    viewHolder.shareCountNum.setText(String.valueOf(item.getShare_count()));
                    viewHolder.commentNum.setText(item.getComment_count());
                    UserInfo user = item.getUser();
                    if (user != null) {
                        if (user.getUid().equals(AccountManager2.instance.getCurrentAccount().userId) || user.getIs_follow() == 1) {
                            viewHolder.followStatus.setVisibility(View.GONE);
                        } else {
                            viewHolder.followStatus.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return dynamicList.size();
    }

    /**
     * Holds the views of one full-screen page and handles all of its clicks in a single onClick
     * that dispatches by view identity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        MentionTextView txtContent;

        BaseImageView shareImg;

        TextView shareCountNum;

        TextView commentNum;

        BaseImageView commentImg;

        TextView likeNum;

        BaseImageView likeStatus;

        BaseImageView followStatus;

        ProcessedTextView nickName;

        UserAvartView avartImg;

        FrescoImageWarpper loadingView;

        public FrameLayout mPlayerLayout;

        SeekBar videoProgress;

        BlurView mBlurLockView;

        FrescoImageWarpper mBlurCoverView;

        LMTextView mPayUnLockCountView;

        BaseImageView mPayUnLockView;

        LMTextView mPayUnLockContentView;

        LMTextView mLockPayView;

        LMCommonImageView mPayRewardView;

        BaseImageView mBackImg;

        BaseImageView mMenuImg;

        View viewRoot;

        /**
         * Backs the horizontal topic-tag list; its items are replaced from the bean on every
         * partial bind.
         */
        private final VideoDynamicTopicAdapter videoDynamicTopicAdapter;

        public ViewHolder(@NonNull View view) {
            super(view);
            viewRoot = view.findViewById(R.id.video_player_layout);
            txtContent = view.findViewById(R.id.video_content);
            shareImg = view.findViewById(R.id.share_btn);
            shareCountNum = view.findViewById(R.id.share_count_tv);
            commentNum = view.findViewById(R.id.comment_count_tv);
            commentImg = view.findViewById(R.id.comment_btn);
            likeNum = view.findViewById(R.id.like_count_tv);
            likeStatus = view.findViewById(R.id.like_btn);
            followStatus = view.findViewById(R.id.video_follow_status);
            nickName = view.findViewById(R.id.video_nickname);
            avartImg = view.findViewById(R.id.video_avart);
            loadingView = view.findViewById(R.id.loading_img);
            mPlayerLayout = view.findViewById(R.id.video_player_area);
            videoProgress = view.findViewById(R.id.seek_bar_short_video);
            mBlurCoverView = view.findViewById(R.id.cover_blur);
            mBlurLockView = view.findViewById(R.id.video_blur);
            mLockPayView = view.findViewById(R.id.pay_content_tv);
            mBlurLockView.setOnClickListener(this);
            mPayUnLockView = view.findViewById(R.id.unlock_btn);
            mPayUnLockCountView = view.findViewById(R.id.unlock_count_tv);
            mPayRewardView = view.findViewById(R.id.reward_btn);
            mPayUnLockContentView = view.findViewById(R.id.reward_count_tv);
            mPayUnLockView.setOnClickListener(this);
            mPayRewardView.setOnClickListener(this);
            mBackImg = view.findViewById(R.id.video_viewpaer2_back);
            mMenuImg = view.findViewById(R.id.video_viewpaer2_menu);
            RecyclerView topicRecyclerView = view.findViewById(R.id.rc_topic_tag);
            // Topic tags scroll horizontally in a non-reversed LinearLayoutManager.
            topicRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            videoDynamicTopicAdapter = new VideoDynamicTopicAdapter();
            topicRecyclerView.setAdapter(videoDynamicTopicAdapter);
            mMenuImg.setOnClickListener(this);
            mBackImg.setOnClickListener(this);
            avartImg.setOnClickListener(this);
            nickName.setOnClickListener(this);
            commentImg.setOnClickListener(this);
            commentNum.setOnClickListener(this);
            likeNum.setOnClickListener(this);
            likeStatus.setOnClickListener(this);
            shareCountNum.setOnClickListener(this);
            shareImg.setOnClickListener(this);
            followStatus.setOnClickListener(this);
            viewRoot.setOnClickListener(this);
            // Forwards every touch on the root with the current adapter position. It returns false
            // so the event is not consumed and the root's click listener still fires.
            viewRoot.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    getOuterAdapter().itemTouchListener.onItemTouch(view, getAdapterPosition());
                    return false;
                }
            });
            // Stores the holder as the root view's tag so code holding only the view can reach it.
            view.setTag(this);
        }

        public static VideoDynamicTopicAdapter getTopicAdapter(ViewHolder holder) {
            return holder.videoDynamicTopicAdapter;
        }

        /**
         * Fills every part of the page from the bean at position, then starts playback if this
         * page is current and not locked.
         */
        public void bindData(int position) {
            // A position past the end of the list returns without touching the views, so they keep
            // whatever they showed before.
            if (dynamicList == null || position >= dynamicList.size()) {
                return;
            }
            DynamicBean item = (DynamicBean) dynamicList.get(position);
            txtContent.setColorText(item.getContent() == null ? "" : item.getContent().getText());
            likeNum.setText(item.getLike_count());
            commentNum.setText(item.getComment_count());
            shareCountNum.setText(String.valueOf(item.getShare_count()));
            txtContent.setDisallowIntercept(true);
            // Shows collapsible text; tapping the show-all span replaces it with the full colored
            // text.
            txtContent.setExpandableText(item.getContent() == null ? "" : item.getContent().getText(),false,new ShowAllSpan$OnAllSpanClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    txtContent.setColorText(item.getContent().getText());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Long clicks on the text are consumed (returning true) with no action.
            txtContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
            txtContent.setNickNameClickListener(new MentionTextView.NickNameClickListener() {
                @Override
                public boolean isMySelf(String key) {
                    // A mention key counts as the current user only if the bean's at-map has a
                    // non-null entry for it whose user id matches the signed-in user id; unknown
                    // keys give false.
                    if (item.getmAtMap() != null && item.getmAtMap().containsKey(key) && item.getmAtMap().get(key) != null) {
                        return TextUtils.equals(item.getmAtMap().get(key).getUser_id(), AccountManager2.instance.getUserId());
                    }
                    return false;
                }

                @Override
                public void onNickNameClick(String key) {
                    // Tapping a mention opens that user's profile; keys missing from the at-map do
                    // nothing.
                    if (item.getmAtMap() != null && item.getmAtMap().containsKey(key) && item.getmAtMap().get(key) != null) {
                        String uid = item.getmAtMap().get(key).getUser_id();
                        BaseAnchorAct.launch(context, uid, null, 0, true);
                    }
                }
            });
            likeStatus.setSelected(item.getIs_liked() == 1);
            UserInfo user = item.getUser();
            if (user != null) {
                if (user.getUid().equals(AccountManager2.instance.getCurrentAccount().userId) || user.getIs_follow() == 1) {
                    followStatus.setVisibility(View.GONE);
                } else {
                    followStatus.setVisibility(View.VISIBLE);
                }
                avartImg.loadAvatar(R.drawable.default_icon, user.getFace());
                nickName.setText(user.getNickname());
            }
            DynamicContentBean dynamicContentBean = item.getContent();
            // A post is locked when its price is above zero, it is not paid, and its author is not
            // the current user. For example, price 10, unpaid, and another author gives a lock,
            // while the same post by the current user plays.
            boolean needPay = item.getPrice() > 0 && !item.isPaymentPaid() && !item.getUser_id().equals(AccountManager2.instance.getUserId());

            // The paid count text is always set. The unlock button and count are visible only when
            // the price is above zero, and INVISIBLE otherwise so they keep their layout space.
            mPayUnLockCountView.setText("" + item.getPaid_Count());
            if (item.getPrice() > 0) {
                mPayUnLockView.setVisibility(View.VISIBLE);
                mPayUnLockCountView.setVisibility(View.VISIBLE);
            } else {
                mPayUnLockView.setVisibility(View.INVISIBLE);
                mPayUnLockCountView.setVisibility(View.INVISIBLE);
            }
            if (needPay) {
                mBlurCoverView.setVisibility(View.VISIBLE);
                mBlurLockView.setVisibility(View.VISIBLE);
                Drawable background = null;
                if (dynamicContentBean != null) {
                    VideoInfo video = dynamicContentBean.getVideo();
                    List<ThumbnilInfo> pics = dynamicContentBean.getThumbnail();

                    // Chooses the cover under the blur in this order: the video's cover URL, then
                    // the first thumbnail, then the bundled background. With no content at all,
                    // the bundled background is used.
                    if (video != null && !TextUtils.isEmpty(video.getCover_url())) {
                        mBlurCoverView.loadImageWithPlaceholder(video.getCover_url(), 0, null);
                    } else if (pics != null && pics.size() > 0) {
                        mBlurCoverView.loadImageWithPlaceholder(pics.get(0).getPic_url(), 0, null);
                    } else {
                        mBlurCoverView.loadResource(R.drawable.video_dynamic_bg);
                    }

                } else {
                    mBlurCoverView.loadResource(R.drawable.video_dynamic_bg);
                }

                // The window's decor background feeds the blur when the context is an Activity;
                // otherwise the blur background stays null.
                if (context instanceof Activity) {
                    background = ((Activity) context).getWindow().getDecorView().getBackground();

                }
                // Sets up the blur over this item's view with radius 10.
                BlurParams params = mBlurLockView.setupWith((ViewGroup) itemView);
                params.background = background;
                params.radius = 10f;
                // The outline follows the view's background drawable when there is one, and the
                // full view bounds otherwise; with setClipToOutline(true) the blur is clipped to
                // that shape.
                mBlurLockView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        Drawable content = view.getBackground();
                        if (content != null) {
                            content.getOutline(outline);
                            outline.setAlpha(1.0f);
                        } else {
                            outline.setRect(0, 0, view.getWidth(),
                                    view.getHeight());
                            outline.setAlpha(1.0f);
                        }
                    }
                });
                mBlurLockView.setClipToOutline(true);

                try {
                    // Builds the lock tip from the formatted string with the price. If the marker
                    // text is found past position 0, it is covered by a coin icon sized 26dp
                    // square; a marker at position 0 or not found leaves the tip as plain text.
                    String sourceStr = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String tips = ResourceManager.getInstance().formatString(R.string.string_dynamic_payment_item_tips, String.valueOf(item.getPrice()));
                    int index = tips.indexOf(sourceStr);
                    if (index > 0) {
                        String appendStr = String.valueOf(item.getPrice());
                        SpannableStringBuilder builder = new SpannableStringBuilder(tips);
                        ImageSpan imageSpan = new CachedImageSpan(context, R.drawable.live_coin_ico);
                        int imgNewSize = DisplayUtils.dipToPxRounded(26.0f);

                        Rect bounds = imageSpan.getDrawable().getBounds();
                        imageSpan.getDrawable().setBounds(bounds.left, 0, bounds.left + imgNewSize, imgNewSize);

                        builder.setSpan(imageSpan, index, index + (sourceStr).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The price is found by its first occurrence in the whole tip. It is
                        // colored, set to 28sp and made bold only when that occurrence is past
                        // position 0.
                        int startPrice = builder.toString().indexOf(appendStr);
                        if (startPrice > 0) {
                            builder.setSpan(new ForegroundColorSpan(0xFFFFDE45), startPrice, startPrice + (appendStr).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPxAlt(28f)), startPrice, startPrice + (appendStr).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new StyleSpan(Typeface.BOLD), startPrice, startPrice + (appendStr).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        mLockPayView.setAppText(builder);
                    } else {
                        mLockPayView.setAppText(tips);
                    }

                } catch (Exception e) {

                }
            } else {
                // An unlocked post hides both the blur cover and the blur layer.
                mBlurCoverView.setVisibility(View.GONE);
                mBlurLockView.setVisibility(View.GONE);
            }

            // Playback setup needs content with a video; a missing video returns before any player
            // work.
            if(dynamicContentBean != null) {
                VideoInfo video_url = dynamicContentBean.getVideo();
                if (video_url == null) {
                    return;
                }
                Object imageLoadUrl = loadingView.getTag(R.id.loading_img);
                if (imageLoadUrl instanceof String) {
                    TextUtils.equals((String) imageLoadUrl, video_url.getCover_url());
                }

                // Tags the player area with the position it was bound for.
                mPlayerLayout.setTag(position);
                // Playback starts only for the page the pager is currently showing, and only when
                // the post is not locked.
                boolean isCurrentItem = ((Viewpager2VideoActivity) context).viewPager.getCurrentItem() == position;
                if (isCurrentItem && !needPay) {
                    playVideo(videoProgress, mPlayerLayout, video_url.getVideo_url());
                }
            }
        }

        /**
         * Lets the anonymous touch listener reach the enclosing adapter's fields.
         */
        final VideoViewpager2Adapter getOuterAdapter() {
            return VideoViewpager2Adapter.this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // getAdapterPosition can be -1 while the layout is changing; the index >= 0 and size
            // checks make such clicks do nothing beyond tracking.
            final int index = getAdapterPosition();
            if (dynamicList != null && index < dynamicList.size() && index >= 0) {
                final DynamicBean dynamicInfo = (DynamicBean) dynamicList.get(index);
                if (dynamicInfo == null) {
                    // A null bean still gets its click tracked before returning.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Root taps go to itemClickListener. This is a separate if, so the chain below
                // still runs, but none of its branches matches the root.
                if (view == viewRoot) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, index);
                    }
                }
                if (view == avartImg || view == nickName) {
                    if (dynamicInfo.getUser() != null && !TextUtils.isEmpty(dynamicInfo.getUser().getUid())) {
                        BaseAnchorAct.launch(context, dynamicInfo.getUser().getUid(), null, 0, true);
                    }
                } else if (view == commentImg || view == commentNum) {
                    listener.clickCommentImgs(index);
                } else if (view == shareCountNum || view == shareImg) {
                    // Sharing reports the click, then opens the share UI through the SDK listener
                    // cast to ActivityNavigator. On success it fetches the post detail again and
                    // refreshes the item.
                    ActionReporter.reportEightFields(dynamicInfo.getFeed_id(), 18, dynamicInfo.getUser_id(), dynamicInfo.getC(), dynamicInfo.getD(), tag, true, false);
                    DynamicStatReporter.reportDynamicClick(dynamicInfo, 6, sourcePage, 1);
                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).showDynamicShare(dynamicInfo.buildToJsonObject(), context, new ShareResultCallback() {
                        @Override
                        public void onSuccess() {
                            DynamicActions.fetchDynamicDetail(dynamicInfo, new ResultCallback() {
                                @Override
                                public void onResult(int errorCode, Object object) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Rebinds the item with a payload first. An Integer
                                            // result becomes the new share count only when
                                            // notifyChangeListener is set, and the listener is
                                            // then told about the bean.
                                            notifyItemChanged(index, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            if (notifyChangeListener != null) {
                                                if (object instanceof Integer) {
                                                    dynamicInfo.setShare_count((Integer) object);
                                                }
                                                notifyChangeListener.notifyChange(dynamicInfo);
                                            }
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onError() {
                        }

                        public void onCancel() {
                        }
                    });

                } else if (view == likeNum || view == likeStatus) {
                    // DynamicActions handles the like. Only errorCode 1 counts as success; the
                    // report then uses code 16 if the bean now reads liked and 27 otherwise,
                    // followed by a payload rebind and the change callback.
                    DynamicActions.likeDynamic(dynamicInfo, context, new ResultCallback() {
                        @Override
                        public void onResult(int errorCode, Object object) {
                            if (errorCode == 1) {
                                ActionReporter.reportWithCodeFlag(false, dynamicInfo.getFeed_id(), dynamicInfo.getC(), dynamicInfo.getD(), tag, dynamicInfo.getIs_liked() == 1 ? 16 : 27);
                                DynamicStatReporter.reportDynamicClick(dynamicInfo, 4, sourcePage, 1);
                                notifyItemChanged(index, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (notifyChangeListener != null) {
                                    notifyChangeListener.notifyChange(dynamicInfo);
                                }
                            }
                        }
                    });
                } else if (view == followStatus) {
                    // Follow, menu, pay and reward taps are handed to the listener with the
                    // adapter position; the blur layer and the unlock button both open the pay
                    // dialog.
                    listener.clickFollowListener(index);
                } else if (view == mBackImg) {
                    ((Activity) context).finish();
                } else if (view == mMenuImg) {
                    listener.deleteMomentListener(index);
                } else if (view == mBlurLockView) {
                    listener.showPayDynamicDialog(index);
                } else if (view == mPayUnLockView) {
                    listener.showPayDynamicDialog(index);
                } else if (view == mPayRewardView) {
                    listener.showRewardDynamicDialog(index);
                }
            }

            // Every click that reaches the end of the handler is tracked once here.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Moves the shared player into mPlayerLayout and starts url there, with progress tied to
     * videoProgress. It creates the player again if it is null, stops it if it is playing, and
     * detaches it from its old page first.
     */
    public final void playVideo(SeekBar videoProgress, FrameLayout mPlayerLayout, String url) {

        if (player == null) {
            player = new KewlPlayerVideoHolder(context, null,false);
        }
        if (null != player && player.isPlaying()) {
            player.releaseResources();
        }
        // A view can have only one parent, so the player is removed from the previous page's
        // layout before it is attached here.
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        // While loading, the player area and bar are hidden and the bar is reset to 0; both are
        // shown again once loading ends.
        player.setLoadingCallback(new LoadingListener() {
            @Override
            public void onPlayerLoadingShouldShow(boolean shouldShow) {
                if(shouldShow) {
                    mPlayerLayout.setVisibility(View.GONE);
                    videoProgress.setProgress(0);
                    videoProgress.setVisibility(View.GONE);
                } else {
                    mPlayerLayout.setVisibility(View.VISIBLE);
                    videoProgress.setVisibility(View.VISIBLE);
                }
            }
        });
        player.setCallback(new PlayerListener() {
            @Override
            public void onPlayingEveryMinuteCalled(long l, String s) {

            }

            @Override
            public void onPlayerError(int i, int i1) {

            }

            @Override
            public void onPlayerInfo(int i, int i1) {

            }

            @Override
            public void onPlayerEnd() {
                // At the end the bar is set to 100 and start is called again, alongside
                // setLooping(true).
                if (videoProgress != null) {
                    videoProgress.setProgress(100);
                }
                if (player != null) {
                    player.start();
                }
            }

            @Override
            public void onPlayerPrepared() {
                if (videoProgress != null) {
                    videoProgress.setProgress(0);
                }
            }

            @Override
            public void onPlayerPlayingTick(long current, long duration) {
                if (videoProgress != null) {
                    // Scales playback time to the bar's range. For example, current 3000, duration
                    // 12000 and max 100 give 25; a duration of 0 or less gives 0.
                    videoProgress.setProgress(duration > 0 ? (int) (current * videoProgress.getMax() / duration) : 0);
                }
            }
        });
        // Turns off the player's autoRetry flag before the source is set.
        player.autoRetry = false;

        player.setParentView(mPlayerLayout);
        player.setLooping(true);
        player.setVideoPath(url);

        // When the video size is known, the area is resized to fit inside
        // DisplayUtils.getOverrideWidth() by the computed screen height, keeping the aspect ratio.
        player.setmScreenChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
                if (mPlayerLayout != null && player != null) {
                    // The area's children are cleared and the player is attached again after the
                    // new layout params are set.
                    mPlayerLayout.removeAllViews();
                    int screenHeight = DisplayUtils.computeScreenHeight();
                    float widthFactor = DisplayUtils.getOverrideWidth() * 1.0f / width;
                    float heightFactor = screenHeight * 1.0f / height;
                    // The smaller factor makes the video fit both ways. For example, with width
                    // 1080 and height 1920, a 1280x720 video gives factors 0.84375 and 2.67, so
                    // 0.84375 is used and the size is 1080x607.
                    float factor = Math.min(widthFactor, heightFactor);

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPlayerLayout.getLayoutParams();
                    layoutParams.height = (int) (height * factor);
                    layoutParams.width = (int) (width * factor);
                    mPlayerLayout.setLayoutParams(layoutParams);
                    player.setParentView(mPlayerLayout);
                }
            }
        });
        player.start();
    }

    /**
     * The player is created here, so playVideo normally reuses it rather than creating one.
     */
    public VideoViewpager2Adapter(Context context, int sourcePage, DynamicNotifyChange notifyChangeListener) {
        this.context = context;
        this.sourcePage = sourcePage;
        this.notifyChangeListener = notifyChangeListener;
        player = new KewlPlayerVideoHolder(context, null,false);

    }

    /**
     * Callback given the bean after a successful like or share on a page.
     */
    public interface DynamicNotifyChange {
        void notifyChange(DynamicBean dynamicBean);
    }
}
