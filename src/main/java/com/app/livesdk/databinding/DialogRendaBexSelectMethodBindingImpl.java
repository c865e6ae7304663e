/*
 * Concrete binding with no bound expressions: invalidateAll marks it dirty and asks for a rebind,
 * and executeBindings just clears the flag, so a rebind changes no view.
 */
package com.app.livesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;

public class DialogRendaBexSelectMethodBindingImpl extends DialogRendaBexSelectMethodBinding {


    /**
     * Maps four view ids to binding slot indices 1 to 4, filled once in the static block.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rendabex_dialog_select_method_recyler_view, 3);
        viewIdMap.put(R.id.rendabex_dialog_select_method_title, 1);
        viewIdMap.put(R.id.rendabex_dialog_select_method_send, 4);
        viewIdMap.put(R.id.rendabex_dialog_select_method_close_button, 2);
    }

    /**
     * Zero means nothing to rebind; hasPendingBindings reports true for any other value.
     */
    public long mDirtyFlags;

    public DialogRendaBexSelectMethodBindingImpl(Object obj, View root, Button closeButton, RecyclerView recyclerView, AppCompatButton sendButton) {
        super(obj, root, closeButton, recyclerView, sendButton);
    }

    @Override
    public final void executeBindings() {
        // The lock pairs with hasPendingBindings and invalidateAll, which read and write the same
        // flag under the same monitor.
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
        // Returns true for every variable id without storing the value.
        return true;
    }
}
