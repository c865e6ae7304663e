/*
 * Renders the header of one moment (a video or picture post) on a detail screen and handles taps
 * on it. bind inflates one of two layouts by post type, finds the counters, icons, reward, payment
 * and blur views, fills them from the DynamicBean, and registers this view as click listener for
 * most of them. The bean and the notify callback are kept in fields, so onClick, the like
 * callback, the reward callback and refreshCounts can read and update them later. source stays 0
 * until setSource is called and is read when taps are handled. updatePayMask covers paid posts the
 * viewer cannot see yet with a blur and a price caption.
 */
package com.app.follow.card;

import androidx.core.util.Consumer;
import com.app.dynamic.model.DynamicRewardListBean;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.live.http.TriggerCallback;

import com.app.blur.BlurParams;
import com.app.blur.BlurView;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.follow.DynamicActions;
import com.app.follow.DynamicType;
import com.app.follow.activity.DynamicTopicDetailActivity;
import com.app.follow.activity.Viewpager2VideoActivity;
import com.app.follow.adapter.MomentPicAdapter;
import com.app.follow.adapter.SpacesItemDecoration;
import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.PicInfo;
import com.app.follow.impl.DynamicItemListener;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.utils.UrlBuilder;
import com.app.livesdk.LiveSdkManager;
import com.app.notification.ActivityAct;
import com.app.pay.PayUtils;
import com.app.user.account.AccountManager2;
import com.app.user.BaseAnchorAct;
import com.app.util.ActivityNavigator;
import com.app.util.ActionReporter;
import com.app.util.base.DeviceUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.MentionTextView;
import com.app.view.ProcessedTextView;
import com.app.view.ServerFrescoImage;
import com.app.view.VisibilityFrameLayout;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.torrovex.money.view.RechargActivity;
import com.app.livesdk.ShareResultCallback;
import com.obleno.recordlib.service.util.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * One listener instance serves every tappable child; onClick tells them apart by comparing the
 * tapped view with the fields that bind sets.
 */
public class DynamicTopView extends FrameLayout implements View.OnClickListener {

    public LMAppCompatTextView paymentContent;
    /**
     * Receives reward and paid-unlock taps; while it is null those taps do nothing.
     */
    public TriggerCallback paidListener;
    public FrameLayout rewardRoot;
    public ProcessedTextView likesCount;
    public ProcessedTextView shareCount;
    public ServerFrescoImage likesIcon;
    public BaseImageView commentIcon;
    public ProcessedTextView commentCount;
    public BaseImageView shareIcon;
    public MentionTextView content;
    public LinearLayout h5LinkContainer;
    public VisibilityFrameLayout videoItem;
    public FrameLayout videoRoot;
    /**
     * Set through setMomentOnClickLisner; comment taps and blur taps go to it and are ignored
     * while it is null.
     */
    public DynamicItemListener momentListener;
    /**
     * Created on the first picture bind and reused on later binds.
     */
    public MomentPicAdapter picAdapter;
    public RecyclerView picRecyclerView;
    public BlurView payBlurView;
    public LMTextView payContent;
    /**
     * Post last passed to bind; onClick and the reward callback read it, and the share callback
     * increments its share count in place.
     */
    public DynamicBean dynamicBean;
    /**
     * Origin code passed to the click statistics and to the video pager.
     */
    public int source;
    public DynamicNotifyChange notifyListener;
    public TextView topicTag;
    public LMCommonImageView rewardIcon;
    public LMAppCompatTextView rewardContent;
    public LMCommonImageView paymentIcon;

    /**
     * Runtime class name, sent as one field of each action report.
     */
    public final String className = getClass().getName();
    /**
     * Constructor context; the recharge screen and the window background need it to be an
     * Activity.
     */
    public final Context context;

