/*
 * Edit text built on LMEditText whose only added behaviour is in performAccessibilityAction.
 * There, a set-text request on older Android levels is trimmed to the view's length filter and
 * applied directly, and every other request goes to the parent class.
 */
package com.app.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lorbenix.lmviewcomponent.edittext.LMEditText;

public class BaseEditText extends LMEditText {
    public BaseEditText(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public BaseEditText(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    public boolean performAccessibilityAction(int paramInt, Bundle paramBundle) {
        // On API 23 and lower, text set through accessibility is cut to the length filter's maximum
        if (Build.VERSION.SDK_INT <= 23 && paramInt == AccessibilityNodeInfo.ACTION_SET_TEXT && paramBundle != null) {
            // Only the first LengthFilter found in getFilters is used. If there is none, or no
            // bundle value is a CharSequence, control falls through to the parent call at the end.
            for (InputFilter fi_tmp : getFilters()) {
                if (fi_tmp instanceof InputFilter.LengthFilter) {
                    InputFilter.LengthFilter fi = (InputFilter.LengthFilter) fi_tmp;
                    int maxLength = fi.getMax();
                    // Every key is checked, not only the set-text argument key, and the first key
                    // whose value is a CharSequence is the one trimmed and applied.
                    for (String key : paramBundle.keySet()) {
                        Object obj = paramBundle.get(key);
                        if (obj instanceof CharSequence && paramBundle.get(key) != null) {
                            CharSequence value = (CharSequence) paramBundle.get(key);
                            // With max 10, a 15-character value becomes subSequence(0, 10), while
                            // a 6-character value stays whole because min picks 6. The trimmed
                            // value is written back into the caller's bundle before setText.
                            paramBundle.putCharSequence(key, value.subSequence(0, Math.min(maxLength, value.length())));
                            setText(paramBundle.getCharSequence(key));
                            // Returning true marks the action as handled, so the parent method is
                            // not run for this request.
                            return true;
                        }
                    }
                }
            }
        }
        return super.performAccessibilityAction(paramInt, paramBundle);
    }
}
