/*
 * Callback whose single tag-click hook takes a sub-level string and does nothing unless
 * overridden.
 */
package com.app.user.anchor.s_nvip;

public interface AnchorSNVIPTagViewManager$Callback {
    default void onSNVIPTagClick(String sSubLevel) {
    }
}
