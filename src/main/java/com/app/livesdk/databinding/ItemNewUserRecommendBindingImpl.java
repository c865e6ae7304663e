/*
 * Concrete binding for a recommendation list item whose five views are passed straight to the
 * superclass. It binds no data, so invalidateAll only marks it dirty and executeBindings only
 * clears the mark.
 */
package com.app.livesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class ItemNewUserRecommendBindingImpl extends ItemNewUserRecommendBinding {

    /**
     * Slot order here is cover, select, name, fans, tags, unlike the constructor's cover, name,
     * fans, select, tags parameter order, so slot index and parameter position do not line up.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.cover_iv, 1);
        viewIdMap.put(R.id.select_iv, 2);
        viewIdMap.put(R.id.name_tv, 3);
        viewIdMap.put(R.id.fans_tv, 4);
        viewIdMap.put(R.id.tags_tv, 5);
    }

    public long mDirtyFlags;

    public ItemNewUserRecommendBindingImpl(Object obj, View root, LMCommonImageView coverIv, LMTextView nameTv, LMTextView fansTv,
                                           BaseImageView selectIv, LMTextView tagsTv) {
        super(obj, root, coverIv, nameTv, fansTv, selectIv, tagsTv);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings and hasPendingBindings use.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
