/*
 * Shows a non-cancelable, centered dialog about the draw-over-apps permission. onAttached binds
 * the close and OK views and picks the title and subtitle strings by liveRoom. onClick either just
 * dismisses, or, for OK, first opens the overlay settings when the permission is missing. Every
 * click is reported to the analytics tracker.
 */
package com.app.live.view.floating;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.util.PermissionUtil;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FloatWindowPermissionsDialog extends LMDialogProxy implements View.OnClickListener {

    /**
     * Selects the live-room or the app-wide wording for the title and subtitle.
     */
    public final boolean liveRoom;
    public LowMemImageView closeButton;
    public LMTextView okButton;
    public LMTextView titleView, subTitleView;

    public FloatWindowPermissionsDialog(Context context, boolean liveRoom) {
        super(context);
        this.liveRoom = liveRoom;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.FLOAT_WINDOW_PERMISSIONS_DIALOG_ID)
                .setContentView(R.layout.dialog_float_window_permissions_layout)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .build();
    }

    @Override
    public final void onAttached() {
        // Runs once the content view exists, so these casts depend on the view types in the
        // layout.
        closeButton = (LowMemImageView) findViewById(R.id.close);
        okButton = (LMTextView) findViewById(R.id.txt_ok);
        titleView = (LMTextView) findViewById(R.id.title);
        subTitleView = (LMTextView) findViewById(R.id.sub_title);
        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        titleView.setAppText(ResourceManager.getInstance().getString(liveRoom ? R.string.live_room_float_window_permissions_title : R.string.live_room_float_window_permissions_title_app));
        subTitleView.setAppText(ResourceManager.getInstance().getString(liveRoom ? R.string.live_room_float_window_permissions_tv : R.string.live_room_float_window_permissions_tv_app));
    }

    @Override
    public final void onClick(View view) {
        if (view == closeButton) {
            this.dismiss();
        } else if (view == okButton) {
            // When the permission is already granted, OK just dismisses. Otherwise the settings
            // screen is opened and the dialog is still dismissed, so nothing here rechecks the
            // permission afterwards.
            if (!PermissionUtil.hasOverlayPermission()) {
                PermissionUtil.openOverlaySettings(context);
            }
            this.dismiss();
        }
        // Runs for every view passed in, including one that is neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
