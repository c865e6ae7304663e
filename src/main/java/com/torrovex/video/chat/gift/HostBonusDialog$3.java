/*
 * Builds the bonus dialog's content when the dialog creates its view. It stores the child views on
 * the host, fills the coin title and the optional named-link subtitle, sizes the dialog, and
 * attaches every click handler. The click and animation classes read the fields set here, so this
 * must run before any of them.
 */
package com.torrovex.video.chat.gift;

import android.view.View;
import android.widget.TextView;

import com.app.common.util.DisplayUtils;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class HostBonusDialog$3 implements LMDialog.OnCreateListener {
    final HostBonusDialog host;

    public HostBonusDialog$3(HostBonusDialog host) {
        this.host = host;
    }

    @Override
    public void onCreate(Showable showable, View view) {
        this.host.contentView = view.findViewById(R.id.bonus_layout);
        this.host.titleView = (LMTextView) view.findViewById(R.id.remain_coin);
        // The title is filled from the current account, so an account must be present when the
        // dialog is created.
        AnchorSubJsonUtils.appendAndSetText(new StringBuilder(""), AccountManager2.instance.getCurrentAccount().ageValue2, this.host.titleView);
        this.host.subtitleView = (TextView) view.findViewById(R.id.bonus_named_link);
        this.host.avatarView = (BaseImageView) view.findViewById(R.id.bonus_back);
        this.host.rankView = (LMTextView) view.findViewById(R.id.bonus_title);
        // Without a named list the subtitle is hidden, and the size step below then picks the
        // shorter height.
        if (this.host.namedList == null) {
            this.host.subtitleView.setVisibility(View.GONE);
        } else {
            this.host.subtitleView.setVisibility(View.VISIBLE);
            this.host.subtitleView.setText(this.host.namedList.name);
        }
        // Width -1 matches the parent. The height is 250 dp without a visible subtitle and 290 dp
        // with one, converted to rounded pixels.
        if (this.host.subtitleView == null || this.host.subtitleView.getVisibility() != View.VISIBLE) {
            ((DialogCore) showable).controller.setSize(-1, DisplayUtils.dipToPxRounded(250.0f));
        } else {
            ((DialogCore) showable).controller.setSize(-1, DisplayUtils.dipToPxRounded(290.0f));
        }

        // The subtitle handler receives the whole dialog view so it can find the description panel
        // on its first tap.
        this.host.subtitleView.setOnClickListener(new HostBonusDialog$3$1(this, view));

        this.host.avatarView.setOnClickListener(new HostBonusDialog$3$2(this));

        view.findViewById(R.id.remain_coin).setOnClickListener(new HostBonusDialog$3$3(this));
        view.findViewById(R.id.rl_handy_chest).setOnClickListener(new HostBonusDialog$3$4(this));
        view.findViewById(R.id.rl_task_chest).setOnClickListener(new HostBonusDialog$3$5(this));
        view.findViewById(R.id.rl_chest_close).setOnClickListener(new HostBonusDialog$3$6(this));
    }
}
