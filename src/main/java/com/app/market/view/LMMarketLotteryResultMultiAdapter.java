/*
 * Shows a list of CommentList records as RecyclerView rows. Each row shows an image from
 * avatarUrl, a name from content, an optional tag image from replyTo, an icon chosen by matching
 * author, and a count from likes. The public context and items fields must be set before the
 * adapter is used. onCreateViewHolder inflates one row layout into a holder that caches its views,
 * and onBindViewHolder fills those cached views for each position.
 */
package com.app.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model7.CommentList;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;

import java.util.List;

public class LMMarketLotteryResultMultiAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Entries are cast to CommentList without a check. A null entry returns early, so a
        // recycled holder keeps whatever it showed before.
        CommentList multiPk = (CommentList)this.items.get(position);
        if(multiPk == null)
            {return;}
        // onCreateViewHolder always returns a MultiGiftViewHolder whatever the viewType, so in
        // practice this branch runs for every bound row.
        if(holder instanceof MultiGiftViewHolder)
        {

            ((MultiGiftViewHolder) holder).mLotteryImg.displayImage(multiPk.avatarUrl, -1, null);
            ((MultiGiftViewHolder) holder).mLotteryName.setText(multiPk.content);
            // replyTo is used as the tag image URL. The empty case sets GONE so a recycled row
            // does not keep a previous row's tag.
            if(!TextUtils.isEmpty(multiPk.replyTo)){
                ((MultiGiftViewHolder) holder).mLotteryTagImg.displayImage(multiPk.replyTo, -1, null);
                ((MultiGiftViewHolder) holder).mLotteryTagImg.setVisibility(View.VISIBLE);
            } else {
                ((MultiGiftViewHolder) holder).mLotteryTagImg.setVisibility(View.GONE);
            }

            // Items whose author matches the decoded id get the coin icon
            String user_id = FondStringCipher.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
            if(user_id.equals(multiPk.author)){
                ((MultiGiftViewHolder) holder).mLotteryCion.setImageResource(R.drawable.coin);
            } else {
                ((MultiGiftViewHolder) holder).mLotteryCion.setImageResource(R.drawable.lm_market_lottery_result_start);
            }
            // The likes value goes into the coin count TextView through RendaBexUtils, with a new
            // StringBuilder and an empty string passed on each bind.
            RendaBexUtils.appendAndSetText(new StringBuilder(), multiPk.likes, "", ((MultiGiftViewHolder) holder).mLotteryCoinValue);

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView stays in
        // charge of attaching the row.
        View view = LayoutInflater.from(this.context).inflate(R.layout.lm_market_lottery_result_multiitem, parent, false);
        return new MultiGiftViewHolder(view);
    }


    /**
     * Looks up the five row views once per inflated layout so that binding does no findViewById
     * calls.
     */
    public static class MultiGiftViewHolder extends RecyclerView.ViewHolder {
        private ServerFrescoImage mLotteryImg;
        private ServerFrescoImage mLotteryTagImg;
        private TextView mLotteryName;
        private LMCommonImageView mLotteryCion;
        private TextView mLotteryCoinValue;

        public MultiGiftViewHolder(View view) {
            super(view);
            this.mLotteryImg = view.findViewById(R.id.tv_lottery_itemimg);
            this.mLotteryTagImg = view.findViewById(R.id.tv_lottery_tagimg);
            this.mLotteryName = view.findViewById(R.id.tv_lottery_itemname);
            this.mLotteryCion = view.findViewById(R.id.lm_btn_play_currency_icon);
            this.mLotteryCoinValue = view.findViewById(R.id.market_lottery_btn_play_coin_num);
        }
    }
}
