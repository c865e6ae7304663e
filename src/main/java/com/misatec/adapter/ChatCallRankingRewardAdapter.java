/*
 * Lists the rewards on a chat-call ranking card: each item is a GuideKeyValue whose key is loaded
 * as the reward image and whose value is shown as its caption. Callers fill the raw items list
 * directly. Every row uses the same layout through an inflater taken once from the constructor's
 * context.
 */
package com.misatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import live.guide.response.GuideKeyValue;

import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;

import java.util.ArrayList;

public class ChatCallRankingRewardAdapter extends RecyclerView.Adapter {
    /**
     * Raw list that onBindViewHolder casts to GuideKeyValue, so any other element type fails
     * there.
     */
    public final ArrayList items = new ArrayList();
    public final LayoutInflater inflater;
    public ChatCallRankingRewardAdapter(Context context){
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemCount(){
        return this.items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
        ChatCallRankingRewardAdapter.Holder vh = (ChatCallRankingRewardAdapter.Holder) holder;
        GuideKeyValue info = (GuideKeyValue) this.items.get(position);
        // 0 takes the place of the default-image resource that other loadImage calls pass.
        vh.mRewardIv.loadImage(0, info.key);
        vh.mRewardTv.setAppText(info.value);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        int item_chat_call_ranking_card_item_reward_layout = R.layout.item_chat_call_ranking_card_item_reward_layout;
        View itemView = this.inflater.inflate(item_chat_call_ranking_card_item_reward_layout, parent, false);
        return new ChatCallRankingRewardAdapter.Holder(itemView);
    }
    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public LMCommonImageView mRewardIv;
        public LMTextView mRewardTv;
        public Holder(@NonNull View itemView){
            super(itemView);
            this.mRewardIv = (LMCommonImageView) itemView.findViewById(R.id.ranking_reward_img_iv);
            this.mRewardTv = (LMTextView) itemView.findViewById(R.id.ranking_reward_txt_tv);
        }
    }
}
