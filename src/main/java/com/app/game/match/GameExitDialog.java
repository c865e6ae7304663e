/*
 * A bottom-anchored exit confirmation dialog whose cancel and confirm buttons both run a listener
 * supplied by the caller, while the close icon only dismisses it. In onCreateDialog the window is
 * sized to the screen width with no padding. Once the activity is created, it is widened to match
 * the parent in both directions, with a transparent background at both steps.
 */
package com.app.game.match;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.app.common.util.DisplayUtils;
import com.app.live.activity.fragment.BaseDialogFra;
import com.app.live.uicommon.R;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GameExitDialog extends BaseDialogFra {
    /**
     * Read once in onCreateView, so it must be assigned before the view is created; setting it
     * later leaves cancel and confirm without this listener.
     */
    public View.OnClickListener clickListener;
    public BaseImageView closeView;
    public LMTextView confirmView;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, so this MATCH_PARENT layout replaces the screen width set
        // there.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ManagedDialog jDialog = new ManagedDialog(getActivity(), R.style.recordShareDialog) {
            @Override
            public void onBackPressed() {
                // Back presses go to the hosting activity and the dialog's own cancel is not
                // called, so the activity's back handling decides what happens.
                getActivity().onBackPressed();
            }
        };
        jDialog.setBottomEntryDialog(true);
        jDialog.setCanceledOnTouchOutside(true);
        Window win = jDialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams attrs = win.getAttributes();
            attrs.width = DisplayUtils.computeScreenWidth();
            win.setAttributes(attrs);
            win.getDecorView().setPaddingRelative(0, 0, 0, 0);
            win.setGravity(Gravity.BOTTOM);
            win.setBackgroundDrawable(new ColorDrawable(0));
            win.setWindowAnimations(R.style.bonus_dialog_anim);
        }
        return jDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView = inflater.inflate(R.layout.dialog_game_exit, container, false);
        this.closeView = (BaseImageView) this.contentView.findViewById(R.id.dialog_game_close);
        this.confirmView = (LMTextView) this.contentView.findViewById(R.id.dialog_game_confirm);
        ((LMTextView) this.contentView.findViewById(R.id.dialog_game_cancel)).setOnClickListener(this.clickListener);
        this.confirmView.setOnClickListener(this.clickListener);
        // The close icon dismisses directly and never calls clickListener.
        this.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this.contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void show(FragmentManager FragmentManager, String s) {
        // Any exception thrown by show is swallowed, such as the one FragmentManager throws once
        // the host's state is saved; in that case the dialog simply does not appear.
        try {
            super.show(FragmentManager, s);
        } catch (Exception ex) {
        }
    }
}
