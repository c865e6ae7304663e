/*
 * Concrete binding for the send layout with no variables. invalidateAll sets dirty flag 1 and
 * requests a rebind, executeBindings only resets the flag to 0, and hasPendingBindings reports it,
 * so the four views keep whatever state other code gives them.
 */
package com.app.livesdk.databinding;

import android.view.View;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;

public class GarriTiaSendViewBindingImpl extends GarriTiaSendViewBinding  {

    /**
     * Maps four view ids to slots 1 through 4; nothing in this class reads the table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lucky_turnplate_send_view, 1);
        sViewsWithIds.put(R.id.lucky_turnplate_gift_tv, 2);
        sViewsWithIds.put(R.id.lucky_turnplate_price_tv, 3);
        sViewsWithIds.put(R.id.lucky_turnplate_send_tip, 4);
    }
    public long mDirtyFlags;

    /**
     * Arguments run gift text, price text, tip text, then the send view, and are handed to the
     * parent in that same order.
     */
    public GarriTiaSendViewBindingImpl(Object bindingComponent, View root, LMTextView lucky_turnplate_gift_tv, LMTextView lucky_turnplate_price_tv, LMTextView lucky_turnplate_send_tip, View lucky_turnplate_send_view) {
        super(bindingComponent, root, lucky_turnplate_gift_tv, lucky_turnplate_price_tv, lucky_turnplate_send_tip, lucky_turnplate_send_view);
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
            // Flag 1 is the only dirty value this class uses; executeBindings clears it without
            // binding anything.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and discards the value, since the binding has no variables to
        // set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