    /**
     * Only stores the context; no child view exists until bind inflates a layout into this frame.
     */
    public DynamicTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Must run before anything that reads the child fields. For a video post picRecyclerView and
     * h5LinkContainer are not looked up, and for other posts videoItem and videoRoot are not.
     */
    public final void bind(final DynamicBean bean, DynamicNotifyChange notifyChange) {
        View view;
        this.dynamicBean = bean;
        this.notifyListener = notifyChange;
        // VIDEO posts get the video layout; every other type, text-only included, gets the image
        // layout.
        if (bean.getType() == DynamicType.VIDEO.getVal()) {
            view = LayoutInflater.from(context).inflate(R.layout.moment_detail_video, this);
            videoItem = view.findViewById(R.id.dynamic_video_item);
            LMCommonImageView videoResumeImage = view.findViewById(R.id.iv_video_resume);
            ProgressBar progressBar = view.findViewById(R.id.progress_video_load);
            videoRoot = view.findViewById(R.id.moment_video_root);
            ConstraintLayout constraintLayout = view.findViewById(R.id.dynamic_layout);
        } else {
            // Inflating with this view as root attaches the layout to this frame and returns the
            // frame, so the later findViewById calls search the whole inflated tree.
            view = LayoutInflater.from(context).inflate(R.layout.moment_detail_image, this);
            picRecyclerView = view.findViewById(R.id.dynamic_pic_recyclerview);
            h5LinkContainer = view.findViewById(R.id.ll_h5_link_container);
        }
        content = (MentionTextView) view.findViewById(R.id.dynamic_content);
        // Returning true consumes the long press, so no other long-press handling runs for the
        // post text.
        content.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        commentIcon = (BaseImageView) view.findViewById(R.id.dynamic_comment);
        commentCount = view.findViewById(R.id.comment_num);
        likesIcon = (ServerFrescoImage) view.findViewById(R.id.dynamic_likes);
        likesCount = (ProcessedTextView) view.findViewById(R.id.likes_num);
        shareIcon = (BaseImageView) view.findViewById(R.id.dynamic_share);
        shareCount = view.findViewById(R.id.dynamic_share_num);
        topicTag = view.findViewById(R.id.rc_topic_tag);
        topicTag.setOnClickListener(this);
        rewardIcon = view.findViewById(R.id.iv_reward_icon);
        rewardContent = view.findViewById(R.id.tv_reward_content);
        paymentIcon = view.findViewById(R.id.iv_payment_icon);
        paymentContent = view.findViewById(R.id.tv_payment_content);
        rewardRoot = view.findViewById(R.id.reward_root);
        // Hot comments are never shown in this header, whichever layout was inflated.
        view.findViewById(R.id.dynamic_hot_comment_recyclerview).setVisibility(View.GONE);
        payBlurView = view.findViewById(R.id.dynamic_blur);
        payContent = view.findViewById(R.id.pay_content_tv);
        payBlurView.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Each of these taps arrives in onClick, which matches the view by reference.
        likesIcon.setOnClickListener(this);
        likesCount.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        shareCount.setOnClickListener(this);
        commentIcon.setOnClickListener(this);
        commentCount.setOnClickListener(this);
        rewardIcon.setOnClickListener(this);
        rewardContent.setOnClickListener(this);
        paymentIcon.setOnClickListener(this);
        paymentContent.setOnClickListener(this);

        // Runs after dynamicBean is assigned, because bindRewardList does nothing while
        // dynamicBean is null.
        bindRewardList(bean.getReward_user_info());

        List<DynamicBean.Tags> tags = bean.getTags();
        int num = bean.getShare_count();
        MomentHelper.bindTags(topicTag, tags);

        // The static icon is used at bind time; the animated one plays only after a like tap.
        updateLikeState(false, bean.getIs_liked(), likesIcon);
        // Counts arrive as strings; a missing, empty or non-numeric value shows as 0. For example
        // "12a" throws NumberFormatException and the count stays 0.
        long likesAmount = 0;
        try {
            if (!TextUtils.isEmpty(bean.getLike_count())) {
                likesAmount = Long.valueOf(bean.getLike_count());
            }
        } catch (NumberFormatException ignore) {
        }
        likesCount.setAppText(AppHelper.formatCount(likesAmount));
        shareCount.setAppText(AppHelper.formatCount(num));

        long commentAmount = 0;
        try {
            if (!TextUtils.isEmpty(bean.getComment_count())) {
                commentAmount = Long.valueOf(bean.getComment_count());
            }
        } catch (NumberFormatException ignore) {
        }
        commentCount.setAppText(AppHelper.formatCount(commentAmount));
        // Priced posts show the paid counter; a price of 0 or below hides both the icon and the
        // count.
        if (bean.getPrice() > 0) {
            paymentIcon.setVisibility(VISIBLE);
            paymentContent.setVisibility(VISIBLE);
            paymentContent.setAppText(AppHelper.formatCount(bean.getPaid_Count()));
        } else {
            paymentIcon.setVisibility(GONE);
            paymentContent.setVisibility(GONE);
        }
        final DynamicContentBean contentBean = bean.getContent();
        if (contentBean != null) {
            // A null text is treated as empty, so the text view is hidden when there is nothing to
            // show.
            String contentText = contentBean.getText() == null ? "" : contentBean.getText();
            content.setVisibility(TextUtils.isEmpty(contentText) ? GONE : VISIBLE);
            content.setColorText(contentBean.getText());
            // Mentions resolve through the post's at-map, keyed by the displayed name. A name
            // missing from the map is not treated as the viewer, and tapping it does nothing.
            content.setNickNameClickListener(new MentionTextView.NickNameClickListener() {
                @Override
                public boolean isMySelf(String name) {
                    if (bean.getmAtMap() != null && bean.getmAtMap().containsKey(name) && bean.getmAtMap().get(name) != null) {
                        DynamicAtBean dynamicAtBean = bean.getmAtMap().get(name);
                        // The mention counts as the viewer when its user id equals the signed-in
                        // user's id.
                        boolean isSelf = TextUtils.equals(dynamicAtBean.getUser_id(), AccountManager2.currentUser.getUserId());
                        return isSelf;
                    }
                    return false;
                }

                @Override
                public void onNickNameClick(String name) {
                    if (bean.getmAtMap() != null && bean.getmAtMap().containsKey(name) && bean.getmAtMap().get(name) != null) {
                        DynamicAtBean dynamicAtBean = bean.getmAtMap().get(name);
                        String suid = dynamicAtBean.getUser_id();
                        // A mention tap opens that user's profile page.
                        BaseAnchorAct.launch(context, suid, null, 0, true);
                    }
                }
            });
            if (bean.getType() == DynamicType.VIDEO.getVal()) {
                // The video area is sized for this post before its cover is loaded.
                MomentHelper.adjustVideoLayoutSize(bean, videoRoot);
                if (contentBean.getVideo() != null) {
                    videoItem.imageView.displayImage(R.drawable.bg_video, contentBean.getVideo().getCover_url());
                }
                // Tapping the video opens Viewpager2VideoActivity for this post with the current
                // source.
                videoRoot.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Viewpager2VideoActivity.start(context, bean, source);
                    }
                });
            } else if (bean.getType() == DynamicType.PIC.getVal()) {
                // Picture handling runs only for PIC posts with at least one picture. Otherwise
                // the recycler view and the link row keep their state from the layout.
                List<PicInfo> picList = contentBean.getPic();
                if (picList != null && picList.size() > 0) {
                    // Keeps the list out of nested scrolling, so it does not scroll separately
                    // inside an enclosing scroll container.
                    picRecyclerView.setNestedScrollingEnabled(false);
                    // The spacing decoration is added once; rebinding the same recycler view would
                    // otherwise stack the spacing again on each bind.
                    if (picRecyclerView.getItemDecorationCount() == 0) {
                        int picItemSpace = (int) ResourceManager.getInstance().getDimension(R.dimen.size_4);
                        picRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, picItemSpace));
                    }
                    if (picAdapter == null) {
                        picAdapter = new MomentPicAdapter(context, true);
                    }
                    // A one-column grid stacks the pictures one per row.
                    picRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                    picRecyclerView.setAdapter(picAdapter);
                    picAdapter.setDynamic(bean);
                    // A post with a web URL or an app URL shows the link row in place of the share
                    // button and count; a post with neither shows the share controls and hides the
                    // link row.
                    if ((!TextUtils.isEmpty(contentBean.getH5_url()) || !TextUtils.isEmpty(contentBean.getAppUrl()))
                            && h5LinkContainer != null) {
                        h5LinkContainer.setVisibility(VISIBLE);
                        shareIcon.setVisibility(GONE);
                        shareCount.setVisibility(GONE);
                        h5LinkContainer.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When an app URL is present it takes priority over the web URL.
                                // It is parsed as JSON holding a jump type and a value.
                                if (!TextUtils.isEmpty(contentBean.getAppUrl())) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(contentBean.getAppUrl());
                                        int skip_type = jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        String skip_value = "";
                                        // The value is read from a key chosen by whether the jump
                                        // type is 2.
                                        if (skip_type == 2) {
                                            skip_value = jsonObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        } else {
                                            skip_value = jsonObject.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        }
                                        // Type 1 hands the value to startLegionInfoForResult; type
                                        // 2 treats it as a video id and opens the player. Any
                                        // other type, or an empty value, does nothing.
                                        if (skip_type == 1 && !TextUtils.isEmpty(skip_value)) {
                                            AppGlobals.commonInfo.startLegionInfoForResult(context, skip_value);
                                        } else if (skip_type == 2 && !TextUtils.isEmpty(skip_value)) {
                                            // The video info is filled through its proxy and built
                                            // before it is attached to the player intent.
                                            VideoDataInfo videoDataInfo = new VideoDataInfo("");
                                            videoDataInfo.videoDataInfoProxy.access_vid(skip_value, 2);
                                            videoDataInfo.videoDataInfoProxy.access_programme_id(0, 2);
                                            videoDataInfo.build();
                                            Intent intent = new Intent(context, LiveVideoPlayerActivity.class);
                                            LiveVideoPlayerFragment.attachPlayerIntent(context, intent, videoDataInfo, 0);
                                            intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 12);
                                            intent.putExtra(DeviceUtils.NETWORK_TYPE_KEY, 41);
                                            context.startActivity(intent);
                                        }
                                    } catch (JSONException e) {
                                        // Malformed JSON only prints a stack trace; no screen
                                        // opens.
                                        e.printStackTrace();
                                    }
                                } else if (!TextUtils.isEmpty(bean.getUser_id()) && bean.getUser_id().equals(AccountManager2.currentUser.getUserId()) && context != null) {
                                    RechargActivity.startRechargeWithSource((Activity) context, -1, 16, null, 302);
                                } else {
                                    // Every other viewer opens the web URL under the H5 host, with
                                    // the platform type appended as a query parameter.
                                    ActivityAct.startWithType(context, 16, UrlBuilder.appendParam(ObfuscatedStrings.getH5Host() + contentBean.getH5_url(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PayUtils.getPlatformType().getValue() + ""));
                                }
                            }
                        });
                    } else {
                        shareIcon.setVisibility(VISIBLE);
                        shareCount.setVisibility(VISIBLE);
                        h5LinkContainer.setVisibility(GONE);
                    }
                }
            }
            // Runs only when the post has content, so a post with null content leaves the blur
            // view as the layout set it.
            updatePayMask(bean);
        }
    }

    // Blurs the content of a paid post the current user has neither bought nor authored.
    public final void updatePayMask(DynamicBean bean) {
        // Does nothing until bind has found the blur view.
        if (payBlurView == null) {
            return;
        }
        // The blur shows only when all three hold: the price is above 0, the post is not paid for,
        // and the author is not the signed-in user.
        if (bean.getPrice() > 0 && !bean.isPaymentPaid() && !bean.getUser_id().equals(AccountManager2.currentUser.getUserId())) {
            payBlurView.setVisibility(VISIBLE);
            Drawable windowBackground = null;

            Drawable mWindowBackground = null;
            // When the context is an Activity, its window background becomes the blur's
            // background; otherwise that background stays null.
            if (context instanceof Activity) {
                windowBackground = ((Activity) context).getWindow().getDecorView().getBackground();
                mWindowBackground = windowBackground;
            }
            // The blur is set up with this view as its source and a radius of 10.
            BlurParams blurParams = payBlurView.setup(this);
            blurParams.background = mWindowBackground;
            blurParams.radius = 10.0f;
            // The outline is the view's measured rectangle; clipping to it keeps the blur inside
            // those bounds.
            payBlurView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRect(new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()));
                }
            });
            payBlurView.setClipToOutline(true);
            // Without the caption view the blur still shows, only without its price text.
            if (payContent == null) {
                return;
            }
            try {
                // coinStr is the marker searched for in the formatted tip; the coin image is drawn
                // over it.
                String coinStr = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String numStr = String.valueOf(bean.getPrice());
                String text = ResourceManager.getInstance().formatString(R.string.string_dynamic_payment_item_tips, new Object[]{numStr});
                int coinIndex = text.indexOf(coinStr);
                // Only a marker found after the first character gets spans. A marker at index 0,
                // or none at all, falls back to the plain text.
                if (coinIndex > 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(text);
                    ImageSpan imageSpan = new CachedImageSpan(context, R.drawable.com_coin_new);
                    // The coin is drawn 14dp square and keeps the left edge of its original
                    // bounds.
                    int dimen = (int) DisplayUtils.dpToPx(14f);
                    Rect bounds = imageSpan.getDrawable().getBounds();
                    Drawable coinDrawable = imageSpan.getDrawable();
                    int left = bounds.left;
                    coinDrawable.setBounds(left, 0, left + dimen, dimen);
                    builder.setSpan(imageSpan, coinIndex, coinIndex + coinStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Styles the first occurrence of the price digits. For example, if numStr is
                    // "30" and is first found at index 8, characters 8 and 9 get the colour, size
                    // and bold spans.
                    int countIndex = builder.toString().indexOf(numStr);
                    if (countIndex > 0) {
                        // Opaque yellow, with full alpha in the top byte.
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFFDE45);
                        builder.setSpan(colorSpan, countIndex, countIndex + numStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 14sp is converted to pixels with the current display metrics, because
                        // AbsoluteSizeSpan built from one int takes pixels.
                        int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, ResourceManager.getInstance().getDisplayMetrics());
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(fontSize);
                        builder.setSpan(sizeSpan, countIndex, countIndex + numStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(boldSpan, countIndex, countIndex + numStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    payContent.setAppText(builder);
                } else {
                    payContent.setAppText(text);
                }
            } catch (Exception e) {

            }
        } else {
            // Free posts, paid posts and the viewer's own posts hide the blur.
            payBlurView.setVisibility(GONE);
        }
    }

    /**
     * Redraws the counters and the like icon from an updated bean without rebinding. Each view is
     * null-checked because bind may not have run. Unlike bind, a null or unparsable count prints a
     * stack trace and shows 0.
     */
    public final void refreshCounts(DynamicBean bean) {
        if (bean == null) {
            return;
        }
        if (shareCount != null) {
            long sn = bean.getShare_count();
            shareCount.setAppText(AppHelper.formatCount(sn));
        }

        if (likesIcon != null) {
            updateLikeState(false, bean.getIs_liked(), likesIcon);
        }
        if (likesCount != null) {
            long likeNum = 0;
            try {
                likeNum = Long.parseLong(bean.getLike_count());
            } catch (Exception e) {
                e.printStackTrace();
            }
            likesCount.setAppText(AppHelper.formatCount(likeNum));
        }

        if (commentCount != null) {
            long commentNum = 0;
            try {
                commentNum = Long.parseLong(bean.getComment_count());
            } catch (Exception e) {
                e.printStackTrace();
            }
            commentCount.setAppText(AppHelper.formatCount(commentNum));
        }
    }

    /**
     * Only isLike equal to 1 counts as liked; any other value shows the normal heart. With isAnim
     * the liked icon loads the animation resource through LikeAnimationListener, which receives
     * this view and the icon.
     */
    public final void updateLikeState(boolean isAnim, int isLike, final ServerFrescoImage likesIcon) {
        if (isLike == 1) {
            if (isAnim) {
                likesIcon.loadImageWithPlaceholder("", R.drawable.likes_animation, new LikeAnimationListener(this, likesIcon));
            } else {
                likesIcon.setImageResource(R.drawable.likes_heart_select);
            }
        } else {
            likesIcon.setImageResource(R.drawable.likes_heart_normal);
        }
    }

    /**
     * Needs both rewardRoot and dynamicBean. A tap on a reward entry fires the same reward trigger
     * as the reward icon, using the current post's author id and feed id.
     */
    public final void bindRewardList(List rewardList) {
        if (rewardRoot != null) {
            if (dynamicBean != null) {
                MomentHelper.bindRewardUsers(rewardRoot, rewardList, 1, new Consumer<DynamicRewardListBean>() {
                    @Override
                    public void accept(DynamicRewardListBean reward) {
                        if (paidListener != null) {
                            paidListener.onRewardTrigger(dynamicBean.getUser_id(), dynamicBean.getFeed_id(), -1);
                        }
                    }
                });
            }
        }
    }

    /**
     * Views that match none of the branches are ignored.
     */
    @Override
    public final void onClick(View v) {
        if (v == likesIcon || v == likesCount) {
            DynamicActions.likeDynamic(dynamicBean, context, new ResultCallback() {
                @Override
                public void onResult(int type, Object result) {
                    // Only result type 1 updates the screen. The like state and count are read
                    // back from dynamicBean, so the display follows whatever the bean holds after
                    // the call.
                    if (type == 1) {
                        DynamicStatReporter.reportDynamicClick(dynamicBean, 4, source, 1);
                        // Tells the host the post changed, always passing true from this path.
                        notifyListener.notifyChange(true);
                        if (likesIcon != null) {
                            updateLikeState(true, dynamicBean.getIs_liked(), likesIcon);
                        }
                        if (likesCount != null) {
                            likesCount.setAppText(AppHelper.formatCount(Long.valueOf(dynamicBean.getLike_count())));
                        }
                        DynamicStatReporter.reportDynamicClick(dynamicBean, 4, 2, 0);
                        String feedId = dynamicBean.getFeed_id();
                        String userId = dynamicBean.getUser_id();
                        String szremark = dynamicBean.getC();
                        String strDesc = dynamicBean.getD();
                        // The reported action code depends on whether the bean is liked after the
                        // call.
                        ActionReporter.reportEightFields(feedId, dynamicBean.getIs_liked() == 1 ? 16 : 27, userId, szremark, strDesc, className, true, false);
                    }
                }
            });
        } else if (v == shareIcon || v == shareCount) {
            // Statistics are reported before the share sheet opens. The count grows only when
            // sharing succeeds, and an error changes nothing.
            DynamicStatReporter.reportDynamicClick(dynamicBean, 6, source, 4);
            ActionReporter.reportEightFields(dynamicBean.getFeed_id(), 18, dynamicBean.getUser_id(), dynamicBean.getC(), dynamicBean.getD(), className, true, false);
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).showDynamicShare(dynamicBean.buildToJsonObject(), context, new ShareResultCallback() {
                @Override
                public void onSuccess() {
                    // one share more on the moment, shown at once
                    dynamicBean.setShare_count(dynamicBean.getShare_count() + 1);
                    shareCount.setAppText(AppHelper.formatCount(dynamicBean.getShare_count()));
                }

                @Override
                public void onError() {
                }
            });
        } else if (v == commentIcon || v == commentCount) {
            if (momentListener != null) {
                // Comment taps are forwarded with index 0.
                momentListener.clickCommentImgs(0);
            }
        } else if (v == rewardIcon || v == rewardContent) {
            if (paidListener != null) {
                paidListener.onRewardTrigger(dynamicBean.getUser_id(), dynamicBean.getFeed_id(), -1);
            }
        } else if (v == paymentIcon || v == paymentContent) {
            if (paidListener != null) {
                // The price is sent as a string together with the paid flag, so the receiver can
                // tell a purchase from an already-paid post.
                paidListener.onPaidTrigger(dynamicBean.getUser_id(), dynamicBean.getFeed_id(),
                        String.valueOf(dynamicBean.getPrice()), dynamicBean.isPaymentPaid(), -1);
            }
        } else if (v == payBlurView) {
            if (momentListener != null) {
                // Tapping the blur asks the item listener to show the payment dialog.
                momentListener.showPayDynamicDialog(-1);
            }
        } else if (v == topicTag) {
            // A tag tapped before bind has no post to read and is ignored.
            if (dynamicBean == null) {
                return;
            }
            ActionReporter.reportCode(11214);
            List<DynamicBean.Tags> tags = dynamicBean.getTags();
            // Only the first tag opens a topic page; with no tags only the report code is sent.
            if (tags != null && tags.size() > 0) {
                DynamicBean.Tags topicTag = tags.get(0);
                DynamicTopicDetailActivity.start(v.getContext(), topicTag.tag_id);
            }
        }

    }

    /**
     * Registers the receiver of comment and blur taps; it can be set before or after bind.
     */
    public void setMomentOnClickLisner(DynamicItemListener momentLisener) {
        this.momentListener = momentLisener;
    }

    /**
     * Callback to the host after a successful like.
     */
    public interface DynamicNotifyChange {
        void notifyChange(boolean focusChange);
    }

    /**
     * Set the source before the user taps, because click statistics and the video pager read it at
     * tap time.
     */
    public void setSource(int source) {
        this.source = source;
    }
}
