/*
 * Shows an emoji panel in a PopupWindow for one text field and keeps it in step with the soft
 * keyboard. Builder gathers pages, hosts, listeners and animation, and build runs the constructor,
 * which finds the hosting Activity, creates the EmjView content and sets up the window. show and
 * toggle install a window-insets listener on the decor view, focus the field and ask the input
 * method for the keyboard, with keyboardObserver carrying the answer back. onReceive then posts a
 * follow-up step and tells the shown listener. dismiss closes the window, detaches the receiver
 * and restores any input options that showKeyboard saved in landscape.
 */
package com.app.letter.view.emoji;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

import com.app.letter.view.emoji.listener.AnchorEmjListener;
import com.app.letter.view.emoji.listener.OnEmojiBackspaceListener;
import com.app.letter.view.emoji.listener.OnEmojiClickListener;
import com.app.letter.view.emoji.listener.OnEmojiPopupDismissListener;
import com.app.letter.view.emoji.listener.OnEmojiPopupShownListener;
import com.app.letter.view.emoji.listener.OnGifClickListener;
import com.app.letter.view.emoji.listener.OnKeyboardCloseListener;
import com.app.letter.view.emoji.listener.OnKeyboardOpenListener;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;
import com.app.live.StringDecryptor;
import com.app.view.SafePopupWindow;
import com.app.user.account.AccountManager2;

import crypto.StringCipher;

public final class EmjPopup implements EmjResultReceiver.Receiver {
    /**
     * The top of the view hierarchy that holds the builder's view, not that view itself; the
     * constructor checks its parent to decide whether the insets listener can go in right away.
     */
    public final View rootView;
    public final EmjView emjView;
    public final Activity activity;
    /** Waits for the input method's answer when the keyboard is asked for; its listener is this popup meanwhile. */
    public final EmjResultReceiver keyboardObserver;
    public EditText editText;
    /** The builder's room emoji host (roomEmojiInterface) and anchor VIP host (vipForAnchorInterface); a screen clears them when it lets the popup go. */
    public RoomEmojiInterface roomEmojiListener;
    public RoomEmojiInterface vipAnchorListener;
    /**
     * The current account's user id, read once at construction.
     */
    public final String requestKey;

    /**
     * Set to true by showKeyboard while the keyboard request is pending, and back to false when
     * onReceive gets an answer.
     */
    public boolean keyboardShowing;
    public boolean waitingForKeyboard;
    /**
     * Holds the field's own imeOptions from before showKeyboard added the 0x10000000 bit in
     * landscape; -1 means nothing was saved, so dismiss leaves the options alone.
     */
    public int savedImeOptions = -1;
    public OnEmojiPopupShownListener shownListener;
    public OnKeyboardOpenListener keyboardOpenListener;
    public OnKeyboardCloseListener keyboardCloseListener;
    public OnEmojiBackspaceListener backspaceListener;
    public OnEmojiClickListener emojiListener;
    public OnGifClickListener gifListener;
    public OnEmojiPopupDismissListener popupDismissListener;
    /**
     * Delay in milliseconds for the step that onReceive posts on the text field; the builder never
     * sets it, so it stays 0 unless assigned directly.
     */
    public int showDelay;

    public SafePopupWindow popupWindow;
    public int keyboardState;
    public int keyboardHeight;

    /**
     * Field initializers run before the constructor body, so these callbacks already exist when
     * the constructor hands the first three to EmjView and the dismiss listener to the window.
     */
    public final OnEmojiClickListener emojiClickCallback = new EmjPopup$1(this);
    public final OnGifClickListener emjCallback = new EmjPopup$2(this);
    public final OnEmojiBackspaceListener backspaceCallback = new EmjPopup$3(this);
    public final PopupWindow.OnDismissListener popupOnDismiss = new EmjPopup$4(this);

