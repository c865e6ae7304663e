/*
 * Renders one tier of a chat-call ranking as a fixed number of user cards in a RecyclerView. The
 * owner sets rankLevel, userList, inflater and itemClickListener before the list binds. rankLevel
 * sets both the slot count and the tier styling, and slots past the end of userList show as empty
 * seats. Each bind reads one GuideItem and picks a live, busy, online or offline look for the
 * card. It then reports an exposure and routes avatar and call clicks to the listener, ignoring
 * the signed-in user's own entry.
 */
package com.misatec.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.user.view.LivingView;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.misatec.R;

import app.crypto9.StringCrypto;

import live.guide.response.GuideItem;

import java.util.ArrayList;

public class ChatCallRankingUserAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to GuideItem when bound. It must be non-null whenever
     * rankLevel is 1 or 2, because binding reads its size. It may be shorter than the slot count.
     */
    public ArrayList userList;
    /**
     * Tier selector: 1 uses the silver drawables, 2 the copper ones, and any other value gives
     * zero rows and no tier styling.
     */
    public int rankLevel = 0;
    /**
     * Read only in onCreateViewHolder, so it must be assigned before the first holder is created.
     */
    public LayoutInflater inflater;
    /**
     * May be null; every click path checks it first, so clicks then do nothing.
     */
    public ChatCallRankingListAdapter.OnChatCallItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // The count ignores userList.size(), so a tier always shows its full set of seats. For
        // example, rankLevel 1 with two users still yields 6 rows, and rows 2 to 5 become empty
        // seats.
        int size = 0;
        if (rankLevel == 1) {
            size = 6;
        } else if (rankLevel == 2) {
            size = 11;
        }

        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        // Offset added to the adapter position to form the displayed rank. Silver uses 4, so
        // positions 0..5 show 4..9. Copper uses 10, so positions 0..10 show 10..20.
        int innerBornOffNum = 0;
        if (rankLevel == 1) {
            holder.mBgTopView.setImageResource(R.drawable.chat_call_ranking_silver_user_top_bg);
            holder.mBgCenterView.setImageResource(R.drawable.chat_call_ranking_silver_user_center_bg);
            holder.mBgBottomView.setImageResource(R.drawable.chat_call_ranking_silver_user_bottom_bg);
            holder.mFaceBgView.setImageResource(R.drawable.chat_call_ranking_top_silver_face_bg);
            holder.mNumBgView.setImageResource(R.drawable.chat_call_ranking_top_silver_icon);
            holder.mNumView.setTextColor(0xFF4F5BA5);
            innerBornOffNum = 4;
        } else if (rankLevel == 2) {
            holder.mBgTopView.setImageResource(R.drawable.chat_call_ranking_copper_user_top_bg);
            holder.mBgCenterView.setImageResource(R.drawable.chat_call_ranking_copper_user_center_bg);
            holder.mBgBottomView.setImageResource(R.drawable.chat_call_ranking_copper_user_bottom_bg);
            holder.mNumBgView.setImageResource(R.drawable.chat_call_ranking_top_copper_icon);
            holder.mNumView.setTextColor(0xFF8A4814);
            innerBornOffNum = 10;
        }

        final GuideItem guideItem;

        String icon;
        boolean isOnline;
        boolean isVideoChat;
        boolean isLive;
        String name;
        String userId;
        int sex;
        int points;

        // A position at or beyond the list size becomes an empty seat. guideItem stays null there,
        // which later blocks both click actions and the exposure report.
        if (position < userList.size()) {
            guideItem = (GuideItem) userList.get(position);
            // The card data comes from GuideItem's generic fields: title is used as the avatar
            // source, active as online, secondaryEnabled as busy in video chat, primaryEnabled as
            // live, extra as name, description as user id, type as sex and count as points.
            icon = guideItem.title;
            isOnline = guideItem.active;
            isVideoChat = guideItem.secondaryEnabled;
            isLive = guideItem.primaryEnabled;
            name = guideItem.extra;
            userId = String.valueOf(guideItem.description);
            sex = guideItem.type;
            points = guideItem.count;
        } else {
            guideItem = null;
            icon = "";
            isOnline = false;
            isVideoChat = false;
            isLive = false;
            // An empty seat gets a placeholder name from resources, 0 points, and sex 0, which the
            // gender ternary below shows with the female icon.
            name = ResourceManager.getInstance().getString(R.string.chat_call_ranking_reward_empty_seat);
            // userId is only read in the live and online branches, and an empty seat never reaches
            // them because all its flags are false.
            userId = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            sex = 0;
            points = 0;
        }

        // 头像
        holder.mFaceView.displayImage(icon, R.drawable.chat_call_new_default_avatar, null);
        // 性别
        holder.mGenderView.setImageResource(sex == 1 ? R.drawable.chat_call_ranking_gender_male : R.drawable.chat_call_ranking_gender_female);
        // 判断在线、视频聊天、自己
        if (isLive) {
            // 直播中显示直播按钮
            holder.mOnLineView.setVisibility(View.VISIBLE);
            // The branch order sets priority: live wins over busy, busy over online, and online
            // over offline. An item flagged both live and in video chat therefore shows the live
            // state and the join-live label.
            holder.mOnlineStatusImageView.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_living));
            holder.mOnlineStatusLivingView.setVisibility(View.VISIBLE);
            holder.mOnlineStatusLivingView.setMode(1);
            holder.mOnlineStatusTextView.setText(ResourceManager.getInstance().getString(R.string.live_streaming));
            holder.mCallTextView.setText(ResourceManager.getInstance().getString(R.string.join_live));
            holder.mCallImageView.showResource(R.drawable.icon_chat_call_live_and_connectting);
            // The call area is disabled and shown with the unable background when the row's id
            // equals the signed-in account's id, so users cannot call themselves.
            holder.mCallContainerView.setEnabled(!TextUtils.equals(userId, AccountManager2.instance.getUserId()));
            holder.mCallContainerView.setBackgroundResource(
                    !TextUtils.equals(userId, AccountManager2.instance.getUserId()) ?
                            R.drawable.chat_call_rank_call_bg :
                            R.drawable.chat_call_rank_call_unable_bg);
        } else if (isVideoChat) {
            // 视频聊天中，打电话按钮不可用
            holder.mOnLineView.setVisibility(View.VISIBLE);
            // Holders are recycled, so the living animation shown for a live row must be hidden
            // again here.
            holder.mOnlineStatusLivingView.setVisibility(View.GONE);
            holder.mOnlineStatusImageView.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.icon_chat_call_busy_purple));
            holder.mOnlineStatusTextView.setText(ResourceManager.getInstance().getString(R.string.busy));
            holder.mCallTextView.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
            holder.mCallImageView.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
            holder.mCallContainerView.setBackgroundResource(R.drawable.chat_call_rank_call_unable_bg);
            // A busy user cannot be called by anyone, so no self check is needed here.
            holder.mCallContainerView.setEnabled(false);
        } else if (isOnline) {
            // 在线显示打电话按钮
            holder.mOnLineView.setVisibility(View.VISIBLE);
            holder.mOnlineStatusLivingView.setVisibility(View.GONE);
            holder.mOnlineStatusImageView.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_recoomend_online_status_item));
            holder.mOnlineStatusTextView.setText(ResourceManager.getInstance().getString(R.string.online));
            holder.mCallTextView.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
            holder.mCallContainerView.setEnabled(!TextUtils.equals(userId, AccountManager2.instance.getUserId()));
            holder.mCallImageView.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
            holder.mCallContainerView.setBackgroundResource(
                    !TextUtils.equals(userId, AccountManager2.instance.getUserId()) ?
                            R.drawable.chat_call_rank_call_bg :
                            R.drawable.chat_call_rank_call_unable_bg);
        } else {
            // 空位、离线不显示直播按钮
            holder.mOnLineView.setVisibility(View.GONE);
            holder.mCallTextView.setText(ResourceManager.getInstance().getString(R.string.video_call_title));
            holder.mCallContainerView.setEnabled(false);
            holder.mCallImageView.showResource(R.drawable.icon_chat_call_rank_video_call_btn);
            holder.mCallContainerView.setBackgroundResource(R.drawable.chat_call_rank_call_unable_bg);
        }
        // 名字
        holder.mNameView.setAppText(name);
        // 积分
        holder.mIdView.setAppText(ResourceManager.getInstance().formatString(R.string.chat_call_user_points, points));
        // 排序
        holder.mNumView.setAppText(String.valueOf(position + innerBornOffNum));


        // Avatar taps open the user only for a real item that is not the signed-in user. Empty
        // seats and the user's own card ignore the tap.
        holder.mFaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && guideItem != null && !TextUtils.equals(guideItem.description, AccountManager2.instance.getUserId())) {
                    itemClickListener.onChatCallUserClick(guideItem);
                }
            }
        });

        // 埋点
        if (guideItem != null && guideItem.description != null && !TextUtils.isEmpty(guideItem.description)) {
            String reportPage = ReportConstants.reportHRRank;
            String reportAction = ReportConstants.reportKIM6;
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(guideItem.description);
            ReportConstants.reportChatWithLevel(1, reportPage, reportAction,
                    androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
        }

        // call事件
        holder.mCallTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener sits on mCallTextView, not on the disabled container, so this early
                // return is what actually blocks calls to busy users.
                if (guideItem != null && guideItem.secondaryEnabled) {
                    return;
                }
                if (itemClickListener != null && guideItem != null && !TextUtils.equals(guideItem.description, AccountManager2.instance.getUserId())) {
                    // A live user opens the live room, and three values are then applied to a
                    // tracer in order, the last through a separate call. Otherwise the listener
                    // receives a video-call request with 6 as its second argument.
                    if (guideItem.primaryEnabled) { // 直播中
                        itemClickListener.onGotoLiveRoom(guideItem);

                        DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                        String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
                        String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
                        String finalValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, finalValue);
                    } else { // 视频聊天
                        itemClickListener.onChatCallVideoClick(guideItem, 6);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parentView, int index) {
        // attachToRoot is false because RecyclerView attaches item views itself; parentView is
        // passed only so the root's layout params are resolved.
        View cardView = inflater.inflate(R.layout.item_chat_call_ranking_card_item_user_layout, parentView, false);
        return new Holder(cardView);
    }

    /**
     * Looks each card view up once per holder so binds only update them. The fields are private
     * but reachable from the enclosing adapter's bind method.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private LMCommonImageView mBgTopView;
        private LMCommonImageView mBgCenterView;
        private LMCommonImageView mBgBottomView;
        private LMCommonImageView mFaceBgView;
        private ServerFrescoImage mFaceView;
        private LMCommonImageView mGenderView;
        private LMTextView mNameView;
        private LMTextView mIdView;
        private LMTextView mCallTextView;
        private LowMemImageView mCallImageView;
        private ConstraintLayout mCallContainerView;
        private LMTextView mNumView;
        private LMCommonImageView mNumBgView;
        private View mOnLineView;
        private View mOnlineStatusImageView;
        private LivingView mOnlineStatusLivingView;
        private LMTextView mOnlineStatusTextView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mBgTopView = itemView.findViewById(R.id.ranking_top_bg_top_iv);
            mBgCenterView = itemView.findViewById(R.id.ranking_top_bg_center_iv);
            mBgBottomView = itemView.findViewById(R.id.ranking_top_bg_bottom_iv);
            mFaceBgView = itemView.findViewById(R.id.ranking_top_face_bg_iv);
            mFaceView = itemView.findViewById(R.id.ranking_top_face_iv);
            mGenderView = itemView.findViewById(R.id.ranking_top_gender_iv);
            mNameView = itemView.findViewById(R.id.ranking_top_name_tv);
            mIdView = itemView.findViewById(R.id.ranking_top_id_tv);
            mCallTextView = itemView.findViewById(R.id.ranking_top_call_tv);
            mCallImageView = itemView.findViewById(R.id.ranking_top_call_icon_iv);
            mCallContainerView = itemView.findViewById(R.id.ranking_top_call_cl);
            mNumView = itemView.findViewById(R.id.ranking_top_number_tv);
            mNumBgView = itemView.findViewById(R.id.ranking_top_number_iv);
            mOnLineView = itemView.findViewById(R.id.ranking_top_online);
            // These three views are searched inside mOnLineView rather than itemView, so the
            // layout must nest them under ranking_top_online or the lookups return null.
            mOnlineStatusImageView = mOnLineView.findViewById(R.id.iv_online_status);
            mOnlineStatusLivingView = (LivingView) mOnLineView.findViewById(R.id.living_view);
            mOnlineStatusTextView = (LMTextView) mOnLineView.findViewById(R.id.ranking_top_online_textview);
        }
    }
}
