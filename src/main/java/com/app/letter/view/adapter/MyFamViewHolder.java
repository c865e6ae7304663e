/*
 * Holds a row's child views so that binding need not repeat findViewById; onCreateViewHolder fills
 * only the fields that match the row's layout, and the rest stay null.
 */
package com.app.letter.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class MyFamViewHolder extends RecyclerView.ViewHolder {
    // my_fam_header.xml
    public LMTextView createButton;

    // my_fam_no_in_group_header.xml
    public LMTextView noInGroupText;

    // my_fam_list_item_my_group.xml
    public View rootView;
    /**
     * Shared by the joined-group and recommended layouts.
     */
    public LMCommonImageView hostImg;
    public View hostLiveView;
    public LMTextView groupName;
    public LMTextView groupTag;
    public LMTextView groupNum;
    /**
     * Set only for joined-group rows and null in recommended rows.
     */
    public LMTextView activityTime;
    public ViewGroup imgList;
    public LMCommonImageView userImg1, userImg2, userImg3, userImg4; // 最多显示4个元素
    public LMTextView expansionText;
    // my_fam_list_item_recommend.xml
    public LMTextView joinInButton;
    public LMTextView recommendText;

    public MyFamViewHolder(View itemView) {
        super(itemView);
    }
}
