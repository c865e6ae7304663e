/*
 * Data for one personal board card; the click listener acts on type values 1 to 3.
 */
package com.app.homepage.view.card;

import java.util.List;

public class PersonalBoardCard$PersonalBoardData {
   public Object baseData;
   public String boardBg;
   public String boardTitle;
   public List<PersonalBoardCard$NFTInfo> iconList;
   public int type;
}
