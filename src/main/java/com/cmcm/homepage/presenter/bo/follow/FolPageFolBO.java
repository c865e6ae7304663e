/*
 * Holds the anchor friends for the follow page, starting as an empty list.
 */
package com.cmcm.homepage.presenter.bo.follow;

import com.app.user.account.AnchorFriend;

import java.util.ArrayList;

public class FolPageFolBO {
    public ArrayList<AnchorFriend> friends = new ArrayList<>();
}
