package com.app.user.switchsetting;

public final class SwitchSettingEmpty {
    public SwitchSettingEmpty() {

    }
}
