// Stand-in for Google Play age signals: the answer of a check, the install's id and the user's age status.
package com.google.android.play.agesignals;

public class AgeSignalsResult {
    private final String installId;
    private final Integer userStatus;

    public AgeSignalsResult(String installId, Integer userStatus) {
        this.installId = installId;
        this.userStatus = userStatus;
    }

    public String installId() {
        return installId;
    }

    public Integer userStatus() {
        return userStatus;
    }
}
