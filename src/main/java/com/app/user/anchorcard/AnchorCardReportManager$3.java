/*
 * Callback for the audience choice dialog. Report reuses the manager's report dialog. Block opens
 * an AnchorBlockDialog carrying the target and video ids and hands it the callback captured at
 * construction.
 */
package com.app.user.anchorcard;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.dialog.report.AnchorBlockDialog;
import com.app.user.dialog.report.AudienceChoseDialog;

class AnchorCardReportManager$3 implements AudienceChoseDialog.Callback {
    final AnchorCardReportManager this$0;
    final AnchorBlockDialog.Callback val$callback;

    public AnchorCardReportManager$3(AnchorCardReportManager manager, AnchorBlockDialog.Callback callback) {
        this$0 = manager;
        val$callback = callback;
    }

    @Override
    public void block() {

        final Context context = this$0.context;

        // Returns early when a BaseActivity context is finishing or destroyed, so no dialog is
        // shown for a closing screen.
        if (context instanceof BaseActivity) {

            BaseActivity activity = (BaseActivity) context;

            if(activity.isFinishing() || activity.isDestroyed() || activity.isActivityDestroyed()) {

                return;
            }
        }

        // Contexts that are not an AppCompatActivity fall through with nothing shown, because the
        // dialog needs a support FragmentManager.
        if(context instanceof AppCompatActivity) {

            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            AnchorBlockDialog dialog = new AnchorBlockDialog();
            final Bundle bundle = new Bundle();

            // KEY_REPORT_ID receives the target uid and KEY_TARGET_ID receives the video id.
            bundle.putString(AnchorBlockDialog.KEY_REPORT_ID, this$0.targetUid);
            bundle.putString(AnchorBlockDialog.KEY_TARGET_ID, this$0.videoId);

            dialog.setDialogArguments(bundle);
            dialog.callback = val$callback;

            // The fragment tag is the AudienceChoseDialog class name, not the AnchorBlockDialog
            // name.
            dialog.showDialog(fragmentManager, AudienceChoseDialog.class.getName());
        }
    }

    @Override
    public void report() {

        this$0.showReportDialog();
    }
}
