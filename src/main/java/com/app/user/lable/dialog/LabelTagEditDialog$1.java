/*
 * Handles the edit button. It flips editMode and logs an analytics event whose value records the
 * direction of the change. It then copies the new mode into the active-list adapter and redraws
 * it, so delete icons appear or vanish, and swaps the button icon between edit and save.
 */
package com.app.user.lable.dialog;

import android.view.View;

import com.app.homepage.R$drawable;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LabelTagEditDialog$1 implements View.OnClickListener {
    final LabelTagEditDialog owner;

    public LabelTagEditDialog$1(LabelTagEditDialog dialog) {
        owner = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        LabelTagEditDialog dialog = owner;
        boolean wasEditing = dialog.editMode;
        dialog.editMode = !wasEditing;
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        tracer.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                !wasEditing ? 110201 : 110203);
        tracer.send();
        LabelTagEditDialog dialog1 = owner;
        dialog1.activatedAdapter.editing = dialog1.editMode;
        // The redraw is needed because the adapter reads editing only while it binds views.
        dialog1.activatedAdapter.notifyDataSetChanged();
        LabelTagEditDialog dialog2 = owner;
        dialog2.editButton.setImageResource(!dialog2.editMode ? R$drawable.tab_edit_icon : R$drawable.tab_save_icon);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
