package com.app.live.discover.viewholder;

import app.bean.ProfileInfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.VideoDataInfo;
import com.app.live.discover.view.DiscoverOnlineView;
import com.app.livesdk.R;
import com.app.user.view.SexAgeView;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

/**
 * One discover card (layout_discover_card) as DiscoverCardProvider binds it, with the views DiscoverProvider's
 * holder finds: the user's face, live mark, name, sex and age, flag, intro, the faces of the user's photos, the
 * heat and the chat/follow button. The card's user (the ProfileInfo its face is tagged with) is live when its
 * kind (giftCount) is 0: a tap on the face or the live mark opens the room through the jump listener; the
 * chat/follow button goes to the item click listener with the card's position.
 */
public class DiscoverCardProvider$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final DiscoverCardProvider provider;
    public final ServerFrescoImage ivFace;
    public final View ivOnlineStatus;
    public final TextView tvNickName;
    public final SexAgeView sexAgeView;
    public final LMCommonImageView ivNationalFlag;
    public final LMTextView tvContent;
    public final RecyclerView faceList;
    public final AvartAdapter adapter;
    public final TextView tvUserHeat;
    public final LMCommonImageView mIvChatFollow;
    public final View mRltChatFollow;
    public final DiscoverOnlineView mOnliveView;

    public DiscoverCardProvider$ViewHolder(DiscoverCardProvider provider, @NonNull View itemView) {
        super(itemView);
        this.provider = provider;
        this.ivFace = itemView.findViewById(R.id.liv_discover_user_face);
        this.ivOnlineStatus = itemView.findViewById(R.id.liv_discover_user_online);
        this.tvNickName = itemView.findViewById(R.id.tv_discover_user_name);
        this.ivNationalFlag = itemView.findViewById(R.id.iv_national_flag);
        this.sexAgeView = itemView.findViewById(R.id.sv_discover_sex_age);
        this.tvContent = itemView.findViewById(R.id.tv_discover_user_info);
        this.faceList = itemView.findViewById(R.id.ryv_face_listview);
        this.adapter = new AvartAdapter();
        this.faceList.setLayoutManager(new GridLayoutManager(faceList.getContext(), 4));
        this.faceList.setAdapter(adapter);
        this.tvUserHeat = itemView.findViewById(R.id.tv_heat_user);
        this.mIvChatFollow = itemView.findViewById(R.id.iv_chat_follow);
        this.mRltChatFollow = itemView.findViewById(R.id.rlt_chat_follow);
        this.mOnliveView = itemView.findViewById(R.id.olvv_onlive);
        this.mRltChatFollow.setOnClickListener(this);
        this.ivFace.setOnClickListener(this);
        this.mOnliveView.setOnClickListener(this);
    }

    /** The report's live type of a card kind: 1 live, 9 online, 10 the others. */
    public int getLiveType(int kind) {
        return kind == 0 ? 1 : (kind == 1 ? 9 : 10);
    }

    @Override
    public void onClick(View v) {
        if (v == mRltChatFollow) {
            DiscoverProvider$OnItemClickListener listener = provider.itemClickListener;
            if (listener != null) {
                listener.follow(getAdapterPosition());
            }
            return;
        }
        Object tag = ivFace.getTag();
        DiscoverProvider$OnJumpLiveListener jumpListener = provider.jumpLiveListener;
        if (tag instanceof ProfileInfo && jumpListener != null && ((ProfileInfo) tag).giftCount == 0) {
            ProfileInfo info = (ProfileInfo) tag;
            VideoDataInfo dataInfo = new VideoDataInfo("");
            dataInfo.videoDataInfoProxy.access_vid(info.avatarUrl, 2);
            dataInfo.build();
            jumpListener.jump(dataInfo, info);
        }
    }
}
