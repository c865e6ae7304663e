package com.app.homepage.view.card;

/** One icon of a personal page badge row: the picture's address. */
public class PersonalBadgeCard$NftInfo {
    public String avatar;

    public PersonalBadgeCard$NftInfo(String avatar) {
        this.avatar = avatar;
    }
}
