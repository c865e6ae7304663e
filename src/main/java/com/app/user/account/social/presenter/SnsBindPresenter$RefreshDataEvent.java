/*
 * Empty type with no fields or behaviour of its own.
 */
package com.app.user.account.social.presenter;

public class SnsBindPresenter$RefreshDataEvent {
}
