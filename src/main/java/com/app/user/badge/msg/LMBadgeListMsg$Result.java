/*
 * Holds a badge list response: a badge count plus two lists of badges.
 */
package com.app.user.badge.msg;

import com.app.user.badge.bo.BadgeBo;

import java.util.List;

public class LMBadgeListMsg$Result {

  public int badgeCount;

  public List<BadgeBo> actList;

  public List<BadgeBo> list;
}
