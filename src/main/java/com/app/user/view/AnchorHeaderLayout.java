/*
 * Builds and fills the profile header for one user. The constructor inflates layout_anchor_header
 * and two flipper rows and makes this view the click listener for most children. bindAccountInfo
 * copies an AccountInfo into the name, counters, badges, about-me text, address, level rows and
 * next-live row, and onClick routes each tap by view id to an activity, toast, dialog or listener.
 * A main-looper Handler carries two message kinds: what 0 collapses the next-broadcast title three
 * seconds after showNextBroadcast, and what 2 delivers the measured about-me line count so the
 * expand state is decided after layout. updateNextLiveBanner runs from both bindAccountInfo and
 * setVideoDataInfo, and onClick ignores every tap while accountInfo is null.
 */
package com.app.user.view;

import app.AppContext;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.AppGlobals;
import app.clipboard.ClipboardUtil;
import flavor.CommonFlavorHolder;
import app.util.TimeFormatter;
import app.social.sns.SnsNameResolver;
import textutil.BuilderTexts;

import com.app.KeyedValueHelpers;
import com.app.anchor.LMAnchorGoldCardLayout;
import com.app.anchor.LMAnchorTagView;
import com.app.album.holder.OnClickDispatcher;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.contribution.TopContributionAct;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.ui.KingDomBadView;
import com.app.letter.view.ui.LegionInfoView;
import com.app.letter.view.ui.NortaLioBadgeView;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.dialog.datepicker.DateTimePickerDialog$OnTimeSelectedListener;
import com.app.live.activity.dialog.datepicker.DateTimePickerDialog;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.UrlSuffixHelper;
import com.app.notification.ActivityAct;
import com.cmcm.user.FavorActivity;
import com.app.user.LevelActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.PkQualifyingData;
import com.app.user.anchorpage.LiveFlashLayout;
import com.app.user.personal.honer.HonerHelper;
import com.app.user.personal.honer.RoomLevelHelper;
import com.app.user.tag.TagSaveInfo;
import com.app.user.view.classload.PhotoBanner;
import com.app.user.view.me_plus.MePlusNicknameHelper;
import com.app.user.vip.VipActivity;
import com.app.user.viplevel.VipLevelView;
import com.app.util.ActionReporter;
import com.app.util.LevelUtils;
import com.app.util.RecyclerViewUtil;
import com.app.util.TextBuilder;
import com.app.util.UserUtils;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.HonerView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.MultiBeamRoomLevelView;
import com.app.view.NVipBadgeView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.emoji.view.EmojiTextView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AnchorHeaderLayout extends FrameLayout implements View.OnClickListener, AnchorRecyclerView.ScrollReseSize {
    public static final int DEFAULT_FLAG = 0;
    public final FrescoImageWarpper lightImage;
    public final TextView personalClassNameText;
    public final VipLevelView vipLevelView;
    /**
     * Animator that shrinks nextLiveTitle to zero width. The handler's what-0 case creates it, and
     * it is kept in this field so onDetachedFromWindow can cancel it and drop the reference.
     */
    public ValueAnimator widthAnimator;
    /**
     * playModeFlag and playSubModeFlag are passed unchanged to the video player launch calls when
     * the next-live row is tapped; nothing in this class writes them.
     */
    public byte playModeFlag;
    /**
     * Receives taps on the subscribe row (anchor_subscribe_ll); while it is null, such taps are
     * only tracked.
     */
    public IOnAnchorHeaderSubListener subListener;
    public ViewFlipper userLevelFlipper;
    public ViewGroup headerView = null;
    public LMTextView addressText = null;
    public AccountInfo accountInfo = null;
    public VideoDataInfo videoDataInfo = null;
    public String userId = null;
    /**
     * Raw list set by setGroupList. The family badge's click listener reads this field at tap
     * time, casts each element to GroupDetailBo and searches for the group whose owner matches
     * accountInfo.avatarThumbUrl, so setting it after bindAccountInfo still takes effect.
     */
    public List groupList = null;
    public LMTextView levelText = null;
    public HonerView honerView = null;
    public MultiBeamRoomLevelView beamRoomLevelView = null;
    public BaseImageView genderIcon = null;
    public LMTextView ageText = null;
    public final ViewGroup levelItemView;
    public final ViewGroup classLevelLayout;
    public final BaseImageView personalClassImage;
    public final ViewGroup blackItemView;
    public final LMTextView blackNameText;
    public final LMCommonImageView blackLogoImage;
    public final NortaLioBadgeView nortaLioBadgeView;
    public final LegionInfoView legionInfoView;
    public final KingDomBadView kingDomBadView;
    public BaseImageView vipImage = null;
    public final View genderAgeLayout;
    public PhotoBanner photoBanner;
    public final SVGAImageView nobilityVipView;
    public byte playSubModeFlag;
    public final FlashTextView2 nameText;
    /**
     * True while the about-me text shows its full line count; it is only toggled in onClick when
     * aboutMeLong is true.
     */
    public boolean expanded = false;
    /**
     * Set by the handler's what-2 case when the measured line count is above 3, and it gates the
     * expand/collapse tap.
     */
    public boolean aboutMeLong = false;
    /**
     * Largest about-me line count reported so far. The handler ignores smaller counts, and onClick
     * uses this value as maxLines when expanding, replacing 0 with 5.
     */
    public int aboutMeLineCount = 0;
    public final EmojiTextView aboutMeText;
    public final TextView aboutMeDescText;
    public final LMCommonImageView expandIcon;
    public final LowMemImageView badgeImage;
    public final NVipBadgeView nvipBadgeView;
    public final FrameLayout liveOutFrame;
    public final LMCommonImageView nextLiveIcon;
    public final TextView nextLiveTitle;
    public final LivingView nextLiveAnim;
    public final LiveFlashLayout nextLiveLayout;
    public final TextView nextLiveTime;
    public final LMAnchorGoldCardLayout goldCardLayout;
    public final LinearLayoutCompat subscribeLayout;
    public final LMCommonImageView subscribeIcon;
    public final LMTextView subscribeContentText;
    /**
     * Passed to RecyclerViewUtil.checkUserOrToast before most tap actions, including the family
     * and legion badge listeners. The three about-me controls skip that check, so they still
     * toggle when this is false.
     */
    public boolean canOnClick = true;

    public final LayoutInflater inflater;
    public final TextView aboutMeOpenText;
    public final LMCommonImageView subscribeImage;

    /**
     * Chooses one layout for the next-live row, checked in this order. First, when videoDataInfo
     * and accountInfo exist and bio or cityName2 is non-empty, it shows a flashing banner and
     * sends one tracking event. Second, it shows a scheduled time that is still in the future.
     * Third, on the signed-in user's own page, it shows a set-time prompt. Otherwise it hides the
     * row. The first two cases return, so exactly one layout is applied per call.
     */
    public final void updateNextLiveBanner() {
        if(videoDataInfo != null && accountInfo != null && (!TextUtils.isEmpty(accountInfo.bio)||!TextUtils.isEmpty(accountInfo.cityName2))) {
            // Removes every pending handler message. This includes a what-0 collapse queued by
            // showNextBroadcast, which would otherwise shrink the title after the row has switched
            // to this banner, and any queued what-2 line count.
            if(handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            nextLiveLayout.setVisibility(VISIBLE);
            nextLiveTitle.setVisibility(GONE);
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.proximanova_bold);
            nextLiveTime.setTypeface(typeface, Typeface.BOLD);
            nextLiveTime.setTextSize(18);
            // bio is tested before cityName2, so when both are set the bio branch wins and
            // cityName2 is neither shown nor reported.
            if(!TextUtils.isEmpty(accountInfo.bio)){
                nextLiveTime.setText(R.string.home_follow_item_tip);
                nextLiveLayout.setBackgroundResource(R.drawable.anchor_live_bg);
                nextLiveAnim.setMode(1);

                // The three decoded strings plus a fourth field make up the event. For the fourth
                // field, the builder is passed to KeyedValueHelpers.resolveOptionalInternal, then
                // bio is appended, and BuilderTexts.complete turns the result into a string.
                // onClick repeats the same block when the banner is tapped.
                String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String thirdValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.resolveOptionalInternal("", "", StringDecryptor.decrypt("", ""), builder);
                StringBuilder builder1 = builder.append(accountInfo.bio);
                reportEvent(firstValue, secondValue, thirdValue, BuilderTexts.complete("", "", StringDecryptor.decrypt("", ""), builder1));
            }else if(!TextUtils.isEmpty(accountInfo.cityName2)){
                // The cityName2 case uses its own text, the anchor_broadcast_bg background and
                // animation mode 2 instead of mode 1.
                nextLiveTime.setText(R.string.live_beam_guest);
                nextLiveLayout.setBackgroundResource(R.drawable.anchor_broadcast_bg);
                nextLiveAnim.setMode(2);

                String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String thirdValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.resolveOptionalInternal("", "", StringDecryptor.decrypt("", ""), builder);
                StringBuilder builder1 = builder.append(accountInfo.cityName2);
                reportEvent(firstValue, secondValue, thirdValue, BuilderTexts.complete("", "", StringDecryptor.decrypt("", ""), builder1));
            }
            // Shared tail of both banner cases. The animated indicator replaces the icon, which
            // goes INVISIBLE rather than GONE and so keeps its layout space, and flashing is
            // turned on.
            nextLiveTime.setVisibility(VISIBLE);
            nextLiveAnim.setVisibility(VISIBLE);
            nextLiveIcon.setVisibility(INVISIBLE);
            nextLiveLayout.setFlashed(true);
            return;
        }
        // lastActiveTime is treated as seconds: now is the current time in seconds, and t is
        // multiplied by 1000 before formatting. For example, with now = 1000 and t = 4600, a time
        // one hour ahead is shown. A value at or before now, or 0, falls through to the owner and
        // hidden cases.
        if (accountInfo != null && accountInfo.lastActiveTime > 0) {
            long now = System.currentTimeMillis() / 1000;
            long t = accountInfo.lastActiveTime;
            if (now < t) {
                showNextBroadcast(DateTimePickerDialog.formatDisplayTime(DateTimePickerDialog.formatDate(t * 1000L)));
                return;
            }
        }
        // userId must be non-null here. On the signed-in user's own page the row becomes a prompt
        // with an 8x12 dp arrow; the later setBackgroundResource call replaces the transparent
        // background with others_page_broadcast_ltr. For anyone else the row is hidden.
        if (userId.equals(AccountManager2.instance.getUserId())) {
            nextLiveLayout.setVisibility(VISIBLE);
            nextLiveLayout.setFlashed(false);
            nextLiveLayout.setBackgroundResource(R.drawable.transparent_drawable);
            nextLiveTitle.setVisibility(VISIBLE);
            nextLiveTitle.setText(ResourceManager.getInstance().getString(R.string.other_page_set_time_title));
            ViewGroup.LayoutParams layoutParams = nextLiveIcon.getLayoutParams();
            layoutParams.width = DisplayUtils.dipToPxRounded(8);
            layoutParams.height = DisplayUtils.dipToPxRounded(12);
            nextLiveIcon.setImageResource(R.drawable.ic_arrow_right_white);
            nextLiveLayout.setBackgroundResource(R.drawable.others_page_broadcast_ltr);
        } else {
            nextLiveLayout.setVisibility(GONE);
        }
    }

    /**
     * Shows a scheduled broadcast time. It reports code 4016, shows the title and a 17 dp clock
     * icon, and sets disPlayExp as given in 16 sp regular font. Callers pass either the formatted
     * lastActiveTime or the picker's text. The title is animated away by the delayed what-0
     * message.
     */
    public final void showNextBroadcast(String disPlayExp) {
        if(nextLiveLayout != null){
            ActionReporter.reportCode(4016);
            nextLiveLayout.setVisibility(VISIBLE);
            nextLiveLayout.setFlashed(false);
            nextLiveLayout.setBackgroundResource(R.drawable.others_page_broadcast_ltr);
            nextLiveTitle.setVisibility(VISIBLE);
            nextLiveTitle.setText(ResourceManager.getInstance().getString(R.string.other_page_next_broadcast));
            ViewGroup.LayoutParams layoutParams = nextLiveIcon.getLayoutParams();
            layoutParams.width = DisplayUtils.dipToPxRounded(17);
            layoutParams.height = DisplayUtils.dipToPxRounded(17);
            nextLiveIcon.setImageResource(R.drawable.others_page_live_clock_ico);
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.proximanova_regular);
            nextLiveTime.setTypeface(typeface, Typeface.NORMAL);
            nextLiveTime.setTextSize(16);
            nextLiveTime.setText(disPlayExp);
            nextLiveTime.setVisibility(VISIBLE);
            // After 3000 ms the handler's what-0 case collapses nextLiveTitle. If
            // updateNextLiveBanner's banner case runs before then, it removes this message.
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    /**
     * Sends one tracking event. A DualTracerImpl from RendaBexUtils.getPrefs gets three add fields
     * and one put field, each keyed by a decoded string, and is then reported. Null or empty
     * values are sent as empty strings, because TextUtils.isEmpty is true for both, so callers may
     * pass null.
     */
    public static void reportEvent(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        DualTracerImpl dualTracer = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
        dualTracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(firstValue)?"":firstValue);
        dualTracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(secondValue)?"":secondValue);
        dualTracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(thirdValue)?"":thirdValue);
        dualTracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(fourthValue)?"":fourthValue);
        dualTracer.report();
    }

    /**
     * Main-looper handler with two message kinds. what 0 shrinks nextLiveTitle from its measured
     * width to 0 and then hides it. what 2 carries the about-me line count as an Integer in obj.
     * Being an inner instance, it refers to this layout's views and fields directly.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                // Clears all other queued messages first, including any repeated what-0 or pending
                // what-2, so this collapse runs once.
                AnchorHeaderLayout.this.handler.removeCallbacksAndMessages(null);
                if(nextLiveLayout != null){
                    // With a width of 0 or less, for example a title that was never measured,
                    // there is nothing to shrink, so the title is hidden at once.
                    final int width = nextLiveTitle.getMeasuredWidth();
                    if (width <= 0) {
                        if(nextLiveTitle != null){
                            nextLiveTitle.setVisibility(GONE);
                        }
                        return;
                    }
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nextLiveTitle.getLayoutParams();
                    // Example: a 240 px title loses about 24 px every 25 ms under the linear
                    // interpolator and reaches 0 at 250 ms.
                    widthAnimator = ValueAnimator.ofInt(width, 0);
                    widthAnimator.setDuration(250);
                    widthAnimator.setInterpolator(new LinearInterpolator());
                    widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                            // ConstraintLayout params are changed in place and reapplied on each
                            // frame. If getLayoutParams returned null, a new params object with
                            // the animated width and WRAP_CONTENT height is built on every frame
                            // instead.
                            if (layoutParams != null) {
                                layoutParams.width = (int) animation.getAnimatedValue();
                                nextLiveTitle.setLayoutParams(layoutParams);
                            }else{
                                ConstraintLayout.LayoutParams mParm = new ConstraintLayout.LayoutParams((Integer) animation.getAnimatedValue(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                                nextLiveTitle.setLayoutParams(mParm);
                            }
                        }
                    });
                    widthAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            if(nextLiveTitle != null){
                                nextLiveTitle.setVisibility(INVISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if(nextLiveTitle != null){
                                nextLiveTitle.setVisibility(GONE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            if(nextLiveTitle != null){
                                nextLiveTitle.setVisibility(GONE);
                            }
                        }
                    });
                    widthAnimator.start();
                }
            }else if (msg.what == 2) {
                //保证文案行数不错乱显示
                if ((int)msg.obj < aboutMeLineCount) {
                    return;
                }
                // Example of the guard above: after 5 is stored, a later 2 returns early, while a
                // later 5 or 6 is stored and applied.
                aboutMeLineCount = (int)msg.obj;
                // More than 3 lines marks the text as long: it is clamped to 3 lines and the
                // expand icon and open text appear. With 3 or fewer lines, both controls are
                // hidden and maxLines is left unchanged.
                if ((int)msg.obj > 3) {
                    aboutMeLong = true;
                    expandIcon.setVisibility(View.VISIBLE);
                    aboutMeOpenText.setVisibility(View.VISIBLE);
                    aboutMeText.setMaxLines(3);
                } else {
                    aboutMeLong = false;
                    expandIcon.setVisibility(View.GONE);
                    aboutMeOpenText.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Looks up every child view once and keeps it in final fields. levelItemView and blackItemView
     * are inflated against userLevelFlipper without attaching, because bindAccountInfo decides
     * which of them the flipper holds. uid seeds userId and goldCardLayout until bindAccountInfo
     * replaces userId.
     */
    public AnchorHeaderLayout(final Context context, String uid) {
        super(context);
        this.context = context;
        this.userId = uid;
        inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so addView gives it FrameLayout default params; resetSize
        // later overwrites their height.
        headerView = (ViewGroup)inflater.inflate(R.layout.layout_anchor_header, null);
        addView(headerView);
        photoBanner = headerView.findViewById(R.id.banner_photo);
        addressText = (LMTextView)headerView.findViewById(R.id.txt_address);
        userIdText = headerView.findViewById(R.id.tv_user_num);
        userIdText.setOnClickListener(this);
        genderAgeLayout = headerView.findViewById(R.id.ll_gender_age);
        genderIcon = headerView.findViewById(R.id.img_gender);
        ageText = headerView.findViewById(R.id.txt_age);
        nobilityVipView = findViewById(R.id.nobility_vip_view);
        nameText = findViewById(R.id.other_person_name);
        badgeImage = findViewById(R.id.img_badge);
        // The name starts at 26 sp, capped at 154 dp wide, and disabled; bindAccountInfo enables
        // it when it sets the nickname.
        nameText.setTextSize(26f);
        nameText.setTextMaxWidth(DisplayUtils.dipToPxRounded(154f));
        nameText.setEnabled(false);
        fansNumText = findViewById(R.id.txt_fans_num);
        followingNumText = findViewById(R.id.txt_following_num);
        diamondNumText = findViewById(R.id.txt_diamond_num);
        sendNumText = findViewById(R.id.txt_send_num);
        fansNumText.setOnClickListener(this);
        followingNumText.setOnClickListener(this);
        diamondNumText.setOnClickListener(this);
        sendNumText.setOnClickListener(this);
        nobilityVipView.setOnClickListener(this);
        aboutMeText = findViewById(R.id.aboutme_txt);
        aboutMeDescText = findViewById(R.id.aboutme_desc);
        expandIcon = findViewById(R.id.expand_txt);
        aboutMeOpenText = findViewById(R.id.about_me_open);
        aboutMeOpenText.setOnClickListener(this);
        aboutMeText.setOnClickListener(this);
        expandIcon.setOnClickListener(this);
        nextLiveLayout = findViewById(R.id.next_live_layout);
        liveOutFrame = findViewById(R.id.live_out_frame);
        nextLiveTitle = findViewById(R.id.next_live_title);
        nextLiveIcon = findViewById(R.id.next_live_icon);
        nextLiveTime = findViewById(R.id.next_live_time);
        nextLiveAnim = findViewById(R.id.next_live_anim);
        goldCardLayout = findViewById(R.id.lm_gold_card);
        goldCardLayout.setMySelf(userId);
        nextLiveLayout.setOnClickListener(this);
        liveOutFrame.setOnClickListener(this);
        subscribeLayout = findViewById(com.app.chatview.R.id.anchor_subscribe_ll);
        subscribeLayout.setOnClickListener(this);
        subscribeIcon = findViewById(com.app.chatview.R.id.anchor_subscribe_icon_iv);
        subscribeContentText = findViewById(com.app.chatview.R.id.anchor_subscribe_content_tv);
        userLevelFlipper = headerView.findViewById(R.id.user_level_vf);
        // The flipper swaps its children every 5000 ms with the voice_vote animations, but it only
        // starts flipping when bindAccountInfo gives it two children.
        userLevelFlipper.setInAnimation(AppContext.getContext(), R.anim.voice_vote_in);
        userLevelFlipper.setOutAnimation(AppContext.getContext(), R.anim.voice_vote_out);
        userLevelFlipper.setFlipInterval(5000);
        // Because the row is not attached yet, findViewById on this layout cannot reach its
        // children, so every lookup below goes through levelItemView or blackItemView directly.
        levelItemView = (ViewGroup)inflater.inflate(R.layout.item_user_level, userLevelFlipper, false);
        levelText = (LMTextView) levelItemView.findViewById(R.id.txt_level);
        // levelText starts GONE; bindAccountInfo shows it only when the current account's room
        // flag is set.
        levelText.setVisibility(GONE);
        levelText.setOnClickListener(this);
        honerView = levelItemView.findViewById(R.id.honorImage);
        beamRoomLevelView = levelItemView.findViewById(R.id.multi_beam_room_level_view);
        honerView.setOnClickListener(this);
        vipImage = (BaseImageView)levelItemView.findViewById(R.id.anchor_vip_img);
        nvipBadgeView= (levelItemView.findViewById(R.id.nvip_badge_view));
        kingDomBadView= (levelItemView.findViewById(R.id.view_family_badge));
        kingDomBadView.setTextSize(10);
        legionInfoView= levelItemView.findViewById(R.id.view_legion_badge);
        vipImage.setOnClickListener(this);
        vipLevelView = (VipLevelView)levelItemView.findViewById(R.id.vp_vip_view);
        vipLevelView.setOnClickListener(this);
        classLevelLayout = (ViewGroup)levelItemView.findViewById(R.id.ll_class_level);
        personalClassImage = (BaseImageView)levelItemView.findViewById(R.id.personal_class_img);
        personalClassNameText = (TextView)levelItemView.findViewById(R.id.personal_class_name_tv);
        classLevelLayout.setOnClickListener(this);
        nortaLioBadgeView = levelItemView.findViewById(R.id.lm_act_anchor_bv_badge);
        subscribeImage=levelItemView.findViewById(R.id.user_subscribe_img);
        subscribeImage.setVisibility(GONE);
        lightImage = levelItemView.findViewById(R.id.iv_light_nc);
        blackItemView = (ViewGroup)inflater.inflate(R.layout.item_user_black, userLevelFlipper, false);
        blackNameText = blackItemView.findViewById(R.id.black_name);
        blackLogoImage = blackItemView.findViewById(R.id.black_logo);
        anchorTagView = headerView.findViewById(R.id.anchor_tag_view);
    }

    /**
     * Stores accountInfo and anchorId. If accountInfo is non-null, it fills the header in this
     * order: banner, badge, name, counters, about-me text, next-live row, ID, gender and age, VIP,
     * light, nobility animation, anchor level, address, level and honors, family or legion badge,
     * PK badge, flipper, tags and speed badge. anchorId must be non-null because it is compared
     * with equalsIgnoreCase. The locals at the top copy fields, and some share field names, so
     * inside this method those names mean the locals.
     */
    public final void bindAccountInfo(AccountInfo accountInfo, String anchorId) {
        ViewGroup levelItem = levelItemView;
        View vipImage = this.vipImage;
        View nobilityVipView = this.nobilityVipView;
        LMTextView diamondNumText = this.diamondNumText;
        LMTextView sendNumText = this.sendNumText;
        LowMemImageView customBadgeImage = this.badgeImage;
        NortaLioBadgeView pk_cup_view = nortaLioBadgeView;
        LegionInfoView legionInfoView = this.legionInfoView;
        KingDomBadView family_badge_view = kingDomBadView;
        LMTextView level_text = levelText;
        ViewGroup class_level_layout = classLevelLayout;
        FrescoImageWarpper light_img = lightImage;
        BaseImageView gender_img = genderIcon;
        TextView nickname_desc_text = aboutMeDescText;
        NVipBadgeView nvip_badge_view = nvipBadgeView;
        LMTextView address_text = addressText;
        EmojiTextView aboutme_text = aboutMeText;
        VipLevelView vip_level_view = vipLevelView;
        FlashTextView2 personName = nameText;
        this.accountInfo = accountInfo;
        this.userId = anchorId;
        if (this.accountInfo != null) {
            // The second argument tells the banner whether the page being shown belongs to the
            // signed-in user.
            if (photoBanner != null && accountInfo.posterList != null) {
                ArrayList<AccountInfo.PosterItem> posterItems = new ArrayList<>();
                for (AccountInfo.PosterItem posterItem : accountInfo.posterList) {
                    // Keeps image items and items whose videoUrl is empty, and drops video items
                    // with a URL. A non-image item needs a non-null videoUrl for this test.
                    if (posterItem != null && (posterItem.isImage || posterItem.videoUrl.isEmpty())) {
                        posterItems.add(posterItem);
                    }
                }
                photoBanner.bindItems(posterItems, TextUtils.equals(anchorId, AccountManager2.instance.getUserId()));
            }
            // contactAddress is loaded as the badge image; when it is empty the badge is hidden.
            if (!TextUtils.isEmpty(accountInfo.contactAddress)) {
                customBadgeImage.loadImage(0, accountInfo.contactAddress);
            } else {
                customBadgeImage.setVisibility(View.GONE);
            }
            personName.setEnabled(true);
            personName.setText(accountInfo.nickname);
            // No showSwitch, or a VIP whose showSwitch.nickname_color is 0, gives plain black
            // without flashing. Any other case passes applyFlashConfig two styles. The first is
            // the marquee from optionalRight when FlashParams.fromMarquee returns one, otherwise
            // MePlusNicknameHelper's style. The second is a FlashParams.ofColor built from a
            // decoded colour string.
            if (accountInfo.getMeVipInfo().showSwitch == null) {
                personName.setFlashConfig(FlashParams.ofColor(Color.BLACK, false));
            } else if (accountInfo.getMeVipInfo().isVip() && accountInfo.getMeVipInfo().showSwitch != null && accountInfo.getMeVipInfo().showSwitch.nickname_color == 0) {
                personName.setFlashConfig(FlashParams.ofColor(Color.BLACK, false));
            } else {
                FlashParams aHeaderMarqueeConfig = FlashParams.fromMarquee(accountInfo.optionalRight == null ? null : accountInfo.optionalRight.getMarquee(), false);
                personName.applyFlashConfig(aHeaderMarqueeConfig == null ? MePlusNicknameHelper.buildFlashStyle(accountInfo.getMeVipInfo(), true) : aHeaderMarqueeConfig, FlashParams.ofColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), true));
            }
            // The fans counter shows accountInfo.ageCode and the following counter shows expLevel,
            // each formatted by LevelUtils.formatCount.
            fansNumText.setAppText(LevelUtils.formatCount(accountInfo.ageCode));
            followingNumText.setAppText(LevelUtils.formatCount(accountInfo.expLevel));
            // The sent-gift count is shown on one's own page or when adultFlag is 1; otherwise
            // AccountInfo.keyPartB is shown. Diamonds follow the same pattern with chatPrivilege2
            // and keyPartA, and Math.max clamps a negative diamondCount, so -3 shows as 0.
            if (anchorId.equalsIgnoreCase(AccountManager2.instance.getUserId()) || accountInfo.adultFlag == 1){
                sendNumText.setAppText(LevelUtils.formatCount(accountInfo.sentGiftCount));
            } else {
                sendNumText.setAppText(AccountInfo.keyPartB);
            }
            if (anchorId.equalsIgnoreCase(AccountManager2.instance.getUserId()) || accountInfo.chatPrivilege2 == 1){
                diamondNumText.setAppText(LevelUtils.formatCount(Math.max(accountInfo.diamondCount, 0)));
            } else {
                diamondNumText.setAppText(AccountInfo.keyPartA);
            }
            // AccountInfo.pickName chooses between loginName and the default signature string, and
            // the result becomes the about-me text.
            String aboutMeContentText = AccountInfo.pickName(this.accountInfo.loginName, ResourceManager.getInstance().getString(R.string.sign_default));
            aboutme_text.setText(aboutMeContentText);
            // The line count is only known after layout, so a one-shot pre-draw listener reads it
            // and sends it to the handler as a what-2 message. The listener removes itself first
            // so later frames do not post again. Returning false cancels the current draw pass.
            aboutme_text.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    aboutme_text.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCount = aboutme_text.getLineCount();
                    handler.obtainMessage(2, lineCount).sendToTarget();
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    aboutme_text.getLineCount();
                    return false;
                }
            });
            // educationLevel 1 selects the high-level signature colour; any other value uses a
            // colour parsed from a decoded string.
            if (this.accountInfo.educationLevel == 1) {
                aboutme_text.setTextColor(ResourceManager.getInstance().getColor(R.color.color_anchor_sign_highlevel));
            } else {
                aboutme_text.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            // A non-empty accountKey shows the description line, passed through pickName with the
            // same default; otherwise the line is hidden.
            if (!TextUtils.isEmpty(this.accountInfo.accountKey)) {
                nickname_desc_text.setVisibility(View.VISIBLE);
                nickname_desc_text.setText(AccountInfo.pickName(this.accountInfo.accountKey, ResourceManager.getInstance().getString(R.string.sign_default)));
            } else {
                nickname_desc_text.setVisibility(View.GONE);
            }

            // Runs here because the banner depends on accountInfo. setVideoDataInfo runs it again,
            // so whichever of the two is called last sees both values.
            updateNextLiveBanner();

            String honor_title = accountInfo.honorTitle;
            // The ID text is set only when honorTitle is non-empty and BeanHelper.equalsString
            // returns false. The text is honorTitle appended to a builder first passed through
            // resolveOptionalInternal. A tap on the ID copies the bare honorTitle.
            if (honor_title != null && !TextUtils.isEmpty(honor_title) &&!BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), accountInfo.honorTitle) ) {
                StringBuilder idBuilder = new StringBuilder();
                KeyedValueHelpers.resolveOptionalInternal("", "", StringDecryptor.decrypt("", ""), idBuilder);
                userIdText.setAppText(idBuilder.append(accountInfo.honorTitle).toString());
            }
            // AccountInfo.genderIcon returns -1 when there is no icon to show, and the icon view
            // is then hidden.
            int genderIcon = AccountInfo.genderIcon(4, accountInfo.encodedKey);
            if(genderIcon != -1) {
                gender_img.setVisibility(VISIBLE);
                gender_img.setImageResource(genderIcon);
            } else {
                gender_img.setVisibility(GONE);
            }
            // Third-party logins hide the whole gender and age block. A non-empty streetName fills
            // the age text; otherwise the previous text stays.
            genderAgeLayout.setVisibility(accountInfo.isThirdPartyLogin() ? GONE : VISIBLE);
            if(accountInfo.streetName != null && !TextUtils.isEmpty(accountInfo.streetName)) {
                ageText.setAppText(accountInfo.streetName);
            }
            // Writes a default VipLevelInfo into the passed AccountInfo, so the checks below can
            // call getVipLevel without a null test.
            if(accountInfo.vipLevelInfo == null){
                accountInfo.vipLevelInfo = AccountInfo.defaultVipLevelInfo();
            }
            if(vip_level_view != null){
                // The VIP level view appears only when the signed-in account's achievementCount is
                // 1 and either this is one's own page or the shown VIP level is above 0.
                if (AccountManager2.instance.getCurrentAccount().achievementCount == 1) {
                    if (anchorId.equals(AccountManager2.instance.getUserId()) || accountInfo.vipLevelInfo.getVipLevel() > 0) {
                        vip_level_view.setVisibility(VISIBLE);
                        vip_level_view.setVipLevelInfo(accountInfo.vipLevelInfo);
                    } else {
                        vip_level_view.setVisibility(GONE);
                    }
                } else {
                    vip_level_view.setVisibility(GONE);
                }
            }
            // The light image needs bubbleId 1, levelGrade 1 and a non-empty badgeUrl2; this
            // method only ever makes it visible.
            if (light_img != null && accountInfo.bubbleId == 1 && accountInfo.levelGrade == 1 && !TextUtils.isEmpty(accountInfo.badgeUrl2)) {
                light_img.setVisibility(VISIBLE);
                light_img.loadImageWithPlaceholder(accountInfo.badgeUrl2, -1, null);
            }

            // When nobility info has an SVGA URL, the view is shown and the file is parsed
            // asynchronously. On success a SVGADrawable is set and e() is called on the view.
            // onError does nothing, and a malformed URL only prints its stack trace, so the view
            // stays visible.
            if (nobilityVipView != null) {
                BaseContent.NobilityVipInfo nobilityVipInfo = this.accountInfo.nobilityVipInfo;
                if (nobilityVipInfo != null) {
                    BaseContent.NobilityResourceInfo resourceInfo = nobilityVipInfo.getNobilityResourceInfo();
                    if (resourceInfo != null && !TextUtils.isEmpty(resourceInfo.getNVipSvgaUrl())) {
                        nobilityVipView.setVisibility(VISIBLE);
                        try {
                            com.opensource.svgaplayer.g_2.g.shareParser().g(new URL(resourceInfo.getNVipSvgaUrl()), new SVGAParser.ParseCompletion() {
                                        @Override
                                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                            ((SVGAImageView)nobilityVipView).setImageDrawable(drawable);
                                            ((SVGAImageView)nobilityVipView).e();
                                        }

                                        @Override
                                        public void onError() {

                                        }
                                    },
                                    null);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The anchor-level chip needs anchorLevel other than -1 and the flavor's
            // isAnchorLevelOpen. Its background, icon and label all come from LevelUtils for that
            // level.
            if (accountInfo.anchorLevel != -1 && CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                class_level_layout.setVisibility(VISIBLE);
                int anchor_level = accountInfo.anchorLevel;
                String appTag = FeedbackUtils.appTag;
                class_level_layout.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(anchor_level));
                personalClassImage.setImageResource(LevelUtils.getAnchorLevelIconRes(accountInfo.anchorLevel));
                personalClassNameText.setText(LevelUtils.formatLevelLabel(accountInfo.anchorLevel));
            } else {
                class_level_layout.setVisibility(GONE);
            }
            // When allowChat is true, the text is always the unknown-location string. Otherwise it
            // is firstName, a builder pass through resolveOptionalInternal and idCardNo, and it
            // falls back to the unknown string when either field is empty.
            if(accountInfo.allowChat) {
                address_text.setVisibility(VISIBLE);
                address_text.setAppText(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
            } else {
                StringBuffer addrBuf = new StringBuffer();
                if(accountInfo.idCardNo == null || TextUtils.isEmpty(accountInfo.idCardNo)) {
                    addrBuf.append(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
                } else {
                    if (accountInfo.firstName == null || TextUtils.isEmpty(accountInfo.firstName)) {
                        addrBuf.append(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
                    } else {
                        StringBuilder s=new StringBuilder();
                        s.append(accountInfo.firstName);
                        KeyedValueHelpers.resolveOptionalInternal("", "", StringDecryptor.decrypt("", ""), s);
                        String tempEmoji=s.append(accountInfo.idCardNo).toString();
                        // Combined text longer than 15 characters is cut to its first 15 and a
                        // decoded suffix is added; for example, a 22-character string keeps
                        // characters 0 to 14. Exactly 15 characters are kept whole.
                        if (tempEmoji.length()>15){
                            addrBuf.append(tempEmoji.substring(0, 15) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }else {
                            addrBuf.append(tempEmoji);
                        }
                    }
                }

                if(addrBuf.length() > 0) {
                    address_text.setVisibility(View.VISIBLE);
                    address_text.setAppText(addrBuf);
                }
            }

            // The level text is shown only when the signed-in account's room flag is set; its
            // background comes from userLevel and its text is cleared.
            level_text.setVisibility(AccountManager2.instance.getCurrentAccount().isRoomFlag()? VISIBLE : GONE);
            LevelUtils.applyLevelBackground(level_text, (int) accountInfo.userLevel);
            level_text.setAppText("");

            // Honor images and the multi-beam room level are delegated to helper classes, which
            // get the AccountInfo and its callback.
            HonerHelper.bindHoner(honerView, accountInfo);
            RoomLevelHelper.bindRoomLevel(beamRoomLevelView, accountInfo.callback, true);

            // The VIP image depends on diamondCount being exactly 1, the same field that feeds the
            // diamond counter above.
            if (accountInfo.diamondCount == 1) {
                vipImage.setVisibility(VISIBLE);
            } else {
                vipImage.setVisibility(GONE);
            }
            String remarkTag=accountInfo.remarkTag;

            // remarkTag decides which team badge is bound. When it is empty, the family badge
            // takes its text from avatarLargeUrl and its icon from avatarOriginUrl, is hidden if
            // avatarLargeUrl is empty, and the legion view is hidden. When it is non-empty, legion
            // info is set and the family badge is hidden.
            if (TextUtils.isEmpty(remarkTag)) {
                String avatarLogoUrl=accountInfo.avatarLargeUrl;
                String avatarHeadUrl=accountInfo.avatarOriginUrl;
                if (TextUtils.isEmpty(avatarLogoUrl)) {
                    family_badge_view.setVisibility(GONE);
                } else {
                    family_badge_view.kingdomText.setAppText(avatarLogoUrl);
                    family_badge_view.kingdomIcon.loadImage(R.drawable.default_icon, avatarHeadUrl);
                    family_badge_view.setVisibility(VISIBLE);
                }
                // A new listener replaces the old one on every bind. If groupList is still null at
                // tap time, nothing opens and no code is reported, but the tap is still tracked.
                family_badge_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!RecyclerViewUtil.checkUserOrToast(canOnClick)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (groupList != null) {
                            boolean hasOrder=false;
                            GroupDetailBo groupDetail=null;
                            for (int i = 0; i < groupList.size(); i++) {
                                // Takes the first group whose owner userId equals
                                // accountInfo.avatarThumbUrl; every element must be a
                                // GroupDetailBo with a non-null owner.
                                if (((GroupDetailBo)groupList.get(i)).getOwner().userId.equals(AnchorHeaderLayout.this.accountInfo.avatarThumbUrl)) {
                                    hasOrder = ((GroupDetailBo)groupList.get(i)).sortOrder>=0;
                                    groupDetail=(GroupDetailBo)groupList.get(i);
                                    break;
                                }
                            }
                            ActionReporter.reportCode(2000);
                            // A found group with sortOrder 0 or above opens its chat; otherwise,
                            // including when no group matched, the group info page opens for
                            // avatarThumbUrl.
                            if (hasOrder&&groupDetail!=null){
                                UserInfo userInfo=groupDetail.getOwner();
                                // The group's owner UserInfo is changed in place before it is
                                // passed on: typeCode becomes 4 and role, limit and notice are
                                // copied into maxLevel, rank and phone. context must be an
                                // Activity for this cast.
                                userInfo.typeCode=4;
                                userInfo.maxLevel=groupDetail.role;
                                userInfo.rank=groupDetail.limit;
                                userInfo.phone=groupDetail.notice;
                                LetterChatAct.startChat((Activity) context, 201, userInfo, 10, false);
                            }else {
                                GroupInfoActivity.start(context, 8, AnchorHeaderLayout.this.accountInfo.avatarThumbUrl);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                legionInfoView.setVisibility(GONE);
            }else {
                String roomInfo=accountInfo.audioUrl;
                legionInfoView.setLegionInfo(accountInfo.legionLevel, roomInfo);
                // The listener captures remarkTag as it was at this bind and opens
                // LegionDetailsActivity on tab 2; a later bind installs a new listener rather than
                // changing this one.
                legionInfoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RecyclerViewUtil.checkUserOrToast(canOnClick)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        //跳转到战队详情的界面
                        LegionDetailsActivity.startWithTab(context, 2, remarkTag);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                family_badge_view.setVisibility(GONE);
            }

            // The PK badge is bound from typeCode, levelCode and district, and taps are routed
            // through OnClickDispatcher with code 22. Without PK data the badge is hidden.
            PkQualifyingData pkQualifyingData=accountInfo.pkQualifyingData;

            if (pkQualifyingData!=null) {
                String pkLevel=pkQualifyingData.district;
                pk_cup_view.bindBadge(pkQualifyingData.typeCode, pkQualifyingData.levelCode,pkLevel );
                pk_cup_view.setOnClickListener(new OnClickDispatcher(this, 22));

            }else {
                pk_cup_view.setVisibility(GONE);
            }


            //君主信息与黑名单是不能同时出现在界面上的，需要轮播

            if (userLevelFlipper !=null){
                // Flipping stops and all children are removed before rebuilding. Because of this,
                // repeated binds never add levelItem while it still has a parent, which addView
                // would reject with an exception.
                if (userLevelFlipper.isFlipping()){
                    userLevelFlipper.stopFlipping();
                }
                // With a named guarantor, the flipper holds blackItemView first and levelItem
                // second and cycles every 5 s. Otherwise it holds only levelItem and does not
                // flip.
                if (accountInfo.optionalRight != null &&accountInfo.optionalRight.getGuarantor()!=null && !TextUtils.isEmpty(accountInfo.optionalRight.getGuarantor().getName())) {
                    blackNameText.setAppText(ResourceManager.getInstance().formatString(R.string.guarantor_name, accountInfo.optionalRight.getGuarantor().getName()));
                    blackLogoImage.loadImage(R.drawable.default_icon, accountInfo.optionalRight.getGuarantor().getAvatar());
                    userLevelFlipper.removeAllViews();
                    userLevelFlipper.addView(blackItemView);
                    userLevelFlipper.addView(levelItem);
                    userLevelFlipper.startFlipping();
                } else {
                    userLevelFlipper.removeAllViews();
                    userLevelFlipper.addView(levelItem);
                }
                userLevelFlipper.setVisibility(VISIBLE);
            }

            // Tags are bound from accountInfo.tags; setTagList replaces that list and binds again
            // later.
            anchorTagView.bindTags(accountInfo,anchorId);

            // The speed badge shows nobility entrance info's increase-experience text and is
            // hidden when that text or the entrance info is missing.
            if (accountInfo.nobilityVipInfo!=null && accountInfo.nobilityVipInfo.getNobilityEntranceInfo() != null) {
                BaseContent.NobilityEntranceInfo nobilityEntranceInfo = accountInfo.nobilityVipInfo.getNobilityEntranceInfo();
                if (!TextUtils.isEmpty(nobilityEntranceInfo.getnVipIncreaseExpDes())){
                    nvip_badge_view.setSpeedText(nobilityEntranceInfo.getnVipIncreaseExpDes());
                    nvip_badge_view.setVisibility(VISIBLE);
                }else {
                    nvip_badge_view.setVisibility(GONE);
                }
            } else {
                nvip_badge_view.setVisibility(GONE);
            }
        }
    }

    /**
     * Handles every view registered in the constructor, plus any other view that routes taps here.
     * It does nothing while accountInfo is null; apart from the three about-me controls, each tap
     * must also pass checkUserOrToast(canOnClick) before it is dispatched by view id. Each return
     * path calls trackViewOnClick exactly once.
     */
    @Override
    public final void onClick(View v) {
        if (accountInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() != R.id.about_me_open && v.getId() != R.id.aboutme_txt && v.getId() != R.id.expand_txt && !RecyclerViewUtil.checkUserOrToast(canOnClick)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The four social icons share one pattern: open the URL stored as the view's String tag,
        // titled with SnsNameResolver.parseSnsName applied to a decoded name, and report 4004.
        if (v.getId() == R.id.img_ins) {
            final String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            final String resolved = SnsNameResolver.parseSnsName(decoded);
            ActivityAct.startWithTitle(context, (String) v.getTag(), resolved);
            ActionReporter.reportCode(4004);
        } else if (v.getId() == R.id.img_twitter) {
            final String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            final String resolved = SnsNameResolver.parseSnsName(decoded);
            ActivityAct.startWithTitle(context, (String) v.getTag(), resolved);
            ActionReporter.reportCode(4004);
        } else if (v.getId() == R.id.img_youtube) {
            final String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            final String resolved = SnsNameResolver.parseSnsName(decoded);
            ActivityAct.startWithTitle(context, (String) v.getTag(), resolved);
            ActionReporter.reportCode(4004);
        } else if (v.getId() == R.id.img_facebook) {
            final String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            final String resolved = SnsNameResolver.parseSnsName(decoded);
            ActivityAct.startWithTitle(context, (String) v.getTag(), resolved);
            ActionReporter.reportCode(4004);
        } else if (v.getId() == R.id.ll_class_level) {
            // Opens a page whose address TextBuilder.buildHeaderWith derives from the viewed uid.
            final String anchorClassUrl = TextBuilder.buildHeaderWith(this.accountInfo.uid);
            ActivityAct.start(context, anchorClassUrl);
        } else if (v.getId() == R.id.anchor_vip_img) {
            VipActivity.launch(context);
        }else if (v.getId()==R.id.tv_user_num){
            // Copies honorTitle, the same value shown in userIdText, and confirms with a toast.
            if (accountInfo!=null&&accountInfo.honorTitle!=null){
                ClipboardUtil.copyText(AppContext.getContext(), accountInfo.honorTitle);
                ToastUtils.showToastResId(AppContext.getContext(), R.string.user_id_copy, 0);
            }
        }else if (v.getId() == R.id.next_live_layout || v.getId() == R.id.live_out_frame) {
            // With video data, an empty channel or room tag causes both tags to be taken from
            // accountInfo. The same event as the banner is then sent, and the player opens:
            // launchVideoPlayerWithBounds for bio, or launchVideoPlayerWithAnchor with 112 for
            // cityName2. With neither field set, nothing opens.
            if (videoDataInfo != null) {
                if(accountInfo != null){
                    if(TextUtils.isEmpty(videoDataInfo.getChannelTag()) || TextUtils.isEmpty(videoDataInfo.getRoomTag())){
                        videoDataInfo.setChannelTag(accountInfo.channelTag);
                        videoDataInfo.setRoomTag(accountInfo.roomTag);
                    }
                }
                if(!TextUtils.isEmpty(accountInfo.bio)){
                    String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String thirdValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    KeyedValueHelpers.resolveOptionalInternal("", "", StringDecryptor.decrypt("", ""), builder);
                    StringBuilder builder1 = builder.append(accountInfo.bio);
                    reportEvent(firstValue, secondValue, thirdValue, BuilderTexts.complete("", "", StringDecryptor.decrypt("", ""), builder1));
                }else if(!TextUtils.isEmpty(accountInfo.cityName2)){
                    String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String thirdValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    KeyedValueHelpers.resolveOptionalInternal("", "", StringDecryptor.decrypt("", ""), builder);
                    StringBuilder builder1 = builder.append(accountInfo.cityName2);
                    reportEvent(firstValue, secondValue, thirdValue, BuilderTexts.complete("", "", StringDecryptor.decrypt("", ""), builder1));
                }
                if (!TextUtils.isEmpty(accountInfo.bio)) {
                    LiveVideoPlayerFragment.launchVideoPlayerWithBounds(context, videoDataInfo, null, null, 2, -1, playModeFlag, playSubModeFlag);
                }else if(!TextUtils.isEmpty(accountInfo.cityName2)){
                    LiveVideoPlayerFragment.launchVideoPlayerWithAnchor(context, videoDataInfo, null, null, 2, -1, playModeFlag, playSubModeFlag, 112, null);
                }
            } else if (TextUtils.equals(this.accountInfo.uid, AccountManager2.instance.getUserId())) {
                // Without video data, only the page owner gets the date picker, whose selection
                // schedules the next broadcast.
                DateTimePickerDialog dateTimePicker = DateTimePickerDialog.create(context);
                dateTimePicker.onTimeSelectedListener = new DateTimePickerDialog$OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelect(String timeExp, long timestamp) {
                        if (!TextUtils.isEmpty(timeExp)) {
                            // The picker returns milliseconds, and they are cut to whole seconds,
                            // matching updateNextLiveBanner, which multiplies lastActiveTime by
                            // 1000. For example, 5000999 ms becomes 5000.
                            timestamp = timestamp / 1000;
                            DualTracerImpl dualTracer = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
                            dualTracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
                            dualTracer.putLong(timestamp,StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The event carries userId, the seconds value and the byte 2 under
                            // decoded keys.
                            dualTracer.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (byte)2);
                            dualTracer.report();

                            if(nextLiveLayout != null){
                                showNextBroadcast(timeExp);
                            }
                            // lastActiveTime is changed locally before the request and stays
                            // changed even if the request fails. On resultCode 1 the account is
                            // saved and 4018 is reported. Any other code posts a network-error
                            // toast through the main-looper handler, so it is shown on the main
                            // thread.
                            accountInfo.lastActiveTime = timestamp;
                            AccountRequests.queryAccountInfo(accountInfo, new ResultCallback() {
                                @Override
                                public void onResult(int resultCode, Object o) {
                                    if (resultCode == 1) {
                                        AccountManager2.instance.saveAccount(accountInfo);
                                        ActionReporter.reportCode(4018);
                                    } else {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (context != null) {
                                                    ToastUtils.showToastResId(context, R.string.notwork_error, 0);
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                };
                dateTimePicker.show();
                ActionReporter.reportCode(4017);
            }
        } else {
                // The fans and following counters open their lists only when followListOpen is 1;
                // if followListToast is 1, they show a toast instead.
                if (v.getId() == R.id.txt_fans_num) {
                    if (accountInfo.followListOpen != 1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (accountInfo.followListToast == 1) {
                        ToastUtils.showToastResId(getContext(), R.string.fans_click_toast, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    FavorActivity.launchPageForAccount(context, UserUtils.PageKind.FOLLOWERS, this.accountInfo, 3);
                }
                else if (v.getId() == R.id.txt_following_num) {
                    if (accountInfo.followListOpen != 1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (accountInfo.followListToast == 1){
                        ToastUtils.showToastResId(getContext(), R.string.following_click_toast, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    FavorActivity.launchPageForAccount(context, UserUtils.PageKind.FOLLOWING, this.accountInfo, 3);
                }
            else if (v.getId() == R.id.txt_diamond_num) {
                    ActionReporter.reportCode(4019);
                    // Reports 4019 first. For someone else's page with contributionLimited set to
                    // 1, only a toast appears; one's own page always opens the contribution list.
                    if (this.accountInfo.contributionLimited == 1 && !TextUtils.equals(this.userId, AccountManager2.instance.getCurrentAccount().uid)){
                        ToastUtils.showToastResId(getContext(), R.string.contribution_list_toast, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    BasicUserInfo user = this.accountInfo;
                    if(user != null){
                        TopContributionAct.launchWithDetails(context,user.uid, user.nickname, user.avatar);
                    }
            } else if (v.getId() == R.id.txt_send_num) {
                ToastUtils.showToastResId(getContext(), R.string.anchor_send_num_tip, 0);
            }else if (v.getId() == R.id.about_me_open || v.getId() == R.id.aboutme_txt || v.getId() == R.id.expand_txt) {
                // Toggles only when aboutMeLong is true. Expanding uses the recorded line count as
                // maxLines, or 5 if none has arrived yet, and collapsing returns to 3 lines.
                if (aboutMeLong) {
                    if (expanded) {
                        expanded = false;
                        expandIcon.setImageResource(R.drawable.ic_arrow_down_black);
                        aboutMeText.setMaxLines(3);
                    } else {
                        expanded = true;
                        expandIcon.setImageResource(R.drawable.ic_arrow_up_black);
                        if (aboutMeLineCount == 0) { aboutMeLineCount = 5; }
                        aboutMeText.setMaxLines(aboutMeLineCount);
                    }
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            } else if (v.getId() == R.id.txt_level) {
                LevelActivity.startLevelActivity(context);
            }else if (v.getId()==R.id.vp_vip_view){
                // Uses the signed-in account rather than the viewed one. It does nothing unless
                // that account isVisible, and opens its VIP page URL with suffix 2002 in full
                // screen.
                AccountInfo mAccountInfo = AccountManager2.instance.getCurrentAccount();
                if (!mAccountInfo.isVisible()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mAccountInfo.vipLevelInfo!=null &&!TextUtils.isEmpty(mAccountInfo.vipLevelInfo.getVipPageUrl())){
                    ActivityAct.startWithFullScreen(context, UrlSuffixHelper.appendSuffix(2002,mAccountInfo.vipLevelInfo.getVipPageUrl()), true);
                }

            } else if(v.getId() == R.id.nobility_vip_view){
                AccountInfo mAccountInfo = AccountManager2.instance.getCurrentAccount();
                if (mAccountInfo != null){
                    if (mAccountInfo.nobilityVipInfo != null) {
                        BaseContent.NobilityEntranceInfo nobilityEntranceInfo = mAccountInfo.nobilityVipInfo.getNobilityEntranceInfo();
                        if(nobilityEntranceInfo != null){
                            // Uses the signed-in account's entrance info. Type 1 shows the
                            // remaining amount and level, type 2 shows the month of effectiveDate
                            // read as seconds, and type 3 opens the jump URL. Any type reports
                            // 4033 on one's own page and 4032 otherwise.
                            int type = nobilityEntranceInfo.getNVipType();
                            if(type == 1){
                                ToastUtils.showToast(context, 0, ResourceManager.getInstance().formatString(R.string.nobility_upgrade_need_amount, nobilityEntranceInfo.getRemainingAmount(), nobilityEntranceInfo.getEffectiveLevel()));
                            }else if(type == 2){
                                Object[] args = {TimeFormatter.getMonthName(nobilityEntranceInfo.getEffectiveDate() * 1000L)};
                                ToastUtils.showToast(context, 0, ResourceManager.getInstance().formatString(R.string.nobility_center_open_month, args));
                            }else if(type == 3){
                                if(!TextUtils.isEmpty(nobilityEntranceInfo.getJumpUrl())){
                                    ActivityAct.startWithFullScreen(context, nobilityEntranceInfo.getJumpUrl(), false);
                                }
                            }
                            if (accountInfo.uid.equals(AccountManager2.instance.getUserId())) {
                                ActionReporter.reportCode(4033);
                            } else {
                                ActionReporter.reportCode(4032);
                            }
                        }
                    }
                }
            } else if (v.getId() == R.id.anchor_subscribe_ll) {
                // The subscribe row only forwards to subListener; this class decides nothing about
                // subscriptions.
                if (subListener != null) {
                    subListener.onAnchorSubscriptionClicked();
                }
            }
        }
        // Single tracking call for every branch that does not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stops the banner's video and cancels the width animator, which hides the title through
     * onAnimationCancel, then drops the reference.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(photoBanner!=null){
            photoBanner.resetVideo();
        }
        if(widthAnimator != null){
            widthAnimator.cancel();
            widthAnimator = null;
        }
    }

    /**
     * Set in the constructor and used to start activities and show toasts. Its = null initializer
     * runs right after super(context), before the constructor body, so it does not erase the
     * assigned value.
     */
    public Context context = null;
    /**
     * Shows the honorTitle text built in bindAccountInfo; tapping it copies honorTitle.
     */
    public final LMTextView userIdText;

    /**
     * Called through AnchorRecyclerView.ScrollReseSize. The header gets the given height, and the
     * banner and its view pager get height minus bannerVideoHeight; for example, 900 and 300 leave
     * 600 px. The params are changed in place, so requestLayout is needed for each.
     */
    @Override
    public final void resetSize(int margin, int height, int bannerVideoHeight) {
        if (headerView != null) {
            ViewGroup.LayoutParams params = headerView.getLayoutParams();
            params.height = height;
            headerView.requestLayout();
        }
        if (photoBanner != null) {
            //重设banner父布局的高度
            ViewGroup.LayoutParams params = photoBanner.getLayoutParams();
            params.height = height - bannerVideoHeight;
            photoBanner.requestLayout();
            //重设banner的高度
            ViewGroup.LayoutParams pageParams = photoBanner.viewPager.getLayoutParams();
            pageParams.height = height - bannerVideoHeight;
            photoBanner.viewPager.requestLayout();
        }
    }
    /**
     * Counter views registered as click targets in the constructor and filled by bindAccountInfo.
     */
    public final LMTextView fansNumText;
    public final LMTextView followingNumText;
    public final LMTextView diamondNumText;
    public final LMTextView sendNumText;

    /**
     * Read at tap time by onClick and by the badge listeners, so changing it affects listeners
     * that are already installed.
     */
    public void setCanOnClick(boolean canOnClick) {
        this.canOnClick = canOnClick;
    }

    /**
     * Reruns updateNextLiveBanner at once, so passing null drops the banner case and can switch
     * the row to a scheduled time, the owner prompt or hidden.
     */
    public void setVideoDataInfo(VideoDataInfo videoDataInfo) {
        this.videoDataInfo = videoDataInfo;
        updateNextLiveBanner();
    }

    public void setIOnAnchorHeaderSubListener(IOnAnchorHeaderSubListener subListener) {
        this.subListener = subListener;
    }

    public void setGroupList(List<GroupDetailBo> groupList) {
        this.groupList = groupList;
    }

    /**
     * Only takes effect after an AccountInfo is bound. It writes the list into that AccountInfo's
     * tags and rebinds with the current userId; before binding, the list is discarded.
     */
    public void setTagList(ArrayList<TagSaveInfo> mTagList) {
        if (anchorTagView != null){
            if (accountInfo != null){
                accountInfo.tags = mTagList;
                anchorTagView.bindTags(accountInfo, userId);
            }
        }
    }

    public final LMAnchorTagView anchorTagView;

    /**
     * Implemented by the host to handle taps on the subscribe row, passed in through
     * setIOnAnchorHeaderSubListener.
     */
    public interface IOnAnchorHeaderSubListener{
        void onAnchorSubscriptionClicked();
    }
}
