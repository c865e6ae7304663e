/*
 * Callback for changes to the current account. The int codes declared here name which property
 * changed.
 */
package com.app.user.account;

public interface AccountManager$StatusChangeListener {
    public static final int CUSTOMER_SERVICE_TYPE = 4;
    public static final int PROPERTY_HEAD_IMAGE_URL = 2;
    public static final int PROPERTY_LIVE_COVER_URL = 3;
    public static final int USER_CHANGED = 1;

    void onCurrentAccountPropertyChanged(int property);
}
