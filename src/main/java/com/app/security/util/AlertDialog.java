/*
 * Builds and shows a dialog with an optional title, message, custom view and up to two buttons.
 * Builder collects the settings and build() wraps it in an AlertDialog. createDialog supplies the
 * my_alert_dialog layout, dialogId and gravity to LMDialog. onAttached then applies the cancelable
 * flag, looks views up by id in that layout, hides each section whose content is empty, wires the
 * buttons and finally calls the create listeners. It reads the views from that layout, so it
 * depends on the content view set in createDialog being in place.
 */
package com.app.security.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.app.common.resource.ResourceManager;
import com.app.dynamic.view.activity.DialogLayoutListener;
import com.app.livecommon.R;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;

public class AlertDialog extends LMDialogProxy {

    /**
     * These views are assigned in onAttached and stay null until it runs; create listeners may
     * reach them once it has.
     */
    public LinearLayout topPanel;
    public LMTextView titleView;
    public TextView dividerView;
    public LinearLayout contentPanel;
    public ScrollView scrollView;
    public TextView messageView;
    public FrameLayout customPanel;
    public LinearLayout customViewContainer;
    public LinearLayout buttonPanel;
    public Button negativeButton;
    public Button positiveButton;

    public final String dialogId;
    /**
     * Kept rather than copied, so the title, message, buttons and other settings are read from it
     * only in createDialog and onAttached; builder changes made after build() and before those
     * calls still take effect.
     */
    public final Builder builder;


    /**
     * The builder's context goes to LMDialogProxy and its id is copied at once; a null builder
     * fails here with a NullPointerException from the static getters.
     */
    public AlertDialog(Builder builder) {
        super(Builder.getContext(builder));
        dialogId = Builder.getDialogId(builder);
        this.builder = builder;
    }

    @Override
    public final Showable createDialog(Context context) {
        // The width fills the parent and the height wraps the content, so the dialog is as tall as
        // the sections left visible by onAttached.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(dialogId)
                .setContentView(R.layout.my_alert_dialog,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Builder.getGravity(builder))
                .build();
    }

    @Override
    public final void onAttached() {
        DialogWindowController controller = getParams();
        boolean cancelable = Builder.isCancelable(builder);
        DialogCore core = controller.dialog;
        // When the controller has no DialogCore, neither the flag nor the window's cancelable
        // state is set, and the dialog keeps whatever behaviour LMDialog gives it.
        if (core != null) {
            core.windowReady = cancelable; // the flag the back key reads, as LMDialog.Builder.setCancelable sets it
            LMWindowBase window = core.window;
            if (window != null) {
                window.setCancelable(cancelable);
            }
        }

        // Each cast assumes the view type declared in my_alert_dialog; a different type in the
        // layout throws ClassCastException here.
        topPanel = (LinearLayout) findViewById(R.id.topPanel);
        titleView = (LMTextView) findViewById(R.id.alertTitle);
        dividerView = (TextView) findViewById(R.id.centerPanel_dotted_split_line_color);
        contentPanel = (LinearLayout) findViewById(R.id.contentPanel);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        messageView = (TextView) findViewById(R.id.message);
        customPanel = (FrameLayout) findViewById(R.id.customPanel);
        customViewContainer = (LinearLayout) findViewById(R.id.custom_view);
        buttonPanel = (LinearLayout) findViewById(R.id.buttonPanel);
        negativeButton = (Button) findViewById(R.id.button2);
        positiveButton = (Button) findViewById(R.id.button1);

        /**
         * title
         */
        if (TextUtils.isEmpty(Builder.getTitle(builder))) {
            // TextUtils.isEmpty is true for both null and "", so either hides the header and the
            // divider under it; the shown branch leaves visibility at the layout's default.
            topPanel.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            titleView.setAppText(Builder.getTitle(builder));
        }

        /**
         * message
         */
        if (TextUtils.isEmpty(Builder.getMessage(builder))) {
            // With no message the whole content panel, scroll view included, is removed from
            // layout.
            contentPanel.setVisibility(View.GONE);
        } else {
            messageView.setText(Builder.getMessage(builder));
            // The scroll view is made non-focusable before the layout listener is added; the
            // listener receives this dialog and the value 1.
            scrollView.setFocusable(false);
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new DialogLayoutListener(this, 1));
        }

