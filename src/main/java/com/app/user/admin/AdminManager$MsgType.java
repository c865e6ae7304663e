/*
 * Two pairs of integer codes for admin actions; each pair uses the values 1 and 2.
 */
package com.app.user.admin;

public final class AdminManager$MsgType {
    public static final int MSG_TYPE_ADMIN_SET = 1;//设置管理员
    public static final int MSG_TYPE_ADMIN_CANCEL = 2;//取消管理员
    public static final int MSG_TYPE_ADMIN_FORBID = 1;//禁言操作
    public static final int MSG_TYPE_ADMIN_UNFORBID = 2;//解禁操作
}
