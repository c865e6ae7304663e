/*
 * Defines the dialog contract of this component and the builders that make its dialogs. A Builder
 * collects settings in fields where -1000 means unset; build runs applyNames, creates a DialogCore
 * from the identify id, window type, priority and group id, and buildBaseProperty copies each set
 * value and every listener onto it. setGestureMode switches to a GestureBuilder, which copies the
 * builder's fields once and builds a GravityDialog with an ExpandScrollHandler for drag gestures.
 * ModeBuilder, Factory, PositionedBuilder and Config are GestureBuilders; Config fills the builder
 * from loosely typed fields just before building.
 */
package com.lorbenix.lmdialogcomponent;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParentHelper;
import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A dialog of this component: what a builder hands back, with the builders and the listeners
 * that the dialogs call.
 */
public interface LMDialog extends Showable {

    void dismiss();

    boolean isShow();

    /**
     * These values match Android's View.LAYOUT_DIRECTION_* constants, and the annotation is kept
     * only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutDir {
        public static final int LAYOUT_DIRECTION_INHERIT = 2;
        public static final int LAYOUT_DIRECTION_LOCALE = 3;
        public static final int LAYOUT_DIRECTION_LTR = 0;
        public static final int LAYOUT_DIRECTION_RTL = 1;
    }

    public interface OnShowListener {
        void onShow(Showable dialog);
    }

    public interface OnDismissListener {
        void onDismiss(Showable dialog);
    }

    public interface OnCancelListener {
        void onCancel(Showable dialog);
    }

    public interface OnKeyListener {
        boolean onKey(Showable dialog, int keyCode, KeyEvent keyEvent);
    }

    public interface OnTouchListener {
        boolean onTouchEvent(Showable dialog, MotionEvent motionEvent);
    }

    public interface OnCreateListener {
        void onCreate(Showable dialog, View view);
    }

    public interface OnTerminalListener {
        void onTerminal(Showable dialog);
    }

    public interface OnWindowFocusChangeListener {
        void onWindowFocusChanged(boolean hasFocus);
    }

    public interface OnShowFilter {
        boolean filter(Showable dialog);
    }

    public interface OnNotificationListener {
        void dismiss(Showable dialog, @IntRange(from = 0L, to = 2L) int mark);

        void show(Showable dialog);
    }

    /**
     * T is the concrete builder type, so each setter's unchecked (T) this cast lets chained calls
     * keep subclass methods; a subclass names itself as T, as GestureBuilder does.
     */
    public static class Builder<T extends Builder<T>> {
        /**
         * -1000 marks a setting left unset; the layout, size, window type, gravity, animation, dim
         * and tri-state fields start at it, and buildBaseProperty skips each one still at it so
         * the dialog keeps its own default.
         */
        protected static final int NULL_VALUE = -1000;
        protected int animationRes = -1000;
        public float dimAmount = -1000.0f;
        protected String identifyId;
        protected String groupId;
        protected OnShowListener showListener;
        protected OnDismissListener dismissListener;
        protected OnCancelListener cancelListener;
        protected OnKeyListener keyListener;
        protected OnTouchListener touchListener;
        protected OnCreateListener createListener;
        protected OnTerminalListener terminalListener;
        protected OnWindowFocusChangeListener windowFocusChangeListener;
        protected final Context context;
        protected View contentView;
        protected int contentLayoutId = -1000;
        protected int width = -1000;
        protected int height = -1000;
        /**
         * Priority starts at 0, not the sentinel, so build always passes a real priority to the
         * dialog's constructor.
         */
        protected int priority = 0;
        protected int windowType = -1000;
        // Tri-state flags: 1 = true, 2 = false, NULL_VALUE = not set
        protected int isImmersive = -1000;
        protected int cancelable = -1000;
        public int gravity = -1000;
        /** Names that identify the dialog when no identify id is set. */
        public String tag;
        public String name;
        /** Told when the dialog's view is created: an OnViewCreatedListener, ViewCreatedListener or ViewCallback. */
        public Object viewCreatedListener;
        /** Told when the dialog is shown. */
        public EventListener eventListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Keeps the layout id and drops any view and size set before, since buildBaseProperty uses
         * only one content source.
         */
        public T setContentView(@LayoutRes int contentLayoutId) {
            this.contentLayoutId = contentLayoutId;
            this.contentView = null;
            this.height = -1000;
            this.width = -1000;
            return (T) this;
        }

