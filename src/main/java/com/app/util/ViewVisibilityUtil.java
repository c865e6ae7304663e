/*
 * Sets a view's visibility only when it differs from the current one; a null view is ignored.
 */
package com.app.util;

import android.view.View;

public final class ViewVisibilityUtil {

    public static void setVisibilityIfChanged(View v, int visibility) {
        if (v == null) {
            return;
        }

        if (visibility == v.getVisibility()) {
            return;
        }

        v.setVisibility(visibility);
    }

}
