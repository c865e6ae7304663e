package com.app.user.anchor.level;

import android.widget.LinearLayout;

import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

/** The views of one row of the host reward list, kept as the row's tag. */
public class AnchorLevelPayListAdapter$ViewHolder {
    public BaseImageView noImage;
    public LMTextView noText;
    public LMCommonImageView theirIcon;
    public LMCommonImageView verified;
    public LMTextView nickNameText;
    public BaseImageView levelImage;
    public LMTextView typeText;
    public LMTextView numberText;
    public BaseImageView typeImage;
    public BaseImageView followimage;
    public LinearLayout followClickArea;
    public BaseImageView thanksIv;
}
