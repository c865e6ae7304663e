package com.app.homepage.newcomer.presenter;

import com.app.homepage.newcomer.bean.NewcomerAwardInfo;

import java.util.ArrayList;

/**
 * What the newcomer gift dialog shows: the awards and their text, the welcome letter (text,
 * background, link), the user who invited the newcomer, and the award and apply states.
 */
public class NewcomerInfoMessage$Result {
    public ArrayList<NewcomerAwardInfo> awardInfos;
    public String awardContent;
    public int auto_award_status;
    public int apply_status;

    public String letterContent;
    public String letterBgUrl;
    public String letterH5Link;

    public String invitationIcon;
    public String invitationUid;
    public String invitationName;
    public int invitationSex;
}
