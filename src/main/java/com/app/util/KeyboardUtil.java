/*
 * Static helpers that show or hide the soft keyboard through the InputMethodManager service and
 * move focus to match. Hiding moves focus to the view's parent, which takes it off an edit field.
 * Showing first makes the view focusable and requests focus, because the keyboard attaches to the
 * focused view.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

public final class KeyboardUtil {
    public static void hideKeyboardForActivity(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        View currentFocus = activity.getCurrentFocus();
        // With no focused view, a new View is used so the call always has a view to take a window
        // token from.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public static void hideKeyboard(Context context, View view) {
        // Any exception from the lookup or the hide call is only printed, and focus still moves to
        // the parent afterwards.
        try {
            ((InputMethodManager) context.getSystemService(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        focusParent(view);
    }

    public static void focusParent(View view) {
        // A null view, or a parent that is not a ViewGroup, leaves focus unchanged.
        if (view != null && (view.getParent() instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.setFocusable(true);
            viewGroup.setFocusableInTouchMode(true);
            viewGroup.requestFocus();
        }
    }

    public static void focusView(View view) {
        if (view != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    public static void showKeyboard(Context context, View view) {
        // Focus is requested before showSoftInput, because the input method only shows for a view
        // that has focus.
        focusView(view);
        ((InputMethodManager) context.getSystemService(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
