/*
 * Declares the view types of the main chat-call list and the listener interface that its rows and
 * the joined-user row use to report clicks. onCreateViewHolder maps each numeric view type to a
 * holder class and its layout. onBindViewHolder picks its binding by the holder's class, and
 * getItemId returns the position itself.
 */
package com.misatec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.misatec.R;
import com.misatec.data.ChatCallUser;
import com.misatec.viewholder.ChatCallJoinedActiveUserViewHolder;
import com.misatec.viewholder.ChatCallListBannerViewHolder;
import com.misatec.viewholder.ChatCallListEmptyViewHolder;
import com.misatec.viewholder.ChatCallListRecommendViewHolder;
import com.misatec.viewholder.ChatCallListTitleViewHolder;
import com.misatec.viewholder.ChatCallListUserViewHolder;
import com.misatec.viewholder.ChatCallLoadMoreViewHolder;
import com.misatec.viewholder.ListFooterViewHolder;

public class ChatCallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }
    @Override
    public long getItemId(int position){
        // The ID is the adapter position, so a row's ID follows its place in the list rather than
        // the user it shows.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        if (!(holder instanceof ListFooterViewHolder)) {
            throw null;
        }
        // Branches test the holder's class, not the view type, so types 2, 6 and 10, which all
        // build a ChatCallListTitleViewHolder, share one branch.
        if (holder instanceof ChatCallListUserViewHolder) {
            throw null;
        } else if (holder instanceof ChatCallListRecommendViewHolder) {
            ((ChatCallListRecommendViewHolder) holder).bindData(null, null);
            throw null;
        } else if (holder instanceof ChatCallListTitleViewHolder) {
            throw null;
        } else if (holder instanceof ChatCallListBannerViewHolder) {
            // the banner needs no binding
        } else if (holder instanceof ChatCallJoinedActiveUserViewHolder) {
            throw null;
        } else if (holder instanceof ChatCallLoadMoreViewHolder) {
            ((ChatCallLoadMoreViewHolder) holder).bindData(null, null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the footer and 1 the banner; the remaining types are sorted out in the nested
        // branches below.
        if (viewType == -1) {
            return new ListFooterViewHolder(LayoutInflater.from(null).inflate(R.layout.footer_list_view_layout, parent, false));
        } else if (viewType == 1) {
            return new ChatCallListBannerViewHolder(LayoutInflater.from(null).inflate(R.layout.item_chat_call_list_banner_layout,parent,false));
        } else {
            if (viewType == 8) {
                ChatCallListUserViewHolder viewHolder = new ChatCallListUserViewHolder(LayoutInflater.from(null).inflate(R.layout.item_chat_call_list_user_layout, parent, false));
                View itemView = viewHolder.itemView;
                LMCommonImageView avatarIv = (LMCommonImageView) itemView.findViewById(R.id.iv_user_avatar);
                LMAppCompatTextView nameTv = (LMAppCompatTextView) itemView.findViewById(R.id.tv_user_name);
                LMAppCompatTextView liveTv = (LMAppCompatTextView) itemView.findViewById(R.id.tv_video_call);
                LMCommonImageView onlineIv = (LMCommonImageView) itemView.findViewById(R.id.iv_online_status);
                LMCommonImageView sexIv = (LMCommonImageView) itemView.findViewById(R.id.iv_sex);
                return viewHolder;
            } else if (viewType == 11) {
                return new ChatCallListRecommendViewHolder(LayoutInflater.from(null).inflate(R.layout.item_chat_call_list_recommend_layout,parent,false));
            } else {
                // Types 2, 6 and 10 fall to the else branch and all use the title layout; every
                // other type is checked one by one inside this branch.
                if (viewType != 2 && viewType != 6 && viewType != 10) {
                    if (viewType == 7) {
                        return new ChatCallListEmptyViewHolder(LayoutInflater.from(null).inflate(R.layout.item_chat_call_list_empty_layout, parent, false));
                    } else if (viewType == 4) {
                        // Type 4 reuses the empty holder class with its own join-active empty
                        // layout, so types 7 and 4 differ only in layout.
                        return new ChatCallListEmptyViewHolder(LayoutInflater.from(null).inflate(R.layout.item_chat_call_list_join_active_empty_layout, parent, false));
                    } else if (viewType == 3) {
                        return new ChatCallJoinedActiveUserViewHolder(LayoutInflater.from(null).inflate(R.layout.item_chat_call_joined_user_list_layout, parent, false));
                    } else if (viewType == 9) {
                        return new ChatCallLoadMoreViewHolder(LayoutInflater.from(null).inflate(R.layout.item_chat_call_load_more_layout, parent, false));
                    } else {
                        // Any type not matched above yields null.
                        return null;
                    }
                } else {
                    return new ChatCallListTitleViewHolder(LayoutInflater.from(null).inflate(R.layout.item_chat_call_list_title_layout, parent, false));
                }
            }
        }
    }

    /**
     * Click callbacks for a chat-call user row. ChatCallJoinedUserListAdapter calls
     * onChatCallItemClick on an avatar tap and onChatCallVideoClick with fromPage 4 on a call tap,
     * in both cases only when a listener is given.
     */
    public interface OnChatCallItemClickListener {
        void onChatCallItemClick(ChatCallUser chatListUserInfo);
        void onChatCallVideoClick(ChatCallUser chatListUserInfo, int fromPage);
        void onChatClickToMessage(ChatCallUser chatListUserInfo);
        void onGotoLiveRoom(ChatCallUser chatListUserInfo);
        /**
         * The implementer reports whether the greeting went through by calling onResult on the
         * given callback.
         */
        void onHiGreetingClick(ChatCallUser chatCallListUserInfo, OnHiGreetingResultCallback onHiGreetingResultCallback);



        public interface OnHiGreetingResultCallback {
            void onResult(boolean isSuccess);
        }
    }

}
