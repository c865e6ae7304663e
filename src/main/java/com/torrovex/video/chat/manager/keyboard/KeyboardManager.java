/*
 * Tracks soft-keyboard visibility, lets listeners subscribe to show and hide changes, and as a
 * chat task hides the keyboard when it runs. KeyboardLayoutListener, held in layoutListener,
 * detects changes from rootView height and reports them through dispatchKeyboardState. execute
 * hides the keyboard with rootView's window token and falls back to open dialog windows. On
 * success it clears keyboardShowing and dispatches a hide.
 */
package com.torrovex.video.chat.manager.keyboard;

import android.app.Dialog;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.manager.BaseChatTask;
import com.torrovex.video.chat.manager.ChatKeys;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.manager.dialog.DialogHost;
import com.torrovex.video.chat.manager.dialog.DialogManager;

import java.util.ArrayList;

public final class KeyboardManager extends BaseChatTask {

    public static final int STATE_DEFAULT = 0;

    /**
     * add and remove keep this list free of nulls and duplicates.
     */
    public final ArrayList listeners = new ArrayList();

    public View rootView;
    /**
     * Set by KeyboardLayoutListener on detected changes and cleared by execute after a successful
     * hide.
     */
    public boolean keyboardShowing = false;

    /**
     * Zero until the layout listener records its first height as a baseline.
     */
    public int lastRootHeight;

    public KeyboardManager(ChatKeys config) {
        super(config);
    }

    /**
     * Returns true only when an InputMethodManager is obtained and hideSoftInputFromWindow reports
     * success. A missing manager or any exception gives false, and the exception is printed.
     */
    public static boolean hideSoftInput(IBinder token) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) AppGlobals.application
                    .getSystemService(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
            if (inputMethodManager != null) {
                boolean hidden = inputMethodManager.hideSoftInputFromWindow(token, STATE_DEFAULT);

                StringDecoder
                        .decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));

                return hidden;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * onGlobalLayout only runs once this listener is added to rootView's ViewTreeObserver, and
     * KeyboardLayoutListener does not add itself.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new KeyboardLayoutListener(this);

    @Override
    public final void execute() {
        AppHelper.initLooper();

        IBinder token;

        boolean isSuccess;

        StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("",
                ""));

        // Only acts when a show has been recorded; otherwise execute changes nothing.
        if (this.keyboardShowing) {
            token = null;
            if (this.rootView != null) {
                token = this.rootView.getWindowToken();
            }

            isSuccess = hideSoftInput(token);
            // Fall back to the windows of the open dialogs
            if (!isSuccess && this.config != null) {
                DialogHost dialogHost;
                // config is cast to LiveStateDispatcher to look up the handler registered under
                // DIALOG_HOST, and its dialogs are cast to Dialog.
                dialogHost = (DialogHost) ((LiveStateDispatcher) this.config).findHandler(ChatKeys.DIALOG_HOST);
                if (dialogHost != null) {
                    ArrayList dialogs = ((DialogManager) dialogHost).dialogs;
                    for (int i = 0; i < dialogs.size(); i++) {
                        Window findWindow = ((Dialog) dialogs.get(i)).getWindow();
                        if (findWindow != null) {
                            View decorView = findWindow.getDecorView();
                            if (decorView != null) {
                                isSuccess = hideSoftInput(decorView.getWindowToken());
                                if (isSuccess) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // On failure keyboardShowing stays true, so a later execute tries again.
            if (isSuccess) {
                this.keyboardShowing = false;
                dispatchKeyboardState(false);
            }
        }
    }

    /**
     * Calls the matching callback on each listener in insertion order.
     */
    public final void dispatchKeyboardState(boolean shown) {
        if (this.listeners.size() == 0) {
            return;
        }
        for (int i = 0; i < this.listeners.size(); i++) {
            if (shown) {
                ((IKeyboardManager$OnLiveKeyboardListener) this.listeners.get(i)).onKeyboardShow();
            } else {
                ((IKeyboardManager$OnLiveKeyboardListener) this.listeners.get(i)).onKeyboardHide();
            }
        }
    }

    /**
     * Null and already-registered listeners are ignored, so each listener hears each change at
     * most once.
     */
    public final void addKeyboardListener(IKeyboardManager$OnLiveKeyboardListener listener) {
        boolean valid = true;
        AppHelper.initLooper();
        if (listener == null) {
            valid = false;
        }
        if (valid && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Removing a null or unregistered listener has no effect.
     */
    public final void removeKeyboardListener(IKeyboardManager$OnLiveKeyboardListener listener) {
        boolean valid = true;
        AppHelper.initLooper();
        if (listener == null) {
            valid = false;
        }
        if (valid && this.listeners.contains(listener)) {
            this.listeners.remove(listener);
        }
    }
}
