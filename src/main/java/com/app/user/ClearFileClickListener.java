/*
 * Deletes one file under the app's external files directory when a button is clicked, then sets
 * new button text and reports the click to the Sensors Data auto-track helper. The settings screen
 * is used as the Context, and the button is the TextView whose text is replaced.
 */
package com.app.user;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;

public final class ClearFileClickListener implements View.OnClickListener {
    public final PushSettingPersonal settings;
    public final Button button;

    public ClearFileClickListener(PushSettingPersonal mine, Button btnClearFile) {
        settings = mine;
        button = btnClearFile;
    }

    @Override
    public final void onClick(View view) {
        String[] batchNames = PushSettingPersonal.batchNames;
        Context context = settings;
        // The path is built in two steps: a decoded subdirectory name under
        // getExternalFilesDir(null), then a decoded file name inside it.
        File file = new File(new File(context.getExternalFilesDir(null),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        boolean exists = file.exists();
        TextView textView = button;
        // Only a regular file is deleted, so a directory at that path is left alone. The boolean
        // result of delete is ignored, so a delete that returns false still reaches the normal
        // text below.
        if (exists && file.isFile()) {
            try {
                file.delete();
            } catch (Exception e) {
                // If delete throws, this path sets the label, tracks the click and returns, so the
                // lines after the if block do not run.
                textView.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        textView.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
