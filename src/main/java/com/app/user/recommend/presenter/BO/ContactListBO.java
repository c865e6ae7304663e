/*
 * Holds an untyped, mutable contacts list that starts empty rather than null.
 */
package com.app.user.recommend.presenter.BO;

import java.util.ArrayList;

public final class ContactListBO {
    public ArrayList contacts = new ArrayList<>();

}
