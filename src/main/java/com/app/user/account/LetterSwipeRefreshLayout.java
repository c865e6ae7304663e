/*
 * Subclass of MySwipeRefreshLayout whose protected constructor passes two nulls upward.
 */
package com.app.user.account;

public class LetterSwipeRefreshLayout extends MySwipeRefreshLayout {
    protected LetterSwipeRefreshLayout() {
        super(null, null);
    }
}
