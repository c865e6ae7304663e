/*
 * Binds a seven-day grid of weekly gift cards into a RecyclerView, with one item for each entry of
 * giftList. The owner fills giftList and stateList and sets cardType and currentDay. RecyclerView
 * then calls onCreateViewHolder and onBindViewHolder, and getItemViewType gives position 0 a
 * layout of its own. Each bind picks backgrounds and arrows from cardType and the position, and
 * shows two gifts with their names and counts. It then overlays an expired or received mask,
 * chosen from that position's state and currentDay.
 */
package com.torrovex.video.chat.presenter.norvilor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.presenter.norvilor.NorviLorFragment;

import java.util.ArrayList;
import java.util.List;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyGiftInfoBean$Result;

public class NorviLorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * 第一天对应的类型是1，其他天对应的类型是2
     */
    private static final int ITEM_1 = 1;
    /**
     * Used for positions 1 and up; onCreateViewHolder maps it to the other-day layout.
     */
    private static final int ITEM_OTHER = 2;

    /**
     * One holder type serves both the day-one and the other-day layouts, and every child view is
     * looked up by id once here so binding needs no further searches.
     */
    public static class VHItem extends RecyclerView.ViewHolder {

        private final View mItemView, mViewDay1Bg;

        private final LMCommonImageView mIvDayOtherBg, mIvAddBt, mIvDay1Gift1, mIvDay1Gift2, mIvArrowRight, mIvArrowLeft, mIvArrowBottom;
        private final LMTextView mTvDailyFlag, mTvGiftName, mTvDay1Gift1Num, mTvDay1Gift2Num, mTvReceiveState;
        private final ConstraintLayout mCLMask;

        public VHItem(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            // mViewDay1Bg is the panel whose background changes with card type and day, while
            // mIvDayOtherBg carries the per-day image.
            mViewDay1Bg = itemView.findViewById(R.id.bg);

            mIvDayOtherBg = (LMCommonImageView) itemView.findViewById(R.id.iv_day_bg);
            mTvDailyFlag = (LMTextView) itemView.findViewById(R.id.tv_daily_flag);
            mIvAddBt = (LMCommonImageView) itemView.findViewById(R.id.iv_add_button);
            mTvGiftName = (LMTextView) itemView.findViewById(R.id.tv_gift_name);
            mIvDay1Gift1 = (LMCommonImageView) itemView.findViewById(R.id.iv_day_gift1);
            mIvDay1Gift2 = (LMCommonImageView) itemView.findViewById(R.id.iv_day_gift2);
            mTvDay1Gift1Num = (LMTextView) itemView.findViewById(R.id.tv_gift1_num);
            mTvDay1Gift2Num = (LMTextView) itemView.findViewById(R.id.tv_gift2_num);
            mIvArrowRight = (LMCommonImageView) itemView.findViewById(R.id.iv_arrow_right);
            mIvArrowLeft = (LMCommonImageView) itemView.findViewById(R.id.iv_arrow_left);
            mIvArrowBottom = (LMCommonImageView) itemView.findViewById(R.id.iv_arrow_bottom);
            mCLMask = (ConstraintLayout) itemView.findViewById(R.id.cl_mask);
            mTvReceiveState = (LMTextView) itemView.findViewById(R.id.tv_receive_state);
        }
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * One inner list per day; the outer size sets the item count, and an inner list is drawn only
     * when it holds exactly two gifts.
     */
    public final ArrayList<List<WeeklyGiftInfoBean$Result>> giftList = new ArrayList<>();
    /**
     * Per-position receive state, read alongside giftList by index; a missing entry counts as 0,
     * and 1 marks the day as received in the mask logic at the end of onBindViewHolder.
     */
    public final ArrayList<Integer> stateList = new ArrayList<>();

    /**
     * 卡片类型
     */
    public int cardType;

    /**
     * 当前天数
     */
    public int currentDay;

    @Override
    public int getItemCount() {
        // The item count follows giftList alone, so stateList may be shorter than it.
        return giftList == null ? 0 : giftList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 reports ITEM_1, so exactly one item uses the day-one layout.
        return position == 0 ? ITEM_1 : ITEM_OTHER;
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder vh, final int i) {
        // 获取礼物信息
        final List<WeeklyGiftInfoBean$Result> giftInfoBeans = giftList.get(i);

        // State defaults to 0 when stateList has no entry for this position; e.g. with a stateList
        // of size 3 and i = 5 the state is 0, which the mask logic then shows as expired if
        // currentDay > 5 and hides otherwise.
        int state = 0;
        if (stateList != null && i < stateList.size()) {
            state = stateList.get(i);
        }
        // The cast holds because onCreateViewHolder only creates VHItem.
        VHItem ivh = (VHItem) vh;
        // Compared with cardType to pick the 100-card drawables; any other cardType value falls to
        // the 500-card branch.
        int card100Type = NorviLorFragment.CARD_100_TYPE;

        // 卡片样式调整
        if (card100Type == cardType) {
            // The flag, the add button and the name styling follow the card type and are set the
            // same way for every position.
            ivh.mTvDailyFlag.setBackgroundResource(R.drawable.bg_weekly_card_flag);
            ivh.mIvAddBt.showResource(R.drawable.icon_weekly_card_100_1);
            AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), ivh.mTvGiftName);

            // Position 0 and the other positions differ in bottom arrow, panel background and
            // count-badge drawables.
            if (i == 0) {
                ivh.mIvArrowBottom.showResource(R.drawable.icon_weekly_card_down);
                ivh.mViewDay1Bg.setBackgroundResource(R.drawable.bg_weekly_card_day1);
                ivh.mTvDay1Gift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
                ivh.mTvDay1Gift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num);
            } else {
                ivh.mIvArrowBottom.showResource(R.drawable.icon_weekly_card_other_down);
                ivh.mViewDay1Bg.setBackgroundResource(R.drawable.bg_weekly_card_day_other);
                ivh.mTvDay1Gift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num_100_other);
                ivh.mTvDay1Gift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num_100_other);
            }
            // Arrow images are set for every position, while which arrows are visible is chosen
            // below per position.
            ivh.mIvArrowLeft.showResource(R.drawable.icon_weekly_card_left);
            ivh.mIvArrowRight.showResource(R.drawable.icon_weekly_card_right);
            // Positions 1 to 6 each show at most one arrow and set their own day image. Position 0
            // sets only the image and leaves arrow visibility untouched. Positions above 6 match
            // no branch and keep whatever arrow state and image the holder already had.
            if (i == 0) {
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day1);
            } else if (i == 1) {// 第2天的特殊布局
                ivh.mIvArrowRight.setVisibility(View.VISIBLE);
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowBottom.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day2);
            } else if (i == 2) {// 第3天的特殊布局
                ivh.mIvArrowBottom.setVisibility(View.VISIBLE);
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowRight.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day3);
            } else if (i == 3) {// 第4天的特殊布局
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowBottom.setVisibility(View.VISIBLE);
                ivh.mIvArrowRight.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day5);
            } else if (i == 4) {// 第5天的特殊布局
                ivh.mIvArrowBottom.setVisibility(View.GONE);
                ivh.mIvArrowLeft.setVisibility(View.VISIBLE);
                ivh.mIvArrowRight.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day4);
            } else if (i == 5) {// 第6天的特殊布局
                ivh.mIvArrowRight.setVisibility(View.VISIBLE);
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowBottom.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day6);
            } else if (i == 6) {// 第7天的特殊布局
                ivh.mIvArrowRight.setVisibility(View.GONE);
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowBottom.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day7);
            }
        } else {// 500卡样式调整
            // Mirrors the 100-card branch step for step with the 500-card drawables; the arrow
            // visibility chosen for each position is the same as there.
            ivh.mTvDailyFlag.setBackgroundResource(R.drawable.bg_weekly_card_500_flag);
            ivh.mIvAddBt.showResource(R.drawable.icon_weekly_card_500_1);
            AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), ivh.mTvGiftName);

            if (i == 0) {
                ivh.mIvArrowBottom.showResource(R.drawable.icon_weekly_card_500_1_down);
                ivh.mViewDay1Bg.setBackgroundResource(R.drawable.bg_weekly_card_500_day1);
                ivh.mTvDay1Gift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
                ivh.mTvDay1Gift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
            } else {
                ivh.mIvArrowBottom.showResource(R.drawable.icon_weekly_card_500_down);
                ivh.mViewDay1Bg.setBackgroundResource(R.drawable.bg_weekly_card_500_day_other);
                ivh.mTvDay1Gift1Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500_other);
                ivh.mTvDay1Gift2Num.setBackgroundResource(R.drawable.bg_weekly_card_num_500_other);
            }
            ivh.mIvArrowLeft.showResource(R.drawable.icon_weekly_card_500_left);
            ivh.mIvArrowRight.showResource(R.drawable.icon_weekly_card_500_right);
            if (i == 0) {
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day1_500);
            } else if (i == 1) {
                ivh.mIvArrowRight.setVisibility(View.VISIBLE);
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowBottom.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day2_500);
            } else if (i == 2) {
                ivh.mIvArrowBottom.setVisibility(View.VISIBLE);
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowRight.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day3_500);
            } else if (i == 3) {
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowBottom.setVisibility(View.VISIBLE);
                ivh.mIvArrowRight.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day5_500);
            } else if (i == 4) {
                ivh.mIvArrowBottom.setVisibility(View.GONE);
                ivh.mIvArrowLeft.setVisibility(View.VISIBLE);
                ivh.mIvArrowRight.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day4_500);
            } else if (i == 5) {
                ivh.mIvArrowRight.setVisibility(View.VISIBLE);
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowBottom.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day6_500);
            } else if (i == 6) {
                ivh.mIvArrowRight.setVisibility(View.GONE);
                ivh.mIvArrowLeft.setVisibility(View.GONE);
                ivh.mIvArrowBottom.setVisibility(View.GONE);
                ivh.mIvDayOtherBg.setBackgroundResource(R.drawable.icon_weekly_card_day7_500);
            }
        }

        // 礼物信息展示
        if (giftInfoBeans != null && giftInfoBeans.size() == 2) {

            // Gifts are drawn only when the day holds exactly two entries, and the default gift
            // drawable is passed along with each getGiftImg value to loadImage.
            int iconGiftDefaultRes = R.drawable.icon_gift_default;
            ivh.mIvDay1Gift1.loadImage(iconGiftDefaultRes, giftInfoBeans.get(0).getGiftImg());
            // The count badge is shown only for counts above 1, so a single gift shows no number;
            // its text is whatever appendTo puts into the builder followed by the count, e.g. a
            // count of 3 ends in "3".
            if (giftInfoBeans.get(0) != null && giftInfoBeans.get(0).getGiftNum() > 1) {
                ivh.mTvDay1Gift1Num.setVisibility(View.VISIBLE);
                StringBuilder numBuilder = new StringBuilder();
                KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), numBuilder);
                ivh.mTvDay1Gift1Num.setText(numBuilder.append(giftInfoBeans.get(0).getGiftNum()).toString());
            }

            // Same handling as the first gift, for the second entry and its badge.
            ivh.mIvDay1Gift2.loadImage(iconGiftDefaultRes, giftInfoBeans.get(1).getGiftImg());
            if (giftInfoBeans.get(1) != null && giftInfoBeans.get(1).getGiftNum() > 1) {
                ivh.mTvDay1Gift2Num.setVisibility(View.VISIBLE);
                StringBuilder numBuilder = new StringBuilder();
                KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), numBuilder);
                ivh.mTvDay1Gift2Num.setText(numBuilder.append(giftInfoBeans.get(1).getGiftNum()).toString());
            }

            // Names are joined only when both entries are non-null: position 0 stacks the two
            // names on separate lines, and other positions put the text from appendTo between them
            // on one line.
            if (giftInfoBeans.get(0) != null && giftInfoBeans.get(1) != null) {
                StringBuilder sb = new StringBuilder();
                if (i == 0) {
                    ivh.mTvGiftName.setText(sb.append(giftInfoBeans.get(0).getGiftName())
                            .append("\n")
                            .append(giftInfoBeans.get(1).getGiftName())
                            .toString());
                } else {
                    sb.append(giftInfoBeans.get(0).getGiftName());
                    KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
                    ivh.mTvGiftName.setText(sb.append(giftInfoBeans.get(1).getGiftName())
                            .toString());
                }
            }
        }

        // 蒙层状态展示逻辑
        if (state == 0 && currentDay > i) {// 过期
            // Order matters here. State 0 on a day before currentDay is expired, state 1 is
            // received whatever the day, and otherwise the mask is hidden only when the day is not
            // yet reached. E.g. with currentDay 3, position 1 with state 0 is expired, position 1
            // with state 1 is received, and position 4 with state 0 hides the mask. Any other
            // state on a past day matches no branch and leaves the mask as it was.
            ivh.mCLMask.setVisibility(View.VISIBLE);
            ivh.mTvReceiveState.setText(R.string.weekly_card_state_expire);
            ivh.mTvReceiveState.setBackgroundResource(R.drawable.bg_weekly_card_expire);
        } else if (1 == state) {
            ivh.mCLMask.setVisibility(View.VISIBLE);
            ivh.mTvReceiveState.setText(R.string.weekly_card_state_receive);
            // The received badge reuses the count-badge drawable of the active card type.
            if (card100Type == cardType) {
                ivh.mTvReceiveState.setBackgroundResource(R.drawable.bg_weekly_card_num);
            } else {// 500卡样式调整
                ivh.mTvReceiveState.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
            }
        } else if (currentDay <= i) {// 未到达
            ivh.mCLMask.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, int viewType) {
        // ITEM_1 inflates the day-one layout and any other view type the shared other-day layout;
        // inflating with attachToRoot false leaves attaching the view to RecyclerView.
        int layoutId = viewType == ITEM_1 ? R.layout.layout_weekly_card_day1 : R.layout.layout_weekly_card_day_other;
        // 创建View
        View rltView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new VHItem(rltView);
    }
}
