/*
 * Holds the anchor friends for the featured page, starting as an empty list.
 */
package com.cmcm.homepage.presenter.bo.feature;

import com.app.user.account.AnchorFriend;

import java.util.ArrayList;

public class FeaturedPageFolBO {
    public ArrayList<AnchorFriend> items = new ArrayList<>();
}
