/*
 * Drives a RecyclerView for the signed-in user's personal page. Each element of `items` becomes
 * one of five row types, chosen by its DataHolder subclass, and binding is handed to a
 * PersonalBaseViewHolder subclass. The header holder reads the current account from
 * AccountManager2 rather than its DataHolder. Payload binds refresh only the avatar dot, the
 * nickname, the nobility badge or the password guide. The finance holder reorders ChatButton
 * entries, picks span sizes on a 12-column grid and feeds a nested FinanceAdapter that may add a
 * banner row. The public fields must be set before the first layout pass, since creation and
 * binding read them.
 */
package com.app.live.Fragment;

import chat.model.ArrayHolder;
import chat.model.ChatButton;
import chat.model.DataHolder;
import chat.model.EmptyHolder2;
import chat.model.ListHolder;
import chat.model.NullHolder;
import chat.model.PairHolder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.anchor.vip.AnchorVipTagView;
import app.guard.GuardFansInfo;
import app.live.chat.RoomMessage;
import app.request4.RequestParamEncoder;

import model.BannerInfo;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.presenter.DispatchConsumer;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.immsg.msg.base.BaseContent;
import com.app.letter.view.ui.NortaLioBadgeView;
import com.app.live.StringDecryptor;
import com.app.live.activity.vip.subscribe.LMMePlusSubscribeProductDelegate;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import com.torrovex.video.chat.leaderboard.MarqueeTextView;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.GrowthFundInfo;
import com.app.user.account.Marquee;
import com.app.user.account.MeVipInfo;
import com.app.user.account.PiggyBankInfo;
import com.app.user.account.PkQualifyingData;
import com.app.user.personal.honer.HonerHelper;
import com.app.user.personal.honer.RoomLevelHelper;
import com.app.user.view.UserAvartView;
import com.app.user.view.me_plus.MePlusNicknameHelper;
import com.app.user.view.me_plus.MePlusTagView;
import com.app.user.viplevel.VIPProgressView;
import com.app.user.viplevel.VipLevelView;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.LanguageUtil;
import com.app.util.LevelUtils;
import com.app.util.ViewCountCache;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.HonerView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.MultiBeamRoomLevelView;
import com.app.view.VipEntryView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.app.widget.banner.me.MeBannerData;
import com.component.view.textview.LMTextView;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.video.chat.request.result.IconListResult;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.g_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.vk.sdk.api.model.b;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter over a raw list whose row type comes from each element's class; it also listens to
 * HomePageDataMgr so home-page data changes trigger a rebind.
 */
public class MyAttributeAdapter extends RecyclerView.Adapter implements HomePageDataMgr.DataChanged {
    @Override
    public void dataChanged() {
        // Any change reported by HomePageDataMgr rebinds every row with no diffing. Each visible
        // holder's bindData runs again, so the header re-reads the account and restarts its
        // nobility SVGA load.
        notifyDataSetChanged();
    }


    /**
     * Used as the inflater context and handed to each holder as its context. For view type 4 it is
     * cast to FragmentActivity, so it must be one whenever a ListHolder is in the list.
     */
    public Activity activity;
    /**
     * Raw list whose elements must all be DataHolder instances, because getItemViewType and
     * onBindViewHolder cast each one. A null list counts as empty in getItemCount.
     */
    public ArrayList items;

    /**
     * Handed to the header holder only once, when it is created in onCreateViewHolder. Replacing
     * this field later does not reach header holders that already exist.
     */
    public View.OnClickListener clickListener;
    /**
     * Passed to every bindData call, but only the finance row acts on it, dropping entries whose
     * offsetX is 1012.
     */
    public boolean hideVipItem;
    /**
     * Read only by the PAYLOAD_NAME partial bind, which passes it to setHeadDecorate to pick the
     * avatar frame and header background.
     */
    public Map headDecorates;
    /**
     * Tip text pushed to the header after each full bind and on PAYLOAD_NAME; null or empty hides
     * the tip view.
     */
    public String avatarWords;
    /**
     * Static, so every adapter instance shares it. When true, the edit red point stays hidden even
     * if the account has no avatar URL, both in bindData and in the PAYLOAD_AVATAR branch.
     */
    public static boolean avatarMissing = false;

