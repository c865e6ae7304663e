package com.cmcm.homepage.presenter.bo.follow;

import com.cmcm.user.account.AccountActionUtil;

import java.util.ArrayList;

public class FolPageFolBO {
    /**
     * Starts as an empty list so callers can append without creating one.
     */
    public ArrayList<AccountActionUtil.AnchorFriend> items = new ArrayList<>();
}
