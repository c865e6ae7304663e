/*
 * A plain field holder with no logic of its own: every field is public and mutable, and nothing
 * here checks that they are set, so each may still be null when read.
 */
package com.app.search.adapter;

import android.view.View;

import com.app.view.AnchorLevelView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

/** The views of one SearchUserAdapter row (item_follow_layout) and the uid it shows. */
public final class SearchAdapter$ViewHolder {
    public String uid;
    public View rootView;
    public View searchItem;
    public LMCommonImageView imageView;
    public LMTextView nameView;
    public LMCommonImageView gender;
    public BaseImageView levelImgView;
    public View live;
    public View followLL;
    public View followBg;
    public BaseImageView followStatu;
    public AnchorLevelView anchorLevelView;
}
