/*
 * Plain data for one user in a growth message's top-user list.
 */
package com.app.user.anchor.level;

public class AnchorLevelGrowthMessage$HotList {

    public String badgeUrl;         //徽章
    public String face;             //头像
    public int gold;                //金币数
    public int isThanks;          //已经感谢
    public String is_verified;      //是否认证
    public String relation;
    public String sex;
    public String uid;              //用户id
    public String uname;            //用户名字

}
