package com.cmcm.user.featurecard.bean;

import java.util.ArrayList;

/**
 * A labeled part of a day that holds its times, starting with an empty list.
 */
public class PeriodTimeInfo {
    public ArrayList<TimeInfo> times=new  ArrayList<>();
    public String label;
    public boolean selected;
}
