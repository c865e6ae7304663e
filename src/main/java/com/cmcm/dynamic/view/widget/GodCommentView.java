/*
 * Displays one comment from a CommentBO: its avatar image, passed along with a default icon
 * resource, its verified type, and its text. A null comment leaves the views unchanged.
 */
package com.cmcm.dynamic.view.widget;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.dynamic.presenter.bo.CommentBO;
import com.cmcm.live.R;
import com.app.user.view.RoundImageView;

public class GodCommentView extends LinearLayout {
    private RoundImageView avatar;
    private TextView content;

    public void setData(CommentBO bo) {
        if (bo != null) {
            this.avatar.displayImage(bo.avatarUrl, R.drawable.default_icon);
            this.avatar.setVirefiedType(bo.verifiedType);
            this.content.setText(bo.content);
        }
    }

    protected GodCommentView() {
        super(null);
    }
}
