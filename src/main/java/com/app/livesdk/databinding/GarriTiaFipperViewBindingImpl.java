/*
 * Concrete binding for the one-text layout with no variables. invalidateAll marks it dirty and
 * requests a rebind, executeBindings only clears that flag without touching any view, and
 * hasPendingBindings reports whether the flag is still set.
 */
package com.app.livesdk.databinding;

import android.view.View;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;

public class GarriTiaFipperViewBindingImpl extends GarriTiaFipperViewBinding  {

    /**
     * Maps two layout view ids to integer slots 1 and 2; nothing in this class reads the table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_decorate, 1);
        sViewsWithIds.put(R.id.lucky_turnplate_top_list_text, 2);
    }
    public long mDirtyFlags;

    public GarriTiaFipperViewBindingImpl(Object bindingComponent, View root, LMTextView lucky_turnplate_top_list_text) {
        super(bindingComponent, root, lucky_turnplate_top_list_text);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Value 1 marks the binding dirty until the next executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value, because there is no variable to store.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
