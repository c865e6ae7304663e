/*
 * Passes each of its three construction paths (parcel, encoded bytes, explicit fields) straight to
 * BonusMsgContentNew, so it inherits all parsing, encoding and fields and differs only in the tag
 * it reports.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.live.StringDecryptor;

public class BonusMsgContentFinal extends BonusMsgContentNew {
    /**
     * Tag
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");


    public BonusMsgContentFinal(Parcel in) {
        super(in);
    }

    public BonusMsgContentFinal(byte[] data) {
        super(data);

    }

    public BonusMsgContentFinal(String userId, String userNickname, String userLogoUrl, int gold, String bonusId, int permill, String coinDesc, int coinType, String redpktUrl) {
        super(userId, userNickname, userLogoUrl, gold, bonusId, permill, coinDesc, coinType, redpktUrl);
    }

    /**
     * Returns this class's own MESSAGE_TAG instead of the parent's.
     */
    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }
}
