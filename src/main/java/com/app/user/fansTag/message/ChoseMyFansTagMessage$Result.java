/*
 * Holds the integer status of a fans tag choice together with the base tag info that comes back
 * with it.
 */
package com.app.user.fansTag.message;

import com.app.immsg.bean.UserTagInfo;

public class ChoseMyFansTagMessage$Result {
    /**
     * 更换标签的状态
     */
    public int status;

    /**
     * 基础标签
     */
    public UserTagInfo mBaseTag;
}
