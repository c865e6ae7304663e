/*
 * Holds a goods home result: groups, tabs and an initially empty combined list.
 */
package com.app.market.message;

import java.util.ArrayList;
import java.util.List;

import app.model7.GroupInfo;
import app.model7.SimpleInfo;

public class LMGoodHomeMessage$Result {

   public List<GroupInfo> items;//业务组
   public List<SimpleInfo> tabs;//类型
   public List<Object> allItems = new ArrayList<>();
}
