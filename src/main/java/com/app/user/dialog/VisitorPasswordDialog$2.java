/*
 * Click listener that copies the owning VisitorPasswordDialog's password to the system clipboard
 * as a plain-text clip, shows the password in a toast and then reports the click.
 */
package com.app.user.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VisitorPasswordDialog$2 implements View.OnClickListener {
    final VisitorPasswordDialog dialog;

    public VisitorPasswordDialog$2(VisitorPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ((ClipboardManager) dialog.context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), dialog.password));
        // The toast shows the copied password itself as confirmation.
        ToastUtils.showToast(dialog.context, 0, dialog.password);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
