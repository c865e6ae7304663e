/*
 * Data-binding implementation for a layout with no bound variables, so all it tracks is a dirty
 * flag. invalidateAll sets the flag and asks for a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports whether the flag is still set, and the view
 * references are passed straight to the superclass constructor.
 */
package com.app.livesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView2;

public class RecommentForyouFragmentBindingImpl extends RecommentForyouFragmentBinding {

    /**
     * Maps eight layout view ids to the indexes 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_for_you_close, 1);
        sViewsWithIds.put(R.id.recommend_content_view, 2);
        sViewsWithIds.put(R.id.recomment_foryou_title_view, 3);
        sViewsWithIds.put(R.id.recomment_foryou_top_list_view, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.layout_empty_contact, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.recomment_foryou_recycler_view, 8);
    }

    /**
     * Bit 0x1 means a full rebind is pending and 0 means nothing is pending. It is read and
     * written only while holding this instance's lock.
     */
    public long mDirtyFlags;

    public RecommentForyouFragmentBindingImpl(Object bindingComponent, View root,
            LinearLayout recommendContentView, View layoutEmpty, BaseImageView layoutEmptyContact,
            PullToRefreshRecyclerView2 recommendForContactsContentView,
            RecyclerView recommendForYouContentView) {
        super(bindingComponent, root, recommendContentView, layoutEmpty, layoutEmptyContact,
                recommendForContactsContentView, recommendForYouContentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted even though nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
