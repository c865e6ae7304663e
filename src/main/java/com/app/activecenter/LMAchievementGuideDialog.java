/*
 * Builds a centered, cancelable dialog from the achievement guide layout and wires its two
 * buttons. createDialog registers this object as the create listener, so onCreate finds the views
 * once the layout exists, and onClick then handles taps. The close button only dismisses. The
 * action button dismisses and then opens ActivityAct on the URL from buildQuery(3), with an empty
 * title.
 */
package com.app.activecenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.common.prefs.SettingsStore;

import com.app.ConstantStrings;
import com.app.livesdk.R;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LMAchievementGuideDialog extends LMDialogProxy implements LMDialog.OnCreateListener, View.OnClickListener {
    public TextView actionButton;
    public LMCommonImageView closeButton;

    @Override
    public final Showable createDialog(final Context context) {
        // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT, gravity 17 is
        // Gravity.CENTER, and the identify id tags this dialog within the dialog component.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.ACHIEVEMENT_GUIDE_ID).setContentView(R.layout.dialog_achievement_guide, -1, -2)
                .setGravity(17)
                .setOnCreateListener(this)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onClick(final View view) {
        // Compares by identity against the views stored in onCreate; a click on any other view is
        // only tracked.
        if (view == this.closeButton) {
            this.dismiss();
        }
        if (view == this.actionButton) {
            this.dismiss();
            ActivityAct.startWithTitle(this.context, RequestHelper.instance.buildQuery(3), "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(final Showable showable, final View view) {
        // The buttons are stored in fields before this object is registered as their listener,
        // because onClick compares against those fields.
        this.closeButton = (LMCommonImageView) view.findViewById(R.id.iv_close);
        final LMTextView lmTextView = (LMTextView) view.findViewById(R.id.tv_title);
        final LMTextView lmTextView2 = (LMTextView) view.findViewById(R.id.tv_desc);
        final FrescoImageWarpper frescoImageWarpper = (FrescoImageWarpper) view.findViewById(R.id.image);
        this.actionButton = (TextView) view.findViewById(R.id.button);
        this.actionButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        throw null;
    }

    @Override
    public final void onShow() {
        super.onShow();
        SettingsStore.getInstance();
        AccountManager2.instance.getUserId();
        throw null;
    }

    protected LMAchievementGuideDialog() {
        super(null);
    }
}
