package com.app.user.account.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.Strings;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class EditAttribActivity$6 implements View.OnClickListener {
    final EditAttribActivity outer;

    public EditAttribActivity$6(EditAttribActivity editAttribActivity) {
        this.outer = editAttribActivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        EditAttribActivity editAttribActivity = this.outer;
        String tag = EditAttribActivity.LOG_TAG;
        editAttribActivity.getClass();
        // Hiding the keyboard is best effort; any exception is swallowed so the birthday step
        // still runs.
        try {
            ((InputMethodManager) editAttribActivity.getSystemService(StringDecoder.decode(Strings.join("", ""),
                    Strings.join("", ""))))
                    .hideSoftInputFromWindow(editAttribActivity.nicknameEdit.getWindowToken(), 0);
        } catch (Exception e) {
            // Failing to hide the keyboard is not critical
        }
        // A countT1 of 1 on the current account shows the birthday tip instead of the picker, so
        // the date cannot be changed from here.
        if (AccountManager2.INSTANCE.getCurrentAccount().countT1 == 1) {
            ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R$string.edit_info_birthday_tip));
        } else {
            try {
                // Without selfActivity no picker opens. DatePickerDialog counts months from 0, so
                // a birthMonth of 3 is passed as 2. A max date of now keeps future days from being
                // picked.
                if (editAttribActivity.selfActivity != null) {
                    (editAttribActivity.datePickerDialog = new DatePickerDialog(editAttribActivity.selfActivity, new EditAttribActivity$12(this.outer),
                            editAttribActivity.birthYear, editAttribActivity.birthMonth - 1, editAttribActivity.birthDay))
                            .getDatePicker().setMaxDate(System.currentTimeMillis());
                    editAttribActivity.datePickerDialog.setOnDismissListener(new EditAttribActivity$13(this.outer));
                    editAttribActivity.datePickerDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
