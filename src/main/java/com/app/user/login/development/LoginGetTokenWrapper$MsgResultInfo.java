/*
 * Message payload holding four token fields and result: 1 read, 2 failed, 0 parse error.
 */
package com.app.user.login.development;

public class LoginGetTokenWrapper$MsgResultInfo {
    public String aid;
    public String openId;
    public int result;
    public String token;
    public String userId;
}
