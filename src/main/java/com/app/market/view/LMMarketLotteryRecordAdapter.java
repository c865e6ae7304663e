/*
 * Lists lottery records in a RecyclerView. Each row holder caches four child views, and the
 * adapter fills them from the Gift at that position with its icon, name, formatted time and count.
 * The context and records fields must be set before the RecyclerView asks for rows, because
 * onCreateViewHolder inflates with context and every bind and count reads records.
 */
package com.app.market.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.live.StringDecryptor;
import com.app.view.ServerFrescoImage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model7.Gift;

public class LMMarketLotteryRecordAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * A raw list whose entries are cast to Gift in onBindViewHolder, so it must hold only Gift
     * objects.
     */
    public List records;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R$layout.lm_market_lottery_recorditem, parent, false);
        LMMarketLotteryRecordViewHolder viewHolder = new LMMarketLotteryRecordViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LMMarketLotteryRecordViewHolder viewHolder = (LMMarketLotteryRecordViewHolder) holder;
        Gift daBean = (Gift) records.get(position);
        LMMarketLotteryRecordViewHolder.getLotteryImg(viewHolder).displayImage(daBean.iconUrl, -1, null);
        LMMarketLotteryRecordViewHolder.getLotteryName(viewHolder).setText(daBean.name);
        // A new formatter is built on every bind from a decoded pattern. Locale.US keeps the
        // output independent of the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FondStringCipher.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), Locale.US);
        // timestamp is in seconds and Date needs milliseconds, so 90 becomes 90000. The 1000L
        // literal keeps the product in long arithmetic.
        long timeStamp = daBean.timestamp * 1000L;
        LMMarketLotteryRecordViewHolder.getLotteryTime(viewHolder).setText(simpleDateFormat.format(new Date(timeStamp)));
        StringBuilder builder = new StringBuilder();
        // builder is first prepared by b.r with a decrypted string, then passed with count to
        // appendAndSetText for the number view.
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        RendaBexUtils.appendAndSetText(builder, daBean.count, "", LMMarketLotteryRecordViewHolder.getLotteryNum(viewHolder));
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    /**
     * Holds the four views of a record row, found once per inflated row so that binds skip
     * findViewById. The static getters hand those views to the adapter.
     */
    public static class LMMarketLotteryRecordViewHolder extends RecyclerView.ViewHolder {
        private ServerFrescoImage mLotteryImg;
        private TextView mLotteryName;
        private TextView mLotteryTime;
        private TextView mLotteryNum;

        public LMMarketLotteryRecordViewHolder(View itemView) {
            super(itemView);
            mLotteryImg = itemView.findViewById(R$id.lm_market_lottery_record_icon);
            mLotteryName = itemView.findViewById(R$id.lm_market_lottery_record_name);
            mLotteryTime = itemView.findViewById(R$id.lm_market_lottery_record_time);
            mLotteryNum = itemView.findViewById(R$id.lm_market_lottery_record_num);
        }

        public static ServerFrescoImage getLotteryImg(LMMarketLotteryRecordViewHolder viewHolder) {
            return viewHolder.mLotteryImg;
        }

        public static TextView getLotteryName(LMMarketLotteryRecordViewHolder viewHolder) {
            return viewHolder.mLotteryName;
        }

        public static TextView getLotteryTime(LMMarketLotteryRecordViewHolder viewHolder) {
            return viewHolder.mLotteryTime;
        }

        public static TextView getLotteryNum(LMMarketLotteryRecordViewHolder viewHolder) {
            return viewHolder.mLotteryNum;
        }

    }
}
