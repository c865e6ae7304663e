/*
 * A plain holder of the views of one member row, kept on the row's view so a reused row can skip
 * looking its views up again.
 */
package com.app.letter.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

/** The views of a member row of the group member list (GroupMemberAdapter), kept on the row's view. */
public class GroupMemberListAdapter$UserViewHolder {
    public LMTextView nickNameTv;
    public UserAvartView avater;
    public BaseImageView setIv;
    public BaseImageView followTv;
    public LMCommonImageView ivMute;
    public BaseImageView mLevelIv;
    public BaseImageView gender;
    public BaseImageView masterIcon;
    public LinearLayout memberMainContainerLl;
    public LMCommonImageView memberMainIconImg;
    public TextView memberMainNameTxt;
    public LMTextView suscribeTv;
    public View layout;

    /**
     * The int argument is ignored; every field starts null until whoever builds the row assigns
     * it.
     */
    public GroupMemberListAdapter$UserViewHolder(int unused) {
    }
}