        /**
         * Inflates at once with no parent, so the layout root's own layout params are not applied
         * and width and height give its size; afterwards contentLayoutId is -1000 and the view
         * path is used.
         */
        public T setContentView(@LayoutRes int layoutId, int width, int height) {
            return setContentView(LayoutInflater.from(this.context).inflate(layoutId, (ViewGroup) null), width, height);
        }

        public T setLayout(@LayoutRes int layoutId) {
            return setContentView(layoutId);
        }

        public T setLayout(@LayoutRes int layoutId, int width, int height) {
            return setContentView(layoutId, width, height);
        }

        public T setLayoutWithSize(@LayoutRes int layoutId, int width, int height) {
            return setContentView(layoutId, width, height);
        }

        /**
         * create is an alias of build, so a subclass that overrides build changes both.
         */
        public LMDialog create() {
            return build();
        }

        /** The identify id, else the tag or the name. */
        protected final void applyNames() {
            // Only fills a missing identify id: with tag "a" and name "b" it becomes "a"; with no
            // tag it becomes the name, which may itself be null.
            if (this.identifyId == null) {
                this.identifyId = this.tag != null ? this.tag : this.name;
            }
        }

        public T setContentView(View view) {
            return setContentView(view, -1000, -1000);
        }

        /**
         * Clearing contentLayoutId makes buildBaseProperty take the view branch; with either size
         * still -1000 the view is set without layout params.
         */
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

        /**
         * Stores 1 or 2, so a builder that never calls this keeps -1000 and buildBaseProperty
         * leaves the window alone for this setting.
         */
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

        public T setOnShowListener(OnShowListener showListener) {
            this.showListener = showListener;
            return (T) this;
        }

        public T setOnDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return (T) this;
        }

        public T setOnCancelListener(OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return (T) this;
        }

        public T setOnKeyListener(OnKeyListener keyListener) {
            this.keyListener = keyListener;
            return (T) this;
        }

        public T setOnTouchListener(OnTouchListener touchListener) {
            this.touchListener = touchListener;
            return (T) this;
        }

        public T setOnCreateListener(OnCreateListener createListener) {
            this.createListener = createListener;
            return (T) this;
        }

        public T setOnTerminalListener(OnTerminalListener terminalListener) {
            this.terminalListener = terminalListener;
            return (T) this;
        }

        public T setOnWindowFocusChangeListener(OnWindowFocusChangeListener windowFocusChangeListener) {
            this.windowFocusChangeListener = windowFocusChangeListener;
            return (T) this;
        }

        /**
         * Copies this builder's current fields into a new GestureBuilder; setters called on this
         * builder afterwards do not reach the returned one, so the common settings must come
         * first.
         */
        public GestureBuilder setGestureMode(int gestureMode) {
            return new GestureBuilder(this, gestureMode);
        }

        /**
         * Each call makes a new DialogCore; the names are settled first because the constructor
         * takes the identify id.
         */
        public LMDialog build() {
            applyNames();
            DialogCore gravityDialog = new DialogCore(this.context, this.identifyId, this.windowType, this.priority, this.groupId);
            buildBaseProperty(gravityDialog);
            return gravityDialog;
        }

