/*
 * Shows a non-cancelable dialog with three clickable views: a close icon, an exit text and an
 * upload text. Each click reports an action code and then forwards to clickListener if one is set.
 * Close and exit share code 13130202 and differ only by the argument passed to onCloseClick (0 or
 * 1). Upload reports 13130201 and calls upLoadCoverClick. None of the handlers dismisses the
 * dialog, so closing it is left to the listener.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.view.View;

import com.app.ConstantStrings;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveUploadExitDialog extends LMDialogProxy
{
    /**
     * May be null, in which case clicks only report their codes.
     */
    public UpLoadCoverClickListner clickListener;

    @Override
    public Showable createDialog(Context context) {
        // Not cancelable, so back or outside taps do not close it.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant072).setContentView(R$layout.live_upload_exit_cover_layout).setGravity(23).setCancelable(false).setBackgroundAlpha(0.0f).build();
    }

    @Override
    public void onAttached()
    {
        // Views are looked up and listeners bound in onAttached, once per attach.
        final View lvClose = findViewById(R$id.lv_close);
        lvClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ActionReporter.reportCode(13130202);
                if (clickListener != null)
                {
                    clickListener.onCloseClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        View view = findViewById(R$id.tv_upload_exit);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ActionReporter.reportCode(13130202);
                if (clickListener != null)
                {
                    clickListener.onCloseClick(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view = findViewById(R$id.tv_upload);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                ActionReporter.reportCode(13130201);
                if (clickListener != null)
                {
                    clickListener.upLoadCoverClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The int passed to onCloseClick tells which view was tapped.
     */
    public interface UpLoadCoverClickListner
    {
        public void onCloseClick(int type/*0=close icon,1=exit button*/);
        public void upLoadCoverClick();
    }


    public LiveUploadExitDialog(Context context)
    {
        super(context);
    }

}
