/*
 * Callback that receives the view whose span was clicked.
 */
package com.app.view;

import android.view.View;

public interface ShowAllSpan$OnAllSpanClickListener {
    void onClick(View view);
}
