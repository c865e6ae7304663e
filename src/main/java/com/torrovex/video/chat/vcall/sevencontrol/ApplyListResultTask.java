/*
 * Runs on the dialog's handler and folds one apply-list response into
 * SevenGroupLiveApplyListDialog. A refresh replaces the dialog's applicant list, count and user
 * status with the response's values. A later page only appends applicants not already present. In
 * both cases the dialog then rebinds its list. After a refresh, the apply button's text size is
 * also chosen from the measured width of its current text.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;

import com.cmcm.live.utils.DimenUtils;
import common.live.video.chat.group.request.ApplyListResponse;

import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;

import java.util.ArrayList;

/**
 * Applies one apply-list response to the dialog. Only code 1 is handled; any other code only
 * completes the list refresh.
 */
public class ApplyListResultTask implements Runnable {

    public final ApplyListCallback callback;
    public final int code;
    public final Object result;

    public ApplyListResultTask(ApplyListCallback cb, int c, Object r) {
        callback = cb;
        code = c;
        result = r;
    }

    @Override
    public void run() {
        if (code == 1) {
            // A null result, or one of another type, returns here before refreshView and
            // onRefreshComplete below can run.
            if (result == null || !(result instanceof ApplyListResponse)) {
                return;
            }
            ApplyListResponse response = (ApplyListResponse) result;

            if (response.applyUsers != null) {
                if (callback.refresh) {
                    // The dialog takes the response's own list object, so later local adds and
                    // removes act on that list.
                    callback.dialog.applyUsers = response.applyUsers;
                    callback.dialog.applyCount = response.applyCount;
                    callback.dialog.userStatus = response.userStatus;
                } else {
                    // Appending leaves the count and status unchanged; indexOf matches with the
                    // items' equals, so an entry already in the list is not added a second time.
                    for (GroupLiveApplyOrCancelData.ApplyUserInfo newItem : response.applyUsers) {
                        int idx = callback.dialog.applyUsers.indexOf(newItem);
                        if (idx < 0) {
                            callback.dialog.applyUsers.add(newItem);
                        }
                    }
                }
            } else {
                // A refresh with no list clears the dialog; a later page with no list leaves the
                // dialog as it was.
                if (callback.refresh) {
                    callback.dialog.applyUsers = new ArrayList<GroupLiveApplyOrCancelData.ApplyUserInfo>();
                    callback.dialog.applyCount = 0;
                    callback.dialog.userStatus = 0;
                }
            }

            callback.dialog.refreshView(true);

            if (callback.refresh) {
                SevenGroupLiveApplyListDialog dialog = callback.dialog;
                String text = dialog.doButton.getText().toString();
                Rect bounds = new Rect();
                // With empty text the bounds stay 0 by 0, so the width is 0 and the size falls to
                // 10sp.
                if (!TextUtils.isEmpty(text)) {
                    dialog.doButton.getPaint().getTextBounds(text, 0, text.length(), bounds);
                }
                // The text is measured with the button's current paint, so after one refresh the
                // width reflects the size that refresh set.
                int textwidth = bounds.width();
                int base = DimenUtils.dp2px(232.0f);
                // shrink the apply button text step by step as its measured width grows
                int size = textwidth <= 0 ? 10 :
                        textwidth < base ? 16 :
                                textwidth < base + DimenUtils.dp2px(10.0f) ? 15 :
                                        textwidth < base + DimenUtils.dp2px(20.0f) ? 14 :
                                                textwidth < base + DimenUtils.dp2px(30.0f) ? 13 :
                                                        textwidth < base + DimenUtils.dp2px(40.0f) ? 12 :
                                                                textwidth < base + DimenUtils.dp2px(50.0f) ? 11 : 10;
                // Example: a width of base plus 15 dp fails the 10 dp step and passes the 20 dp
                // step, giving 14sp; a width under base gives 16sp.
                dialog.doButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
            callback.dialog.applyListView.onRefreshComplete();
        } else {
            callback.dialog.applyListView.onRefreshComplete();
        }


    }
}
