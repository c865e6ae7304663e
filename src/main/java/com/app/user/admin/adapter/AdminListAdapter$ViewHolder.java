/*
 * Holds the views of one admin list row: avatar, gender and level images, nickname text, a divider
 * and a remove text view.
 */
package com.app.user.admin.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class AdminListAdapter$ViewHolder {

    private LMCommonImageView avatarImg;
    private BaseImageView mGender;
    private BaseImageView mLevel;
    private View divider;
    private LMTextView mNickNameTv;
    private TextView mRemoveIv;
}
