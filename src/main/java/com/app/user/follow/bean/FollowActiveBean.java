/*
 * Serializable holder for a list of follow-active entries, a rid string and drainage info.
 */
package com.app.user.follow.bean;

import java.io.Serializable;
import java.util.List;

import followdata.DrainageInfo;

public class FollowActiveBean implements Serializable {
    public List<FollowActiveInfo> data;
    public String rid;
    public DrainageInfo drainage_info;
}
