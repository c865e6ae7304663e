/*
 * Backs a RecyclerView of gift cards in which one gift at a time is marked as chosen. Callers fill
 * the public items list. onCreateViewHolder inflates each card, and onBindViewHolder paints it
 * through the holder's bindData and attaches a click handler that moves the choice. Binding and
 * clicks both update selectedPosition and selectedBean, which track the current choice. Each
 * bean's selected flag decides which background its card draws.
 */
package com.torrovex.video.chat.privatepaylive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.privatepaylive.bean.GuideChooseGiftBean;

import java.util.ArrayList;

public class GuideChooseGiftAdapter  extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Starts at 0 until a pre-selected bean is bound or a card is tapped, so the first tap
     * compares against row 0 and clears that row's flag.
     */
    public int selectedPosition;
    public GuideChooseGiftBean selectedBean;
    /**
     * Owned and filled by the caller; after changing it the caller must use a RecyclerView notify
     * call so rows are rebound.
     */
    public final ArrayList<GuideChooseGiftBean> items = new ArrayList<>();

    public GuideChooseGiftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GuideChooseGiftViewHolder mViewHolder = (GuideChooseGiftViewHolder) viewHolder;
        // Positions past the end of the list leave the holder untouched and attach no click
        // handler.
        if (items.size() > i) {
            GuideChooseGiftBean bean = items.get(i);
            // Binding a bean that already arrives with selected set adopts it as the current
            // choice, so preset data is honoured without a tap.
            if (bean.selected) {
                selectedBean = bean;
                selectedPosition = i;
            }
            mViewHolder.bindData(bean);
            // The listener captures this bind's bean and position. Example: row 2 is chosen and
            // the user taps row 5. Bean 5 is flagged and bean 2 is cleared, then row 2 is rebound.
            // selectedPosition becomes 5 and row 5 is rebound with the selected background.
            GuideChooseGiftViewHolder.getLayout(mViewHolder).setOnClickListener(view -> {
                bean.selected = true;
                selectedBean = bean;
                // Tapping the row that is already chosen stops here, because its flag and
                // selectedBean already point at it and nothing needs redrawing.
                if (selectedPosition == i) {
                    return;
                }
                GuideChooseGiftBean oldBean = items.get(selectedPosition);
                if (oldBean != null) {
                    oldBean.selected = false;
                    notifyItemChanged(selectedPosition);
                }
                selectedPosition = i;
                // Rebinding the tapped row makes bindData draw the selected background, because
                // the flag was set at the top of the handler.
                notifyItemChanged(selectedPosition);
            });
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GuideChooseGiftViewHolder(LayoutInflater.from(context).inflate(R.layout.item_guide_choose_gift_layout, viewGroup, false));
    }

    public static class GuideChooseGiftViewHolder extends RecyclerView.ViewHolder {
        private final LMCommonImageView mGiftImage;
        private final LMTextView mGiftName;
        private final LMTextView mGiftCoin;
        private final ConstraintLayout mLayout;
        private final LMCommonImageView mGiftTypeIcon;

        public GuideChooseGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            mGiftImage = itemView.findViewById(R.id.iv_gift_img);
            mGiftName = itemView.findViewById(R.id.tv_gift_name);
            mGiftCoin = itemView.findViewById(R.id.tv_gift_gold);
            mLayout = itemView.findViewById(R.id.cl_item_layout);
            mGiftTypeIcon = itemView.findViewById(R.id.iv_gift_coin_img);
        }

        /**
         * Static accessor that lets the adapter reach the private card layout to attach its click
         * listener.
         */
        public static ConstraintLayout getLayout(GuideChooseGiftViewHolder holder) {
            return holder.mLayout;
        }

        public void bindData(GuideChooseGiftBean bean) {
            mGiftImage.loadImage(-1, bean.imageUrl);
            mGiftName.setAppText(bean.name);
            mGiftCoin.setAppText(bean.price);
            if (bean.selected) {
                mLayout.setBackgroundResource(R.drawable.bg_guide_choose_gift_selected);
            } else {
                mLayout.setBackgroundResource(R.drawable.bg_guide_choose_gift_unselected);
            }

            // The type code picks the small currency icon: 101 shows the coin drawable, 102 star
            // light and 103 diamond. Any other value leaves whatever image the view last showed.
            if (bean.type == 101) {
                mGiftTypeIcon.showResource(R.drawable.icon_private_pay_live_dialog_coin);
            } else if (bean.type == 102) {
                mGiftTypeIcon.showResource(R.drawable.icon_private_pay_live_dialog_start_light);
            } else if (bean.type == 103) {
                mGiftTypeIcon.showResource(R.drawable.icon_private_pay_live_dialog_diamond);
            }
        }
    }
}
