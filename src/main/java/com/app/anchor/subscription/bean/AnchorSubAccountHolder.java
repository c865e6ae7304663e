/*
 * Holds one mutable AccountInfo reference in a public field.
 */
package com.app.anchor.subscription.bean;

import com.app.user.account.AccountInfo;

public final class AnchorSubAccountHolder {
    public AccountInfo accountInfo;
}
