/*
 * Holds int codes for feedback: three scene codes numbered 1 to 3 and two origin codes, 0 and 1,
 * with no range check.
 */
package com.app.common.runtime;

public class ApplicationDelegate$Feedback {


    // 场景:
    // 1: 登录失败  SCENE_LOGIN_FAIL
    // 2: 充值失败  SCENE_RECHARGE_FAIL
    // 3: 反馈中心  SCENE_FEEDBACK_CENTER
    public static final int SCENE_LOGIN_FAIL = 1;
    public static final int SCENE_RECHARGE_FAIL = 2;
    public static final int SCENE_FEEDBACK_CENTER = 3;

    // from
    public static final int FROM_LOGIN_PAGE = 0;
    public static final int FROM_OTHER_PAGE = 1;

}
