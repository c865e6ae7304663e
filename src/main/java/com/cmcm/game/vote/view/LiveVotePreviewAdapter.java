/*
 * Binds each OptionVoteItemInfo of a vote to a preview row with the option title, a bar whose
 * width follows the option's share of the votes, and a number beside a coin or chest icon. The
 * constructor takes the list straight from voteInfo.items, and getCount and getItem fall back to 0
 * and null when that list is null. getView reuses rows through ViewHolder, restores the title size
 * and adjusts it after a delay. It picks the number and icon from isCoin, isChest, countText and
 * the vote's status and hasGold values.
 */
package com.cmcm.game.vote.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.game.vote.bo.OptionVoteItemInfo;
import com.cmcm.game.vote.bo.OptionVoteListInfo;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.app.view.LowMemImageView;

import java.util.ArrayList;

public class LiveVotePreviewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Refers to the same list object as voteInfo.items, not to a copy.
     */
    ArrayList<OptionVoteItemInfo> itemList;

    OptionVoteListInfo voteInfo;
    private boolean isChest = false;
    private boolean isCoin = false;
    private String countText;

    public LiveVotePreviewAdapter(Context context, OptionVoteListInfo voteInfo, boolean isChest,
                                  boolean isCoin, String countText) {
        this.context = context;
        this.voteInfo = voteInfo;
        // voteInfo is dereferenced here, so it must not be null when the adapter is built.
        this.itemList = voteInfo.items;
        this.isChest = isChest;
        this.isCoin = isCoin;
        this.countText = countText;
    }

    @Override
    public int getCount() {
        return itemList != null ? itemList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return itemList != null ? itemList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(BloodEyeApplication.getAppContext()).inflate(
                    R.layout.dialog_live_vote_preview_item, null);
            holder = new ViewHolder();
            holder.background = (LowMemImageView) convertView.findViewById(R.id.trivia_answer_item_back);
            holder.titleView = (TextView) convertView.findViewById(R.id.trivia_answer_item_title);
            // The title's starting size is read in pixels once per inflated row and kept in the
            // holder for later rebinding.
            holder.titleTextSize = holder.titleView.getTextSize();
            holder.numView = (TextView) convertView.findViewById(R.id.tv_num);
            holder.numIcon = (LowMemImageView) convertView.findViewById(R.id.iv_num_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OptionVoteItemInfo voteItemInfo = itemList.get(position);

        final TextView titleView = holder.titleView;
        // A recycled row may still carry a size that the delayed task shrank for an earlier title.
        // The size captured at inflation is therefore put back before the new title is set.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.titleTextSize);
        titleView.setText(voteItemInfo.title);
        // Shrink the title text once its line count is known
        Commons.getMainHandler(context).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after binding, on the main handler. One or two lines keep the
                // restored size, 3 lines give 16sp, 4 give 14sp, 5 give 12sp, 6 to 9 give 10sp,
                // and 10 or more give 8sp.
                int count = titleView.getLineCount();
                if (count == 3) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else if (count == 4) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (count == 5) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else if (count >= 6 && count < 10) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                } else if (count >= 10) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                }
            }
        }, 200);

        // The gold amount is written first as a default, and the branches below may replace it
        // with the option's total.
        holder.numView.setText(voteItemInfo.goldNum + "");
        LowMemImageView backView = holder.background;
        final int total = voteItemInfo.total;

        //宝箱发放时需要改变条目的宽度,或者不是宝箱发放，并且奖励是宝箱数量，也需要改变条目的宽度
        if (isChest || (!TextUtils.isEmpty(countText) && !TextUtils.equals(countText, "0")) || isChestVote()) {
            // The bar is resized only in chest mode, when countText holds something other than
            // empty or "0", or when isChestVote holds. Casting total to float keeps the fraction:
            // total 30 of totalVote 120 gives 0.25, so the bar becomes a quarter of 248dp
            // converted to pixels.
            float rate = (float) total / voteInfo.totalVote;
            int contentWidth = DimenUtils.dp2px(248);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backView.getLayoutParams();
            layoutParams.width = (int) (rate * contentWidth);
            backView.setLayoutParams(layoutParams);
        }

        // isCoin takes precedence over every chest check. With gold disabled the number and icon
        // are hidden; otherwise the gold amount is shown beside a coin.
        if (isCoin) {
            if (!isGoldEnabled()) {
                holder.numView.setVisibility(View.GONE);
                holder.numIcon.setVisibility(View.GONE);
            } else {
                holder.numView.setText(voteItemInfo.goldNum + "");
                holder.numIcon.setImageResId(R.drawable.com_coin);
            }
        } else {
            // All three chest cases show the option's total with the chest-number icon. Only when
            // none of them applies does the row fall back to gold.
            if (isChestVote()) {
                holder.numView.setText(voteItemInfo.total + "");
                holder.numIcon.setImageResId(R.drawable.task_chest_number);
            } else if (isChest) {
                holder.numView.setText(voteItemInfo.total + "");
                holder.numIcon.setImageResId(R.drawable.task_chest_number);
            } else if (!TextUtils.isEmpty(countText) && !TextUtils.equals(countText, "0")) {
                holder.numView.setText(voteItemInfo.total + "");
                holder.numIcon.setImageResId(R.drawable.task_chest_number);
            } else {
                //默认显示金币
                holder.numView.setText(voteItemInfo.goldNum + "");
                holder.numIcon.setImageResId(R.drawable.com_coin);
                if (!isGoldEnabled()) {
                    holder.numView.setVisibility(View.GONE);
                    holder.numIcon.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }

    /**
     * True when voteInfo is null or its status is 2 or 3.
     */
    private boolean isChestVote() {
        return voteInfo == null || voteInfo.status == 2
                || voteInfo.status == 3;
    }

    /**
     * Returns the vote's hasGold flag, or false when there is no voteInfo.
     */
    private boolean isGoldEnabled() {
        if (voteInfo == null) {
            return false;
        }
        return this.voteInfo.hasGold;
    }

    /**
     * Caches each row's child views and the title's original pixel size, so recycled rows skip
     * findViewById and can undo earlier shrinking.
     */
    final class ViewHolder {
        LowMemImageView background;
        TextView titleView;
        float titleTextSize;
        TextView numView;
        LowMemImageView numIcon;
    }

}
