/*
 * Base for fragments hosted by VideoEditActivity that edit a video. It reaches the activity's
 * editing objects, offers a confirm dialog, and ends an edit by asking the activity to reset its
 * fragment. Subclasses override onEditStart and onConfirmEdit, and a positive answer in the dialog
 * runs onConfirmEdit and then onFinish2. It implements Processor.InfoListener with empty
 * callbacks; four of the six are final, so subclasses can override only the two progress
 * callbacks.
 */
package com.app.live.activity.fragment;

import android.content.DialogInterface;

import com.app.live.activity.VideoEditActivity;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.fra.BaseFra;
import com.obleno.recordlib.service.model.base.Processor;
import com.obleno.recordlib.service.model.processor.Mp4InputProcessor;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EditBaseFra extends BaseFra implements Processor.InfoListener {
    public final boolean canDismiss = true;
    public boolean editing;
    public AlertDialog2 dialog;

    /**
     * Returns the activity's videoEditor, or null when there is no activity or the host is another
     * activity, so callers must handle null.
     */
    public final SoundEffectManager getEditSession() {
        if (activity != null && (activity instanceof VideoEditActivity)) {
            return ((VideoEditActivity) activity).videoEditor;
        }
        return null;
    }

    /**
     * Same pattern for the activity's playerProcessor, with the same null result outside
     * VideoEditActivity.
     */
    public final Mp4InputProcessor getVideoProcessor() {
        if (activity != null && (activity instanceof VideoEditActivity)) {
            return ((VideoEditActivity) activity).playerProcessor;
        }
        return null;
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onEditStart() {
    }

    /**
     * Empty hook run from the dialog's positive button before onFinish2, so a subclass applies its
     * edit before the activity resets the fragment.
     */
    public void onConfirmEdit() {
    }

    @Override
    public void onFinish2() {
        if (activity != null && (activity instanceof VideoEditActivity)) {
            ((VideoEditActivity) activity).resetFragment();
        }
    }

    /**
     * The three ints are passed unchanged to the builder as the message and the two button labels.
     * Nothing is shown unless isActivityAlive reports true.
     */
    public final void showConfirmDialog(int message, int positive, int negative) {
        if (isActivityAlive()) {
            MyAlertDialog$Builder dialogBuilder = new MyAlertDialog$Builder(activity);
            dialogBuilder.setMessage(message);

            dialogBuilder.setPositiveButton(positive, new DialogInterface.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialogInterface, int i) {
                    onConfirmEdit();
                    onFinish2();
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            });
            dialogBuilder.setNegativeButton(negative, new DialogInterface.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialog.dismiss();
                    dialog = null;
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }
            });
            // The field is assigned here, before show, so the button listeners see this dialog in
            // it.
            dialog = dialogBuilder.create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Clears the field on any dismissal, so dialog is null whenever no confirm
                    // dialog is open.
                    dialog = null;
                }
            });
            dialog.show();
        }
    }

    @Override
    public final void onProcessorReady() {

    }

    @Override
    public final void onProcessorError(int i, String errorInfo) {

    }

    @Override
    public final void onProcessorDestroyed() {

    }

    @Override
    public final void onProcessorQosStats(com.lanvitor.rtc.internal.base.Processor$QosStats qosStats) {

    }

    /**
     * Unlike the four final callbacks above, this and onProgressInitSuccess may be overridden by
     * subclasses.
     */
    @Override
    public void onProgress(long position, long durationInMS) {

    }

    @Override
    public void onProgressInitSuccess() {

    }
}