    //刷新数据
    public static final String PAYLOAD_AVATAR = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Payload keys are compared with equals against the first payload only, in the three-argument
     * onBindViewHolder. Callers must pass these same constants when they request a partial
     * refresh.
     */
    public static final String PAYLOAD_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String PAYLOAD_NOBILITY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String PAYLOAD_PASSWORD_GUIDE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    // 头部条目所在的位置，没有时返回-1
    public final int findHeadPosition() {
        // The scan runs from index 0, so the first EmptyHolder2 wins. Unlike getItemCount, this
        // method dereferences items directly, so items must be non-null before it is called.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof EmptyHolder2) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before its data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Mapping is PairHolder to 1, EmptyHolder2 to 2, ArrayHolder to 3, ListHolder to 4 and
        // NullHolder to 5. The value stays -1 for a position past the end or for any other
        // DataHolder class.
        int itemType = -1;
        if (items != null && items.size() > position) {
            // The cast assumes every element is a DataHolder; any other object in items throws
            // ClassCastException here.
            DataHolder item = (DataHolder) items.get(position);
            if (item != null && item instanceof PairHolder) {
                itemType = 1;
            } else if (item != null && item instanceof EmptyHolder2) {
                itemType = 2;
            } else if (item != null && item instanceof ArrayHolder) {
                itemType = 3;
            } else if (item instanceof ListHolder) {
                itemType = 4;
            } else if (item instanceof NullHolder) {
                itemType = 5;
            }
        }
        return itemType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each view type inflates its own layout without attaching it to the parent, as
        // RecyclerView requires, and wraps it in the matching holder. All five holders receive the
        // adapter's activity as their context.
        switch (viewType) {
            case 1:
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_personal_normal, parent, false);
                viewHolder = new PersonalNormalViewHolder(itemView, activity);
                break;
            case 2:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_personal_head, parent, false);
                // Only the header holder gets the shared listener, so every clickable view in the
                // header reports through this one listener.
                viewHolder = new PersonalHeadViewHolder(itemView, activity);
                ((PersonalHeadViewHolder) viewHolder).setClickListener(clickListener);
                break;
            case 3:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_personal_finance, parent, false);
                viewHolder = new PersonalFinanceViewHolder(itemView, activity);
                break;
            case 4:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_personal_activity, parent, false);
                viewHolder = new PersonalActivityViewHolder(itemView, (FragmentActivity) activity);
                break;
            case 5:
                itemView = LayoutInflater.from(activity).inflate(R.layout.item_personal_unity_head, parent, false);
                viewHolder = new PersonalUnityHeadViewHolder(itemView, activity);
                break;
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against stale positions when the list shrank before RecyclerView rebinds; the row
        // is then left as it was.
        if (items == null || items.size() <= position) {
            return;
        }
        DataHolder dataHolder = (DataHolder) items.get(position);
        // Every holder this adapter creates extends PersonalBaseViewHolder. For the header, the
        // tip is applied after bindData so it reflects the adapter's current avatarWords.
        if (holder instanceof PersonalBaseViewHolder) {
            ((PersonalBaseViewHolder) holder).bindData(holder, dataHolder, hideVipItem);
            if (holder instanceof PersonalHeadViewHolder){
                ((PersonalHeadViewHolder) holder).setAvatarWords(avatarWords);
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // With no payload, the super call falls back to the two-argument onBindViewHolder for a
        // full bind. Otherwise only payloads.get(0) is examined, so other payloads RecyclerView
        // merged into the same pass are ignored. Each branch acts only on the header holder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (payloads.get(0).equals(PAYLOAD_AVATAR)) {
            if (holder instanceof PersonalHeadViewHolder) {
                // Applies the same rule as bindData: the dot shows only when the current account's
                // avatarUrl is empty and avatarMissing is false.
                if (TextUtils.isEmpty(AccountManager2.instance.getCurrentAccount().avatarUrl) && !avatarMissing) {
                    ((PersonalHeadViewHolder) holder).mEditRedPoint.setVisibility(View.VISIBLE);
                } else {
                    ((PersonalHeadViewHolder) holder).mEditRedPoint.setVisibility(View.GONE);
                }
            }
        } else if (payloads.get(0).equals(PAYLOAD_NAME)) {
            if (holder instanceof PersonalHeadViewHolder) {
                // Refreshes the header decorations, then repeats bindData's nickname styling. In
                // the VIP branch with nickname_color 0, only the plain black flash config is
                // applied and the text already shown is kept.
                AccountInfo info = AccountManager2.instance.getCurrentAccount();
                ((PersonalHeadViewHolder) holder).setHeadDecorate(headDecorates);
                if (info.getMeVipInfo().isVip() && info.getMeVipInfo().showSwitch != null && info.getMeVipInfo().showSwitch.nickname_color == 0) {
                    ((PersonalHeadViewHolder) holder).mFlashNameLayout.setFlashConfig(FlashParams.ofColor(Color.BLACK, true));
                } else {
                    ((PersonalHeadViewHolder) holder).mFlashNameLayout.setText(info.nickname);
                    Marquee marqueeData = null;
                    if (info.optionalRight != null) {
                        marqueeData = info.optionalRight.getMarquee();
                    }
                    // fromMarquee can return null, for example when optionalRight is null and no
                    // marquee data is passed. The Me-Plus style built from the VIP info is then
                    // used, and black is the fallback config.
                    FlashParams nicknameParams = FlashParams.fromMarquee(marqueeData, true);
                    if (nicknameParams == null) {
                        nicknameParams = MePlusNicknameHelper.buildFlashStyle(info.getMeVipInfo(), true);
                    }
                    ((PersonalHeadViewHolder) holder).mFlashNameLayout
                            .applyFlashConfig(nicknameParams, FlashParams.ofColor(Color.BLACK, true));
                }
                ((PersonalHeadViewHolder) holder).setAvatarWords(avatarWords);//头像更新的时候一样需要处理tips显示隐藏
            }
        } else if (payloads.get(0).equals(PAYLOAD_NOBILITY)) {
            if (holder instanceof PersonalHeadViewHolder) {
                // An SVGA badge replaces the VIP level view only when the nobility resource info
                // has a non-empty SVGA URL; otherwise the level view or nothing is shown.
                BaseContent.VipLevelInfo vipLevelInfo = AccountManager2.instance.getCurrentAccount().vipLevelInfo;
                BaseContent.NobilityVipInfo nobilityVipInfo = AccountManager2.instance.getCurrentAccount().nobilityVipInfo;
                if (nobilityVipInfo != null && nobilityVipInfo.getNobilityResourceInfo() != null && !TextUtils.isEmpty(nobilityVipInfo.getNobilityResourceInfo().getNVipSvgaUrl())) {
                    ((PersonalHeadViewHolder) holder).mNobilityVipView.setVisibility(View.VISIBLE);
                    ((PersonalHeadViewHolder) holder).mVipLevelView.setVisibility(View.GONE);
                    try {
                        // Parsing runs asynchronously through the shared parser, and onComplete
                        // puts the drawable on the holder's badge view. onError does nothing, so
                        // after a failed load the view keeps whatever drawable it already had.
                        g_2.g.shareParser().g(new URL(nobilityVipInfo.getNobilityResourceInfo().getNVipSvgaUrl()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                ((PersonalHeadViewHolder) holder).mNobilityVipView.setImageDrawable(drawable);
                                ((PersonalHeadViewHolder) holder).mNobilityVipView.e();
                            }
                        }, null);

                    } catch (MalformedURLException e) {
                        // A malformed URL is only logged. At that point the badge view is already
                        // visible and the level view hidden.
                        e.printStackTrace();
                    }
                }else{
                    ((PersonalHeadViewHolder) holder).mNobilityVipView.setVisibility(View.GONE);
                    // The level view shows only when vipLevelInfo is non-null. No click listener
                    // is set here, so the view keeps the one from the last full bind.
                    if (vipLevelInfo != null) {
                        ((PersonalHeadViewHolder) holder).mVipLevelView.setVisibility(View.VISIBLE);
                        ((PersonalHeadViewHolder) holder).mVipLevelView.setVipLevelInfo(vipLevelInfo);
                    } else {
                        ((PersonalHeadViewHolder) holder).mVipLevelView.setVisibility(View.GONE);
                    }
                }
            }
        } else if (payloads.get(0).equals(PAYLOAD_PASSWORD_GUIDE)) {
            // Only hides the guide. The next full bind re-reads the stored flag and login type and
            // may show it again.
            if (holder instanceof PersonalHeadViewHolder) {
                ((PersonalHeadViewHolder) holder).mPasswordGuide.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Common base for the page's row holders. The root cast requires each row layout's root view
     * to be a ViewGroup.
     */
    public abstract static class PersonalBaseViewHolder extends RecyclerView.ViewHolder {
        protected ViewGroup mRootView;
        protected Context mContext;

        public PersonalBaseViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.mRootView = (ViewGroup) itemView;
            this.mContext = context;
        }

        /**
         * Receives the holder itself, the DataHolder at its position and the adapter's hideVipItem
         * flag. Each subclass ignores DataHolder types it does not handle.
         */
        public abstract void bindData(@NonNull RecyclerView.ViewHolder holder, DataHolder dataHolder, boolean hideVipItem);
    }

    /**
     * Header row showing avatar, name, level badges, counters and the VIP entry. Its content comes
     * from AccountManager2's current account rather than from the bound DataHolder.
     */
    public static class PersonalHeadViewHolder extends PersonalBaseViewHolder {

        /**
         * Set by setClickListener right after construction and attached to almost every tappable
         * header view during bindData.
         */
        private View.OnClickListener mClickListener;
        //视图
        private ConstraintLayout mHeadLayout;

        private CardView mCardViewHead;
        private FrescoImageWarpper mHeadBGView;
        private UserAvartView mHeadView;
        private MarqueeTextView mU3DTipsTV;
        private FlashTextView2 mFlashNameLayout;
        private VipLevelView mVipLevelView;
        private MultiBeamRoomLevelView mMultiBeamRoomLevelView;

        private SVGAImageView mNobilityVipView;

        /** The nobility badge animation view, which the badge's SVGA load (MyAttributeAdapter$1) fills and starts. */
        static SVGAImageView getNobilityVipView(PersonalHeadViewHolder holder) {
            return holder.mNobilityVipView;
        }
        private TextView mLevelView;
        private HonerView mHonorImage;
        private ConstraintLayout mBLvGroupView;
        private LowMemImageView mBLvBGView;
        private BaseImageView mBLvImgView;
        private TextView mBLvTextView;
        private LMTextView mShortIdView;
        private LMCommonImageView mIvIdCopy;
        private LowMemImageView mIVPrivilegedDressing;
        private LMCommonImageView mEditView;
        private BaseImageView mEditRedPoint;

        //粉丝数
        private TextView mFansView;
        private TextView mFansViewTxt;
        private TextView mFanRedPointView;
        //关注数
        private TextView mFollowView;
        private TextView mFollowViewTxt;
        //金币数
        private TextView mGoldView;
        private TextView mGoldViewTxt;
        //钻石数
        private TextView mDiamondView;
        private TextView mDiamondViewTxt;
        //pk badge
        private NortaLioBadgeView mBvNortaLioBadge;
        //Unity头布局
        private ViewGroup mUnityTopLayout;
        /**
         * Password setup prompt; bindData shows it only for login type 104 while the per-user
         * stored flag is false.
         */
        private final View mPasswordGuide;
        private VipEntryView mVipEnter;
        private LMCommonImageView mMeVipSlider;

        /**
         * Looks up and caches every header view once. The 160dp name width matches the width
         * setHeadDecorate restores when no avatar frame is set.
         */
        public PersonalHeadViewHolder(@NonNull View itemView, Context context) {
            super(itemView, context);
            mHeadLayout = itemView.findViewById(R.id.cl_head_content);
            mCardViewHead = itemView.findViewById(R.id.cv_head);
            mHeadBGView = itemView.findViewById(R.id.head_bg);
            mHeadView = itemView.findViewById(R.id.head_icon);
            mU3DTipsTV = itemView.findViewById(R.id.avatar_tips_tv);
            mFlashNameLayout = itemView.findViewById(R.id.name_tv);
            mFlashNameLayout.setTextMaxWidth(DisplayUtils.dipToPxRounded(160));
            mVipLevelView = itemView.findViewById(R.id.vip_view);
            mMultiBeamRoomLevelView=itemView.findViewById(R.id.multi_beam_room_level_view);
            mNobilityVipView = itemView.findViewById(R.id.nobility_vip_view);
            mLevelView = itemView.findViewById(R.id.txt_level);
            mHonorImage = itemView.findViewById(R.id.honorImage);
            mBLvGroupView = (ConstraintLayout) itemView.findViewById(R.id.personal_group);
            mBLvBGView =  itemView.findViewById(R.id.ll_class_level);
            mBLvImgView =  itemView.findViewById(R.id.personal_class_img);
            mBLvTextView =  itemView.findViewById(R.id.personal_class_name_tv);
            mShortIdView = itemView.findViewById(R.id.short_id);
            mIvIdCopy = itemView.findViewById(R.id.iv_id_copy);
            mIVPrivilegedDressing = itemView.findViewById(R.id.iv_privileged_dressing);
            mEditView = itemView.findViewById(R.id.edit_iv);
            mEditRedPoint = itemView.findViewById(R.id.edit_red_point);
            VIPProgressView.VIPProgressStyle style = new VIPProgressView.VIPProgressStyle();
            style.textColor = 0xFFC3A46F;
            style.textSizeSP = 12;
            style.progressBGColor = 0x2EC3A46F;
            style.progressColorStart = 0xFFD99D31;
            style.progressColorEnd = 0xFFFFD890;
            style.progressHeight = DisplayUtils.dipToPxRounded(4);
            style.showProgressTxt = false;
            mFansView = itemView.findViewById(R.id.fans_tv);
            mFansViewTxt = itemView.findViewById(R.id.fans_tv_text);
            mFanRedPointView = itemView.findViewById(R.id.fan_red_point);
            mFollowView = itemView.findViewById(R.id.follow_tv);
            mFollowViewTxt = itemView.findViewById(R.id.follow_tv_text);
            mGoldView = itemView.findViewById(R.id.gold_tv);
            mGoldViewTxt = itemView.findViewById(R.id.gold_tv_text);
            mDiamondView = itemView.findViewById(R.id.diamond_tv);
            mDiamondViewTxt = itemView.findViewById(R.id.diamond_tv_text);
            mBvNortaLioBadge = itemView.findViewById(R.id.lm_frg_me_bv_badge);
            mUnityTopLayout = itemView.findViewById(R.id.unity_top);
            mPasswordGuide = itemView.findViewById(R.id.fl_container);
            mVipEnter = (VipEntryView) itemView.findViewById(R.id.me_vip_enter);
            mMeVipSlider = (LMCommonImageView) itemView.findViewById(R.id.me_vip_slider);
        }


        @Override
        public void bindData(@NonNull RecyclerView.ViewHolder holder, DataHolder entity, boolean hideVipItem) {
            // The entity argument is not read. When there is no current account, only the default
            // avatar is shown, but the card layout and VIP entry code after the if block still
            // runs.
            AccountManager2 accountManager2 = AccountManager2.instance;
            AccountInfo info = accountManager2.getCurrentAccount();
            if (info != null) {
                // Falls back to the default icon resource while the URL loads or when it is empty.
                mHeadView.displayAvatar(R.drawable.default_icon, info.avatarUrl);
                // A non-empty skin name shows the dressing overlay and loads that image; an empty
                // one hides it.
                if (!TextUtils.isEmpty(info.getSkinName())){
                    mIVPrivilegedDressing.setVisibility(View.VISIBLE);
                    mIVPrivilegedDressing.loadImage(-1, info.getSkinName());
                }else
                    mIVPrivilegedDressing.setVisibility(View.GONE);
                // The preference key is assembled from the user id plus fixed parts through helper
                // calls, so each account keeps its own flag. A missing key reads as false, which
                // means the guide has not been dismissed.
                CrashPrefs mPrefs = CrashPrefs.getInstance(mContext);
                StringBuilder keyBuilder = AnchorSubJsonUtils.newStringBuilderFrom(mPrefs, accountManager2.getUserId());
                AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), keyBuilder);
                boolean hasPasswordGuide = mPrefs.getBoolean(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), keyBuilder), false);

                int loginType = accountManager2.getCurrentAccount().loginType.value;
                // Example: with the flag false and login type 104, the guide is shown and routes
                // clicks to the shared listener. With any other login type or a stored true flag,
                // it is hidden and its listener cleared.
                if (!hasPasswordGuide && loginType == 104) {
                    mPasswordGuide.setVisibility(View.VISIBLE);
                    mPasswordGuide.setOnClickListener(mClickListener);
                } else {
                    mPasswordGuide.setVisibility(View.GONE);
                    mPasswordGuide.setOnClickListener(null);
                }
                mHeadView.setOnClickListener(mClickListener);
                // The size is set before the text so the first layout of the name already uses
                // 20sp.
                mFlashNameLayout.setTextSize(20);

                mFlashNameLayout.setText(info.nickname);
                // VIP users who set nickname_color to 0 get a plain black name. Everyone else gets
                // the marquee flash style when one exists, or the Me-Plus style otherwise, with
                // black as the fallback config.
                if (info.getMeVipInfo().isVip() && info.getMeVipInfo().showSwitch!=null && info.getMeVipInfo().showSwitch.nickname_color == 0){
                    ((PersonalHeadViewHolder) holder).mFlashNameLayout.setFlashConfig(FlashParams.ofColor(Color.BLACK, true));
                }else{
                    Marquee marqueeData = null;
                    if (info.optionalRight != null) {
                        marqueeData = info.optionalRight.getMarquee();
                    }
                    FlashParams nicknameParams = FlashParams.fromMarquee(marqueeData, true);
                    if (nicknameParams == null) {
                        nicknameParams = MePlusNicknameHelper.buildFlashStyle(info.getMeVipInfo(), true);
                    }
                    mFlashNameLayout.applyFlashConfig(nicknameParams,
                            FlashParams.ofColor(Color.BLACK, true));
                }

                // Same badge choice as the PAYLOAD_NOBILITY branch. The difference is that the
                // level view also gets the shared click listener.
                BaseContent.VipLevelInfo vipLevelInfo = AccountManager2.instance.getCurrentAccount().vipLevelInfo;
                BaseContent.NobilityVipInfo nobilityVipInfo = AccountManager2.instance.getCurrentAccount().nobilityVipInfo;
                if (nobilityVipInfo != null && nobilityVipInfo.getNobilityResourceInfo() != null && !TextUtils.isEmpty(nobilityVipInfo.getNobilityResourceInfo().getNVipSvgaUrl())) {
                    mNobilityVipView.setVisibility(View.VISIBLE);
                    mVipLevelView.setVisibility(View.GONE);
                    try {
                        g_2.g.shareParser().g(new URL(nobilityVipInfo.getNobilityResourceInfo().getNVipSvgaUrl()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                // The callback captures this holder's view. If the holder is
                                // rebound before parsing ends, the earlier load can still set its
                                // drawable on it.
                                mNobilityVipView.setImageDrawable(drawable);
                                mNobilityVipView.e();
                            }
                        }, null);

                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }else{
                    mNobilityVipView.setVisibility(View.GONE);
                    if (vipLevelInfo != null) {
                        mVipLevelView.setVisibility(View.VISIBLE);
                        mVipLevelView.setVipLevelInfo(vipLevelInfo);
                        mVipLevelView.setOnClickListener(mClickListener);
                    } else {
                        mVipLevelView.setVisibility(View.GONE);
                    }
                }

                // The badge image for the user level is used as the background and the text is
                // cleared, so only the image shows. The long level is narrowed to int.
                mLevelView.setBackground(new BitmapDrawable(LevelUtils.getLevelBadge((int) info.level)));
                mLevelView.setText("");
                mLevelView.setOnClickListener(mClickListener);

                HonerHelper.bindHoner(mHonorImage,info);
                RoomLevelHelper.bindRoomLevel(mMultiBeamRoomLevelView,info.callback,true);

                // An anchor level of 0 or below hides the whole group; a positive level sets
                // label, background and icon from LevelUtils.
                if (info.anchorLevel > 0) {
                    mBLvGroupView.setVisibility(View.VISIBLE);
                    mBLvTextView.setText(LevelUtils.formatLevelLabel(info.anchorLevel));
                    mBLvBGView.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(info.anchorLevel));
                    mBLvImgView.setImageResource(LevelUtils.getAnchorLevelIconRes(info.anchorLevel));
                    mBLvBGView.setOnClickListener(mClickListener);
                } else {
                    mBLvGroupView.setVisibility(View.GONE);
                }

                // The short-id line is the string resource formatted with info.honorTitle.
                mShortIdView.setAppText(ResourceManager.getInstance().formatString(R.string.short_id, info.honorTitle));
                mEditView.setOnClickListener(mClickListener);

                // Same rule as the PAYLOAD_AVATAR branch, so full and partial binds agree on the
                // dot.
                if (TextUtils.isEmpty(info.avatarUrl) && !avatarMissing) {
                    mEditRedPoint.setVisibility(View.VISIBLE);
                } else {
                    mEditRedPoint.setVisibility(View.GONE);
                }
                //显示段位badge
                PkQualifyingData pkData = info.pkQualifyingData;
                // The badge is shrunk to 15dp parts with 9.3sp text, and requestLayout applies the
                // changed params. A tap opens a full-screen activity with a parameter string built
                // by helper calls and reports the click to the analytics tracker.
                if (pkData != null) {
                    mBvNortaLioBadge.setVisibility(View.VISIBLE);
                    int badgeSize = DisplayUtils.dipToPxRounded(15);
                    mBvNortaLioBadge.bgLayout.getLayoutParams().height = badgeSize;
                    mBvNortaLioBadge.iconView.getLayoutParams().width = badgeSize;
                    mBvNortaLioBadge.iconView.getLayoutParams().height = badgeSize;
                    mBvNortaLioBadge.contentText.setTextSize(9.3f);
                    mBvNortaLioBadge.requestLayout();
                    mBvNortaLioBadge.bindBadge(pkData.typeCode, pkData.levelCode, pkData.district);
                    mBvNortaLioBadge.setOnClickListener(v -> {
                        StringBuilder b1 = new StringBuilder();
                        ActivityAct.startWithFullScreen(mContext, RequestParamEncoder.buildStringParam("", "", b.m(b1, "", ""), b1), false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                } else {
                    mBvNortaLioBadge.setVisibility(View.GONE);
                }
                // The level view gets a 2dp gap beside the PK badge when the badge is visible and
                // none when it is gone. In RTL locales the gap goes on the right margin, otherwise
                // on the left, and only when the params are ConstraintLayout params.
                int badgeStartMargin = mBvNortaLioBadge.getVisibility() == View.GONE ? 0 : DisplayUtils.dipToPxRounded(2);
                if (mLevelView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLevelView.getLayoutParams();
                    if (LanguageUtil.isRtlLocale()) {
                        layoutParams.rightMargin = badgeStartMargin;
                    } else {
                        layoutParams.leftMargin = badgeStartMargin;
                    }
                }
                // Counters are formatted by AppHelper.formatCount; the gold counter's value comes
                // from info.ageValue2.
                mFansView.setText(AppHelper.formatCount(info.fansCount));
                mFollowView.setText(AppHelper.formatCount(info.followCount));
                mGoldView.setText(AppHelper.formatCount(info.ageValue2));
                mFansView.setOnClickListener(mClickListener);
                mFansViewTxt.setOnClickListener(mClickListener);
                mFollowView.setOnClickListener(mClickListener);
                mFollowViewTxt.setOnClickListener(mClickListener);
                mIvIdCopy.setOnClickListener(mClickListener);
                mGoldView.setOnClickListener(mClickListener);
                mGoldViewTxt.setOnClickListener(mClickListener);
                if (mDiamondView != null) {
                    // The diamond counter and its label show only while
                    // AppConfig.isAutoLoginEnabled() returns true.
                    mDiamondView.setVisibility(AppConfig.isAutoLoginEnabled() ? View.VISIBLE : View.GONE);
                    mDiamondViewTxt.setVisibility(AppConfig.isAutoLoginEnabled() ? View.VISIBLE : View.GONE);
                    mDiamondView.setOnClickListener(mClickListener);
                    mDiamondViewTxt.setOnClickListener(mClickListener);
                }
                // The diamond text is written only while FeedbackUtils.isUserReady() is false;
                // otherwise the view keeps its previous text.
                if (!FeedbackUtils.isUserReady()) {
                    mDiamondView.setText(AppHelper.formatCount((long) info.diamondCount));
                }

                showFansRedPoint(info, mFansView, mFanRedPointView);
                // The Me-Plus tag is optional in the header layout, so a null lookup just skips
                // it.
                MePlusTagView vipView = mRootView.findViewById(R.id.me_plus_tag_view);
                if (vipView != null) {
                    vipView.setMePlusInfo(info.getMeVipInfo());
                }
            } else {
                // With no account, only a default avatar with an empty URL is shown; the rest of
                // the account-driven views keep their previous state.
                mHeadView.displayAvatar(R.drawable.default_icon, "");
            }

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mCardViewHead.getLayoutParams();
            // The card's params are mutated in place. With the supported runtime, the card gets
            // 20dp corners and a 105dp top margin, the top layout shows, the head content sits 5dp
            // down, and code 157501 is reported on every bind. Otherwise the card is square with
            // no margin, the top layout is hidden and the content sits 70dp down.
            if (AppConfig.isSupportedRuntime()) {
                mCardViewHead.setRadius(DisplayUtils.dipToPxRounded(20));
                layoutParams.topMargin = DisplayUtils.dipToPxRounded(105);
                mUnityTopLayout.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams1 = ((FrameLayout.LayoutParams) mHeadLayout.getLayoutParams());
                layoutParams1.topMargin = DisplayUtils.dipToPxRounded(5);
                ActionReporter.reportCode(157501);
            } else {
                mCardViewHead.setRadius(0);
                layoutParams.topMargin = 0;
                mUnityTopLayout.setVisibility(View.GONE);
                FrameLayout.LayoutParams layoutParams1 = ((FrameLayout.LayoutParams) mHeadLayout.getLayoutParams());
                layoutParams1.topMargin = DisplayUtils.dipToPxRounded(70);
            }
            mUnityTopLayout.setOnClickListener(mClickListener);

            // The stub is inflated only once, the first time an account has an active SN VIP.
            // After that the stub is no longer in the hierarchy and a second inflate() would
            // throw, so the manager field's null check is the guard. Later binds only call
            // bindInfo.
            if (mAnchorSNVIPTagViewManager == null && info != null && info.snVipInfo != null && info.snVipInfo.isActive()) {
                ViewStub viewStub = mRootView.findViewById(R.id.s_nvip_tag_stub);
                ViewGroup snvipLayout = (ViewGroup) viewStub.inflate();
                mAnchorSNVIPTagViewManager = new AnchorVipTagView(snvipLayout, 1);
            }
            if (mAnchorSNVIPTagViewManager != null) {
                mAnchorSNVIPTagViewManager.bindInfo(info);
            }

            mVipEnter.setOnClickListener(mClickListener);

            // The entry is filled before playAnim, which checks the entry's visibility to decide
            // whether the slider runs.
            bindMePlusEntry();

            playAnim();
        }

        /**
         * Styles the VIP entry from AccountManager2's VIP info. There are four cases by badge
         * label: gold, plus, status one (marked expired in the code) and any other label. A null
         * VIP info hides the entry's root layout and leaves the slider logic to playAnim.
         */
        public void bindMePlusEntry() {
            if (mVipEnter == null) {
                return;
            }
            AccountManager2 accountManager2 = AccountManager2.instance;
            MeVipInfo meVipInfo = accountManager2.getVipInfo();
            if (meVipInfo == null) {
                mVipEnter.rootLayout.setVisibility(View.GONE);
                return;
            }
            String vipTag = meVipInfo.getVipBadge();
            if (MeVipInfo.LABEL_GOLD.equals(vipTag) || MeVipInfo.LABEL_PLUS.equals(vipTag)) {
                // The date format is created lazily and cached on the entry view with the resource
                // manager's locale. Only the gold and plus branches build it, and only they format
                // dates with it.
                if (mVipEnter.dateFormat == null) {
                    mVipEnter.dateFormat = new SimpleDateFormat(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ResourceManager.getInstance().getLocale());
                }
            }
            // The description padding is startPadding on both sides for gold, plus and the default
            // case, and zero for the expired case.
            int paddingSize;
            if (MeVipInfo.LABEL_GOLD.equals(vipTag)) {
                mVipEnter.flagView.setVisibility(View.GONE);
                // expireTime is in seconds; multiplying by 1000L forces long arithmetic. For
                // example, 1,700,000,000 seconds becomes 1,700,000,000,000 ms, which would
                // overflow an int product past 2,147,483,647.
                mVipEnter.descView.setText(ResourceManager.getInstance().formatString(com.app.homepage.R.string.valid_vip, mVipEnter.dateFormat.format(meVipInfo.expireTime * 1000L)));
                mVipEnter.rootLayout.setBackgroundResource(com.app.homepage.R.drawable.bg_vip_enter_gold);
                mVipEnter.startFlagView.displayResource(com.app.homepage.R.drawable.ic_vip_enter_flag_gold);
                mVipEnter.descView.setBackgroundResource(android.R.color.transparent);
                mVipEnter.descView.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                mVipEnter.contentText.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                paddingSize = VipEntryView.startPadding;

            } else if (MeVipInfo.LABEL_PLUS.equals(vipTag)) {
                mVipEnter.flagView.setVisibility(View.GONE);
                // The plus entry's whole root gets a left-to-right two-color gradient with the
                // entry's corner radius, instead of a drawable resource.
                GradientDrawable rootBg = new GradientDrawable();
                rootBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                rootBg.setColors(new int[]{Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        , Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))});
                rootBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                rootBg.setCornerRadius(VipEntryView.cornerRadius);
                mVipEnter.rootLayout.setBackground(rootBg);
                mVipEnter.startFlagView.displayResource(com.app.homepage.R.drawable.ic_vip_enter_flag_normal);
                mVipEnter.descView.setBackgroundResource(android.R.color.transparent);
                mVipEnter.descView.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                mVipEnter.contentText.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                mVipEnter.descView.setText(ResourceManager.getInstance().formatString(com.app.homepage.R.string.valid_vip, mVipEnter.dateFormat.format(meVipInfo.expireTime * 1000L)));
                paddingSize = VipEntryView.startPadding;
            } else if (MeVipInfo.LABEL_STATUS_ONE.equals(vipTag)) {// 过期
                // The expired entry shows the extra flag. isGoldVip picks the gold or normal
                // variants for the start flag, colors and flag image, and the description shows
                // the fixed expired string.
                mVipEnter.flagView.setVisibility(View.VISIBLE);
                mVipEnter.rootLayout.setBackgroundResource(com.app.homepage.R.drawable.bg_vip_enter_expired);
                if (meVipInfo.isGoldVip()) {
                    mVipEnter.startFlagView.displayResource(com.app.homepage.R.drawable.ic_vip_enter_flag_gold);
                    mVipEnter.contentText.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    mVipEnter.descView.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    mVipEnter.flagView.displayResource(com.app.homepage.R.drawable.ic_vip_enter_flag_t_expired_gold);
                } else {
                    mVipEnter.startFlagView.displayResource(com.app.homepage.R.drawable.ic_vip_enter_flag_expired);
                    mVipEnter.contentText.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    mVipEnter.descView.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    mVipEnter.flagView.displayResource(com.app.homepage.R.drawable.ic_vip_enter_flag_t_expired_normal);
                }
                mVipEnter.descView.setBackgroundResource(android.R.color.transparent);
                mVipEnter.descView.setText(ResourceManager.getInstance().getString(com.app.homepage.R.string.vip_expired));
                paddingSize = 0;
            } else {
                // For any other label, the gradient goes behind the description rather than the
                // root. The text is white (-1 is opaque 0xFFFFFFFF) and shows the first-week
                // string built from vipText.
                mVipEnter.rootLayout.setBackgroundResource(com.app.homepage.R.drawable.bg_vip_enter_normal);
                mVipEnter.startFlagView.displayResource(com.app.homepage.R.drawable.ic_vip_enter_flag_normal);
                GradientDrawable descBg = new GradientDrawable();
                descBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                descBg.setColors(new int[]{Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        , Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))});
                descBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                descBg.setCornerRadius(VipEntryView.cornerRadius);
                mVipEnter.descView.setBackground(descBg);
                mVipEnter.descView.setTextColor(-1);
                mVipEnter.descView.setText(ResourceManager.getInstance().formatString(com.app.homepage.R.string.first_week, meVipInfo.vipText));

                if (mVipEnter.descView.getContext() instanceof Activity) {
                    // Subscription products are fetched only when the description's context is an
                    // Activity. The DispatchConsumer gets the entry view and VIP info so it can
                    // update the entry when the result arrives.
                    LMMePlusSubscribeProductDelegate.getInstance().fetchProducts((Activity) mVipEnter.descView.getContext(), new DispatchConsumer(2, mVipEnter, meVipInfo));
                }

                mVipEnter.contentText.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                mVipEnter.flagView.setVisibility(View.GONE);
                paddingSize = VipEntryView.startPadding;
            }
            if (mVipEnter.descView != null) {
                // The null check covers an entry view without a description; the padding is
                // applied to start and end equally.
                mVipEnter.descView.setPadding(paddingSize, 0, paddingSize, 0);
            }
        }

        /**
         * A fresh ConstraintSet is cloned from the header, given the slider's new horizontal bias
         * and applied back; this runs on every animation frame. A bias of 0 places the slider at
         * the start of its constraints and 1 at the end.
         */
        private void changeVipSliderBias(float newBias) {
            ConstraintSet cs1 = new ConstraintSet();
            cs1.clone(mHeadLayout);
            cs1.setHorizontalBias(mMeVipSlider.getId(), newBias);
            cs1.applyTo(mHeadLayout);
        }

        /**
         * Guard that lets only one slider animation run per holder. It is set when the animator is
         * created and cleared on end or cancel.
         */
        private boolean isAnimaling;

        /**
         * The animation is allowed only when both views exist and the entry view itself is
         * VISIBLE. Hiding just the entry's root layout, as bindMePlusEntry does for null VIP info,
         * does not block it.
         */
        private boolean isCanPlayAnim() {
            if (mMeVipSlider == null || mVipEnter == null || mVipEnter.getVisibility() != View.VISIBLE) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * The slider is made visible at once, but the animator starts in a posted runnable after
         * the next layout. The second isAnimaling check inside run covers two binds that both
         * posted before either ran.
         */
        private void playAnim() {
            if (!isAnimaling && isCanPlayAnim()) {
                mMeVipSlider.setVisibility(View.VISIBLE);
                mMeVipSlider.post(new Runnable() {
                    @Override
                    public void run() {
                        ConstraintSet cs1 = new ConstraintSet();
                        cs1.clone(mHeadLayout);
                        if (isAnimaling) return;
                        isAnimaling = true;
                        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                        // The bias goes from 0 to 1 over 2000 ms, or from 1 to 0 in RTL locales,
                        // so the slider crosses in reading direction.
                        if (LanguageUtil.isRtlLocale()) {
                            animator = ValueAnimator.ofFloat(1, 0);
                        }
                        animator.setDuration(2000);
                        animator.addUpdateListener((ValueAnimator animation) -> {
                            float progress = (float) animation.getAnimatedValue();
                            changeVipSliderBias(progress);
                        });
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                // Both end and cancel hide the slider and clear the guard, so the
                                // next bind can play the animation again.
                                mMeVipSlider.setVisibility(View.GONE);
                                isAnimaling = false;
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animation) {
                                mMeVipSlider.setVisibility(View.GONE);
                                isAnimaling = false;
                            }

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animation) {

                            }
                        });
                        animator.start();
                    }
                });
            }
        }

        private void setAvatarWords(String avatar) {
            // Layouts without the tip view are tolerated; otherwise an empty tip hides the view
            // and a non-empty one shows the text.
            if (mU3DTipsTV == null) {
                return;
            }
            if (TextUtils.isEmpty(avatar)) {
                mU3DTipsTV.setVisibility(View.GONE);
            } else {
                mU3DTipsTV.setText(avatar);
                mU3DTipsTV.setVisibility(View.VISIBLE);
            }
        }

        private void setHeadDecorate(Map<String, RoomMessage> decorateMap) {
            // Both map entries are looked up by fixed keys, and a missing map or entry counts as a
            // count of 0.
            RoomMessage msgHeadDecorate = (decorateMap != null && decorateMap.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != null) ? decorateMap.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : null;
            RoomMessage msgHeadBg = (decorateMap != null && decorateMap.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != null) ? decorateMap.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : null;
            int countHead = msgHeadDecorate == null ? 0 : msgHeadDecorate.count;
            int countBg = msgHeadBg == null ? 0 : msgHeadBg.count;
            // With an avatar frame, the name width shrinks to 140dp. A count of 4502 uses item 1
            // as the frame URL when it is non-empty. Example: count 4502 with an empty item 1
            // falls back to item 0, as any other non-zero count does.
            if (countHead != 0) {
                mHeadView.setBackground(null);
                mHeadView.setVisibility(View.VISIBLE);
                mFlashNameLayout.setTextMaxWidth(DisplayUtils.dipToPxRounded(140));
                if (countHead == 4502 && !TextUtils.isEmpty(msgHeadDecorate.getItem(1))) {
                    mHeadView.setHeadFrameUrl(msgHeadDecorate.getItem(1));
                } else {
                    mHeadView.setHeadFrameUrl(msgHeadDecorate.getItem(0));
                }
            } else {
                // With no frame, the frame URL is cleared and the name gets its 160dp width back.
                mHeadView.setHeadFrameUrl(null);
                mHeadView.setBackground(null);
                mFlashNameLayout.setTextMaxWidth(DisplayUtils.dipToPxRounded(160));
            }
            // A non-zero background count loads item 0 and shows the header image. Otherwise an
            // empty URL is loaded so the old image is dropped, and the view is hidden.
            if (countBg != 0) {
                mHeadBGView.loadImageWithPlaceholder(msgHeadBg.getItem(0), -1, null);
                mHeadBGView.setVisibility(View.VISIBLE);
            } else {
                mHeadBGView.loadImageWithPlaceholder("", -1, null);
                mHeadBGView.setVisibility(View.GONE);
            }
        }

        public void setClickListener(View.OnClickListener clickListener) {
            // Must run before the first bindData, since bindData copies this listener onto the
            // header views.
            this.mClickListener = clickListener;
        }

        /**
         * Created lazily in bindData the first time an active SN VIP appears, and reused by every
         * later bind of this holder.
         */
        private AnchorVipTagView mAnchorSNVIPTagViewManager;

        private void showFansRedPoint(AccountInfo info, TextView fans, TextView tv_fan_red_point) {
            if (fans == null || tv_fan_red_point == null) {
                return;
            }
            // ViewCountCache.updateCount decides the number. A count of zero or less hides the
            // dot. Above 99 a fixed cap string is shown; otherwise the count is formatted with
            // Locale.US so the digits stay Western in every locale.
            int count = ViewCountCache.updateCount(info);
            if (count > 0) {
                String countStr;
                if (count > 99) {
                    countStr = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                } else {
                    countStr = String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
                }
                tv_fan_red_point.setText(countStr);
                // Measuring with unspecified specs gives the counter's natural size. The dot
                // starts at the counter's width, with a bottom margin of the counter's height
                // minus 10dp. Example: a 40x30px counter at 3x density (10dp is 30px) gives start
                // 40 and bottom 0.
                fans.measure(0, 0);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tv_fan_red_point.getLayoutParams();
                params.setMarginStart(fans.getMeasuredWidth());
                params.bottomMargin = fans.getMeasuredHeight() - DisplayUtils.dipToPxRounded(10);
                tv_fan_red_point.setLayoutParams(params);
                tv_fan_red_point.setVisibility(View.VISIBLE);
            } else {
                tv_fan_red_point.setVisibility(View.GONE);
            }
            // The 401 message is sent on every call while the context is the video list activity,
            // whether or not the dot is shown.
            if (AppGlobals.commonInfo.isVideoListActivity(mContext)) {
                AppGlobals.commonInfo.getVideoListActivityHandler(mContext).sendEmptyMessage(401);
            }
        }

    }

    /**
     * Generic menu row bound from a PairHolder whose data is a ChatButton. The button's offsetX
     * picks the layout: a media icon strip, a divider or blank spacer, or an icon-and-name row
     * with optional avatars.
     */
    public static class PersonalNormalViewHolder extends PersonalBaseViewHolder {
        private View mViewLine;
        private ConstraintLayout mClContent;
        private FrescoImageWarpper mIconView;
        private TextView mNameView;
        private LMCommonImageView mArrowView;
        private ViewGroup mTopLayout;
        private UserAvartView mTopHeadIcon[];
        private LMCommonImageView vipGuideFlag;
        private LinearLayout mediaLl;

        public PersonalNormalViewHolder(@NonNull View itemView, Context context) {
            super(itemView, context);
            mViewLine = itemView.findViewById(R.id.top_line);
            mClContent = itemView.findViewById(R.id.cl_content);
            mIconView = itemView.findViewById(R.id.icon_iv);
            mNameView = itemView.findViewById(R.id.name_tv);
            mArrowView = itemView.findViewById(R.id.arrow_iv);
            mTopLayout = itemView.findViewById(R.id.top_icon_layout);
            // Three fixed avatar slots, filled from the right by setupGuardData and
            // setupTopFansData.
            mTopHeadIcon = new UserAvartView[3];
            mTopHeadIcon[0] = (UserAvartView) itemView.findViewById(R.id.top_img_01);
            mTopHeadIcon[1] = (UserAvartView) itemView.findViewById(R.id.top_img_02);
            mTopHeadIcon[2] = (UserAvartView) itemView.findViewById(R.id.top_img_03);
            vipGuideFlag = itemView.findViewById(R.id.item_vip_guide);
            mediaLl=itemView.findViewById(R.id.ll_view);
        }
        private void parseMediaImage(LinearLayout llParent,View.OnClickListener listener){
            // Rebuilds the strip on every bind. At most the first five endpoint URLs are used,
            // each paired with the fallback host at the same index, and a pair with an empty side
            // is skipped. The full URL count is passed on, so spacing depends on it: 7 URLs give
            // five icons at 8dp.
            llParent.removeAllViews();
            String[] urls=AppConfig.getEndpointList();
            String[] classes=AppConfig.getFallbackHosts();
            if (urls!=null && urls.length > 0){
                int index=5;
                if (urls.length<5){
                    index=urls.length;
                }
                for (int i=0;i<index;i++){
                    String url=urls[i];
                    String className=null;
                    if (classes!=null&&i<classes.length)
                    className=classes[i];
                    if (!TextUtils.isEmpty(url)&&!TextUtils.isEmpty(className)){
                        addMediaImage(llParent,url,className,listener, urls.length);
                    }
                }
            }
        }

        private void addMediaImage(LinearLayout llParent, String url, String className, View.OnClickListener listener, int length) {
            // Each icon is a 36dp square with equal side margins: 15dp when the list has five
            // URLs, 16dp for four and 8dp otherwise. The class name is stored as the view's tag
            // for the listener that every icon shares.
            LowMemImageView imageView= new LowMemImageView(llParent.getContext(),null);
            LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(36),DisplayUtils.dipToPxRounded(36));
            float marginLeft=8;
            if (length==5){
                marginLeft=15;
            }else if (length==4){
                marginLeft=16;
            }
            layoutParams.leftMargin=DisplayUtils.dipToPxRounded(marginLeft);
            layoutParams.rightMargin=DisplayUtils.dipToPxRounded(marginLeft);
            llParent.addView(imageView,layoutParams);
            imageView.setTag(className);
            imageView.loadImage(R.drawable.default_round_img, url);
            imageView.setOnClickListener(listener);
        }

        @Override
        public void bindData(@NonNull RecyclerView.ViewHolder holder, DataHolder dataHolder, boolean hideVipItem) {
            // The avatar strip and row click are reset first, so a recycled holder does not keep
            // the previous row's state, even when the method returns early.
            mTopLayout.setVisibility(View.GONE);
            mRootView.setOnClickListener(null);
            if (holder == null || dataHolder == null) {
                return;
            }
            if (dataHolder instanceof PairHolder) {
                PairHolder item = (PairHolder) dataHolder;
                if (item.data == null || !(item.data instanceof ChatButton)) {
                    return;
                }
                ChatButton data = (ChatButton) item.data;
                int buttonTag = data.offsetX;
                View.OnClickListener buttonClickListener = data.clickListener;
                // offsetX 4010 turns the row into the media icon strip and returns, hiding the
                // divider, the content and the VIP guide flag.
                if (buttonTag==4010){
                    mViewLine.setVisibility(View.GONE);
                    mClContent.setVisibility(View.GONE);
                    mediaLl.setVisibility(View.VISIBLE);
                    parseMediaImage(mediaLl,buttonClickListener);
                    vipGuideFlag.setVisibility(View.GONE);
                    return;
                }
                if (buttonTag == 3001) {
                    AccountManager2 accountManager = AccountManager2.instance;
                    // The guide flag shows for offsetX 3001 when the user is not gold VIP and
                    // below level 60. Example: level 59 shows it, level 60 hides it.
                    boolean isShowVipGuide = !accountManager.getVipInfo().isGoldVip() && accountManager.getCurrentAccount().level < 60L;
                    vipGuideFlag.setVisibility(isShowVipGuide ? View.VISIBLE : View.GONE);
                    mediaLl.setVisibility(View.GONE);
                }else {
                    mediaLl.setVisibility(View.GONE);
                    vipGuideFlag.setVisibility(View.GONE);
                }
                // 99997 shows only the divider line; 99996 and 99998 hide both divider and
                // content, leaving an empty spacer. Any other id is a normal row whose icon
                // resource comes from width and whose name comes from height.
                if (data.offsetX == 99997) {
                    mViewLine.setVisibility(View.VISIBLE);
                    mClContent.setVisibility(View.GONE);
                } else if (data.offsetX == 99996) {
                    mViewLine.setVisibility(View.GONE);
                    mClContent.setVisibility(View.GONE);
                } else if (data.offsetX == 99998) {
                    mViewLine.setVisibility(View.GONE);
                    mClContent.setVisibility(View.GONE);
                } else {
                    mViewLine.setVisibility(View.GONE);
                    mClContent.setVisibility(View.VISIBLE);
                    mRootView.setOnClickListener(buttonClickListener);
                    mIconView.loadResource(data.width);
                    mNameView.setText(data.height);
                    // Only 1010 rows use item.right, as top fans, and only 3011 rows use
                    // item.left, as guard fans. Both lists are cast without checks, so their
                    // elements must be of the expected types.
                    if (data.offsetX == 1010 && item.right != null && !item.right.isEmpty()) {
                        setupTopFansData((ArrayList<IconListResult.Data>) item.right);
                    } else if (data.offsetX == 3011 && item.left != null && !item.left.isEmpty()) {
                        setupGuardData((ArrayList<GuardFansInfo>) item.left);
                    } else {
                        mTopLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        private void setupGuardData(ArrayList<GuardFansInfo> data) {
            // Fills at most three slots, aligned right: one entry goes to slot 2, two to slots 1
            // and 2, three to slots 0 to 2. The second loop hides the leading 3 minus count slots.
            // Example: two entries fill slots 1 and 2 and hide slot 0.
            if (data == null || data.isEmpty()) {
                mTopLayout.setVisibility(View.GONE);
                return;
            }
            int maxIconNumber = 3;
            mTopLayout.setVisibility(View.VISIBLE);
            int count = data.size() <= maxIconNumber ? data.size() : maxIconNumber;
            int indexIV = 0;
            for (int i = 0; i < count; i++) {
                GuardFansInfo itemData = null;
                if (i < data.size()) {
                    itemData = data.get(i);
                }
                if (count == 1) {
                    indexIV = i + 2;
                } else if (count == 2) {
                    indexIV = i + 1;
                }
                mTopHeadIcon[indexIV].displayAvatar(R.drawable.default_icon, itemData == null ? "" : itemData.getAvatar());
                mTopHeadIcon[indexIV].setVisibility(View.VISIBLE);
                indexIV++;
            }
            for (int i = 0; i < mTopHeadIcon.length - count; i++) {
                mTopHeadIcon[i].setVisibility(View.GONE);
            }
        }

        private void setupTopFansData(ArrayList<IconListResult.Data> data) {
            // Same right-aligned slot layout as setupGuardData, taking each avatar from the
            // entry's face URL.
            if (data == null || data.isEmpty()) {
                mTopLayout.setVisibility(View.GONE);
                return;
            }
            int maxIconNumber = 3;
            mTopLayout.setVisibility(View.VISIBLE);
            int count = data.size() <= maxIconNumber ? data.size() : maxIconNumber;
            int indexIV = 0;
            for (int i = 0; i < count; i++) {
                IconListResult.Data itemData = null;
                if (i < data.size()) {
                    itemData = data.get(i);
                }
                if (count == 1) {
                    indexIV = i + 2;
                } else if (count == 2) {
                    indexIV = i + 1;
                }
                mTopHeadIcon[indexIV].displayAvatar(R.drawable.default_icon, itemData == null ? "" : itemData.face);
                mTopHeadIcon[indexIV].setVisibility(View.VISIBLE);
                indexIV++;
            }
            for (int i = 0; i < mTopHeadIcon.length - count; i++) {
                mTopHeadIcon[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Finance grid row. It copies and reorders the ArrayHolder's ChatButton list so the first few
     * entries become large cards, may put a sign-in banner first, and sets per-position spans on a
     * 12-column grid.
     */
    public static class PersonalFinanceViewHolder extends PersonalBaseViewHolder {

        private RecyclerView mRecyclerView;
        private FinanceAdapter mFinanceAdapter;

        public PersonalFinanceViewHolder(@NonNull View itemView, Context context) {
            super(itemView, context);
            mRecyclerView = itemView.findViewById(R.id.listview);
            // Item animations are off so a rebind that replaces the adapter does not animate the
            // whole grid.
            mRecyclerView.setItemAnimator(null);
        }

        private ArrayList<ChatButton> fillData(ArrayList<ChatButton> data, boolean hideVipItem) {
            // Always returns a new list, so the reordering in bindData never touches the holder's
            // source list. With hideVipItem set, entries with offsetX 1012 are left out.
            ArrayList<ChatButton> arrayList = new ArrayList<ChatButton>();
            if (!hideVipItem) {
                arrayList.addAll(data);
            } else if (data != null) {
                for (ChatButton item : data) {
                    if (item.offsetX == 1012) {
                        continue;
                    }
                    arrayList.add(item);
                }
            }
            return arrayList;
        }

        @Override
        public void bindData(@NonNull RecyclerView.ViewHolder holder, DataHolder dataHolder, boolean hideVipItem) {
            if (holder == null || dataHolder == null) {
                return;
            }
            if (!(dataHolder instanceof ArrayHolder)) {
                return;
            }

            ArrayHolder arrayHolder = (ArrayHolder) dataHolder;
            ArrayList<ChatButton> info = fillData((ArrayList<ChatButton>) arrayHolder.data, hideVipItem);
            int cardViewSpace = 1;
            boolean hasGameItem = false;
            boolean hasSVipItem = false;
            boolean hasNvip = false;
            // Reordering happens only when more than two entries remain. The scan keeps the last
            // visible entry for each of game 1013, SVip 1022, mall 1009, nobility 1014 and VIP
            // 1012. cardViewSpace then counts the large leading cards, starting at 1.
            if (info.size() > 2) {
                ChatButton itemGold = null;
                ChatButton itemVip = null;
                ChatButton itemMall = null;
                ChatButton itemSVip = null;
                ChatButton itemNvip = null;
                boolean hasVipItem = false;
                boolean hasMallItem = false;
                for (int i = 0; i < info.size(); i++) {
                    ChatButton item = info.get(i);
                    boolean showItem = item.visible;
                    if (item.offsetX == 1013 && showItem) {
                        hasGameItem = true;
                        itemGold = item;
                    } else if (item.offsetX == 1022 && showItem) {
                        hasSVipItem = true;
                        itemSVip = item;
                    } else if (item.offsetX == 1009 && showItem) {
                        hasMallItem = true;
                        itemMall = item;
                    } else if (item.offsetX == 1014 && showItem) {
                        hasNvip = true;
                        itemNvip = item;
                    } else if (item.offsetX == 1012 && showItem) {//vip
                        hasVipItem = true;
                        itemVip = item;
                    }
                }
                // With a game entry and an SVip or nobility entry, outside the regions the two
                // bannerUrl checks match, the game moves to index 1 (space 2). In those regions
                // SVip, else nobility, goes to 1 and the game to 2 (space 3). Example:
                // [1001,1009,1013,1022] becomes [1001,1022,1013,1009].
                if (hasGameItem && itemGold != null) {//存在游戏
                    String s = AccountManager2.instance.getCurrentAccount().bannerUrl;
                    boolean equalsRus = AppHelper.isSameIgnoreCase(s);
                    boolean equalsTr = AppHelper.isEqualIgnoreCase(s);
                    if ((hasSVipItem && itemSVip != null) || (hasNvip && itemNvip != null)) {
                        if (!equalsRus && !equalsTr) {//普通用户
                            info.remove(itemGold);
                            info.add(1, itemGold);
                            cardViewSpace = 2;
                        } else {//是否是支持区用户
                            int space;
                            if (hasSVipItem && itemSVip != null) {
                                info.remove(itemSVip);
                                info.add(1, itemSVip);
                                space = 2;
                            } else if (hasNvip && itemNvip != null) {
                                info.remove(itemNvip);
                                info.add(1, itemNvip);
                                space = 2;
                            } else {
                                space = 1;
                            }

                            info.remove(itemGold);
                            info.add(2, itemGold);
                            cardViewSpace = space + 1;
                        }
                    } else if (hasGameItem) {
                        // With a game entry but neither SVip nor nobility, only the game moves to
                        // index 1, giving two large cards.
                        info.remove(itemGold);
                        info.add(1, itemGold);
                        cardViewSpace = 2;
                    } else if (hasMallItem && itemMall != null) {
                        info.remove(itemMall);
                        info.add(1, itemMall);
                        cardViewSpace = 2;
                    } else if (hasVipItem && itemVip != null) {
                        info.remove(itemVip);
                        info.add(1, itemVip);
                        cardViewSpace = 2;
                    }

                } else if ((hasSVipItem && itemSVip != null) || (hasNvip && itemNvip != null)) {
                    // Without a game entry, the region check decides the second large card.
                    // Outside the matched regions it is mall, else VIP. Inside them it is SVip,
                    // else nobility. The chosen entry moves to index 1 with space 2.
                    String s = AccountManager2.instance.getCurrentAccount().bannerUrl;
                    boolean equalsRus = AppHelper.isSameIgnoreCase(s);
                    boolean equalsTr = AppHelper.isEqualIgnoreCase(s);
                    if (!equalsRus && !equalsTr) {
                        if (hasMallItem && itemMall != null) {
                            info.remove(itemMall);
                            info.add(1, itemMall);
                            cardViewSpace = 2;
                        } else if (hasVipItem && itemVip != null) {
                            //vip
                            info.remove(itemVip);
                            info.add(1, itemVip);
                            cardViewSpace = 2;
                        }
                    } else if (hasSVipItem && itemSVip != null) {
                        info.remove(itemSVip);
                        info.add(1, itemSVip);
                        cardViewSpace = 2;
                    } else if (hasNvip && itemNvip != null) {
                        info.remove(itemNvip);
                        info.add(1, itemNvip);
                        cardViewSpace = 2;
                    }
                } else if (hasMallItem && itemMall != null) {
                    // With no game, SVip or nobility entry, the mall entry, else the VIP entry,
                    // becomes the second large card.
                    info.remove(itemMall);
                    info.add(1, itemMall);
                    cardViewSpace = 2;
                } else if (hasVipItem && itemVip != null) {
                    //vip
                    info.remove(itemVip);
                    info.add(1, itemVip);
                    cardViewSpace = 2;
                }
            }

            AccountManager2 accountManager2 = AccountManager2.instance;
            GrowthFundInfo growthFundInfo = accountManager2.getCurrentAccount().growthFundInfo;
            PiggyBankInfo piggyBankInfo = accountManager2.getCurrentAccount().piggyBankInfo;
            //不管有没有grown fund，都要拿出来
            ChatButton itemSign = null;
            // The first entry with offsetX 1018 is always pulled out of the list. It goes back at
            // index 0 only when it is visible and a growth fund or piggy bank banner will show.
            Iterator iterator = info.iterator();
            while (iterator.hasNext()) {
                ChatButton chatButton = (ChatButton) iterator.next();
                if (chatButton.offsetX == 1018) {
                    itemSign = chatButton;
                    iterator.remove();
                    break;
                }
            }

            // The growth fund shows when claimed with a non-empty tip, and the piggy bank when
            // enabled with a non-empty subtitle. The ones not shown are set to null, which makes
            // FinanceAdapter drop the banner row when both are null.
            boolean isShowGrowthFund = growthFundInfo != null && growthFundInfo.claimed && !TextUtils.isEmpty(growthFundInfo.tip);
            growthFundInfo = isShowGrowthFund ? growthFundInfo : null;
            boolean isShowPiggyBank = piggyBankInfo != null && piggyBankInfo.enabled && !TextUtils.isEmpty(piggyBankInfo.subtitle);
            piggyBankInfo = isShowPiggyBank ? piggyBankInfo : null;
            if (itemSign != null && itemSign.visible && (isShowGrowthFund || isShowPiggyBank)) {
                info.add(0, itemSign);
            }

            // Twelve columns let a row be one full cell, two 6-span cells, three 4-span cells or
            // four 3-span cells.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 12);

            // The adapter is reused unless needUpdate reports a change in size, ids or VIP label.
            // Only a new adapter picks up new growth fund, piggy bank and cardViewSpace values and
            // installs this bind's layout manager.
            if (mFinanceAdapter == null) {
                mFinanceAdapter = new FinanceAdapter(info, mContext, growthFundInfo, piggyBankInfo, cardViewSpace);
                mRecyclerView.setLayoutManager(gridLayoutManager);
                mRecyclerView.setAdapter(mFinanceAdapter);
            } else {
                ArrayList<ChatButton> curInfo = mFinanceAdapter.getDataList();
                if (mFinanceAdapter.needUpdate(curInfo, info)) {
                    mFinanceAdapter = new FinanceAdapter(info, mContext, growthFundInfo, piggyBankInfo, cardViewSpace);
                    mRecyclerView.setLayoutManager(gridLayoutManager);
                    mRecyclerView.setAdapter(mFinanceAdapter);
                }
            }
            //某些地区支持SVip
            String finalArea = AccountManager2.instance.getCurrentAccount().bannerUrl;
            boolean finalIsSVip = hasSVipItem;
            boolean finalIsNVip = hasNvip;
            boolean finalIsGame = hasGameItem;
            boolean finalIsShowGrowthFund = isShowGrowthFund;
            boolean finalIsShowPiggyBank = isShowPiggyBank;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a banner: position 0 spans 12, then positions 1 to 3 span 4 with a game
                    // plus SVip or nobility in a matched region, else positions 1 and 2 span 6.
                    // Without a banner the same split starts at position 0. All later cells span
                    // 3. Example: banner, game and region match give 12 | 4 4 4 | 3 3 3 3.
                    boolean isOtoSVip = (finalIsSVip || finalIsNVip) && (AppHelper.isSameIgnoreCase(finalArea) || AppHelper.isEqualIgnoreCase(finalArea));
                    if (finalIsShowGrowthFund || finalIsShowPiggyBank) {
                        if (finalIsGame && isOtoSVip) {
                            if (position == 0 ) return 12;
                            else if (position == 1 || position == 2 || position == 3) return 4;
                            else return 3;
                        } else {
                            if (position == 0) return 12;
                            else if (position == 1 || position == 2) return 6;
                            else return 3;
                        }
                    } else {
                        if (finalIsGame && isOtoSVip) {
                            if (position == 0 || position == 1 || position == 2) return 4;
                            else return 3;
                        } else {
                            if (position == 0 ) return 6;
                            else if (position == 1 ) return 6;
                            return 3;
                        }
                    }
                }
            });
        }


        /**
         * Small cell used for every finance entry past the large cards.
         */
        public static class FinanceItemViewHolder extends RecyclerView.ViewHolder {

            private View mRootView;
            private FrescoImageWarpper mIconView;
            private TextView mNameView;

            public FinanceItemViewHolder(@NonNull View itemView) {
                super(itemView);
                this.mRootView = itemView;
                mIconView = (FrescoImageWarpper) mRootView.findViewById(R.id.icon_view);
                mNameView = mRootView.findViewById(R.id.name_view);
            }
        }

        /**
         * Large card with title, description and right icon, styled per offsetX in
         * FinanceAdapter.onBindViewHolder.
         */
        public static class TwoItemViewHolder extends RecyclerView.ViewHolder {

            private View mRootView;
            private TextView tvTitle;
            private LMCommonImageView ivRightIcon;
            private TextView tvDesc;

            public TwoItemViewHolder(View itemView) {
                super(itemView);
                this.mRootView = itemView;
                tvTitle = (TextView) mRootView.findViewById(R.id.tv_title);
                tvDesc = (TextView) mRootView.findViewById(R.id.tv_desc);
                ivRightIcon = (LMCommonImageView) mRootView.findViewById(R.id.iv_right_icon);
            }
        }


        public static class GrowthFundItemViewHolder extends RecyclerView.ViewHolder {
            private View mRootView;
            private TextView tvTitle;
            private TextView tvDesc;

            public GrowthFundItemViewHolder(View itemView) {
                super(itemView);
                mRootView = itemView;
                tvTitle = (TextView) mRootView.findViewById(R.id.title_tv);
                tvDesc = (TextView) mRootView.findViewById(R.id.desc_tv);
            }
        }


        /**
         * Holds the banner that rotates the growth fund and piggy bank items.
         */
        public static class GrowthFundAndPiggyBankItemViewHolder extends RecyclerView.ViewHolder {
            private RecyclerViewBanner mBanner;

            public GrowthFundAndPiggyBankItemViewHolder(View itemView) {
                super(itemView);

                mBanner = (RecyclerViewBanner) itemView.findViewById(R.id.banner);
            }
        }


        /**
         * Builds the finance grid from the reordered list. The growth fund and piggy bank infos
         * are non-null only when they should show, and bannerCount is the caller's cardViewSpace.
         */
        public static class FinanceAdapter extends RecyclerView.Adapter {
            private ArrayList<ChatButton> dataList;
            private Context mContext;
            private GrowthFundInfo mGrowthFundInfo;
            private PiggyBankInfo mPiggyBankInfo;
            private int bannerCount;

            /**
             * View type ids; anything that is not 1 or 3 is treated as the small cell in
             * onCreateViewHolder.
             */
            private int TWO_ITEM_TYPE = 1;
            private int FOR_ITEM_TYPE = 2;
            private int GROWTH_FUND_AND_PIGGY_BANK_ITEM_TYPE = 3;
            public FinanceAdapter(ArrayList<ChatButton> info, Context context, GrowthFundInfo growthFundInfo, PiggyBankInfo piggyBankInfo, int cardViewSpace) {
                this.dataList = info;
                this.mContext = context;
                this.mGrowthFundInfo = growthFundInfo;
                this.mPiggyBankInfo = piggyBankInfo;
                this.bannerCount = cardViewSpace;
                this.setHasStableIds(true);
            }

            /**
             * Only for VIP entries (offsetX 1012). It sets a fixed label and returns true when the
             * VIP is downgraded or the level info's new-privileges flag is 1; otherwise it clears
             * the label and returns false. needUpdate uses the same label rule.
             */
            private boolean isDealVipAndSetVipWebp(ChatButton item) {
                if (item != null && item.offsetX == 1012) {
                    if (AccountManager2.isVipDowngraded()) {
                        item.label = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return true;
                    }
                    BaseContent.VipLevelInfo vipLevelInfo = AccountManager2.instance.getCurrentAccount().vipLevelInfo;
                    if (vipLevelInfo != null && vipLevelInfo.getIsVIPNewPrivileges() == 1) {
                        item.label = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        return true;
                    } else {
                        item.label = "";
                    }
                }
                return false;
            }

            public ArrayList<ChatButton> getDataList() {
                return dataList;
            }

            @Override
            public int getItemCount() {
                return dataList == null ? 0 : dataList.size();
            }

            @Override
            public int getItemViewType(int position) {
                // Large-card ids are 1001, 1013, 1022, 1014, 1009 and 1012. With a banner,
                // position 0 is the banner, positions 1 and 2 are large cards, and position 3 is
                // large only for a large-card id. Without a banner everything shifts back by one.
                int type = 0;
                int itemId = dataList.get(position).offsetX;
                boolean isShowBigType = itemId == 1001
                        || itemId == 1013
                        || itemId == 1022
                        || itemId == 1014
                        || itemId == 1009
                        || itemId == 1012;

                if (mGrowthFundInfo != null || mPiggyBankInfo != null) {
                    if (position == 0) {
                        type = GROWTH_FUND_AND_PIGGY_BANK_ITEM_TYPE;
                    } else if (position == 1 || position == 2 || (isShowBigType && position == 3)) {
                        type = TWO_ITEM_TYPE;
                    } else {
                        type = FOR_ITEM_TYPE;
                    }
                } else {
                    if (position == 0 || position == 1 || (isShowBigType && position == 2)) {
                        type = TWO_ITEM_TYPE;
                    } else {
                        type = FOR_ITEM_TYPE;
                    }
                }
                return type;
            }

            /**
             * Reports true for a null list, a size change or an id change at any index. For a VIP
             * entry whose label differs from the current expected label, it writes the label into
             * both lists before returning true. Otherwise it returns false and the old adapter
             * stays.
             */
            public boolean needUpdate(ArrayList<ChatButton> cur, ArrayList<ChatButton> info) {
                if (cur == null || info == null) {
                    return true;
                }
                int curSize = cur.size();
                int infoSize = info.size();
                if (curSize != infoSize) {
                    return true;
                }
                String label = "";
                if (AccountManager2.isVipDowngraded()) {
                    label = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                } else {
                    BaseContent.VipLevelInfo vipLevelInfo = AccountManager2.instance.getCurrentAccount().vipLevelInfo;
                    if (vipLevelInfo != null && vipLevelInfo.getIsVIPNewPrivileges() == 1) {
                        label = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                }
                for (int i = 0; i < curSize; i++) {
                    ChatButton curItem = cur.get(i);
                    ChatButton newItem = info.get(i);
                    if (curItem == null || newItem == null) {
                        return true;
                    }
                    if (curItem.offsetX != newItem.offsetX) {
                        return true;
                    } else if (curItem.offsetX == 1012) {
                        if (!TextUtils.equals(curItem.label, label)) {
                            curItem.label = label;
                            newItem.label = label;
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (dataList == null || dataList.size() <= position) {
                    return;
                }
                ChatButton info = dataList.get(position);
                if (holder instanceof FinanceItemViewHolder) {
                    FinanceItemViewHolder itemViewHolder = (FinanceItemViewHolder) holder;

                    // The small cell's icon is tagged with its offsetX. The icon resource comes
                    // from width, the name from height and the tap goes to the entry's own
                    // listener.
                    itemViewHolder.mIconView.setTag(info.offsetX);
                    ((FinanceItemViewHolder) holder).mIconView.loadResource(info.width);
                    ((FinanceItemViewHolder) holder).mNameView.setText(info.height);
                    ((FinanceItemViewHolder) holder).mRootView.setOnClickListener(info.clickListener);
                } else if (holder instanceof TwoItemViewHolder) {
                    TwoItemViewHolder itemViewHolder = (TwoItemViewHolder)holder;
                    itemViewHolder.tvTitle.setText(info.height);

                    // Each large-card id gets its own background, right icon and description text.
                    // An id not listed here keeps the styling the recycled view already had.
                    switch (info.offsetX){
                        case 1001:
                            itemViewHolder.mRootView.setBackgroundResource(R.drawable.bg_me_blue);
                            itemViewHolder.ivRightIcon.displayResource(R.drawable.me_recharge_big);
                            itemViewHolder.tvDesc.setText(R.string.user_info_icon_recharge);

                            break;
                        case 1013:
                            itemViewHolder.mRootView.setBackgroundResource(R.drawable.bg_me_green);
                            itemViewHolder.ivRightIcon.displayResource(R.drawable.me_game_big);
                            itemViewHolder.tvDesc.setText(R.string.user_info_icon_game);

                            break;
                        case 1012:
                            itemViewHolder.mRootView.setBackgroundResource(R.drawable.bg_me_yellow);
                            itemViewHolder.ivRightIcon.displayResource(R.drawable.me_vip_big);
                            itemViewHolder.tvDesc.setText(R.string.user_info_icon_vip);
                            break;
                        case 1009:
                            itemViewHolder.mRootView.setBackgroundResource(R.drawable.bg_me_yellow);
                            itemViewHolder.ivRightIcon.displayResource(R.drawable.me_mall_big);
                            itemViewHolder.tvDesc.setText(R.string.user_info_icon_mall);
                            break;
                        case 1014:
                            itemViewHolder.mRootView.setBackgroundResource(R.drawable.bg_me_yellow);
                            itemViewHolder.ivRightIcon.displayResource(R.drawable.live_nobility_icon);
                            itemViewHolder.tvDesc.setText(ResourceManager.getInstance().getString(R.string.my_nobility_desc));
                            break;
                        case 1022:
                            itemViewHolder.mRootView.setBackgroundResource(R.drawable.bg_me_yellow);
                            itemViewHolder.ivRightIcon.displayResource(R.drawable.live_svip_icon);
                            itemViewHolder.tvDesc.setText(ResourceManager.getInstance().getString(R.string.my_svip_title));
                            break;
                    }

                    // With three large cards at 4 spans each, there is no room for the
                    // description, so it is hidden; with fewer it shows.
                    if (bannerCount == 3){
                        itemViewHolder.tvDesc.setVisibility(View.GONE);
                    }else{
                        itemViewHolder.tvDesc.setVisibility(View.VISIBLE);
                    }

                    ((TwoItemViewHolder) holder).mRootView.setOnClickListener(info.clickListener);

                } else if (holder instanceof GrowthFundAndPiggyBankItemViewHolder) {

                    // Builds one banner item per non-null info, growth fund first and then piggy
                    // bank, and gives the list to the banner.
                    BannerData bannerData = new BannerData();
                    ArrayList<BannerItemData> list = new ArrayList<>();
                    bannerData.data = list;
                    if (mGrowthFundInfo != null) {
                        BannerItemData bannerInfo1 = new BannerItemData();
                        MeBannerData.Type type = MeBannerData.Type.GROWTH_FUND;
                        String diamondStr = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String curTip = "" + mGrowthFundInfo.stage;
                        String title = ResourceManager.getInstance().formatString(R.string.grouwth_fund_title, curTip);
                        SpannableStringBuilder builder = new SpannableStringBuilder(title);
                        // The coin image replaces the marker substring only when it is found after
                        // index 0, and the stage number is then shown in white. Any exception
                        // while building the spans is swallowed, so the item is still added with
                        // the plain title.
                        int drawableIdx = title.indexOf(diamondStr);
                        if (drawableIdx > 0) {
                            try {
                                ImageSpan imageSpan = new CachedImageSpan(mContext, R.drawable.icon_default_small_coin);
                                Drawable d = imageSpan.getDrawable();
                                d.setBounds(DisplayUtils.dipToPxRounded(14), DisplayUtils.dipToPxRounded(14),
                                        DisplayUtils.dipToPxRounded(14), DisplayUtils.dipToPxRounded(14));
                                builder.setSpan(imageSpan, drawableIdx, (drawableIdx + diamondStr.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                drawableIdx = builder.toString().indexOf(curTip);
                                if (drawableIdx > 0) {
                                    ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
                                    builder.setSpan(whiteSpan, drawableIdx, (drawableIdx + curTip.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            } catch (Exception e) {
                            }
                        }
                        // The description is formatted from the fund's title, and the tip is
                        // passed along with the background resources to BannerInfo.
                        String desc = ResourceManager.getInstance().formatString(R.string.grouwth_fund_desc, mGrowthFundInfo.title);
                        bannerInfo1.object = new BannerInfo(builder,
                                desc,
                                R.drawable.bg_me_orange,
                                R.drawable.me_gold_box_bg,
                                mGrowthFundInfo.tip,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        );
                        list.add(bannerInfo1);
                    }
                    if (mPiggyBankInfo != null) {
                        BannerItemData bannerInfo1 = new BannerItemData();
                        MeBannerData.Type type = MeBannerData.Type.GROWTH_FUND;
                        String diamondStr = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // The piggy bank title embeds maxAmount, and the same coin and
                        // white-highlight rules as the growth fund apply.
                        String curTip = "" + mPiggyBankInfo.maxAmount;
                        String title =  ResourceManager.getInstance().formatString(R.string.piggy_bank_title, curTip);
                        SpannableStringBuilder builder = new SpannableStringBuilder(title);
                        int drawableIdx = title.indexOf(diamondStr);
                        if (drawableIdx > 0) {
                            try {
                                ImageSpan imageSpan = new CachedImageSpan(mContext, R.drawable.icon_default_small_coin);
                                Drawable d = imageSpan.getDrawable();
                                d.setBounds(DisplayUtils.dipToPxRounded(14), DisplayUtils.dipToPxRounded(14),
                                        DisplayUtils.dipToPxRounded(14), DisplayUtils.dipToPxRounded(14));
                                builder.setSpan(imageSpan, drawableIdx, (drawableIdx + diamondStr.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                drawableIdx = builder.toString().indexOf(curTip);
                                if (drawableIdx > 0) {
                                    ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
                                    builder.setSpan(whiteSpan, drawableIdx, (drawableIdx + curTip.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            } catch (Exception e) {
                            }
                        }
                        // The description uses the piggy bank's title, and its subtitle is passed
                        // to BannerInfo in the slot where the growth fund passes its tip.
                        String desc =  ResourceManager.getInstance().formatString(R.string.piggy_bank_desc, mPiggyBankInfo.title);
                        bannerInfo1.object = new BannerInfo(builder,
                                desc,
                                R.drawable.bg_me_purple,
                                R.drawable.me_piggy_bank_bg,
                                mPiggyBankInfo.subtitle,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        );
                        list.add(bannerInfo1);
                    }
                    // The banner auto-plays with a fixed height, and the data is set after both
                    // options so the first render uses them.
                    bannerData.data = list;
                    ((GrowthFundAndPiggyBankItemViewHolder)holder).mBanner.setAutoPlaying(true);
                    ((GrowthFundAndPiggyBankItemViewHolder)holder).mBanner.autoChangeHeight = false;
                    ((GrowthFundAndPiggyBankItemViewHolder)holder).mBanner.setBannerData(bannerData);
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Type 1 inflates the large card, type 3 the banner, and every other value the
                // small cell.
                if (viewType == TWO_ITEM_TYPE) {
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_me_two_type, parent, false);
                    return new TwoItemViewHolder(itemView);
                }else if (viewType == GROWTH_FUND_AND_PIGGY_BANK_ITEM_TYPE) {

                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_growth_fund_and_piggy_bank_type, parent, false);
                    return new GrowthFundAndPiggyBankItemViewHolder(itemView);
                } else {
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_finance, parent, false);
                    return new FinanceItemViewHolder(itemView);
                }
            }
        }

    }

    /**
     * Row for NullHolder elements; it only inflates its layout and binds nothing, so its content
     * is whatever the layout defines.
     */
    public static class PersonalUnityHeadViewHolder extends PersonalBaseViewHolder {
        public PersonalUnityHeadViewHolder(@NonNull View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void bindData(@NonNull RecyclerView.ViewHolder holder, DataHolder dataHolder, boolean hideVipItem) {

        }
    }


}
