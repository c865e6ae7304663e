/*
 * Copies the collected dialog settings onto an AlertController in one pass: title texts, buttons,
 * a list built from whichever item source is set, the custom view (stacked with any appended views
 * in a vertical panel), optional padding and the layout flags. The list path picks an adapter,
 * sets the choice mode, and routes clicks to the stored listeners and back into mCheckedItems.
 */
package com.app.security.util;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

/**
 * What MyAlertDialog$Builder collects for an AlertDialog2; apply() hands it to the dialog's
 * AlertController, which AlertDialog2 lays out.
 */
public class AlertController$AlertParams {
    public final Context mContext;
    public Drawable mIcon;
    public int mIconId;
    public CharSequence mTitle;
    public CharSequence mSubTitle;
    public View mCustomTitleView;
    public CharSequence mMessage;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
    public CharSequence mNeutralButtonText;
    public DialogInterface.OnClickListener mNeutralButtonListener;
    public boolean mbAutoDismissPos = true;
    public boolean mbAutoDismissNeg = true;
    public boolean mbAutoDismissNeu = true;
    public boolean mNegativeEnable = true;
    public boolean mPositiveWarning;
    public boolean mCancelable = true;
    public DialogInterface.OnCancelListener mOnCancelListener;
    public DialogInterface.OnKeyListener mOnKeyListener;
    public CharSequence[] mItems;
    public ListAdapter mAdapter;
    public DialogInterface.OnClickListener mOnClickListener;
    public AdapterView.OnItemSelectedListener mOnItemSelectedListener;
    public DialogInterface.OnMultiChoiceClickListener mOnCheckboxClickListener;
    public boolean[] mCheckedItems;
    public boolean mIsMultiChoice;
    public boolean mIsSingleChoice;
    /**
     * Starts at -1, ListView's value for no position; createListView hands it to the controller
     * unchanged.
     */
    public int mCheckedItem = -1;
    public Cursor mCursor;
    /**
     * Cursor column whose text fills text1 of each row when the list comes from the cursor.
     */
    public String mLabelColumn;
    /**
     * Cursor column read as an int, where 1 marks the row checked; it is used only when no
     * mCheckedItems array is given.
     */
    public String mIsCheckedColumn;
    public boolean mRecycleOnMeasure = true;
    public View mView;
    public boolean mViewSpacingSpecified;
    public int mViewSpacingLeft;
    public int mViewSpacingTop;
    public int mViewSpacingRight;
    public int mViewSpacingBottom;
    public ArrayList<View> mAppendCustomViews;
    public boolean mCustomNoPadding;
    public boolean mForceNoTitleDivider;
    public boolean mForceInverseBackground;
    public boolean mEnableShowWithSuitableHeight;
    public boolean mUseHorizontalScrollView;
    public boolean mTitleInContent;
    public boolean mTitleLogoVisiable;
    /**
     * Either this flag or a false useBackground makes the controller's background transparent.
     */
    public boolean transparentBackage;
    public boolean useBackground = true;

    public AlertController$AlertParams(Context context) {
        this.mContext = context;
    }

