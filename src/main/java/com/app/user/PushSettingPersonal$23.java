/*
 * Click handler that validates a megabyte count typed into the captured edit field and, if it is
 * accepted, schedules an allocation of that size. Empty text, text that fails the decoded pattern,
 * text that does not parse as an int, and values above 512 each show a decoded message instead. An
 * accepted value triggers a garbage collection request and posts PushSettingPersonal$26 to the
 * screen's handler.
 */
package com.app.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.regex.Pattern;

class PushSettingPersonal$23 implements View.OnClickListener {
    /**
     * The edit field's text is read fresh on each click, not once at construction.
     */
    final /* synthetic */ EditText val$editMemEt;
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$23(PushSettingPersonal personal, EditText editText) {
        this.this$0 = personal;
        this.val$editMemEt = editText;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        int editMB;
        String memSize = this.val$editMemEt.getText().toString();
        if (TextUtils.isEmpty(memSize)) {
            this.this$0.showResult(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (!Pattern.compile(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).matcher(memSize).matches()) {
            this.this$0.showResult(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            try {
                // Parsing is guarded separately from the pattern check, and a failure shows a
                // message, records the click and returns early.
                editMB = Integer.parseInt(memSize);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                this.this$0.showResult(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 512 is the inclusive limit, so 512 passes and 513 is rejected; each early return
            // records the click itself because the final tracking call would be skipped.
            if (editMB > 512) {
                this.this$0.showResult(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            System.gc();
            // After a 1000 ms delay the allocation runs as a handler task, not inside this click.
            this.this$0.handler.postDelayed(new PushSettingPersonal$26(this.this$0, editMB), 1000);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
