/*
 * Lists the user's family groups for an invitation screen, with each MyFamInfo's role choosing
 * between a group row and a header row. onCreateViewHolder inflates one of two layouts from that
 * type, InviteFamViewHolder looks up only the views that layout has, and onBindViewHolder fills
 * group rows with the owner's avatar and name, the member-count text, the first tag and up to four
 * member avatars. Header rows get nothing bound here. Tapping a group row hands its GroupDetailBo
 * to MyFraAdapterCallBack, which is set along with items and context on the public fields.
 */
package com.app.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.chat.GroupTagLocalConfig$InnerClass;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.R;
import com.app.util.LanguageUtil;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class InviteGroupListFamAdapter extends RecyclerView.Adapter {
    /**
     * Backs the list; a null list shows no rows, and the RecyclerView only asks for type and
     * binding at positions below the count taken from it.
     */
    public List<MyFamInfo> items;
    public Context context;
    public MyFraAdapterCallBack callBack;

    /**
     * Shows one member avatar: the view is made visible, drawn with border style 1 in a colour
     * parsed from a decoded string when the member's userId equals the given notice string,
     * otherwise with no border, and then the avatar URL is loaded with default_icon as
     * placeholder.
     */
    public static void bindUserAvatar(LMCommonImageView liveImage, UserInfo mImagUrl, String notice) {
        liveImage.setVisibility(View.VISIBLE);
        if (TextUtils.equals(notice, mImagUrl.userId)) {
            liveImage.setBorderStyle(1, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } else {
            liveImage.setBorderStyle(0, 0);
        }
        {
            String mAvata = mImagUrl.avatarUrl;
            liveImage.loadImage(R.drawable.default_icon,mAvata);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Only MY_FAM_IN_GROUP gets the group layout; every other role, including
        // MY_FAM_RECOMMEND_HEADER, gets the header layout, and the holder chooses its view lookups
        // by the same test.
        if (viewType == InviteFamViewType.MY_FAM_IN_GROUP) {
            view = LayoutInflater.from(context).inflate(R.layout.item_invite_group_list_layout, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_fam_invite_header, parent, false);
        }
        return new InviteFamViewHolder(view, viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        // The role field is the view type, so a role must equal InviteFamViewType.MY_FAM_IN_GROUP
        // for the row to be laid out as a group.
        return items.get(position).role;
    }

    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        InviteFamViewHolder holder = (InviteFamViewHolder) viewHolder;
        MyFamInfo info = items.get(position);
        // Only group rows with a non-null entry are bound; header rows get nothing set here.
        if (holder.getItemViewType() == InviteFamViewType.MY_FAM_IN_GROUP) {
            if (info != null) {
                // A new listener is set on each bind so the tap uses this position's info; with no
                // callback set the tap is only passed to the auto-track helper.
                holder.mRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.skipMerberList(info.groupDetail);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The owner's avatar loads with default_group_avatar as placeholder and is skipped
                // when the group or its owner is missing.
                if (info.groupDetail != null && info.groupDetail.getOwner() != null) {
                    if (holder.mGroupHostRoundImageView != null) {
                        String mAvatarUrl = info.groupDetail.getOwner().avatarUrl;
                        holder.mGroupHostRoundImageView.loadImage(R.drawable.default_group_avatar,mAvatarUrl);
                    }
                }
                GroupDetailBo mGroupDetail = info.groupDetail;
                if (mGroupDetail != null) {
                    if (mGroupDetail.getOwner() != null) {
                        holder.mGroupName.setAppText(mGroupDetail.getOwner().nickname);
                    }
                    // The member-count view is shown and filled from the group's limit through
                    // AnchorSubJsonUtils.
                    holder.mGroupNum.setVisibility(View.VISIBLE);
                    AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), mGroupDetail.limit, "", holder.mGroupNum);
                    String tagName = "";
                    // Only the first tag is used; its id is looked up in the local tag config to
                    // get a display name.
                    if (mGroupDetail.tags != null && !mGroupDetail.tags.isEmpty()) {
                        holder.mGroupTag.setVisibility(View.VISIBLE);
                        tagName = GroupTagLocalConfig$InnerClass.groupTagLocalConfig.findTagName(((com.app.letter.view.BO.GroupTagInfo) mGroupDetail.tags.get(0)).id);
                    }
                    // The tag background is mirrored for right-to-left locales.
                    if (LanguageUtil.isRtlLocale()) {
                        holder.mGroupTag.setBackgroundResource(R.drawable.bg_group_tag_yellow_rtl);
                    } else {
                        holder.mGroupTag.setBackgroundResource(R.drawable.bg_group_tag_yellow_ltr);
                    }
                    // Visibility finally depends on the looked-up name, so a tag with no known
                    // name hides the view even though it was made visible above.
                    if (!TextUtils.isEmpty(tagName)) {
                        holder.mGroupTag.setVisibility(View.VISIBLE);
                        holder.mGroupTag.setAppText(tagName);
                    } else {
                        holder.mGroupTag.setVisibility(View.GONE);
                    }
                }
                // With no members, all four avatar slots are hidden.
                if (info.members == null || info.members.isEmpty()) {
                    for (int i = 0; i < holder.mGroupUserImg.length; i++) {
                        holder.mGroupUserImg[i].setVisibility(View.GONE);
                    }
                } else {
                    // temp counts the slots filled so far, and members that are null or have no
                    // avatar URL are skipped without using a slot. For members A (no URL), B, C,
                    // D, E, F the slots get B, C, D and E, and F falls to default because temp is
                    // already 4.
                    int temp = 0;
                    for (int i = 0; i < info.members.size(); i++) {
                        UserInfo inFo = (UserInfo) info.members.get(i);
                        // Each filled slot reads info.groupDetail.notice, so a row with members
                        // needs a non-null groupDetail.
                        switch (temp) {
                            case 0:
                                if (inFo != null && !TextUtils.isEmpty(inFo.avatarUrl)) {
                                    bindUserAvatar(holder.mGroupUserImg[0], inFo, info.groupDetail.notice);
                                    temp += 1;
                                }
                                break;
                            case 1:
                                if (inFo != null && !TextUtils.isEmpty(inFo.avatarUrl)) {
                                    bindUserAvatar(holder.mGroupUserImg[1], inFo, info.groupDetail.notice);
                                    temp += 1;
                                }
                                break;
                            case 2:
                                if (inFo != null && !TextUtils.isEmpty(inFo.avatarUrl)) {
                                    bindUserAvatar(holder.mGroupUserImg[2], inFo, info.groupDetail.notice);
                                    temp += 1;
                                }
                                break;
                            case 3:
                                if (inFo != null && !TextUtils.isEmpty(inFo.avatarUrl)) {
                                    bindUserAvatar(holder.mGroupUserImg[3], inFo, info.groupDetail.notice);
                                    temp += 1;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    public static final class InviteFamViewType {
        /**
         * Values of MyFamInfo.role used as view types; the header value is one above the group
         * value.
         */
        public static final int MY_FAM_IN_GROUP = 1;
        public static final int MY_FAM_RECOMMEND_HEADER = MY_FAM_IN_GROUP + 1;
    }

    public static class InviteFamViewHolder extends RecyclerView.ViewHolder {
        public View mRootView;
        public LMCommonImageView mGroupHostRoundImageView;
        public LMTextView mGroupName;
        public LMTextView mGroupNum;
        /**
         * Four member avatar slots, one for each numbered case in the bind loop.
         */
        public LMCommonImageView[] mGroupUserImg = new LMCommonImageView[4];
        public LMTextView mGroupTag;
        public TextView mTips;

        public InviteFamViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            // Header holders set only mTips and leave every group field null, which is why
            // onBindViewHolder touches those fields only for group rows.
            if (type == InviteFamViewType.MY_FAM_IN_GROUP) {
                mRootView = itemView.findViewById(R.id.view_root);
                initGroupHost(itemView);
                initGroupInfo(itemView);
                mGroupUserImg[0] = itemView.findViewById(R.id.group_user1);
                mGroupUserImg[1] = itemView.findViewById(R.id.group_user2);
                mGroupUserImg[2] = itemView.findViewById(R.id.group_user3);
                mGroupUserImg[3] = itemView.findViewById(R.id.group_user4);
            } else {
                mTips = itemView.findViewById(R.id.fam_invite_header);
            }

        }

        private void initGroupHost(View parent) {
            mGroupHostRoundImageView = parent.findViewById(R.id.group_img);
        }

        private void initGroupInfo(View parent) {
            mGroupName = parent.findViewById(R.id.group_name);
            mGroupTag = parent.findViewById(R.id.group_tag);
            mGroupNum = parent.findViewById(R.id.group_user_count);
        }
    }

    /**
     * Receives the tapped row's GroupDetailBo, which can be null because the click listener is set
     * before groupDetail is checked.
     */
    public interface MyFraAdapterCallBack {
        void skipMerberList(GroupDetailBo info);
    }
}
