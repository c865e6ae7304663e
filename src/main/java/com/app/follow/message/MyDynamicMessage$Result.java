/*
 * Plain holder for a list of DynamicBean with hasMore, last_id and msg.
 */
package com.app.follow.message;

import com.app.follow.bean.DynamicBean;

import java.util.ArrayList;

public class MyDynamicMessage$Result {
    public ArrayList<DynamicBean> data;
    public int hasMore;
    public String last_id;
    public String msg;
}
