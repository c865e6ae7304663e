/*
 * Runs when the custom-reply submit button is tapped. It hides the keyboard, collects the
 * fragment's customList entries that have a non-empty summary and checks the age entry. It then
 * opens an AICustomStyleTestDialog with the collected items and the current price text. The dialog
 * is stored on the fragment, so a second tap while it is showing opens nothing new.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.common.util.ToastUtils;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.live.lmaimode.R;
import com.live.lmaimode.dialog.AICustomStyleTestDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;

import app.chat.model.ItemInfo;

/** Collects the filled-in style items and opens the style test dialog; an age outside 18..90 aborts with a toast. */
public final class CustomReplySubmitClickListener implements View.OnClickListener {
    public final AICustomReplyFragment fragment;

    public CustomReplySubmitClickListener(AICustomReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AICustomReplyFragment fragment = this.fragment;
        fragment.hideKeyboard(fragment.focusedEditText);
        ArrayList<ItemInfo> items = new ArrayList<>();
        Iterator<ItemInfo> iterator = fragment.customList.iterator();
        // i works as a completion flag. It becomes 1 only once every entry has been examined, so
        // an early break leaves it 0 and no dialog opens.
        int i = 0;
        while (true) {
            if (iterator.hasNext()) {
                ItemInfo item = iterator.next();
                if (item != null && !TextUtils.isEmpty(item.summary)) {
                    if (TextUtils.equals(item.name, ItemInfo.logTag)) {

                        try {
                            // Both bounds are inclusive: "18" and "90" pass, while "17" shows the
                            // toast and stops the loop. A summary that is not a number is only
                            // logged, and its entry is still added.
                            int age = Integer.parseInt(item.summary);
                            if (age < 18 || age > 90) {
                                ToastUtils.showToastResId(fragment.getContext(), R.string.ai_custom_age_limit, 0);
                                break;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    items.add(item);
                }
            } else {
                i = 1;
                break;
            }
        }
        if (i != 0) {
            // If no entry had a summary, the list is empty and nothing opens.
            if (items.size() != 0) {
                LMDialogProxy dialog = fragment.styleTestDialog;
                if (dialog == null || !dialog.isShowing()) {
                    String price = fragment.priceView.getText().toString();
                    AICustomReplyFragment$4 listener = new AICustomReplyFragment$4(fragment);
                    Context context = fragment.getContext();
                    AICustomStyleTestDialog styleDialog = new AICustomStyleTestDialog(context, price, items, listener);
                    fragment.styleTestDialog = styleDialog;
                    styleDialog.show();
                }
            }
        }
        // The click is reported to Sensors tracking on every path, including the rejected ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
