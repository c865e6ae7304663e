/*
 * Adapts data binding's text-change callback to a shared listener, tagging each call with the
 * source id given at construction so one listener can serve many views.
 */
package com.app.live.uicommon.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    public final Listener mListener;
    public final int mSourceId;

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }

    public OnTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the event through unchanged, prefixed with mSourceId.
        this.mListener._internalCallbackOnTextChanged(this.mSourceId, s, start, before, count);
    }
}
