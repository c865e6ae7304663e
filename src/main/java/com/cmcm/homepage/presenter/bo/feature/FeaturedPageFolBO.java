package com.cmcm.homepage.presenter.bo.feature;

import com.cmcm.user.account.AccountActionUtil;

import java.util.ArrayList;

public class FeaturedPageFolBO {
    /**
     * Starts as an empty list so callers can append without creating one.
     */
    public ArrayList<AccountActionUtil.AnchorFriend> items = new ArrayList<>();
}
