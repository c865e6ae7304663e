/*
 * Plain holder with public fields for one friend row's views: avatar, level icon, level text,
 * level background, nickname and invite text.
 */
package com.app.game.pk.rendabex.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

class RendaBexDialogFriendAdapter$ViewHolder {

    public LMCommonImageView headimage;
    public LowMemImageView levelImg;
    public LMTextView levelTv;
    public LinearLayout levelBg;
    public TextView nickname;
    public TextView invite;

    public RendaBexDialogFriendAdapter$ViewHolder() {}
}
