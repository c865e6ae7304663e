package com.app.user.badge.bo;

/**
 * The row kinds of the badge wall's grid (LMBadgeAdapter); a row's view type is the ordinal.
 */
public enum LMBadgeItemType {
    BADGEHEADER,
    BADGELABLE,
    BADGEITEM
}
