/*
 * Declares an empty final class with no declared members.
 */
package com.app.user.account;

public final class AccountPlaceholder {
}
