/*
 * A swipe-to-refresh layout that allows the pull gesture only when a chosen child view, named by
 * the scrollableChildId attribute, is already at its top. The constructor reads the id,
 * canChildScrollUp resolves the view lazily and answers whether it can still scroll up, and
 * setEnabled combines the caller's request with a flag set through setRefreshEnable.
 */
package com.app.user.account;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor3;
import com.app.livesdk.StringDecoder;
import com.app.livesdk.R$styleable;
import com.app.user.view.MatchSwipeRefreshLayout;

public class MySwipeRefreshLayout extends MatchSwipeRefreshLayout {
    static {
        StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", ""));
    }

    public boolean refreshEnabled = true;
    public final int scrollableChildId;
    public View scrollableChild;

    public MySwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.ImprovedSwipeLayoutAttrs);
        this.scrollableChildId = obtainStyledAttributes.getResourceId(R$styleable.ImprovedSwipeLayoutAttrs_scrollableChildId, 0);
        // Children declared in the layout may not be attached yet while the constructor runs, so
        // this lookup can return null and canChildScrollUp repeats it.
        this.scrollableChild = findViewById(this.scrollableChildId);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final boolean canChildScrollUp() {
        if (this.scrollableChild == null) {
            this.scrollableChild = findViewById(this.scrollableChildId);
        }
        View view = this.scrollableChild;
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getChildCount() > 0) {
                View childAt = recyclerView.getChildAt(0);
                // The first item is fully shown at the top, so the list cannot scroll up.
                if (childAt != null && recyclerView.getChildAdapterPosition(childAt) == 0 && childAt.getTop() >= recyclerView.getPaddingTop()) {
                    return false;
                }
            }
        }
        // Direction -1 asks about scrolling up; views other than RecyclerView, and lists not
        // showing item 0 flush at the top, take this path.
        return ViewCompat.canScrollVertically(this.scrollableChild, -1);
    }

    @Override
    public final boolean onStartNestedScroll(View view, View view2, int i) {
        return false;
    }

    @Override
    public void setEnabled(boolean z) {
        // For example, after setRefreshEnable(false), setEnabled(true) still leaves the layout
        // disabled.
        super.setEnabled(this.refreshEnabled && z);
    }

    /**
     * Only stores the flag; it takes effect at the next setEnabled call.
     */
    public void setRefreshEnable(boolean z) {
        this.refreshEnabled = z;
    }
}
