/*
 * Concrete binding for the web view layout with nothing to bind: invalidateAll sets the dirty flag
 * and requests a rebind, and executeBindings clears it. setVariable claims every id by returning
 * true without storing anything.
 */
package com.app.livesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.app.common.webview.LiveWebView;
import com.app.livesdk.R;

public class FragmentGarriTiaH5BindingImpl extends FragmentGarriTiaH5Binding {


    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The single web view sits at binding slot 1.
        viewIdMap.put(R.id.webview_h5, 1);
    }

    public long mDirtyFlags;

    public FragmentGarriTiaH5BindingImpl(Object obj, View root, LiveWebView webView) {
        super(obj, root, webView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches the one taken when the flag is set or cleared.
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
        return true;
    }
}
