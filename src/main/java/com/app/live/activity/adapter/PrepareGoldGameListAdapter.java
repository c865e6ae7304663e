/*
 * Lists ProductInfo entries as game rows with a cover image and a name. The image is loaded from
 * the product's currency field over a default cover, and the name text comes from its price field.
 * Each holder sets up its click listener once, and that listener reports the position held at
 * click time to itemClickListener.
 */
package com.app.live.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.model2.ProductInfo;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PrepareGoldGameListAdapter extends RecyclerView.Adapter {
    public OnItemClickListener itemClickListener;
    public List games;

    @Override
    public final int getItemCount() {
        // A null games list gives zero rows.
        return games == null ? 0 : games.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoldGameViewHolder goldGameHolder = (GoldGameViewHolder) holder;
        ProductInfo game = (ProductInfo) games.get(position);
        // default_game_cover is passed together with the value to load.
        GoldGameViewHolder.getHeadImageView(goldGameHolder).loadImage(R$drawable.default_game_cover, game.currency);
        GoldGameViewHolder.getGameNameView(goldGameHolder).setText(game.price);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.recycler_item_prepare_gold_game, parent,false);
        return new GoldGameViewHolder(view);
    }

    /**
     * Inner, not static, so the click listener can read the adapter's itemClickListener.
     */
    public class GoldGameViewHolder extends RecyclerView.ViewHolder {
        private final LMCommonImageView mHeadImg;
        private final TextView mGameName;

        public GoldGameViewHolder(View itemView) {
            super(itemView);
            this.mHeadImg = (LMCommonImageView) itemView.findViewById(R$id.goldgame_head);
            this.mGameName = (TextView) itemView.findViewById(R$id.game_name);
            // The position is read with getAdapterPosition when the row is clicked, not when it is
            // bound, so it follows moves since binding. It can be NO_POSITION (-1) while a layout
            // is pending.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Static accessors that bind uses to reach the holder's private views.
         */
        public static TextView getGameNameView(GoldGameViewHolder holder) {
            return holder.mGameName;
        }

        public static LMCommonImageView getHeadImageView(GoldGameViewHolder holder) {
            return holder.mHeadImg;
        }
    }

    /**
     * The position is the adapter position when clicked, as described above.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
