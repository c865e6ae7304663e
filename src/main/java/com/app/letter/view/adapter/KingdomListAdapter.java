/*
 * Lists family groups as cards showing the owner's name and avatar, a count, a tag chip and up to
 * three member avatars. Each row is bound from a MyFamInfo in groups, and a tap either opens the
 * group info screen or starts a chat with the owner, depending on sortOrder. context and groups
 * are public fields that the caller must set before the list inflates or binds rows.
 * MyFamRecViewHolder looks up the row views once so that binding only sets their content.
 */
package com.app.letter.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.letter.view.chat.GroupTagLocalConfig$InnerClass;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.uicommon.R;
import com.app.util.LanguageUtil;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.List;

public class KingdomListAdapter extends RecyclerView.Adapter{

    /**
     * Used to inflate rows and to launch screens; a chat launch casts it to Activity, so it must
     * be one.
     */
    public Context context;
    public List<MyFamInfo> groups;

    @Override
    public int getItemCount() {
        return groups !=null ? groups.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyFamRecViewHolder groupHolder = (MyFamRecViewHolder)holder;
        MyFamInfo info = groups.get(position);
        groupHolder.mGroupName.setAppText(info.groupDetail.owner.nickname);
        groupHolder.mAivgo.setVisibility(View.GONE);
        // The owner avatar loads only when a detail and an owner exist and the layout contains the
        // host image view.
        GroupDetailBo detail = info.groupDetail;
        if(detail != null){
            if(detail.getOwner() != null && groupHolder.mGroupHostRoundImageView != null){
                groupHolder.mGroupHostRoundImageView.loadImage(R.drawable.default_icon, info.groupDetail.getOwner().avatarUrl);
            }
        }
        GroupDetailBo groupDetailBo = info.groupDetail;
        if(groupDetailBo != null){
            if(groupDetailBo.getOwner() != null){
                groupHolder.mGroupName.setAppText(groupDetailBo.getOwner().nickname);
            }
            // The count is shown only when there are members, but its text comes from the group's
            // limit field and not from the members list size.
            if(info.members != null && info.members.size() > 0){
                groupHolder.mGroupNum.setVisibility(View.VISIBLE);
                AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), groupDetailBo.limit, "", groupHolder.mGroupNum);
            }
            String groupTag = "";
            if(groupDetailBo.tags != null && !groupDetailBo.tags.isEmpty()){
                groupHolder.mGroupTag.setVisibility(View.VISIBLE);
                // Only the first tag is used; its id is turned into a display name through the
                // local tag config.
                groupTag = GroupTagLocalConfig$InnerClass.groupTagLocalConfig.findTagName(((GroupTagInfo) groupDetailBo.tags.get(0)).id);
            }

            // The chip background is mirrored for right-to-left locales.
            if(LanguageUtil.isRtlLocale()){
                groupHolder.mGroupTag.setBackgroundResource(R.drawable.bg_group_tag_yellow_rtl);
            }else{
                groupHolder.mGroupTag.setBackgroundResource(R.drawable.bg_group_tag_yellow_ltr);
            }
            // An unresolved tag name hides the chip even though it was made visible above.
            if(!TextUtils.isEmpty(groupTag)){
                groupHolder.mGroupTag.setVisibility(View.VISIBLE);
                groupHolder.mGroupTag.setAppText(groupTag);
            }else{
                groupHolder.mGroupTag.setVisibility(View.GONE);
            }
        }
        if (info.members != null && !info.members.isEmpty()) {
            // i counts the avatar slots filled so far. A member with no avatar URL is skipped
            // without using a slot, so slots fill in order; once three are filled, later members
            // match no case. Example: members [A with no URL, B, C, D, E] put B, C and D in slots
            // 0 to 2, and E is ignored.
            int i = 0;
            for (int j = 0; j < info.members.size(); j++) {
                UserInfo userInfo = (UserInfo) info.members.get(j);
                switch (i) {
                    case 0:
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
                            groupHolder.mGroupUserImg[0].loadImage(R.drawable.default_icon, userInfo.avatarUrl);
                            groupHolder.mGroupUserImg[0].setVisibility(View.VISIBLE);
                            i++;
                        }
                        break;
                    case 1:
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
                            groupHolder.mGroupUserImg[1].loadImage(R.drawable.default_icon, userInfo.avatarUrl);
                            groupHolder.mGroupUserImg[1].setVisibility(View.VISIBLE);
                            i++;
                        }
                        break;
                    case 2:
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
                            groupHolder.mGroupUserImg[2].loadImage(R.drawable.default_icon, userInfo.avatarUrl);
                            groupHolder.mGroupUserImg[2].setVisibility(View.VISIBLE);
                            i++;
                        }
                        break;
                }
            }
        } else {
            // With no members all three avatar slots are hidden.
            for (int i = 0; i < groupHolder.mGroupUserImg.length; i++) {
                groupHolder.mGroupUserImg[i].setVisibility(View.GONE);
            }
        }

        groupHolder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupDetailBo groupDetailBo = info.groupDetail;
                // A negative sortOrder opens the group info screen for the owner's user id; any
                // other value opens a chat with the owner.
                if (groupDetailBo.sortOrder < 0) {
                    GroupInfoActivity.start(context, 1, groupDetailBo.getOwner().userId);
                } else {
                    UserInfo userInfo = groupDetailBo.getOwner();
                    // These assignments write group fields into the owner's UserInfo object, which
                    // is the instance held by the group detail, before it is handed to the chat
                    // screen.
                    userInfo.typeCode = 4;
                    userInfo.maxLevel = groupDetailBo.role;
                    userInfo.rank = groupDetailBo.limit;
                    userInfo.phone = groupDetailBo.notice;
                    LetterChatAct.startChat((Activity) context, 204, userInfo, 204, false);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so context must be set
        // first.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fam_list_layout,parent,false);
        return new MyFamRecViewHolder(view, viewType);
    }


    public static class MyFamRecViewHolder extends RecyclerView.ViewHolder {
        public int mViewType;
        public View mRootView;
        public LMTextView mGroupName;
        public LMTextView mGroupTag;
        public LMTextView mGroupNum;
        public LMCommonImageView mAivgo;
        public LMCommonImageView mGroupHostRoundImageView;
        /**
         * Fixed at three slots, matching the three cases in the avatar loop of onBindViewHolder.
         */
        public LMCommonImageView[] mGroupUserImg = new LMCommonImageView[3];

        public MyFamRecViewHolder(View itemView, int viewType) {
            super(itemView);
            mRootView = itemView.findViewById(R.id.view_root);
            initGroupHost(itemView);
            initGroupInfo(itemView);
            mGroupUserImg[0] = (LMCommonImageView) itemView.findViewById(R.id.group_user1);
            mGroupUserImg[1] = (LMCommonImageView) itemView.findViewById(R.id.group_user2);
            mGroupUserImg[2] = (LMCommonImageView) itemView.findViewById(R.id.group_user3);
            mAivgo = itemView.findViewById(R.id.aiv_go);
            // Stored for later use; every row uses the same layout whatever its type.
            mViewType = viewType;
        }

        private void initGroupHost(View groupView) {
            mGroupHostRoundImageView = groupView.findViewById(R.id.group_img);
        }

        /**
         * 功能描述：群名称，标签，群人数
         */
        private void initGroupInfo(View groupView) {
            mGroupName = groupView.findViewById(R.id.group_name);
            mGroupTag = groupView.findViewById(R.id.group_tag);
            mGroupNum = groupView.findViewById(R.id.group_user_count);
        }
    }
}
