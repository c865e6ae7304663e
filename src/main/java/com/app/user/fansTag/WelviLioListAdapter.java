/*
 * Binds a list of fan groups to rows from fans_group_item, each showing the owner's avatar and
 * nickname, the group's limit and an apply button. The owner must set context, items and callBack
 * before the list is shown. A group's hidden flag drives both the button styling in
 * onBindViewHolder and what a tap does: open groups go to callBack, while hidden ones get an
 * already-applied toast.
 */
package com.app.user.fansTag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class WelviLioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and to show toasts, in place of the parent's context.
     */
    public Context context;

    /**
     * Must be non-null once attached, since getItemCount reads its size directly. The owner's list
     * is assigned as is, so flag changes the owner makes show up on the next rebind.
     */
    public List<GroupDetailBo> items;

    /**
     * When null, button taps do nothing beyond the analytics call, not even the applied toast.
     */
    public OneGroupCallBack callBack;

    public interface OneGroupCallBack {
        void onGroupClick(GroupDetailBo groupDetailBo);
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        public LMCommonImageView mAvatarImg;

        public TextView mNickname;

        public TextView mButton;

        public LMTextView mNumTv;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            mAvatarImg = itemView.findViewById(R.id.avatar_img);
            mNickname = itemView.findViewById(R.id.nickname);
            mButton = itemView.findViewById(R.id.button);
            mNumTv = itemView.findViewById(R.id.num_tv);

            // Set once per holder. The row is looked up by getLayoutPosition at tap time, so a
            // recycled holder acts on the item it currently shows.
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (callBack != null) {
                        int position = getLayoutPosition();
                        GroupDetailBo groupDetailBo = items.get(position);
                        if (!groupDetailBo.hidden) {
                            callBack.onGroupClick(groupDetailBo);
                        } else {
                            ToastUtils.showToastResId(context, R.string.fans_group_already_applied, 0);
                        }
                    }
                    // Tracking runs on every tap, whichever branch was taken.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            GroupDetailBo groupDetailBo = items.get(position);
            groupViewHolder.mAvatarImg.loadImage(R.drawable.default_group_avatar, groupDetailBo.owner.avatarUrl);
            groupViewHolder.mNickname.setText(groupDetailBo.owner.nickname);
            groupViewHolder.mNumTv.setAppText(String.valueOf(groupDetailBo.limit));
            // Hidden groups get the gray applied background, text color and label; open groups get
            // the apply background with white text.
            if (groupDetailBo.hidden) {
                groupViewHolder.mButton.setBackgroundResource(R.drawable.fans_item_applied_bt_bg);
                groupViewHolder.mButton.setTextColor(ResourceManager.getInstance().getColor(R.color.text_middle_gray));
                groupViewHolder.mButton.setText(R.string.vcalling_applyed);
            } else {
                groupViewHolder.mButton.setBackgroundResource(R.drawable.fans_item_apply_bt_bg);
                groupViewHolder.mButton.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.fans_group_item, parent, false));
    }

}
