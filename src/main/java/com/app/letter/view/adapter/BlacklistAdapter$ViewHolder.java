package com.app.letter.view.adapter;

import android.widget.TextView;

import com.app.letter.view.BO.LetterSummary;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

/** The views of one blacklist row and the user it shows. */
final class BlacklistAdapter$ViewHolder {
    public UserAvartView avatarImg;
    public LMTextView nameTv;
    public LMTextView deleteBtn;
    public TextView blockOperator;
    public TextView blockTime;
    public BaseImageView userLevel;
    public LetterSummary blackUserInfo;
}
