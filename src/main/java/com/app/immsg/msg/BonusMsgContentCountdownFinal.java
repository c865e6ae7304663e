/*
 * Reuses the parent's three construction paths (parcel, encoded bytes, explicit fields) unchanged
 * and differs from BonusMsgContentCountdown only in the tag it reports.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.live.StringDecryptor;

public class BonusMsgContentCountdownFinal extends BonusMsgContentCountdown {
    /**
     * Tag
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public BonusMsgContentCountdownFinal(Parcel in) {
        super(in);
    }

    public BonusMsgContentCountdownFinal(byte[] data) {
        super(data);

    }

    public BonusMsgContentCountdownFinal(String userId, String userNickname, String userLogoUrl, int gold, String bonusId, int permill, String coinDesc, int coinType, String redpktUrl) {
        super(userId, userNickname, userLogoUrl, gold, bonusId, permill, coinDesc, coinType, redpktUrl);
    }

    /**
     * Overrides the parent's tag so that this subclass is identified by its own MESSAGE_TAG.
     */
    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }
}
