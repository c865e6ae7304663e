/*
 * Declares an empty final GlobalPresenter class with no members.
 */
package com.app.user.global.presenter;

public final class GlobalPresenter {

}
