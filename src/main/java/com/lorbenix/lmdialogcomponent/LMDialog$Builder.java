package com.lorbenix.lmdialogcomponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;

public class LMDialog$Builder<T extends LMDialog$Builder<T>> {
    protected static final int NULL_VALUE = -1000;
    protected int animationRes = -1000;
    protected float dimAmount = -1000.0f;
    protected String identifyId;
    protected String groupId;
    protected LMDialog$OnShowListener showListener;
    protected LMDialog$OnDismissListener dismissListener;
    protected LMDialog$OnCancelListener cancelListener;
    protected LMDialog$OnKeyListener keyListener;
    protected LMDialog$OnTouchListener touchListener;
    protected LMDialog$OnCreateListener createListener;
    protected LMDialog$OnTerminalListener terminalListener;
    protected LMDialog$OnWindowFocusChangeListener windowFocusChangeListener;
    protected final Context context;
    protected View contentView;
    protected int contentLayoutId = -1000;
    protected int width = -1000;
    protected int height = -1000;
    protected int priority = 0;
    protected int windowType = -1000;
    // Tri-state flags: 1 = true, 2 = false, NULL_VALUE = not set
    protected int isImmersive = -1000;
    protected int cancelable = -1000;
    protected int gravity = -1000;

    public LMDialog$Builder(Context context) {
        this.context = context;
    }

    public T setContentView(@LayoutRes int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
        this.contentView = null;
        this.height = -1000;
        this.width = -1000;
        return (T) this;
    }

    public T setContentView(@LayoutRes int layoutId, int width, int height) {
        return setContentView(LayoutInflater.from(this.context).inflate(layoutId, (ViewGroup) null), width, height);
    }

    public T setContentView(View view) {
        return setContentView(view, -1000, -1000);
    }

    public T setContentView(View view, int width, int height) {
        this.contentLayoutId = -1000;
        this.contentView = view;
        this.width = width;
        this.height = height;
        return (T) this;
    }

    public T setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
        return (T) this;
    }

    public T setGroupId(String groupId) {
        this.groupId = groupId;
        return (T) this;
    }

    public T setPriority(int priority) {
        this.priority = priority;
        return (T) this;
    }

    public T setWindowType(@IntRange(from = 0, to = 1) int windowType) {
        this.windowType = windowType;
        return (T) this;
    }

    public T setImmersive(boolean isImmersive) {
        if (isImmersive) {
            this.isImmersive = 1;
        } else {
            this.isImmersive = 2;
        }
        return (T) this;
    }

    public T setCancelable(boolean cancelable) {
        if (cancelable) {
            this.cancelable = 1;
        } else {
            this.cancelable = 2;
        }
        return (T) this;
    }

    public T setGravity(int gravity) {
        this.gravity = gravity;
        return (T) this;
    }

    public T setAnimationRes(@StyleRes int animationRes) {
        this.animationRes = animationRes;
        return (T) this;
    }

    public T setBackgroundAlpha(@FloatRange(from = 0.0d, to = 1.0d) float dimAmount) {
        this.dimAmount = dimAmount;
        return (T) this;
    }

    public T setOnShowListener(LMDialog$OnShowListener showListener) {
        this.showListener = showListener;
        return (T) this;
    }

    public T setOnDismissListener(LMDialog$OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return (T) this;
    }

    public T setOnCancelListener(LMDialog$OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return (T) this;
    }

    public T setOnKeyListener(LMDialog$OnKeyListener keyListener) {
        this.keyListener = keyListener;
        return (T) this;
    }

    public T setOnTouchListener(LMDialog$OnTouchListener touchListener) {
        this.touchListener = touchListener;
        return (T) this;
    }

    public T setOnCreateListener(LMDialog$OnCreateListener createListener) {
        this.createListener = createListener;
        return (T) this;
    }

    public T setOnTerminalListener(LMDialog$OnTerminalListener terminalListener) {
        this.terminalListener = terminalListener;
        return (T) this;
    }

    public T setOnWindowFocusChangeListener(LMDialog$OnWindowFocusChangeListener windowFocusChangeListener) {
        this.windowFocusChangeListener = windowFocusChangeListener;
        return (T) this;
    }

    public LMDialog$GestureBuilder setGestureMode(int gestureMode) {
        return new LMDialog$GestureBuilder(this, gestureMode);
    }

    public Showable build() {
        DialogCore gravityDialog = new DialogCore(this.context, this.identifyId, this.windowType, this.priority, this.groupId);
        buildBaseProperty(gravityDialog);
        return gravityDialog;
    }

    public <D extends DialogCore> void buildBaseProperty(D dialog) {
        if (this.isImmersive == 1) {
            LMWindowBase window = dialog.window;
            if (window != null) {
                window.setCancelable(true);
            }
        } else if (this.isImmersive == 2) {
            LMWindowBase window = dialog.window;
            if (window != null) {
                window.setCancelable(false);
            }
        }
        if (this.contentLayoutId != -1000) {
            LMWindowBase window = dialog.window;
            if (window != null) {
                window.setWindowMode(this.contentLayoutId);
            }
        } else if (this.contentView != null) {
            if (this.width == -1000 || this.height == -1000) {
                LMWindowBase window = dialog.window;
                if (window != null) {
                    window.setContentView(this.contentView);
                }
            } else {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(this.width, this.height);
                LMWindowBase window = dialog.window;
                if (window != null) {
                    window.addView(this.contentView, layoutParams);
                }
            }
        } else if (LMDialogManager$Holder.MANAGER.isDebug) {
            throw new IllegalStateException(StringDecryptor.decrypt("", ""));
        }
        if (this.cancelable == 1) {
            dialog.windowReady = true;
            LMWindowBase window = dialog.window;
            if (window != null) {
                window.isShowing = true;
            }
        } else if (this.cancelable == 2) {
            dialog.windowReady = false;
            LMWindowBase window = dialog.window;
            if (window != null) {
                window.isShowing = false;
            }
        }
        if (this.gravity != -1000) {
            dialog.setGravity(this.gravity);
        }
        if (this.animationRes != -1000) {
            dialog.setWindowAnimations(this.animationRes);
        }
        if (this.dimAmount != -1000.0f) {
            dialog.dimAmount = this.dimAmount;
        }
        dialog.setOnShowListener(this.showListener);
        dialog.setOnCancelListener(this.cancelListener);
        dialog.setOnDismissListener(this.dismissListener);
        dialog.keyListener = this.keyListener;
        dialog.touchListener = this.touchListener;
        dialog.createListener = this.createListener;
        dialog.setOnTerminalListener(this.terminalListener);
        dialog.focusChangeListener = this.windowFocusChangeListener;
    }
}
