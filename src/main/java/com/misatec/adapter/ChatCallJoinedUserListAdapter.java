/*
 * Shows the users already in a chat call as a row list: the adapter keeps a raw list of
 * ChatCallUser entries that callers fill directly. Once there are more than four, it reports a
 * near-unbounded count and maps every position back into the list by modulo, so the rows repeat
 * without end. onCreateViewHolder inflates the same row layout for every view type.
 * onBindViewHolder hands the wrapped user to the nested holder, which fills avatar, name and
 * gender icon and hides the call button on the signed-in user's own row.
 */
package com.misatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.misatec.R;
import com.misatec.data.ChatCallUser;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class ChatCallJoinedUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list that onBindViewHolder reads back as ChatCallUser, so an element of any other type
     * fails the cast there.
     */
    public final ArrayList items = new ArrayList();
    public final Context context;
    public ChatCallJoinedUserListAdapter(Context context){
        this.context = context;
        this.setHasStableIds(true);
    }

    // more than four users scroll endlessly
    @Override
    public int getItemCount(){
        // With 5 users the count becomes Integer.MAX_VALUE, while 3 stays 3 and 0 stays 0, so the
        // modulo in onBindViewHolder never runs on an empty list.
        int itemSize = this.items.size();
        if(itemSize > 4){
            itemSize = Integer.MAX_VALUE;
        }
        return itemSize;
    }

    @Override
    public int getItemViewType(int position){
        // The wrapped position itself is the view type, so each distinct user index gets its own
        // type: with 6 users, position 13 gives type 1.
        if(this.items.size() > 4){
            position = position % this.items.size();
        }
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // Same wrapping as getItemViewType: with 5 users, position 12 binds the user at index 2.
        ChatCallUser chatUser = (ChatCallUser) this.items.get(position % this.items.size());
        ((ChatCallJoinedUserViewHolder)holder).bindData(chatUser,null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new ChatCallJoinedUserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_call_list_joined_user_layout,parent,false));
    }


    public static class ChatCallJoinedUserViewHolder extends RecyclerView.ViewHolder {
        LMCommonImageView mAvatarImg;
        LMCommonImageView mCallImg;
        LMCommonImageView mGenderImg;
        LMAppCompatTextView mNameTv;

        public ChatCallJoinedUserViewHolder(@NonNull View itemView){
            super(itemView);
            this.mAvatarImg = (LMCommonImageView) itemView.findViewById(R.id.iv_user_avatar);
            this.mCallImg = (LMCommonImageView) itemView.findViewById(R.id.iv_video_call);
            this.mGenderImg = (LMCommonImageView) itemView.findViewById(R.id.iv_sex);
            this.mNameTv = (LMAppCompatTextView) itemView.findViewById(R.id.tv_user_name);
        }

        public void bindData(ChatCallUser chatListUserInfo, ChatCallListAdapter.OnChatCallItemClickListener listener){
            String nameStr;
            final String userId;
            String avatarUrl;
            nameStr = chatListUserInfo.nickname;
            userId = chatListUserInfo.userId;
            avatarUrl = chatListUserInfo.avatarUrl;
            int genderResId;
            // Gender 0 picks the women icon and 1 the man icon; any other value gives -1, which
            // hides the icon below.
            switch(chatListUserInfo.gender){
                case 0:
                    genderResId = R.drawable.icon_chat_call_women;
                    break;
                case 1:
                    genderResId = R.drawable.icon_chat_call_man;
                    break;
                default:
                    genderResId = -1;
                    break;
            }
            this.mAvatarImg.loadImage(R.drawable.chat_call_new_default_avatar, avatarUrl);
            this.mNameTv.setText(nameStr);
            if (genderResId == -1) {
                this.mGenderImg.setVisibility(View.GONE);
            } else {
                this.mGenderImg.setVisibility(View.VISIBLE);
                this.mGenderImg.showResource(genderResId);
            }
            // The call button is hidden when the row's userId matches the signed-in account's ID,
            // ignoring case, so the own row never shows a call button.
            if (AccountManager2.instance.getUserId().equalsIgnoreCase(userId)) {
                this.mCallImg.setVisibility(View.GONE);
            } else {
                this.mCallImg.setVisibility(View.VISIBLE);
            }
            // Listeners are replaced on every bind, so a recycled row acts on the user it now
            // shows. The report is still sent when listener is null, as it is when called from
            // this adapter.
            this.mAvatarImg.setOnClickListener(new View.OnClickListener(){
                @Override
                @SensorsDataInstrumented
                public void onClick(View view){
                    ReportConstants.reportChatWithLevel(2, ReportConstants.PAGE_JOINED_USER, ReportConstants.CLICK_AVATAR, "");
                    if (listener != null) {
                        listener.onChatCallItemClick(chatListUserInfo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            this.mCallImg.setOnClickListener(new View.OnClickListener(){
                @Override
                @SensorsDataInstrumented
                public void onClick(View view){
                    ReportConstants.reportChatWithLevel(2, ReportConstants.PAGE_JOINED_USER, ReportConstants.CLICK_VIDEO_CALL, "");
                    if(listener != null){
                        // 4 is passed as the fromPage value for calls started from this
                        // joined-user row.
                        listener.onChatCallVideoClick(chatListUserInfo, 4);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
