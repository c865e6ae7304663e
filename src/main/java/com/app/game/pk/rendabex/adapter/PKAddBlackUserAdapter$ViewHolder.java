/*
 * Caches a row's child views after getView finds them by id once, so recycled rows skip the
 * lookups; uid holds the user id last bound to the row.
 */
package com.app.game.pk.rendabex.adapter;

import android.view.View;

import com.app.view.AnchorLevelView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class PKAddBlackUserAdapter$ViewHolder {
    AnchorLevelView anchorLevelView;
    LMCommonImageView gender;
    LMCommonImageView imageView;
    BaseImageView levelImgView;
    View live;
    LMTextView mAddBlackUser;
    LMTextView nameView;
    View rootView;
    View searchItem;
    public String uid;
}
