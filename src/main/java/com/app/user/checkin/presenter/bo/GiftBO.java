package com.app.user.checkin.presenter.bo;

/**
 * A gift of the daily check-in status, the element type of {@link StatusBO}'s gift list.
 * No caller reads a field of it, so it holds none.
 */
@Deprecated
public class GiftBO {
}
