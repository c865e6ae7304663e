package com.app.user.guardin;

public class GuardinInfoMessage$GuardBean {
    public String guardUid;//守护者uid
    public String guardName;//守护者昵称
    public String guardPhoto;//守护者头像
    public String sex;//性别
}
