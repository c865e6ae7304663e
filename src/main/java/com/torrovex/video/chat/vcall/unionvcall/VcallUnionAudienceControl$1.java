/*
 * Handles a tap on one of an apply-list screen's three buttons. It maps the tapped view to a user
 * and skips the signed-in user. It then passes the choice and the screen's select mode to the
 * screen's ui and moves the screen to step 3.
 */
package com.torrovex.video.chat.vcall.unionvcall;

import android.text.TextUtils;
import android.view.View;

import com.app.user.account.AccountManager2;
import base.live.feature.chat.vcall.union.ApplyListScreen;

import com.torrovex.video.chat.vcall.host.VCallUser;

public class VcallUnionAudienceControl$1 implements View.OnClickListener {
    public final ApplyListScreen screen;

    public VcallUnionAudienceControl$1(ApplyListScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (this.screen.list != null) {
            VCallUser user = null;
            ApplyListScreen current = this.screen;
            if (view == current.topButton) {
                // The top button only needs a non-empty list and yields topUser. An index past the
                // list's end yields null instead of throwing.
                user = (current.list.size() <= 0) ? null : this.screen.topUser;
            } else if (view == current.firstButton) {
                user = (current.list.size() <= 0) ? null : this.screen.list.get(0);
            } else if (view == current.secondButton) {
                user = (current.list.size() <= 1) ? null : this.screen.list.get(1);
            }
            // Selecting yourself does nothing
            if (user == null || !TextUtils.equals(user.uid, AccountManager2.instance.getUid())) {
                if (this.screen.ui != null) {
                    this.screen.selectedUser = user;
                    this.screen.ui.onSelect(user, this.screen.selectMode);
                }
                // Also reached for a null user, such as from an empty list, and runs even when
                // there is no ui.
                this.screen.setStep(3);
            }
        }
    }
}
