/*
 * Holds the view references for one bonus user row: a head image, a top view, a gender image, and
 * the name and bonus text views.
 */
package com.torrovex.video.chat.recycler;

import android.view.View;
import android.widget.TextView;

import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;

class BonusUserAdapter$ViewHolder {
    LMCommonImageView headImg;
    View topTextView;
    BaseImageView genderImg;
    TextView nameTextView;
    TextView bonusTextView;

    public BonusUserAdapter$ViewHolder() {
    }
}
