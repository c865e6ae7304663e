/*
 * Callbacks for sorting a member list by total or weekly value, or by default order.
 */
package com.app.legion;

public interface LegionDialogUtils$OnMemberListSortChange {
    void onTotalHighToLowClick();
    void onTotalLowToHighClick();
    void onWeeklyHighToLow();
    void onWeeklyLowToHigh();
    void onDefaultClick();
}
