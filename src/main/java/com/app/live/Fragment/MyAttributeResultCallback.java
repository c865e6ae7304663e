/*
 * Handles the result of an activity started from MyAttributeFragmentNew. On an OK result it finds
 * the adapter's head row and posts a follow-up task for that position through the fragment's
 * handler.
 */
package com.app.live.Fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.res.a_2;

public final class MyAttributeResultCallback implements ActivityResultCallback {
    public final MyAttributeFragmentNew fragment;

    public MyAttributeResultCallback(MyAttributeFragmentNew fragmentNew) {
        this.fragment = fragmentNew;
    }

    @Override
    public final void onActivityResult(Object r) {
        ActivityResult result = (ActivityResult)r;
        int defaultFlag = MyAttributeFragmentNew.defaultFlag;
        final MyAttributeFragmentNew owner = this.fragment;
        owner.getClass();
        // -1 is Activity.RESULT_OK. A cancelled result, a missing adapter or a negative head
        // position posts nothing.
        if (result.getResultCode() == -1 && owner.attributeAdapter != null) {
            int index = owner.attributeAdapter.findHeadPosition();
            if (index >= 0) {
                owner.handler.post(new a_2(owner, index, 3));
            }
        }
    }
}
