/*
 * Collects alert dialog settings into one AlertController$AlertParams and builds an AlertDialog2
 * from them. Each setter writes fields of that params object and returns the builder for chaining;
 * nothing reaches a dialog until create, which makes the dialog, attaches an AlertController to
 * its window and lets the params fill it in. Setters taking a resource id resolve it through
 * ResourceManager at call time, so the stored value is the text, not the id. show and
 * showIsOutsideCancelable are create followed by show.
 */
package com.app.security.util;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.app.common.resource.ResourceManager;
import com.app.livecommon.R$style;

import java.util.ArrayList;

public class MyAlertDialog$Builder {
    /**
     * Single params object written by all setters and read by every create call on this builder.
     */
    private final AlertController$AlertParams P;
    /**
     * Theme passed to AlertDialog2; the one-argument constructor supplies R$style.AliDialog.
     */
    private int mTheme;

    public MyAlertDialog$Builder(Context context) {
        this(context, R$style.AliDialog);
    }

    /**
     * Views are kept in call order; the list is created on first use, and the same view can be
     * added more than once.
     */
    public MyAlertDialog$Builder appendViewToCustomPanel(View view) {
        if (this.P.mAppendCustomViews == null) {
            this.P.mAppendCustomViews = new ArrayList<>();
        }
        this.P.mAppendCustomViews.add(view);
        return this;
    }

    public AlertDialog2 create() {
        int theme = this.mTheme;
        DialogInterface.OnClickListener negativeButtonListener = this.P.mNegativeButtonListener;
        // The controller must exist before apply, which writes the collected params into it.
        AlertDialog2 ad = new AlertDialog2(this.P.mContext, theme);
        ad.controller = new AlertController(this.P.mContext, ad, ad.getWindow());
        this.P.apply(ad.controller);
        // Cancelable and the cancel listener are always passed, even a null listener; the key
        // listener only when one was given, so the dialog's own key handling is otherwise left
        // alone.
        ad.setCancelable(this.P.mCancelable);
        ad.setOnCancelListener(this.P.mOnCancelListener);
        if (this.P.mOnKeyListener != null) {
            ad.setOnKeyListener(this.P.mOnKeyListener);
        }
        return ad;
    }

    public MyAlertDialog$Builder enableShowWithSuitableHeight(boolean enable) {
        this.P.mEnableShowWithSuitableHeight = enable;
        return this;
    }

    /**
     * setAdapter, setCursor, setItems and setSingleChoiceItems all write the same
     * mOnClickListener, so whichever of them is called last decides the item listener.
     */
    public MyAlertDialog$Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        this.P.mAdapter = adapter;
        this.P.mOnClickListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setCancelable(boolean cancelable) {
        this.P.mCancelable = cancelable;
        return this;
    }

    /**
     * Row labels come from the labelColumn column of the cursor.
     */
    public MyAlertDialog$Builder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
        this.P.mCursor = cursor;
        this.P.mLabelColumn = labelColumn;
        this.P.mOnClickListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setCustomNoPadding(boolean padding) {
        this.P.mCustomNoPadding = padding;
        return this;
    }

    public MyAlertDialog$Builder setCustomTitle(View customTitleView) {
        this.P.mCustomTitleView = customTitleView;
        return this;
    }

    /**
     * Takes no argument, so once called the flag cannot be turned off on this builder.
     */
    public MyAlertDialog$Builder setForceNoTitleDivider() {
        this.P.mForceNoTitleDivider = true;
        return this;
    }

    /**
     * setIcon(int) and setIcon(Drawable) fill separate fields; setting one does not clear the
     * other.
     */
    public MyAlertDialog$Builder setIcon(int iconId) {
        this.P.mIconId = iconId;
        return this;
    }

    public MyAlertDialog$Builder setIcon(Drawable icon) {
        this.P.mIcon = icon;
        return this;
    }

    public MyAlertDialog$Builder setInverseBackgroundForced(boolean useInverseBackground) {
        this.P.mForceInverseBackground = useInverseBackground;
        return this;
    }

