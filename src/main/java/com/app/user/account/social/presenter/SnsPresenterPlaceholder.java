/*
 * Declares an empty final class with no members or behavior.
 */
package com.app.user.account.social.presenter;

public final class SnsPresenterPlaceholder {}
