/*
 * Plain fields of a gold game activity show query result.
 */
package com.app.user.message;

public class QueryGoldGameActShowMessage$Result {
    public int act_id;
    public int server_time;
    public int show;
    public int show_end_time;
    public String url;
}