    /**
     * The text array is read from ResourceManager when this is called, not when the dialog is
     * built.
     */
    public MyAlertDialog$Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
        this.P.mItems = ResourceManager.getInstance().getTextArray(itemsId);
        this.P.mOnClickListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        this.P.mItems = items;
        this.P.mOnClickListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setMessage(int messageId) {
        this.P.mMessage = ResourceManager.getInstance().getString(messageId);
        return this;
    }

    public MyAlertDialog$Builder setMessage(CharSequence message) {
        this.P.mMessage = message;
        return this;
    }

    /**
     * Sets mIsMultiChoice; no setter here resets it or mIsSingleChoice to false, so calling both a
     * multi- and a single-choice setter leaves both flags true.
     */
    public MyAlertDialog$Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        this.P.mItems = ResourceManager.getInstance().getTextArray(itemsId);
        this.P.mOnCheckboxClickListener = listener;
        this.P.mCheckedItems = checkedItems;
        this.P.mIsMultiChoice = true;
        return this;
    }

    public MyAlertDialog$Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        this.P.mItems = items;
        this.P.mOnCheckboxClickListener = listener;
        this.P.mCheckedItems = checkedItems;
        this.P.mIsMultiChoice = true;
        return this;
    }

    /**
     * Each row's checked state comes from isCheckedColumn and its label from labelColumn.
     */
    public MyAlertDialog$Builder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener) {
        this.P.mCursor = cursor;
        this.P.mOnCheckboxClickListener = listener;
        this.P.mIsCheckedColumn = isCheckedColumn;
        this.P.mLabelColumn = labelColumn;
        this.P.mIsMultiChoice = true;
        return this;
    }

    /**
     * Text and listener are always written together; a null listener still leaves the button text
     * set.
     */
    public MyAlertDialog$Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.P.mNegativeButtonText = ResourceManager.getInstance().getString(textId);
        this.P.mNegativeButtonListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.P.mNegativeButtonText = text;
        this.P.mNegativeButtonListener = listener;
        return this;
    }

    /**
     * Each button has its own auto-dismiss flag (mbAutoDismissNeg, mbAutoDismissPos,
     * mbAutoDismissNeu); this class only stores them.
     */
    public MyAlertDialog$Builder setNegativeButtonAutoDismiss(boolean auto) {
        this.P.mbAutoDismissNeg = auto;
        return this;
    }

    public MyAlertDialog$Builder setNegativeEnable(boolean enable) {
        this.P.mNegativeEnable = enable;
        return this;
    }

    public MyAlertDialog$Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        this.P.mNeutralButtonText = ResourceManager.getInstance().getString(textId);
        this.P.mNeutralButtonListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.P.mNeutralButtonText = text;
        this.P.mNeutralButtonListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setNeutralButtonAutoDismiss(boolean auto) {
        this.P.mbAutoDismissNeu = auto;
        return this;
    }

    /**
     * Passed to the dialog by create even when null.
     */
    public MyAlertDialog$Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.P.mOnCancelListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.P.mOnItemSelectedListener = listener;
        return this;
    }

    /**
     * create applies this only when it is non-null.
     */
    public MyAlertDialog$Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        this.P.mOnKeyListener = onKeyListener;
        return this;
    }

    public MyAlertDialog$Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.P.mPositiveButtonText = ResourceManager.getInstance().getString(textId);
        this.P.mPositiveButtonListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.P.mPositiveButtonText = text;
        this.P.mPositiveButtonListener = listener;
        return this;
    }

    public MyAlertDialog$Builder setPositiveButtonAutoDismiss(boolean auto) {
        this.P.mbAutoDismissPos = auto;
        return this;
    }

    public MyAlertDialog$Builder setPositiveWarning(boolean positiveWarning) {
        this.P.mPositiveWarning = positiveWarning;
        return this;
    }

    public MyAlertDialog$Builder setRecycleOnMeasureEnabled(boolean enabled) {
        this.P.mRecycleOnMeasure = enabled;
        return this;
    }

    /**
     * checkedItem is stored as given, with no range check against the number of items.
     */
    public MyAlertDialog$Builder setSingleChoiceItems(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
        this.P.mItems = ResourceManager.getInstance().getTextArray(itemsId);
        this.P.mOnClickListener = listener;
        this.P.mCheckedItem = checkedItem;
        this.P.mIsSingleChoice = true;
        return this;
    }

    public MyAlertDialog$Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
        this.P.mAdapter = adapter;
        this.P.mOnClickListener = listener;
        this.P.mCheckedItem = checkedItem;
        this.P.mIsSingleChoice = true;
        return this;
    }

    public MyAlertDialog$Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
        this.P.mCursor = cursor;
        this.P.mOnClickListener = listener;
        this.P.mCheckedItem = checkedItem;
        this.P.mLabelColumn = labelColumn;
        this.P.mIsSingleChoice = true;
        return this;
    }

    public MyAlertDialog$Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        this.P.mItems = items;
        this.P.mOnClickListener = listener;
        this.P.mCheckedItem = checkedItem;
        this.P.mIsSingleChoice = true;
        return this;
    }

    public MyAlertDialog$Builder setSubTitle(CharSequence subTitle) {
        this.P.mSubTitle = subTitle;
        return this;
    }

    public MyAlertDialog$Builder setTitle(int titleId) {
        this.P.mTitle = ResourceManager.getInstance().getString(titleId);
        return this;
    }

    public MyAlertDialog$Builder setTitle(CharSequence title) {
        this.P.mTitle = title;
        return this;
    }

    public MyAlertDialog$Builder setTitleInContent(boolean mTitleInContent) {
        this.P.mTitleInContent = mTitleInContent;
        return this;
    }

    public MyAlertDialog$Builder setTitleLogoVisibility(boolean visible) {
        this.P.mTitleLogoVisiable = visible;
        return this;
    }

    /**
     * Like setView(View), but the transparentBackage flag is stored as given, whereas
     * setView(View, boolean) writes only a false value to useBackground.
     */
    public MyAlertDialog$Builder setTransparentBgView(View view, boolean transparentBackage) {
        this.P.mView = view;
        this.P.mViewSpacingSpecified = false;
        this.P.transparentBackage = transparentBackage;
        return this;
    }

    public MyAlertDialog$Builder setUseHorizontalScrollViewFlag(boolean useHorizontalScrollView) {
        this.P.mUseHorizontalScrollView = useHorizontalScrollView;
        return this;
    }

    /**
     * Clears the spacing flag, so spacing from the five-argument setView is no longer marked as
     * given, though its four values remain in the params.
     */
    public MyAlertDialog$Builder setView(View view) {
        this.P.mView = view;
        this.P.mViewSpacingSpecified = false;
        return this;
    }

    /**
     * The params keep this context, which create later uses for both the AlertDialog2 and its
     * controller.
     */
    public MyAlertDialog$Builder(Context context, int theme) {
        this.P = new AlertController$AlertParams(context);
        this.mTheme = theme;
    }

    /**
     * Each call builds a new dialog from the same params, so calling it twice shows two dialogs.
     */
    public AlertDialog2 show() {
        AlertDialog2 dialog = create();
        dialog.show();
        return dialog;
    }

    /**
     * Marks the spacing as given; for example setView(v, 8, 0, 8, 0) stores 8 for left and right
     * and 0 for top and bottom.
     */
    public MyAlertDialog$Builder setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        this.P.mView = view;
        this.P.mViewSpacingSpecified = true;
        this.P.mViewSpacingLeft = viewSpacingLeft;
        this.P.mViewSpacingTop = viewSpacingTop;
        this.P.mViewSpacingRight = viewSpacingRight;
        this.P.mViewSpacingBottom = viewSpacingBottom;
        return this;
    }

    /**
     * Only false reaches useBackground: passing false sets it to false, and passing true leaves it
     * as it was.
     */
    public MyAlertDialog$Builder setView(View view, boolean transparentBackage) {
        this.P.mView = view;
        this.P.mViewSpacingSpecified = false;
        if (!transparentBackage) {
            this.P.useBackground = transparentBackage;
        }
        return this;
    }

    /**
     * Outside-touch cancel is set before show so it is in place when the dialog appears.
     */
    public AlertDialog2 showIsOutsideCancelable(boolean isOutsideCancelable) {
        AlertDialog2 dialog = create();
        dialog.setCanceledOnTouchOutside(isOutsideCancelable);
        dialog.show();
        return dialog;
    }
}
