/*
 * Result holder for a pick dialog: a random model list, two LabelInfo lists, two ConfigInfo theme
 * lists, one optional model and two double values. All five lists start empty, mSelfMode starts
 * null and both doubles start at zero.
 */
package com.live.lmaimode.aiiamge;

import info.ConfigInfo;
import info.LabelInfo;

import java.util.ArrayList;

public class AIPickDialogInfoMessage$Result {

    public ArrayList<AIModelItem> mRandomModelList = new ArrayList<AIModelItem>();
    public ArrayList<LabelInfo> modeSoundDataArrayList = new ArrayList<LabelInfo>();
    public ArrayList<LabelInfo> womenSoundDataArrayList = new ArrayList<LabelInfo>();
    public ArrayList<ConfigInfo> aiModeThemeArrayList = new ArrayList<ConfigInfo>();
    public ArrayList<ConfigInfo> wowenAIModeThemeArrayList = new ArrayList<ConfigInfo>();
    public AIModelItem mSelfMode = null;
    public double mDuration = 0;
    public double mMaxCanSelectTime = 0;
}
