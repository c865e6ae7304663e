/*
 * Single-method callback through which a dialog's owner receives an onBack notification.
 */
package com.app.user.hostTag;

public interface HostTagListDialog$CallBack {
    void onBack();
}
