package com.app.user.personal.adapter;

import android.view.View;

import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

/**
 * The views of one row of the footprints list (FootprintAdapter, item_my_footprints), looked up once
 * and kept as the row's tag.
 */
public final class MyFootprintsAdapter$ViewHolder {
    /** The selection mark shown in edit mode. */
    public View check;
    public UserAvartView image;
    public LMTextView name;
    public BaseImageView gender;
    public BaseImageView level;
    public BaseImageView follow;
    public View rootView;
    public LMTextView time;

    public MyFootprintsAdapter$ViewHolder(int unused) {
    }
}
