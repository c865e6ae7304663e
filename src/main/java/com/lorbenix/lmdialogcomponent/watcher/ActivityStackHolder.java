/*
 * Holds the single ActivityStack instance that every watcher class shares.
 */
package com.lorbenix.lmdialogcomponent.watcher;

class ActivityStackHolder {

    private ActivityStackHolder() {
    }

    static final ActivityStack STACK = new ActivityStack();

}
