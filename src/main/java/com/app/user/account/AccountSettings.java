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
    /**
     * The home header's return entry that the login check hands over: its type (2 shown while the remote switch
     * allows it, 3 always, else hidden) and the page it opens (url). Never null; type 0 until an answer gives one.
     */
    public final ReturnEntry returnEntry = new ReturnEntry();

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isArtifactEnabled() {
        return artifactEnabled;
    }

    /** An entry of the home page that the login check configures: its kind and the page it opens. */
    public static final class ReturnEntry {
        public int type;
        public String url;
    }
}
