/*
 * Binds the main PK info dialog once LMDialog has inflated its layout. It stores the child views
 * in fields of PKNoScreenInfoHelper, shows the name and avatar the helper already holds, and wires
 * the end and restart buttons to PKNoScreenInfoDialog$1 and $2. It then starts two flows that meet
 * in the handler PKNoScreenInfoDialog$8: the profile query for userId, whose answer $7 forwards as
 * message 1, and the title animation, started as message 2.
 */
package com.app.game.pk.rendabex.ui;

import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.user.account.AccountRequests;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class PKNoScreenInfoDialog$12 implements LMDialog.OnCreateListener {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$12(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCreate(Showable dialog, View rootView) {
        // These fields must be set before any handler message runs, because $8 uses them without
        // null checks.
        this$0.titleView = (LMTextView) rootView.findViewById(R$id.txt_title);
        this$0.avatarView = (LMCommonImageView) rootView.findViewById(R$id.img_head);
        this$0.avatarView.displayImage(R$drawable.default_icon, this$0.subtitle);
        AnchorSubJsonUtils.setImageColor("", "",
                StringDecryptor.decrypt("", ""), this$0.avatarView, 1);
        ((LMTextView) rootView.findViewById(R$id.txt_name)).setAppText(this$0.content);
        this$0.contentView = rootView.findViewById(R$id.layout_info);
        // The info block stays hidden until message 1 arrives with a successful AccountInfo, so a
        // failed query leaves it invisible.
        this$0.contentView.setVisibility(View.INVISIBLE);
        this$0.footerView = rootView.findViewById(R$id.layout_gender_age);
        this$0.userAvatar = (BaseImageView) rootView.findViewById(R$id.img_gender);
        this$0.userNameView = (LMTextView) rootView.findViewById(R$id.txt_age);
        this$0.actionPanel = rootView.findViewById(R$id.ll_class_level);
        this$0.peerAvatar = (BaseImageView) rootView.findViewById(R$id.personal_class_img);
        this$0.peerNameView = (LMTextView) rootView.findViewById(R$id.personal_class_name_tv);
        this$0.hintPanel = rootView.findViewById(R$id.layout_level);
        this$0.hintView = (LMTextView) rootView.findViewById(R$id.txt_level);
        this$0.closePanel = rootView.findViewById(R$id.txt_pk_end);
        this$0.closePanel.setOnClickListener(new PKNoScreenInfoDialog$1(this$0));
        this$0.buttonPanel = rootView.findViewById(R$id.txt_pk_restart);
        this$0.buttonPanel.setOnClickListener(new PKNoScreenInfoDialog$2(this$0));
        // The account info arrives on the handler as message 1
        PKNoScreenInfoDialog$7 resultCallback = new PKNoScreenInfoDialog$7(this$0);
        AccountRequests.queryProfileAnchorInfo(0, this$0.userId, resultCallback);
        // With arg1 set to 0, the first title shows no suffix. Each handled message then queues
        // the next one a second later.
        this$0.handler.sendMessage(this$0.handler.obtainMessage(2, 0, 0));
    }
}
