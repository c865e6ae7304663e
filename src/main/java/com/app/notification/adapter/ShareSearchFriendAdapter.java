/*
 * Lists searched friends with an avatar, a nickname and a select icon, and keeps its own list of
 * selected friends capped at 100. updateData copies the passed lists into the adapter's own lists,
 * so later changes the caller makes to those lists do not reach the adapter. Each tap flips the
 * friend's selected flag, swaps the icon in place, adds the friend to selectedFriends or removes
 * it, and passes that whole list to callback.
 */
package com.app.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.notification.ShareSelectListener;
import com.app.user.account.AnchorFriend;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ShareSearchFriendAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final SelectCallBack callback;
    /**
     * A raw list whose elements are cast to AnchorFriend when bound.
     */
    public final ArrayList items = new ArrayList();;
    /**
     * Holds the selected friends in click order. This same list object is passed to callback, so a
     * receiver sees later changes to it.
     */
    public final ArrayList selectedFriends = new ArrayList();

    public ShareSearchFriendAdapter(Context context, ShareSelectListener callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * A null selectedFriends keeps the current selection, while a non-null one, even an empty one,
     * replaces it. items must not be null, because addAll on null throws a NullPointerException.
     */
    public void updateData(ArrayList items, ArrayList selectedFriends) {
        this.items.clear();
        this.items.addAll(items);
        if(selectedFriends != null){
            this.selectedFriends.clear();
            this.selectedFriends.addAll(selectedFriends);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout mViewContent;
        private LMCommonImageView ivFriendIcon;
        private LMTextView tvFriendName;
        private LMCommonImageView ivShareSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mViewContent = itemView.findViewById(R.id.ll_friend_root);
            this.ivFriendIcon = itemView.findViewById(R.id.iv_friend_icon);
            this.tvFriendName = itemView.findViewById(R.id.tv_friend_name);
            this.ivShareSelect = itemView.findViewById(R.id.iv_select_icon);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        final AnchorFriend friend = (AnchorFriend) items.get(position);
        // A friend without accountInfo gets no binding and no click listener.
        if (friend != null && friend.accountInfo != null){
            itemHolder.ivFriendIcon.loadImage(R.drawable.default_icon, friend.accountInfo.faceUrl);
            itemHolder.tvFriendName.setAppText(friend.accountInfo.nickname);
            if(friend.selected) {
                itemHolder.ivShareSelect.setImageResource(R.drawable.share_select_icon);
            } else {
                itemHolder.ivShareSelect.setImageResource(R.drawable.share_unselect_icon);
            }
            itemHolder.mViewContent.setOnClickListener(new View.OnClickListener() {

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // At most 100 friends can be selected
                    if (selectedFriends.size() >= 100 && !friend.selected){
                        ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(com.app.livesdk.R.string.share_buffer_user_list_more_hundred));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The icon is set directly instead of through a notify call, so only this row
                    // changes and it is not bound again.
                    friend.selected = !friend.selected;
                    if (friend.selected) {
                        itemHolder.ivShareSelect.setImageResource(R.drawable.share_select_icon);
                        selectedFriends.add(friend);
                    } else {
                        itemHolder.ivShareSelect.setImageResource(R.drawable.share_unselect_icon);
                        // remove deletes the first element equal to friend, so removal depends on
                        // how AnchorFriend defines equality.
                        selectedFriends.remove(friend);
                    }
                    // The callback receives the whole current selection after each change, not
                    // just the friend that was tapped.
                    if (callback != null) callback.onSelect(selectedFriends);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_share_friends, parent, false);
        return new ViewHolder(v);
    }

    public interface SelectCallBack{
        void onSelect(List<AnchorFriend> selectedFriends);
    }

}
