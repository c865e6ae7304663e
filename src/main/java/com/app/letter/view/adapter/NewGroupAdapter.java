/*
 * Shows group rows in a RecyclerView, where each item's role field picks both the row layout and
 * the views the holder looks up. Items are cast to MyFamInfo: getItemViewType returns the role,
 * onCreateViewHolder inflates the matching layout and builds a MyFamViewHolder for that role, and
 * onBindViewHolder fills it. Joined-group and recommended rows share one layout and the same owner
 * avatar, group info and four-slot member avatar binding. They differ only in which callback a row
 * tap calls and in whether the expand control can appear. Taps are forwarded to the optional
 * callBack.
 */
package com.app.letter.view.adapter;

import com.app.letter.view.chat.GroupTagLocalConfig$InnerClass;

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
import com.app.common.resource.ResourceManager;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.letter.view.BO.MsgInfo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.chat.GroupTagUtil;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.util.LanguageUtil;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NewGroupAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation in onCreateViewHolder, so it must be set before the list is first laid
     * out.
     */
    public Context context;
    /**
     * Holds MyFamInfo entries; getItemCount reports 0 when this is null, while getItemViewType and
     * onBindViewHolder call get on it directly.
     */
    public List items;
    /**
     * Read only for joined-group rows: the expand control can show only while this is true.
     */
    public boolean expandable;
    /**
     * May be null; each click handler checks it before calling, and click tracking still runs
     * either way.
     */
    public MyFraAdapterCallBack callBack;

    /**
     * Values stored in MyFamInfo.role and returned unchanged as view types; they are not declared
     * in numeric order.
     */
    public static final class MyFamViewType {
        public static final int MY_FAM_IN_GROUP = 1;
        public static final int MY_FAM_NO_IN_GROUP = 4;
        public static final int MY_FAM_RECOMMEND = 3;
        public static final int MY_FAM_RECOMMEND_HEADER = 2;
        public static final int MY_FAM_EXPAND = 5;
    }

    public interface MyFraAdapterCallBack {
        void joinInGroup(GroupDetailBo groupInfo);

        void expansion(MyFamInfo itemInfo);

        void skipToGroup(GroupDetailBo groupInfo);

        void skipToGroupInfo(GroupDetailBo groupInfo);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type matching none of the five constants leaves view null, and that null is still
        // handed to MyFamViewHolder.
        View view = null;
        if (viewType == MyFamViewType.MY_FAM_NO_IN_GROUP) {
            view = LayoutInflater.from(context).inflate(R.layout.my_fam_no_in_group_header, parent, false);
        } else if (viewType == MyFamViewType.MY_FAM_IN_GROUP) {
            view = LayoutInflater.from(context).inflate(R.layout.item_group_list_layout, parent, false);
        } else if (viewType == MyFamViewType.MY_FAM_RECOMMEND_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.item_group_recommend_header, parent, false);
        } else if (viewType == MyFamViewType.MY_FAM_RECOMMEND) {
            view = LayoutInflater.from(context).inflate(R.layout.item_group_list_layout, parent, false);
        } else if (viewType == MyFamViewType.MY_FAM_EXPAND) {
            view = LayoutInflater.from(context).inflate(R.layout.item_group_expend_layout, parent, false);
        }
        return new MyFamViewHolder(view, viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        // The role doubles as the view type, so a role outside 1 to 5 reaches onCreateViewHolder
        // unmatched.
        MyFamInfo info = (MyFamInfo) items.get(position);
        return info.role;
    }

    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyFamViewHolder holder = (MyFamViewHolder) viewHolder;
        MyFamInfo info = (MyFamInfo) items.get(position);
        // Returning here leaves a recycled holder showing whatever the previous item bound into
        // it.
        if (info == null) {
            return;
        }
        if (info.role == MyFamViewType.MY_FAM_NO_IN_GROUP) {
            MsgInfo msgInfo = info.extraInfo;
            if (msgInfo == null) {
                return;
            }
            // The relation value from the extra message info is substituted into the hint string.
            holder.mTips.setText(ResourceManager.getInstance().formatString(R.string.my_fam_no_in_group_hint, msgInfo.relation));
        } else if (info.role == MyFamViewType.MY_FAM_IN_GROUP) {
            holder.mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.skipToGroup(info.groupDetail);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Visibility is set on every bind because holders are recycled. For example, level 0,
            // sortOrder 0 and enabled, but expandable false, still gives GONE.
            int visible = View.GONE;
            if (info.groupDetail.getLevel() == 0 && expandable
                    && info.groupDetail.sortOrder == 0 && info.enabled) {
                visible = View.VISIBLE;
            }
            holder.mExpand.setVisibility(visible);
            // The listener is attached even when the control is hidden; it passes the whole item,
            // not just its group detail.
            holder.mExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.expansion(info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (info.groupDetail != null && info.groupDetail.getOwner() != null) {
                if (holder.mGroupHostRoundImageView != null) {
                    holder.mGroupHostRoundImageView.loadImage(R.drawable.default_group_avatar, info.groupDetail.getOwner().avatarUrl);
                }
            }
            bindGroupInfo(holder, info);
            // count is the next free avatar slot. It advances only for a non-null member with a
            // non-empty avatarUrl, so skipped members leave no gaps.
            int count = 0;
            if (info.members == null || info.members.isEmpty()) {
                // With no members, all four slots are hidden before returning, so avatars from a
                // recycled row do not linger.
                while (count <holder.mGroupUserImg.length){
                    holder.mGroupUserImg[count].setVisibility(View.GONE);
                    count++;
                }
                return;
            }
            // Every member is visited, but only four slots exist. For example, with members [A
            // without url, B, null, C, D, E], B fills slot 0, C slot 1, D slot 2 and E slot 3.
            // Once count reaches 4, no case matches and later members are ignored.
            for (int i = 0; i < info.members.size(); i++) {
                UserInfo userInfo = (UserInfo) info.members.get(i);
                switch (count) {
                    case 0:
                        if (userInfo != null) {
                            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                // The group's notice value is passed as the id compared against
                                // each member's userId to choose the highlighted border.
                                loadUserAvatar(holder.mGroupUserImg[0], userInfo, info.groupDetail.notice);
                                count++;
                            }
                        }
                        break;
                    case 1:
                        if (userInfo != null) {
                            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                loadUserAvatar(holder.mGroupUserImg[1], userInfo, info.groupDetail.notice);
                                count++;
                            }
                        }
                        break;
                    case 2:
                        if (userInfo != null) {
                            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                loadUserAvatar(holder.mGroupUserImg[2], userInfo, info.groupDetail.notice);
                                count++;
                            }
                        }
                        break;
                    case 3:
                        if (userInfo != null) {
                            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                loadUserAvatar(holder.mGroupUserImg[3], userInfo, info.groupDetail.notice);
                                count++;

                            }
                        }
                        break;
                }
            }
        } else if (info.role == MyFamViewType.MY_FAM_RECOMMEND) {
            // A recommended row's tap calls skipToGroupInfo instead of skipToGroup. mExpand is not
            // touched here, so its visibility comes from the layout or from an earlier bind of the
            // same holder.
            holder.mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.skipToGroupInfo(info.groupDetail);

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            if (info.groupDetail != null && info.groupDetail.getOwner() != null) {
                if (holder.mGroupHostRoundImageView != null) {
                    holder.mGroupHostRoundImageView.loadImage(R.drawable.default_group_avatar, info.groupDetail.getOwner().avatarUrl);
                }
            }
            bindGroupInfo(holder, info);
            // Same slot-filling scheme as the joined-group branch: only members with an avatar URL
            // advance count, and at most four are shown.
            int count = 0;
            if (info.members == null || info.members.isEmpty()) {
                while (count <holder.mGroupUserImg.length){
                    holder.mGroupUserImg[count].setVisibility(View.GONE);
                    count++;
                }
                return;
            }
            for (int i = 0; i < info.members.size(); i++) {
                UserInfo userInfo = (UserInfo) info.members.get(i);
                switch (count) {
                    case 0:
                        if (userInfo != null) {
                            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                loadUserAvatar(holder.mGroupUserImg[0], userInfo, info.groupDetail.notice);
                                count++;
                            }
                        }
                        break;
                    case 1:
                        if (userInfo != null) {
                            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                loadUserAvatar(holder.mGroupUserImg[1], userInfo, info.groupDetail.notice);
                                count++;
                            }
                        }
                        break;
                    case 2:
                        if (userInfo != null) {
                            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                loadUserAvatar(holder.mGroupUserImg[2], userInfo, info.groupDetail.notice);
                                count++;
                            }
                        }
                        break;
                    case 3:
                        if (userInfo != null) {
                            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                                loadUserAvatar(holder.mGroupUserImg[3], userInfo, info.groupDetail.notice);
                                count++;

                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Which fields get assigned depends on the view type given to the constructor; the rest stay
     * null, so bind code must only touch the fields that match the row's role.
     */
    public static class MyFamViewHolder extends RecyclerView.ViewHolder {
        public LMTextView mGroupJoinIn;
        public LMTextView mGroupRecommend;
        public LMTextView mGroupTag;
        public LMTextView mGroupName;
        public LMTextView mExpand;
        public LMTextView mGroupNum;
        public LMCommonImageView mGroupHostRoundImageView;
        /**
         * The four slots match the group_user1 to group_user4 views, and the bind loop's cases 0
         * to 3 index into them directly.
         */
        public LMCommonImageView[] mGroupUserImg = new LMCommonImageView[4];
        public TextView mTips;
        public View mRootView;

        public MyFamViewHolder(View view, int viewType) {
            super(view);
            // Both group row types inflate item_group_list_layout, so they share these lookups.
            if (viewType == MyFamViewType.MY_FAM_IN_GROUP || viewType == MyFamViewType.MY_FAM_RECOMMEND) {
                mRootView = view.findViewById(R.id.view_root);
                initGroupHost(view);
                initGroupInfo(view);
                mGroupUserImg[0] = view.findViewById(R.id.group_user1);
                mGroupUserImg[1] = view.findViewById(R.id.group_user2);
                mGroupUserImg[2] = view.findViewById(R.id.group_user3);
                mGroupUserImg[3] = view.findViewById(R.id.group_user4);
                mExpand=view.findViewById(R.id.txt_expand);
            } else if (viewType == MyFamViewType.MY_FAM_RECOMMEND_HEADER) {
                mGroupRecommend = view.findViewById(R.id.group_recommend);
            } else if (viewType == MyFamViewType.MY_FAM_NO_IN_GROUP) {
                mTips = (TextView) view.findViewById(R.id.my_fam_no_in_group_text1);
            }

        }

        private void initGroupHost(View view) {
            mGroupHostRoundImageView = view.findViewById(R.id.group_img);
        }

        private void initGroupInfo(View view) {
            mGroupName = view.findViewById(R.id.group_name);
            mGroupTag = view.findViewById(R.id.group_tag);
            mGroupNum = view.findViewById(R.id.group_user_count);

        }
    }

    /**
     * Makes the slot visible, then gives it border style 1 in a fixed colour when id equals the
     * member's userId. Otherwise it resets the border to style 0 with colour 0, so a recycled slot
     * loses an earlier highlight.
     */
    public static void loadUserAvatar(LMCommonImageView userImage, UserInfo info, String id) {
        userImage.setVisibility(View.VISIBLE);
        if (TextUtils.equals(id, info.userId)) {
            userImage.setBorderStyle(1, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
        } else {
            userImage.setBorderStyle(0, 0);
        }

        userImage.loadImage(R.drawable.default_icon, info.avatarUrl);

    }

    /**
     * Returns early when the group detail is null, leaving the name, count and tag views as
     * previously bound. The name shown is the owner's nickname, and the count view shows the group
     * limit with an empty suffix.
     */
    public static void bindGroupInfo(MyFamViewHolder holder, MyFamInfo info) {
        GroupDetailBo group = info.groupDetail;
        if (group == null) {
            return;
        }
        if (group.getOwner() != null) {
            holder.mGroupName.setAppText(group.getOwner().nickname);
        }
        holder.mGroupNum.setVisibility(View.VISIBLE);
        AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), group.limit, "", holder.mGroupNum);
        // Starting empty means a group without tags falls through to the branch that hides the tag
        // view.
        String tagName = "";
        if (null != group.tags && !group.tags.isEmpty()) {
            // Only the first tag's id is looked up in the local tag config. This early VISIBLE is
            // overridden below whenever the lookup returns an empty name.
            holder.mGroupTag.setVisibility(View.VISIBLE);
            GroupTagUtil groupTagLocalConfig = GroupTagLocalConfig$InnerClass.groupTagLocalConfig;
            tagName = groupTagLocalConfig.findTagName(((GroupTagInfo) group.tags.get(0)).id);
        }
        // The tag background is chosen by layout direction so its shape faces the right way in
        // right-to-left locales.
        if (LanguageUtil.isRtlLocale()) {
            holder.mGroupTag.setBackgroundResource(R.drawable.bg_group_tag_yellow_rtl);
        } else {
            holder.mGroupTag.setBackgroundResource(R.drawable.bg_group_tag_yellow_ltr);
        }
        if (!TextUtils.isEmpty(tagName)) {
            holder.mGroupTag.setVisibility(View.VISIBLE);
            holder.mGroupTag.setAppText(tagName);
        } else {
            holder.mGroupTag.setVisibility(View.GONE);
        }
    }

}
