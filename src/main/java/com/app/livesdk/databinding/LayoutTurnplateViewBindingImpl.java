/*
 * Concrete binding for the turnplate layout with no variables. invalidateAll sets dirty flag 1 and
 * requests a rebind, executeBindings only resets it to 0, and hasPendingBindings reports it, so
 * the wheel views are driven entirely by other code.
 */
package com.app.livesdk.databinding;

import android.view.View;

import com.app.game.garritia.view.LuckyWheelView;
import com.app.livesdk.R;
import com.app.view.LowMemImageView;

public class LayoutTurnplateViewBindingImpl extends LayoutTurnplateViewBinding  {

    /**
     * Slots run wheel view 1, pointer 2, outer 3, the reverse of the constructor's outer, pointer,
     * wheel order; nothing in this class reads the table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lucky_wheel_view, 1);
        sViewsWithIds.put(R.id.lucky_wheel_pointer, 2);
        sViewsWithIds.put(R.id.lucky_wheel_outer, 3);
    }
    public long mDirtyFlags;

    /**
     * Arguments must come as outer image, pointer image, then wheel view, matching the parent
     * constructor.
     */
    public LayoutTurnplateViewBindingImpl(Object bindingComponent, View root, LowMemImageView lucky_wheel_outer, LowMemImageView lucky_wheel_pointer, LuckyWheelView lucky_wheel_view) {
        super(bindingComponent, root, lucky_wheel_outer, lucky_wheel_pointer, lucky_wheel_view);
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
            // Value 1 marks the binding dirty until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value, since there is no variable to store.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
