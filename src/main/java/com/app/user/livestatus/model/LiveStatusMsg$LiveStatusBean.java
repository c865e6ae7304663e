/*
 * Plain holder for the two ids read by LiveStatusMsg$AnchorLiveStatusMsgNew.
 */
package com.app.user.livestatus.model;

public class LiveStatusMsg$LiveStatusBean {
    public String hostVid;
    public String vid;
}
