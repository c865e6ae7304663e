/*
 * Records the window's top system inset on the KeyboardManager2 it was built for whenever insets
 * are applied to the view it listens on.
 */
package com.app.dynamic.view.activity;

import android.view.View;
import android.view.WindowInsets;

class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    final KeyboardManager2 owner;

    public WindowInsetsListener(KeyboardManager2 manager2) {
        this.owner = manager2;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        this.owner.windowInsetTop = windowInsets.getSystemWindowInsetTop();
        // The insets are returned unchanged, so normal inset handling goes on as if no listener
        // were present.
        return windowInsets;
    }
}
