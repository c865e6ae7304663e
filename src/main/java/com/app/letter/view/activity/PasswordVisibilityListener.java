/*
 * Toggles whether the guide screen's password field shows its text in plain form, depending on the
 * checkbox state, and keeps the cursor at the end of the text.
 */
package com.app.letter.view.activity;

import android.widget.CompoundButton;

import com.component.view.edittext.LMEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PasswordVisibilityListener
        implements CompoundButton.OnCheckedChangeListener
{

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, final boolean checked)
    {
        GuideSetPassWardActivity guideActivity = activity;
        LMEditText lmedittext = guideActivity.passwordEdit;
        // text class with visible-password or hidden-password variation
        int i;
        if(checked)
            i = 144;
        else
            i = 128;
        // Adding 1 sets the text input class. Checked gives 144 + 1 = 145, a visible password, and
        // unchecked gives 128 + 1 = 129, a hidden password.
        lmedittext.setInputType(i + 1);
        // Moves the cursor back to the end of the current text after the input type changes, so
        // the user keeps typing where they left off.
        guideActivity.passwordEdit.setSelection(guideActivity.passwordEdit.length());
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundbutton);
    }

    public PasswordVisibilityListener(GuideSetPassWardActivity guidesetpasswardactivity)
    {
        activity = guidesetpasswardactivity;
    }
    public final GuideSetPassWardActivity activity;
}
