/*
 * Hides the soft keyboard for the search activity whenever the search field fires any editor
 * action, whatever the action id or key event.
 */
package com.app.legion.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.app.util.KeyboardUtil;

public final class LegionSearchEditorActionListener implements TextView.OnEditorActionListener
{
    public final LegionSearchActivity activity;

    public LegionSearchEditorActionListener(LegionSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent)
    {
        KeyboardUtil.hideKeyboardForActivity(activity);
        // Returning true consumes the action, so the default editor handling does not run.
        return true;
    }
}
