/*
 * Binds one chat-call ranking card into three fixed podium slots and a horizontal reward strip.
 * The constructor finds each slot's views once and sets up the reward list's layout manager,
 * spacing and adapter. bindCard reads the card's GuideItemLists and fills slot N from item N-1.
 * When the list is too short it fills the slot with an empty-seat placeholder instead. It then
 * picks one of four status looks (live, busy, online, offline), attaches avatar and call-button
 * click handlers that forward to the inherited itemClickListener, and last of all replaces the
 * reward adapter's items with the card's keyValues.
 */
package com.misatec.viewholder.ranking;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import live.guide.response.GuideItem;
import live.guide.response.GuideItemLists;

import app.crypto9.StringCrypto;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.user.view.LivingView;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.google.android.datatransport.runtime.a_2;
import com.misatec.R;
import com.misatec.adapter.ChatCallRankingListAdapter;
import com.misatec.adapter.ChatCallRankingRewardAdapter;
import com.misatec.view.ChatCallRankingSeatsBgView;

import java.util.ArrayList;

/**
 * Holds no state between binds except the views found at construction and the reward adapter; the
 * itemClickListener that every click handler checks comes from ChatCallRankingListViewHolder.
 */
public class ChatCallRankingListGoldViewHolder extends ChatCallRankingListViewHolder {

    /**
     * Slot fields come in three parallel groups, rank1, rank2 and rank3, each holding the same set
     * of views from its own sub-layout.
     */
    public final ServerFrescoImage rank1Avatar;
    public final View rank1OnlineView;
    /**
     * Not final, unlike its neighbours, because bindCard reassigns it from rank1OnlineView on
     * every bind instead of the constructor setting it once; the same holds for the living view
     * and online text below.
     */
    public View rank1StatusIcon;
    public LivingView rank1LivingView;
    public LMTextView rank1OnlineText;
    public final LowMemImageView rank1CallIcon;
    public final LMCommonImageView rank1GenderIcon;
    public final LMTextView rank1NameText;
    public final LMTextView rank1IdText;
    public final LMTextView rank1CallText;
    public final ConstraintLayout rank1CallButton;
    public final ServerFrescoImage rank2Avatar;
    public final View rank2OnlineView;
    /**
     * Reassigned on every bind from rank2OnlineView, like the slot 1 status fields.
     */
    public View rank2StatusIcon;
    public LivingView rank2LivingView;
    public LMTextView rank2OnlineText;
    public final LowMemImageView rank2CallIcon;
    public final LMCommonImageView rank2GenderIcon;
    public final LMTextView rank2NameText;
    public final LMTextView rank2IdText;
    public final LMTextView rank2CallText;
    public final ConstraintLayout rank2CallButton;
    public final ServerFrescoImage rank3Avatar;
    public final View rank3OnlineView;
    /**
     * Reassigned on every bind from rank3OnlineView, like the slot 1 status fields.
     */
    public View rank3StatusIcon;
    public LivingView rank3LivingView;
    public LMTextView rank3OnlineText;
    public final LowMemImageView rank3CallIcon;
    public final LMCommonImageView rank3GenderIcon;
    public final LMTextView rank3NameText;
    public final LMTextView rank3IdText;
    public final LMTextView rank3CallText;
    public final ConstraintLayout rank3CallButton;
    /**
     * Created once per holder; bindCard clears and refills its public items list directly, and the
     * item decoration reads its item count to find the last position.
     */
    public final ChatCallRankingRewardAdapter rewardAdapter;