    public void apply(AlertController controller) {
        // The custom title view is copied only when set, while the title texts below are always
        // copied, null included.
        if (mCustomTitleView != null) {
            controller.customTitleView = mCustomTitleView;
        }
        controller.title = mTitle;
        controller.subtitle = mSubTitle;
        controller.message = mMessage;
        controller.showLogo = mTitleLogoVisiable;
        // Each button is added only when it has a text; a listener without a text is dropped.
        if (mPositiveButtonText != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
        }
        if (mNegativeButtonText != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
        }
        if (mNeutralButtonText != null) {
            controller.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText, mNeutralButtonListener);
        }
        // Any one of the three sources builds the list; createListView gives mAdapter priority,
        // then the cursor, then mItems.
        if (mItems != null || mCursor != null || mAdapter != null) {
            createListView(controller);
        }
        // Set first to mView, which may be null, and replaced by a panel when views are appended;
        // in the panel mView sits on top, followed by the appended views in list order.
        controller.customView = mView;
        if (mAppendCustomViews != null && !mAppendCustomViews.isEmpty()) {
            LinearLayout panel = new LinearLayout(mContext);
            panel.setOrientation(LinearLayout.VERTICAL);
            if (mView != null) {
                panel.addView(mView);
            }
            for (View view : mAppendCustomViews) {
                panel.addView(view);
            }
            controller.customView = panel;
        }
        // Padding is copied only when there is a custom view and an explicit spacing request;
        // otherwise hasPadding keeps whatever the controller had.
        if (mView != null && mViewSpacingSpecified) {
            controller.hasPadding = true;
            controller.paddingLeft = mViewSpacingLeft;
            controller.paddingTop = mViewSpacingTop;
            controller.paddingRight = mViewSpacingRight;
            controller.paddingBottom = mViewSpacingBottom;
        }
        controller.customPaddingEnabled = mCustomNoPadding;
        controller.hideCenterDivider = mForceNoTitleDivider;
        controller.forceInverse = mForceInverseBackground;
        controller.adjustHeightOnShow = mEnableShowWithSuitableHeight;
        controller.useAltLayout = mUseHorizontalScrollView;
        // For example, transparentBackage false with useBackground false still gives a transparent
        // background.
        controller.transparentBackground = transparentBackage || !useBackground;
    }

    private void createListView(final AlertController controller) {
        // Checked rows are restored on every setAdapter call, not only during the choice-mode
        // setup below.
        final ListView listView = new ListView(mContext) {
            @Override
            public void setAdapter(ListAdapter listAdapter) {
                super.setAdapter(listAdapter);
                restoreCheckedItems(this);
            }
        };
        ListAdapter adapter;
        if (mAdapter != null) {
            adapter = mAdapter;
        } else if (mCursor != null) {
            // The row layout follows the choice mode: multi-choice wins over single-choice, and
            // neither flag gives a plain text row.
            int layout = mIsMultiChoice ? android.R.layout.simple_list_item_multiple_choice
                    : mIsSingleChoice ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_1;
            adapter = new SimpleCursorAdapter(mContext, layout, mCursor, new String[]{mLabelColumn},
                    new int[]{android.R.id.text1}, 0);
        } else {
            int layout = mIsMultiChoice ? android.R.layout.simple_list_item_multiple_choice
                    : mIsSingleChoice ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_1;
            // Each item's text goes into the layout's text1 view; mItems is set here because apply
            // calls this only when one of the three sources is set.
            adapter = new ArrayAdapter<>(mContext, layout, android.R.id.text1, mItems);
        }
        if (mIsMultiChoice) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // Restores the checks before any adapter is attached; the setAdapter override applies
            // them again afterwards.
            restoreCheckedItems(listView);
        } else if (mIsSingleChoice) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A multi-choice click only records the check state ListView has just toggled and
                // tells the checkbox listener; the dialog stays open.
                if (mIsMultiChoice) {
                    boolean checked = listView.isItemChecked(position);
                    // The bounds check keeps a list longer than mCheckedItems from writing past
                    // its end; such rows just go unrecorded.
                    if (mCheckedItems != null && position < mCheckedItems.length) {
                        mCheckedItems[position] = checked;
                    }
                    if (mOnCheckboxClickListener != null) {
                        mOnCheckboxClickListener.onClick(controller.dialog, position, checked);
                    }
                    return;
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(controller.dialog, position);
                }
                // A plain list closes the dialog after the click; a single-choice list stays open
                // after a pick.
                if (!mIsSingleChoice) {
                    controller.dialog.dismiss();
                }
            }
        });
        if (mOnItemSelectedListener != null) {
            listView.setOnItemSelectedListener(mOnItemSelectedListener);
        }
        controller.adapter = adapter;
        controller.checkedItemPosition = mCheckedItem;
        controller.listView = listView;
    }

    /**
     * Only multi-choice lists restore checks, and the array wins over the cursor. With
     * mCheckedItems set, row i gets mCheckedItems[i]; otherwise each cursor row from the first is
     * checked when its column holds 1, so the values 1, 0, 1 check rows 0 and 2.
     */
    private void restoreCheckedItems(ListView listView) {
        if (!mIsMultiChoice) {
            return;
        }
        if (mCheckedItems != null) {
            for (int i = 0; i < mCheckedItems.length; i++) {
                listView.setItemChecked(i, mCheckedItems[i]);
            }
        } else if (mCursor != null && mIsCheckedColumn != null && mCursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column
            // of that name.
            int column = mCursor.getColumnIndexOrThrow(mIsCheckedColumn);
            int position = 0;
            do {
                listView.setItemChecked(position++, mCursor.getInt(column) == 1);
            } while (mCursor.moveToNext());
        }
    }
}
