/*
 * Chat-call list for followed users. It builds recommendation cards for view type 1 and an
 * empty-state card for type -2, and leaves the footer type to the base. Each bind of a
 * recommendation card first reports the user to the optional Callback, then binds the user with
 * the shared item click listener. Empty-state and footer holders get no binding here.
 */
package com.misatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misatec.R$layout;
import com.misatec.data.ChatCallUser;
import com.misatec.viewholder.ChatCallListEmptyViewHolder;
import com.misatec.viewholder.ChatCallListRecommendViewHolder;

public class ChatCallFollowAdapter extends BaseChatCallOnlineUserAdapter {
    public ChatCallFollowAdapter(Context context) {
        super(context);
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only recommendation holders read items. The footer sits at index items.size() and must
        // never reach items.get.
        if (holder instanceof ChatCallListRecommendViewHolder) {
            ChatCallUser user = items.get(position);
            Callback callback = this.callback;
            if (callback != null) {
                // This fires on every bind, so the same user can be reported again when the card
                // is rebound after scrolling.
                callback.onUserCardShow(user);
            }
            ChatCallListRecommendViewHolder callListRecommendViewHolder = (ChatCallListRecommendViewHolder) holder;
            callListRecommendViewHolder.bindData(user, itemClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        if (viewType == 1) {
            return new ChatCallListRecommendViewHolder(LayoutInflater.from(context).inflate(R$layout.item_chat_call_list_recommend_layout, parent, false));
        }
        if (viewType == -2) {
            return new ChatCallListEmptyViewHolder(LayoutInflater.from(context).inflate(R$layout.item_chat_call_list_empty_layout, parent, false));
        }
        // Any other type, including the footer's -1, is built by the base.
        RecyclerView.ViewHolder onCreateViewHolder = super.onCreateViewHolder(parent, viewType);
        return onCreateViewHolder;
    }
}
