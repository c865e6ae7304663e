/*
 * Feeds a RecyclerView a family recommendation list: the first row is a header and every later row
 * is a group card. getItemViewType gives position 0 type 0 and every other position type 1.
 * onCreateViewHolder inflates the matching layout and stores that type in the holder, and
 * onBindViewHolder reads the stored type to decide whether to fill the card. The caller must set
 * items and context on the public fields before the list is laid out. Every position above 0 must
 * hold a GroupDetailBo, since those entries are cast without a check.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.letter.view.chat.GroupTagLocalConfig$InnerClass;
import com.app.live.uicommon.R;
import com.app.util.LanguageUtil;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FamRecommendAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose index 0 belongs to the header row; binding never reads that entry.
     */
    public List items;
    /**
     * Used both to inflate rows and to start GroupInfoActivity on click, so it must be set before
     * the first layout pass.
     */
    public Context context;

    @Override
    public int getItemViewType(int position) {
        // For a list of 4 items this yields the types 0, 1, 1, 1.
        if (position == 0){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyFamRecViewHolder myFamilyViewHolder = (MyFamRecViewHolder) holder;
        int viewType = myFamilyViewHolder.mViewType;
        // Only type 1 has a case, so header rows fall through with nothing bound.
        switch (viewType) {
            case 1:
                GroupDetailBo bo = (GroupDetailBo) items.get(position);
                myFamilyViewHolder.mGroupName.setAppText(bo.groupName);
                // findViewById returns null when a layout lacks group_img, so the image view is
                // checked as well as the owner.
                if (bo.getOwner() != null && myFamilyViewHolder.mGroupHostRoundImageView != null) {
                    myFamilyViewHolder.mGroupHostRoundImageView.loadImage(com.app.live.uicommon.R.drawable.default_icon, bo.getOwner().avatarUrl);
                }
                if (bo.getOwner() != null) {
                    // When an owner is present, the label ends up showing the owner's nickname in
                    // place of the group name set just above.
                    myFamilyViewHolder.mGroupName.setAppText(bo.getOwner().nickname);
                }
                //获取标签
                String groupTag = "";
                List<GroupTagInfo> list = bo.tags;
                if (list != null && !list.isEmpty()) {
                    // This visibility is provisional; the final state is decided below by whether
                    // a tag name was found.
                    myFamilyViewHolder.mGroupTag.setVisibility(View.VISIBLE);
                    // Only the first tag's id is looked up; an empty result hides the label
                    // further down.
                    groupTag = GroupTagLocalConfig$InnerClass.groupTagLocalConfig.findTagName(list.get(0).id);
                }
                // The tag background is swapped for a mirrored drawable in right-to-left locales.
                if (LanguageUtil.isRtlLocale()) {
                    myFamilyViewHolder.mGroupTag.setBackgroundResource(R.drawable.bg_group_tag_yellow_rtl);
                } else {
                    myFamilyViewHolder.mGroupTag.setBackgroundResource(R.drawable.bg_group_tag_yellow_ltr);
                }
                if (!TextUtils.isEmpty(groupTag)) {
                    myFamilyViewHolder.mGroupTag.setVisibility(View.VISIBLE);
                    myFamilyViewHolder.mGroupTag.setAppText(groupTag);
                } else {
                    myFamilyViewHolder.mGroupTag.setVisibility(View.GONE);
                }
                List<UserInfo> memList = bo.members;
                // All three slots are cleared because recycled holders may still show avatars from
                // a previously bound group.
                if (memList == null || memList.isEmpty()){
                    for(int i = 0; i < myFamilyViewHolder.mGroupUserImg.length; i++){
                        myFamilyViewHolder.mGroupUserImg[i].setVisibility(View.GONE);
                    }
                }else{
                    // members without an avatar are skipped, the slots are filled in order
                    int shown = 0;
                    // Every member is visited, but the switch acts only while fewer than three
                    // slots are filled. For example, members [A without avatar, B, C, D, E] fill
                    // slots 0, 1 and 2 with B, C and D, and E hits the default case.
                    for (int i = 0; i < memList.size(); i++) {
                        UserInfo user = memList.get(i);
                        switch (shown) {
                            case 0:
                                if (user != null && !TextUtils.isEmpty(user.avatarUrl)) {
                                    myFamilyViewHolder.mGroupUserImg[0].setVisibility(View.VISIBLE);
                                    myFamilyViewHolder.mGroupUserImg[0].loadImage(com.app.live.uicommon.R.drawable.default_icon, user.avatarUrl);
                                    shown++;
                                }
                                break;
                            case 1:
                                if (user != null && !TextUtils.isEmpty(user.avatarUrl)) {
                                    myFamilyViewHolder.mGroupUserImg[1].setVisibility(View.VISIBLE);
                                    myFamilyViewHolder.mGroupUserImg[1].loadImage(com.app.live.uicommon.R.drawable.default_icon, user.avatarUrl);
                                    shown++;
                                }
                                break;
                            case 2:
                                if (user != null && !TextUtils.isEmpty(user.avatarUrl)) {
                                    myFamilyViewHolder.mGroupUserImg[2].setVisibility(View.VISIBLE);
                                    myFamilyViewHolder.mGroupUserImg[2].loadImage(com.app.live.uicommon.R.drawable.default_icon, user.avatarUrl);
                                    shown++;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Hides the slots left unfilled; for example, shown = 1 hides slots 1 and 2.
                    for (int i = shown; i < myFamilyViewHolder.mGroupUserImg.length; i++) {
                        myFamilyViewHolder.mGroupUserImg[i].setVisibility(View.GONE);
                    }
                }

                // Each bind sets a new listener that captures bo, so a click opens the owner of
                // the group currently bound to this row.
                myFamilyViewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (bo.getOwner() != null) {
                            // Passes the constant 10 together with the owner's userId; a card
                            // without an owner only reaches the tracking call.
                            GroupInfoActivity.start(context, 10, bo.getOwner().userId);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = null;
        if (viewType == 0){
            // Inflated against parent without attaching it, so the parent's layout params apply
            // and RecyclerView attaches the view itself.
            mView = LayoutInflater.from(context).inflate(R.layout.item_fam_list_header_layout, parent, false);
        }else if (viewType == 1){
            mView = LayoutInflater.from(context).inflate(R.layout.item_fam_list_layout, parent, false);
        }
        // getItemViewType only yields 0 and 1, so one of the two layouts is always inflated here.
        return new MyFamRecViewHolder(mView, viewType);
    }

    /**
     * One holder class serves both layouts; any view id absent from a layout leaves its field
     * null.
     */
    public static class MyFamRecViewHolder extends RecyclerView.ViewHolder {
        public int mViewType;

        public View mRootView;

        public LMCommonImageView mGroupHostRoundImageView;
        public LMTextView mGroupName, mGroupTag;

        /**
         * Three fixed avatar slots; binding fills at most this many.
         */
        public LMCommonImageView[] mGroupUserImg = new LMCommonImageView[3];

        public MyFamRecViewHolder(View view, int viewType) {
            super(view);
            mRootView = view.findViewById(R.id.view_root);
            initGroupHost(view);
            initGroupInfo(view);
            mGroupUserImg[0] = view.findViewById(R.id.group_user1);
            mGroupUserImg[1] = view.findViewById(R.id.group_user2);
            mGroupUserImg[2] = view.findViewById(R.id.group_user3);
            // Lets binding branch on the row type without recomputing it from the position.
            mViewType = viewType;
        }

        private void initGroupHost(View view){
            mGroupHostRoundImageView = view.findViewById(R.id.group_img);
        }

        private void initGroupInfo(View view){
            mGroupName = view.findViewById(R.id.group_name);
            mGroupTag = view.findViewById(R.id.group_tag);
        }
    }
}
