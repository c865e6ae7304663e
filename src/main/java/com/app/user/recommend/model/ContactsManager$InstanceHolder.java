/*
 * Holds the single PhoneUtils instance, which is created when this class is first initialized.
 * Class initialization runs only once, so every call to getInstance returns the same object.
 */
package com.app.user.recommend.model;

import app.AppGlobals;

final class ContactsManager$InstanceHolder {
    private static final PhoneUtils INSTANCE;

    static {
        PhoneUtils contactsManager = new PhoneUtils();
        boolean isInited = AppGlobals.initialized;
        INSTANCE = contactsManager;
    }

    private ContactsManager$InstanceHolder() {
    }

    public static PhoneUtils getInstance() {
        return INSTANCE;
    }
}
