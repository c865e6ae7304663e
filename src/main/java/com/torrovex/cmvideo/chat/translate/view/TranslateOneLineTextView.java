/*
 * Shows queued strings one at a time in a TextView. getTextAndDisplay takes the oldest pending
 * text only while the ready flag is set, clears the flag and attaches a PreDrawListener.
 * postTextDelayed schedules a DelayedTextRunnable on the view unless the view is frozen.
 */
package com.torrovex.cmvideo.chat.translate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class TranslateOneLineTextView extends TextView {

    public boolean frozen;
    boolean ready = true;
    public ArrayList<String> pendingTexts = new ArrayList<>();
    public HashMap<String, Integer> textDurations = new HashMap<>();
    int slotIndex;

    // Posts the delayed task after the given number of seconds unless the view is frozen.
    static void postTextDelayed(TranslateOneLineTextView view, String text, int seconds) {
        if (!view.frozen) {
            // Seconds are converted to milliseconds, e.g. 3 becomes a 3000 ms delay.
            view.postDelayed(new DelayedTextRunnable(view, text, seconds), seconds * 1000);
        }
    }

    public TranslateOneLineTextView(Context context) {
        super(context);
    }

    public TranslateOneLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslateOneLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void getTextAndDisplay() {
        // ready stays false after one text is shown, so later calls do nothing until it is set
        // true again. A null or empty queue also does nothing.
        if (ready && pendingTexts != null && pendingTexts.size()>0) {
            ready = false;
            // remove(0) shows texts in the order they were queued.
            String text = pendingTexts.remove(0);
            setText(text);
            getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        }
    }
}
