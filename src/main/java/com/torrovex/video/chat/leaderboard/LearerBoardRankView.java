/*
 * Shows a rotating strip of leaderboard banners, with at most one row for each of four rank kinds:
 * normal rank, top-rank countdown, PK rank and welvilio rank. The four FlipperData records are
 * created once. They are added to or removed from the shared rankItems list, which RankAdapter
 * reads directly, so every change is followed by notifyDataSetChanged. setData and onRankChanged
 * update the records, and the refresh methods then decide row membership from the switches and
 * isEmpty. updateFlipping runs last and rotates rows every 7 seconds when more than one is
 * present. A countdown timer ticks the top-rank row down, and detaching stops both rotation and
 * the timer.
 */
package com.torrovex.video.chat.leaderboard;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.LeaderBoardExtra;
import com.app.immsg.bean.LeaderBoardInfo;
import com.app.immsg.bean.PKInfo;
import com.app.immsg.msg.LeaderBoardChangeContentMessage;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LearerBoardRankView extends FrameLayout {
    public final AdapterViewFlipper flipperView;
    public final RankAdapter rankAdapter;
    /**
     * The adapter holds this same list instance, so it must only change through addData and
     * removeData, which notify the adapter. Rows keep insertion order.
     */
    public final ArrayList<FlipperData> rankItems = new ArrayList();
    /**
     * Gates the normal rank row, which refreshNormalRank adds only while this is true.
     */
    public boolean switchOn = false;
    /**
     * Gates the top-rank countdown row. It is only read in setData, so a change takes effect on
     * the next setData call.
     */
    public boolean topSwitchOn = false;
    /**
     * Each record is reused for the whole view lifetime, and FlipperData has no equals override.
     * contains and remove therefore match rows by identity, one instance per row kind.
     */
    public final FlipperData normalRankData;
    public final FlipperData topRankData;
    public final FlipperData pkRankData;
    public final FlipperData welviLioData;
    /**
     * Seconds left for the top-rank countdown, copied from data.rankType in setData. A payload
     * without contributors leaves the previous value in place.
     */
    public int topRankCountdown;

    /**
     * Null whenever no countdown is running. It is replaced only after cancelCountDown has
     * detached and cancelled the old timer.
     */
    public CountDownTimeFormatter countDownTimer;

    /**
     * Does nothing when the record is already shown, so repeated refreshes never duplicate a row.
     */
    public final void addData(FlipperData item) {
        if (!rankItems.contains(item)) {
            rankItems.add(item);
            rankAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing when the record is absent, so no adapter refresh is triggered for it.
     */
    public final void removeData(FlipperData item) {
        if (rankItems.contains(item)) {
            rankItems.remove(item);
            rankAdapter.notifyDataSetChanged();
        }
    }

    public LearerBoardRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.new_view_leader_board_rank, this);
        flipperView = findViewById(R.id.view_flipper_first);
        flipperView.setInAnimation(context, R.animator.push_down_in);
        flipperView.setOutAnimation(context, R.animator.push_up_out);
        // The adapter gets rankItems itself rather than a copy, which keeps both sides in step.
        rankAdapter = new RankAdapter(rankItems);
        flipperView.setAdapter(rankAdapter);
        // Record type values match the adapter view types: 0 normal, 1 top countdown, 2 PK, 3
        // welvilio.
        normalRankData = new FlipperData(0);
        topRankData = new FlipperData(1);
        pkRankData = new FlipperData(2);
        welviLioData = new FlipperData(3);
    }

    /**
     * With zero or one row, rotation is stopped. With two or more rows, not yet flipping and
     * attached, it advances one row at once and then auto-flips every 7000 ms. For example, when a
     * second row arrives it is shown immediately.
     */
    public final void updateFlipping() {
        if (rankItems == null) {
            return;
        }

        if (rankItems.size() <= 1) {
            if (flipperView != null && flipperView.isFlipping()) {
                flipperView.stopFlipping();
            }
        } else if (flipperView != null && !flipperView.isFlipping() && isAttachedToWindow()) {
            flipperView.showNext();
            flipperView.setAutoStart(true);
            flipperView.setFlipInterval(7 * 1000);
            flipperView.startFlipping();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (flipperView != null && flipperView.isFlipping()) {
            flipperView.stopFlipping();
        }

        cancelCountDown();
    }

    /**
     * Ignored when data is null or the view is detached. Fields are copied first, then rows are
     * refreshed in a fixed order: normal, top, PK, welvilio. New rows are appended in that order.
     */
    public void setData(LeaderBoardInfo data) {
        if (data == null || !isAttachedToWindow()) {
            return;
        }

        //设置守护排行数据
        FlipperData.setWelviLioInfo(welviLioData, data.extraInfo);

        // data.status becomes the rank type of both the normal and the top record, which selects
        // their styling in the view holder.
        topRankData.mRankType = data.status;
        normalRankData.mRankType = data.status;
        normalRankData.mRankUrl = data.summary;
        normalRankData.mRankText = data.roomName;
        if (data.contributors != null && !data.contributors.isEmpty()) {
            topRankCountdown = data.rankType;
        }
        if (data.pkInfo != null) {
            FlipperData.setPKRank(pkRankData, data.pkInfo.name);
            FlipperData.setPKUrl(pkRankData, data.pkInfo.description);
        }

        refreshNormalRank();

        // The top row is shown only when its switch is on and the countdown is positive. Otherwise
        // any timer is cancelled and the row removed.
        if (topSwitchOn && topRankCountdown > 0) {
            FlipperData.setTopRankLeftTime(topRankData, topRankCountdown);
            if (!topRankData.isEmpty()) {
                // Only rank types 1 and 2 get a countdown row. Any other type cancels the timer
                // and removes the row.
                if (topRankData.mRankType == 1 || topRankData.mRankType == 2) {
                    addData(topRankData);
                    cancelCountDown();
                    long time = topRankCountdown;
                    if (time >= 0) {
                        cancelCountDown();
                        // Seconds are converted to milliseconds with a one-second tick. Each tick
                        // stores whole seconds left, for example 89500 ms becomes 89, and redraws
                        // the row.
                        countDownTimer = new CountDownTimeFormatter(time * 1000, 1000);
                        countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                FlipperData.setTopRankLeftTime(topRankData, millisUntilFinished / 1000);
                                rankAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, the top row is taken out of the list.
                                removeData(topRankData);
                            }
                        });
                        countDownTimer.start();
                    }
                } else {
                    cancelCountDown();
                    removeData(topRankData);
                }
            }
        } else {
            cancelCountDown();
            removeData(topRankData);
        }

        refreshPkRank();

        //守护排行
        if (FlipperData.getWelviLioInfo(welviLioData) == null) {
            removeData(welviLioData);
        } else {
            if (!welviLioData.isEmpty()) {
                addData(welviLioData);
            }

        }
        // Runs after all membership changes, so start or stop depends on the final row count.
        updateFlipping();
    }

    /**
     * With the switch off the row is removed. With it on, the row is added only when mRankText is
     * non-empty. An empty text just returns, leaving any row already listed in place.
     */
    public final void refreshNormalRank() {
        if (!switchOn) {
            removeData(normalRankData);
        } else {
            if (normalRankData.isEmpty()) {
                return;
            }
            addData(normalRankData);
        }
    }

    /**
     * Returns early when the state is unchanged, which avoids redundant list refreshes.
     */
    public void setSwitch(boolean isCheck) {
        if (isCheck == switchOn) {
            return;
        }
        switchOn = isCheck;
        refreshNormalRank();
        updateFlipping();
    }

    /**
     * Only stores the flag and re-evaluates rotation. The top row itself is added or removed on
     * the next setData.
     */
    public void setTopSwitch(boolean isCheck) {
        topSwitchOn = isCheck;
        updateFlipping();
    }

    /**
     * Rank types 1 to 3 overwrite the normal record and type 5 the PK record. Other types change
     * nothing, but rotation is still re-evaluated.
     */
    public final void onRankChanged(LeaderBoardChangeContentMessage msg) {
        if (msg == null || !isAttachedToWindow()) {
            return;
        }

        switch (msg.rankType) {
            case 1:
            case 2:
            case 3:
                normalRankData.mRankText = msg.rank;
                normalRankData.mRankType = msg.rankType;
                normalRankData.mRankUrl = msg.newLink;
                refreshNormalRank();
                break;
            case 5:
                FlipperData.setPKRank(pkRankData, msg.rank);
                FlipperData.setPKUrl(pkRankData, msg.newLink);
                refreshPkRank();
                break;
            default:
                break;
        }
        updateFlipping();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a PK name missing from the payload removes
     * the row.
     */
    public final void refreshPkRank() {
        if (TextUtils.isEmpty(FlipperData.getPKRank(pkRankData))) {
            removeData(pkRankData);
        } else {
            if (pkRankData.isEmpty()) {
                return;
            }
            addData(pkRankData);
        }
    }

    /**
     * The listener is detached before cancelling so the old timer's callbacks no longer reach
     * topRankData. The field is then cleared for the next timer.
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setOnRankClickListener(OnRankClickListener listener) {
        if (rankAdapter != null) {
            rankAdapter.setListener(listener);
        }
    }

    /**
     * Normal, top and PK clicks pass the row's link. The welvilio click passes the extra field of
     * its info.
     */
    public interface OnRankClickListener {
        void OnNormalRankClick(View v, String url);

        void OnPKRankClick(View v, String url);

        void OnTopRankClick(View v, String url);

        void onWelviLioClick(String welviLioId);
    }

    /**
     * Reads the list it was given on every call. Getting the row count, item or view type reflects
     * the owner's latest edits.
     */
    public static class RankAdapter extends BaseAdapter {
        private List<FlipperData> ranks;

        public RankAdapter(List<FlipperData> ranks) {
            this.ranks = ranks;
        }

        private OnRankClickListener listener;

        public void setListener(OnRankClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return ranks == null ? 0 : ranks.size();
        }

        @Override
        public Object getItem(int position) {
            return ranks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returns the record's type, 0 to 3, or -1 for a null entry.
         */
        @Override
        public int getItemViewType(int position) {
            FlipperData item = ranks.get(position);
            if (item == null) {
                return -1;
            }
            return FlipperData.getType(item);
        }

        /**
         * Reuses the holder stored in the view tag. It styles the row by its type and reassigns
         * the click listener on every bind, so the click always refers to the current item.
         */
        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            RankViewHolder holder;
            View view = null;
            if (convertView == null) {
                holder = new RankViewHolder();
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leader_board_rank, parent, false);
                RankViewHolder.setItemView(holder, (LinearLayout) view.findViewById(R.id.rank_root_item));
                RankViewHolder.setRankTextView(holder, (TextView) view.findViewById(R.id.rank_tv));
                RankViewHolder.setTagView(holder, (BaseImageView) view.findViewById(R.id.rank_tag_img));
                RankViewHolder.setArrowView(holder, (BaseImageView) view.findViewById(R.id.rank_arrow));
                view.setTag(holder);
            } else {
                holder = (RankViewHolder) convertView.getTag();
                view = convertView;
            }

            FlipperData item = ranks.get(position);
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    holder.updateStar(item);
                    break;
                case 1:
                    //top强排行
                    holder.updateTop(item);
                    break;
                case 2:
                    //pk时主播pk排行
                    holder.updatePK(item);
                    break;
                case 3:
                    //守护排行
                    holder.updateFans(item);
                default:
                    break;
            }
            // Rapid repeat clicks are only tracked. Normal rows report a code by rank type (1
            // gives 50302, 2 gives 50301, 3 gives 50300), top rows report 50304 and PK rows 50303.
            // Every path ends with one trackViewOnClick call.
            RankViewHolder.getItemView(holder).setOnClickListener((View v) -> {
                if (AppHelper.isRapidClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (type == 0) {
                    switch (item.mRankType) {
                        case 1:
                            ActionReporter.reportCode(50302);
                            break;
                        case 2:
                            ActionReporter.reportCode(50301);
                            break;
                        case 3:
                            ActionReporter.reportCode(50300);
                            break;
                        default:
                            break;
                    }
                    if (listener != null) {
                        listener.OnNormalRankClick(v, item.mRankUrl);
                    }
                } else if (type == 1) {
                    ActionReporter.reportCode(50304);
                    if (listener != null) {
                        listener.OnTopRankClick(v, item.mRankUrl);
                    }
                } else if (type == 2) {
                    ActionReporter.reportCode(50303);
                    if (listener != null) {
                        listener.OnPKRankClick(v, FlipperData.getPKUrl(item));
                    }
                } else if (type == 3) {
                    // A welvilio row without info fires no callback.
                    if (FlipperData.getWelviLioInfo(item) == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        if (listener != null) {
                            listener.onWelviLioClick(FlipperData.getWelviLioInfo(item).extra);
                        }
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            return view;
        }

        /**
         * Caches the four child views of one inflated row, so rebinding skips findViewById.
         */
        public static class RankViewHolder {
            private LinearLayout itemView;
            private TextView mRankTv;
            private BaseImageView mRankTagIv;
            private BaseImageView mRankArrawIv;

            public static LinearLayout getItemView(RankViewHolder holder) {
                return holder.itemView;
            }

            public static void setItemView(RankViewHolder holder, LinearLayout itemView) {
                holder.itemView = itemView;
            }

            public static void setArrowView(RankViewHolder holder, BaseImageView arrowView) {
                holder.mRankArrawIv = arrowView;
            }

            public static void setTagView(RankViewHolder holder, BaseImageView tagView) {
                holder.mRankTagIv = tagView;
            }

            public static void setRankTextView(RankViewHolder holder, TextView itemView) {
                holder.mRankTv = itemView;
            }

            /**
             * Uses fixed resources only; the record's fields are not read.
             */
            public void updateFans(FlipperData data) {
                itemView.setBackgroundResource(R.drawable.bg_leader_board_welvilio);
                mRankTagIv.setBackgroundResource(R.drawable.welvilio_rank);
                mRankTv.setText(R.string.welvilio_broadcast_enter);
                mRankArrawIv.setVisibility(View.VISIBLE);
            }

            /**
             * Inserts the PK rank text into the formatted tip string.
             */
            public void updatePK(FlipperData data) {
                String formatString = ResourceManager.getInstance().formatString(R.string.rank_pk_contribution_tip, FlipperData.getPKRank(data));
                itemView.setBackgroundResource(R.drawable.bg_leader_board_pk_rank_popular);
                mRankTagIv.setImageResource(R.drawable.live_h2h_ico);
                mRankTv.setText(formatString);
                mRankArrawIv.setVisibility(View.VISIBLE);
            }

            /**
             * Rank types 1 to 3 pick matching text, icon and background. For example, type 2 with
             * text "A" uses the rising tip. Any other type clears the icon, makes the background
             * transparent, hides the arrow and sets empty text.
             */
            public void updateStar(FlipperData data) {
                mRankArrawIv.setVisibility(View.VISIBLE);
                String contributeName = data.mRankText;
                String formatString = "";
                if (data.mRankType == 1) {
                    formatString = ResourceManager.getInstance().formatString(R.string.rank_type_popular_tip, contributeName);
                    mRankTagIv.setImageResource(R.drawable.leader_board_popular_icon);
                    itemView.setBackgroundResource(R.drawable.bg_leader_board_rank_popular);
                } else if (data.mRankType == 2) {
                    formatString = ResourceManager.getInstance().formatString(R.string.rank_type_rising_tip, contributeName);
                    mRankTagIv.setImageResource(R.drawable.leader_board_rising_icon);
                    itemView.setBackgroundResource(R.drawable.bg_leader_board_rank_rising);
                } else if (data.mRankType == 3) {
                    formatString = ResourceManager.getInstance().formatString(R.string.rank_type_new_star_tip, contributeName);
                    mRankTagIv.setImageResource(R.drawable.leader_board_new_star_icon);
                    itemView.setBackgroundResource(R.drawable.bg_leader_board_rank_new_star);
                } else {
                    itemView.setBackgroundColor(Color.TRANSPARENT);
                    mRankTagIv.setImageDrawable(null);
                    mRankArrawIv.setVisibility(View.GONE);
                }

                mRankTv.setText(formatString);
            }

            /**
             * A negative time left returns without rebinding. Types other than 1 and 2 keep
             * whatever background the recycled view already had. The text shows the seconds
             * formatted by CountDownTimeFormatter.
             */
            public void updateTop(FlipperData data) {
                if (FlipperData.getTopRankLeftTime(data) < 0) {
                    return;
                }
                if (data.mRankType == 1) {
                    itemView.setBackgroundResource(R.drawable.bg_leader_board_rank_popular);
                } else if (data.mRankType == 2) {
                    itemView.setBackgroundResource(R.drawable.bg_leader_board_rank_rising);
                }
                mRankTagIv.setImageResource(R.drawable.studio_list_countdown_icon);
                mRankArrawIv.setVisibility(View.VISIBLE);
                mRankTv.setText(ResourceManager.getInstance().formatString(R.string.rank_top_countdonwn_time, CountDownTimeFormatter.formatString((int) FlipperData.getTopRankLeftTime(data))));
            }
        }

    }

    /**
     * Holds the state of one banner row. Which fields matter depends on type: text, link and rank
     * type for normal, time left for top, PK text and link for PK, and info for welvilio.
     */
    public static class FlipperData {
        public String mRankUrl = "";
        public String mRankText = "";
        /**
         * -1 marks an unset rank type, which updateStar renders as a blank, transparent row.
         */
        public int mRankType = -1;
        private String mPKRank = "";
        private String mPKUrl = "";
        private long mTopRankLeftTime = 0;
        private final int type;
        private LeaderBoardExtra welvilioInfo;

        public FlipperData(int type) {
            this.type = type;
        }

        public static LeaderBoardExtra getWelviLioInfo(FlipperData data) {
            return data.welvilioInfo;
        }

        public static String getPKRank(FlipperData data) {
            return data.mPKRank;
        }

        public static String getPKUrl(FlipperData data) {
            return data.mPKUrl;
        }

        public static long getTopRankLeftTime(FlipperData data) {
            return data.mTopRankLeftTime;
        }

        public static int getType(FlipperData data) {
            return data.type;
        }

        public static void setWelviLioInfo(FlipperData data, LeaderBoardExtra info) {
            data.welvilioInfo = info;
        }

        public static void setPKRank(FlipperData data, String rank) {
            data.mPKRank = rank;
        }

        public static void setPKUrl(FlipperData data, String url) {
            data.mPKUrl = url;
        }

        public static void setTopRankLeftTime(FlipperData data, long leftTime) {
            data.mTopRankLeftTime = leftTime;
        }

        /**
         * A row counts as empty when: type 0 has no rank text, type 1 has time left ≤ 0, type 2
         * has no PK text, or type 3 has no info. Any other type is never empty.
         */
        public boolean isEmpty() {
            boolean isEmpty = false;
            switch (type) {
                case 0:
                    isEmpty = TextUtils.isEmpty(mRankText);
                    break;
                case 1:
                    isEmpty = mTopRankLeftTime <= 0;
                    break;
                case 2:
                    isEmpty = TextUtils.isEmpty(mPKRank);
                    break;
                case 3:
                    isEmpty = welvilioInfo == null;
                default:
                    break;
            }
            return isEmpty;
        }
    }
}
