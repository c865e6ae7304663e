/*
 * Places the adapter's views as tags left to right, wrapping to a new line when a tag would pass
 * the width and mirroring positions in right-to-left locales. Tag views are rebuilt only when the
 * adapter reports a change, through AdapterDataSetObserver, which also wires each tag's tap to the
 * check logic. Checked state lives in checkedStates by adapter position; mode 2 can cap the count
 * and keep check order. After each handled tap the select listener gets the checked positions.
 */
package com.app.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import app.AppGlobals;

import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;
import com.app.util.LanguageUtil;
import com.torrovex.video.chat.keyblock.flow.OnTagClickListener;
import com.torrovex.video.chat.request.result.VideoTopicInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FlowTagLayout extends ViewGroup {
    public static final int DEFAULT_CHECK_INDEX = 0;
    /**
     * Always true, so mirroring depends only on LanguageUtil.isRtlLocale.
     */
    public final boolean rtlLayout = true;
    /**
     * 0 ignores taps, 1 keeps at most one tag checked, 2 allows several; read when a tag is
     * tapped.
     */
    public int tagCheckMode = 0;
    public final SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Cap on checked tags in mode 2; below zero means no cap, and then checkedLimitCount and the
     * order list are never touched.
     */
    public int maxCheckedLimitNum = -1;
    public String maxCheckedLimitToast = "";
    /**
     * Number of tags checked under the cap; moved only by capped taps in mode 2.
     */
    public int checkedLimitCount = 0;
    public boolean checkedLimitOrderEnabled = false;
    /**
     * Checked positions as decimal strings, oldest first; created on the first capped tap when
     * order keeping is on.
     */
    public LinkedList checkedLimitOrderList;
    public ListAdapter adapter;
    public AdapterDataSetObserver dataSetObserver;
    /**
     * When set, onMeasure never wraps, so the measured height is the tallest tag's.
     */
    public boolean singleLine = false;
    /**
     * When set, rebuilding pre-checks topics whose status matches a value stored for the current
     * user.
     */
    public boolean fromRoomType = false;
    /** In single-check mode, whether a tap on the checked tag unchecks it (the report pages keep one reason checked). */
    public boolean cancelable = true;
    public OnItemSelectListener tagSelectListener;

    /**
     * The Boolean is unboxed, so null throws NullPointerException; set it before the adapter
     * reports a change, as only rebuilding reads it.
     */
    public void setIsFromRoomType(Boolean fromRoomType) {
        this.fromRoomType = fromRoomType;
    }

    public FlowTagLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public ListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Oldest still-checked position in order-keeping mode, or -1 when the list is missing or
     * empty; e.g. checking 3 then 1 gives 3, and after unchecking 3 it gives 1.
     */
    public int getCheckedLimitOrderFirstIndex() {
        int index;
        if (this.checkedLimitOrderList != null && this.checkedLimitOrderList.size() > 0) {
            try {
                index = Integer.parseInt((String) this.checkedLimitOrderList.get(0));
            } catch (NumberFormatException e) {
                index = -1;
            }
        } else {
            index = -1;
        }
        return index;
    }

    public int getmTagCheckMode() {
        return this.tagCheckMode;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // GONE children take no space. Without margins the next line starts below the last tag
        // placed on the current one: width 300 and 120x40 tags put the first two at x 0 and 120,
        // and the third, whose right edge would reach 360, wraps to x 0, y 40.
        int width = getWidth();
        int childCount = getChildCount();
        int currentPosition = 0;
        int lineTop = 0;
        int nextTop = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int newLineWidth = lp.leftMargin + currentPosition + childWidth + lp.rightMargin;
                if (newLineWidth > width) {
                    lineTop = lp.topMargin + nextTop;
                    if (this.rtlLayout ? LanguageUtil.isRtlLocale() : false) {
                        // A wrapped tag starts its line, so its right edge no longer includes the
                        // width of the earlier tags.
                        newLineWidth = lp.leftMargin + childWidth + lp.rightMargin;
                    }
                    currentPosition = 0;
                } else {
                    nextTop = lp.topMargin + lineTop;
                    lineTop = nextTop;
                }
                int childLeft;
                int childRight;
                int childTop;
                if (this.rtlLayout ? LanguageUtil.isRtlLocale() : false) {
                    // mirror the position for right-to-left layouts
                    int offset = getMeasuredWidth() - newLineWidth;
                    // Right-to-left example, width 300 and tags 120 wide: the first gets offset
                    // 180 and spans 180 to 300, the second spans 60 to 180.
                    childLeft = offset + lp.leftMargin;
                    childRight = offset + childWidth + lp.leftMargin;
                    childTop = lp.topMargin + lineTop;
                } else {
                    childLeft = currentPosition + lp.leftMargin;
                    childTop = lp.topMargin + lineTop;
                    childRight = childLeft + childWidth;
                }
                child.layout(childLeft, childTop, childRight, childTop + childHeight);
                // nextTop ends just below this tag, giving the top of the next line if the
                // following tag wraps.
                nextTop += lp.topMargin + childHeight + lp.bottomMargin;
                currentPosition += lp.leftMargin + childWidth + lp.rightMargin;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();
        int currentSum = 0;
        int lineWidth = 0;
        int currentLineHeight = 0;
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int totalWidth = childWidth + lp.leftMargin + lp.rightMargin;
            int totalHeight = childHeight + lp.topMargin + lp.bottomMargin;
            int newSum = currentSum + totalWidth;
            // A tag that would pass the width closes the line: the line's width counts toward the
            // widest, its height is added, and the tag opens the next line.
            if (newSum > width && !this.singleLine) {
                lineWidth = Math.max(lineWidth, Math.max(currentSum, totalWidth));
                lineHeight += currentLineHeight;
                currentSum = totalWidth;
                currentLineHeight = totalHeight;
            } else {
                currentLineHeight = Math.max(currentLineHeight, totalHeight);
                currentSum = newSum;
            }
            // The last tag closes the open line; with no children both sums stay 0.
            if (i == childCount - 1) {
                lineWidth = Math.max(currentSum, lineWidth);
                lineHeight += currentLineHeight;
            }
        }
        // Exact specs win; otherwise the widest line and the summed line heights are used. Width
        // 300 and three 120x40 tags give lines of 240 and 120, so 240 wide when not exact and 80
        // high.
        setMeasuredDimension(widthMode != MeasureSpec.EXACTLY ? lineWidth : width,
                heightMode == MeasureSpec.EXACTLY ? height : lineHeight);
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is detached first so its changes no longer rebuild this layout. No tags
        // are built here; they appear once the new adapter notifies a change.
        if (this.adapter != null && this.dataSetObserver != null) {
            this.adapter.unregisterDataSetObserver(this.dataSetObserver);
        }
        removeAllViews();
        this.adapter = adapter;
        if (this.adapter != null) {
            this.dataSetObserver = new AdapterDataSetObserver();
            this.adapter.registerDataSetObserver(this.dataSetObserver);
        }
    }

    public void setIsCheckedLimitOrder(boolean z) {
        this.checkedLimitOrderEnabled = z;
    }

    public void setMaxCheckedLimitNum(int i) {
        this.maxCheckedLimitNum = i;
    }

    public void setMaxCheckedLimitToast(String maxCheckedLimitToast) {
        this.maxCheckedLimitToast = maxCheckedLimitToast;
    }

    // nothing calls it, and the first commit's OnTagClickListener has no members
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
    }

    public void setOnTagSelectListener(OnItemSelectListener onTagSelectListener) {
        this.tagSelectListener = onTagSelectListener;
    }

    /** Tells the select listener the positions that are checked now. */
    public final void notifyTagSelected() {
        // Positions are reported in ascending order, not in the order they were checked; an empty
        // list is still sent when none is checked.
        if (tagSelectListener == null || adapter == null) {
            return;
        }
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (checkedStates.get(i)) {
                selected.add(i);
            }
        }
        tagSelectListener.onItemSelect(this, selected);
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void setTagCheckedMode(int mode) {
        // Set this and the cap before the adapter reports a change, since rebuilding resets
        // checkedLimitCount only in mode 2 with a cap. Values other than 0, 1 and 2 change nothing
        // on tap but still report.
        this.tagCheckMode = mode;
    }

    public class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Rebuilds every tag from scratch: all views go, the order list is emptied and each
            // position of the new data starts unchecked, without telling the select listener.
            super.onChanged();
            final FlowTagLayout customFlowLayout = FlowTagLayout.this;
            customFlowLayout.removeAllViews();
            if (customFlowLayout.checkedLimitOrderList != null) {
                customFlowLayout.checkedLimitOrderList.clear();
            }
            for (int position = 0; position < customFlowLayout.adapter.getCount(); position++) {
                final int i = position;
                customFlowLayout.checkedStates.put(i, false);
                if (customFlowLayout.tagCheckMode == 2 && customFlowLayout.maxCheckedLimitNum >= 0) {
                    customFlowLayout.checkedLimitCount = 0;
                }
                // No view is reused; getView always gets a null convertView.
                final View convertView = customFlowLayout.adapter.getView(i, null, customFlowLayout);
                customFlowLayout.addView(convertView, new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                convertView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (customFlowLayout.tagCheckMode != 0) {
                            if (customFlowLayout.tagCheckMode == 1) {
                                if (customFlowLayout.checkedStates.get(i)) {
                                    // With cancelable off, tapping the checked tag keeps it
                                    // checked and reports nothing.
                                    if (!customFlowLayout.cancelable) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    customFlowLayout.checkedStates.put(i, false);
                                    convertView.setSelected(false);
                                    customFlowLayout.notifyTagSelected();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // Child index equals adapter position because onChanged adds one
                                // view per position, in order. Example: with tag 0 checked,
                                // tapping tag 2 clears 0 and checks 2, and the listener gets [2].
                                for (int index = 0; index < customFlowLayout.adapter.getCount(); index++) {
                                    customFlowLayout.checkedStates.put(index, false);
                                    customFlowLayout.getChildAt(index).setSelected(false);
                                }
                                customFlowLayout.checkedStates.put(i, true);
                                convertView.setSelected(true);
                            } else if (customFlowLayout.tagCheckMode == 2) {
                                if (customFlowLayout.checkedStates.get(i)) {
                                    if (customFlowLayout.maxCheckedLimitNum >= 0) {
                                        // With a cap, unchecking happens only while the count is
                                        // positive, and the count and order list shrink with it.
                                        if (customFlowLayout.checkedLimitCount > 0) {
                                            customFlowLayout.checkedStates.put(i, false);
                                            convertView.setSelected(false);
                                            if (customFlowLayout.checkedLimitOrderEnabled && customFlowLayout.checkedLimitOrderList == null) {
                                                customFlowLayout.checkedLimitOrderList = new LinkedList();
                                            }
                                            if (customFlowLayout.checkedLimitOrderEnabled && customFlowLayout.checkedLimitOrderList != null) {
                                                // A String argument selects remove(Object), dropping
                                                // this position's entry rather than an element by
                                                // index.
                                                customFlowLayout.checkedLimitOrderList.remove(String.valueOf(i));
                                            }
                                            customFlowLayout.checkedLimitCount--;
                                        }
                                    } else {
                                        customFlowLayout.checkedStates.put(i, false);
                                        convertView.setSelected(false);
                                    }
                                } else if (customFlowLayout.maxCheckedLimitNum >= 0) {
                                    // Example with cap 2: checking 0 then 3 raises the count to 2
                                    // and the list to ["0", "3"]; a tap on 5 then only shows the
                                    // toast.
                                    if (customFlowLayout.checkedLimitCount < customFlowLayout.maxCheckedLimitNum && customFlowLayout.checkedLimitCount >= 0) {
                                        customFlowLayout.checkedStates.put(i, true);
                                        convertView.setSelected(true);
                                        if (customFlowLayout.checkedLimitOrderEnabled && customFlowLayout.checkedLimitOrderList == null) {
                                            customFlowLayout.checkedLimitOrderList = new LinkedList();
                                        }
                                        if (customFlowLayout.checkedLimitOrderEnabled && customFlowLayout.checkedLimitOrderList != null) {
                                            customFlowLayout.checkedLimitOrderList.add(String.valueOf(i));
                                        }
                                        customFlowLayout.checkedLimitCount++;
                                    } else if (customFlowLayout.checkedLimitCount >= customFlowLayout.maxCheckedLimitNum) {
                                        if (!TextUtils.isEmpty(customFlowLayout.maxCheckedLimitToast)) {
                                            ToastUtils.showToast(getContext(), 0, customFlowLayout.maxCheckedLimitToast);
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                } else {
                                    customFlowLayout.checkedStates.put(i, true);
                                    convertView.setSelected(true);
                                }
                            }
                        }
                        if (customFlowLayout.tagCheckMode != 0) {
                            customFlowLayout.notifyTagSelected();
                        }
                        // Every tap path, including the early returns, ends at the analytics click
                        // hook.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                if (fromRoomType) {
                    // Reads two ints stored for the current user; when the second is positive and
                    // differs, it replaces the first and is stored. These reads repeat for each
                    // tag.
                    int flag1 = CrashPrefs.getInstance(AppGlobals.application).getIntDefaultNegativeAlt(AccountManager2.instance.getUserId());
                    final int flag2 = CrashPrefs.getInstance(AppGlobals.application).getIntDefaultNegative(AccountManager2.instance.getUserId());
                    if (flag2 > 0 && flag1 != flag2) {
                        flag1 = flag2;
                        CrashPrefs.getInstance(AppGlobals.application).putIntPrefixed(flag1, AccountManager2.instance.getUserId());
                    }
                    final Object object = customFlowLayout.adapter.getItem(i);
                    // Every topic whose status equals a positive stored value is checked; this
                    // does not count toward checkedLimitCount, join the order list or call the
                    // listener.
                    if (object != null && object instanceof VideoTopicInfo && flag1 > 0 && ((VideoTopicInfo) object).topicStatus == flag1) {
                        convertView.setSelected(true);
                        customFlowLayout.checkedStates.put(i, true);
                    }
                }
            }
        }

        @Override
        public void onInvalidated() {
            // Invalidation leaves the current tags and checked states as they are.
            super.onInvalidated();
        }
    }
}
