/*
 * Binds group members into a grid, one holder per UserInfo in items, which the caller must set
 * along with inflater before counting starts. Each bind loads the avatar, passes the birthday
 * field to setVirefiedImg, sets a 16dp pixel stroke on the image's loading indicator, and shows
 * the master icon only when maxLevel is 0.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.letter.data.UserInfo;
import com.app.live.uicommon.R;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LoadingIndicator;

import java.util.ArrayList;

public class GridMemberAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public ArrayList<UserInfo> items;//圈成员数据集合
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        UserInfo item = items.get(position);

        vh.img.loadImage(R.drawable.default_icon, item.avatarUrl);
        vh.img.setVirefiedImg(item.birthday);
        // The dp value is converted to whole pixels at bind time, so it follows the screen
        // density.
        int strokeWidth = DisplayUtils.dipToPxRounded(16.0f);
        DisplayUtils.dipToPxRounded(16.0f);
        LoadingIndicator indicator = vh.img.options;
        // When options is null, the stroke setting is simply skipped.
        if (indicator != null) {
            indicator.strokeWidth = strokeWidth;
        }
        // Both branches set visibility, so recycled rows never keep a master icon from another
        // member.
        if(item.maxLevel == 0){
            vh.masterIcon.setVisibility(View.VISIBLE);
        }else{
            vh.masterIcon.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from XML are not
        // applied.
        View view = inflater.inflate(R.layout.item_info_member, null);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LMCommonImageView img;
        BaseImageView masterIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.group_info_member_img);
            masterIcon = itemView.findViewById(R.id.group_info_member_icon);
        }
    }
}
