/*
 * Binding for a layout with one image view, which is passed to the parent constructor. With no
 * variables, executeBindings only clears the dirty flag that invalidateAll sets to 1, and
 * hasPendingBindings reports whether it is still set.
 */
package com.app.livesdk.databinding;

import android.view.View;

import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;

public class ItemRendaBexPunishLayoutBindingImpl extends ItemRendaBexPunishLayoutBinding  {

    /**
     * Registers one view id in slot 1; nothing in this class reads it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_pk_game_punish_icon, 1);
    }
    public long mDirtyFlags;

    public ItemRendaBexPunishLayoutBindingImpl(Object bindingComponent, View root, FrescoImageWarpper itemRendaBexPunishIcon) {
        super(bindingComponent, root, itemRendaBexPunishIcon);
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
            // Value 1 marks the binding dirty; executeBindings later resets it to 0 without
            // touching the view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
