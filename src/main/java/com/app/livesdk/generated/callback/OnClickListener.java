package com.app.livesdk.generated.callback;

import android.view.View;

/** The click callback of this module's generated bindings (ClickCallback hands clicks to Listener). */
public final class OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
