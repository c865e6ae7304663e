package com.app.user.dialog;

import android.content.DialogInterface;

import com.app.common.common.ResultCallback;

import app.model4.RangeInfo;

class DialogUtils$45 implements DialogInterface.OnDismissListener {
    final ResultCallback val$cb;
    final int val$oldGender;
    final int val$oldGridMode;
    final RangeInfo val$mBo;

    public DialogUtils$45(int gridMode, RangeInfo rangeInfo, ResultCallback resultCallback, int gender) {
        this.val$oldGridMode = gridMode;
        this.val$mBo = rangeInfo;
        this.val$cb = resultCallback;
        this.val$oldGender = gender;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        int changedGender;
        // Example: old mode 1 with start 1, and old gender 2 with end 3, gives onResult(2, 3).
        // With end 2 instead, it gives onResult(2, 0).
        if (this.val$oldGridMode == this.val$mBo.start) {
            ResultCallback resultCallback = this.val$cb;
            int oldGender = this.val$oldGender;
            int newGender = this.val$mBo.end;
            if (oldGender != newGender) {
                changedGender = newGender;
            } else {
                changedGender = 0;
            }
            resultCallback.onResult(2, Integer.valueOf(changedGender));
            return;
        }
        ResultCallback resultCallback2 = this.val$cb;
        int oldGender2 = this.val$oldGender;
        int newGender2 = this.val$mBo.end;
        // Example: old mode 1 with start 2, and old gender 3 with end 3, gives onResult(1, 0).
        if (oldGender2 == newGender2) {
            newGender2 = 0;
        }
        resultCallback2.onResult(1, Integer.valueOf(newGender2));
    }
}
