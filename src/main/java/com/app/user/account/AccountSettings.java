package com.app.user.account;

/**
 * Settings of the signed-in account that the pages read: its level, id, kind and switches.
 */
public final class AccountSettings {
    public int userLevel;
    public int uid;
    public int type;
    public boolean enabled;
    public boolean artifactEnabled;

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isArtifactEnabled() {
        return artifactEnabled;
    }
}