    public ChatCallRankingListGoldViewHolder(View itemView) {
        // After the super call, the seat backgrounds of slots 1, 2 and 3 get CENTER, LEFT and
        // RIGHT gravity respectively; this is set once here and never changed by bindCard.
        super(itemView);

        ((ChatCallRankingSeatsBgView) itemView.findViewById(R.id.ranking_top1_seats_view)).setSeatsGravity(ChatCallRankingSeatsBgView.SeatsGravity.CENTER);
        ((ChatCallRankingSeatsBgView) itemView.findViewById(R.id.ranking_top2_seats_view)).setSeatsGravity(ChatCallRankingSeatsBgView.SeatsGravity.LEFT);
        ((ChatCallRankingSeatsBgView) itemView.findViewById(R.id.ranking_top3_seats_view)).setSeatsGravity(ChatCallRankingSeatsBgView.SeatsGravity.RIGHT);

        // The three slot containers must be found first, because the slots reuse the same child
        // IDs and every later lookup is scoped to one container to get that slot's copy.
        View rank1Layout = itemView.findViewById(R.id.ranking_top1_cl);
        View rank2Layout = itemView.findViewById(R.id.ranking_top2_cl);
        View rank3Layout = itemView.findViewById(R.id.ranking_top3_cl);

        // Only the online indicator uses a slot-specific ID (ranking_top1_online, top2, top3);
        // every other child ID is shared and resolved inside rank1Layout.
        rank1Avatar = rank1Layout.findViewById(R.id.ranking_top_face_iv);
        rank1OnlineView = rank1Layout.findViewById(R.id.ranking_top1_online);
        rank1CallIcon = rank1Layout.findViewById(R.id.ranking_top_call_icon_iv);
        rank1GenderIcon = rank1Layout.findViewById(R.id.ranking_top_gender_iv);
        rank1NameText = rank1Layout.findViewById(R.id.ranking_top_name_tv);
        rank1IdText = rank1Layout.findViewById(R.id.ranking_top_id_tv);
        rank1CallText = rank1Layout.findViewById(R.id.ranking_top_call_tv);
        rank1CallButton = rank1Layout.findViewById(R.id.ranking_top_call_cl);

        // Same shared child IDs as slot 1, resolved inside rank2Layout so they return slot 2's
        // views.
        rank2Avatar = rank2Layout.findViewById(R.id.ranking_top_face_iv);
        rank2OnlineView = rank2Layout.findViewById(R.id.ranking_top2_online);
        rank2CallIcon = rank2Layout.findViewById(R.id.ranking_top_call_icon_iv);
        rank2GenderIcon = rank2Layout.findViewById(R.id.ranking_top_gender_iv);
        rank2NameText = rank2Layout.findViewById(R.id.ranking_top_name_tv);
        rank2IdText = rank2Layout.findViewById(R.id.ranking_top_id_tv);
        rank2CallText = rank2Layout.findViewById(R.id.ranking_top_call_tv);
        rank2CallButton = rank2Layout.findViewById(R.id.ranking_top_call_cl);

        // Same shared child IDs again, resolved inside rank3Layout for slot 3.
        rank3Avatar = rank3Layout.findViewById(R.id.ranking_top_face_iv);
        rank3OnlineView = rank3Layout.findViewById(R.id.ranking_top3_online);
        rank3CallIcon = rank3Layout.findViewById(R.id.ranking_top_call_icon_iv);
        rank3GenderIcon = rank3Layout.findViewById(R.id.ranking_top_gender_iv);
        rank3NameText = rank3Layout.findViewById(R.id.ranking_top_name_tv);
        rank3IdText = rank3Layout.findViewById(R.id.ranking_top_id_tv);
        rank3CallText = rank3Layout.findViewById(R.id.ranking_top_call_tv);
        rank3CallButton = rank3Layout.findViewById(R.id.ranking_top_call_cl);

        // The reward strip scrolls horizontally and is not reversed, so adapter position 0 is the
        // leftmost item.
        RecyclerView rewardList = itemView.findViewById(R.id.ranking_top_reward_list_rv);
        rewardAdapter = new ChatCallRankingRewardAdapter(itemView.getContext());
        rewardList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // Spacings are converted from dp to whole pixels once here, and the anonymous decoration
        // below captures them: 13dp between items, 10dp at the outer edges, 20dp above every item.
        final int space1 = DisplayUtils.dipToPxRounded(13f);
        final int space2 = DisplayUtils.dipToPxRounded(10f);
        final int space3 = DisplayUtils.dipToPxRounded(20f);
        // Offsets are computed per child on each layout. Every item first gets space3 on top and
        // space1 on both sides, and the outer edge is then narrowed to space2. With three rewards
        // that gives left/right of 10/13, 13/13 and 13/10 dp. A single reward is both first and
        // last, and because the last-item test comes first it gets 13 on the left and 10 on the
        // right.
        rewardList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition reports the view's position in the adapter, which the
                // decoration compares against 0 and itemCount - 1.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                outRect.top = space3;
                outRect.left = outRect.right = space1;
                if (childAdapterPosition == rewardAdapter.getItemCount() - 1) {
                    outRect.right = space2;
                } else if (childAdapterPosition == 0) {
                    outRect.left = space2;
                }
            }

        }, 0);
        // The adapter is attached after the layout manager and decoration, so the first layout
        // already uses both.
        rewardList.setAdapter(rewardAdapter);
    }

    /**
     * Rebinds all three slots and the reward list from rankCard.mRankInfo, in the order slot 1,
     * slot 2, slot 3, rewards; a null mRankInfo returns at once without touching any view.
     */
    @Override
    public final void bindCard(ChatCallRankingListAdapter.RankCard rankCard) {
        GuideItemLists mRankInfo = rankCard.mRankInfo;
        if (mRankInfo == null) {
            return;
        }

        // items supplies the three podium entries by index; extras is the raw list later copied
        // into the reward adapter.
        ArrayList<GuideItem> items = mRankInfo.items;
        ArrayList extras = mRankInfo.keyValues;
        // These locals are reused for all three slots; each slot's block assigns every one of them
        // in both branches, so no value from one slot carries into the next.
        String avatar, nickName, userName;
        boolean isPlayer, isLive, isBusy;
        int gender, levelRank;
        GuideItem rank1Info;

        // Field mapping used by all three slots: title is the avatar URL, active means online,
        // primaryEnabled means live, secondaryEnabled means busy, extra is the shown name,
        // description is the user id compared against the signed-in account, type is gender and
        // count is the number shown in the points text.
        if (items != null && items.size() > 0) {
            rank1Info = items.get(0);
            avatar = rank1Info.title;
            isPlayer = rank1Info.active;
            isLive = rank1Info.primaryEnabled;
            isBusy = rank1Info.secondaryEnabled;
            nickName = rank1Info.extra;
            // String.valueOf turns a null description into the text "null", so userName is never
            // null when it reaches the comparisons and the report builder.
            userName = String.valueOf(rank1Info.description);
            gender = rank1Info.type;
            levelRank = rank1Info.count;
        } else {
            // Placeholder seat: an empty avatar leaves the default avatar placeholder in place,
            // gender 0 shows the female icon, points show 0, and a null rank1Info makes both click
            // handlers do nothing.
            rank1Info = null;
            avatar = "";
            isPlayer = false;
            isLive = false;
            isBusy = false;
            nickName = ResourceManager.getInstance().getString(R.string.chat_call_ranking_reward_empty_seat);
            userName = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            gender = 0;
            levelRank = 0;
        }
        // Loads the avatar URL, with chat_call_new_default_avatar as the placeholder.
        rank1Avatar.loadImageWithPlaceholder(avatar, R.drawable.chat_call_new_default_avatar, null);
        // The status views are looked up inside the online view on every bind and stored in the
        // non-final fields.
        rank1StatusIcon = rank1OnlineView.findViewById(R.id.iv_online_status);
        rank1LivingView = rank1OnlineView.findViewById(R.id.living_view);
        rank1OnlineText = rank1OnlineView.findViewById(R.id.ranking_top_online_textview);
        // Live is tested first, then busy, then online, so an entry flagged both live and busy
        // shows as live. The call button is enabled only in the live and online states, and even
        // then only when the slot's user id differs from the current account's id.
        if (isLive) {
            // 正在直播
            rank1OnlineView.setVisibility(View.VISIBLE);
            rank1StatusIcon.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_living));
            rank1LivingView.setVisibility(View.VISIBLE);
            rank1LivingView.setMode(1);
            rank1OnlineText.setText(ResourceManager.getInstance().getString(R.string.live_streaming));
            // The same self-check decides both the background and the enabled flag, so the
            // button's look and its clickability stay in step.
            rank1CallButton.setBackgroundResource(!TextUtils.equals(userName, AccountManager2.instance.getUserId()) ? R.drawable.chat_call_rank_call_bg : R.drawable.chat_call_rank_call_unable_bg);
            rank1CallButton.setEnabled(!TextUtils.equals(userName, AccountManager2.instance.getUserId()));
            // Only the live state swaps the label to join-live and the icon to the live one; every
            // other state shows the video-call label and icon.
            rank1CallText.setText(ResourceManager.getInstance().getString(R.string.join_live));
            rank1CallIcon.showResource(R.drawable.icon_chat_call_live_and_connectting);
        } else {
            if (isBusy) {
                // 忙碌
                rank1OnlineView.setVisibility(View.VISIBLE);
                // The living view is hidden here because a holder recycled from a live bind would
                // otherwise keep showing it.
                rank1LivingView.setVisibility(View.GONE);
                rank1StatusIcon.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.icon_chat_call_busy_purple));
                rank1OnlineText.setText(ResourceManager.getInstance().getString(R.string.busy));
                // A busy entry gets the disabled background and a disabled button no matter whose
                // entry it is.
                rank1CallButton.setBackgroundResource(R.drawable.chat_call_rank_call_unable_bg);
                rank1CallButton.setEnabled(false);
                rank1CallText.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
                rank1CallIcon.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
            } else if (isPlayer) {
                // 在线
                rank1OnlineView.setVisibility(View.VISIBLE);
                rank1LivingView.setVisibility(View.GONE);
                rank1StatusIcon.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_recoomend_online_status_item));
                rank1OnlineText.setText(ResourceManager.getInstance().getString(R.string.online));
                rank1CallButton.setBackgroundResource(!TextUtils.equals(userName, AccountManager2.instance.getUserId()) ? R.drawable.chat_call_rank_call_bg : R.drawable.chat_call_rank_call_unable_bg);
                rank1CallButton.setEnabled(!TextUtils.equals(userName, AccountManager2.instance.getUserId()));
                rank1CallText.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
                rank1CallIcon.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
            } else {
                // 不在线
                rank1OnlineView.setVisibility(View.GONE);
                rank1CallButton.setBackgroundResource(R.drawable.chat_call_rank_call_unable_bg);
                rank1CallButton.setEnabled(false);
                rank1CallText.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
                rank1CallIcon.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
            }
        }
        // Only type 1 selects the male icon; every other value, including the placeholder's 0,
        // shows the female icon.
        rank1GenderIcon.setImageResource(gender == 1 ? R.drawable.chat_call_ranking_gender_male : R.drawable.chat_call_ranking_gender_female);
        rank1NameText.setAppText(nickName);
        // Fills the chat_call_user_points format with count, for example 1200 for an entry whose
        // count is 1200 and 0 for an empty seat.
        rank1IdText.setAppText(ResourceManager.getInstance().formatString(R.string.chat_call_user_points, levelRank));
        // Each bind replaces the previous listener. A click is ignored when there is no listener,
        // when the seat is empty, or when the entry is the signed-in user's own.
        rank1Avatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (itemClickListener != null && rank1Info != null && !TextUtils.equals(rank1Info.description, AccountManager2.instance.getUserId())) {
                    itemClickListener.onChatCallUserClick(rank1Info);
                }
            }

        });
        // Built and reported on every bind for this slot, empty seats included; in that case
        // userName holds the placeholder value set in the else branch.
        StringBuilder rank1ReportBuilder = new StringBuilder().append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(userName);
        ReportConstants.reportChatWithLevel(1, ReportConstants.reportUpY, ReportConstants.reportNumF0, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), rank1ReportBuilder));
        // The handler reads rank1Info's flags at click time. A busy entry does nothing. Otherwise
        // it needs a listener, a filled seat and someone else's id, and then branches on
        // primaryEnabled: live entries open the live room and all others start a video call.
        rank1CallButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!(rank1Info != null && rank1Info.secondaryEnabled)) {
                    if (itemClickListener != null && rank1Info != null && !TextUtils.equals(rank1Info.description, AccountManager2.instance.getUserId())) {
                        // The live-room callback runs first; the tracer calls that follow run only
                        // on this live path and only after it returns.
                        if (rank1Info.primaryEnabled) {
                            itemClickListener.onGotoLiveRoom(rank1Info);
                            DualTracerImpl tracer = a_2.d("", "", StringDecryptor.decrypt("", ""));
                            String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
                            String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
                            String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, thirdValue);
                        } else {
                            // Same video-call callback and fixed argument 6 as the other two
                            // slots.
                            itemClickListener.onChatCallVideoClick(rank1Info, 6);
                        }
                    }
                }
            }

        });
        // Slot 2 repeats slot 1's logic with item index 1, so it needs at least two items; its
        // status chain is written as else-if but keeps the same live, busy, online, offline order.
        GuideItem rank2Info;
        if (items != null && items.size() > 1) {
            rank2Info = items.get(1);
            avatar = rank2Info.title;
            isPlayer = rank2Info.active;
            isLive = rank2Info.primaryEnabled;
            isBusy = rank2Info.secondaryEnabled;
            nickName = rank2Info.extra;
            userName = String.valueOf(rank2Info.description);
            gender = rank2Info.type;
            levelRank = rank2Info.count;
        } else {
            nickName = ResourceManager.getInstance().getString(R.string.chat_call_ranking_reward_empty_seat);
            userName = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            avatar = "";
            rank2Info = null;
            isPlayer = false;
            isLive = false;
            isBusy = false;
            gender = 0;
            levelRank = 0;
        }

        // Loads slot 2's avatar with the same default placeholder, which stays visible for an
        // empty seat.
        rank2Avatar.loadImageWithPlaceholder(avatar, R.drawable.chat_call_new_default_avatar, null);
        rank2StatusIcon = rank2OnlineView.findViewById(R.id.iv_online_status);
        rank2LivingView = rank2OnlineView.findViewById(R.id.living_view);
        rank2OnlineText = rank2OnlineView.findViewById(R.id.ranking_top_online_textview);
        // Same enablement rule as slot 1: the button works only for live or online entries that
        // are not the current user's.
        if (isLive) {
            // 正在直播
            rank2OnlineView.setVisibility(View.VISIBLE);
            rank2StatusIcon.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_living));
            rank2LivingView.setVisibility(View.VISIBLE);
            rank2LivingView.setMode(1);
            rank2OnlineText.setText(ResourceManager.getInstance().getString(R.string.live_streaming));
            rank2CallButton.setBackgroundResource(!TextUtils.equals(userName, AccountManager2.instance.getUserId()) ? R.drawable.chat_call_rank_call_bg : R.drawable.chat_call_rank_call_unable_bg);
            rank2CallButton.setEnabled(!TextUtils.equals(userName, AccountManager2.instance.getUserId()));
            rank2CallText.setText(ResourceManager.getInstance().getString(R.string.join_live));
            rank2CallIcon.showResource(R.drawable.icon_chat_call_live_and_connectting);
        } else if (isBusy) {
            // 忙碌
            rank2OnlineView.setVisibility(View.VISIBLE);
            rank2LivingView.setVisibility(View.GONE);
            rank2StatusIcon.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.icon_chat_call_busy_purple));
            rank2OnlineText.setText(ResourceManager.getInstance().getString(R.string.busy));
            rank2CallButton.setBackgroundResource(R.drawable.chat_call_rank_call_unable_bg);
            rank2CallButton.setEnabled(false);
            rank2CallText.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
            rank2CallIcon.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
        } else if (isPlayer) {
            // 在线
            rank2OnlineView.setVisibility(View.VISIBLE);
            rank2LivingView.setVisibility(View.GONE);
            rank2StatusIcon.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_recoomend_online_status_item));
            rank2OnlineText.setText(ResourceManager.getInstance().getString(R.string.online));
            rank2CallButton.setBackgroundResource(!TextUtils.equals(userName, AccountManager2.instance.getUserId()) ? R.drawable.chat_call_rank_call_bg : R.drawable.chat_call_rank_call_unable_bg);
            rank2CallButton.setEnabled(!TextUtils.equals(userName, AccountManager2.instance.getUserId()));
            rank2CallText.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
            rank2CallIcon.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
        } else {
            // 不在线
            rank2OnlineView.setVisibility(View.GONE);
            rank2CallButton.setBackgroundResource(R.drawable.chat_call_rank_call_unable_bg);
            rank2CallButton.setEnabled(false);
            rank2CallText.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
            rank2CallIcon.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
        }
        // Gender, name and points are set the same way as in slot 1.
        rank2GenderIcon.setImageResource(gender == 1 ? R.drawable.chat_call_ranking_gender_male : R.drawable.chat_call_ranking_gender_female);
        rank2NameText.setAppText(nickName);
        rank2IdText.setAppText(ResourceManager.getInstance().formatString(R.string.chat_call_user_points, levelRank));
        // Ignores clicks on an empty seat, with no listener, or on the user's own entry.
        rank2Avatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (itemClickListener != null && rank2Info != null && !TextUtils.equals(rank2Info.description, AccountManager2.instance.getUserId())) {
                    itemClickListener.onChatCallUserClick(rank2Info);
                }
            }

        });
        // Reported on every bind for slot 2, empty seats included.
        StringBuilder rank2ReportBuilder = new StringBuilder().append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(userName);
        ReportConstants.reportChatWithLevel(1, ReportConstants.reportUpY, ReportConstants.reportNumF0, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), rank2ReportBuilder));
        // Same click rule as slot 1: nothing for busy entries, live room for live entries, video
        // call otherwise.
        rank2CallButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!(rank2Info != null && rank2Info.secondaryEnabled)) {
                    if (itemClickListener != null && rank2Info != null && !TextUtils.equals(rank2Info.description, AccountManager2.instance.getUserId())) {
                        if (rank2Info.primaryEnabled) {
                            itemClickListener.onGotoLiveRoom(rank2Info);
                            DualTracerImpl tracer = a_2.d("", "", StringDecryptor.decrypt("", ""));
                            String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
                            String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
                            String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, thirdValue);
                        } else {
                            itemClickListener.onChatCallVideoClick(rank2Info, 6);
                        }
                    }
                }
            }

        });
        // Slot 3 uses item index 2 and needs at least three items; with fewer, it shows the
        // empty-seat placeholder.
        GuideItem rank3Info;
        if (items != null && items.size() > 2) {
            rank3Info = items.get(2);
            avatar = rank3Info.title;
            isPlayer = rank3Info.active;
            isLive = rank3Info.primaryEnabled;
            isBusy = rank3Info.secondaryEnabled;
            nickName = rank3Info.extra;
            userName = String.valueOf(rank3Info.description);
            gender = rank3Info.type;
            levelRank = rank3Info.count;
        } else {
            nickName = ResourceManager.getInstance().getString(R.string.chat_call_ranking_reward_empty_seat);
            userName = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            avatar = "";
            isPlayer = false;
            isLive = false;
            isBusy = false;
            gender = 0;
            levelRank = 0;
            rank3Info = null;
        }

        // Status views are looked up fresh here too before the state branch uses them.
        rank3Avatar.loadImageWithPlaceholder(avatar, R.drawable.chat_call_new_default_avatar, null);
        rank3StatusIcon = rank3OnlineView.findViewById(R.id.iv_online_status);
        rank3LivingView = rank3OnlineView.findViewById(R.id.living_view);
        rank3OnlineText = rank3OnlineView.findViewById(R.id.ranking_top_online_textview);
        // Same live, busy, online, offline order and self-check as the other slots.
        if (isLive) {
            // 正在直播
            rank3OnlineView.setVisibility(View.VISIBLE);
            rank3StatusIcon.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_living));
            rank3LivingView.setVisibility(View.VISIBLE);
            rank3LivingView.setMode(1);
            rank3OnlineText.setText(ResourceManager.getInstance().getString(R.string.live_streaming));
            rank3CallButton.setBackgroundResource(!TextUtils.equals(userName, AccountManager2.instance.getUserId()) ? R.drawable.chat_call_rank_call_bg : R.drawable.chat_call_rank_call_unable_bg);
            rank3CallButton.setEnabled(!TextUtils.equals(userName, AccountManager2.instance.getUserId()));
            rank3CallText.setText(ResourceManager.getInstance().getString(R.string.join_live));
            rank3CallIcon.showResource(R.drawable.icon_chat_call_live_and_connectting);
        } else if (isBusy) {
            // 忙碌
            rank3OnlineView.setVisibility(View.VISIBLE);
            rank3LivingView.setVisibility(View.GONE);
            rank3StatusIcon.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.icon_chat_call_busy_purple));
            rank3OnlineText.setText(ResourceManager.getInstance().getString(R.string.busy));
            rank3CallButton.setBackgroundResource(R.drawable.chat_call_rank_call_unable_bg);
            rank3CallButton.setEnabled(false);
            rank3CallText.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
            rank3CallIcon.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
        } else if (isPlayer) {
            // 在线
            rank3OnlineView.setVisibility(View.VISIBLE);
            rank3LivingView.setVisibility(View.GONE);
            rank3StatusIcon.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_recoomend_online_status_item));
            rank3OnlineText.setText(ResourceManager.getInstance().getString(R.string.online));
            rank3CallButton.setBackgroundResource(!TextUtils.equals(userName, AccountManager2.instance.getUserId()) ? R.drawable.chat_call_rank_call_bg : R.drawable.chat_call_rank_call_unable_bg);
            rank3CallButton.setEnabled(!TextUtils.equals(userName, AccountManager2.instance.getUserId()));
            rank3CallText.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
            rank3CallIcon.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
        } else {
            // 不在线
            rank3OnlineView.setVisibility(View.GONE);
            rank3CallButton.setBackgroundResource(R.drawable.chat_call_rank_call_unable_bg);
            rank3CallButton.setEnabled(false);
            rank3CallText.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
            rank3CallIcon.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
        }
        // Gender, name and points are set the same way as in slot 1.
        rank3GenderIcon.setImageResource(gender == 1 ? R.drawable.chat_call_ranking_gender_male : R.drawable.chat_call_ranking_gender_female);
        rank3NameText.setAppText(nickName);
        rank3IdText.setAppText(ResourceManager.getInstance().formatString(R.string.chat_call_user_points, levelRank));
        // Ignores clicks on an empty seat, with no listener, or on the user's own entry.
        rank3Avatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (itemClickListener != null && rank3Info != null && !TextUtils.equals(rank3Info.description, AccountManager2.instance.getUserId())) {
                    itemClickListener.onChatCallUserClick(rank3Info);
                }
            }

        });
        // Reported on every bind for slot 3, empty seats included, after slots 1 and 2.
        StringBuilder rank3ReportBuilder = new StringBuilder().append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(userName);
        ReportConstants.reportChatWithLevel(1, ReportConstants.reportUpY, ReportConstants.reportNumF0, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), rank3ReportBuilder));
        // Same click rule as the other slots, bound to rank3Info.
        rank3CallButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!(rank3Info != null && rank3Info.secondaryEnabled)) {
                    if (itemClickListener != null && rank3Info != null && !TextUtils.equals(rank3Info.description, AccountManager2.instance.getUserId())) {
                        if (rank3Info.primaryEnabled) {
                            itemClickListener.onGotoLiveRoom(rank3Info);
                            DualTracerImpl tracer = a_2.d("", "", StringDecryptor.decrypt("", ""));
                            String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
                            String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
                            String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, thirdValue);
                        } else {
                            itemClickListener.onChatCallVideoClick(rank3Info, 6);
                        }
                    }
                }
            }

        });
        // Works on the adapter's own list, not a copy, so clearing it here also drops any rewards
        // left from the previous bind.
        ArrayList rewards = rewardAdapter.items;
        rewards.clear();
        // A null keyValues leaves the strip empty rather than keeping old rewards.
        if (extras != null) {
            rewards.addAll(extras);
        }
        // A full data-set notification redraws every reward and makes the decoration recompute the
        // first and last offsets against the new count.
        rewardAdapter.notifyDataSetChanged();
    }

}
