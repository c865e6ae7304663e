/*
 * Adjusts the window of the DialogCore held in dialog: size, gravity, animations, vertical offset,
 * mode, background and cancelability. Setters that write layout params do so only when the value
 * differs, then call onWindowAttributesChanged once, so repeating a value causes no window update.
 * The size, gravity and animation aliases forward to setWindowSize, setGravity and
 * setWindowAnimations, and getContentView and getBackgroundView return the same view as getView.
 */
package com.lorbenix.lmdialogcomponent;

import android.view.View;
import android.view.WindowManager;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.window.impl.view.ActivityViewWindow;

public final class DialogWindowController {

    /**
     * Assigned from outside; while it or its window is null, every setter does nothing and every
     * getter returns null.
     */
    public DialogCore dialog;

    public DialogWindowController() {
    }

    public View getView() {
        return dialog != null && dialog.window != null ? dialog.window.getView() : null;
    }

    /**
     * Passes the value straight to the window's setAnimationStyle; no layout param changes and no
     * attribute-change notification follows.
     */
    public void setBackgroundAlpha(int b) {
        if (dialog != null) {
            if (dialog.window != null) {
                dialog.window.setAnimationStyle(b);
            }
        }
    }

    public void setGravity(int g) {
        // A GravityDialog keeps its gravity: in debug mode the call throws IllegalStateException,
        // otherwise it is ignored.
        if (dialog instanceof GravityDialog) {
            if (LMDialogManager$Holder.MANAGER.debug) {
                throw new IllegalStateException(StringDecryptor.decrypt("",
                        ""));
            }
        } else {
            if (dialog != null && dialog.window != null) {
                if (dialog.window.layoutParams.gravity != g) {
                    // The dialog is told first, then the param is written, then the window is
                    // notified; if gravity already equals g, none of this runs.
                    dialog.setGravity(g);
                    dialog.window.layoutParams.gravity = g;
                    dialog.onWindowAttributesChanged();
                }
            }
        }
    }

    public void setWindowAnimations(int windowAnimations) {
        if (dialog != null) {
            if (dialog.window != null) {
                if (dialog.window.layoutParams.windowAnimations != windowAnimations) {
                    dialog.setWindowAnimations(windowAnimations);
                    dialog.window.layoutParams.windowAnimations = windowAnimations;
                    dialog.onWindowAttributesChanged();
                }
            }
        }
    }

    public void setWindowSize(int width, int height) {
        if (dialog != null) {
            if (dialog.window != null) {
                WindowManager.LayoutParams params = dialog.window.layoutParams;
                // Gathers both comparisons so one notification covers them: going from 600x400 to
                // 600x500 changes only height and notifies once, and 600x400 again notifies
                // nothing.
                boolean update = false;
                if (params.width != width) {
                    params.width = width;
                    update = true;
                }
                if (params.height != height) {
                    params.height = height;
                    update = true;
                }
                if (update) {
                    dialog.onWindowAttributesChanged();
                }
            }
        }
    }

    // The names under which the dialogs of fragments set up their frame.
    public void setSize(int width, int height) {
        setWindowSize(width, height);
    }

    public void setLayout(int width, int height) {
        setWindowSize(width, height);
    }

    public void setLayoutSize(int width, int height) {
        setWindowSize(width, height);
    }

    public void setWindowGravity(int gravity) {
        setGravity(gravity);
    }

    public void setWindowAnimation(int windowAnimations) {
        setWindowAnimations(windowAnimations);
    }

    public void setMode(int windowMode) {
        if (dialog != null && dialog.window != null) {
            // The mode always goes to the window; it is copied to the parent view only when an
            // activity-view window already has a manager with a parent view.
            dialog.window.windowVisible = windowMode;
            // a fragment dialog shows before its proxy's onRestore sets the mode: its parent may stand already
            if (dialog.window instanceof ActivityViewWindow && ((ActivityViewWindow) dialog.window).windowManager != null
                    && ((ActivityViewWindow) dialog.window).windowManager.parentView != null) {
                ((ActivityViewWindow) dialog.window).windowManager.parentView.overUnconsumedTouchEventMode = windowMode;
            }
        }
    }

    /** Moves the window down from where its gravity puts it. */
    public void setWindowOffset(int offsetY) {
        // Unlike gravity, no dialog-side setter runs here; only the y param changes, followed by
        // one notification.
        if (dialog != null && dialog.window != null && dialog.window.layoutParams.y != offsetY) {
            dialog.window.layoutParams.y = offsetY;
            dialog.onWindowAttributesChanged();
        }
    }

    /** The dialog's content (its layout's root), inside the window's frame. */
    public View getContentView() {
        return getView();
    }

    /** Sets the background drawable of the window's view (0 takes it away). */
    public void setWindowBackground(int resId) {
        View view = getView();
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    /** Whether a back press or a touch outside closes the dialog. */
    public void setCancelable(boolean cancelable) {
        if (dialog != null && dialog.window != null) {
            dialog.window.setCancelable(cancelable);
        }
    }

    /** The window's whole view, the dimmed background around the content included. */
    public View getBackgroundView() {
        return getView();
    }
}
