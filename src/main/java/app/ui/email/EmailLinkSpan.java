/*
 * Draws a clickable text span in color with no underline. On click it opens a share chooser for an
 * email to the email field with type message/rfc822, then reports the click to the analytics
 * helper.
 */
package app.ui.email;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.app.ShareCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EmailLinkSpan extends ClickableSpan {

    public Context context;
    public int color;
    public String email;

    @Override
    public final void onClick(View view) {
        try {
            // The view's context must be an Activity; otherwise the cast throws, the catch prints
            // it, and the click is still tracked below.
            Activity activity = (Activity) view.getContext();
            ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from(activity);
            intentBuilder.setType("message/rfc822");
            intentBuilder.addEmailTo(email);
            intentBuilder.setSubject("");
            intentBuilder.setChooserTitle("");
            intentBuilder.startChooser();
        } catch (Exception th) {
            th.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(color);
        textPaint.setUnderlineText(false);
    }
}
