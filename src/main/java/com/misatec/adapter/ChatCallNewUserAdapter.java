/*
 * Shows newly joined users as recommend cards, built on the shared online-user base adapter that
 * supplies items, context, callback and click listener. View type 1 gets a recommend card here,
 * and all other types go to the base class.
 */
package com.misatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misatec.R;
import com.misatec.data.ChatCallUser;
import com.misatec.viewholder.ChatCallListRecommendViewHolder;

public class ChatCallNewUserAdapter extends BaseChatCallOnlineUserAdapter{

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        if(holder instanceof ChatCallListRecommendViewHolder){
            ChatCallUser onlineUserInfo = this.items.get(position);
            // Fires on every bind, so a card scrolled out and back reports its user again; a null
            // callback just skips the report.
            if(this.callback != null){
                this.callback.onUserCardShow(onlineUserInfo);
            }
            ChatCallListRecommendViewHolder vh = (ChatCallListRecommendViewHolder) holder;
            vh.bindData(onlineUserInfo,this.itemClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        if(viewType == 1){
            return new ChatCallListRecommendViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_chat_call_list_recommend_layout,parent,false));
        }
        return super.onCreateViewHolder(parent,viewType);
    }

    public ChatCallNewUserAdapter(Context context){
        super(context);
    }

}
