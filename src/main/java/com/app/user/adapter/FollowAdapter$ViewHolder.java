package com.app.user.adapter;

import android.view.View;

import com.app.view.AnchorLevelView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

/** The views of one row of the follow list, kept as the row's tag. */
public class FollowAdapter$ViewHolder {
    public View root;
    public LMCommonImageView image;
    public LMTextView name;
    public LMTextView sign;
    public View live;
    public BaseImageView level;
    public AnchorLevelView blevel;
    public View follow;
    public View followBg;
    public BaseImageView followStatu;
    public LMCommonImageView gender;
    public LMCommonImageView badge;

    public FollowAdapter$ViewHolder(int type) {
    }
}
