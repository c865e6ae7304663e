/*
 * Shows the footprint users in the horizontal row above the grid; the fragment fills users and
 * sets clickListener. Each holder keeps the listener it got at creation and, on bind, loads the
 * avatar from content and the name from title, and chooses a live marker or an online badge from
 * index.
 */
package com.torrovex.video.chat.recommend;

import chat.model.ChatItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.user.view.UserAvartView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public class RecommendForYouTopAdapter extends AbsRecyclerViewAdapter {
    public interface ItemClickInterface{
        void onItemClick(ChatItem res);
    }

    /**
     * Null until the fragment fills it for the first time; getItemCount treats null as empty.
     */
    public ArrayList<ChatItem> users;
    /**
     * Each holder copies this at creation, so a later change reaches only holders created after
     * it.
     */
    public ItemClickInterface clickListener;
    @Override
    public int getItemCount() {
        return users == null?0:users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips a holder of another type and any position past the end of users.
        if(holder instanceof RecommendForYouTopViewHolder && getItemCount() > position){
            RecommendForYouTopViewHolder topHolder = (RecommendForYouTopViewHolder) holder;
            topHolder.bindData(users.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommendforyout_top_user, parent, false);
        return new RecommendForYouTopViewHolder(view,clickListener);
    }

    public static class RecommendForYouTopViewHolder extends RecyclerView.ViewHolder {

        private ItemClickInterface itemClickInterface;
        private UserAvartView headIv;
        private LMTextView nameTv;
        private View livingImg;
        public RecommendForYouTopViewHolder(@NonNull View itemView, ItemClickInterface listener) {
            super(itemView);
            headIv = itemView.findViewById(R.id.img_head);
            livingImg = itemView.findViewById(R.id.img_living);
            nameTv = itemView.findViewById(R.id.tv_name);
            this.itemClickInterface = listener;
        }
        /**
         * A null item returns early and leaves the holder showing its previous content. The click
         * listener is set again on each bind so that it reports the item currently shown.
         */
        public void bindData(final ChatItem chatUserBean) {
            if(chatUserBean == null){
                return;
            }
            headIv.setTag(chatUserBean);
            headIv.loadAvatar(R.drawable.default_icon, chatUserBean.content);
            headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickInterface != null) {
                        itemClickInterface.onItemClick(chatUserBean);
                    }
                }
            });
            nameTv.setAppText(chatUserBean.title);
            // Index 0 shows the live marker, index 1 the online badge, and any other index
            // neither; the badge text is cleared in the other branches so that a recycled holder
            // loses its old badge.
            if (chatUserBean.index == 0) {
                livingImg.setVisibility(View.VISIBLE);
                headIv.setBadgeText("");
            } else if (chatUserBean.index == 1) {
                livingImg.setVisibility(View.GONE);
                headIv.setBadgeResource(R.drawable.im_online);
            }else {
                livingImg.setVisibility(View.GONE);
                headIv.setBadgeText("");
            }
        }
    }
}
