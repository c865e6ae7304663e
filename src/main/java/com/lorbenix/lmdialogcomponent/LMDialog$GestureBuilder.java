package com.lorbenix.lmdialogcomponent;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.FloatRange;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParentHelper;

import com.lorbenix.lmdialogcomponent.window.LMWindowBase;

public class LMDialog$GestureBuilder extends LMDialog$Builder<LMDialog$GestureBuilder> {
    private final int gestureMode;
    private boolean gestureEnable = true;
    private boolean gestureNestedScroll = true;
    private float gestureDismissThreshold = 0.45f;

    public LMDialog$GestureBuilder(LMDialog$Builder builder, int gestureMode) {
        super(builder.context);
        this.contentView = builder.contentView;
        this.contentLayoutId = builder.contentLayoutId;
        this.width = builder.width;
        this.height = builder.height;
        this.identifyId = builder.identifyId;
        this.groupId = builder.groupId;
        this.priority = builder.priority;
        this.windowType = builder.windowType;
        this.isImmersive = builder.isImmersive;
        this.cancelable = builder.cancelable;
        this.gravity = builder.gravity;
        this.animationRes = builder.animationRes;
        this.dimAmount = builder.dimAmount;
        this.showListener = builder.showListener;
        this.dismissListener = builder.dismissListener;
        this.cancelListener = builder.cancelListener;
        this.keyListener = builder.keyListener;
        this.touchListener = builder.touchListener;
        this.createListener = builder.createListener;
        this.terminalListener = builder.terminalListener;
        this.windowFocusChangeListener = builder.windowFocusChangeListener;
        this.gestureMode = gestureMode;
    }

    public LMDialog$GestureBuilder setGestureEnable(boolean gestureEnable) {
        this.gestureEnable = gestureEnable;
        return this;
    }

    public LMDialog$GestureBuilder setGestureNestedScroll(boolean gestureNestedScroll) {
        this.gestureNestedScroll = gestureNestedScroll;
        return this;
    }

    public LMDialog$GestureBuilder setGestureDismissThreshold(@FloatRange(from = 0.2f, to = 0.8f) float gestureDismissThreshold) {
        this.gestureDismissThreshold = gestureDismissThreshold;
        return this;
    }

    @Override
    public Showable build() {
        GravityDialog gravityDialog = new GravityDialog(this.context, this.identifyId, this.windowType, this.priority, this.groupId);
        ExpandScrollHandler expandScrollHandler = new ExpandScrollHandler();
        expandScrollHandler.downX = -1.0f;
        expandScrollHandler.downY = -1.0f;
        expandScrollHandler.dragging = false;
        expandScrollHandler.enabled = true;
        expandScrollHandler.canStart = true;
        expandScrollHandler.threshold = 0.45f;
        expandScrollHandler.touching = false;
        expandScrollHandler.dialog = gravityDialog;
        expandScrollHandler.context = gravityDialog.context;
        expandScrollHandler.window = gravityDialog.window;
        int gestureMode = this.gestureMode;
        expandScrollHandler.direction = gestureMode;
        LMWindowBase window = gravityDialog.window;
        if (window != null) {
            window.expandCallback = expandScrollHandler;
            window.nestedParentScrollCallback = expandScrollHandler;
            Context context = expandScrollHandler.context;
            expandScrollHandler.scroller = new Scroller(context);
            expandScrollHandler.touchConfig = ViewConfiguration.get(context);
            expandScrollHandler.parentHelper = new NestedScrollingParentHelper(window.getContainer());
            expandScrollHandler.childHelper = new NestedScrollingChildHelper(window.getContainer());
        }
        gravityDialog.gravityHelper = expandScrollHandler;
        buildBaseProperty(gravityDialog);
        // Out-of-range thresholds fall back to the default
        if (this.gestureDismissThreshold > 0.8f || this.gestureDismissThreshold < 0.2f) {
            this.gestureDismissThreshold = 0.45f;
        }
        expandScrollHandler.enabled = this.gestureEnable;
        expandScrollHandler.canStart = this.gestureNestedScroll;
        expandScrollHandler.threshold = this.gestureDismissThreshold;
        return gravityDialog;
    }
}