        /**
         * Each setting is applied only when it differs from -1000, and window steps are skipped
         * while the dialog has no window. For listeners the order matters: the plain show and
         * create listeners are set first and then replaced by wrappers when viewCreatedListener or
         * eventListener is present, so the builder's own listener and the extra one both run.
         */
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
            // A layout id beats a view; with a view, both sizes set means addView with those
            // params, otherwise setContentView. Example: setContentView(view, MATCH_PARENT,
            // WRAP_CONTENT) stores -1 and -2, neither is -1000, so addView is taken.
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
            } else if (LMDialogManager$Holder.MANAGER.debug) {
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
                // Passed on only when set, as with Gravity.BOTTOM from the dialogs that call
                // setGravity.
                dialog.setGravity(this.gravity);
            }
            if (this.animationRes != -1000) {
                dialog.setWindowAnimations(this.animationRes);
            }
            // The float sentinel is stored and compared as the same literal, so an unset value
            // matches exactly; any value given to setBackgroundAlpha replaces the dialog's dim
            // amount.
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
            if (this.viewCreatedListener != null) {
                // The dispatcher replaces the create listener set just above and calls that
                // listener first, then the view-created listener.
                dialog.createListener = new ViewCreatedDispatcher(this.createListener, this.viewCreatedListener);
            }
            if (this.eventListener != null) {
                // The listeners are copied to finals so the lambda keeps this build's values; the
                // shown dialog must be an LMDialog for the cast passed to onDialogEvent.
                final OnShowListener shown = this.showListener;
                final EventListener event = this.eventListener;
                dialog.setOnShowListener(shownDialog -> {
                    if (shown != null) {
                        shown.onShow(shownDialog);
                    }
                    event.onDialogEvent((LMDialog) shownDialog);
                });
            }
        }
    }

    /**
     * Builds a GravityDialog with drag handling; gestureMode becomes the handler's direction and
     * gestureDismissThreshold its threshold, 0.45 unless set.
     */
    public static class GestureBuilder extends Builder<GestureBuilder> {
        private final int gestureMode;
        private boolean gestureEnable = true;
        private boolean gestureNestedScroll = true;
        private float gestureDismissThreshold = 0.45f;

        /**
         * Copies every setting field of the given builder, so content, names, flags and listeners
         * carry over; only the gesture fields start fresh.
         */
        public GestureBuilder(Builder builder, int gestureMode) {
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
            this.tag = builder.tag;
            this.name = builder.name;
            this.viewCreatedListener = builder.viewCreatedListener;
            this.eventListener = builder.eventListener;
            this.gestureMode = gestureMode;
        }

        /**
         * Gestures are on unless turned off; build copies this flag to the handler's enabled
         * field.
         */
        public GestureBuilder setGestureEnable(boolean gestureEnable) {
            this.gestureEnable = gestureEnable;
            return this;
        }

        /**
         * build copies this flag to the handler's canStart field.
         */
        public GestureBuilder setGestureNestedScroll(boolean gestureNestedScroll) {
            this.gestureNestedScroll = gestureNestedScroll;
            return this;
        }

        /**
         * The annotation only documents 0.2 to 0.8; a value outside that range is stored as given
         * and replaced in build.
         */
        public GestureBuilder setGestureDismissThreshold(@FloatRange(from = 0.2f, to = 0.8f) float gestureDismissThreshold) {
            this.gestureDismissThreshold = gestureDismissThreshold;
            return this;
        }

        @Override
        public LMDialog build() {
            applyNames();
            GravityDialog gravityDialog = new GravityDialog(this.context, this.identifyId, this.windowType, this.priority, this.groupId);
            // The handler starts with no touch recorded (down point -1, not dragging or touching)
            // and default flags; enabled, canStart and threshold are overwritten from the builder
            // after buildBaseProperty.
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
            // Without a window the handler is still attached to the dialog, but it gets no
            // scroller, touch config or nested scroll helpers, and the window callbacks stay
            // unset.
            if (window != null) {
                window.expandCallback = expandScrollHandler;
                window.nestedParentScrollCallback = expandScrollHandler;
                Context context = expandScrollHandler.context;
                expandScrollHandler.scroller = new Scroller(context);
                expandScrollHandler.touchConfig = ViewConfiguration.get(context);
                // Both nested scroll helpers wrap the window's container, so the handler can act
                // as nested scroll parent and child for that view.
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

    /** Told with the dialog and its content view once the view is created. */
    public interface OnViewCreatedListener {
        void onViewCreated(LMDialog dialog, View contentView);
    }

    public interface ViewCreatedListener {
        void onDialogViewCreated(LMDialog dialog, View contentView);
    }

    public interface ViewCallback {
        void onDialogViewCreated(LMDialog dialog, View contentView);
    }

    /** Told when the dialog is shown. */
    public interface EventListener {
        void onDialogEvent(LMDialog dialog);
    }

    /** Calls the builder's create listener, then the view-created listener of the dialog's owner. */
    final class ViewCreatedDispatcher implements OnCreateListener {
        private final OnCreateListener previous;
        private final Object listener;

        ViewCreatedDispatcher(OnCreateListener previous, Object listener) {
            this.previous = previous;
            this.listener = listener;
        }

        /**
         * A listener that implements more than one of the three interfaces is called once for
         * each, in the order OnViewCreatedListener, ViewCreatedListener, ViewCallback; the dialog
         * must be an LMDialog for the casts.
         */
        @Override
        public void onCreate(Showable dialog, View view) {
            if (previous != null) {
                previous.onCreate(dialog, view);
            }
            if (listener instanceof OnViewCreatedListener) {
                ((OnViewCreatedListener) listener).onViewCreated((LMDialog) dialog, view);
            }
            if (listener instanceof ViewCreatedListener) {
                ((ViewCreatedListener) listener).onDialogViewCreated((LMDialog) dialog, view);
            }
            if (listener instanceof ViewCallback) {
                ((ViewCallback) listener).onDialogViewCreated((LMDialog) dialog, view);
            }
        }
    }

    /** A gesture dialog in the given mode. */
    public static class ModeBuilder extends GestureBuilder {
        public ModeBuilder(Builder builder, int gestureMode) {
            super(builder, gestureMode);
        }
    }

    /**
     * Adds nothing to GestureBuilder and builds the same gesture dialog.
     */
    public static class Factory extends GestureBuilder {
        public Factory(Builder builder, int gestureMode) {
            super(builder, gestureMode);
        }
    }

    /** A gesture dialog that ends with the page that shows it. */
    public static class PositionedBuilder extends GestureBuilder {
        /**
         * Set through setFollowLifecycle; building is left to GestureBuilder.
         */
        public boolean followLifecycle;

        public PositionedBuilder(Builder builder, int gestureMode) {
            super(builder, gestureMode);
        }

        public PositionedBuilder setFollowLifecycle(boolean followLifecycle) {
            this.followLifecycle = followLifecycle;
            return this;
        }
    }

    /** A gesture dialog set up through its fields; the listeners of this component's kinds are used. */
    public static class Config extends GestureBuilder {
        public boolean canceledOnTouchOutside = true;
        public Object onShowListener;
        public Object onAttachListener;
        public Object onCancelListener;
        public Object onKeyListener;
        public Object onDismissListener;

        /**
         * Starts from the copied cancelable: only an earlier setCancelable(false), stored as 2,
         * makes canceledOnTouchOutside false.
         */
        public Config(Builder builder, int gestureMode) {
            super(builder, gestureMode);
            this.canceledOnTouchOutside = this.cancelable != 2;
        }

        /**
         * Fields win over the copied builder only when they hold the right listener type; null or
         * another type leaves the copied listener. setCancelable always writes 1 or 2, so a Config
         * dialog never leaves cancelable unset.
         */
        @Override
        public LMDialog build() {
            setCancelable(canceledOnTouchOutside);
            if (onShowListener instanceof OnShowListener) {
                setOnShowListener((OnShowListener) onShowListener);
            }
            if (onAttachListener instanceof OnCreateListener) {
                setOnCreateListener((OnCreateListener) onAttachListener);
            }
            if (onCancelListener instanceof OnCancelListener) {
                setOnCancelListener((OnCancelListener) onCancelListener);
            }
            if (onKeyListener instanceof OnKeyListener) {
                setOnKeyListener((OnKeyListener) onKeyListener);
            }
            if (onDismissListener instanceof OnDismissListener) {
                setOnDismissListener((OnDismissListener) onDismissListener);
            }
            // super.build is the gesture build, which applies the values just set through
            // buildBaseProperty.
            return super.build();
        }
    }
}
