/*
 * Holds one day's title, note, icon and rewards; rewards starts empty, so a day parsed without a
 * reward array still has a non-null list.
 */
package com.app.user.checkin.presenter.info;

import java.util.ArrayList;

public final class CheckInDay {
    // instance fields --------------------------------------------------------------------------

    public String dayTitle;
    public String dayNote;
    public String dayIcon;
    public ArrayList<RewardItem> rewards = new ArrayList<>();
}
