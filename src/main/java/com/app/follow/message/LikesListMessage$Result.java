/*
 * Plain holder for a list of DynamicLikesBean with hasMore, last_id and msg.
 */
package com.app.follow.message;

import com.app.follow.bean.DynamicLikesBean;

import java.util.List;

public class LikesListMessage$Result {
    public List<DynamicLikesBean> data;
    public int hasMore;
    public String last_id;
    public String msg;
}
