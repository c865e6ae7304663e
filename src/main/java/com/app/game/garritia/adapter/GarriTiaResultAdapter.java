/*
 * Shows a list of won gifts in a RecyclerView, one row per GarriTiaGiftInfo entry. When the list
 * holds exactly one entry it uses the single-gift layout, and otherwise the multi-gift layout. For
 * each row, onBindViewHolder derives three values from the entry's text fields: an owner flag, a
 * grand flag and a count. It then picks the background, the icon and the count badge from them.
 * The isSupreme flag, fixed at construction, selects the colour and drawable variants for every
 * row.
 */
package com.app.game.garritia.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.databinding.GarriTiaResultMutliGiftItemBinding;
import com.app.livesdk.databinding.GarriTiaResultSingleGiftItemBinding;
import com.app.view.LMCommonImageView;

import java.util.List;

public class GarriTiaResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, rows get the warm colour pair and the supreme background and side images; when
     * false, the default pair and images are used.
     */
    public final boolean isSupreme;
    /**
     * Raw list whose elements are cast to GarriTiaGiftInfo in onBindViewHolder, so any other
     * element type throws ClassCastException there.
     */
    public final List gifts;

    /**
     * Keeps the caller's list reference itself rather than a copy, so edits to that list are what
     * the adapter reads on its next bind.
     */
    public GarriTiaResultAdapter(List list, boolean isSupreme) {
        this.gifts = list;
        this.isSupreme = isSupreme;
    }

    @Override
    public final int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of throwing.
        return gifts == null ? 0 : this.gifts.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends on the list size, not on the position, so every row shares one type: a
        // size of 1 gives 1 everywhere, and a size of 3 gives 2 for all three rows.
        if (getItemCount() == 1) {
            //单个礼物
            return 1;
        } else {
            //多个礼物
            return 2;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Type 1 inflates the single layout and any other value inflates the multi layout; the
        // holders keep no fields, and the binding is recovered later from itemView.
        if (viewType == 1) {
            GarriTiaResultSingleGiftItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lucky_turnplate_result_single_gift_item, parent, false);
            holder = new SingleGiftViewHolder(binding.getRoot());
        } else {
            GarriTiaResultMutliGiftItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lucky_turnplate_result_mutli_gift_item, parent, false);
            holder = new MultiGiftViewHolder(binding.getRoot());
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //礼物信息
        GarriTiaGiftInfo giftInfo = (GarriTiaGiftInfo) this.gifts.get(position);
        // A null entry returns early and leaves the row's views exactly as they were.
        if (giftInfo == null)
            return;

        // These defaults stand when a field is empty or fails to parse, so such an entry falls
        // through to the final plain, no-count branch.
        int count = 0;
        boolean isGrand = false;
        boolean isOwner = false;


        // Recomputed with the same rule used in onCreateViewHolder, so the binding class fetched
        // below matches the layout that was inflated.
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            //单个礼物
            GarriTiaResultSingleGiftItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // getBinding returns null when itemView was not inflated through DataBindingUtil, and
            // in that case nothing is bound.
            if (binding == null)
                return;


            binding.setGiftInfo(giftInfo);
            // Any non-empty text15 marks the owner case, which the branch chain below checks
            // before the grand case, so owner wins when both hold.
            isOwner = !TextUtils.isEmpty(giftInfo.getText15());

            if (!TextUtils.isEmpty(giftInfo.text6)) {
                try {
                    //是否是大礼物
                    int bouns = Integer.parseInt(giftInfo.text6);
                    // The threshold is inclusive: "10000" makes the gift grand, while "9999" does
                    // not; a non-integer such as "1.5" throws NumberFormatException, which is
                    // caught and leaves isGrand false.
                    if (bouns >= 10000) {
                        isGrand = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // For example, "3" yields 3 and takes a count > 1 branch, while "1", an empty value or
            // an unparsable value leaves the count at 1 or 0 and takes a branch without a number.
            if (!TextUtils.isEmpty(giftInfo.getText4())) {
                try {
                    //获取物品数量
                    count = Integer.parseInt(giftInfo.getText4());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // The title and number colours depend only on isSupreme, not on the owner or grand
            // state.
            int textColor1 = ResourceManager.getInstance().getColor(isSupreme ? R.color.color_FFE8C9A6 : R.color.color_FFEDE2FF);
            binding.titleText.setTextColor(textColor1);
            int textColor2 = ResourceManager.getInstance().getColor(isSupreme ? R.color.color_FFC3A88A : R.color.color_FFDCC5FF);
            binding.numberText.setTextColor(textColor2);
            // In the single layout the formatted count is written into priceText, while numberText
            // only receives a colour.
            TextView numberTextView = binding.priceText;
            View backgroundView = binding.backgourndView;
            LMCommonImageView iconView = binding.icon;
            View infoLayout = binding.infoLayout;


            // The checks run from highest priority down: owner, then grand, then plain, each split
            // on count > 1. For example, text15 "a", text6 "20000" and text4 "5" land here, not in
            // the grand branch.
            if (isOwner && count > 1) {
                //拥有者且大于1
                backgroundView.setBackgroundResource(R.drawable.icon_lucky_turntable_result_dialog_owner_background);
                // buildCountText turns the parsed count into the badge text, and the winner side
                // image is placed behind the info layout.
                numberTextView.setText(AnchorSubJsonUtils.buildCountText(count, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));

                infoLayout.setVisibility(View.VISIBLE);
                infoLayout.setBackgroundResource(R.drawable.lucky_turnplate_result_winner_prize_right_icon);

                iconView.setVisibility(View.GONE);
            } else if (isOwner) {
                //拥有者且不大于1
                backgroundView.setBackgroundResource(R.drawable.icon_lucky_turntable_result_dialog_owner_background);

                infoLayout.setVisibility(View.GONE);

                // With a count of 1 or less there is no number, so the winner icon takes the
                // badge's place.
                iconView.displayResource(R.drawable.icon_lucky_turntable_result_winner);
                iconView.setVisibility(View.VISIBLE);
            } else if (isGrand && count > 1) {
                //大礼物且大于1
                backgroundView.setBackgroundResource(R.drawable.icon_lucky_turntable_result_dialog_grand_background);
                // Same count badge as the owner case, but with the grand background and grand side
                // image.
                numberTextView.setText(AnchorSubJsonUtils.buildCountText(count, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));

                infoLayout.setVisibility(View.VISIBLE);
                infoLayout.setBackgroundResource(R.drawable.lucky_turnplate_result_grand_prize_right_icon);

                iconView.setVisibility(View.GONE);
            } else if (isGrand) {
                //大礼物且不大于1
                backgroundView.setBackgroundResource(R.drawable.icon_lucky_turntable_result_dialog_grand_background);

                // A grand gift with no count beyond one shows the bonus icon rather than a number.
                iconView.displayResource(R.drawable.icon_lucky_turntable_result_big_bouns_img);
                iconView.setVisibility(View.VISIBLE);
            } else if (count > 1) {
                //小礼物大于1
                infoLayout.setVisibility(View.VISIBLE);
                // In the plain branches, isSupreme chooses between the supreme and default side
                // images and backgrounds.
                infoLayout.setBackgroundResource(isSupreme ? R.drawable.lucky_turnplate_result_supreme_right_icon : R.drawable.lucky_turnplate_result_right_icon);

                backgroundView.setBackgroundResource(isSupreme ? R.drawable.icon_lucky_turntable_result_dialog_supreme_background : R.drawable.icon_lucky_turntable_result_dialog_default_background);
                numberTextView.setText(AnchorSubJsonUtils.buildCountText(count, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));

                //小礼物，只显示数字
                iconView.setVisibility(View.GONE);
            } else {
                //小礼物不大于1
                backgroundView.setBackgroundResource(isSupreme ? R.drawable.icon_lucky_turntable_result_dialog_supreme_background : R.drawable.icon_lucky_turntable_result_dialog_default_background);

                // With no owner flag, no grand flag and a count of 1 or less, the row shows only
                // the background: the info layout and the icon are both hidden.
                infoLayout.setVisibility(View.GONE);

                //小礼物，没有图片和数字
                iconView.setVisibility(View.GONE);
            }
        } else {
            //多个礼物
            GarriTiaResultMutliGiftItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            if (binding == null)
                return;


            // The multi path repeats the same parsing and the same branch order as the single
            // path; what differs is which text views are coloured and filled.
            binding.setGiftInfo(giftInfo);
            isOwner = !TextUtils.isEmpty(giftInfo.getText15());

            if (!TextUtils.isEmpty(giftInfo.text6)) {
                try {
                    //是否是大礼物
                    int bouns = Integer.parseInt(giftInfo.text6);
                    if (bouns >= 10000) {
                        isGrand = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(giftInfo.getText4())) {
                try {
                    //获取物品数量
                    count = Integer.parseInt(giftInfo.getText4());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            int textColor1 = ResourceManager.getInstance().getColor(isSupreme ? R.color.color_FFE8C9A6 : R.color.color_FFEDE2FF);
            binding.titleText.setTextColor(textColor1);
            int textColor2 = ResourceManager.getInstance().getColor(isSupreme ? R.color.color_FFC3A88A : R.color.color_FFDCC5FF);
            // Here priceText gets the second colour, because in this layout the count goes into
            // numberText.
            binding.priceText.setTextColor(textColor2);


            // In the multi layout the count badge text is written into numberText.
            TextView numberTextView = binding.numberText;
            View backgroundView = binding.backgourndView;
            LMCommonImageView iconView = binding.icon;
            View infoLayout = binding.infoLayout;


            if (isOwner && count > 1) {
                //拥有者且大于1
                backgroundView.setBackgroundResource(R.drawable.icon_lucky_turntable_result_dialog_owner_background);
                numberTextView.setText(AnchorSubJsonUtils.buildCountText(count, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));

                infoLayout.setVisibility(View.VISIBLE);
                infoLayout.setBackgroundResource(R.drawable.lucky_turnplate_result_winner_prize_right_icon);

                iconView.setVisibility(View.GONE);
            } else if (isOwner) {
                //拥有者且不大于1
                backgroundView.setBackgroundResource(R.drawable.icon_lucky_turntable_result_dialog_owner_background);

                infoLayout.setVisibility(View.GONE);

                iconView.displayResource(R.drawable.icon_lucky_turntable_result_winner);
                iconView.setVisibility(View.VISIBLE);
            } else if (isGrand && count > 1) {
                //大礼物且大于1
                backgroundView.setBackgroundResource(R.drawable.icon_lucky_turntable_result_dialog_grand_background);
                numberTextView.setText(AnchorSubJsonUtils.buildCountText(count, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));

                infoLayout.setVisibility(View.VISIBLE);
                infoLayout.setBackgroundResource(R.drawable.lucky_turnplate_result_grand_prize_right_icon);

                iconView.setVisibility(View.GONE);
            } else if (isGrand) {
                //大礼物且不大于1
                backgroundView.setBackgroundResource(R.drawable.icon_lucky_turntable_result_dialog_grand_background);

                // This branch hides the info layout before showing the bonus icon.
                infoLayout.setVisibility(View.GONE);

                iconView.displayResource(R.drawable.icon_lucky_turntable_result_big_bouns_img);
                iconView.setVisibility(View.VISIBLE);
            } else if (count > 1) {
                //小礼物大于1
                infoLayout.setVisibility(View.VISIBLE);
                infoLayout.setBackgroundResource(isSupreme ? R.drawable.lucky_turnplate_result_supreme_right_icon : R.drawable.lucky_turnplate_result_right_icon);

                backgroundView.setBackgroundResource(isSupreme ? R.drawable.icon_lucky_turntable_result_dialog_supreme_background : R.drawable.icon_lucky_turntable_result_dialog_default_background);

                // The count is formatted the same way as in the owner and grand branches, only
                // with the plain side image behind it.
                numberTextView.setText(AnchorSubJsonUtils.buildCountText(count, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));

                //小礼物，只显示数字
                iconView.setVisibility(View.GONE);
            } else {
                //小礼物不大于1

                backgroundView.setBackgroundResource(isSupreme ? R.drawable.icon_lucky_turntable_result_dialog_supreme_background : R.drawable.icon_lucky_turntable_result_dialog_default_background);

                infoLayout.setVisibility(View.GONE);

                //小礼物，没有图片和数字
                iconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds no fields, because onBindViewHolder reads the binding back from itemView with
     * DataBindingUtil.getBinding.
     */
    public static class SingleGiftViewHolder extends RecyclerView.ViewHolder {
        public SingleGiftViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Like SingleGiftViewHolder, it serves only as a type wrapper around the inflated root view.
     */
    public static class MultiGiftViewHolder extends RecyclerView.ViewHolder {
        public MultiGiftViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
