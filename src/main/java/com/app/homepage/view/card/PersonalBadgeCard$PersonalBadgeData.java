package com.app.homepage.view.card;

import java.util.List;

/**
 * One badge row of the personal page (1 my badges, 2 guard, 3 groups): its title, the icons shown
 * and the data they came from, which a click opens.
 */
public class PersonalBadgeCard$PersonalBadgeData {
    public String title;
    public int type;
    public List<PersonalBadgeCard$NftInfo> iconList;
    public Object originalData;
}