        /**
         * custom
         */
        if (Builder.getCustomView(builder) != null) {
            customPanel.setVisibility(View.VISIBLE);
            // setPaddingRelative takes start, top, end, bottom, so in a right-to-left layout the
            // "left" value from setCustomViewPadding lands on the right side; values are pixels.
            customViewContainer.setPaddingRelative(Builder.getCustomViewPaddingLeft(builder),
                    Builder.getCustomViewPaddingTop(builder),
                    Builder.getCustomViewPaddingRight(builder),
                    Builder.getCustomViewPaddingBottom(builder));

            // These parameters replace any root layout parameters, which setCustomView(int) drops
            // anyway by inflating with a null root.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // The custom view must not already have a parent, or addView throws
            // IllegalStateException.
            customViewContainer.addView(Builder.getCustomView(builder), params);
        }

        /**
         * buttons
         */
        if (TextUtils.isEmpty(Builder.getPositiveButtonText(builder))
                && TextUtils.isEmpty(Builder.getNegativeButtonText(builder))) {
            // Only when both texts are null or empty is the panel hidden. With only positive text
            // set the panel stays visible, and the negative button keeps its layout-default
            // visibility.
            buttonPanel.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(Builder.getNegativeButtonText(builder))) {
                negativeButton.setText(Builder.getNegativeButtonText(builder));
                negativeButton.setVisibility(View.VISIBLE);
                // Each button listener gets this dialog and an index: 0 for the negative button, 1
                // for the positive.
                negativeButton.setOnClickListener(new DialogButtonListener(this, 0));
            }
            if (!TextUtils.isEmpty(Builder.getPositiveButtonText(builder))) {
                positiveButton.setText(Builder.getPositiveButtonText(builder));
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setOnClickListener(new DialogButtonListener(this, 1));
            }
        }

        // The create listeners run last, after every view is found and filled; the no-argument
        // listener runs before the one that receives the dialog.
        if (Builder.getOnCreateListener(builder) != null) {
            Builder.getOnCreateListener(builder).onCreate();
        }
        if (Builder.getOnCreateListener2(builder) != null) {
            Builder.getOnCreateListener2(builder).onCreate(this);
        }
    }

    public interface OnCreateListener {
        void onCreate();
    }
    public interface OnCreateListener2 {
        void onCreate(LMDialogProxy dialog);
    }


    /**
     * Holds every setting; defaults are cancelable true, gravity CENTER, zero padding and null for
     * the rest. Setters return this for chaining, and a later call to the same setter replaces the
     * earlier value.
     */
    public static class Builder {
        private OnCreateListener mOnCreateListener;
        private OnCreateListener2 mOnCreateListener2;

        private final Context mContext;
        private final String mDialogId;
        private String mTitle;
        private String mMessage;
        private View mCustomView;
        private int mCustomViewPaddingLeft;
        private int mCustomViewPaddingTop;
        private int mCustomViewPaddingRight;
        private int mCustomViewPaddingBottom;
        private boolean mCancelable = true;
        private int mGravity = Gravity.CENTER;
        private CharSequence mPositiveButtonText;
        private CharSequence mNegativeButtonText;
        private DialogInterface.OnClickListener mPositiveButtonListener;
        private DialogInterface.OnClickListener mNegativeButtonListener;

        public Builder(Context context, @NonNull String dialogId) {
            this.mContext = context;
            this.mDialogId = dialogId;
        }

        /**
         * These static getters let AlertDialog read the private fields; each takes the builder as
         * an argument.
         */
        public static DialogInterface.OnClickListener getPositiveButtonListener(Builder builder) {
            return builder.mPositiveButtonListener;
        }

        public static CharSequence getPositiveButtonText(Builder builder) {
            return builder.mPositiveButtonText;
        }

        public static DialogInterface.OnClickListener getNegativeButtonListener(Builder builder) {
            return builder.mNegativeButtonListener;
        }

        public static CharSequence getNegativeButtonText(Builder builder) {
            return builder.mNegativeButtonText;
        }

        public static OnCreateListener getOnCreateListener(Builder builder) {
            return builder.mOnCreateListener;
        }
        public static OnCreateListener2 getOnCreateListener2(Builder builder) {
            return builder.mOnCreateListener2;
        }

        public static int getGravity(Builder builder) {
            return builder.mGravity;
        }

        public static int getCustomViewPaddingLeft(Builder builder) {
            return builder.mCustomViewPaddingLeft;
        }

        public static int getCustomViewPaddingTop(Builder builder) {
            return builder.mCustomViewPaddingTop;
        }

        public static int getCustomViewPaddingRight(Builder builder) {
            return builder.mCustomViewPaddingRight;
        }

        public static int getCustomViewPaddingBottom(Builder builder) {
            return builder.mCustomViewPaddingBottom;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.mCancelable;
        }

        public static Context getContext(Builder builder) {
            return builder.mContext;
        }

        public static String getDialogId(Builder builder) {
            return builder.mDialogId;
        }

        public static String getTitle(Builder builder) {
            return builder.mTitle;
        }

        public static String getMessage(Builder builder) {
            return builder.mMessage;
        }

        public static View getCustomView(Builder builder) {
            return builder.mCustomView;
        }

        /**
         * The resource is resolved through ResourceManager when this is called, not when the
         * dialog is shown.
         */
        public Builder setMessage(@StringRes int string) {
            mMessage = ResourceManager.getInstance().getString(string);
            return this;
        }

        public Builder setMessage(String string) {
            mMessage = string;
            return this;
        }

        public Builder setTitle(@StringRes int string) {
            mTitle = ResourceManager.getInstance().getString(string);
            return this;
        }

        public Builder setTitle(String string) {
            mTitle = string;
            return this;
        }

        /**
         * Inflation happens immediately with the builder's context, so each call creates a fresh
         * view.
         */
        public Builder setCustomView(@LayoutRes int layoutId) {
            mCustomView = LayoutInflater.from(mContext).inflate(layoutId, null);
            return this;
        }

        public Builder setCustomView(View view) {
            mCustomView = view;
            return this;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setCustomViewPadding(int left, int top, int right, int bottom) {
            mCustomViewPaddingLeft = left;
            mCustomViewPaddingTop = top;
            mCustomViewPaddingRight = right;
            mCustomViewPaddingBottom = bottom;
            return this;
        }

        /**
         * Read only in onAttached, which writes it to DialogCore and the window.
         */
        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * A null or empty text leaves the button out, although the listener is still stored.
         */
        public Builder setPositiveButton(CharSequence text,
                DialogInterface.OnClickListener listener) {
            mPositiveButtonText = text;
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int text,
                DialogInterface.OnClickListener listener) {
            mPositiveButtonText = ResourceManager.getInstance().getString(text);
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text,
                                         DialogInterface.OnClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int text,
                                         DialogInterface.OnClickListener listener) {
            mNegativeButtonText = ResourceManager.getInstance().getString(text);
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setOnCreateListener(OnCreateListener listener) {
            mOnCreateListener = listener;
            return this;
        }

        public Builder setOnCreateListener2(OnCreateListener2 listener) {
            mOnCreateListener2 = listener;
            return this;
        }

        /**
         * Each call creates a new AlertDialog that shares this builder and its single custom view
         * instance.
         */
        public AlertDialog build() {
            return new AlertDialog(this);
        }
    }
}
