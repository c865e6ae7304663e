/*
 * Plain holder for a list of DynamicNoticeInfo with last_id, hasMore and msg.
 */
package com.app.follow.message;

import com.app.follow.bean.DynamicNoticeInfo;

import java.util.ArrayList;

public class NoticeMessage$Result {
    public ArrayList<DynamicNoticeInfo> data;
    public String last_id;
    public int hasMore;
    public String msg;

}
