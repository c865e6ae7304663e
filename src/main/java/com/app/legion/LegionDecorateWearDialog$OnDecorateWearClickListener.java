/*
 * Callbacks for a decoration dialog's button: wear or remove it.
 */
package com.app.legion;

public interface LegionDecorateWearDialog$OnDecorateWearClickListener {
    void onWearClick();
    void onDismissClick();

}
