package com.torrovex.video.chat.vcall.host;

import android.view.View;
import android.widget.LinearLayout;

import com.app.livesdk.R$id;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * The hint is laid out: the view takes the user's avatar, level, name and state lines, the calling buttons (hang up)
 * and the result buttons (hang up, call again), and listens to the buttons.
 */
public final class HostVCallHintDialog$5 implements LMDialog.OnCreateListener {
    public final VCallHintView view;

    public HostVCallHintDialog$5(VCallHintView view) {
        this.view = view;
    }

    @Override
    public void onCreate(Showable dialog, View root) {
        VCallHintView v = view;
        v.avatarImage = (LMCommonImageView) root.findViewById(R$id.vcall_head);
        v.levelImage = (BaseImageView) root.findViewById(R$id.user_level_bg);
        v.titleText = (LMTextView) root.findViewById(R$id.user_level_number);
        v.nameText = (LMTextView) root.findViewById(R$id.vcall_name);
        v.statusText = (LMTextView) root.findViewById(R$id.vcall_msg);
        v.otherHangupButton = (LMTextView) root.findViewById(R$id.vcall_other_cancel);
        v.applyButton = (LMTextView) root.findViewById(R$id.vcall_other_true);
        v.hangupButton = (LMTextView) root.findViewById(R$id.vcall_coning_cancel);
        v.resultButtons = (LinearLayout) root.findViewById(R$id.vcall_other_buttons);
        v.applyButtons = (LinearLayout) root.findViewById(R$id.vcall_buttons);
        v.otherHangupButton.setOnClickListener(v);
        v.applyButton.setOnClickListener(v);
        v.hangupButton.setOnClickListener(v);
    }
}