    public EmjPopup(Builder builder, EditText editText,
            AnchorEmjListener anchorListener, RoomEmojiInterface roomEmojiInterface,
            RoomEmojiInterface roomEmojiInterface2) {
        Context context = builder.rootView.getContext();

        // 沿 ContextWrapper 链向上查找所属的 Activity
        while (true) {
            // If unwrapping reaches a context that is not a ContextWrapper before it finds an
            // Activity, construction fails with an IllegalArgumentException whose message comes
            // from the cipher.
            if (!(context instanceof ContextWrapper)) {
                throw new IllegalArgumentException(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            if (context instanceof Activity) {
                this.activity = (Activity) context;
                // The receiver's handler runs on the main looper, so onReceive arrives on the UI
                // thread.
                this.keyboardObserver = new EmjResultReceiver(new Handler(Looper.getMainLooper()));
                this.requestKey = AccountManager2.instance.getUserId();
                this.rootView = builder.rootView.getRootView();
                this.editText = editText;
                this.roomEmojiListener = roomEmojiInterface;
                this.vipAnchorListener = roomEmojiInterface2;
                this.popupWindow = new SafePopupWindow(this.activity);
                // The room emoji host also goes to the view, while the VIP anchor host is only
                // kept in a field here.
                this.emjView = new EmjView(this.activity, this.emojiClickCallback, this.emjCallback, builder, anchorListener, roomEmojiInterface, new EmjPopup$5(this));
                this.emjView.setOnEmjBackspaceClickListener(this.backspaceCallback);
                PopupWindow popupWindow;
                if ((popupWindow = this.popupWindow) != null) {
                    popupWindow.setContentView(this.emjView);
                    // Mode 2 is PopupWindow's INPUT_METHOD_NOT_NEEDED, so the panel window takes
                    // no part in input method interaction.
                    this.popupWindow.setInputMethodMode(2);
                    this.popupWindow.setBackgroundDrawable(new BitmapDrawable(this.activity.getResources(), (Bitmap) null));
                    this.popupWindow.setOnDismissListener(this.popupOnDismiss);
                    int animationStyle;
                    // A style of 0 means none was set on the builder, and the window keeps its
                    // default animation.
                    if ((animationStyle = builder.keyboardAnimationStyle) != 0) {
                        this.popupWindow.setAnimationStyle(animationStyle);
                    }
                }

                // A root view that has a parent is already attached, so the insets listener is
                // installed now; the attach-state listener is added either way.
                if (this.rootView.getParent() != null) {
                    this.installInsetsListener();
                }

                this.rootView.addOnAttachStateChangeListener(new EmjPopup$EmjPopUpOnAttachStateChangeListener(this));
                return;
            }

            // Steps one level down the wrapper chain. For example, a themed wrapper around an
            // Activity reaches the Activity on the second pass.
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    /**
     * Closes the window if there is one and keeps a late keyboard answer from reaching onReceive.
     * When options were saved, it also puts them back and restarts input so the keyboard picks
     * them up.
     */
    public final void dismiss() {
        PopupWindow window;
        if ((window = this.popupWindow) != null) {
            window.dismiss();
        }

        this.keyboardObserver.listener = null;
        // 恢复弹出前保存的输入法选项
        if (-1 != this.savedImeOptions) {
            EditText editText;
            if ((editText = this.editText) != null) {
                editText.setImeOptions(this.savedImeOptions);
                Activity activity = this.activity;
                // The service name comes from the cipher; the result is cast to InputMethodManager
                // and may be null, in which case input is not restarted.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringCipher
                        .decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (imm != null) {
                    imm.restartInput(editText);
                }
                // Any autofill session in progress is cancelled once the options change.
                AutofillManager autofillManager = activity.getSystemService(AutofillManager.class);
                if (autofillManager != null) {
                    autofillManager.cancel();
                }
            }
        }
    }

    public final boolean isShowing() {
        PopupWindow window;
        return (window = this.popupWindow) != null && window.isShowing();
    }


    /**
     * The text field must be non-null here, since it is read before any check.
     */
    public final void showKeyboard() {
        EditText editText = this.editText;
        // Saves the options only in landscape, only when the 0x10000000 bit is absent and only
        // when nothing is saved yet. Example: options 6 are saved, the field then gets 0x10000006,
        // and dismiss restores 6.
        if (((0x10000000 & editText.getImeOptions()) == 0) && this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && this.savedImeOptions == -1) {
            this.savedImeOptions = editText.getImeOptions();
        }


        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        this.keyboardShowing = true;
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // 横屏时禁止输入法全屏
        if ((0x10000000 & editText.getImeOptions()) == 0 && this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // restartInput makes the input method read the changed options for a field that may
            // already be connected.
            editText.setImeOptions(0x10000000 | editText.getImeOptions());
            if (imm != null) {
                imm.restartInput(editText);
            }
        }

        if (imm != null) {
            // Set right before the request, so that a listener cleared by an earlier dismiss is
            // restored for this answer.
            EmjResultReceiver keyboardObserver = this.keyboardObserver;
            keyboardObserver.listener = this;
            imm.showSoftInput(editText, 0, keyboardObserver);
        }

    }


    public final void installInsetsListener() {
        // Replaces any insets listener on the decor view with a new one tied to this popup; toggle
        // calls this on every opening.
        this.activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new EmjPopup$6(this));
    }


    /** Opens the emoji panel if it is built and not open yet. */
    public final void show() {
        if (this.popupWindow != null && !this.popupWindow.isShowing()) {
            toggle();
        }
    }

    /**
     * Opens when a window exists and is not showing, and dismisses otherwise, so a popup with no
     * window only runs dismiss. Opening asks for fresh insets, requests the keyboard and reports
     * the current tab as shown. Nothing here shows the window itself; the rest follows in
     * onReceive.
     */
    public final void toggle() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && !popupWindow.isShowing()) {
            this.installInsetsListener();
            ViewCompat.requestApplyInsets(this.activity.getWindow().getDecorView());
            this.showKeyboard();
            EmjView emoticonPageView = this.emjView;
            if (emoticonPageView != null) {
                emoticonPageView.reportTabShow(emoticonPageView.getCurrentItem());
                return;
            }
            return;
        }
        this.dismiss();
    }


    @Override
    public final void onReceive(int resultCode, Bundle resultData) {
        if (resultCode == 0 || 1 == resultCode) {
            this.keyboardShowing = false;
            // The follow-up runs on the text field's message queue after showDelay milliseconds.
            this.editText.postDelayed(new EmjPopup$7(this), this.showDelay);
            OnEmojiPopupShownListener listener;
            if ((listener = this.shownListener) != null) {
                listener.onEmjPopupShown();
            }
        }

    }

    /**
     * Sets up an emoji popup for a screen: the view it sits in, the pages it offers beyond the
     * emoji page, its listeners and its animation; build ties it to the text field.
     */
    public static final class Builder {
        public final View rootView;
        public int keyboardAnimationStyle;
        public int backgroundColor;
        public boolean showGifView;
        public boolean showRoomEmoji;
        public boolean showVipForAnchor;
        public RoomEmojiInterface roomEmojiInterface;
        public RoomEmojiInterface vipForAnchorInterface;
        public AnchorEmjListener anchorEmjListener;
        public OnEmojiPopupShownListener shownListener;
        public OnEmojiPopupDismissListener dismissListener;
        public OnKeyboardOpenListener keyboardOpenListener;
        public OnKeyboardCloseListener keyboardCloseListener;
        public OnEmojiClickListener emojiClickListener;
        public OnEmojiBackspaceListener backspaceListener;
        public OnGifClickListener gifClickListener;

        private Builder(View rootView) {
            this.rootView = rootView;
        }

        public static Builder fromRootView(View rootView) {
            return new Builder(rootView);
        }

        public Builder setOnEmjPopupShownListener(OnEmojiPopupShownListener listener) {
            this.shownListener = listener;
            return this;
        }

        public Builder setOnEmjPopupDismissListener(OnEmojiPopupDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setOnSoftKeyboardOpenListener(OnKeyboardOpenListener listener) {
            this.keyboardOpenListener = listener;
            return this;
        }

        public Builder setOnSoftKeyboardCloseListener(OnKeyboardCloseListener listener) {
            this.keyboardCloseListener = listener;
            return this;
        }

        public Builder setKeyboardAnimationStyle(int animationStyle) {
            this.keyboardAnimationStyle = animationStyle;
            return this;
        }

        /** Adds the room emoji page, whose actions go to the given host. */
        public Builder showRoomEmojiView(RoomEmojiInterface host) {
            this.showRoomEmoji = true;
            this.roomEmojiInterface = host;
            return this;
        }

        /** Adds the anchor's exclusive emoji page, whose actions go to the given host. */
        public Builder showVipForAnchorView(RoomEmojiInterface host) {
            this.showVipForAnchor = true;
            this.vipForAnchorInterface = host;
            return this;
        }

        /**
         * The constructor receives the anchor listener and both hosts. The other listeners are
         * copied onto the popup afterwards, so they are still null while the constructor runs.
         */
        public EmjPopup build(EditText editText) {
            EmjPopup popup = new EmjPopup(this, editText, anchorEmjListener, roomEmojiInterface, vipForAnchorInterface);
            popup.shownListener = shownListener;
            popup.popupDismissListener = dismissListener;
            popup.keyboardOpenListener = keyboardOpenListener;
            popup.keyboardCloseListener = keyboardCloseListener;
            popup.emojiListener = emojiClickListener;
            popup.backspaceListener = backspaceListener;
            popup.gifListener = gifClickListener;
            return popup;
        }
    }
}
