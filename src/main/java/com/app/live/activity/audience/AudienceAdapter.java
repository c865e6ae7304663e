/*
 * Backs a RecyclerView list of room users: an optional header row, one row per RoomUserInfo and
 * one trailing footer row. Each user row shows avatar, name, VIP, level, badge and follow views.
 * Callers add rows through addData and set headView; item count, view types and the index shift in
 * binding all read headView, so it must not change without a refresh. onCreateViewHolder picks a
 * holder from the int that getItemViewType returns, and onBindViewHolder fills it according to the
 * holder's class. The follow button carries its RoomUserInfo as a view tag. onClick reads that
 * tag, sends the request through FollowUtil, writes the result back into the shared items list,
 * posts an AudienceFollowEvent and refreshes the list on the handler.
 */
package com.app.live.activity.audience;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.UrlSuffixHelper;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.user.view.UserAvartView;
import com.app.user.viplevel.VipLevelView;
import com.app.util.HandlerProvider;
import com.app.util.LevelUtils;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.NVipBadgeView;
import com.app.view.ServerFrescoImage;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import app.live.userlist.RoomUserInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AudienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Source type from the constructor; onClick reports code 5028 when it is 1 and 5029 otherwise,
     * and it is passed on in every AudienceFollowEvent.
     */
    public final int type;
    public final Activity activity;
    /**
     * Optional; when null, tapping a user row only tracks the click.
     */
    public onUserIconClickListener userIconClickListener;
    /**
     * Taken from HandlerProvider for the activity; the follow success callback uses it to post
     * notifyDataSetChanged.
     */
    public Handler handler = null;
    /**
     * Read only when binding the footer; when true and the list is not empty, the footer shows its
     * load text and hides the progress bar.
     */
    public boolean isLoading = false;
    /**
     * Row data in display order. Position p maps to items.get(p) without a header and to
     * items.get(p - 1) with one; nothing here removes entries.
     */
    public final ArrayList<RoomUserInfo> items = new ArrayList<>();
    /**
     * A non-null value adds a header row at position 0. Only whether it is null matters here,
     * because the header holder inflates its own layout.
     */
    public View headView;

    public AudienceAdapter(int sourceType, FragmentActivity activity ) {
        type = sourceType;
        this.activity = activity;
        handler = HandlerProvider.getHandler(activity);
    }

    /**
     * Null or empty input is ignored. No notify call is made here, so the caller must refresh the
     * RecyclerView after adding.
     */
    public final void addData(List<RoomUserInfo> data) {
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }
    }

    /**
     * Finds the first entry whose id equals item.id and sets its status to 1 if item.isOnline() is
     * true, else 0. The loop stops at that first match, so a later duplicate id keeps its old
     * status. Null entries are skipped.
     */
    public final void updateItemFollow(RoomUserInfo item){
        if (item != null && items != null) {
            for (RoomUserInfo user : items) {
                if (null != user) {
                    if (TextUtils.equals(user.id, item.id)) {
                        if (item.isOnline()) {
                            user.status = 1;
                        } else {
                            user.status = 0;
                        }
                        break;
                    }
                }
            }
        }
    }
    @Override
    public final int getItemCount() {
        // Users plus one footer, plus one header when headView is set; for example 10 users with a
        // header gives 12 rows, and an empty list without a header gives 1.
        return headView == null ? items.size() + 1 : items.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 2 is the header at position 0, type 1 is the last position (the footer), and
        // anything else gets the default type 0; onCreateViewHolder switches on these same
        // numbers.
        if (headView == null) {
            if (position == getItemCount() - 1) {
                return 1;
            } else {
                return super.getItemViewType(position);
            }
        } else {
            if (position == 0) {
                return 2;
            } else if (position == getItemCount() - 1) {
                return 1;
            } else {
                return super.getItemViewType(position);
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            final FootViewHolder footViewHolder = (FootViewHolder) holder;

            // A count of 1 only happens with no users and no header; with a header and no users
            // the count is 2 and the next branch runs.
            if (getItemCount() == 1) { // 没数据时，隐藏加载提示
                footViewHolder.loadText.setVisibility(View.GONE);
                footViewHolder.progressBar.setVisibility(View.GONE);
            } else if (isLoading || getItemCount() < 6) {
                footViewHolder.progressBar.setVisibility(View.GONE);
                footViewHolder.loadText.setVisibility(View.VISIBLE);
            } else {
                footViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
        }else if (holder instanceof HeadViewHolder){
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // The listener is attached again on every bind. It reports 5025, shows a toast and
            // stops when the current account's isVisible() is false, and otherwise opens that
            // account's VIP page full screen with the UrlSuffixHelper suffix for code 2004.
            headViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionReporter.reportCode(5025);
                    AccountInfo account = AccountManager2.instance.getCurrentAccount();
                    if (!account.isVisible()){
                        ToastUtils.showToastResId(activity, R.string.vip_reseller_tip, Toast.LENGTH_SHORT);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (account.vipLevelInfo != null && account.vipLevelInfo.getVipPageUrl() != null) {
                        String suffixUrl = UrlSuffixHelper.appendSuffix(2004, account.vipLevelInfo.getVipPageUrl());
                        ActivityAct.startWithFullScreen(activity, suffixUrl , true);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // All follow buttons share this adapter as their click listener; the tag set below
            // tells onClick which user was tapped.
            ViewHolder.getFollowView(viewHolder).setOnClickListener(this);
            // The layout position is shifted past the header; for example, with a header, position
            // 3 maps to items index 2. pos is captured for the row click listener.
            int index = holder.getLayoutPosition();
            if (headView !=null){
                index--;
            }
            final int pos = index;
            final RoomUserInfo item = items.get(index);
            ViewHolder.getAudienceImg(viewHolder).displayAvatar(R.drawable.default_round_img, item.nickname);
            ViewHolder.getAudienceName(viewHolder).setText(item.avatar);
            // Marquee flash settings are built only when vipLevel exists; otherwise null is passed
            // and the black colour config is what applies.
            FlashParams flashParams = null;
            if (item.vipLevel != null) {
                flashParams = FlashParams.fromMarquee(item.marquee, false);
            }
            ViewHolder.getAudienceName(viewHolder).applyFlashConfig(flashParams,  FlashParams.ofColor(Color.BLACK, false));

            // The tail light image is shown only when a non-empty image URL is present, and is
            // hidden otherwise so a recycled row does not keep an old image.
            if (item.nameTailLight != null && !TextUtils.isEmpty(item.nameTailLight.imageUrl)){
                ViewHolder.getTailLightImg(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getTailLightImg(viewHolder).displayImage(item.nameTailLight.imageUrl,-1,null);
            } else {
                ViewHolder.getTailLightImg(viewHolder).setVisibility(View.GONE);
            }
            // Users with VIP level above 0 get the VIP view, which opens the account's VIP page
            // without a URL suffix, unlike the header. Other users get the VIP view hidden and the
            // level image drawn from rank.
            if (item.vipLevel != null && item.vipLevel.getVipLevel() > 0) {
                ViewHolder.getVip(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getVip(viewHolder).setVipLevelInfo(item.vipLevel);
                ViewHolder.getVip(viewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AccountManager2.instance.getCurrentAccount().isVisible()){
                            ToastUtils.showToastResId(activity, R.string.vip_reseller_tip, Toast.LENGTH_SHORT);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if(AccountManager2.instance.getCurrentAccount().vipLevelInfo != null && AccountManager2.instance.getCurrentAccount().vipLevelInfo.getVipPageUrl()!=null){
                            ActivityAct.startWithFullScreen(activity, AccountManager2.instance.getCurrentAccount().vipLevelInfo.getVipPageUrl(), true);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else {
                ViewHolder.getVip(viewHolder).setVisibility(View.GONE);
                ViewHolder.getAudienceLevel(viewHolder).setVisibility(View.VISIBLE);
                LevelUtils.applyLevelImage(ViewHolder.getAudienceLevel(viewHolder),item.rank);
            }


            // Both branches show the level view with the rank image, so it ends up visible on
            // every user row whatever badgeUrl holds.
            if (!TextUtils.isEmpty(item.badgeUrl)) {
                ViewHolder.getAudienceLevel(viewHolder).setVisibility(View.VISIBLE);
                LevelUtils.applyLevelImage(ViewHolder.getAudienceLevel(viewHolder),item.rank);
            }else {
                ViewHolder.getAudienceLevel(viewHolder).setVisibility(View.VISIBLE);
                LevelUtils.applyLevelImage(ViewHolder.getAudienceLevel(viewHolder),item.rank);
            }


            // Empty values are reset to an empty string so that a recycled holder does not keep
            // the previous row's badge or title.
            if (TextUtils.isEmpty(item.badgeUrl)) {
                ViewHolder.getAudienceImg(viewHolder).setBadgeText("");
            } else {
                ViewHolder.getAudienceImg(viewHolder).setBadgeText(item.badgeUrl);
            }
            if (TextUtils.isEmpty(item.title)) {
                ViewHolder.getAudienceImg(viewHolder).setTitleText("");
            } else {
                ViewHolder.getAudienceImg(viewHolder).setTitleText(item.title);
            }
            // Rows where isOnline() is true get the following icon with the follow views hidden.
            // Other rows get the add icon and a background that depends on VIP level, the _j pair
            // for VIP and the _l pair otherwise.
            if (item.isOnline()) {
                ViewHolder.getFollowStatus(viewHolder).setImageResource(R.drawable.following_icon);
                ViewHolder.getFollowView(viewHolder).setBackgroundResource(R.drawable.follow_recommend_live_unfollow_btn_bg);
                ViewHolder.getFollowStatus(viewHolder).setVisibility(View.GONE);
                ViewHolder.getFollowView(viewHolder).setVisibility(View.GONE);
            } else {
                if (item.vipLevel != null && item.vipLevel.getVipLevel()>0) {
                    ViewHolder.getFollowStatus(viewHolder).setImageResource(R.drawable.icon_add_j);
                    ViewHolder.getFollowView(viewHolder).setBackgroundResource(R.drawable.vip_item_follow_bg_j);
                }else {
                    ViewHolder.getFollowStatus(viewHolder).setImageResource(R.drawable.icon_add_l);
                    ViewHolder.getFollowView(viewHolder).setBackgroundResource(R.drawable.vip_item_follow_bg_l);
                }
            }
            if (item.vipLevel != null && item.vipLevel.getVipLevel() > 0) {
                ViewHolder.getVipLog(viewHolder).setVisibility(View.VISIBLE);
            }else {
                ViewHolder.getVipLog(viewHolder).setVisibility(View.GONE);
            }
            // isMuted decides whether the subscribe image shows, and isSubscribeUpgraded picks
            // which icon it uses.
            if (item.isMuted) {
                ViewHolder.getSubscribeImg(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getSubscribeImg(viewHolder).displayResource(item.isSubscribeUpgraded ? R.drawable.anchor_subscribed_vip_upgrade_icon : R.drawable.anchor_subscribed_vip_icon);
            } else {
                ViewHolder.getSubscribeImg(viewHolder).setVisibility(View.GONE);
            }
            // Overrides the follow visibility set above. The button shows only for other users
            // whose isOnline() is false, and is hidden for the current user's own row.
            if (!TextUtils.equals(item.id, AccountManager2.instance.getUserId()) && !item.isOnline()) {
                ViewHolder.getFollowView(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getFollowStatus(viewHolder).setVisibility(View.VISIBLE);
            } else {
                ViewHolder.getFollowView(viewHolder).setVisibility(View.GONE);
                ViewHolder.getFollowStatus(viewHolder).setVisibility(View.GONE);
            }
            // onClick reads this tag to know which user the button belongs to.
            ViewHolder.getFollowView(viewHolder).setTag(item);

            // The click looks up items by the index captured at bind time, so it returns whatever
            // entry sits at that index when the tap happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userIconClickListener != null){
                        userIconClickListener.onClick(items.get(pos));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // A non-empty extra is shown as the badge view's speed text; otherwise the badge view
            // is hidden.
            if (!TextUtils.isEmpty(item.extra)){
                ViewHolder.getNVipBadgeView(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getNVipBadgeView(viewHolder).setSpeedText(item.extra);
            }else{
                ViewHolder.getNVipBadgeView(viewHolder).setVisibility(View.GONE);
            }
            // The first-send gift line appears only for isAdmin rows while AppConfig enables the
            // feature. baseStr is the piece of text that gets covered by the diamond icon.
            if (item.isAdmin && AppConfig.isFirstSendGiftEnabled()){
                String baseStr = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                int gear = item.seatIndex;
                ViewHolder.getFirstSendLayout(viewHolder).setVisibility(View.VISIBLE);
                // A positive seatIndex formats the gear into the text. The spannable is set only
                // when baseStr is found past index 0; a result of 0 or -1 leaves the text view as
                // it was. Report 5032 then carries begin + gear + end. Any exception is printed
                // and the bind continues.
                if (gear >0){
                    try {
                        String firstSend = ResourceManager.getInstance().formatString(R.string.first_send_gift_for_you_gear, gear);
                        int baseIndex = firstSend.indexOf(baseStr);
                        if (baseIndex > 0){
                            // A space is appended after the formatted text, as the branch without
                            // a gear also does.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(firstSend+" ");
                            DynamicDrawableSpan span = new CachedImageSpan(ResourceManager.getInstance().getDrawable(R.drawable.mine_list_diamond));
                            Rect rect = span.getDrawable().getBounds();
                            // The diamond is resized to an 8dp square that keeps its left edge and
                            // starts at top 0; at a density factor of 2, for example, the bounds
                            // become (left, 0, left + 16, 16).
                            span.getDrawable().setBounds(rect.left, 0, rect.left + DisplayUtils.dipToPxRounded(8.0f), DisplayUtils.dipToPxRounded(8.0f));
                            // The span covers exactly the characters of baseStr; for example,
                            // baseIndex 5 and a length of 2 replace characters 5 and 6.
                            spannableStringBuilder.setSpan(span, baseIndex, baseStr.length() + baseIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ViewHolder.getGiftMsgContent(viewHolder).setAppText(spannableStringBuilder);
                        }
                        String begin = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String end = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        ActionReporter.reportCodeWithSource(5032, begin + gear + end);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // When seatIndex is 0 or below, the plain string plus a space is shown, and
                    // report 5032 carries only begin.
                    ViewHolder.getGiftMsgContent(viewHolder).setAppText(ResourceManager.getInstance().getString(R.string.first_send_gift_for_you) + " ");
                    String begin = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    ActionReporter.reportCodeWithSource(5032, begin);
                }

            } else {
                // Hidden for every other row so that a recycled holder drops the gift line.
                ViewHolder.getFirstSendLayout(viewHolder).setVisibility(View.GONE);
            }
        }
    }



    @Override
    public final void onClick(final View v) {
        // Rapid repeat taps are dropped; they are still tracked but nothing else happens.
        if (AppHelper.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.audience_follow) {
            // A logged-out user is sent to login with arguments 2 and 4, and no follow request is
            // made.
            if (!AccountManager2.instance.isLoggedIn()) {
                AppGlobals.commonInfo.startLogin(AppGlobals.application, 2, 4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            final Object tag = v.getTag();
            if (tag instanceof RoomUserInfo) {
                final RoomUserInfo item = (RoomUserInfo) tag;
                // Taps on the current user's own row are ignored.
                if (TextUtils.equals(AccountManager2.instance.getUserId(), item.id)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (type == 1) {
                    ActionReporter.reportCode(5028);
                } else {
                    ActionReporter.reportCode(5029);
                }
                // status is toggled between 0 and 1 before the request, and the item.isOnline()
                // passed to FollowUtil is read after that toggle.
                item.status = item.isOnline() ? 0 : 1;

                FollowUtil.follow(item.id, item.isOnline(), 6, new FollowCallback() {
                    @Override
                    public void onFollowCallBack(Object o, boolean success) {
                        // Success sets status to 1 and failure sets it to 0. updateItemFollow
                        // copies that value onto the matching list entry, then the event is posted
                        // and the list is redrawn on the handler.
                        item.status = success ? 1 : 0;
                        updateItemFollow(item);
                        EventBus.getDefault().post(new AudienceFollowEvent(item, type));

                        // 完成按钮状态与内容更新
                        handler.post(new Runnable() {
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onErrorCallback(Object o, boolean useShowTryAgain) {
                        item.status = useShowTryAgain ? 1 : 0;
                        EventBus.getDefault().post(new AudienceFollowEvent(item, type));
                    }
                });

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Activity context = activity;
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1/*这里与getItemViewType返回值保持一致*/) {
            viewHolder = new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audience_foot, parent, false));
        } else if (viewType == 2) {
            viewHolder = new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audience_head, parent, false));
        } else {
            viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audience, parent, false));
        }
        return viewHolder;
    }

    /**
     * Receives the user of the tapped row; it is set from outside through userIconClickListener.
     */
    public interface onUserIconClickListener {
        public void onClick(RoomUserInfo roomUserInfo);
    }


    /**
     * Looks up every child view once in the constructor. onBindViewHolder then reaches them
     * through the static getters instead of calling findViewById on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private UserAvartView mAudienceImg;
        private FlashTextView2 mAudienceName;
        private ServerFrescoImage mIvTailLightImg;
        private BaseImageView mAudienceLevel;
        private View mAudienceFollow;
        private BaseImageView mFollowStatus;
        private VipLevelView mVip;
        private LowMemImageView mVipLog;
        private LMCommonImageView mSubscribeImg;
        private NVipBadgeView mNVipBadgeView;
        private final View mFirstSendLayout;
        private final LMAppCompatTextView mGiftMsgContent;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mAudienceImg = itemView.findViewById(R.id.audience_img);
            mAudienceName = itemView.findViewById(R.id.audience_name);
            mIvTailLightImg = itemView.findViewById(R.id.name_tail_light_img);
            mAudienceLevel = itemView.findViewById(R.id.audience_level);
            mAudienceFollow = itemView.findViewById(R.id.audience_follow);
            mFollowStatus = itemView.findViewById(R.id.follow_status);
            mVip = itemView.findViewById(R.id.audience_viplevel);
            mVipLog = itemView.findViewById(R.id.audience_img_vip);
            mSubscribeImg = itemView.findViewById(R.id.audience_subscribe_img);
            mNVipBadgeView = itemView.findViewById(R.id.nvip_badge_view);
            mFirstSendLayout = itemView.findViewById(R.id.ll_first_send_gift);
            mGiftMsgContent = itemView.findViewById(R.id.tv_gift_msg_content);
        }


        public static ServerFrescoImage getTailLightImg(ViewHolder holder) {
            return holder.mIvTailLightImg;
        }

        public static View getFollowView(ViewHolder holder) {
            return holder.mAudienceFollow;
        }


        public static BaseImageView getAudienceLevel(ViewHolder holder) {
            return holder.mAudienceLevel;
        }

        public static FlashTextView2 getAudienceName(ViewHolder holder) {
            return holder.mAudienceName;
        }

        public static UserAvartView getAudienceImg(ViewHolder holder) {
            return holder.mAudienceImg;
        }

        public static BaseImageView getFollowStatus(ViewHolder holder) {
            return holder.mFollowStatus;
        }

        public static LMCommonImageView getSubscribeImg(ViewHolder holder) {
            return holder.mSubscribeImg;
        }


        public static LowMemImageView getVipLog(ViewHolder holder) {
            return holder.mVipLog;
        }

        public static NVipBadgeView getNVipBadgeView(ViewHolder holder) {
            return holder.mNVipBadgeView;
        }

        public static View getFirstSendLayout(ViewHolder holder) {
            return holder.mFirstSendLayout;
        }

        public static LMAppCompatTextView getGiftMsgContent(ViewHolder holder) {
            return holder.mGiftMsgContent;
        }

        public static VipLevelView getVip(ViewHolder holder) {
            return holder.mVip;
        }


    }

    /**
     * Has no child views; its click behaviour is attached in onBindViewHolder.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * onBindViewHolder toggles progressBar and loadText to show the loading state at the end of
     * the list.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        ViewGroup bottomView;
        ProgressBar progressBar;
        TextView loadText;

        public FootViewHolder(View view) {
            super(view);
            bottomView = (ViewGroup) view.findViewById(R.id.bottom_view);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_live_reload);
            loadText = (TextView)view.findViewById(R.id.load_text);
        }
    }
}
