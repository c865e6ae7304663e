package com.lorbenix.lmdialogcomponent;

import android.view.View;
import android.view.WindowManager;

import com.app.live.StringDecryptor;

public final class DialogWindowController {

    public DialogCore dialog;

    public DialogWindowController() {
    }

    public View getView() {
        return dialog != null && dialog.window != null ? dialog.window.getView() : null;
    }

    public void setBackgroundAlpha(int b) {
        if (dialog != null) {
            if (dialog.window != null) {
                dialog.window.setAnimationStyle(b);
            }
        }
    }

    public void setGravity(int g) {
        if (dialog instanceof GravityDialog) {
            if (LMDialogManager$Holder.MANAGER.debug) {
                throw new IllegalStateException(StringDecryptor.decrypt("",
                        ""));
            }
        } else {
            if (dialog != null && dialog.window != null) {
                if (dialog.window.layoutParams.gravity != g) {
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
}
