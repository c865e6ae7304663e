/*
 * Callback contract for click events, passed along with the id of their source.
 */
package com.app.live.uicommon.generated.callback;

import android.view.View;

public interface OnClickListener$Listener {
    void _internalCallbackOnClick(int sourceId, View view);
}
