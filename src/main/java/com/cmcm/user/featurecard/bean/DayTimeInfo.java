package com.cmcm.user.featurecard.bean;

import java.util.ArrayList;

/**
 * One day of choosable times: its periods, starting as an empty list, plus text for the date,
 * weekday and description.
 */
public class DayTimeInfo {
    public ArrayList<PeriodTimeInfo> periods = new ArrayList<>();
    public String date;
    public String weekName;
    public String description;
    public boolean selected;
}
